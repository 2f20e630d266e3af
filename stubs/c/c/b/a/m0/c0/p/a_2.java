package c.c.b.a.m0.c0.p;

import c.c.b.a.m0.c0.b_2;

/** Stand-in for the media player library's HLS playlist tracker factory; a type only. */
public class a_2 {
    public a_2(b_2 dataSourceFactory, int retryCount, e parserFactory) {
    }
}
