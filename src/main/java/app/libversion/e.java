/*
 * Lets a test compare a LibraryVersion with any subclass holding the same pair.
 */
package app.libversion;

/** A library's name, a(), and version, b(). */
public abstract class e {
    public abstract String a();

    public abstract String b();
}
