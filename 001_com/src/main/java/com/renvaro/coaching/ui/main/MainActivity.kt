/*
 * Hosts the app's five main tabs and switches among them, and signs the user in to the ZIM chat
 * SDK. init puts all five fragments into main_container once, with only the first visible, and
 * switchTab then hides one and shows another while keeping mIndex in step. The chosen tab is saved
 * under the ACache key "index". When App.fontScale is set, that saved tab is restored after a
 * recreate(). EventBus LoginEvent codes from elsewhere switch tabs, and some of them post a
 * follow-up event. Once the chat login succeeds, the invite and kick-out handlers are registered.
 */
package com.renvaro.coaching.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.FragmentState
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.NavigationViewModel
import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.databinding.ActivityMainBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.ChatVideoActivity
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.login.FirstGuideActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.presenter.MainPresenter
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.umeng.socialize.UMShareAPI
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageReceivedInfo
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMErrorCode
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : NBBaseActivity<ActivityMainBinding, MainPresenter>(),

    OnDialogClickListener<Any> {
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Positions in this list are the tab indexes used by switchTab and by the saved "index" value,
     * so their order must match the tab buttons.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Created on first use with this activity as both context and click listener, so "sure" clicks
     * arrive in onDialogClick.
     */
    private val inviteDialog: CenterCommonTipDialog<Any> by lazy { CenterCommonTipDialog(this, this) }
    /**
     * Time in milliseconds of the last back press; it starts at 0, so the first press can never
     * count as a double press.
     */
    private var currentTime: Long = 0
    /**
     * Index of the fragment currently shown. It starts at 0 because init leaves only fragments[0]
     * visible.
     */
    private var mIndex = 0
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // While fontScale is still set, the saved tab is applied again on each focus change. switchTab
        // ignores it when that tab is already shown.
        if (App.fontScale) {
            val index = ACache.get(this@MainActivity).getAsString("index")
            index?.let {
                switchTab(index.toInt())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UMShareAPI so that flows it started receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun init() {
        EventBus.getDefault().register(this)
        // The chat login runs only when DataTools.idBoolean is set (and again on a sign-in, event
        // 1000). The message and kick-out handlers are registered only after a SUCCESS result.
        if (DataTools.idBoolean) {
            // The nullable-String equals treats a missing entry as not equal, so only a stored "2"
            // opens the guide.
            if (ACache.get(this).getAsString("isWriteRegisterQuestionnaire").equals("2")) {
                curContext().startActivity(createIntent2(curContext(), FirstGuideActivity::class.java, arrayOf()))
            }
            imLogin()
        }
        // In each of its three uses here, the third value matches the tab switched to: 2 here, 0
        // in jumpToConsult, 3 in jumpToCircle.
        viewModel.childFragmentPosition.value = FragmentState(-1, -1, 2)
        if (fragments.size > 0) {
            fragments.clear()
        }

        fragments.add(FragmentConsult())
        fragments.add(FragmentCourse())
        fragments.add(FragmentHome())
        fragments.add(FragmentCircle())
        fragments.add(FragmentMine())

        mBinding.rgList.check(if (mIndex == 0) R.id.ll_home else R.id.ll_consult)

        // Removes any fragments the manager still holds, such as copies restored after recreate().
        // The removal runs at once so the fresh five are not added beside stale ones.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fdList: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fdList) {
            transaction.remove(fragment)
        }
        transaction.commit()
        supportFragmentManager.executePendingTransactions()
        val nextTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Only index 0 stays visible, which matches mIndex = 0, so the first switchTab hides the
        // right fragment.
        fragments.forEachIndexed { index, fragment ->
            nextTransaction.add(R.id.main_container, fragment)
            if (index != 0) {
                nextTransaction.hide(fragment)
            }
        }
        nextTransaction.commit()
        onClick()
        // App.fontScale ends up false in both branches. The saved tab is restored only in the
        // first init after event 11 has set the flag; otherwise the app starts on tab 2.
        if (!App.fontScale) {
            App.fontScale = false
            switchTab(2)
        } else {
            App.fontScale = false
            val index = ACache.get(this@MainActivity).getAsString("index")
            if (index != null) {
                switchTab(index.toInt())
            }
        }
        SoftKeyboardUtils.getSoftButtonsBarHeight(curActivity())
    }

    /**
     * Each tab has three views sharing one listener, so a tap on the row, the icon or the badge
     * all save the index and switch to that tab.
     */
    fun onClick() {
        listOf(mBinding.llHome, mBinding.homeIcon, mBinding.homeBadge).forEach {
            it.setOnClickListener {
                ACache.get(this@MainActivity).put("index", "0")
                switchTab(0)
            }
        }

        listOf(mBinding.llConsult, mBinding.consultIcon, mBinding.consultBadge).forEach {
            it.setOnClickListener {
                ACache.get(this@MainActivity).put("index", "1")
                switchTab(1)
            }
        }

        listOf(mBinding.hi).forEach {
            it.setOnClickListener {
                val scaleXUp = ObjectAnimator.ofFloat(mBinding.hi, "scaleX", 1f, 1.2f)
                val scaleYUp = ObjectAnimator.ofFloat(mBinding.hi, "scaleY", 1f, 1.2f)
                val scaleXDown = ObjectAnimator.ofFloat(mBinding.hi, "scaleX", 1.2f, 1f)
                val scaleYDown = ObjectAnimator.ofFloat(mBinding.hi, "scaleY", 1.2f, 1f)
                // The icon rises 40 px in 250 ms and drops back in 250 ms. This runs in the same
                // AnimatorSet as the scaling, which starts at the same moment.
                val upAnim = ObjectAnimator.ofFloat(mBinding.hi, "translationY", 0f, -40f)
                val downAnim = ObjectAnimator.ofFloat(mBinding.hi, "translationY", -40f, 0f)

                // scale up
                scaleXUp.duration = 350 // 设置动画时长
                scaleYUp.duration = 350 // 设置动画时长
                // scale down
                scaleXDown.duration = 350 // 设置动画时长
                scaleYDown.duration = 350 // 设置动画时长
                // 定义向上移动的动画

                upAnim.duration = 250
                downAnim.duration = 250

                val updaAnimSet = AnimatorSet()

                updaAnimSet.play(scaleXUp).with(scaleYUp).before(scaleXDown).with(scaleYDown)

                updaAnimSet.play(upAnim).before(downAnim) // 播放动画

                updaAnimSet.start()
                // The index is saved and the tab switched right away, without waiting for the
                // animation to finish.
                ACache.get(this@MainActivity).put("index", "2")
                switchTab(2)
            }
        }
        listOf(mBinding.llCircle, mBinding.circleIcon, mBinding.circleBadge).forEach {
            it.setOnClickListener {
                ACache.get(this@MainActivity).put("index", "3")
                switchTab(3)
            }
        }
        listOf(mBinding.llMine, mBinding.mineIcon, mBinding.mineBadge).forEach {
            it.setOnClickListener {
                ACache.get(this@MainActivity).put("index", "4")
                switchTab(4)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun switchTab(index: Int) {
        // Skipping a repeat is what makes the focus-change restore harmless. An index outside 0..4
        // would throw in fragments[index].
        if (mIndex == index) return
        // commitAllowingStateLoss lets event and focus callbacks switch tabs even after the state
        // has been saved, without an exception. executePendingTransactions then applies the change
        // before the icons are updated.
        supportFragmentManager
            .beginTransaction()
            .hide(fragments[mIndex])
            .show(fragments[index])
            .commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
        // On the main thread this runs at once, so mIndex is updated before switchTab returns.
        runOnUiThread {
            updateTabUI(index)
            mIndex = index
        }
    }

    /**
     * Sets each icon to its selected or unselected image. For example, index 3 gives nav4_2 and a
     * visible circleBadge, while the others get their "_1" images and invisible badges. Tab 2 (hi)
     * has no badge. INVISIBLE keeps the badges' layout space.
     */
    private fun updateTabUI(index: Int) {
        mBinding.homeIcon.setImageResource(if (index == 0) R.mipmap.nav1_2 else R.mipmap.nav1_1)
        mBinding.consultIcon.setImageResource(if (index == 1) R.mipmap.nav2_2 else R.mipmap.nav2_1)
        mBinding.hi.setImageResource(if (index == 2) R.mipmap.icon_home else R.mipmap.icon_home_unselect)
        mBinding.circleIcon.setImageResource(if (index == 3) R.mipmap.nav4_2 else R.mipmap.nav4_1)
        mBinding.mineIcon.setImageResource(if (index == 4) R.mipmap.nav5_2 else R.mipmap.nav5_1)
        mBinding.homeBadge.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
        mBinding.consultBadge.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
        mBinding.circleBadge.visibility = if (index == 3) View.VISIBLE else View.INVISIBLE
        mBinding.mineBadge.visibility = if (index == 4) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The view-model state is set before the switch, so tab 0's fragment can read it once it is
     * shown. Unlike jumpToCircle, this does not save the index.
     */
    fun jumpToConsult(num: Int, position2: Int) {
        viewModel.childFragmentPosition.value = FragmentState(num, -1, 0)
        switchTab(0)

    }

    fun jumpToCourse() {
        switchTab(1)
    }

    fun jumpToCircle(num: Int, position2: Int) {
        viewModel.childFragmentPosition.value = FragmentState(num, position2, 3)
        ACache.get(this@MainActivity).put("index", "3")
        switchTab(3)
    }

    private fun imLogin() {
        // The !! throws if sharedInstance() is null. A failed login is only logged here; event
        // 1000 calls this again.
        SDKManager.sharedInstance()!!.login(
            DataTools.id.toString(),
            DataTools.userName,
            { errorType ->
                LogUtils.e("即构初始化注册" + errorType.code.toString())
                if (errorType.code == ZIMErrorCode.SUCCESS) {
                    start()
                } else {
                    LogUtils.d("Login failed error info : " + errorType.code.name)
                }
            },
        )
    }

    /**
     * Called only from the login success callback, so the handlers below are registered for each
     * successful login.
     */
    fun start() {
        setEventHandler()
    }

    /**
     * 处理事件回调
     */
    private fun setEventHandler() {
        SDKManager.sharedInstance()?.setEventListener {
            // A coach's video invite (msgType "2") is offered in the dialog, whose "sure" opens the video chat.
            if (it.sendType == 2) {
                // A null target yields an empty name. The whole message is passed as data so
                // onDialogClick can read sendId.
                inviteDialog.setData(it.userInfo.target?.name ?: "", it.content, it, 0)
                inviteDialog.show()
            }
        }
        SDKManager.sharedInstance()?.addReceivePeerMessageCallback(object :
            SDKManager.OnReceivePeerMessage {
            override fun onPeerMessageReceived(
                zim: ZIM?,
                messageList: ArrayList<ZIMMessage>?,
                info: ZIMMessageReceivedInfo?,
                fromUserID: String?
            ) {
            }
        });
        SDKManager.sharedInstance()?.setLoginStateCallback(object :
            SDKManager.OnLoginStateCallback {
            override fun onConnectionStateChanged(
                zim: ZIM?,
                state: ZIMConnectionState?,
                event: ZIMConnectionEvent?,
                extendedData: JSONObject?
            ) {
                // Being kicked out clears the task and starts SpeedLoginActivity as its new root,
                // so Back cannot return here. Other connection events are ignored.
                if (event == ZIMConnectionEvent.KICKED_OUT) {
                    Toast.makeText(this@MainActivity, "User kicked out", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this@MainActivity, SpeedLoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }
        })
    }

    private val viewModel: NavigationViewModel by viewModels()
    var index = 2
    /**
     * Only "sure" with ChatMsgBean data opens the video chat, passing the sender id as a string
     * and isOpen "1"; every other click is ignored.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type.equals("sure")) {
            if (data is ChatMsgBean) {
                val bean: ChatMsgBean = data
                val intent = Intent(this, ChatVideoActivity::class.java)
                intent.putExtra("coachUserId", bean.sendId.toString())
                intent.putExtra("isOpen", "1")
                startActivity(intent)
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the tab switches and Handler posts
     * below run where fragment transactions are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        when (event.code) {
            11 -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Setting the flag before recreate() makes the next init restore the saved tab
                    // instead of starting on 2. The posted runnable applies the saved index on
                    // this instance after the current main-thread work.
                    App.fontScale = true
                    recreate()
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        val index = ACache.get(this@MainActivity).getAsString("index")
                        index?.let {
                            switchTab(index.toInt())
                        }
                    }
                }


            }

            // Code 37 switches to tab 0 without saving it, so a later restore may return to a
            // different tab.
            37 -> {
                switchTab(0)
            }

            1000 -> imLogin()

            // Codes 42, 38, 39 and 44 all show tab 3 and then, 200 ms later, post a follow-up
            // event: 42 to 43, 38 to 41, 39 to 40 and 44 to 45. That follow-up comes after the tab
            // switch has been executed.
            42 -> {
                switchTab(3)
                Handler(Looper.getMainLooper()).postDelayed({

                    EventBus.getDefault().post(LoginEvent(43))
                }, 200)
            }

            38 -> {
                switchTab(3)
                Handler(Looper.getMainLooper()).postDelayed({

                    EventBus.getDefault().post(LoginEvent(41))
                }, 200)
            }

            39 -> {
                switchTab(3)
                Handler(Looper.getMainLooper()).postDelayed({

                    EventBus.getDefault().post(LoginEvent(40))
                }, 200)
            }

            // Only this code of the tab-3 group also saves "3", so a later restore lands on the
            // circle tab.
            44 -> {
                ACache.get(this@MainActivity).put("index", "3")
                switchTab(3)
                Handler(Looper.getMainLooper()).postDelayed({

                    EventBus.getDefault().post(LoginEvent(45))
                }, 200)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 3000 ms exit the app. For example, presses at 1000 and 3500
            // differ by 2500 and exit, while presses at 1000 and 5000 differ by 4000 and only
            // reset the timer.
            if (System.currentTimeMillis() - currentTime < 3000) {
                ActivityCache.getInstance().exitAPP(this)
            }
            CgyToastUtil.showToast("再点击一次退出应用")
            currentTime = System.currentTimeMillis()
            // Returning true consumes every Back press, so the default finish never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
