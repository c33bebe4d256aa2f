// Stand-in for JShare's ShareParams (cn.jiguang.share.android.api, not served): what a share
// carries.
package cn.jiguang.share.android.api;

public class ShareParams {
    private int shareType;
    private String title, text, url, imageUrl, musicUrl, miniProgramPath, miniProgramUserName;
    private int miniProgramType;
    private boolean miniProgramWithShareTicket;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setMiniProgramPath(String path) {
        miniProgramPath = path;
    }

    public void setMiniProgramUserName(String userName) {
        miniProgramUserName = userName;
    }

    public void setMiniProgramType(int type) {
        miniProgramType = type;
    }

    public void setMiniProgramWithShareTicket(boolean withShareTicket) {
        miniProgramWithShareTicket = withShareTicket;
    }
}
