/*
 * Wraps the account-related requests of UrlService in Observables. Each method reads the current
 * token from TokenUtils, builds the header service through onBodeServer(), calls one endpoint and
 * applies RxSchedulers.ioMain(). No state is kept between calls, and callers such as the block
 * presenters subscribe to the returned Observable themselves. Beyond forwarding arguments, the
 * upload methods turn a data object and files into a JSON body and multipart parts, and the paged
 * list methods fix the page size at 20.
 */
package com.renvaro.coaching.ui.mine.model

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.login.UserInfoBean
import com.renvaro.coaching.bean.mine.BlockQABean
import com.renvaro.coaching.bean.mine.BlockUserList
import com.renvaro.coaching.bean.mine.FoldQABean
import com.renvaro.coaching.bean.mine.JobBeanItem
import com.renvaro.coaching.bean.mine.QueryUserInfoBean
import com.renvaro.coaching.kantanKotlin.common.model.Result
import com.renvaro.coaching.kantanKotlin.common.request.RxSchedulers
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.TokenUtils
import com.renvaro.coaching.net.UrlService
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The token is read on every call rather than once, so each request carries whatever token
 * TokenUtils holds at that moment.
 */
class MineModel : Model<UrlService>() { //Model层需要继承Model类,继承对应的UrlService网络请求类

    fun getUserInfo(): Observable<Result<UserInfoBean>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserInfo().compose(RxSchedulers.ioMain())

    fun shareClaimCoupon(): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).shareClaimCoupon().compose(RxSchedulers.ioMain())

    fun logOut(): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).logOut().compose(RxSchedulers.ioMain())

    fun getJobList(): Observable<Result<List<JobBeanItem>>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getJobList().compose(RxSchedulers.ioMain())

    /**
     * Shares the postMinePhoneCode endpoint with the next method and postMineCloseAccountCode. The
     * first argument picks the case, which is 1 here, with no phone number.
     */
    fun postMineOldPhoneCode(): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postMinePhoneCode(1).compose(RxSchedulers.ioMain())

    /**
     * Case 2 is the only one of the three that also sends a phone number.
     */
    fun postMineNewPhoneCode(phone: String): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postMinePhoneCode(2, phone).compose(RxSchedulers.ioMain())

    /**
     * Sends the new number and both codes, old then new, in a single request.
     */
    fun postMineChangePhone(phone: String, oldCode: String, newCode: String): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postMineChangePhone(phone, oldCode, newCode).compose(RxSchedulers.ioMain())

    /**
     * Both arguments are optional and independent, and a null one is passed on as null. The call
     * can therefore send only data, only a file, or both; with both null, the endpoint receives
     * two nulls.
     */
    fun postMineUpdatePersonalData(data: Any? = null, file: File? = null): Observable<Result<String>> {
        // Serializes data with the shared comGson instance into a UTF-8 JSON request body.
        val requestBody = data?.let { GlobalVariable.instance.comGson.toJson(it)
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()) }
        // Wraps the file as one multipart part under the field name "files", with the file's own
        // name as the filename, giving a one-element list.
        val body = file?.let {
            val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), it)
            listOf(MultipartBody.Part.createFormData("files", it.name, requestFile))
        }
        // toMutableList produces the mutable list type the endpoint takes, and a null list stays
        // null through the safe call.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).postMineUpdatePersonalData(requestBody, body?.toMutableList()).compose(RxSchedulers.ioMain())
    }

    fun postMineCloseAccountCode(): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postMinePhoneCode(3).compose(RxSchedulers.ioMain())

    fun postMineCloseAccount(code:String): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postMineCloseAccount(code).compose(RxSchedulers.ioMain())

    fun queryUserInfo(queryUserId: Long): Observable<Result<QueryUserInfoBean>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).queryUserInfo(queryUserId).compose(RxSchedulers.ioMain())

    fun postClickFollow(data: RequestBody): Observable<Result<ComClickResult>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postClickFollow(data).compose(RxSchedulers.ioMain())

    fun postBlockUser(data: RequestBody): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postBlockUser(data).compose(RxSchedulers.ioMain())

    fun postCancelBlockUser(data: RequestBody): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).postCancelBlockUser(data).compose(RxSchedulers.ioMain())

    /**
     * Page size is fixed at 20 here and in the two list methods below. The caller supplies only
     * the type and the page index, which are forwarded unchanged.
     */
    fun getUserBlockList(type: Int,pageIndex: Int): Observable<Result<BlockUserList>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserBlockList(type, pageIndex, 20).compose(RxSchedulers.ioMain())

    fun getUserFoldList(type: Int,pageIndex: Int): Observable<Result<FoldQABean>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserFoldList(type, pageIndex, 20).compose(RxSchedulers.ioMain())

    fun getBlockListQA(type: Int,pageIndex: Int): Observable<Result<BlockQABean>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getBlockListQA(type, pageIndex, 20).compose(RxSchedulers.ioMain())

    fun deleteUserFold(questionId: Long): Observable<Result<String>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteUserFold(questionId).compose(RxSchedulers.ioMain())

    fun saveFeedback(data: RequestBody,files: List<File>): Observable<Result<String>> {
        // With no files, the overload without parts is used, so no empty multipart list is sent.
        if (files.isEmpty()) {
            return onBodeServer().buildHeaderService(TokenUtils.getToken()).saveFeedback(data).compose(RxSchedulers.ioMain())
        }
        // Each file becomes its own part, all under the same field name "files" and in list order,
        // so three files give three parts.
        val body = files.map { file ->
            val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
            MultipartBody.Part.createFormData("files", file.name, requestFile)
        }
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).saveFeedback(data,body.toMutableList()).compose(RxSchedulers.ioMain())
    }

}
