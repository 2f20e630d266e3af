package c.c.b.b.a;

/** Stand-in for the ads library's ad request and its builder a_2; no ad service is here. */
public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
