/*
 * Binds the fragment_fortune_details_page layout to typed fields: two ToponAdView views, four
 * Gonglue rows of label, layout and value views plus a Gonglue label, a CircleBarView group with
 * its NotOpen and Opened containers, three Zhishu rows each with Fen, Lable, Value and a
 * NumberProgressBar plus a Zhishu label, and textProgress. inflate turns the layout into a tree,
 * and bind looks up each child by id in a fixed order. Only after every lookup succeeds does bind
 * pass the references through the private constructor into final fields. The first absent id stops
 * binding with a NullPointerException, so callers never get a partly filled holder.
 */
package net.fenrelix.luckycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.topon.ToponAdView;
import net.fenrelix.luckycalendar.view.CircleBarView;

/**
 * Holds 39 view references plus the root. All are final and set once, and nothing here queries the
 * tree again, so a re-inflated layout needs a fresh holder from inflate or bind.
 */
public final class FragmentFortuneDetailsPageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup assigns to ToponAdView through an implicit cast, so a view with this id but
     * another class throws ClassCastException inside bind instead of reaching the null check.
     */
    @NonNull
    public final ToponAdView dAd;

    @NonNull
    public final ToponAdView dAd2;

    /**
     * Each Gonglue row is held as three separate fields. bind finds each one by its own id across
     * the whole tree rather than inside the row's LinearLayout, so binding does not depend on the
     * texts being children of that container.
     */
    @NonNull
    public final TextView idFragmentFortuneGonglueFangweiLable;

    @NonNull
    public final LinearLayout idFragmentFortuneGonglueFangweiLayout;

    @NonNull
    public final TextView idFragmentFortuneGonglueFangweiValue;

    /**
     * A single label outside the four row triples. Because lookups follow the alphabetical order
     * of id names, gonglue_lable is checked between the fangwei and number rows.
     */
    @NonNull
    public final TextView idFragmentFortuneGonglueLable;

    @NonNull
    public final TextView idFragmentFortuneGonglueNumberLable;

    @NonNull
    public final LinearLayout idFragmentFortuneGonglueNumberLayout;

    @NonNull
    public final TextView idFragmentFortuneGonglueNumberValue;

    @NonNull
    public final TextView idFragmentFortuneGonglueShiwuLable;

    @NonNull
    public final LinearLayout idFragmentFortuneGonglueShiwuLayout;

    @NonNull
    public final TextView idFragmentFortuneGonglueShiwuValue;

    @NonNull
    public final TextView idFragmentFortuneGonglueYanseLable;

    @NonNull
    public final LinearLayout idFragmentFortuneGonglueYanseLayout;

    @NonNull
    public final TextView idFragmentFortuneGonglueYanseValue;

    /**
     * A custom view from the app's view package. Binding only requires that a view of this type
     * exists with this id, and sets nothing on it.
     */
    @NonNull
    public final CircleBarView idFragmentFortuneYunshiBarView;

    /**
     * Bound separately from the bar it is named after. bar_view sorts before bar_view_layout, so
     * the bar is checked first.
     */
    @NonNull
    public final RelativeLayout idFragmentFortuneYunshiBarViewLayout;

    @NonNull
    public final TextView idFragmentFortuneYunshiContent;

    @NonNull
    public final TextView idFragmentFortuneYunshiLable;

    /**
     * NotOpen, NotOpenBtn, NotOpenTxt and Opened are all bound unconditionally. Binding neither
     * reads nor changes their visibility, so which of them shows is left to the caller.
     */
    @NonNull
    public final LinearLayout idFragmentFortuneYunshiNotOpen;

    /**
     * Typed as a LinearLayout, not a Button, so any click handling must be set by the caller on
     * this container.
     */
    @NonNull
    public final LinearLayout idFragmentFortuneYunshiNotOpenBtn;

    @NonNull
    public final TextView idFragmentFortuneYunshiNotOpenTxt;

    @NonNull
    public final LinearLayout idFragmentFortuneYunshiOpened;

    @NonNull
    public final LinearLayout idFragmentFortuneYunshiTextLayout;

    @NonNull
    public final TextView idFragmentFortuneYunshiTitle;

    /**
     * Each Zhishu row binds four views: the Fen, Lable and Value TextViews and a
     * NumberProgressBar. bind only locates them and leaves their text and progress untouched.
     */
    @NonNull
    public final TextView idFragmentFortuneZhishuAiqingFen;

    @NonNull
    public final TextView idFragmentFortuneZhishuAiqingLable;

    /**
     * Uses the imported NumberProgressBar class. Binding sets neither its maximum nor its
     * progress.
     */
    @NonNull
    public final NumberProgressBar idFragmentFortuneZhishuAiqingProgressBar;

    @NonNull
    public final TextView idFragmentFortuneZhishuAiqingValue;

    @NonNull
    public final TextView idFragmentFortuneZhishuCaifuFen;

    @NonNull
    public final TextView idFragmentFortuneZhishuCaifuLable;

    @NonNull
    public final NumberProgressBar idFragmentFortuneZhishuCaifuProgressBar;

    @NonNull
    public final TextView idFragmentFortuneZhishuCaifuValue;

    /**
     * A lone label whose id, zhishu_lable, sorts after the caifu entries and before shiye, so it
     * is checked between those two rows.
     */
    @NonNull
    public final TextView idFragmentFortuneZhishuLable;

    @NonNull
    public final TextView idFragmentFortuneZhishuShiyeFen;

    @NonNull
    public final TextView idFragmentFortuneZhishuShiyeLable;

    @NonNull
    public final NumberProgressBar idFragmentFortuneZhishuShiyeProgressBar;

    @NonNull
    public final TextView idFragmentFortuneZhishuShiyeValue;

    /**
     * The only field whose id lacks the shared id_fragment_fortune_ prefix. As text_progress it
     * sorts last, so it is checked only after all 38 other lookups pass.
     */
    @NonNull
    public final TextView textProgress;

    /**
     * Private, so every instance comes from bind, directly or through inflate, and every argument
     * is a non-null view found under the root. The argument order must match the field list
     * exactly, because many neighbouring parameters share a type and a swap would still compile.
     */
    private FragmentFortuneDetailsPageBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ToponAdView dAd, @NonNull ToponAdView dAd2,
                                              @NonNull TextView idFragmentFortuneGonglueFangweiLable,
                                              @NonNull LinearLayout idFragmentFortuneGonglueFangweiLayout,
                                              @NonNull TextView idFragmentFortuneGonglueFangweiValue,
                                              @NonNull TextView idFragmentFortuneGonglueLable,
                                              @NonNull TextView idFragmentFortuneGonglueNumberLable,
                                              @NonNull LinearLayout idFragmentFortuneGonglueNumberLayout,
                                              @NonNull TextView idFragmentFortuneGonglueNumberValue,
                                              @NonNull TextView idFragmentFortuneGonglueShiwuLable,
                                              @NonNull LinearLayout idFragmentFortuneGonglueShiwuLayout,
                                              @NonNull TextView idFragmentFortuneGonglueShiwuValue,
                                              @NonNull TextView idFragmentFortuneGonglueYanseLable,
                                              @NonNull LinearLayout idFragmentFortuneGonglueYanseLayout,
                                              @NonNull TextView idFragmentFortuneGonglueYanseValue,
                                              @NonNull CircleBarView idFragmentFortuneYunshiBarView,
                                              @NonNull RelativeLayout idFragmentFortuneYunshiBarViewLayout,
                                              @NonNull TextView idFragmentFortuneYunshiContent,
                                              @NonNull TextView idFragmentFortuneYunshiLable,
                                              @NonNull LinearLayout idFragmentFortuneYunshiNotOpen,
                                              @NonNull LinearLayout idFragmentFortuneYunshiNotOpenBtn,
                                              @NonNull TextView idFragmentFortuneYunshiNotOpenTxt,
                                              @NonNull LinearLayout idFragmentFortuneYunshiOpened,
                                              @NonNull LinearLayout idFragmentFortuneYunshiTextLayout,
                                              @NonNull TextView idFragmentFortuneYunshiTitle,
                                              @NonNull TextView idFragmentFortuneZhishuAiqingFen,
                                              @NonNull TextView idFragmentFortuneZhishuAiqingLable,
                                              @NonNull NumberProgressBar idFragmentFortuneZhishuAiqingProgressBar,
                                              @NonNull TextView idFragmentFortuneZhishuAiqingValue,
                                              @NonNull TextView idFragmentFortuneZhishuCaifuFen,
                                              @NonNull TextView idFragmentFortuneZhishuCaifuLable,
                                              @NonNull NumberProgressBar idFragmentFortuneZhishuCaifuProgressBar,
                                              @NonNull TextView idFragmentFortuneZhishuCaifuValue,
                                              @NonNull TextView idFragmentFortuneZhishuLable,
                                              @NonNull TextView idFragmentFortuneZhishuShiyeFen,
                                              @NonNull TextView idFragmentFortuneZhishuShiyeLable,
                                              @NonNull NumberProgressBar idFragmentFortuneZhishuShiyeProgressBar,
                                              @NonNull TextView idFragmentFortuneZhishuShiyeValue,
                                              @NonNull TextView textProgress) {
        // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
        // tested each view before it calls here.
        this.rootView = rootView;
        this.dAd = dAd;
        this.dAd2 = dAd2;
        this.idFragmentFortuneGonglueFangweiLable = idFragmentFortuneGonglueFangweiLable;
        this.idFragmentFortuneGonglueFangweiLayout = idFragmentFortuneGonglueFangweiLayout;
        this.idFragmentFortuneGonglueFangweiValue = idFragmentFortuneGonglueFangweiValue;
        this.idFragmentFortuneGonglueLable = idFragmentFortuneGonglueLable;
        this.idFragmentFortuneGonglueNumberLable = idFragmentFortuneGonglueNumberLable;
        this.idFragmentFortuneGonglueNumberLayout = idFragmentFortuneGonglueNumberLayout;
        this.idFragmentFortuneGonglueNumberValue = idFragmentFortuneGonglueNumberValue;
        this.idFragmentFortuneGonglueShiwuLable = idFragmentFortuneGonglueShiwuLable;
        this.idFragmentFortuneGonglueShiwuLayout = idFragmentFortuneGonglueShiwuLayout;
        this.idFragmentFortuneGonglueShiwuValue = idFragmentFortuneGonglueShiwuValue;
        this.idFragmentFortuneGonglueYanseLable = idFragmentFortuneGonglueYanseLable;
        this.idFragmentFortuneGonglueYanseLayout = idFragmentFortuneGonglueYanseLayout;
        this.idFragmentFortuneGonglueYanseValue = idFragmentFortuneGonglueYanseValue;
        this.idFragmentFortuneYunshiBarView = idFragmentFortuneYunshiBarView;
        this.idFragmentFortuneYunshiBarViewLayout = idFragmentFortuneYunshiBarViewLayout;
        this.idFragmentFortuneYunshiContent = idFragmentFortuneYunshiContent;
        this.idFragmentFortuneYunshiLable = idFragmentFortuneYunshiLable;
        this.idFragmentFortuneYunshiNotOpen = idFragmentFortuneYunshiNotOpen;
        this.idFragmentFortuneYunshiNotOpenBtn = idFragmentFortuneYunshiNotOpenBtn;
        this.idFragmentFortuneYunshiNotOpenTxt = idFragmentFortuneYunshiNotOpenTxt;
        this.idFragmentFortuneYunshiOpened = idFragmentFortuneYunshiOpened;
        this.idFragmentFortuneYunshiTextLayout = idFragmentFortuneYunshiTextLayout;
        this.idFragmentFortuneYunshiTitle = idFragmentFortuneYunshiTitle;
        this.idFragmentFortuneZhishuAiqingFen = idFragmentFortuneZhishuAiqingFen;
        this.idFragmentFortuneZhishuAiqingLable = idFragmentFortuneZhishuAiqingLable;
        this.idFragmentFortuneZhishuAiqingProgressBar = idFragmentFortuneZhishuAiqingProgressBar;
        this.idFragmentFortuneZhishuAiqingValue = idFragmentFortuneZhishuAiqingValue;
        this.idFragmentFortuneZhishuCaifuFen = idFragmentFortuneZhishuCaifuFen;
        this.idFragmentFortuneZhishuCaifuLable = idFragmentFortuneZhishuCaifuLable;
        this.idFragmentFortuneZhishuCaifuProgressBar = idFragmentFortuneZhishuCaifuProgressBar;
        this.idFragmentFortuneZhishuCaifuValue = idFragmentFortuneZhishuCaifuValue;
        this.idFragmentFortuneZhishuLable = idFragmentFortuneZhishuLable;
        this.idFragmentFortuneZhishuShiyeFen = idFragmentFortuneZhishuShiyeFen;
        this.idFragmentFortuneZhishuShiyeLable = idFragmentFortuneZhishuShiyeLable;
        this.idFragmentFortuneZhishuShiyeProgressBar = idFragmentFortuneZhishuShiyeProgressBar;
        this.idFragmentFortuneZhishuShiyeValue = idFragmentFortuneZhishuShiyeValue;
        this.textProgress = textProgress;
    }

    /**
     * Returns the root that bind received. After inflate, that is the freshly inflated view,
     * attached to parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. The root's layout_ attributes get no parent to build LayoutParams
     * from, and the root stays detached, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static FragmentFortuneDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFortuneDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so this returns the layout's own root rather than parent;
        // parent is passed only so its LayoutParams type is applied to the root.
        View root = inflater.inflate(R.layout.fragment_fortune_details_page, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, after inflation
        // but before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts any root, not only one from inflate. The root must be a ConstraintLayout, and that
     * cast happens only in the return statement after all 39 lookups succeed.
     */
    @NonNull
    public static FragmentFortuneDetailsPageBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Each step sets id before its lookup, so when a break fires, id names the view just
            // found missing. Lookups run in alphabetical order of id names: if both d_ad_2 and
            // text_progress are absent, binding stops at d_ad_2 and only that name is reported.
            id = R.id.d_ad;
            // findViewById searches the root and all of its descendants, so these views may sit at
            // any depth; if two views share an id, the first one found in the traversal is bound.
            ToponAdView dAd = rootView.findViewById(id);
            if (dAd == null) {
                break missingId;
            }

            id = R.id.d_ad_2;
            ToponAdView dAd2 = rootView.findViewById(id);
            if (dAd2 == null) {
                break missingId;
            }

            // From here on every id shares the id_fragment_fortune_ prefix, so the section word
            // decides their order: gonglue before yunshi before zhishu.
            id = R.id.id_fragment_fortune_gonglue_fangwei_lable;
            TextView idFragmentFortuneGonglueFangweiLable = rootView.findViewById(id);
            if (idFragmentFortuneGonglueFangweiLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_fangwei_layout;
            LinearLayout idFragmentFortuneGonglueFangweiLayout = rootView.findViewById(id);
            if (idFragmentFortuneGonglueFangweiLayout == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_fangwei_value;
            TextView idFragmentFortuneGonglueFangweiValue = rootView.findViewById(id);
            if (idFragmentFortuneGonglueFangweiValue == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_lable;
            TextView idFragmentFortuneGonglueLable = rootView.findViewById(id);
            if (idFragmentFortuneGonglueLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_number_lable;
            TextView idFragmentFortuneGonglueNumberLable = rootView.findViewById(id);
            if (idFragmentFortuneGonglueNumberLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_number_layout;
            LinearLayout idFragmentFortuneGonglueNumberLayout = rootView.findViewById(id);
            if (idFragmentFortuneGonglueNumberLayout == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_number_value;
            TextView idFragmentFortuneGonglueNumberValue = rootView.findViewById(id);
            if (idFragmentFortuneGonglueNumberValue == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_shiwu_lable;
            TextView idFragmentFortuneGonglueShiwuLable = rootView.findViewById(id);
            if (idFragmentFortuneGonglueShiwuLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_shiwu_layout;
            LinearLayout idFragmentFortuneGonglueShiwuLayout = rootView.findViewById(id);
            if (idFragmentFortuneGonglueShiwuLayout == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_shiwu_value;
            TextView idFragmentFortuneGonglueShiwuValue = rootView.findViewById(id);
            if (idFragmentFortuneGonglueShiwuValue == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_yanse_lable;
            TextView idFragmentFortuneGonglueYanseLable = rootView.findViewById(id);
            if (idFragmentFortuneGonglueYanseLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_yanse_layout;
            LinearLayout idFragmentFortuneGonglueYanseLayout = rootView.findViewById(id);
            if (idFragmentFortuneGonglueYanseLayout == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_gonglue_yanse_value;
            TextView idFragmentFortuneGonglueYanseValue = rootView.findViewById(id);
            if (idFragmentFortuneGonglueYanseValue == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_bar_view;
            CircleBarView idFragmentFortuneYunshiBarView = rootView.findViewById(id);
            if (idFragmentFortuneYunshiBarView == null) {
                break missingId;
            }

            // The container's id is only one suffix longer than the bar's, so it follows the bar
            // directly in the alphabetical order.
            id = R.id.id_fragment_fortune_yunshi_bar_view_layout;
            RelativeLayout idFragmentFortuneYunshiBarViewLayout = rootView.findViewById(id);
            if (idFragmentFortuneYunshiBarViewLayout == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_content;
            TextView idFragmentFortuneYunshiContent = rootView.findViewById(id);
            if (idFragmentFortuneYunshiContent == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_lable;
            TextView idFragmentFortuneYunshiLable = rootView.findViewById(id);
            if (idFragmentFortuneYunshiLable == null) {
                break missingId;
            }

            // The NotOpen and Opened groups are both required, so a layout holding only one of
            // them fails at the first absent id in this sequence.
            id = R.id.id_fragment_fortune_yunshi_not_open;
            LinearLayout idFragmentFortuneYunshiNotOpen = rootView.findViewById(id);
            if (idFragmentFortuneYunshiNotOpen == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_not_open_btn;
            LinearLayout idFragmentFortuneYunshiNotOpenBtn = rootView.findViewById(id);
            if (idFragmentFortuneYunshiNotOpenBtn == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_not_open_txt;
            TextView idFragmentFortuneYunshiNotOpenTxt = rootView.findViewById(id);
            if (idFragmentFortuneYunshiNotOpenTxt == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_opened;
            LinearLayout idFragmentFortuneYunshiOpened = rootView.findViewById(id);
            if (idFragmentFortuneYunshiOpened == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_text_layout;
            LinearLayout idFragmentFortuneYunshiTextLayout = rootView.findViewById(id);
            if (idFragmentFortuneYunshiTextLayout == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_yunshi_title;
            TextView idFragmentFortuneYunshiTitle = rootView.findViewById(id);
            if (idFragmentFortuneYunshiTitle == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_aiqing_fen;
            TextView idFragmentFortuneZhishuAiqingFen = rootView.findViewById(id);
            if (idFragmentFortuneZhishuAiqingFen == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_aiqing_lable;
            TextView idFragmentFortuneZhishuAiqingLable = rootView.findViewById(id);
            if (idFragmentFortuneZhishuAiqingLable == null) {
                break missingId;
            }

            // A view with this id whose class is not NumberProgressBar fails with
            // ClassCastException at this assignment, before the null test runs.
            id = R.id.id_fragment_fortune_zhishu_aiqing_progress_bar;
            NumberProgressBar idFragmentFortuneZhishuAiqingProgressBar = rootView.findViewById(id);
            if (idFragmentFortuneZhishuAiqingProgressBar == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_aiqing_value;
            TextView idFragmentFortuneZhishuAiqingValue = rootView.findViewById(id);
            if (idFragmentFortuneZhishuAiqingValue == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_caifu_fen;
            TextView idFragmentFortuneZhishuCaifuFen = rootView.findViewById(id);
            if (idFragmentFortuneZhishuCaifuFen == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_caifu_lable;
            TextView idFragmentFortuneZhishuCaifuLable = rootView.findViewById(id);
            if (idFragmentFortuneZhishuCaifuLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_caifu_progress_bar;
            NumberProgressBar idFragmentFortuneZhishuCaifuProgressBar = rootView.findViewById(id);
            if (idFragmentFortuneZhishuCaifuProgressBar == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_caifu_value;
            TextView idFragmentFortuneZhishuCaifuValue = rootView.findViewById(id);
            if (idFragmentFortuneZhishuCaifuValue == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_lable;
            TextView idFragmentFortuneZhishuLable = rootView.findViewById(id);
            if (idFragmentFortuneZhishuLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_shiye_fen;
            TextView idFragmentFortuneZhishuShiyeFen = rootView.findViewById(id);
            if (idFragmentFortuneZhishuShiyeFen == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_shiye_lable;
            TextView idFragmentFortuneZhishuShiyeLable = rootView.findViewById(id);
            if (idFragmentFortuneZhishuShiyeLable == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_shiye_progress_bar;
            NumberProgressBar idFragmentFortuneZhishuShiyeProgressBar = rootView.findViewById(id);
            if (idFragmentFortuneZhishuShiyeProgressBar == null) {
                break missingId;
            }

            id = R.id.id_fragment_fortune_zhishu_shiye_value;
            TextView idFragmentFortuneZhishuShiyeValue = rootView.findViewById(id);
            if (idFragmentFortuneZhishuShiyeValue == null) {
                break missingId;
            }

            // The last lookup; once it passes, the holder can be built.
            id = R.id.text_progress;
            TextView textProgress = rootView.findViewById(id);
            if (textProgress == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the only check on the root's type, so a root of another
            // class throws ClassCastException here, after every child has been found. The
            // arguments follow the constructor's parameter list one for one.
            return new FragmentFortuneDetailsPageBinding((ConstraintLayout) rootView, dAd, dAd2,
                    idFragmentFortuneGonglueFangweiLable, idFragmentFortuneGonglueFangweiLayout,
                    idFragmentFortuneGonglueFangweiValue, idFragmentFortuneGonglueLable,
                    idFragmentFortuneGonglueNumberLable, idFragmentFortuneGonglueNumberLayout,
                    idFragmentFortuneGonglueNumberValue, idFragmentFortuneGonglueShiwuLable,
                    idFragmentFortuneGonglueShiwuLayout, idFragmentFortuneGonglueShiwuValue,
                    idFragmentFortuneGonglueYanseLable, idFragmentFortuneGonglueYanseLayout,
                    idFragmentFortuneGonglueYanseValue, idFragmentFortuneYunshiBarView,
                    idFragmentFortuneYunshiBarViewLayout, idFragmentFortuneYunshiContent,
                    idFragmentFortuneYunshiLable, idFragmentFortuneYunshiNotOpen,
                    idFragmentFortuneYunshiNotOpenBtn, idFragmentFortuneYunshiNotOpenTxt,
                    idFragmentFortuneYunshiOpened, idFragmentFortuneYunshiTextLayout,
                    idFragmentFortuneYunshiTitle, idFragmentFortuneZhishuAiqingFen,
                    idFragmentFortuneZhishuAiqingLable, idFragmentFortuneZhishuAiqingProgressBar,
                    idFragmentFortuneZhishuAiqingValue, idFragmentFortuneZhishuCaifuFen,
                    idFragmentFortuneZhishuCaifuLable, idFragmentFortuneZhishuCaifuProgressBar,
                    idFragmentFortuneZhishuCaifuValue, idFragmentFortuneZhishuLable,
                    idFragmentFortuneZhishuShiyeFen, idFragmentFortuneZhishuShiyeLable,
                    idFragmentFortuneZhishuShiyeProgressBar, idFragmentFortuneZhishuShiyeValue,
                    textProgress);
        }
        // getResourceName yields the full package:type/entry form, for example
        // net.fenrelix.luckycalendar:id/d_ad_2 when the second lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. It propagates out of both inflate overloads, so a caller
        // of inflate sees the same exception and message as a caller of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
