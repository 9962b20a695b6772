// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the commodity card of a consultation.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ProductDetail implements Serializable {
    public String title;
    public String desc;
    public String picture;
    public String url;
    public String note;
    public int show;
    public boolean sendByUser;
    public String actionText;
    public int actionTextColor;

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String v) { detail.title = v; return this; }
        public Builder setDesc(String v) { detail.desc = v; return this; }
        public Builder setPicture(String v) { detail.picture = v; return this; }
        public Builder setUrl(String v) { detail.url = v; return this; }
        public Builder setNote(String v) { detail.note = v; return this; }
        public Builder setShow(int v) { detail.show = v; return this; }
        public Builder setSendByUser(boolean v) { detail.sendByUser = v; return this; }
        public Builder setActionText(String v) { detail.actionText = v; return this; }
        public Builder setActionTextColor(int v) { detail.actionTextColor = v; return this; }
        public ProductDetail build() { return detail; }
    }
}
