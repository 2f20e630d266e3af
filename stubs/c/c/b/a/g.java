package c.c.b.a;

import android.content.Context;

/** Stand-in for the media player library's renderers factory; a type only. */
public class g {
    public g(Context context) {
    }
}
