// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): clicks on links in bot messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnBotEventListener {
    boolean onUrlClick(Context context, String url);
}
