package c.c.b.a.m0.b0;

/** Stand-in for the media player library's DASH chunk source; a_2 is its factory. */
public class i {
    public static class a_2 {
        public a_2(c.c.b.a.q0.f.a_2 base) {
        }
    }
}
