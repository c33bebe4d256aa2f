// Stand-in for the Baidu content (CPU) SDK's CpuAdView (com.baidu.mobads, not served): an ad and
// content service, so it shows a plain placeholder text for the channel instead of the feed.
package com.baidu.mobads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mobads.production.cpu.CPUWebAdRequestParam;

public class CpuAdView extends TextView {
    /**
     * appsid and param are ignored; no feed is requested.
     */
    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("内容频道 " + channelId);
    }

    public void onDestroy() {
    }
}
