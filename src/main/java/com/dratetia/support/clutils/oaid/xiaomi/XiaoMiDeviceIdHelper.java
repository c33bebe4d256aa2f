/*
 * Reads OAID, VAID and AAID on Xiaomi devices through reflection. The constructor loads
 * com.android.id.impl.IdProviderImpl once and creates an instance, and each getter then invokes
 * the same-named method on it with the stored context. If the class cannot be loaded or created,
 * idProvider stays null and every id comes back null. Each lookup catches Throwable separately, so
 * one failing method leaves only its own field null.
 */
package com.dratetia.support.clutils.oaid.xiaomi;

import android.content.Context;

import java.lang.reflect.Method;

final public class XiaoMiDeviceIdHelper {
    private Context context;
    private Class<?> idProviderClass;
    private Object idProvider;

    public XiaoMiDeviceIdHelper(Context context) {
        this.context = context;
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            // newInstance runs the no-argument constructor; a missing class or any construction
            // failure lands in the catch.
            idProvider = idProviderClass.newInstance();
        } catch (Throwable th) {
            idProvider = null;
        }
    }

    public Info getIds() {
        return new Info(getOAID(), getVAID(), getAAID());
    }

    private String getOAID() {
        if (idProvider != null) {
            try {
                // The method is resolved by name and a single Context parameter on every call, not
                // cached.
                Method getOAID = idProviderClass.getMethod("getOAID", Context.class);
                String result = (String) getOAID.invoke(idProvider, context);
                // A null result falls through to the same null return as an exception.
                if (result != null) {
                    return result;
                }
            } catch (Throwable th) {
            }
        }
        return null;
    }

    private String getVAID() {
        if (idProvider != null) {
            try {
                Method getVAID = idProviderClass.getMethod("getVAID", Context.class);
                String result = (String) getVAID.invoke(idProvider, context);
                if (result != null) {
                    return result;
                }
            } catch (Throwable th) {
            }
        }
        return null;
    }

    private String getAAID() {
        if (idProvider != null) {
            try {
                Method getAAID = idProviderClass.getMethod("getAAID", Context.class);
                String result = (String) getAAID.invoke(idProvider, context);
                if (result != null) {
                    return result;
                }
            } catch (Throwable th) {
            }
        }
        return null;
    }

    public static class Info {
        private final String oaid;
        private final String vaid;
        private final String aaid;

        private Info(String oa, String va, String aa) {
            this.oaid = oa;
            this.vaid = va;
            this.aaid = aa;
        }

        private Info() {
            this(null, null, null);
        }

        public String getOAID() {
            return oaid;
        }

        public String getVAID() {
            return vaid;
        }

        public String getAAID() {
            return aaid;
        }
    }

}
