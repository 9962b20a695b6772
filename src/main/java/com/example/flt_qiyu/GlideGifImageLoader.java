/*
 * Loads chat images through Glide as Drawables bound to the stored context, so animated GIFs can
 * play in the given view. It does nothing unless both the URL and the MIME type are non-null.
 */
package com.example.flt_qiyu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.qiyukf.unicorn.api.UnicornGifImageLoader;

import java.io.Serializable;

public final class GlideGifImageLoader implements UnicornGifImageLoader, Serializable {
    /**
     * Must be set before loading; registerApp assigns the application context.
     */
    public Context context;

    @Override
    public final void loadGifImage(String url, ImageView view, String mimeType) {
        if (url != null && mimeType != null) {
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.c(context);
            new com.bumptech.glide.k_2(requestManager.a, requestManager, Drawable.class, requestManager.b).C(url).z(view);
        }
    }
}
