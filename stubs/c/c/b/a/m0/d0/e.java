package c.c.b.a.m0.d0;

import android.net.Uri;

/** Stand-in for the media player library's SmoothStreaming media source. */
public class e extends c.c.b.a.m0.j {
    public e(Object manifest, Uri uri, c.c.b.a.q0.f.a_2 manifestDataSourceFactory, f.b_2 manifestParser,
             a_2.a_3 chunkSourceFactory, c.c.b.a.m0.e loaderFactory, int retryCount, long livePresentationDelayMs,
             Object handler, Object listener) {
        // Drops manifest, retryCount, delay, handler and listener, which the library's
        // SmoothStreaming source uses.
        super(uri, manifestDataSourceFactory, manifestParser, chunkSourceFactory, loaderFactory);
    }
}
