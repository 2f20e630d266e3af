package c.c.b.a.m0.b0;

import android.net.Uri;

/** Stand-in for the media player library's DASH media source. */
public class f extends c.c.b.a.m0.j {
    public f(Object manifest, Uri uri, c.c.b.a.q0.f.a_2 manifestDataSourceFactory, l.c_2 manifestParser,
             i.a_2 chunkSourceFactory, c.c.b.a.m0.e loaderFactory, int retryCount, long livePresentationDelayMs,
             Object handler, Object listener) {
        // Drops manifest, retryCount, delay, handler and listener, which the library's DASH source
        // uses.
        super(uri, manifestDataSourceFactory, manifestParser, chunkSourceFactory, loaderFactory);
    }
}
