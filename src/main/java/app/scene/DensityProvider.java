/*
 * Supplies a display density for a given context; restorer factories take one.
 */
package app.scene;

import android.content.Context;

public interface DensityProvider {

    float getDensity(Context context);

}
