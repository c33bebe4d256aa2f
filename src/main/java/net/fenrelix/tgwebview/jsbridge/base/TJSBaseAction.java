/*
 * Base for a page-callable action that the bridge looks up by name and runs ahead of every
 * dispatcher.
 */
package net.fenrelix.tgwebview.jsbridge.base;

import net.fenrelix.tgwebview.TWebViewCallbackMsg;

import org.json.JSONObject;

/**
 * 页面可调用的一个具名方法，优先于其它处理
 */
public abstract class TJSBaseAction {

    public final String name;

    protected TJSBaseAction(String name) {
        this.name = name;
    }

    public abstract void run(JSONObject params, TWebViewCallbackMsg msg);
}
