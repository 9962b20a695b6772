/*
 * Lazily builds one shared client that holds a network helper and the share API base URL. It can
 * start an asynchronous device-info request, and a DeviceInfoListener bound to this client
 * receives the result.
 */
package app.share;

import app.errors.ErrorReporter2;
import com.mob.MobSDK;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.DH;

public final class ApiClient {
    public static volatile ApiClient instance;
    public NetworkHelper network;
    public String apiBaseUrl;


    public static ApiClient getInstance() {
        // Both null checks run under the class lock, so only one thread ever builds the client.
        // All its fields are set before it is published to the volatile field.
        synchronized (ApiClient.class) {
            if (instance == null) {
                synchronized (ApiClient.class) {
                    if (instance == null) {
                        ApiClient client = new ApiClient();
                        client.network = new NetworkHelper();
                        client.apiBaseUrl = MobSDK.checkRequestUrl("api-share.mob.com");
                        instance = client;
                    }
                }
            }
        }
        return instance;
    }

    public final void fetchDeviceInfo() {
        try {
            DH.requester(MobSDK.getContext()).getDeviceKey()
                    .getDetailNetworkTypeForStatic().request(new DeviceInfoListener(this));
        } catch (Throwable t) {
            ErrorReporter2.report(t);
        }
    }
}
