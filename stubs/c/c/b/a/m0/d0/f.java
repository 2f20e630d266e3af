package c.c.b.a.m0.d0;

/** Stand-in for the media player library's SmoothStreaming manifest parser, b_2; a type only. */
public class f {
    public static class b_2 {
    }
}
