/*
 * Wraps five API calls so that each result reaches a ResponseListener. Each method subscribes to a
 * call from HttpManager.api after dispatchDefault and branches on the response code. Code 0 passes
 * the data to onSuccess, the token codes go to TokenRefresh, and the listed failure codes call
 * onError. In every method except postReportUser, a successful refresh makes the method call
 * itself again with the same arguments, so the request and the branching run once more. A code
 * outside the listed ones reaches no listener method at all.
 */
package com.renvaro.coaching.net

import android.content.Context
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.RecommendUserBean
import com.renvaro.coaching.bean.consult.CouponUserBean
import com.renvaro.coaching.bean.dialog.ReportBean
import com.renvaro.coaching.kantanKotlin.alone.HttpManager
import com.renvaro.coaching.kantanKotlin.alone.TokenRefresh
import com.renvaro.coaching.kantanKotlin.lib.dispatchDefault
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

object SingleHttp {

    /**
     * Fetches the report types and delivers a ReportBean; the other getters repeat this routing
     * for their own bean types.
     */
    fun getReportType(context: Context,listener: ResponseListener<ReportBean>){
        HttpManager.api.getReportType().dispatchDefault().subscribe ({
            when(it.code){
                0 -> {
                    // With code 0 but null data, the let block is skipped and the listener is
                    // never called.
                    it.data?.let {data ->
                        listener.onSuccess(data, it.msg.toString())
                    }
                }
                10011, -101, 417 -> {//Token过期
                    // TokenRefresh receives the code and both message strings, and its callback's
                    // boolean decides between a new call and failure.
                    TokenRefresh.intance(context,it.code,it.message.toString(), it.msg.toString()){ refresh ->
                        if (refresh){
                            // Re-entering this method sends a fresh request instead of replaying
                            // the old response.
                            getReportType(context,listener)
                        }else{
                            // The failure text comes from the expired-token response, not from the
                            // refresh attempt.
                            listener.onError(it.message.toString())
                        }
                    }
                }
                420, 500 ->{//接口异常
                    listener.onError(it.message.toString())
                }
                401,403->{
                    listener.onError(it.message.toString())
                }
            }
        },{
            // Errors raised by the stream itself, rather than by a response code, end here.
            listener.onError(it?.message.toString())
        })
    }

    /**
     * Uses the same routing as getReportType and delivers a RecommendUserBean.
     */
    fun getRecommendUser(context: Context,listener: ResponseListener<RecommendUserBean>){
        HttpManager.api.getRecommendUser().dispatchDefault().subscribe ({
            when(it.code){
                0 -> {
                    it.data?.let {data ->
                        listener.onSuccess(data, it.msg.toString())
                    }
                }
                10011, -101, 417 -> {//Token过期
                    TokenRefresh.intance(context,it.code,it.message.toString(), it.msg.toString()){ refresh ->
                        if (refresh){
                            getRecommendUser(context,listener)
                        }else{
                            listener.onError(it.message.toString())
                        }
                    }
                }
                420, 500 ->{//接口异常
                    listener.onError(it.message.toString())
                }
                401,403->{
                    listener.onError(it.message.toString())
                }
            }
        },{
            listener.onError(it?.message.toString())
        })
    }

    /**
     * The caller's body object is passed again unchanged when the call is retried after a refresh.
     */
    fun postClickFollow(context: Context,data: RequestBody,listener: ResponseListener<ComClickResult>){
        HttpManager.api.postClickFollow(data).dispatchDefault().subscribe ({
            when(it.code){
                0 -> {
                    it.data?.let {data ->
                        listener.onSuccess(data, it.msg.toString())
                    }
                }
                10011, -101, 417 -> {//Token过期
                    TokenRefresh.intance(context,it.code,it.message.toString(), it.msg.toString()){ refresh ->
                        if (refresh){
                            // Data here is the request body parameter, because the lambda's data
                            // is scoped only to the code 0 branch.
                            postClickFollow(context,data,listener)
                        }else{
                            listener.onError(it.message.toString())
                        }
                    }
                }
                420, 500 ->{//接口异常
                    listener.onError(it.message.toString())
                }
                401,403->{
                    listener.onError(it.message.toString())
                }
            }
        },{
            listener.onError(it?.message.toString())
        })
    }

    /**
     * Takes no Context, so the token codes do not refresh and only report failure; error text
     * comes from msg instead of message.
     */
    fun postReportUser(data: RequestBody,files: List<File>,listener: ResponseListener<String>){
        // Each file becomes one multipart part under the form name files, typed octet-stream and
        // named by the file's name; an empty list sends no parts.
        val partList = files.map {
            val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(),it)
            MultipartBody.Part.createFormData("files", it.name, requestFile)
        }
        HttpManager.api.postReportUser(data,partList).dispatchDefault().subscribe ({
            when(it.code){
                0 -> {
                    // No payload is read from the response, so the listener receives an empty
                    // string as its data.
                    listener.onSuccess("", it.msg.toString())
                }
                10011, -101, 417 -> {//Token过期
                    // An expired token fails at once here, with no retry.
                    listener.onError(it.msg.toString())
                }
                420, 500 ->{//接口异常
                    listener.onError(it.msg.toString())
                }
                401,403->{
                    listener.onError(it.msg.toString())
                }
            }
        },{
            listener.onError(it?.message.toString())
        })
    }

    /**
     * pageIndex selects the page requested from the API, and a retry asks for that same page
     * again.
     */
    fun getUserCouponList(context: Context,pageIndex: Int,pageSize: Int,listener: ResponseListener<CouponUserBean>){
        HttpManager.api.getUserCouponList(pageIndex).dispatchDefault().subscribe ({
            when(it.code){
                0 -> {
                    it.data?.let {data ->
                        listener.onSuccess(data, it.msg.toString())
                    }
                }
                10011, -101, 417 -> {//Token过期
                    TokenRefresh.intance(context,it.code,it.message.toString(), it.msg.toString()){ refresh ->
                        if (refresh){
                            getUserCouponList(context,pageIndex,pageSize,listener)
                        }else{
                            listener.onError(it.message.toString())
                        }
                    }
                }
                420, 500 ->{//接口异常
                    listener.onError(it.message.toString())
                }
                401,403->{
                    listener.onError(it.message.toString())
                }
            }
        },{
            listener.onError(it?.message.toString())
        })
    }

}
