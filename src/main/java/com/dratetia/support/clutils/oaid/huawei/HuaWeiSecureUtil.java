/*
 * Crypto helpers for checking the settings-based OAID. getKeyFromRemote fetches a hex-encoded
 * X.509 RSA public key from a content provider, and getPublicKey parses that text into a key.
 * sha256 turns the content to check into lowercase hex. rsa verifies a Base64 SHA256withRSA
 * signature over that content with the parsed key.
 */
package com.dratetia.support.clutils.oaid.huawei;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.dratetia.support.clutils.utils.IOUtils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

/**
 * secure util
 */
final class HuaWeiSecureUtil {


    /**
     * Decodes two hex characters per byte, so "1a" and "1A" both give 0x1A after upper-casing. An
     * odd trailing character is ignored because the length is halved by integer division. A
     * non-hex character throws inside the loop, and the swallowed exception leaves the remaining
     * bytes zero. Null or empty input gives an empty array.
     */
    private static byte[] stringToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        } else {
            String hexStringUpper = hexString.toUpperCase(Locale.ENGLISH);
            int length = hexStringUpper.length() / 2;
            byte[] d = new byte[length];

            try {
                byte[] hexCsByte = hexStringUpper.getBytes(StandardCharsets.UTF_8);

                for (int i = 0; i < length; ++i) {
                    // The high nibble is shifted into place, for example F becomes 0xF0 (byte
                    // -16). XOR with the low nibble (0 to 15) then fills only the low four bits.
                    byte b1 = (byte) (Byte.decode("0x" + new String(new byte[]{hexCsByte[i * 2]}, StandardCharsets.UTF_8)) << 4);
                    byte b2 = Byte.decode("0x" + new String(new byte[]{hexCsByte[i * 2 + 1]}, StandardCharsets.UTF_8));
                    d[i] = (byte) (b1 ^ b2);
                }
            } catch (Exception e) {
            }

            return d;
        }
    }

    /**
     * Any failure, including an empty or malformed key string, returns null instead of throwing.
     */
    static RSAPublicKey getPublicKey(String keyStr) {

        try {
            byte[] keyBuff = stringToBytes(keyStr);
            KeyFactory fac = KeyFactory.getInstance("RSA");
            EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBuff);
            return (RSAPublicKey) fac.generatePublic(x509KeySpec);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Returns an empty string when the provider is absent, returns no rows, lacks the column
     * (getColumnIndexOrThrow throws and the exception is swallowed) or fails. getPublicKey then
     * cannot parse the result and returns null.
     */
    static String getKeyFromRemote(Context context) {
        Cursor cursor = null;
        String pubStore = "";
        try {
            Uri uri = (new Uri.Builder()).scheme("content").authority("com.huawei.hwid.pps.apiprovider").path("/oaid_pub_store/get").build();
            cursor = context.getContentResolver().query(uri, (String[]) null, null, null, null);

            if (cursor == null) {
                return pubStore;
            }

            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow("pub_store");
                pubStore = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            // Closes the cursor on every path, including the early return for a null cursor.
            IOUtils.closeQuietly(cursor);
        }

        return pubStore;
    }


    /**
     * Each digest byte becomes two lowercase hex digits, with a leading zero for single digits:
     * 0x05 gives "05" and -1 gives 255 & -1 = 255, which is "ff". The output is therefore 64
     * characters. Null input throws inside the try and returns null.
     */
    static String sha256(String data) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(data.getBytes(StandardCharsets.UTF_8));
            byte[] hash = sha256.digest();
            if (hash != null && hash.length != 0) {
                StringBuilder hexString = new StringBuilder();
                byte[] hashBytes = hash;
                int hashLength = hash.length;

                for (int i = 0; i < hashLength; ++i) {
                    byte b = hashBytes[i];
                    String s = Integer.toHexString(255 & b);

                    if (s.length() == 1) {
                        hexString.append('0');
                    }

                    hexString.append(s);
                }

                return hexString.toString();
            } else {
                return "";
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true only when all three inputs are present, the key modulus is at least 2048 bits,
     * and the decoded signature verifies over the UTF-8 bytes of the content.
     */
    public static boolean rsa(String content, String sign, RSAPublicKey publicKey) {
        boolean verified;
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(sign) && publicKey != null) {
            if (publicKey.getModulus().bitLength() < 2048) {
                Log.e("SecureUtil", "content or public key or sign value is null");
                return false;
            } else {
                try {
                    Signature signet = Signature.getInstance("SHA256WithRSA");
                    signet.initVerify(publicKey);
                    signet.update(content.getBytes(StandardCharsets.UTF_8));
                    return signet.verify(Base64.decode(sign, 0));
                } catch (Throwable e) {
                    Log.e("SecureUtil", "check sign exception: " + e.getClass().getSimpleName());
                    verified = false;
                }

                return verified;
            }
        } else {
            Log.e("SecureUtil", "content or public key or sign value is null");
            return false;
        }
    }

}
