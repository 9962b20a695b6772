/*
 * Static wrappers around Android platform calls: registering a receiver, creating and configuring
 * notification channels, creating bitmaps with a color space, starting an audio focus request
 * builder and checking a remote action's type. Each method hands its arguments straight to the
 * framework with fixed flags, keeps no state and needs no call order.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;

import qg.BroadcastReceiverHandler;

public abstract class ApiHelper {
    public static Intent registerReceiver(
            Context context,
            BroadcastReceiverHandler receiver,
            IntentFilter filter) {
        // Not exported, so other apps cannot send broadcasts to this receiver; the return value is
        // the matching sticky intent, or null if there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    
    public static void silenceChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }
    
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
    
    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
    
    public static NotificationChannel createChannel(String id, String name) {
        // IMPORTANCE_NONE means notifications posted to this channel are not shown.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_NONE);
    }
    
    public static Bitmap createBitmap(int w, int h, Bitmap.Config config, ColorSpace colorSpace) {
        // Null display metrics leave the density unset, and true marks the bitmap as having alpha.
        return Bitmap.createBitmap(null, w, h, config, true, colorSpace);
    }
    
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int gainType) {
        return new AudioFocusRequest.Builder(gainType);
    }
    
    public static void checkRemoteAction(Object action) {
        // The cast throws ClassCastException unless action is a RemoteAction.
        RemoteAction remoteAction = (RemoteAction) action;
    }
}
