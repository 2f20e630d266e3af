package c.c.b.a.q0;

import android.content.Context;

/** Stand-in for the media player library's default data source factory. */
public class l implements f.a_2 {
    /**
     * Ignores all three arguments; the library's factory builds its data sources from them.
     */
    public l(Context context, Object listener, f.a_2 base) {
    }
}
