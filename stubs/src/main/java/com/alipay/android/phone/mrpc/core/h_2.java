// Stand-in for the Alipay RPC factory under its obfuscated name (no real class of this name).
package com.alipay.android.phone.mrpc.core;

public class h_2 {
    public h_2(android.content.Context context) {
    }

    public Object a(Class<?> service, aa_2 config) {
        return null;
    }
}
