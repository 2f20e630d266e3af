package c.c.b.a.p0;

/** Stand-in for the media player library's assertions. */
public final class c_2 {
    public static void e(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
