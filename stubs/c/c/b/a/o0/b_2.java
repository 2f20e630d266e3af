package c.c.b.a.o0;

/** Stand-in for the media player library's track selector; a type only. */
public class b_2 {
}
