// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.luck.picture.lib.adapter;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public class PictureWeChatPreviewGalleryAdapter {
    public interface OnItemClickListener {
        void onItemClick(int position, LocalMedia media, View view);
    }
}
