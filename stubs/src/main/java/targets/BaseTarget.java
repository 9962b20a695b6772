// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package targets;

import android.graphics.drawable.Drawable;

import requests.SizeCallback;

public abstract class BaseTarget {
    public abstract void getSize(SizeCallback callback);

    public abstract void removeCallback(SizeCallback callback);

    public abstract void onLoadFailed(Drawable drawable);

    public abstract void onResourceReady(Object resource);
}
