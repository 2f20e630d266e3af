/*
 * Helpers for the Robolectric tests: start() brings up the playlist server and a fresh activity,
 * pick() acts on a menu entry, and await() and list() run the main looper while background work
 * finishes. start() comes first, because the other helpers work on the activity it returns.
 */
package com.garbevex.radiotuner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.playback.VideoPlayerManager;

import org.robolectric.Robolectric;

import server.PlaylistServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app with the playlist server of stubs/ running, and drives it as a user would. */
final class App {

    static MainActivity start() throws Exception {
        PlaylistServer.start();
        // Clearing the singleton gives each test a new player instead of one left over from an
        // earlier test.
        VideoPlayerManager.instance = null;
        // setup() runs create, start, resume and visible, so the drawer and the first screen exist
        // when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks a navigation or channel menu entry. */
    static void pick(MainActivity activity, int id) {
        activity.navigationView.getMenu().performIdentifierAction(id, 0);
        // Idling runs the fragment transaction and other posted work, so the new screen is in
        // place when pick returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for up to 6 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 30 ms give the 6 s; on timeout the loop just ends quietly, so callers
        // assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the background download to fill the list. */
    static ListView list(MainActivity activity, int id) throws InterruptedException {
        ListView list = activity.findViewById(id);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /** The text of each row of the list. */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A list with no adapter gives an empty list of names.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return names;
    }
}
