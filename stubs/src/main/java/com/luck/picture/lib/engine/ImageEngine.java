// Stand-in for PictureSelector v2's ImageEngine (not served): only the members the built files call.
package com.luck.picture.lib.engine;

public interface ImageEngine {
    void loadImage(android.content.Context context, String url, android.widget.ImageView view);

    void loadImage(android.content.Context context, String url, android.widget.ImageView view,
            com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView longImageView,
            com.luck.picture.lib.listener.OnImageCompleteCallback callback);

    void loadFolderImage(android.content.Context context, String url, android.widget.ImageView view);

    void loadGridImage(android.content.Context context, String url, android.widget.ImageView view);
}
