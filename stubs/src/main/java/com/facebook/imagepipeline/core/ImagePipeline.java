// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.facebook.imagepipeline.core;

import android.net.Uri;

import app.platform.PlatformItem;

public class ImagePipeline {
    public static boolean a(Uri uri, PlatformItem item) {
        return item != null && uri != null && uri.equals(item.uri);
    }
}
