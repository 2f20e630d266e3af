package c.c.b.a.r0;

import java.util.Locale;

/** Stand-in for the media player library's utilities. */
public final class u {
    /** text in lower case, or null. */
    public static String B(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }
}
