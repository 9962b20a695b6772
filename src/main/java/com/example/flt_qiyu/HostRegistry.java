package com.example.flt_qiyu;

/**
 * Hook that registerApp hands to the after-sales message view, holding the plugin.
 */
public interface HostRegistry {
}
