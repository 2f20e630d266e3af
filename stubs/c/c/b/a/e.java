package c.c.b.a;

/** Stand-in for the media player library's load control; a type only. */
public class e {
}
