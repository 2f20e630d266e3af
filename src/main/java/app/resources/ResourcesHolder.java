/*
 * Wraps a non-null Android Resources instance as a ResourceProvider, exposing it through a public
 * final field.
 */
package app.resources;

import android.content.res.Resources;

import java.util.Objects;

public class ResourcesHolder implements ResourceProvider {

    public final Resources resources;

    public ResourcesHolder(Resources resources) {
        // Throws NullPointerException on null, so the field is never null.
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

}
