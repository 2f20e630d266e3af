/*
 * Reacts to a tap in the station list by pointing the volume seek bar at the music stream and
 * starting the tapped channel's url. It locks the VideoPlayerManager singleton, the same monitor
 * its synchronized play and stop methods use. Under that lock it either creates the shared player
 * or calls A0(false) on the existing one, then hands it a new source. It marks the manager as
 * streaming, while play clears that flag.
 */
package app.playback;

import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import app.audio.VolumeChangeListener;
import app.model.Channel;

import c.c.b.a.d0;
import c.c.b.a.e;
import c.c.b.a.g;
import c.c.b.a.m0.j;
import c.c.b.a.q0.n;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    public final UpdateM3uFileAsync task;

    /**
     * This is the same list that backs the adapter, so the clicked position indexes it directly.
     */
    public final List items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A tap on an item with a null url changes nothing, not even the seek bar.
        if (((Channel) this.items.get(position)).url != null) {
            SeekBar seekBar = this.task.seekBar;
            AudioManager audioManager = this.task.audioManager;
            seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            seekBar.setOnSeekBarChangeListener(new VolumeChangeListener(audioManager, this.task.context));
            VideoPlayerManager manager = VideoPlayerManager.getInstance(this.task.context);
            Channel channel = (Channel) this.items.get(position);
            PlayerView playerView = this.task.playerView;
            synchronized (manager) {
                if (VideoPlayerManager.instance.player == null) {
                    VideoPlayerManager.instance.player = new d0(new g(manager.context), new c.c.b.a.o0.b_2(), new e(), null);
                } else {
                    VideoPlayerManager.instance.player.A0(false);
                }
                Uri uri = Uri.parse(channel.url);
                playerView.setPlayer(VideoPlayerManager.instance.player);
                // Unlike play, this passes "stream" to n and adds neither a keep-alive header nor
                // a restart listener.
                j mediaSource = manager.createMediaSource(uri, new n("stream", null), manager.context);
                VideoPlayerManager.instance.player.a(mediaSource, true, true);
                VideoPlayerManager.instance.player.b.r0(true);
                VideoPlayerManager.instance.streaming = true;
            }
        }
    }

    public ChannelItemClickListener(UpdateM3uFileAsync task, List items) {
        this.task = task;
        this.items = items;
    }
}
