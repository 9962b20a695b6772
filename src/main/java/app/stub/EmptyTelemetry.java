/*
 * Telemetry implementation that does no work. record discards every event, lookup returns
 * EmptyMapHolder.INSTANCE for any key, and getContext builds a placeholder request context.
 */
package app.stub;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.EmptyList;
import app.messages.RegionCode;
import permissions.PermissionState;
import request.ConsentState2;
import request.DeviceCounters;
import request.NetworkInfo2;
import request.NetworkType;
import request.RequestBody;
import request.RequestContext;
import request.RequestParams;
import request.RequestType;
import request.UserIdentity;
import shared.EmptyMapHolder;

public final class EmptyTelemetry implements Telemetry {
    @Override
    public final void record(String userId, HashMap<String, Object> properties) {
    }

    @Override
    public final RequestContext getContext() {
        Object companion = UserIdentity.Companion;
        // A new context is built on every call, so callers never share an instance. The region is
        // fixed to US1, every text field is blank, all four device counters are 0, the network and
        // request types are the "other" values, and the permission state is NOT_GRANTED.
        return new RequestContext(
                RegionCode.US1,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                new DeviceCounters(0L, 0L, 0L, 0L),
                new ConsentState2(true),
                new NetworkInfo2(NetworkType.NETWORK_OTHER, null, null, null, null, null, null),
                new RequestBody(
                        "",
                        "",
                        "",
                        RequestType.OTHER,
                        "",
                        "",
                        "",
                        "",
                        "",
                        null,
                        new RequestParams(EmptyList.INSTANCE, "", "")
                ),
                new UserIdentity(null, null, null, null, EmptyMapHolder.INSTANCE),
                PermissionState.NOT_GRANTED,
                null,
                EmptyMapHolder.INSTANCE
        );
    }

    @Override
    public final Map<String, String> lookup(String s) {
        // The argument is ignored, so every key gets the same shared instance.
        return EmptyMapHolder.INSTANCE;
    }
}
