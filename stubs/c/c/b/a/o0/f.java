package c.c.b.a.o0;

/** Stand-in for the media player library's track selections; a type only. */
public class f {
}
