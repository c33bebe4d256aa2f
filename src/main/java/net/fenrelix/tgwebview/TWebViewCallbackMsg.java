/*
 * Collects key-value pairs into a JSONObject that getJson serialises for the page.
 */
package net.fenrelix.tgwebview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调 H5 的消息：页面给的 callbackId 和回传给页面的值，由 {@link TWebView#callback} 发给页面的
 * __MCL_CALLBACK_{callbackId} 函数。
 */
public class TWebViewCallbackMsg {

    public String callbackId;
    /** 已回调过；canRepeatCallback 为 true 时可以多次回调 */
    public boolean isCallback;
    public boolean canRepeatCallback;

    private final JSONObject json = new JSONObject();

    public TWebViewCallbackMsg(String callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * A repeated key replaces its value, and a null value removes the key.
     */
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignore) {
            // 只有 NaN / 无穷大的数字会出错
        }
    }

    public void setResult(int result) {
        put("result", result);
    }

    public void setMessage(String message) {
        put("message", message);
    }

    /**
     * Serialised anew on each call, so it includes every put so far.
     */
    public String getJson() {
        return json.toString();
    }
}
