/*
 * Hashes text with the MessageDigest MD5 that the Java platform provides.
 */
package com.dratetia.support.clutils.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptoUtils {

    public static final class HASH {

        /**
         * Lowercase hex MD5 of the UTF-8 text, 32 characters.
         */
        public static String md5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
                // Sign 1 keeps the digest positive. %032x pads leading zeros, so a digest whose
                // first byte is 0x00 still gives 32 characters rather than 30.
                return String.format("%032x", new BigInteger(1, digest));
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide MD5, so this branch is not expected to run.
                throw new IllegalStateException(e);
            }
        }
    }
}
