// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): views added to the chat page.
package com.qiyukf.unicorn.api.customization.page_ad;

import java.io.Serializable;

public class IMPageViewConfig implements Serializable {
    public AdViewProvider adViewProvider;
}
