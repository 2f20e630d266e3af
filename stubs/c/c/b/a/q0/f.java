package c.c.b.a.q0;

/** Stand-in for the media player library's data source; a_2 is its factory, a type only here. */
public interface f {
    interface a_2 {
    }
}
