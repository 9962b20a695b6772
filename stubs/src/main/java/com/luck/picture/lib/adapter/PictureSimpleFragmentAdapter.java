// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.luck.picture.lib.adapter;

import android.view.View;

public class PictureSimpleFragmentAdapter {
    public static void a(PictureSimpleFragmentAdapter adapter, View view, float x, float y) {
    }
}
