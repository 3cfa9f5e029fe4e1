/*
 * Declares the MVP contracts as nested interfaces. IView lists what a presenter may ask of its
 * screen: loading and login dialogs, toasts, broadcast actions, context, intent, session, activity
 * and finishing. IPresenter lists the lifecycle and broadcast calls a screen makes on its
 * presenter. The Fg variants extend these for fragments, and only IFgPresenter adds members,
 * namely the reload callbacks.
 */
package com.renvaro.coaching.kantanKotlin.lib.mvp

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache

interface IContract {
    interface IModel {
    }

    /**
     * ACTIVITY may be a nullable AppCompatActivity type, and curActivity returns it as nullable as
     * well.
     */
    interface IView<ACTIVITY : AppCompatActivity?> {
        fun actCache(): ActivityCache

        /**
         * 添加广播监听
         *
         * @param actions 监听的内容
         */
        fun addAction(vararg actions: String)

        /**
         * 显示加载中对话框
         *
         * @param message 提示信息
         */
        fun showLoading(message: String)

        /**
         * 取消加载中对话框
         */
        fun dismissLoading()

        fun showLoginDialog(loginCode: Int)
        fun dismissLoginDialog()

        /**
         * 显示吐司
         *
         * @param message 提示信息
         */
        fun showToast(message: String)

        fun curContext(): Context?
        fun curIntent(): Intent?
        fun finishAct()
        fun getSession(): String?
        fun curActivity(): ACTIVITY?
    }

    interface IFgView<ACTIVITY : AppCompatActivity?> : IView<ACTIVITY>
    interface IPresenter {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /*
    	清除内容
    	 */
        fun dispose()

        /*
    	清除内容
    	 */
        fun onDestroy()

        /*
    	发送广播，给自己
    	@param session  识别码，常用与路由跳转
    	@param action   行为跳转
    	@param result   数据则，会进行泛型强转
    	 */
        fun postBroadcast(session: String, action: String, result: Result<*>?)
    }

    interface IFgPresenter : IPresenter {
        /**
         * Two overloads exist, so an implementer must handle both the untagged form and the tagged
         * form keyed by reloadTag.
         */
        fun onReloadClick()

        /*
    	@param reloadTag  重载任务标记，区分具体的任务
    	 */
        fun onReloadClick(reloadTag: Int)
    }

    /**
     * Adds nothing to IModel.
     */
    interface IFgModel : IModel
}
