/*
 * Holds one process-wide player and starts streams on it. getInstance creates the single manager.
 * play, stop and the channel click listener all reach the player through the static instance,
 * locking the manager so that creating, resetting and feeding the player never overlap.
 * createMediaSource picks a source type from the URL's last path segment. play also adds a
 * keep-alive header and a listener that restarts the source once playback ends.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;

import app.model.Channel;

import c.c.b.a.d0;
import c.c.b.a.e0;
import c.c.b.a.g;
import c.c.b.a.m0.b0.i;
import c.c.b.a.m0.e;
import c.c.b.a.m0.h;
import c.c.b.a.m0.j;
import c.c.b.a.m0.x;
import c.c.b.a.q0.f;
import c.c.b.a.q0.l;
import c.c.b.a.q0.n;
import c.c.b.a.q0.q;
import c.c.b.a.r0.u;
import c.c.b.a.w;
import c.c.b.a.y;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerManager {
    public Context context;

    /**
     * Created lazily by play or by ChannelItemClickListener and reused across channels after that.
     * It stays null until one of them first runs.
     */
    public d0 player;

    /**
     * Set to true when a channel starts from the list click listener, and to false by play.
     */
    public boolean streaming;

    public static volatile VideoPlayerManager instance;

    /** The listener that restarts the current source; play replaces it. */
    public y.b_2 restartListener;

    public final synchronized j createMediaSource(Uri uri, f.a_2 dataSourceFactory, Context context) {
        String lastPathSegment = u.B(uri.getLastPathSegment());
        // 0: DASH, 1: SmoothStreaming, 2: HLS, 3: progressive
        int type = lastPathSegment == null ? 3 : lastPathSegment.endsWith(".mpd") ? 0 : lastPathSegment.endsWith(".m3u8") ? 2 : lastPathSegment.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?") ? 1 : 3;
        // Worked example: if u.B returns "live.m3u8", the type is 2 and the HLS source is built.
        // "radio.mp3" matches no pattern and goes to the progressive branch, and a null result
        // also gives 3.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        c.c.b.a.j0.c_2 extractorsFactory = new c.c.b.a.j0.c_2();
                        c.c.b.a.p0.c_2.e(true);
                        return new h(uri, dataSourceFactory, extractorsFactory, -1, null, 1048576, null, null);
                    }
                    throw new IllegalStateException("Unsupported type: " + type);
                }
                c.c.b.a.m0.c0.b_2 hlsDataSourceFactory = new c.c.b.a.m0.c0.b_2(dataSourceFactory);
                return new c.c.b.a.m0.c0.j(uri, hlsDataSourceFactory, c.c.b.a.m0.c0.f.a, new e(), 3, new c.c.b.a.m0.c0.p.a_2(hlsDataSourceFactory, 3, new c.c.b.a.m0.c0.p.e()), false, null, null);
            }
            final c.c.b.a.m0.d0.a_2.a_3 ssChunkSourceFactory = new c.c.b.a.m0.d0.a_2.a_3(dataSourceFactory);
            return new c.c.b.a.m0.d0.e(null, uri, new l(context, null, dataSourceFactory), new c.c.b.a.m0.d0.f.b_2(), ssChunkSourceFactory, new e(), 3, 30000L, null, null);
        }
        return new c.c.b.a.m0.b0.f(null, uri, new l(context, null, dataSourceFactory), new c.c.b.a.m0.b0.l.c_2(), new i.a_2(dataSourceFactory), new e(), 3, -1L, null, null);
    }

    public synchronized void play(Channel item, PlayerView playerView, boolean switchItem) {
        // Reads the static instance rather than this, so getInstance must have run first. With a
        // single manager, the two are the same object.
        if (instance.player == null) {
            instance.player = new d0(new g(this.context), new c.c.b.a.o0.b_2(), new c.c.b.a.e(), null);
        } else {
            instance.player.A0(false);
        }
        Uri uri = Uri.parse(item.url);
        playerView.setPlayer(instance.player);
        q dataSourceFactory = new n("VLC/3.0.12 LibVLC/3.0.12", null);
        c.c.b.a.q0.u requestProperties = dataSourceFactory.a;
        // The header map is changed under the properties object's own lock. The header is set
        // before createMediaSource builds the source from this factory.
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.put("Connection", "keep-alive");
        }
        final j mediaSource = this.createMediaSource(uri, dataSourceFactory, this.context);
        instance.player.a(mediaSource, true, true);
        // Each play call replaces the listener of the previous one, so only the current source restarts.
        if (instance.restartListener != null) {
            instance.player.b.G0(instance.restartListener);
        }
        // The anonymous listener captures this call's mediaSource, so a restart replays the
        // channel chosen here, not a later one.
        instance.restartListener = new y.b_2() {
            @Override
            public void h(e0 timeline, Object manifest, int reason) {
            }

            @Override
            public void s(x trackGroups, c.c.b.a.o0.f trackSelections) {
            }

            @Override
            public void i(int reasonOfStopping) {
            }

            @Override
            public void d(int playbackState) {
            }

            @Override
            public void c(boolean isLoading) {
            }

            @Override
            public void b(boolean playWhenReady, int playbackState) {
                // Restart the source once playback has ended
                if (playbackState == 4) {
                    instance.player.a(mediaSource, true, true);
                }
            }

            @Override
            public void w(w playbackParameters) {
            }

            @Override
            public void v(boolean shuffleModeEnabled) {
            }

            @Override
            public void k() {
            }

            @Override
            public void j(c.c.b.a.h error) {
            }
        };
        instance.player.b.F0(instance.restartListener);
        // switchItem is passed straight to r0, while the click listener always passes true.
        instance.player.b.r0(switchItem);
        instance.streaming = false;
    }

    /**
     * Does nothing before a player exists, and the player object is kept for the next play.
     */
    public synchronized void stop() {
        if (instance.player != null) {
            instance.player.A0(false);
        }
    }

    public VideoPlayerManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the class with a volatile field creates only one manager. The
     * context from the first call is kept, and later contexts are ignored.
     */
    public static VideoPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager(context);
                }
            }
        }
        return instance;
    }
}
