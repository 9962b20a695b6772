// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): look of the service window.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class UICustomization implements Serializable {
    public int topTipBarTextColor;
    public int topTipBarTextSize;
    public int topTipBarBackgroundColor;
    public int textMsgColorRight;
    public int textMsgColorLeft;
    public int textMsgSize;
    public int tipsTextColor;
    public int tipsTextSize;
    public int inputTextColor;
    public int inputTextSize;
    public String msgBackgroundUri;
    public String rightAvatar;
    public String leftAvatar;
    public int msgListViewDividerHeight;
    public boolean hideRightAvatar;
    public boolean hideLeftAvatar;
    public boolean hideAudio;
    public boolean hideEmoji;
    public boolean hideKeyboardOnEnterConsult;
}
