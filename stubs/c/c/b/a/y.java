package c.c.b.a;

import c.c.b.a.m0.x;
import c.c.b.a.o0.f;

/** Stand-in for the media player library's player type; b_2 is its event listener. */
public interface y {
    interface b_2 {
        void h(e0 timeline, Object manifest, int reason);

        void s(x trackGroups, f trackSelections);

        void i(int reason);

        void d(int playbackState);

        void c(boolean isLoading);

        /** State 4 is ended. */
        void b(boolean playWhenReady, int playbackState);

        void w(w playbackParameters);

        void v(boolean shuffleModeEnabled);

        void k();

        void j(h error);
    }
}
