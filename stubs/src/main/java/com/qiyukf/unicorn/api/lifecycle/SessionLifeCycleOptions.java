// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): what the user may do with a session.
package com.qiyukf.unicorn.api.lifecycle;

import java.io.Serializable;

public class SessionLifeCycleOptions implements Serializable {
    public boolean canQuitQueue;
    public boolean canCloseSession;
    public boolean canShowEvaluation = true;

    public SessionLifeCycleOptions setCanQuitQueue(boolean v) { canQuitQueue = v; return this; }

    public SessionLifeCycleOptions setCanCloseSession(boolean v) { canCloseSession = v; return this; }

    public SessionLifeCycleOptions setCanShowEvaluation(boolean v) { canShowEvaluation = v; return this; }
}
