// Stand-in for Huawei HMS's message entity under its obfuscated name (not served).
package com.huawei.hms.core.aidl;

public interface i_2 {
}
