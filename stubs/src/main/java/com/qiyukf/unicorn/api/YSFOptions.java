// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the options the SDK is configured with.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

import java.io.Serializable;

public class YSFOptions implements Serializable {
    public boolean isUseSAF;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public OnBotEventListener onBotEventListener;
    public SDKEvents sdkEvents;
    public UnicornGifImageLoader gifImageLoader;
    public IMPageViewConfig imPageViewConfig;
    public UICustomization uiCustomization;
}
