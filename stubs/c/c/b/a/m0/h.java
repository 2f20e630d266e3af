package c.c.b.a.m0;

import android.net.Uri;

import c.c.b.a.j0.c_2;
import c.c.b.a.q0.f;

/** Stand-in for the media player library's progressive media source. */
public class h extends j {
    public h(Uri uri, f.a_2 dataSourceFactory, c_2 extractorsFactory, int retryCount, Object handler,
             int checkIntervalBytes, Object listener, Object tag) {
        // Drops retryCount, handler, checkIntervalBytes, listener and tag, which the library's
        // progressive source uses.
        super(uri, dataSourceFactory, extractorsFactory);
    }
}
