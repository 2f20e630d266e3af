/*
 * Drives the radio and playback paths: a Belgian station list downloaded and shown, a click
 * starting that station on the shared player, the volume bar driving the music stream, and leaving
 * the screen stopping playback. A direct test maps stream URL suffixes to the player's source
 * kinds, and the last test shows that nothing is downloaded without a network.
 */
package com.garbevex.radiotuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ListView;

import app.playback.VideoPlayerManager;

import c.c.b.a.d0;
import c.c.b.a.m0.j;
import c.c.b.a.q0.n;

import com.garbevex.radioalgerie.R;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The radio screens: download, list, click to play. */
@RunWith(RobolectricTestRunner.class)
public class RadioListTest {

    @Test
    public void stationsListAndClickedOnePlays() throws Exception {
        MainActivity activity = App.start();
        App.pick(activity, R.id.nav_belgique);
        ListView list = App.list(activity, R.id.idListView3);
        assertEquals(Arrays.asList("La Première", "Classic 21", ""), App.names(list));

        // Position 1 is the second row, "Classic 21".
        list.performItemClick(null, 1, 1);
        d0 player = VideoPlayerManager.instance.player;
        // The screen's player view holds the singleton's player, not one of its own.
        assertSame(player, ((PlayerView) activity.findViewById(R.id.videoView15)).player);
        // A .mp3 URL gets the plain source kind h, as the suffix test below also shows.
        assertTrue(player.source instanceof c.c.b.a.m0.h);
        assertEquals("http://radio.example/be/classic21.mp3", player.source.uri.toString());
        assertTrue(player.playWhenReady);

        AudioManager audio = activity.audioManager;
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), activity.volumeBar.getMax());
        // setProgress from code also fires onProgressChanged, and VolumeChangeListener ignores
        // fromUser, so the stream volume follows the bar.
        activity.volumeBar.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC) + 1);
        assertEquals(activity.volumeBar.getProgress(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        j playing = player.source;
        // Position 2 is the blank entry with no url; clicking it must leave the playing source as
        // it was.
        list.performItemClick(null, 2, 2);
        assertSame(playing, player.source);

        App.pick(activity, R.id.nav_about);
        // Switching to the about screen must stop the player.
        assertTrue(player.stopped);
    }

    @Test
    public void mediaSourceKindFollowsSuffix() {
        Context context = RuntimeEnvironment.getApplication();
        VideoPlayerManager manager = VideoPlayerManager.getInstance(context);
        // Suffix matching ignores case (INDEX.M3U8 maps like .m3u8), and a URL with no suffix
        // falls back to the same kind as .mp3.
        Object[][] cases = {
                {"http://s.example/live/INDEX.M3U8", c.c.b.a.m0.c0.j.class},
                {"http://s.example/live/stream.mpd", c.c.b.a.m0.b0.f.class},
                {"http://s.example/live/channel.isml", c.c.b.a.m0.d0.e.class},
                {"http://s.example/radio.mp3", c.c.b.a.m0.h.class},
                {"http://s.example", c.c.b.a.m0.h.class}};
        for (Object[] c : cases) {
            j source = manager.createMediaSource(Uri.parse((String) c[0]), new n("test", null), context);
            // The URL serves as the failure message, so a failing case names itself.
            assertEquals((String) c[0], c[1], source.getClass());
            assertEquals(c[0], source.uri.toString());
        }
    }

    @Test
    public void noNetworkDownloadsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes RadioSettings.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = App.start();
        // App.list waits the full 6 s here, and the list still has no adapter.
        assertNull(App.list(activity, R.id.idListView).getAdapter());
    }
}
