/*
 * Plain Gson-bound holder for a page's doShare request: the chosen channel plus one content block
 * per channel. TJSBridgeImpl copies defaultMessage into any channel block the page left out.
 */
package net.fenrelix.tgwebview;

/**
 * 页面 doShare 的分享数据：选中的渠道和各渠道的内容（没有给出的渠道用 defaultMessage）。
 */
public class TWebViewShareData {

    public String channel;
    public Content wxTimeline;
    public Content wxMessage;
    public Content defaultMessage;

    public static class Content {
        public String title;
        public String desc;
        public String imgUrl;
        public String link;
        /** link / photo / miniProgram / music / video */
        public String type;
        public String dataUrl;
        public String miniProgramId;
        public String miniProgramPath;
    }
}
