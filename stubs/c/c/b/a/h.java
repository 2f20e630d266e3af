package c.c.b.a;

/** Stand-in for the media player library's playback error; a type only. */
public class h {
}
