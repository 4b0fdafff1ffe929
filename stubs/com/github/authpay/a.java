// Stand-in for the authpay library's settings (obfuscated name): e = the pay methods it supports (1 WeChat Pay, 2 Alipay, 3 H5, as PayMethod).
package com.github.authpay;

public class a {
    public static final int[] e = {1, 2, 3};
}
