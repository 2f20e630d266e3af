package c.c.b.a.m0.c0;

/** Stand-in for the media player library's HLS data source factory. */
public class b_2 {
    public b_2(c.c.b.a.q0.f.a_2 base) {
    }
}
