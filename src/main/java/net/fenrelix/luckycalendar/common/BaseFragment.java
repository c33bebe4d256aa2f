/*
 * Base fragment that inflates its layout once and keeps that view across view re-creations,
 * reports page start and end to two analytics libraries, and gives subclasses helpers for starting
 * activities, toasts and snackbars. onCreateView runs before, then inflates, then after, which
 * stores the host activity; onActivityCreated then builds the loading dialog and calls init and
 * data in that order. Visibility hints from setUserVisibleHint drive lazyLoad and Glide memory
 * clearing.
 */
package net.fenrelix.luckycalendar.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.umeng.analytics.MobclickAgent;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.utils.Utils;
import net.fenrelix.luckycalendar.view.LoadingDialog;

public abstract class BaseFragment extends LCBaseFragment {
    /**
     * 返回的View
     */
    public View fragmentView;
    /**
     * context
     */
    public Activity mActivity;

    /**
     * isInitial turns true once onActivityCreated has run; isVisible mirrors the last
     * setUserVisibleHint value.
     */
    protected boolean isInitial = false;
    protected boolean isVisible = false;

    protected LoadingDialog mLoading;

    @Override
    public void onStart() {
        super.onStart();
        // JAnalytics page timing follows onStart and onStop, while MobclickAgent timing below
        // follows onResume and onPause; both are keyed by the canonical class name.
        JAnalyticsInterface.onPageStart(getContext(), getClass().getCanonicalName());
    }

    @Override
    public void onStop() {
        super.onStop();
        JAnalyticsInterface.onPageEnd(getContext(), getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getCanonicalName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        before();
        // The view is inflated only on the first call and reused afterwards, so state held in
        // those views survives. A layoutID of 0 or less leaves fragmentView null and no view is
        // returned.
        if (fragmentView == null && layoutID() > 0) {
            fragmentView = inflater.inflate(layoutID(), container, false);
        }
        // Runs even when no view was inflated; the base version sets mActivity, which
        // onActivityCreated needs for the loading dialog.
        after(fragmentView, container);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isInitial = true;
        // mActivity is set in after, so a subclass overriding after without calling super builds
        // the dialog with a null activity.
        mLoading = LoadingDialog.getLoadingDialog(mActivity, getString(R.string.wait_ing), false, false);
        // init receives fragmentView, which is null when layoutID is not positive.
        init(fragmentView);
        data();
    }

    protected void before() {

    }

    protected void after(View fragmentView, ViewGroup container) {
        mActivity = getActivity();
    }

    public void data() {

    }

    protected void lazyLoad() {

    }

    public void destoryView() {
        Utils.destory(fragmentView);
    }

    public abstract int layoutID();

    public abstract void init(View fragmentView);

    public void openActivity(Class<?> c) {
        openActivity(c, null);
    }

    public void openActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent(getActivity(), c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivity(String action) {
        openActivity(action, null);
    }

    /**
     * Implicit intent by action string; a null bundle adds no extras.
     */
    protected void openActivity(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String tip) {
        // Skips the toast once the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            ToastUtils.showLong(tip);
        }
    }

    public void showSnake(View view, String tip) {
        Snackbar.make(view, tip, Snackbar.LENGTH_LONG)
                .show();
    }

    public void showSnake(View view, String tip, String actionMsg, View.OnClickListener mOnClickListener) {
        Snackbar.make(view, tip, Snackbar.LENGTH_LONG)
                .setAction(actionMsg, mOnClickListener)
                .show();
    }

    public void showToast(int resourceId) {
        String tip = getString(resourceId);
        showToast(tip);

    }

    public void showSnackbar(String msg) {
        // Passes an empty action text and a null listener to the three-argument version.
        showSnackbar(msg, "", null);
    }

    public void showSnackbar(String tip, String actionMsg, View.OnClickListener mOnClickListener) {
        // Shows nothing below Android M. The snackbar is anchored to the activity's content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showSnackbar(getActivity().findViewById(android.R.id.content), tip, actionMsg, mOnClickListener);
        }
    }

    public void showSnackbar(View view, String tip, String actionMsg, View.OnClickListener mOnClickListener) {
        Snackbar.make(view, tip, Snackbar.LENGTH_LONG)
                .setAction(actionMsg, mOnClickListener)
                .show();
    }

    protected void onVisible() {
        // Runs on every true hint, so lazyLoad can run more than once for the same fragment.
        lazyLoad();
    }

    protected void onInvisible() {
        // Clears Glide's memory cache whenever the fragment becomes hidden, as long as it is still
        // attached.
        if (getActivity()!=null){
            Glide.get(getActivity()).clearMemory();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }
}
