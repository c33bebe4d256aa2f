/*
 * Persists one object per name as a Java-serialized file named after it with a .bin suffix in the
 * app's files directory, and reads it back only while the file is younger than a given age.
 * Failures in either direction are swallowed: writing does nothing and reading returns null.
 */
package com.dratetia.support.clutils.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 序列化工具
 */
@Deprecated
public class SerializableUtils {

    private SerializableUtils() {
    }

    /**
     * The object and everything it references must be Serializable, otherwise writeObject throws
     * and the exception is dropped.
     */
    public static void to(Context context, Object object, String filename) {
        String absolutePath = String.format(context.getFilesDir() + "/%s.bin", filename);
        try {
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(absolutePath));
            oos.writeObject(object);
            oos.close();
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * 读取对象
     * @param context  env
     * @param filename file
     * @param expiredAt ms
     */
    public static Object from(Context context, String filename, long expiredAt) {
        String absolutePath = String.format(context.getFilesDir() + "/%s.bin", filename);
        try {
            File file = new File(absolutePath);
            long lastModify = file.lastModified();
            // A missing file reports lastModified 0, so its age is the whole current time and the
            // read returns null for any realistic expiredAt.
            if (System.currentTimeMillis() - lastModify > expiredAt) {
                return null;
            }

            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            return null;
        }
    }

    public static Object from(Context context, String filename) {
        // Default age limit of one hour: 1 × 60 × 60 × 1000 = 3,600,000 ms.
        return from(context, filename, 1 * 60 * 60 * 1000);
    }
}
