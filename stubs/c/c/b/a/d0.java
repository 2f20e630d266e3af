package c.c.b.a;

import c.c.b.a.m0.j;
import c.c.b.a.o0.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player library's player. A player is a renderer and is not rebuilt: this
 * one plays nothing, and keeps what the app gives it so that a run can see what was asked.
 */
public class d0 {
    /** The player that takes r0, F0 and G0; here the same object. */
    public final d0 b = this;
    public final List<y.b_2> listeners = new ArrayList<>();
    public j source;
    public boolean playWhenReady;
    public boolean stopped;

    public d0(g renderersFactory, b_2 trackSelector, e loadControl, Object drmSessionManager) {
    }

    /** Prepares source. */
    public void a(j source, boolean resetPosition, boolean resetState) {
        this.source = source;
        stopped = false;
    }

    /** Stops. */
    public void A0(boolean reset) {
        // reset is ignored and source is kept; given true, the library's player also drops its
        // media source and position.
        stopped = true;
    }

    public void r0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void F0(y.b_2 listener) {
        listeners.add(listener);
    }

    /** Removes a listener that F0 added. */
    public void G0(y.b_2 listener) {
        listeners.remove(listener);
    }
}
