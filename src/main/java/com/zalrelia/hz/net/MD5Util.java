package com.zalrelia.hz.net;

import java.math.BigInteger;
import java.security.MessageDigest;

public class MD5Util {
    public static String md5Hex(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            // BigInteger drops leading zeros. A digest starting with byte 0x0a gives 31 hex
            // digits, so it is left-padded to 32. Returns null on failure.
            String md5Hex = new BigInteger(1, md5.digest()).toString(16);
            while (md5Hex.length() < 32) md5Hex = "0" + md5Hex;
            return md5Hex;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
