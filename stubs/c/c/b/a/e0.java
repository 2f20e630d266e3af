package c.c.b.a;

/** Stand-in for the media player library's timeline; a type only. */
public class e0 {
}
