/*
 * A bound service whose binder hands back the live service object, so clients in the same process
 * call it directly; its destruction is logged.
 */
package com.renvaro.coaching.net

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

class UpLoadOnlyServer : Service() {
    val TAG = "UploadService"

    /**
     * Every bind creates a new binder, yet each one returns this same service instance.
     */
    override fun onBind(intent: Intent?)= CustomBinder()

    fun sendHttp(){

    }

    inner class  CustomBinder : Binder(){
        fun getService():UpLoadOnlyServer{
          return  this@UpLoadOnlyServer
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("上传服务关闭UpLoadOnlyServer")
    }
}
