package c.c.b.a.m0.c0;

import android.net.Uri;

import c.c.b.a.m0.e;

/** Stand-in for the media player library's HLS media source. */
public class j extends c.c.b.a.m0.j {
    public j(Uri uri, b_2 dataSourceFactory, f extractorFactory, e loaderFactory, int retryCount,
             c.c.b.a.m0.c0.p.a_2 playlistTrackerFactory, boolean chunklessPreparation, Object handler, Object listener) {
        // Drops retryCount, chunklessPreparation, handler and listener, which the library's HLS
        // source uses.
        super(uri, dataSourceFactory, extractorFactory, loaderFactory, playlistTrackerFactory);
    }
}
