/*
 * Plays the picked channel on the shared player, records its index on the activity, and checks the
 * item; the three country subclasses only choose which fragment, view and list to pass. The menu
 * item's id doubles as the list index, so items must carry ids 0, 1, 2… in list order.
 */
package app.ui;

import android.view.MenuItem;

import app.model.Channel;
import app.playback.VideoPlayerManager;

import b.l.a.c_2;

import com.garbevex.radiotuner.MainActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

/**
 * The TV screens' channel menu entries: the entry with id i plays channel i of the screen's list
 * on its player view.
 */
public class TvMenuListener implements MenuItem.OnMenuItemClickListener {
    public final c_2 fragment;
    public final PlayerView playerView;
    public final List<Channel> channels;

    public TvMenuListener(c_2 fragment, PlayerView playerView, List<Channel> channels) {
        this.fragment = fragment;
        this.playerView = playerView;
        this.channels = channels;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int index = item.getItemId();
        // True starts playback at once; TvTest shows playWhenReady true after a pick.
        VideoPlayerManager.getInstance(fragment.i()).play(channels.get(index), playerView, true);
        ((MainActivity) fragment.d()).currentChannelIndex = index;
        item.setChecked(true);
        return true;
    }
}
