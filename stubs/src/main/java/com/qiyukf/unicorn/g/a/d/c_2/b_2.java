// Stand-in for the customer-service SDK's card message (com.qiyukf.unicorn, obfuscated name, not served).
package com.qiyukf.unicorn.g.a.d.c_2;

public class b_2 {
}
