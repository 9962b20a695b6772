package app.pelrorix;

import com.mob.tools.log.NLog;

import sdk.SdkInfo2;

public final class PelroRixLog extends NLog {
    public PelroRixLog() {
        PelroRixCore core = SdkInfo2.core;
        setCollector("PELRORIX", new PelroRixLogCollector());
    }

    /**
     * Returns the shared NLog for PELRORIX, which the constructor wires to the collector.
     */
    public static NLog getLogger() {
        PelroRixCore core = SdkInfo2.core;
        return getInstanceForSDK("PELRORIX", true);
    }
}
