// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the SDK asks the app to explain a permission.
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

public class RequestPermissionEventEntry {
    public int scenesType;
    public List<String> permissionList;

    public RequestPermissionEventEntry(int scenesType, List<String> permissionList) {
        this.scenesType = scenesType;
        this.permissionList = permissionList;
    }
}
