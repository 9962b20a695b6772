// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package util;

import policy.PolicyCallback;

public class ConsentFlow {
    public Object callback;
    public Object owner;

    public void proceed() {
    }

    public static void notifyCallback(ConsentFlow flow, PolicyCallback callback, int code) {
        if (callback != null) {
            callback.deliver(code, null, flow.owner);
        }
    }
}
