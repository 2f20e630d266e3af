package c.c.b.a.j0;

/** Stand-in for the media player library's extractors factory; a type only. */
public class c_2 {
}
