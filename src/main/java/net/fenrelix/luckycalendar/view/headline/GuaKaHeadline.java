/*
 * Shows a rotating headline banner. setData copies the list and calls initView, which inflates the
 * layout once, plays an animated GIF icon, wires the two ViewSwitcher children with holders and
 * click listeners, then posts a runnable. The runnable advances a shared position counter, fills
 * the hidden child with the next notice and avatar, flips to it and reposts itself every 4000 ms.
 * Clicks on an item or on the more button are passed to a registered HeadlineClickListener.
 */
package net.fenrelix.luckycalendar.view.headline;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.fenrelix.luckycalendar.LuckyApplication;
import net.fenrelix.luckycalendar.R;

public class GuaKaHeadline extends LinearLayout {

    private View rootView;
    private ViewSwitcher viewSwitcher;
    private LinearLayout subView1, subView2;
    private List<HeadLineModel> data = new ArrayList<>();
    /**
     * Counts rotation steps and is never reset. Its parity picks the child and its remainder by
     * the list size picks the item: with three items, steps 1, 2, 3, 4 show items 1, 2, 0, 1 in
     * subView2, subView1, subView2, subView1.
     */
    private int currentPosition = 0;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Context context = getContext();
            // Returning without reposting ends the rotation, so the loop stops once the context is
            // missing or the hosting activity is destroyed.
            if (context == null) {
                return;
            }
            if (context instanceof FragmentActivity) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return;
                }
            } else if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            ++currentPosition;
            // The step's target is the child not currently shown, so it is filled before the
            // switch and the old text stays visible during the out animation.
            ViewHolder holder = (ViewHolder) (currentPosition % 2 == 0 ? subView1 : subView2).getTag();
            holder.content_tv.setText(Html.fromHtml(data.get(currentPosition % data.size()).getNotice()));
            // An empty avatar leaves the holder's image and visibility as an earlier item set
            // them.
            if (!TextUtils.isEmpty(data.get(currentPosition % data.size()).getAvatar())) {
                Glide.with(LuckyApplication.application.getApplicationContext())
                        .load(data.get(currentPosition % data.size()).getAvatar())
                        .into(holder.avatar_iv);
                holder.avatar_iv.setVisibility(VISIBLE);
            }
            viewSwitcher.setDisplayedChild(currentPosition % 2);
            postDelayed(runnable, 4000);
        }
    };
    /**
     * Reports the item at the current step, which is the one most recently switched in.
     */
    private View.OnClickListener headlineItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (GuaKaHeadline.this.listener != null) {
                GuaKaHeadline.this.listener.onHeadlineClick(data.get(currentPosition % data.size()));
            }
        }
    };
    private HeadlineClickListener listener;

    public GuaKaHeadline(Context context) {
        this(context, null);
    }

    public GuaKaHeadline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Runs after setData has filled data, and because it indexes by currentPosition % data.size()
     * the list must not be empty. Inflation and holder setup happen only on the first call, while
     * the more-button listener, the animations and the post are repeated on every call.
     */
    private void initView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_headline_guaka_layout, this, true);
            viewSwitcher = rootView.findViewById(R.id.taobao_headline_viewswitcher);
        }
        ImageView imageView = rootView.findViewById(R.id.gua_header_laba);
        Glide.with(this).asGif().load(R.drawable.gua_announce).into(imageView);
        if (subView1 == null) {
            subView1 = (LinearLayout) viewSwitcher.findViewById(R.id.subView1);
            ViewHolder holder = new ViewHolder();
            holder.content_tv = (TextView) subView1.findViewById(R.id.headline_content_tv);
            holder.avatar_iv = subView1.findViewById(R.id.avatar_image);
            holder.content_tv.setTextColor(getResources().getColor(R.color.white));
            // Only subView1 gets content here because it is displayed first; the runnable fills
            // subView2 before showing it.
            holder.content_tv.setText(Html.fromHtml(data.get(currentPosition % data.size()).getNotice()));
            if (!TextUtils.isEmpty(data.get(currentPosition % data.size()).getAvatar())) {
                Glide.with(getContext()).load(data.get(currentPosition % data.size()).getAvatar()).into(holder.avatar_iv);
                holder.avatar_iv.setVisibility(VISIBLE);
            }

            subView1.setTag(holder);

            subView1.setOnClickListener(headlineItemClickListener);
        }

        if (subView2 == null) {
            subView2 = (LinearLayout) viewSwitcher.findViewById(R.id.subView2);
            ViewHolder holder = new ViewHolder();
            holder.content_tv = (TextView) subView2.findViewById(R.id.headline_content_tv);
            holder.avatar_iv = subView2.findViewById(R.id.avatar_image);
            holder.content_tv.setTextColor(getResources().getColor(R.color.white));

            subView2.setTag(holder);
            subView2.setOnClickListener(headlineItemClickListener);
        }

        findViewById(R.id.taobao_headline_more_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GuaKaHeadline.this.listener != null) {
                    GuaKaHeadline.this.listener.onMoreClick();
                }
            }
        });

        viewSwitcher.setDisplayedChild(0);

        viewSwitcher.setInAnimation(getContext(), R.anim.headline_in);
        viewSwitcher.setOutAnimation(getContext(), R.anim.headline_out);
        // post runs the runnable on the next message-loop pass, so the first switch starts right
        // away rather than after 4000 ms.
        post(runnable);
    }


    public void setData(List<HeadLineModel> headlineList) {
        if (headlineList == null) {
            return;
        }
        data.clear();
        data.addAll(0, headlineList);
        // Drops any pending step so that the post in initView does not leave two loops reposting
        // side by side.
        removeCallbacks(runnable);
        initView();
    }

    public List<HeadLineModel> getData() {
        return data;
    }

    public void setHeadlineClickListener(HeadlineClickListener l) {
        listener = l;
    }

    private class ViewHolder {
        TextView content_tv, tips_tv;
        CircleImageView avatar_iv;
    }

    public interface HeadlineClickListener {
        void onHeadlineClick(HeadLineModel model);

        void onMoreClick();
    }
}
