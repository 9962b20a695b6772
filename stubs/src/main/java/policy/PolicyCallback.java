// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package policy;

public interface PolicyCallback {
    void onContinue();

    void onStop();

    void onError(Throwable throwable);

    /** Hands a result to the callback; callbacks that only follow the prompt ignore it. */
    default void deliver(int code, Object result, Object grant) {
    }
}
