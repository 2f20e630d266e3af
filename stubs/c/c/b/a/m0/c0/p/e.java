package c.c.b.a.m0.c0.p;

/** Stand-in for the media player library's HLS playlist parser factory; a type only. */
public class e {
}
