/*
 * Forwards each change of the unread count to Dart as onUnreadCountChange, with the number under
 * the key "count".
 */
package com.example.flt_qiyu;

import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells Dart each change of the SDK's unread message count.
 */
public final class UnreadCountListener implements UnreadCountChangeListener {
    public final FltQiyuPlugin plugin;

    public UnreadCountListener(FltQiyuPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onUnreadCountChange(int count) {
        // Until the plugin has a channel, changes are dropped, not queued.
        if (plugin.channel != null) {
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("count", count);
            plugin.channel.invokeMethod("onUnreadCountChange", arguments);
        }
    }
}
