/*
 * Shows a one-to-one text chat with the peer whose id arrives in the "coachUserId" intent extra.
 * init loads the first page of stored messages from SQLMsgBox into list, registers a listener with
 * SDKManager, binds the adapter and logs in to the messaging SDK. Messages go out through sendMsg.
 * The send callback and the incoming-message listener both append to the same list, refresh the
 * adapter and scroll to the end. The listener reference kept in eventListener is the one passed to
 * removeEventListener in onDestroy.
 */
package com.renvaro.coaching.ui.chat

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.bean.base.Message
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.databinding.ActivityChatCoachBinding
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.adapter.ChatMsgAdapter
import com.renvaro.coaching.ui.chat.presenter.ChatCoachPresenter
import com.renvaro.coaching.utils.SDKManager
import com.google.gson.Gson

import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMPushConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMMessagePriority

class ChatCoachAvtivity : NBBaseActivity<ActivityChatCoachBinding, ChatCoachPresenter>() {
    private var chatMsgAdapter  = ChatMsgAdapter()

    /**
     * The adapter is handed this same list by submitList, and later additions mutate it in place
     * and call notifyDataSetChanged rather than submitting a new list.
     */
    var list:MutableList< ChatMsgBean> = mutableListOf()
    private var coachUserId =""
    // This screen's listener on SDKManager, taken off again in onDestroy.
    private var eventListener: (ChatMsgBean) -> Unit = {}
    //分页
    var page:Long = 1
    /**
     * page stays 1 and pageSize 20 in this class, so init reads only the first 20 stored messages.
     */
    var pageSize:Long = 20
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityChatCoachBinding {
        return ActivityChatCoachBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        var b = mBinding
        // If the extra is absent, toString() yields the text "null", and coachUserId.toLong() on
        // the next line then throws NumberFormatException.
        coachUserId  = intent.getStringExtra("coachUserId").toString()
       // Stored messages are looked up by the pair of this user's DataTools.id and the peer's
       // numeric id.
       list =  SQLMsgBox.getUserMsgList(DataTools.id, coachUserId.toLong(),page,pageSize).toMutableList()
        setEventHandler()
        b.chatList.adapter = chatMsgAdapter
        b.chatList.layoutManager = LinearLayoutManager(curContext())
        chatMsgAdapter.submitList(list)
        //登录
        SDKManager.sharedInstance()?.login( DataTools.id.toString(), DataTools.userName) {
                errorInfo ->
            if (errorInfo.code != ZIMErrorCode.SUCCESS) {
                // Only a failed login is handled, and only by logging the error code's name.
                LogUtils.d("Login failed error info : ${errorInfo.code.name}")
            }
        }

    }

    override fun onClickInitR() {
        super.onClickInitR()
        var b = mBinding
        b.edit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //暂时不用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //暂时不用
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty box shows add and hides send, so the send button cannot be tapped with
                // no text; any typed character swaps them back.
                if(s.toString()?.isNullOrEmpty() == true){

                    b.add.visibility = View.VISIBLE
                    b.send.visibility = View.GONE
                }else{
                    b.add.visibility = View.GONE
                    b.send.visibility = View.VISIBLE
                }
            }
        })

        /**
         *  发送消息
         */
        b.send.setOnClickListener {

            sendMsg(b.edit.text.toString() )
        }
    }

    /**
     *  发送消息
     */
    @SuppressLint("NotifyDataSetChanged")
    fun sendMsg(msg:String){
        // Read again from the intent; this gives the same string that init stored in coachUserId.
        var reciverId  = intent.getStringExtra("coachUserId").toString()
        val messageObj = ZIMTextMessage()
        messageObj.message = msg
        // The sender's icon, name and id travel with the text as a JSON Message in extendedData.
        messageObj.extendedData = Gson().toJson(Message("0", DataTools.userIcon, DataTools.userName,DataTools.id.toString()))
        // 消息配置。消息优先级、消息离线推送内容
        val messageSendConfig = ZIMMessageSendConfig()
        messageSendConfig.priority = ZIMMessagePriority.LOW
        val pushConfig = ZIMPushConfig()
        pushConfig.title = "用户端"
        pushConfig.content = "离线推送的内容"
        messageSendConfig.pushConfig = pushConfig

        // The callback's info is appended as the sent message, and the input box is cleared there,
        // not before the send call.
        SDKManager.sharedInstance()?.sendMessageSingle(messageObj,messageSendConfig, reciverId){
                info ->

            mBinding.edit.setText("")
            list.add(info)
            chatMsgAdapter.notifyDataSetChanged()
            // The scroll is posted so it runs after the RecyclerView has handled the data change.
            mBinding.chatList.post { mBinding.chatList.smoothScrollToPosition(list.size) }

        }

    }

    /**
     * 监听新收到的消息、命令和连接状态变化
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setEventHandler() {
        // 监听新收到的消息、命令和连接状态变化
        // Only the open chat's peer belongs here; other peers' messages are stored by SDKManager.
        eventListener = listener@{
            // A message whose sendId is 42 is kept only when coachUserId is "42"; the comparison
            // is on strings.
            if (it.sendId.toString() != coachUserId) return@listener
            list.add(it)
            chatMsgAdapter.notifyDataSetChanged()
            mBinding.chatList.post { mBinding.chatList.smoothScrollToPosition(list.size) }

        }
        SDKManager.sharedInstance()?.setEventListener(eventListener)
    }

    override fun onDestroy() {
        // The same function reference given to setEventListener is removed, before the base class
        // tears down the activity.
        SDKManager.sharedInstance()?.removeEventListener(eventListener)
        super.onDestroy()
    }


}
