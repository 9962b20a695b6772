/*
 * Maps an integer variant to a minimum APK version and an API level, overriding the base service's
 * values.
 */
package push.config;

import api.ApiVersionedService;

/**
 * Picks the API level and minimum APK version from the variant passed to the constructor.
 */
public final class PushServiceConfig extends ApiVersionedService {

    public final int variant;

    public PushServiceConfig(String connectHost, String remoteService, String name, int variant) {
        super(connectHost, remoteService, name, 1);
        this.variant = variant;
    }

    @Override
    public final int getMinApkVersion() {
        // Variant 0 demands the highest minimum, 1 a lower one, and every other value, including
        // negatives, the lowest.
        switch (variant) {
            case 0:
                return 60900100;
            case 1:
                return 50004300;
            default:
                return 40003000;
        }
    }

    @Override
    public int getApiLevel() {
        switch (variant) {
            case 0:
                return 5;
            case 1:
                return 2;
            default:
                // Variants other than 0 and 1 keep the base class's API level.
                return super.getApiLevel();
        }
    }
}
