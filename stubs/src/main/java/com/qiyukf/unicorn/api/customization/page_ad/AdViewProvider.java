// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): gives the header view of the chat page.
package com.qiyukf.unicorn.api.customization.page_ad;

import android.content.Context;
import android.view.View;

public interface AdViewProvider {
    View getAdview(Context context);
}
