/*
 * Static helpers that create and configure the incoming-call notification channel, plus thin
 * wrappers over Files.setLastModifiedTime and Configuration.colorMode. Each method forwards to a
 * single platform call and keeps no state.
 */
package app.notify;

import android.app.NotificationChannel;
import android.content.res.Configuration;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

/**
 * 来电通知渠道及若干平台 API 辅助方法
 */
public abstract class NotificationChannels
{
    /**
     * 创建来电呼叫通知通道
     * @return 通知通道实例
     */
    public static NotificationChannel createIncomingCallChannel() {
        // NotificationChannel exists only from API 26. Importance 4 is
        // NotificationManager.IMPORTANCE_HIGH, and the id string identifies the channel to the
        // system.
        return new NotificationChannel("solvidor_incoming_call", "来电提醒", 4);
    }
    
    /**
     * 设置通知通道描述
     * @param channel 通知通道
     */
    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("ExampleApp 语音来电提醒");
    }
    
    /**
     * 设置锁屏可见性为公开
     * @param channel 通知通道
     */
    public static void setLockscreenVisibilityPublic(NotificationChannel channel) {
        // Visibility 1 is Notification.VISIBILITY_PUBLIC, so the full notification content shows
        // on the lock screen.
        channel.setLockscreenVisibility(1);
    }
    
    /**
     * 设置文件最后修改时间
     */
    public static void setLastModifiedTime(Path path, FileTime time) throws IOException {
        // Any IOException from Files, such as for a missing path, propagates to the caller.
        Files.setLastModifiedTime(path, time);
    }
    
    /**
     * 配置色彩模式
     */
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }
}
