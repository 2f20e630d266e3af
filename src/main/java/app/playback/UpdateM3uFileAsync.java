package app.playback;

import android.content.Context;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;

import app.model.Channel;
import app.settings.RadioSettings;
import app.ui.french.StationAdapter;

import com.google.android.exoplayer2.ui.PlayerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Downloads a channel list from a URL on a background thread, parses it with
 * RadioSettings.parseChannels and, back on the UI thread, fills the list view through a
 * StationAdapter. The view, context, player view, seek bar and audio manager fields are later read
 * by the ChannelItemClickListener that this task installs, which is why they are kept as fields.
 */
public class UpdateM3uFileAsync extends AsyncTask {
    public ListView listView;

    public Context context;

    public PlayerView playerView;

    public SeekBar seekBar;

    public AudioManager audioManager;

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground(Object[] params) {
        // execute on the raw type passes an Object[]: it is copied into a String[]. Only the first
        // entry is used, and an empty array throws.
        String[] urls = Arrays.copyOf(params, params.length, String[].class);
        // Stays null when the URL is malformed or reading fails. Both errors are logged, and
        // onPostExecute then leaves the list untouched.
        Object result = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(urls[0]);
            reader = new BufferedReader(new InputStreamReader(url.openStream()));
            result = RadioSettings.parseChannels(reader);
        } catch (MalformedURLException e) {
            Log.e("UpdateM3uFileAsync", e.toString());
        } catch (IOException e) {
            Log.e("UpdateM3uFileAsync", e.toString());
        } finally {
            // The reader is closed whether or not parsing succeeded. A failing close is only
            // logged, and the parsed result is still returned.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Log.e("UpdateM3uFileAsync", e.toString());
            }

        }

        return result;
    }

    @Override
    public void onPostExecute(Object o) {
        List items = (List) o;
        if (!(items == null || items.isEmpty())) {
            // One blank Channel is appended after the parsed ones, so the adapter shows one more
            // row than the playlist holds.
            items.add(new Channel());
            StationAdapter adapter = new StationAdapter(this.context, items);
            this.listView.setAdapter(adapter);
            this.listView.setOnItemClickListener(new ChannelItemClickListener(this, items));
        }
    }

    public UpdateM3uFileAsync(ListView listView, Context context, PlayerView playerView, SeekBar seekBar, AudioManager audioManager) {
        this.context = context;
        this.listView = listView;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.audioManager = audioManager;
    }
}
