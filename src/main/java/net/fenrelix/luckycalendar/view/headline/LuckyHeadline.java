/*
 * Rotates a list of plain text headlines through the two children of a ViewSwitcher. setData
 * copies the list, cancels any pending step and calls initView, which inflates the layout once,
 * sets up holders and listeners and posts a runnable. The runnable bumps a position counter,
 * writes the next string into the hidden child, flips to it and reposts itself every 4000 ms.
 * Clicks on an item or on the more button go to a HeadlineClickListener.
 */
package net.fenrelix.luckycalendar.view.headline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.R;

public class LuckyHeadline extends LinearLayout {

    private View rootView;
    private ViewSwitcher viewSwitcher;
    private LinearLayout subView1, subView2;
    private List<String> data = new ArrayList<>();
    private int currentPosition = 0;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The loop has no stop check. Within this class only the removeCallbacks in setData
            // cancels it, and a new post follows right after. Odd steps fill subView2 and even
            // steps fill subView1: with two items the text runs item 1, item 0, item 1.
            ++currentPosition;
            ViewHolder holder = (ViewHolder) (currentPosition % 2 == 0 ? subView1 : subView2).getTag();
            holder.content_tv.setText(data.get(currentPosition % data.size()));
            viewSwitcher.setDisplayedChild(currentPosition % 2);
            postDelayed(runnable, 4000);
        }
    };
    private View.OnClickListener headlineItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (LuckyHeadline.this.listener != null) {
                // Passes the string at the current step, the one most recently shown.
                LuckyHeadline.this.listener.onHeadlineClick(data.get(currentPosition % data.size()));
            }
        }
    };
    private HeadlineClickListener listener;

    public LuckyHeadline(Context context) {
        this(context, null);
    }

    public LuckyHeadline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Runs after setData fills data. View lookups and holders are created once, while listeners,
     * animations and the post are repeated on each call.
     */
    private void initView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_headline_lucky_layout, this, true);
            viewSwitcher = rootView.findViewById(R.id.taobao_headline_viewswitcher);
        }

        if (subView1 == null) {
            subView1 = (LinearLayout) viewSwitcher.findViewById(R.id.subView1);
            ViewHolder holder = new ViewHolder();
            holder.content_tv = (TextView) subView1.findViewById(R.id.headline_content_tv);
            holder.time_tv = (TextView) subView1.findViewById(R.id.headline_tips_tv);
            // Only the first child, which is shown first, gets text here, and data.get(0) requires
            // a non-empty list.
            holder.content_tv.setText(data.get(0));
            subView1.setTag(holder);
            subView1.setOnClickListener(headlineItemClickListener);
        }

        if (subView2 == null) {
            subView2 = (LinearLayout) viewSwitcher.findViewById(R.id.subView2);
            ViewHolder holder = new ViewHolder();
            holder.content_tv = (TextView) subView2.findViewById(R.id.headline_content_tv);
            holder.time_tv = (TextView) subView2.findViewById(R.id.headline_tips_tv);
            subView2.setTag(holder);
            subView2.setOnClickListener(headlineItemClickListener);
        }

        findViewById(R.id.taobao_headline_more_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LuckyHeadline.this.listener != null) {
                    LuckyHeadline.this.listener.onMoreClick();
                }
            }
        });

        viewSwitcher.setDisplayedChild(0);

        viewSwitcher.setInAnimation(getContext(), R.anim.headline_in);
        viewSwitcher.setOutAnimation(getContext(), R.anim.headline_out);
        post(runnable);
    }


    public void setData(List<String> headlineList) {
        if (headlineList == null) {
            return;
        }
        data.clear();
        data.addAll(0, headlineList);
        // Cancels a pending step before initView posts a new one, so that only one loop runs.
        removeCallbacks(runnable);
        initView();
    }


    public void setHeadlineClickListener(HeadlineClickListener l) {
        listener = l;
    }

    private class ViewHolder {
        TextView content_tv, time_tv;
    }

    public interface HeadlineClickListener {
        void onHeadlineClick(String model);

        void onMoreClick();
    }
}
