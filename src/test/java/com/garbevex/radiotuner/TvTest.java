/*
 * Covers the three TV screens: each downloads its playlist, lists the channels as tv_group menu
 * items while hiding the other entries, cues the first channel without playing it, and plays a
 * channel picked from the menu. Further tests cover a missing playlist, a screen showing before
 * its download answers, and the player preparing its source again when playback ends. Each screen
 * keeps its list in its own MainActivity field, and only the open screen's field is set.
 */
package com.garbevex.radiotuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;

import app.model.Channel;
import app.playback.VideoPlayerManager;

import c.c.b.a.d0;
import c.c.b.a.m0.j;
import c.c.b.a.y;

import com.garbevex.radioalgerie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.PlaylistServer;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** The TV screens: download, channel menu, pick a channel to play. */
@RunWith(RobolectricTestRunner.class)
public class TvTest {

    @Test
    public void tvScreensListChannelsInMenuAndPlayPickedOne() throws Exception {
        MainActivity activity = App.start();
        Menu menu = activity.navigationView.getMenu();
        // Columns are the drawer id, the expected channel names, the first channel's URL cued on
        // open, and channel 1's URL played after the pick.
        Object[][] screens = {
                {R.id.nav_tv_french, "France 24, Arte, TV5 Monde", "https://tv.example/fr/france24/master.m3u8", "https://tv.example/fr/arte/stream.mpd"},
                {R.id.nav_tv_canada, "ICI RDI, Télé-Québec", "https://tv.example/ca/rdi/index.m3u8", "https://tv.example/ca/telequebec/channel.isml"},
                {R.id.nav_tv_us, "News Now, Weather Live", "https://tv.example/us/news/playlist.m3u8", "http://tv.example/us/weather/video.mp4"}};
        for (int k = 0; k < screens.length; k++) {
            App.pick(activity, (int) screens[k][0]);
            App.await(() -> menu.findItem(0) != null);
            d0 player = VideoPlayerManager.instance.player;
            assertEquals(screens[k][2], player.source.uri.toString());
            // Opening a screen prepares channel 0 without starting it; only a menu pick sets
            // playWhenReady.
            assertFalse(player.playWhenReady);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getGroupId() == R.id.tv_group) {
                    names.add(item.getTitle().toString());
                } else {
                    assertFalse(item.isVisible());
                }
            }
            assertEquals(screens[k][1], String.join(", ", names));
            // Exactly one field is set, the open screen's, so by the second round the first
            // screen's field must already be null again after back and the next pick.
            List<List<Channel>> held = Arrays.asList(activity.frenchTvChannels, activity.canadaTvChannels, activity.usTvChannels);
            assertNotNull(held.get(k));
            assertEquals(2, Collections.frequency(held, null));

            // Item 1 is the second channel; through TvMenuListener it plays, records index 1 and
            // checks the item.
            App.pick(activity, 1);
            assertEquals(screens[k][3], player.source.uri.toString());
            assertTrue(player.playWhenReady);
            assertEquals(1, activity.currentChannelIndex);
            assertTrue(menu.findItem(1).isChecked());
            // Back removes the channel items, so the next round starts from the normal menu.
            activity.onBackPressed();
        }
    }

    @Test
    public void missingPlaylistShowsToast() throws Exception {
        MainActivity activity = App.start();
        Path playlists = PlaylistServer.root;
        // Pointing the server at an empty temporary directory leaves the US playlist missing.
        PlaylistServer.root = Files.createTempDirectory("none");
        try {
            App.pick(activity, R.id.nav_tv_us);
            App.await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            // Restoring the directory in finally keeps the real playlists for later tests even if
            // the wait fails.
            PlaylistServer.root = playlists;
        }
        assertEquals("désactiver le \"mode strict\" dans \"option du développeur\" ", ShadowToast.getTextOfLatestToast());
        // A failed download adds no channel items.
        assertNull(activity.navigationView.getMenu().findItem(0));
    }

    @Test
    public void tvScreensShowBeforeTheirPlaylistArrives() throws Exception {
        MainActivity activity = App.start();
        // The test relies on the downloads going through the HTTP proxy named by http.proxyPort,
        // so pointing it at a socket that never replies keeps each download pending.
        String proxyPort = System.getProperty("http.proxyPort");
        for (int screen : new int[]{R.id.nav_tv_french, R.id.nav_tv_canada, R.id.nav_tv_us}) {
            // Port 0 asks the system for any free port.
            ServerSocket silent = new ServerSocket(0);
            CountDownLatch shown = new CountDownLatch(1);
            AtomicBoolean answered = new AtomicBoolean();
            // Holds the request until the screen is shown, for 5 s at most, then drops it unanswered
            new Thread(() -> {
                try (ServerSocket server = silent; Socket request = server.accept()) {
                    shown.await(5, TimeUnit.SECONDS);
                    answered.set(true);
                } catch (Exception e) {
                }
            }).start();
            int toasts = ShadowToast.shownToastCount();
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            try {
                App.pick(activity, screen);
                // answered still false means pick returned while the request was held, so the
                // screen does not wait for its playlist before showing.
                assertFalse(answered.get());
                shown.countDown();
                // Once released, the socket closes without a reply, and the screen must report the
                // failure with exactly one toast.
                App.await(() -> ShadowToast.shownToastCount() > toasts);
            } finally {
                System.setProperty("http.proxyPort", proxyPort);
            }
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void endedPlaybackPreparesCurrentSourceAgain() throws Exception {
        MainActivity activity = App.start();
        App.pick(activity, R.id.nav_tv_canada);
        App.await(() -> activity.navigationView.getMenu().findItem(0) != null);
        App.pick(activity, 1);
        d0 player = VideoPlayerManager.instance.player;
        j source = player.source;
        // The screen registers exactly one listener on the player.
        assertEquals(1, player.listeners.size());
        y.b_2 listener = player.listeners.get(0);
        // Nulling the source lets the test see whether the listener sets it again.
        player.source = null;
        listener.b(true, 3);
        assertNull(player.source);
        // State 4, the ended state named in the test, must put the prepared source back, while
        // state 3 left it null.
        listener.b(true, 4);
        assertSame(source, player.source);
    }
}
