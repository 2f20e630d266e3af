package b.h.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Stand-in for the support library's notification builder, handing on to the platform's Notification.Builder. */
public class e {
    /** Takes the icon the caller sets. */
    public final Notification k = new Notification();
    /** The content intent. */
    public PendingIntent f_3;
    private final Notification.Builder builder;

    public e(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public e c(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public e b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public Notification a() {
        return builder.setSmallIcon(k.icon).setContentIntent(f_3).build();
    }
}
