/*
 * Immutable value pairing a library name with a version, both required to be non-null when
 * constructed. Equality accepts any e and compares through its a() and b() accessors, which here
 * return the name and the version, and hashCode mixes both string hashes.
 */
package app.libversion;

import javax.annotation.Nonnull;

public final class LibraryVersion extends e {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name is checked first, so a call with both arguments null reports the name.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    @Nonnull
    public String a() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String b() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof e)) {
            return false;
        }
        e that = (e) o;
        // Comparing through a() and b() lets an e of another class equal this one when its two
        // values match.
        return this.libraryName.equals(that.a()) && this.version.equals(that.b());
    }

    @Override
    public int hashCode() {
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        builder.append(this.version);
        builder.append("}");
        return builder.toString();
    }
}
