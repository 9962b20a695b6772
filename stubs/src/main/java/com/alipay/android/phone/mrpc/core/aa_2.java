// Stand-in for the Alipay RPC configuration under its obfuscated name (no real class of this name).
package com.alipay.android.phone.mrpc.core;

public class aa_2 {
    public String gateway;

    public void a(String gatewayUrl) {
        gateway = gatewayUrl;
    }
}
