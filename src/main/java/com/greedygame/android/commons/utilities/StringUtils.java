/*
 * Static string helpers that capitalize a first letter, take the last segment of an object's
 * package name, and produce a 32-character lowercase hex MD5 digest. The MD5 helper logs through
 * Logger and returns null for null input or a missing algorithm.
 */
package com.greedygame.android.commons.utilities;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Generic string utility helpers.
 */
public class StringUtils {

    private static final String TAG = "StrUtls";

    public static synchronized String capitalize(String str) {
        // Null and empty input both return ""; "abc" returns "Abc".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        char first = str.charAt(0);
        return Character.toUpperCase(first) + str.substring(1);
    }

    public static String getLastPackageName(Object obj) {
        String packageName = obj.getClass().getPackage().getName();
        if (TextUtils.isEmpty(packageName))
            return "";
        // "com.example.ads" yields "ads", while a name with no dot yields "" rather than the name
        // itself.
        if (packageName.contains(".")) {
            return packageName.substring(packageName.lastIndexOf(".") + 1, packageName.length());
        } else {
            return "";
        }

    }

    public static String getMd5Hash(String input) {

        if (input == null) {
            Logger.d(TAG, "[ERROR] Cannot convert null input to MD5");
            return null;
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Logger.d(TAG, "[ERROR] MD5 algo not found" + e.getMessage());
            return null;
        }
        // getBytes() encodes with the platform default charset.
        byte[] messageDigest = digest.digest(input.getBytes());
        // Signum 1 reads the digest as non-negative, so toString(16) has no minus sign, but
        // leading zero bytes vanish; a digest starting 0x0a prints 31 characters before padding.
        BigInteger number = new BigInteger(1, messageDigest);
        String md5 = number.toString(16);

        // Zero-pad to the full 32 hex characters.
        while (md5.length() < 32) {
            md5 = "0" + md5;
        }
        return md5;
    }
}
