// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): loads GIF/network images into views.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void loadGifImage(String url, ImageView imageView, String imgName);
}
