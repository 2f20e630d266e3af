package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.d0;

/** Stand-in for the media player library's video view: a plain view that keeps its player; it renders nothing. */
public class PlayerView extends View {
    public d0 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(d0 player) {
        // Only stores the player; the library's view also binds its video surface and controls to
        // it.
        this.player = player;
    }
}
