// Stand-in for the authpay library's settings: the pay methods it supports (1 WeChat Pay, 2 Alipay, 3 H5, as PayMethod).
package com.github.authpay;

public class AuthPay {
    public static final int[] SUPPORTED_PAY_METHODS = {1, 2, 3};
}
