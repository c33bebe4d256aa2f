/*
 * Configures a BaseBottomDialog subclass through chained setters and shows it with the
 * FragmentManager given to create(). It overrides the base getters (layout, height, dim,
 * alignment, tag) so the base class reads the configured values, and it hands the inflated view to
 * a ViewListener in bindView. Layout, height and dim survive recreation through the saved-state
 * bundle.
 */
package net.fenrelix.luckycalendar.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public class BottomDialog extends BaseBottomDialog {
    //布局xml资源id
    private int mLayoutRes;
    private FragmentManager mFragmentManager;
    //view监听回调
    private ViewListener mViewListener;
    //设置tag
    private String mTag = super.getFragmentTag();
    //设置阴影
    private float mDimAmount = 0.7f;
    //设置高度
    private int mHeight = super.getHeight();
    //设置对齐方式
    private boolean mShowOnBottom = super.getShowOnBottom();
    /**
     * Bundle keys; onSaveInstanceState and onCreate must use the same three.
     */
    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_HEIGHT = "bottom_height";
    private static final String KEY_DIM = "bottom_dim";

    public static BottomDialog create(FragmentManager fragmentManager) {
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setFragmentManager(fragmentManager);
        return bottomDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only when the fragment is recreated; then only the three saved
        // values come back.
        if(savedInstanceState != null){
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        outState.putInt(KEY_HEIGHT, mHeight);
        outState.putFloat(KEY_DIM, mDimAmount);
        super.onSaveInstanceState(outState);
    }

    //接口回调绑定布局中的view
    @Override
    public void bindView(View v) {
        // Without a listener the inflated layout is left as it is.
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    public BottomDialog setFragmentManager(FragmentManager manager){
        mFragmentManager = manager;
        return this;
    }

    public BottomDialog setViewListener(ViewListener viewListener){
        mViewListener = viewListener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes){
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setTag(String tag){
        mTag = tag;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount){
        mDimAmount = dimAmount;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    public BottomDialog setHeight(int height){
        mHeight = height;
        return this;
    }

    @Override
    public boolean getShowOnBottom() {
        return mShowOnBottom;
    }

    public BottomDialog setShowOnBottom(boolean showOnBottom){
        mShowOnBottom = showOnBottom;
        return this;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    public BottomDialog setCancelOutside(boolean cancelOutside) {
        // Passes the flag to setCancelable.
        this.setCancelable(cancelOutside);
        return this;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    public BaseBottomDialog show() {
        // Requires the FragmentManager from create() or setFragmentManager; the tag comes from
        // getFragmentTag().
        show(mFragmentManager);
        return this;
    }

    public interface ViewListener{
        /**
         * 初始化子View
         */
        void bindView(View v);
    }
}
