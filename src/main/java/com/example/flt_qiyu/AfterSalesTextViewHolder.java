package com.example.flt_qiyu;

/**
 * The after-sales message view of the chat; registerApp installs it and hands it the plugin hook.
 */
public final class AfterSalesTextViewHolder {
    public static HostRegistry onRegister;
    public static boolean installed;

    private AfterSalesTextViewHolder() {
    }

    public static void install() {
        installed = true;
    }
}
