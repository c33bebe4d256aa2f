/*
 * Contract for the page-to-app bridge. bridge() wires it in, then each prompt string goes to
 * onPrompt, which tries a registered action first, then the dispatchers from newest to oldest.
 */
package net.fenrelix.tgwebview.jsbridge.base;

import net.fenrelix.tgwebview.TWebView;

/**
 * H5 与 App 之间的桥：页面通过 prompt('__TANG__JSBridge__{action}|{json 参数}') 调用 App，
 * 参数里的 callbackId 指向页面的 __MCL_CALLBACK_{callbackId} 函数。
 */
public interface TJSBridge {

    /**
     * 接入 WebView（TWebView#setJSBridge 时调用）
     */
    void bridge();

    void setEventListener(TWebView.EventListener listener);

    /**
     * 后注册的先处理
     */
    void registerJSHandler(TJSDispatcher dispatcher);

    void registerJSAction(TJSBaseAction action);

    void unRegisterJSAction(TJSBaseAction action);

    /**
     * 处理页面 prompt 的内容
     *
     * @return 是否是桥的调用（否则按普通 prompt 处理）
     */
    boolean onPrompt(String message);
}
