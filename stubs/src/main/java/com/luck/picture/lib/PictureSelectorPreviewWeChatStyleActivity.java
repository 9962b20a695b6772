// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.luck.picture.lib;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public class PictureSelectorPreviewWeChatStyleActivity {
    public static void k(PictureSelectorPreviewWeChatStyleActivity activity, int position, LocalMedia media, View view) {
    }
}
