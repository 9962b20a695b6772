// Stand-in for an Alipay RPC service interface (not served).
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
