/*
 * Hands a tapped bot-message link to whatever app can view it, and tells the SDK whether one was
 * found.
 */
package com.example.flt_qiyu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qiyukf.unicorn.api.OnBotEventListener;

/**
 * Opens links tapped in bot messages in the browser.
 */
public final class BotEventListener implements OnBotEventListener {
    @Override
    public final boolean onUrlClick(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The context handed in need not be an activity, and starting an activity from such a
            // context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // No installed app handles the link.
            return false;
        }
    }
}
