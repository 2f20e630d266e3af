package c.c.b.a.m0.c0;

/** Stand-in for the media player library's HLS extractor factory; a, its default, is a type only. */
public class f {
    public static final f a = new f();
}
