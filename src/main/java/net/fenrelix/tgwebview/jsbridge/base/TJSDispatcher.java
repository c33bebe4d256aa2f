package net.fenrelix.tgwebview.jsbridge.base;

import net.fenrelix.tgwebview.TWebViewCallbackMsg;

import org.json.JSONObject;

/**
 * 处理页面的调用
 */
public interface TJSDispatcher {

    /**
     * @return 是否处理了该调用
     */
    boolean dispatch(String action, JSONObject params, TWebViewCallbackMsg msg);
}
