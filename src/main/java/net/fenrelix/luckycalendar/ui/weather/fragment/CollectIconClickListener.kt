/*
 * Routes taps on collect bubbles by item type. "path" items open their url through SchemaHelper.
 * "reward" items open the award dialog on the owning fragment, after a rewarded video when the
 * item names an ad scene. Any other type does nothing.
 */
package net.fenrelix.luckycalendar.ui.weather.fragment

import android.text.TextUtils

import com.anythink.core.api.ATAdInfo

import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.topon.SimpleATRewardVideoListener
import net.fenrelix.luckycalendar.topon.ToponManager
import net.fenrelix.luckycalendar.ui.weather.model.WeatherCollectsResponse
import net.fenrelix.luckycalendar.view.BubbleItemView

class CollectIconClickListener(private val callback: CollectIconsCallback) : BubbleItemView.OnClickListener {

    override fun onClick(item: WeatherCollectsResponse.CollectItem?, v: BubbleItemView?) {
        // Unwrapped before any branch, so a null view throws even for types that would do nothing.
        val itemView = v!!
        if ("path".equals(item?.type)) {
            SchemaHelper.handleSchema(callback.fragment.activity, callback.fragment.childFragmentManager, item?.url, false)
        } else if ("reward".equals(item?.type)) {
            if (!TextUtils.isEmpty(item?.ad_scene)) {
                ToponManager.showRv(callback.fragment.activity, ToponManager.UNIT_RV_DEFAULT, object : SimpleATRewardVideoListener() {
                    override fun onRewardUploaded(adInfo: ATAdInfo?, scene: String?) {
                        // The dialog opens only from this reward callback, with fromVideo true.
                        // The item is non-null here because a null item never matches "reward".
                        callback.fragment.showCollect(item!!, itemView, true)
                    }
                }, item?.ad_scene)
            } else {
                callback.fragment.showCollect(item!!, itemView, false)
            }
        }
    }

}
