// Stand-in for an Alipay RPC result model (not served).
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
