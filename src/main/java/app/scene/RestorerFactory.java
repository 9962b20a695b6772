/*
 * Builds restore results for an activity or a plain context, each from a caller-supplied density
 * provider; activities have both tracker and restorer variants.
 */
package app.scene;

import android.app.Activity;
import android.content.Context;

import restore.RestoreResult;

public interface RestorerFactory {

    RestoreResult createActivityTracker(Activity activity, DensityProvider densityProvider);

    RestoreResult createContextRestorer(Context context, DensityProvider densityProvider);

    RestoreResult createActivityRestorer(Activity activity, DensityProvider densityProvider);

}
