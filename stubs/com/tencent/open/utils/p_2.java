// Stand-in for the QQ SDK's util (obfuscated name): j = a string's UTF-8 bytes.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class p_2 {
    public static byte[] j(String str) {
        return str == null ? null : str.getBytes(StandardCharsets.UTF_8);
    }
}
