/*
 * Plays a sound resource from this app each time the service is started, with the resource id
 * taken from the static ringtoneId that callers set beforehand. A new start stops the previous
 * sound first. Destroying the service stops playback. Binding is not supported.
 */
package com.solsania;

import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;

/**
 * RingtoneService is a Service to play Intended Tune or RingTone
 */

public class RingtoneService extends Service
{
    /**
     * Raw resource id used to build the sound URI; it is read on each start.
     */
    public static int ringtoneId =0;
    Ringtone ringtone;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(ringtone!=null)
        {
            ringtone.stop();
        }
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), Uri.parse("android.resource://"
                + getApplication().getPackageName() + "/" + ringtoneId));
        ringtone.play();
        // If the process is killed, the system does not restart the service, so no sound replays.
        return START_NOT_STICKY;
    }
    @Override
    public void onDestroy() {
        if(ringtone!=null)
        {
            ringtone.stop();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
