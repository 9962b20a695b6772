// Stand-in for the customer-service SDK's card message view holder (com.qiyukf.unicorn, obfuscated name b, not served).
package com.qiyukf.unicorn.ui.viewholder;

import android.view.View;

public class b_2 {
    public static void a(b_2 holder, com.qiyukf.unicorn.g.a.d.c_2.b_2 card, com.qiyukf.unicorn.g.a.d.c_2.a_2 action, View view) {
    }
}
