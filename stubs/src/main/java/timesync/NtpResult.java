// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package timesync;

import clock.TimeSource;

public class NtpResult {
    public final long requestTime;
    public final long responseTime;
    public final long offset;
    public final TimeSource timeSource;

    public NtpResult(long requestTime, long responseTime, long offset, TimeSource timeSource) {
        this.requestTime = requestTime;
        this.responseTime = responseTime;
        this.offset = offset;
        this.timeSource = timeSource;
    }
}
