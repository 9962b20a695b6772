// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): notification settings of the options.
package com.qiyukf.nimlib.sdk;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
}
