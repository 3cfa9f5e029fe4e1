/*
 * Shows a text chat with one coach beside an optional video preview. init loads the stored
 * messages between the current user and coachUserId into list, binds them to the adapter, logs
 * into SDKManager and registers a listener, so the coach's incoming messages and the messages
 * handed back by the send callback all append to the same list. Video starts either at launch,
 * when the "isOpen" extra is "1", or on a changeVideo click; both paths run ChatVideoUtils init
 * and setEventHandler and then loginRoom, which asks the presenter for a video token. The order
 * drives a countdown of seconds until the booking starts, after which the evaluation area shows.
 */
package com.renvaro.coaching.ui.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.Message
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.bean.chat.VideoTokenBean
import com.renvaro.coaching.bean.order.Order
import com.renvaro.coaching.databinding.ActivityVideoChatBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.adapter.ChatVideoAdapter
import com.renvaro.coaching.ui.chat.presenter.ChatVideoPresenter
import com.renvaro.coaching.utils.ChatVideoUtils
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.widget.dialogactivity.center.ChatTipDialog
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.google.gson.Gson
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMPushConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMMessagePriority
import java.util.Timer
import java.util.TimerTask

/**
 * 视频通讯
 */
class ChatVideoActivity : NBBaseActivity<ActivityVideoChatBinding, ChatVideoPresenter>(),
    OnDialogClickListener<Any> {

    /**
     * Parsed in init from the "order" extra; Gson returns null for a missing extra, and the
     * countdown is then skipped.
     */
    var orderAll: Order? = null


    private val chatSingleAdapter = ChatVideoAdapter()

    /**
     * Replaced in init by a mutable copy of the stored history; that same object goes to
     * submitList, and later appends mutate it in place and call notifyDataSetChanged.
     */
    var list = mutableListOf<ChatMsgBean>()

    /**
     * Read from the "coachUserId" extra; init calls toLong() on it, so it must hold numeric text.
     */
    var coachUserId = ""
    // This screen's listener on SDKManager, taken off again in onDestroy.
    private var eventListener: (ChatMsgBean) -> Unit = {}

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countdownTimer: Timer? = null

    /**
     * Built on first access only, with this activity as its click listener, so its clicks arrive
     * in onDialogClick.
     */
    private val translateCardsDailog: ChatTipDialog<Any> by lazy {
        ChatTipDialog(this, this@ChatVideoActivity)
    }


    override fun viewBinding(layoutInflater: LayoutInflater): ActivityVideoChatBinding {
        return ActivityVideoChatBinding.inflate(layoutInflater)
    }


    override fun init() {
        val orderString = intent.getStringExtra("order")
        coachUserId = intent.getStringExtra("coachUserId").toString()

        // toMutableList gives a list that the send callback and the incoming-message listener can
        // add to.
        list =
            SQLMsgBox.getUserMsgList(DataTools.getId(), coachUserId.toLong()).toMutableList()

        mBinding.chatList.adapter = chatSingleAdapter
        mBinding.chatList.layoutManager = LinearLayoutManager(this)
        chatSingleAdapter.submitList(list)


        // The login result is only logged on failure, and setEventHandler below still runs
        // whatever the outcome.
        SDKManager.sharedInstance()
            ?.login(DataTools.getId().toString(), DataTools.getUserName()) {
                if (it.code != ZIMErrorCode.SUCCESS) {
                    LogUtils.d("Login failed error info : ${it.code.name}")
                }
            }
        setEventHandler()

        val gson = Gson()
        if (intent.getStringExtra("isOpen") == "1") {
            mBinding.preview.visibility = View.VISIBLE
            ChatVideoUtils.getInstance().init()
            ChatVideoUtils.getInstance().setEventHandler(mBinding.preview)
            loginRoom(coachUserId)
        }

        // Besides starting video, the click sends the coach a text whose extendedData Message
        // starts with "2", where ordinary chat text uses "0". Its send callback is empty, so the
        // invitation is not added to list.
        mBinding.changeVideo.setOnClickListener {
            mBinding.preview.visibility = View.VISIBLE
            ChatVideoUtils.getInstance().init()
            ChatVideoUtils.getInstance().setEventHandler(mBinding.preview)
            loginRoom(coachUserId)
            val mWhiteColor: String = "某学员邀请你视频"
            val msg = ZIMTextMessage()
            msg.message = mWhiteColor
            msg.extendedData = gson.toJson(
                Message("2", DataTools.getUserIcon(), DataTools.getUserName(), DataTools.getId().toString())
            )
            // set message send config
            val config = ZIMMessageSendConfig()
            // set priority
            config.priority = ZIMMessagePriority.LOW
            // Unlike sendMsg, this push config also sets resourcesID to the coach's id.
            config.pushConfig = ZIMPushConfig().apply {
                title = "用户端"
                content = "离线推送的内容"
                resourcesID = coachUserId
            }

            SDKManager.sharedInstance()?.sendMessageSingle(msg, config, coachUserId) {
            }
        }


        orderAll = gson.fromJson(orderString, Order::class.java)
        orderAll?.let {
            val stringTime = "${it.bookingDate} ${it.startTime}"
            // When ifVisit is true the evaluation area shows at once; otherwise remaining is
            // treated as seconds, since it is multiplied by 1000 for formatting.
            DateUtils.compareTime(stringTime) { ifVisit, remaining ->
                if (ifVisit) {
                    mBinding.llEvaluate.isVisible()
                } else {
                    mBinding.timeCountdown.isVisible()
                    // 创建一个初始为剩余时间的变量
                    var remainingTime = remaining
                    // 创建一个计时器
                    val timer = Timer()
                    countdownTimer = timer
                    // 每秒钟更新一次时间
                    timer.scheduleAtFixedRate(object : TimerTask() {
                        // Timer tasks run on the timer's own thread, so views are only touched
                        // inside runOnUiThread; remainingTime is also only changed there. With
                        // remaining = 90 and no initial delay, ticks show 90 down to 1, and the
                        // 91st tick, about 90 seconds in, finds 0, cancels the timer and swaps the
                        // countdown for the evaluation area.
                        override fun run() = runOnUiThread {
                            if (remainingTime > 0) {
                                val timeString =
                                    String.format(
                                        App.strings(R.string.word_297),
                                        DateUtils.timeFormat("mm分ss秒", remainingTime * 1000)
                                    )
                                mBinding.timeCountdown.text = timeString + App.strings(R.string.word_313)

                                remainingTime--
                            } else {
                                // 当剩余时间为0时，停止计时器并切换文本的可见性
                                timer.cancel()
                                mBinding.llEvaluate.isVisible()
                                mBinding.timeCountdown.isGone()
                            }
                        }
                    }, 0, 1000)
                }
            }
        }
    }

    /**
     * 处理数据
     */
    fun decodeUserData(data: VideoTokenBean) {
        // Passes the token together with the preview view to ChatVideoUtils, which joins the room.
        ChatVideoUtils.getInstance().loginRoom(data, mBinding.preview);
    }



    private fun loginRoom(targetId: String) {
        // Only requests a token for the target; the room is joined later, through decodeUserData.
        onPresenter().getVideoToken(targetId)
    }

    override fun onClickInitR() {
        super.onClickInitR()
        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the send button only while there is text, and the add button otherwise.
                if (s.toString().isNotEmpty()) {
                    mBinding.add.isGone()
                    mBinding.send.isVisible()
                } else {
                    mBinding.add.isVisible()
                    mBinding.send.isGone()
                }
            }
        })

        mBinding.send.setOnClickListener {
            sendMsg(mBinding.edit.text.toString())
        }
    }

    fun onError(error: String) {
        ComUtil.showError(this, error)
    }




    /**
     * @param msg 发送文字
     */
    private fun sendMsg(msg: String) {
        // Read again from the same extra, so it matches the field that init set.
        val coachUserId =
            intent.getStringExtra("coachUserId").toString() // 接收端用户ID
        // create a message object
        val mWhiteColor: String = msg
        val msg = ZIMTextMessage()
        msg.message = mWhiteColor
        msg.extendedData = Gson().toJson(
            Message("0", DataTools.getUserIcon(), DataTools.getUserName(), DataTools.getId().toString())
        )
        // set message send config
        val config = ZIMMessageSendConfig()
        // set priority
        config.priority = ZIMMessagePriority.LOW
        config.pushConfig = ZIMPushConfig().apply {
            title = "用户端"
            content = "离线推送的内容"
        }

        // The callback clears the input and appends the message it is given. The scroll is posted
        // so that it runs after the RecyclerView has laid out the new item.
        SDKManager.sharedInstance()?.sendMessageSingle(msg, config, coachUserId) {
            mBinding.edit.setText("")
            list.add(it)
            chatSingleAdapter.notifyDataSetChanged()
            mBinding.chatList.post {
                mBinding.chatList.smoothScrollToPosition(list.size)
            }
        }
    }


    private fun setEventHandler() {
        SDKManager.sharedInstance()?.apply {
            // Incoming messages of this chat's peer go into the same list as sent ones, so both
            // appear in arrival order.
            eventListener = listener@{
                // Messages from anyone but this coach are ignored; the ids are compared as
                // strings.
                if (it.sendId.toString() != coachUserId) return@listener
                list.add(it)
                chatSingleAdapter.notifyDataSetChanged()
                mBinding.chatList.post {
                    mBinding.chatList.smoothScrollToPosition(list.size)
                }
            }
            setEventListener(eventListener)
        }

    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "setting" -> {

            }
        }
    }


    override fun onDestroy() {
        // The same lambda instance that was registered is removed here, so SDKManager stops
        // calling into this destroyed screen.
        SDKManager.sharedInstance()?.removeEventListener(eventListener)
        super.onDestroy()
        // Cancelling the countdown stops later ticks from posting view updates.
        countdownTimer?.cancel()
        ChatVideoUtils.getInstance().leaveRoom()
    }


}
