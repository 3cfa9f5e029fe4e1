/*
 * Shares text, a link card or an image to WeChat chat, WeChat Moments or QQ through the Umeng
 * share SDK, and reports the outcome to the caller as a number: 1 on result, 2 on error, 3 on
 * cancel. Both methods register the WeChat and QQ app settings and file provider again before
 * sharing, so they work without relying on UMUtil.init. shareWechat shares at once, while
 * shareWechatIMG first compresses the image at img with CompressUtil and shares only from that
 * callback. Any other SHARE_MEDIA value shares nothing and never calls block.
 */
package com.renvaro.coaching.utils

import android.app.Activity
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.net.ConstUrl
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

object UMUtils {
        /**
         * WEIXIN sends plain text, WEIXIN_CIRCLE sends a web card, and QQ sends text plus the
         * launcher icon; title is used only by the Moments card.
         */
        fun shareWechat(activity: Activity,shareMedia: SHARE_MEDIA,title:String,content: String,img:String,block:(Int)->Unit){
            PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER", "WEIXIN_APP_SECRET_PLACEHOLDER")
            PlatformConfig.setWXFileProvider("com.renvaro.coaching.fileprovider")
            PlatformConfig.setQQZone("QQ_APP_ID_PLACEHOLDER", "QQ_APP_KEY_PLACEHOLDER")
            PlatformConfig.setQQFileProvider("com.renvaro.coaching.fileprovider")
            Tencent.setIsPermissionGranted(true)

            // onStart reports nothing; each of the other three outcomes calls block with its own
            // code.
            var listener:UMShareListener= object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                override fun onResult(platform: SHARE_MEDIA) {
                    block.invoke(1)
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    block.invoke(2)
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    block.invoke(3)
                }
            }

            // bySystem is set for this branch and for QQ, but not for the Moments branch.
            if (shareMedia==SHARE_MEDIA.WEIXIN){
                ShareAction(activity)
                    .withText(content)
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .bySystem()
                    .share()
            }else if (shareMedia==SHARE_MEDIA.WEIXIN_CIRCLE){
                // The launcher icon becomes the card thumbnail, and the link comes from
                // GlobalVariable.imageUrl applied to ConstUrl.BRIEF.
                val image = UMImage(activity, R.mipmap.ic_launcher)
                val web = UMWeb(GlobalVariable.imageUrl(ConstUrl.BRIEF))
                web.title = title
                web.description = content
                web.thumb = image
                ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                    .setCallback(listener)
                    .share()
            }else if (shareMedia==SHARE_MEDIA.QQ){
                val image = UMImage(activity, R.mipmap.ic_launcher)
                ShareAction(activity)
                    .withText(content)
                    .withMedia(image)
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .bySystem()
                    .share()
            }
        }
        /**
         * img is wrapped in a one-element list for CompressUtil, so sharing happens asynchronously
         * once compression succeeds, not before this method returns.
         */
        fun shareWechatIMG(activity: Activity, shareMedia: SHARE_MEDIA, title:String, content: String, img:String, block:(Int)->Unit){
            PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER", "WEIXIN_APP_SECRET_PLACEHOLDER")
            PlatformConfig.setWXFileProvider("com.renvaro.coaching.fileprovider")
            PlatformConfig.setQQZone("QQ_APP_ID_PLACEHOLDER", "QQ_APP_KEY_PLACEHOLDER")
            PlatformConfig.setQQFileProvider("com.renvaro.coaching.fileprovider")
            Tencent.setIsPermissionGranted(true)

            var listener:UMShareListener= object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                override fun onResult(platform: SHARE_MEDIA) {
                    block.invoke(1)
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    block.invoke(2)
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    block.invoke(3)
                }
            }

            CompressUtil.compressImages(activity, mutableListOf(img), object : CompressUtil.CompressResult {
                override fun onSuccess(file: File) {
                    // The compressed file, not the original path, is what gets shared.
                    var image= UMImage(activity, file)
                    // The image serves as its own thumbnail, compressed with the SCALE style.
                    image.thumb=image
                    image.compressStyle= UMImage.CompressStyle.SCALE
                    if (shareMedia==SHARE_MEDIA.WEIXIN){
                        ShareAction(activity)
                            .withText(content)
                            .withMedia(image)
                            .setPlatform(shareMedia)
                            .setCallback(listener)
                            .bySystem()
                            .share()
                    }else if (shareMedia==SHARE_MEDIA.WEIXIN_CIRCLE){
                        ShareAction(activity)
                            .withMedia(image)
                            .setPlatform(
                                SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                            .setCallback(listener)
                            .share()
                    }else if (shareMedia==SHARE_MEDIA.QQ){
                        ShareAction(activity)
                            .withText(content)
                            .withMedia(image)
                            .setPlatform(shareMedia)
                            .setCallback(listener)
                            .bySystem()
                            .share()
                    }
                }

                // When compression fails, nothing is shared and block is never called.
                override fun onError(e: Throwable) {
                }

            }
            )
        }
}
