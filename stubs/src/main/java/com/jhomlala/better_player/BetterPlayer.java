// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.jhomlala.better_player;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public class BetterPlayer {
    public static DrmSessionManager b(DrmSessionManager manager, MediaItem item) {
        return manager;
    }
}
