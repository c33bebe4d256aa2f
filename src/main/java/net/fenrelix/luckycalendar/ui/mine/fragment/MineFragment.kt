/*
 * Runs the mine tab. It shows the cached user first. Each time the tab is created or shown again,
 * it asks UserCenterPresenter for fresh user info and page config. The presenter calls back into
 * the set/Gone methods to show or hide the banner, the tools grid, the jgw grid and the menu list.
 * All entries share one click handler that hands their url to SchemaHelper. Tapping the card
 * starts the WeChat sign-in when the user is not bound. The code comes back as a WeiXin event on
 * EventBus, is exchanged at the server for a User, and that user is saved and drawn.
 */
package net.fenrelix.luckycalendar.ui.mine.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.IDataBack
import net.fenrelix.luckycalendar.app.DataHelper
import net.fenrelix.luckycalendar.app.SchemaHelper
import net.fenrelix.luckycalendar.app.WechatHelper
import net.fenrelix.luckycalendar.common.BaseFragment
import net.fenrelix.luckycalendar.databinding.FragmentMineBinding
import net.fenrelix.luckycalendar.listener.OnRecycleItemClickListener
import net.fenrelix.luckycalendar.model.User
import net.fenrelix.luckycalendar.ui.dialog.MsgDialog
import net.fenrelix.luckycalendar.ui.mine.adapter.UcApliAdapter
import net.fenrelix.luckycalendar.ui.mine.adapter.UcJgwAdapter
import net.fenrelix.luckycalendar.ui.mine.adapter.UcSettingAdapter
import net.fenrelix.luckycalendar.ui.mine.contract.UserCenterContract
import net.fenrelix.luckycalendar.ui.mine.model.UcEntity
import net.fenrelix.luckycalendar.ui.mine.presenter.UserCenterPresenter
import net.fenrelix.luckycalendar.wxapi.model.WeiXin

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The mine tab: the user's card and wallet, then the banner, tools, jgw and menu of the page
 * config, each entry opening its link. Tapping the card of a user not bound to WeChat starts the
 * WeChat sign-in; its code is exchanged at the server for the bound user.
 */
class MineFragment : BaseFragment(), UserCenterContract.View {
    private lateinit var binding: FragmentMineBinding
    private var presenter: UserCenterPresenter? = null
    /**
     * One handler for all three lists: an entry's url decides where a tap leads.
     */
    private val itemClick = OnRecycleItemClickListener<UcEntity> { _, _, data -> open(data) }
    private val apliAdapter = UcApliAdapter(itemClick)
    private val jgwAdapter = UcJgwAdapter(itemClick)
    private val settingAdapter = UcSettingAdapter(itemClick)

    override fun layoutID(): Int = R.layout.fragment_mine

    override fun init(view: View?) {
        binding = FragmentMineBinding.bind(view!!)
        // Tools and jgw entries are laid out four to a row, and the menu is a single column.
        binding.idFragmentUserUtilitiesContent.layoutManager = GridLayoutManager(mActivity, 4)
        binding.idFragmentUserUtilitiesContent.adapter = apliAdapter
        binding.idFragmentUserJgwContent.layoutManager = GridLayoutManager(mActivity, 4)
        binding.idFragmentUserJgwContent.adapter = jgwAdapter
        binding.idFragmentUserSettingContent.layoutManager = LinearLayoutManager(mActivity)
        binding.idFragmentUserSettingContent.adapter = settingAdapter
        // The tools title folds the tools to eight and spreads them again.
        binding.idFragmentUserUtilitiesTiitle.setOnClickListener {
            apliAdapter.isSpread = !apliAdapter.isSpread
            apliAdapter.notifyDataSetChanged()
        }
        binding.idFragmentUserUserLayout.setOnClickListener {
            // A missing user also counts as unbound, because null != true, so a tap with no user
            // starts the sign-in too.
            if (DataHelper.getUser()?.hasBindWx() != true) {
                WechatHelper.senAuth()
            }
        }
        binding.mineCodeCopy.setOnClickListener {
            // The invite code is the user's uid as text.
            ClipboardUtils.copyText(DataHelper.getUid().toString())
            ToastUtils.showShort("邀请码已复制")
        }
        // The coin wallet opens the plain withdraw link. Money and the withdraw button both add
        // ?type=1.
        binding.mineWalletPoint.setOnClickListener { withdraw(SchemaHelper.URL_WITHDRAW) }
        binding.mineWalletMoney.setOnClickListener { withdraw("${SchemaHelper.URL_WITHDRAW}?type=1") }
        binding.mineWalletWithdraw.setOnClickListener { withdraw("${SchemaHelper.URL_WITHDRAW}?type=1") }
        // Ties the banner to this fragment's lifecycle so it starts and stops with the fragment.
        binding.lyBanner.addBannerLifecycleObserver(this)
        // Draws the saved user straight away, before the server answers.
        updateUserView(DataHelper.getUser())
        presenter = UserCenterPresenter(this, mActivity)
        // Needed for onWeiXin to receive the sign-in code. It is unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun data() {
        // Both requests run on every call. onHiddenChanged calls this again, so the data refreshes
        // each time the tab comes back.
        presenter?.getUserInfo()
        presenter?.getUserConfig()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            data()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        EventBus.getDefault().unregister(this)
    }

    private fun open(entity: UcEntity?) {
        SchemaHelper.handleSchema(activity, childFragmentManager, entity?.url)
    }

    private fun withdraw(url: String) {
        SchemaHelper.handleSchema(activity, childFragmentManager, url, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiXin(weiXin: WeiXin) {
        // The WeChat code is exchanged for the bound user. On success the user is saved before
        // being drawn, so later DataHelper.getUser() calls see the bound user.
        TGClient.wechatAppauth(weiXin.code, object : IDataBack<User> {
            override fun onSuccess(result: User?) {
                DataHelper.saveUser(result)
                updateUserView(result)
            }

            override fun onFailure(e: Throwable?, code: Int, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    override fun updateUserView(result: User?) {
        // A null user leaves whatever is already drawn in place.
        if (result == null) {
            return
        }
        Glide.with(this).load(result.avatar).placeholder(R.mipmap.icon_default_avatar)
            .error(R.mipmap.icon_default_avatar).into(binding.mineAvatar)
        binding.mineName.text = result.nickname
        binding.mineCode.text = "邀请码：${result.uid}"
        binding.txtCoin.text = result.point.toString()
        // Coins also show their worth in yuan, and both yuan values come as given on the User.
        binding.txtCoinValue.text = "≈${result.pointYuan}元"
        binding.txtMoney.text = "${result.moneyYuan}元"
    }

    override fun setBannerView(result: List<UcEntity>?) {
        // Only null hides the banner. Any list, even an empty one, shows it.
        if (result == null) {
            setBannerViewGone()
            return
        }
        binding.lyBanner.visibility = View.VISIBLE
        binding.lyBanner.setAdapter(object : BannerImageAdapter<UcEntity>(result) {
            override fun onBindView(holder: BannerImageHolder, data: UcEntity, position: Int, size: Int) {
                Glide.with(holder.imageView).load(data.image).into(holder.imageView)
            }
        }).setOnBannerListener { data, _ -> open(data as UcEntity) }
    }

    override fun setApliView(entity: List<UcEntity>) {
        // The tools are shown through their whole layout, title included, while jgw and the menu
        // show only their lists.
        binding.idFragmentUserUtilitiesLayout.visibility = View.VISIBLE
        apliAdapter.replace(entity)
    }

    override fun setJgwView(entity: List<UcEntity>) {
        binding.idFragmentUserJgwContent.visibility = View.VISIBLE
        jgwAdapter.replace(entity)
    }

    override fun setSettingView(entity: List<UcEntity>) {
        binding.idFragmentUserSettingContent.visibility = View.VISIBLE
        settingAdapter.replace(entity)
    }

    override fun setBannerViewGone() {
        binding.lyBanner.visibility = View.GONE
    }

    override fun setApliViewGone() {
        binding.idFragmentUserUtilitiesLayout.visibility = View.GONE
    }

    override fun setJgwApliViewGone() {
        binding.idFragmentUserJgwContent.visibility = View.GONE
    }

    override fun setSettingViewGone() {
        binding.idFragmentUserSettingContent.visibility = View.GONE
    }

    override fun onShowFeedBackDialog() {
        MsgDialog.create(childFragmentManager).setTitle("意见反馈").setMsg("感谢你的反馈，我们会尽快处理")
            .setConfirmText("知道了").showCancel(false).show()
    }
}
