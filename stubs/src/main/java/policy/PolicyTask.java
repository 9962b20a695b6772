// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package policy;

import dispatch.PolicyDispatcher;

import java.util.concurrent.Executor;

public class PolicyTask {
    public int requestCode;
    public PolicyDispatcher dispatcher;
    public Executor executor;
}
