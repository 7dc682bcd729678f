/*
 * Turns a numeric code into a Base64-wrapped MD5 hex digest, and converts strings to and from
 * Base64 using UTF-8.
 */
package com.brarimex.trackandtrace.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Encryption {

    public static String encrypt(String code) {
        try {
            // The decimal code is rewritten in octal before hashing, so "8" becomes "10". A
            // non-numeric code makes parseInt throw NumberFormatException, which is not caught
            // here.
            code = Integer.toOctalString(Integer.parseInt(code));
            StringBuilder stringBuilder = new StringBuilder();
            MessageDigest md = MessageDigest.getInstance("MD5");
            final byte[] hashedBytes;
            md.update(code.getBytes());
            hashedBytes = md.digest();
            for (byte hashedByte : hashedBytes) {
                // Masking with 0xff maps negative bytes into 0..255, and the padding below turns
                // 0x0a into "0a". The result is 32 hex characters and 44 Base64 characters.
                String hex = Integer.toHexString(0xff & hashedByte);
                while (hex.length() < 2) hex = "0" + hex;
                stringBuilder.append(hex);
            }
            return Base64.encodeToString(stringBuilder.toString().getBytes(), Base64.NO_WRAP);
        }
        catch (NoSuchAlgorithmException nsae)
        {
            nsae.printStackTrace();
        }
        return "";
    }

    public static String encryptBase64(String token) {
        // DEFAULT inserts line breaks and a trailing newline, which decryptBase64 accepts.
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    public static String decryptBase64(String encryptedToken) {
        byte[] decodedBytes = Base64.decode(encryptedToken, Base64.DEFAULT);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
