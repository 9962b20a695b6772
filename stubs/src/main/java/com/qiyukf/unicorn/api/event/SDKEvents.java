// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the app's handlers of SDK events.
package com.qiyukf.unicorn.api.event;

import java.io.Serializable;

public class SDKEvents implements Serializable {
    /** Event types the stand-in delivers: staff connection result, session closed, permission request. */
    public static final int TYPE_CONNECTION_STAFF = 1;
    public static final int TYPE_SESSION_CLOSED = 3;
    public static final int TYPE_REQUEST_PERMISSION = 5;

    public EventProcessFactory eventProcessFactory;
}
