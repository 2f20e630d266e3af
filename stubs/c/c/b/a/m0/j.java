package c.c.b.a.m0;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the media player library's media source: keeps its Uri and the factories it is built from. */
public abstract class j {
    public final Uri uri;
    public final List<Object> factories;

    protected j(Uri uri, Object... factories) {
        this.uri = uri;
        this.factories = Arrays.asList(factories);
    }
}
