package app.pelrorix;

import com.mob.commons.logcollector.LogsCollector;

import sdk.SdkInfo2;

/**
 * Reports under the PELRORIX tag, using the SdkInfo2 version.
 */
public final class PelroRixLogCollector extends LogsCollector {
    @Override
    public final int getSDKVersion() {
        return SdkInfo2.getSdkVersion();
    }

    @Override
    public final String getSDKTag() {
        PelroRixCore core = SdkInfo2.core;
        return "PELRORIX";
    }
}
