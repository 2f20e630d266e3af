/*
 * Static helpers the screens share: a connectivity check, an extended M3U parser that turns
 * playlist text into Channel objects, and reading and writing small files in the app's private
 * storage. loadSettings reads back what writeToFile stores, as long as the stored text has the
 * "delay;pause;majMode" form.
 */
package app.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.model.Channel;
import app.model.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RadioSettings {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the platform gives null, so this is false both without a network
        // and with one that is not yet connected.
        return network != null && network.isConnected();
    }

    /**
     * Reads an extended M3U playlist: the text after the last comma of an #EXTINF: line names the
     * channel, and the next line that is neither blank nor a comment is its url.
     */
    public static List<Channel> parseChannels(BufferedReader reader) throws IOException {
        List<Channel> channels = new ArrayList<>();
        // pending is the entry whose #EXTINF: line has been read but whose url has not; a second
        // #EXTINF: before any url replaces it, so the first entry is dropped.
        Channel pending = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                pending = new Channel();
                // For example, "#EXTINF:-1,Arte" gives "Arte"; with no comma, lastIndexOf gives -1
                // and the whole line, #EXTINF: included, becomes the name.
                pending.name = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (pending != null && !line.isEmpty() && !line.startsWith("#")) {
                pending.url = line;
                channels.add(pending);
                // Clearing pending skips every url line from here until the next #EXTINF:, and a
                // url line with no #EXTINF: before it never becomes a channel.
                pending = null;
            }
        }
        return channels;
    }

    /** Reads the line "delay;pause;majMode" from the app's file name; without one, the defaults. */
    public static Settings loadSettings(Context context, String name) {
        Settings settings = new Settings();
        // A missing file makes openFileInput throw FileNotFoundException, which is an IOException,
        // so the Settings defaults are returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(name), StandardCharsets.UTF_8))) {
            // Only the first line is read, and it must hold three integers separated by ';', as
            // "300;500;0" does.
            String[] values = reader.readLine().split(";");
            settings.delayMs = Integer.parseInt(values[0].trim());
            settings.pauseMs = Integer.parseInt(values[1].trim());
            settings.majMode = Integer.parseInt(values[2].trim());
        } catch (IOException e) {
            // nothing stored yet
        }
        return settings;
    }

    /** Stores data in the app's private file name, replacing it, or appending when overwrite is false. */
    public static void writeToFile(Context context, String name, String data, boolean overwrite) {
        // MODE_PRIVATE truncates any existing file, while MODE_APPEND writes after its end, so two
        // appended writes end up on one line.
        try (OutputStream out = context.openFileOutput(name, overwrite ? Context.MODE_PRIVATE : Context.MODE_APPEND)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only logged, so the caller gets no sign that it failed.
            android.util.Log.e("RadioSettings", e.toString());
        }
    }
}
