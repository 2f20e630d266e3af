package c.c.b.a.m0;

/** Stand-in for the media player library's track groups; a type only. */
public class x {
}
