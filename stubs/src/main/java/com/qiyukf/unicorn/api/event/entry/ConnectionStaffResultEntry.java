// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): result of connecting to staff.
package com.qiyukf.unicorn.api.event.entry;

public class ConnectionStaffResultEntry {
    public int code;
    public int connectResult;
    public long staffId;

    public ConnectionStaffResultEntry(int code, int connectResult, long staffId) {
        this.code = code;
        this.connectResult = connectResult;
        this.staffId = staffId;
    }
}
