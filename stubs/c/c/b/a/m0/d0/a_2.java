package c.c.b.a.m0.d0;

/** Stand-in for the media player library's SmoothStreaming chunk source; a_3 is its factory. */
public class a_2 {
    public static class a_3 {
        public a_3(c.c.b.a.q0.f.a_2 base) {
        }
    }
}
