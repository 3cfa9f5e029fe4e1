/*
 * Compresses images with Luban into the shared image cache folder and later clears that folder.
 * The two compressImages overloads run one Luban pass over a batch of Uris or paths and relay each
 * result or error to an optional CompressResult. compressImage instead feeds each output back in
 * as the next input until it is small enough or stops shrinking. Output names join a per-call UUID
 * with a counter that the rename callback advances.
 */
package com.renvaro.coaching.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.renvaro.coaching.bean.base.GlobalVariable
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale
import java.util.UUID

object CompressUtil {
    /**
     * 压缩图片
     * @param context Context
     * @param source ArrayList<Uri>
     */
    fun compressImages(
        context: Context,
        source: ArrayList<Uri>,
        compressResult: CompressResult? = null
    ) {
        // Seconds since the epoch, prefixed by a per-batch id. Each output takes the next value,
        // so a batch starting at N writes <id>_N.jpg, <id>_N+1.jpg and so on.
        var ref = System.currentTimeMillis() / 1000
        val batch = UUID.randomUUID().toString()
        // ignoreBy(0) sets a zero size threshold for compression, and setFocusAlpha keeps
        // transparency. The filter keeps GIFs (matched case-insensitively) and empty paths out of
        // compression. The listener reports per image, so one call can bring several onSuccess
        // callbacks.
        Luban.with(context)
            .load(source)
            .ignoreBy(0)
            .setFocusAlpha(true)
            .setTargetDir(GlobalVariable.instance.imageCachePath)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    Log.d("ContentValues", "----------------------------  ${file.path}")
                    compressResult?.onSuccess(file)
                }

                override fun onError(e: Throwable) {
                    Log.d("ContentValues", "----------------------------  失败: ${e.message}")
                    compressResult?.onError(e)
                }
            }).setRenameListener {
                "${batch}_${ref ++}.jpg"
            }
            .launch()
    }
    /**
     * Same pipeline as the Uri overload, taking file paths instead.
     */
    fun compressImages( context: Context, files: List<String>, compressResult: CompressResult? = null ) {
        var ref = System.currentTimeMillis() / 1000
        val batch = UUID.randomUUID().toString()
        Luban.with(context)
            .load(files)
            .ignoreBy(0)
            .setFocusAlpha(true)
            .setTargetDir(GlobalVariable.instance.imageCachePath)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    Log.d("ContentValues", "----------------------------  ${file.path}")
                    compressResult?.onSuccess(file)
                }

                override fun onError(e: Throwable) {
                    Log.d("ContentValues", "----------------------------  失败: ${e.message}")
                    compressResult?.onError(e)
                }
            }).setRenameListener {
                "${batch}_${ref ++}.jpg"
            }
            .launch()
    }

    /**
     * 压缩图片
     * @param context Context
     * @param files String
     */
    fun compressImage(
        context: Context,
        files: String,
        compressResult: CompressResult? = null
    ) {
        // Files that PictureUtil treats as under 500KB skip Luban and are reported as they are; if
        // the conversion returns null, neither callback runs.
        if (PictureUtil.ifUnder500KB(files)){
            val file = PictureUtil.convertToFileIfUnder500KB(files)
            if (file!=null){
                compressResult?.onSuccess(file)
            }
            return
        }
        // Restarts at 1 on every call, prefixed by a per-call id so each pass gets its own name.
        var ref = 1
        val batch = UUID.randomUUID().toString()
        val sourceLength = File(files).length()
        // This pass sets no ignoreBy or focus-alpha option, so Luban's defaults apply.
        Luban.with(context)
            .load(files)
            .setTargetDir(GlobalVariable.instance.imageCachePath)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    Log.d("ContentValues", "----------------------------  ${file.path}")
                    // 如果大于500KB，则继续循环压缩图片, 如果小于等于500KB，则退出循环
                    // A pass that no longer shrinks the file also ends the loop.
                    if (file.length() > 512000 && file.length() < sourceLength) {
                        // 512000 is 500 × 1024 bytes. Each pass takes the previous output as its
                        // source: for example, 2,000,000 bytes compressing to 800,000 recurses. A
                        // next pass giving 450,000 is reported, and one giving 850,000 fails the
                        // shrink test and is reported too. Intermediate outputs are not deleted
                        // here.
                        compressImage(context,file.path,compressResult)
                    }else{
                        compressResult?.onSuccess(file)
                    }
                }

                override fun onError(e: Throwable) {
                    Log.d("ContentValues", "----------------------------  失败: ${e.message}")
                    compressResult?.onError(e)
                }
            }).setRenameListener {
                "${batch}_${ref ++}.jpg"
            }
            .launch()
    }

    /**
     * In the batch methods onSuccess may fire once per image, while compressImage reports only its
     * final pass.
     */
    interface CompressResult {
        fun onSuccess(file: File)
        fun onError(e: Throwable)
    }

    /**
     * 删除图片缓存目录下的所有文件
     */
    fun deleteImagesInFolder() {
        // Only regular files directly in the cache folder are removed; subfolders fail the isFile
        // check and stay, and a null listing deletes nothing.
        val folder = File(GlobalVariable.instance.imageCachePath)
        if(folder.exists() && folder.isDirectory){
            // 获取文件夹中的所有文件
            val files = folder.listFiles()
            if(files != null) {
                for (file in files) {
                    // 如果是文件，则删除它
                    if(file.isFile){
                        recursionDeleteFile(file)
                    }
                }
            }
        }
    }
    /**
     * 递归删除文件或文件夹
     * @param file
     */
    private fun recursionDeleteFile(file: File){
        // Deletes depth-first, so each directory is emptied before File.delete is tried on it;
        // delete results are not checked, so failures pass silently.
        if(file.isFile){
            file.delete()
            return
        }
        if(file.isDirectory){
            val childFile = file.listFiles()
            if(childFile == null || (childFile?.size ?: 0) == 0){
                file.delete()
                return
            }
            for(f in childFile!!){
                recursionDeleteFile(f)
            }
            file.delete()
        }
    }
}
