// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the signed-in user.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class YSFUserInfo implements Serializable {
    public String userId;
    public String data;
}
