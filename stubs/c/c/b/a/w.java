package c.c.b.a;

/** Stand-in for the media player library's playback parameters; a type only. */
public class w {
}
