/*
 * Drives the profile tab: it shows zeroed or logged-out values first, then fills the views from
 * user data. That data comes from MinePresenter.getUserInfo, called on resume, when the fragment
 * is shown again, and on several login codes, and arrives through onUserInfo. Login state is read
 * fresh from DataTools.getIdBoolean at each decision rather than cached in the fragment. Most
 * buttons go through checkLogin or showLoginDialog with code 4 before opening a screen. loadData
 * calls setupTheme, which switches the skin and stores currentMode; onThemeSkinSwitchRunOnUiThread
 * later reads currentMode to choose which apk to read a string from. The message dot is set in
 * loadData, shown by RefreshModel code 21 and hidden by onLogin code 22.
 */
package com.renvaro.coaching.ui.main

import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.RefreshModel
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.bean.login.UserInfoBean
import com.renvaro.coaching.databinding.FragmentNavMineBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.getLastClickTime
import com.renvaro.coaching.kantanKotlin.lib.setLastClickTime
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.theme.FileUtils
import com.renvaro.coaching.theme.IThemeSkinAble
import com.renvaro.coaching.theme.SkinOptionFactory
import com.renvaro.coaching.ui.chat.ChatEvaluateActivity
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.ui.mine.MineFaqActivity
import com.renvaro.coaching.ui.mine.MinePersonalActivity
import com.renvaro.coaching.ui.mine.MineSettingActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.dialogactivity.QrCodeDialog
import org.alee.component.skin.executor.SkinElement
import org.alee.component.skin.service.ThemeSkinService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMine : BaseFragment<FragmentNavMineBinding,MinePresenter,MainActivity>(),
    IThemeSkinAble,OnDialogClickListener<Any>{
    override fun addEnabledThemeSkinView(view: View, vararg elements: SkinElement?) {
        super.addEnabledThemeSkinView(view, *elements)
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNavMineBinding {
        return FragmentNavMineBinding.inflate(inflater,container,false)
    }

    override fun isBindingBus(): Boolean {
        return true
    }

    /**
     * Last mode passed to setupTheme; it stays -1 until then, which matches neither skin branch in
     * the theme callback.
     */
    private var currentMode: Int = -1
    /**
     * Created on the first service-button click through requireActivity, so it needs an attached
     * fragment; the same instance is reused, with this fragment as its listener.
     */
    private val qrCodeDialog: QrCodeDialog<Any> by lazy { QrCodeDialog(requireActivity(), this) }

    override fun loadData() {
        // Placeholder values until user data arrives; data_9 takes two arguments, here 1 and 0.
        mBinding.userId.text= String.format(App.strings(R.string.data_7),0)
        mBinding.levelNum.text=String.format(App.strings(R.string.data_8),0)
        mBinding.levelExper.text=String.format(App.strings(R.string.data_9),1,0)

        mBinding.homeIconNotice.setOnClickListener { //查看消息列表
            // Logged out: code 4 goes to showLoginDialog. Logged in: opens the list and posts
            // LoginEvent(22), the code onLogin uses to hide the dot.
            if(!DataTools.getIdBoolean()){
                showLoginDialog(4)
            }else{
                ActivityUtils.startActivity(MsgActivity::class.java)
                EventBus.getDefault().post(LoginEvent(22))
            }
        }
        ComUtil.svgShow(resources, mBinding.startYellow, R.raw.start_green_yellow)
        //初始化主题
        this.setupTheme(SkinOptionFactory.MODE_WHITE)
        //消息小红点
       if (DataTools.getIdBoolean()) {
           // The dot is visible when checkAllIsRead returns true and gone otherwise; when logged
           // out, noLogin resets the profile and the dot keeps its layout visibility.
           if (SQLMsgBox.checkAllIsRead()) {
               mBinding.msgIcon.visibility = View.VISIBLE
           } else {
               mBinding.msgIcon.visibility = View.GONE
           }
       }else{
           noLogin()
       }
    }

    override fun initView() {
        // lifecycleEventObserver is a property set during construction, so it already exists here
        // although it is declared further down.
        lifecycle.addObserver(lifecycleEventObserver)
        // Starts with a null avatar url; initResume and onUserInfo set it again once user data
        // exists.
        ComUtil.setUserIconForUrl(curContext(),mBinding.userImg,null,999)
        mBinding.userImg.setOnClickListener { //个人信息
            checkLogin(MinePersonalActivity::class.java, 4)
        }
        mBinding.mineIconShare.setOnClickListener {
            onPresenter().shareClaimCoupon() //分享下载二维码
        }

        mBinding.getReward.setOnClickListener {
        }
        mBinding.serviceTel.setOnClickListener {
            // Each click sets the data and attributes again before showing the reused dialog.
            qrCodeDialog.setData(curContext(), resources.getString(R.string.txt_298), R.drawable.kefu)
            qrCodeDialog.setDialogAttr(0.8, Gravity.CENTER)
            qrCodeDialog.setCanceledOnTouchOutside(true)
            qrCodeDialog.show()
        }
        mBinding.helpCenter.setOnClickListener {
            // Opens the FAQ with no login check, unlike the neighbouring buttons.
            startActivity(Intent(context, MineFaqActivity::class.java))
        }
        mBinding.sysSetting.setOnClickListener { //系统设置
            checkLogin(MineSettingActivity::class.java, 4)
        }
        mBinding.order.setOnClickListener(View.OnClickListener {  //订单
            // Debounce: a click at 5000 ms followed by one at 5600 ms gives 600, not over 1000, so
            // the second is ignored unless the view is Checkable.
            val currentTime = System.currentTimeMillis()
            val lastClickTime = getLastClickTime(mBinding.order)
            if ((currentTime - lastClickTime > 1000L) || mBinding.order is Checkable) {
                setLastClickTime(mBinding.order, currentTime)
                checkLogin(ChatEvaluateActivity::class.java,4)
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Fragment可见时的操作
            if (DataTools.getIdBoolean()) {
                onPresenter().getUserInfo()
            }
        }
    }

    fun onSuccess(string: String) {
        CgyToastUtil.showToast(string)
    }
    /**
     * Fills the views from stored UserLoginData for onLogin code 12. Unlike onUserInfo, it also
     * sets level and experience and does not write back to DataTools.
     */
    private fun initResume(userInfo: UserLoginData) {
        ComUtil.setUserIconForUrl(curContext(), mBinding.userImg, userInfo.userIcon,999)
        mBinding.userName.text = (userInfo.userName)
        mBinding.userId.text= String.format(App.strings(R.string.data_7),userInfo.userId)
        mBinding.levelNum.text=String.format(App.strings(R.string.data_8),userInfo.userLevel)
        // Experience 350 is formatted with the arguments 1 and 350.
        mBinding.levelExper.text=String.format(App.strings(R.string.data_9),1,userInfo.userExp)

        mBinding.fansNum.text = (userInfo.userFans.toString())
        mBinding.followNum.text = (userInfo.userFollowed.toString())
        mBinding.likeNum.text = (userInfo.userLiked.toString())
        mBinding.moodNum.text = (userInfo.moodNum.toString())
        mBinding.followNum.text = (userInfo.userFollowed.toString())
        mBinding.followNum.text = (userInfo.userFollowed.toString())
    }

    /**
     * Maps the bean into UserLoginData and saves it to DataTools before touching views.
     * lastLoginTime is read from DataTools, so the stored value carries over. Level and experience
     * text is left as it was.
     */
    fun onUserInfo(data: UserInfoBean) {
        val userLoginData = UserLoginData().apply {
            userId=data.showUid
            token=data.token
            userName=data.appName
            userIcon=data.appUrl
            sex=data.sex
            education=data.education
            userFollowed=data.followNum
            userFans=data.fansNum
            age=data.birthday
            lastLoginTime=DataTools.getLastLoginTime()
            phone=data.appPhone
            briefIntroduction=data.briefIntroduction
            isBanLogin=data.isBanLogin
            isBanSpeak=data.isBanSpeak
        }
        DataTools.getInstance().setUserInfo(userLoginData)
        // A null or empty appName falls back to word_199.
        mBinding.userName.setText(if(data.appName.isNullOrEmpty()) App.strings(R.string.word_199) else data.appName)
        mBinding.userId.setText(String.format(App.strings(R.string.data_7),data.showUid))
        mBinding.fansNum.text=data.fansNum.toString()
        mBinding.followNum.text=data.followNum.toString()
        mBinding.likeNum.text=data.likeTotalNum.toString()
        mBinding.moodNum.text=data.moodNum.toString()
        // The avatar loads only for a non-empty appUrl, resolved through GlobalVariable.imageUrl;
        // otherwise the shown image stays. DATA caches the downloaded source bytes.
        if(!data.appUrl.isNullOrEmpty()){
            Glide.with(curActivity()).load(GlobalVariable.imageUrl(data.appUrl))
                .error(R.drawable.icon_user_default)
                .placeholder(R.drawable.icon_user_default)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(mBinding.userImg)
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * Switches the global skin first, then records the mode for the theme-switch callback to read.
     */
    fun setupTheme(mode: Int) {
        ThemeSkinService.getInstance().switchThemeSkin(mode)
        this.currentMode = mode
       }

    //当登陆成功时执行
    override fun onLogin(type: Int) {
        // Codes 4, 1000 and 21 all refetch user info; any code not listed does nothing.
        when (type) {
            4 -> {
                onPresenter().getUserInfo()
            }

            13 -> { //退出登陆
                noLogin()
            }

            12 -> {//更新
                val userLoginData = DataTools.getInstance().userInfo
                // Nothing is updated when DataTools holds no user info.
                if(userLoginData!=null)initResume(userLoginData)
            }

            1000,21  -> {
                onPresenter().getUserInfo()
            }

            22 -> { //清理消息
                mBinding.msgIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the main thread; only code 21 acts, showing the dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshModel) {
        when (event.code) {
            21 -> {
                mBinding.msgIcon.visibility = View.VISIBLE
            }
        }
    }


    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // noLogin also runs for a logged-in user who is not visible at resume; a later
                // onHiddenChanged(false) refetches.
                if (DataTools.getIdBoolean() && isVisible) {
                    onPresenter().getUserInfo()
                }else{
                    noLogin()
                }
            }
            else -> {}
        }
    }

    /**
     * Resets every profile field to the logged-out look: default avatar, txt_28 as the name, and
     * the same zero values loadData starts from.
     */
    fun noLogin() {
        Glide.with(curActivity())
            .load(R.drawable.icon_user_default)
            .error(R.drawable.icon_user_default)
            .placeholder(R.drawable.icon_user_default)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(mBinding.userImg)
        mBinding.userName.setText(App.strings(R.string.txt_28))
        mBinding.userId.text= String.format(App.strings(R.string.data_7),0)
        mBinding.levelNum.text=String.format(App.strings(R.string.data_8),0)
        mBinding.levelExper.text=String.format(App.strings(R.string.data_9),1,0)
        mBinding.fansNum.text="0"
        mBinding.followNum.text="0"
        mBinding.likeNum.text="0"
        mBinding.moodNum.text="0"
        mBinding.followNum.text="0"
        mBinding.followNum.text="0"
    }

    /**
     * Reads the string resource named description from the apk chosen by currentMode and keeps it
     * in targetString.
     */
    override fun onThemeSkinSwitchRunOnUiThread() {
        super.onThemeSkinSwitchRunOnUiThread()
        var targetString=""
        var packageName = ""
        var targetPath = ""
        // Only MODE_WHITE and MODE_BLACK pick a skin path and package; any other currentMode,
        // including the initial -1, takes neither branch.
        if (currentMode == SkinOptionFactory.MODE_WHITE) {
            // The day skin is the app's own resources (WhiteModel loads no pack, no day pack is
            // built), so its description is read from the app's apk.
            targetPath = curContext().packageResourcePath
            packageName = curContext().packageName
        } else if (currentMode == SkinOptionFactory.MODE_BLACK) {
            // The night skin is read from FileUtils.getNightPath under the package
            // com.renvaro.black.
            targetPath = FileUtils.getNightPath()
            packageName = "com.renvaro.black"
        }
        try {
            // Builds a separate AssetManager by reflection and adds only targetPath, so lookups
            // see just that apk. Any failure, such as a missing file or method, only prints its
            // stack trace.
            val assetManager = AssetManager::class.java.newInstance()
            val addAssetPath = assetManager.javaClass.getMethod("addAssetPath", String::class.java)
            //打开而且只打开，皮肤apk里面的内容
            addAssetPath.invoke(assetManager, targetPath)
            val currRes = curContext().resources
            // Reuses the current display metrics and configuration, so qualifier selection matches
            // the running app.
            val r = Resources(assetManager, currRes.displayMetrics, currRes.configuration)
            //要获取的资源名字（保持一致）
            var name = "description"
            //id可以对比一下字符串在不同apk值是否一样
            val resId = r.getIdentifier(name, "string", packageName)
            val str = r.getString(resId)
            //当前apk在另一套皮肤apk对应id 的值（内容）
            targetString=str
            Log.e("TAG", "targetString " + targetString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        TODO("Not yet implemented")
    }

}
