// Stand-in for JShare's WeChatHandleActivity (cn.jiguang.share.wechat, not served): the base of
// the activity WeChat calls back (WXEntryActivity); nothing of its own to do here.
package cn.jiguang.share.wechat;

import android.app.Activity;

public class WeChatHandleActivity extends Activity {
}
