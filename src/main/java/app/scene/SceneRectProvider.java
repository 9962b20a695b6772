/*
 * Reports an activity's content and window bounds, and exposes a shared companion constant.
 */
package app.scene;

import android.app.Activity;
import android.graphics.Rect;

public interface SceneRectProvider {

    SceneRectProviderCompanion companion = SceneRectProviderCompanion.instance;

    Rect getContentRect(Activity activity);

    Rect getWindowRect(Activity activity);

}
