/*
 * Runs as a started service that puts itself in the foreground. Each start builds a notification
 * whose text is the starting intent's "inputExtra" string and whose tap opens MainActivity, then
 * posts it with startForeground. On Android O and later the notification channel is created first
 * under the same id the builder uses.
 */
package com.garbevex.radiotuner.async;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import b.h.b.e;

import com.garbevex.radioalgerie.R;
import com.garbevex.radiotuner.MainActivity;

public class ForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String input = intent.getStringExtra("inputExtra");
        // Notification channels exist only from API 26. Creating the same channel id again on each
        // start does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "ForegroundServiceChannel",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);
        // This channel id must match the one created above, or the notification has no channel on
        // O and later.
        e notificationBuilder = new e(this, "ForegroundServiceChannel");
        notificationBuilder.c("Radio Tuner TV France");
        notificationBuilder.b(input);
        notificationBuilder.k.icon = R.drawable.ic_launcher_foreground;
        notificationBuilder.f_3 = pendingIntent;
        Notification notification = notificationBuilder.a();
        // With a fixed id of 1, repeated starts update one notification instead of adding more.
        // START_NOT_STICKY asks the system not to recreate the service after killing it.
        startForeground(1, notification);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
