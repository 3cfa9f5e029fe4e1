/*
 * Opens the PictureSelector gallery or camera and turns each picked item into a FileRequest. Each
 * request holds the item's local path, a type code and a file_name built from a directory, the
 * day, a random UUID and the original extension. Selector callbacks resolve every item's path
 * through getFilePath and then pass the built list, along with the raw LocalMedia list, to the
 * caller's block. Cancelling or an empty result never calls the block. The other helpers record a
 * compression cache folder in GlobalVariable, check and format file sizes, and assemble the dark
 * selector style used by one gallery overload.
 */
package com.renvaro.coaching.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.login.FileRequest
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.UUID

object PictureUtil {
    /**
     * This gallery overload keeps the library's default look and reads each item's availablePath.
     * Both overloads give has_camera and max defaults, so a call that passes a second lambda picks
     * this one, and a call with a single block picks the styled overload below.
     */
    fun openGallery(
        activity: Activity,
        dir: String,
        has_camera: Boolean = false,
        max: Int = 9,
        block: (MutableList<FileRequest>, ArrayList<LocalMedia>) -> Unit,
        block2: (String) -> Unit
    ) {
        // Selection is limited to images, with at least one and at most max items.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(has_camera)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(max)
            .setMinSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // A null or empty result returns without calling block.
                        if (it.size == 0) return
                        val list = mutableListOf<FileRequest>()
                        for (media in it) {
                            // getFilePath returns "" when it cannot resolve a path, and an empty
                            // path then gets file_type 0.
                            val realPath = getFilePath(activity, media.availablePath)
                            val split = realPath.split(".")
                            // The suffix is the text after the last dot, kept as written:
                            // ".../IMG_01.PNG" gives ".PNG".
                            val suffix = if (split.isNotEmpty()) {
                                "." + split[split.size - 1]
                            } else {
                                ".jpg"
                            }
                            list.add(
                                FileRequest().apply {
                                    // The name joins dir, the current day as yyyy-MM-dd, and a
                                    // random UUID plus the suffix with File.separator; the UUID
                                    // keeps names for items picked on the same day from colliding.
                                    file_name =
                                        dir+File.separator+timeFormat("yyyy-MM-dd", System.currentTimeMillis()) + File.separator + UUID.randomUUID() + suffix
                                    file_path = realPath
                                    // Type codes are checked case-insensitively on the resolved
                                    // path: 1 for jpg, jpeg or png, 2 for mp4, 3 for mp3, and 0
                                    // for anything else.
                                    file_type = when {
                                        realPath.endsWith(
                                            ".jpg", true
                                        ) || realPath.endsWith(".jpeg", true) || realPath.endsWith(
                                            ".png", true
                                        ) -> 1
                                        realPath.endsWith(".mp4", true) -> 2
                                        realPath.endsWith(".mp3", true) -> 3
                                        else -> 0
                                    }
                                })
                        }
                        // block receives the requests in the same order as the selector's list,
                        // which it also receives.
                        block(list, it)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Makes sure the luban_disk_cache folder under the app's external Android/data cache path
     * exists and records that path as GlobalVariable's imageCachePath.
     */
    fun checkLubanCache(context: Context) {
        val path =
            "${Environment.getExternalStorageDirectory().path}/Android/data/${context.packageName}/cache/luban_disk_cache/"
        val file = File(path)
        val instance = GlobalVariable.getInstance()
        if (!file.exists()) {
            // The result of mkdirs is not checked, so the path is recorded even if the folder
            // could not be created.
            file.mkdirs()
        }
        instance.imageCachePath = path
    }

    /**
     * This overload differs from the one above only in applying getWxPictureSelectorStyle and in
     * reading each item's realPath instead of availablePath.
     */
    fun openGallery(
        activity: Activity,
        dir: String,
        has_camera: Boolean = false,
        max: Int = 9,
        block: (MutableList<FileRequest>, ArrayList<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(has_camera)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(getWxPictureSelectorStyle())
            .setMaxSelectNum(max)
            .setMinSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        if (it.size == 0) return
                        val list = mutableListOf<FileRequest>()
                        for (media in it) {
                            val realPath = getFilePath(activity, media.realPath)
                            val split = realPath.split(".")
                            val suffix = if (split.isNotEmpty()) {
                                "." + split[split.size - 1]
                            } else {
                                ".jpg"
                            }
                            list.add(
                                FileRequest().apply {
                                    file_name =
                                        dir+File.separator+timeFormat("yyyy-MM-dd", System.currentTimeMillis()) + File.separator + UUID.randomUUID() + suffix
                                    file_path = realPath
                                    file_type = when {
                                        realPath.endsWith(
                                            ".jpg", true
                                        ) || realPath.endsWith(".jpeg", true) || realPath.endsWith(
                                            ".png", true
                                        ) -> 1
                                        realPath.endsWith(".mp4", true) -> 2
                                        realPath.endsWith(".mp3", true) -> 3
                                        else -> 0
                                    }
                                })
                        }
                        block(list, it)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Takes a photo and passes one FileRequest, built the same way as in the gallery callbacks, to
     * block; only the first result item is used.
     */
    fun openCamera(activity: Activity, dir: String, block: (FileRequest) -> Unit) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        if (it.size == 0) return
                        val realPath = getFilePath(activity, it[0].realPath)
                        val split = realPath.split(".")
                        val suffix = if (split.isNotEmpty()) {
                            "." + split[split.size - 1]
                        } else {
                            ".jpg"
                        }
                        block(FileRequest().apply {
                            file_name =
                                dir+File.separator+timeFormat("yyyy-MM-dd", System.currentTimeMillis()) + File.separator + UUID.randomUUID() + suffix
                            file_path = realPath
                            file_type = when {
                                realPath.endsWith(".jpg", true) || realPath.endsWith(
                                    ".jpeg", true
                                ) || realPath.endsWith(".png", true) -> 1
                                realPath.endsWith(".mp4", true) -> 2
                                realPath.endsWith(".mp3", true) -> 3
                                else -> 0
                            }
                        })
                    }
                }

                override fun onCancel() {

                }
            })
    }

    fun timeFormat(dateType: String, time: Long): String {
        // A new formatter is made on every call and uses the default locale and time zone.
        return SimpleDateFormat(dateType).format(time).toString()
    }


    fun getFilePath(context: Context, originPath: String): String {
        val uri = Uri.parse(originPath)
        var data: String? = null
        val scheme = uri.scheme
        // Plain paths with no scheme and file: URIs give their path part, and content: URIs are
        // looked up through the DATA column. Any other scheme, an empty cursor or a missing column
        // leaves data null, so the method returns "".
        if (null == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = context.contentResolver.query(
                uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close()
            }
        }
        return data ?: ""
    }

    fun ifUnder500KB(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) {
            return false
        }
        // The limit is 500 × 1024 = 512000 bytes and includes that value; a missing file counts as
        // not under the limit.
        return file.length() <= 500 * 1024 // 500KB in bytes
    }


    /**
     * Uses the same 512000-byte rule as ifUnder500KB, but returns the file itself, or null for a
     * missing or larger file.
     */
    fun convertToFileIfUnder500KB(filePath: String): File? {
        val file = File(filePath)
        if (!file.exists()) {
            return null
        }
        return if (file.length() <= 500 * 1024) { // 500KB in bytes
            file
        } else {
            null
        }
    }

    fun getFileSize(file: File): String {
        val size = file.length()
        // Integer division truncates the value, so 1536 bytes shows "1 KB" and 5000000 bytes shows
        // "4 MB"; a missing file has length 0 and shows "0 B".
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> "${size / 1024} KB"
            else -> "${size / (1024 * 1024)} MB"
        }
    }


    /**
     * Builds a selector style with numbered selection badges, a black list background, a
     * left-aligned album title without a cancel button, and a half-grey bottom preview bar. Every
     * drawable, string and colour it uses comes from the picture library's own resources.
     */
    fun getWxPictureSelectorStyle(): PictureSelectorStyle {

        val selectMainStyle = SelectMainStyle()
        //显示查看排序
        selectMainStyle.isSelectNumberStyle = true
        //单独显示查看排序
        selectMainStyle.isPreviewSelectNumberStyle = false
        //图片预览加号选择框显示
        selectMainStyle.isPreviewDisplaySelectGallery = true

        //选中序号背景
        selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
        //单独预览背景
        selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        //选择完成 背景
        selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        //选择完成 字体颜色
        selectMainStyle.selectNormalTextColor =
            ColorUtils.getColor(R.color.ps_color_53575e)
        selectMainStyle.setSelectNormalText(R.string.ps_send)
        //图片预览加号选择框背景
        selectMainStyle.adapterPreviewGalleryBackgroundResource =
            R.drawable.ps_preview_gallery_bg
        //图片预览选择框条目大小
        selectMainStyle.adapterPreviewGalleryItemSize =
            DensityUtil.dip2px(Utils.getApp(), 52f)
        //预览页面选择文字
        selectMainStyle.setPreviewSelectText(R.string.ps_select)
        selectMainStyle.previewSelectTextSize = 14
        selectMainStyle.previewSelectTextColor =
            ColorUtils.getColor(R.color.ps_color_white)
        selectMainStyle.previewSelectMarginRight =
            DensityUtil.dip2px(Utils.getApp(), 6f)
        selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        selectMainStyle.setSelectText(R.string.ps_send_num)
        selectMainStyle.selectTextColor =
            ColorUtils.getColor(R.color.ps_color_white)
        selectMainStyle.mainListBackgroundColor =
            ColorUtils.getColor(R.color.ps_color_black)
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false
        //设置顶部栏样式
        //当前相册标题
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

    //设置底部栏样式
        //未完成状态
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor =
            ColorUtils.getColor(R.color.ps_color_half_grey)
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
        bottomNavBarStyle.bottomPreviewNormalTextColor =
            ColorUtils.getColor(R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ColorUtils.getColor(R.color.ps_color_white)


        // The three sub-styles take effect only once attached to this PictureSelectorStyle, which
        // the single-block openGallery passes to setSelectorUIStyle.
        val selectorStyle = PictureSelectorStyle()
        //设置样式
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        //选中框样式
        selectorStyle.selectMainStyle = selectMainStyle

        return selectorStyle
    }
}
