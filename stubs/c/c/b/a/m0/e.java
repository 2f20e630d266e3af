package c.c.b.a.m0;

/** Stand-in for the media player library's sequenceable loader factory; a type only. */
public class e {
}
