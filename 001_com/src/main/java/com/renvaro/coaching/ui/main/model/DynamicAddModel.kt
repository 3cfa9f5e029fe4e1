/*
 * Turns a list of local files into multipart parts and posts them, together with a permission
 * value and text, as one authenticated request, composed with RxSchedulers.ioMain().
 */
package com.renvaro.coaching.ui.main.model

import com.renvaro.coaching.bean.base.CgyNewDynamic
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

/**
 * DynamicAdd Model
 *
 */
class DynamicAddModel : Model<UrlService>() {

    fun postDynamicRelease(
        permission: String,
        text: String,
        files: List<File>
    ): Observable<Result<CgyNewDynamic>> {


        // Each file becomes one part under the field name "files", with its own file name and an
        // octet-stream type. Three files give three parts with the same field name, and an empty
        // list gives no parts. OkHttp reads each file's contents when it writes the request, not
        // here.
        val list = files.map { file ->
            MultipartBody.Part.createFormData(
                "files",
                file.name,
                RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
            )
        }
        // permission and text are forwarded unchanged, before the parts, in the argument order the
        // endpoint takes.
        return onBodeServer().buildHeaderService(TokenUtils.token)
            .postDynamicRelease(permission, text, list.toMutableList()).compose(RxSchedulers.ioMain())
    }
}
