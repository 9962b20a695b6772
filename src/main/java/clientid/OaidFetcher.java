package clientid;

import android.content.Context;

/**
 * Reads the device's advertising id (OAID) from the vendor's id service. No such service is on this
 * device, so it finds none.
 */
public final class OaidFetcher {
    public final Context context;

    public OaidFetcher(Context context) {
        this.context = context;
    }

    public String fetch(Context context) {
        return null;
    }
}
