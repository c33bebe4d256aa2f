// Stand-in for JShare's Platform (cn.jiguang.share.android.api, not served): the platform a
// result is about.
package cn.jiguang.share.android.api;

public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
