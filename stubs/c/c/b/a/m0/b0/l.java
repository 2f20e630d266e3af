package c.c.b.a.m0.b0;

/** Stand-in for the media player library's DASH manifest parser, c_2; a type only. */
public class l {
    public static class c_2 {
    }
}
