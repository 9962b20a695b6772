package com.example.flt_qiyu;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Icons of the after-sales message, read from the Flutter assets.
 */
public final class AssetIcons {
    public static Drawable afterSalesIcon;
    public static Drawable rightArrowIcon;

    private AssetIcons() {
    }

    /** The drawable of an asset path, or null when it cannot be read. */
    public static Drawable load(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return Drawable.createFromStream(in, path);
        } catch (IOException e) {
            return null;
        }
    }
}
