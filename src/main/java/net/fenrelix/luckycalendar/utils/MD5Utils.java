/*
 * Computes MD5 digests of strings, files and streams as hex text, and compares file or stream
 * digests with an expected checksum. The string overload encodes the text as UTF-8 and returns
 * uppercase hex through bytesToHex. The stream and file overloads return lowercase hex, so
 * checksums given to md5CheckSum must be lowercase to match. main only prints sample output to the
 * console.
 */
package net.fenrelix.luckycalendar.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

/**
 * MD5Utils.java
 */
public class MD5Utils {

    public static void main(String[] args) {
        String md5 = getMD5("password");

        System.out.println(md5.toLowerCase());

        System.out.println(Integer.MAX_VALUE);
        System.out.println(new Date().getTime());
    }

    /**
     * 获取MD5（大写十六进制）
     */
    public static String getMD5(String data) {
        // Returned only when hashing throws. The error is printed and not passed on.
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bs = digest.digest(data.getBytes("UTF-8"));
            return bytesToHex(bs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getMD5(File file) throws NoSuchAlgorithmException,
            IOException {
        // try-with-resources closes the file once the stream has been read to the end.
        try (InputStream is = new FileInputStream(file)) {
            return getMD5(is);
        }
    }

    /**
     * 读取整个流并返回小写十六进制的MD5
     */
    public static String getMD5(InputStream is) throws NoSuchAlgorithmException,
            IOException {
        StringBuffer md5 = new StringBuffer();
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] dataBytes = new byte[1024];

        int nread = 0;
        // Reads 1024-byte chunks until read returns -1 and feeds only the nread bytes of each
        // chunk. The caller's stream is left open.
        while ((nread = is.read(dataBytes)) != -1) {
            digest.update(dataBytes, 0, nread);
        }
        ;
        byte[] mdbytes = digest.digest();

        // convert the byte to hex format
        for (int i = 0; i < mdbytes.length; i++) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 to leave
            // two zero-padded digits. Byte 0x0a becomes 0x10a, then "10a", then "0a".
            md5.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16)
                    .substring(1));
        }
        return md5.toString();
    }

    public static boolean md5CheckSum(InputStream stream, String checkSum)
            throws NoSuchAlgorithmException, IOException {
        String currentChecksum = getMD5(stream);
        // The comparison is case-sensitive against lowercase hex, so an uppercase checksum never
        // matches and a null checkSum gives false.
        return currentChecksum.equals(checkSum);
    }

    public static boolean md5CheckSum(File file, String checkSum)
            throws NoSuchAlgorithmException, IOException {
        String currentChecksum = getMD5(file);
        return currentChecksum.equals(checkSum);
    }

    /**
     * 转换字节数组为16进制字串
     *
     * @param b 字节数组
     * @return 16进制字串
     */
    public static String bytesToHex(byte[] b) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            int c = b[i];
            // Java bytes are signed, so -1 becomes 255, which prints as ff.
            if (c < 0) {
                c += 256;
            }
            // Pads values below 16 to two digits, so 5 becomes 05.
            if (c < 16) result.append("0");
            result.append(Integer.toHexString(c));
        }
        return result.toString().toUpperCase();
    }
}
