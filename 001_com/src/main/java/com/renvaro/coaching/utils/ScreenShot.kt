/*
 * Captures the current activity window as a bitmap, rotates bitmaps, writes them as PNG or JPEG
 * files, registers them with the device media store, and converts screen width from pixels to dp.
 * takeScreenShot produces a bitmap that the save methods can persist. bitmapToFile chooses by SDK
 * level: on newer releases saveImageInQ inserts a pending MediaStore row, and otherwise savePic
 * writes a file under the public Pictures directory and then calls insertImage. savebitmapToFile
 * can rotate the bitmap through adjustPhotoRotation before savePic2 writes a JPEG and asks the
 * media scanner to index it. The object keeps no state of its own.
 */
package com.renvaro.coaching.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.MimeTypeMap
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ScreenShot {
    /**
     * Enables the decor view's drawing cache, copies the area below the status bar out of it, then
     * destroys the cache. The status bar height is taken as the top of the visible display frame.
     * For example, a 1080x2340 display with frame.top of 63 yields a 1080x2277 bitmap that starts
     * at row 63 of the cache.
     */
    fun takeScreenShot(activity: Activity): Bitmap {
        // 获取windows中最顶层的view
        val view = activity.window.decorView
        //允许当前窗口保存缓存信息，这样getDrawingCache()方法才会返回一个Bitmap
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val b1 = view.drawingCache

        //获取状态栏高度
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        val statusBarHeight = frame.top
        println(statusBarHeight)

        //获取屏幕长和高
        val width: Int = activity.windowManager.getDefaultDisplay().getWidth()
        // Width and height come from the default display, not from the view, so the crop assumes
        // the cached view covers the whole display.
        val height: Int = activity.windowManager.getDefaultDisplay().getHeight()
        //去掉状态栏
        val b = Bitmap.createBitmap(
            b1,
            0,
            statusBarHeight,
            width,
            height - statusBarHeight
        )
        // The cache is released only after createBitmap has cut the crop from it.
        view.destroyDrawingCache()
        return b
    }

    /**
     * 保存图片到指定路径
     *
     * @param b           所需要保存的bitmap截屏
     * @param strFileName 图片路径
     */
    fun savePic(b: Bitmap?, strFileName: String?, mContext: Context, timeName: String) {
        // strFileName is used as a complete path. The bitmap is written as PNG (PNG ignores the
        // quality value 100), and insertImage then copies that file into the media store with
        // timeName as its title. When b is null, the file is created but nothing is written to it.
        // FileNotFoundException and IOException are only printed, so the caller gets no sign of
        // failure.
        LogUtils.d("savePic() returned: ")
        var out: FileOutputStream? = null
        try
        {
            out = FileOutputStream(strFileName)
            b?.compress(Bitmap.CompressFormat.PNG, 100, out)
            LogUtils.d("savePic() returned:  " + b?.height)
            out.flush()
            out.close()
            MediaStore.Images.Media.insertImage(
                mContext.contentResolver,
                strFileName,
                timeName,
                "description"
            )
        }
        catch (e: FileNotFoundException)
        {
            e.printStackTrace()
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }
        finally
        {
            try {
                // Closes the stream again in case an exception left it open; errors from this
                // close are ignored.
                out?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * 保存图片到指定路径
     *
     * @param b           所需要保存的bitmap截屏
     * @param strFileName 图片路径
     */
    @Throws(IOException::class)
    fun bitmapToFile(b: Bitmap?, strFileName: String?, mContext: Context, timeName: String) {
        // On API 29 and later, strFileName becomes the subfolder under Pictures, and both b and
        // strFileName must be non-null or the !! throws. On earlier versions strFileName is
        // appended to the Pictures path with no separator, so "/shots/a.png" yields
        // ".../Pictures/shots/a.png".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            saveImageInQ(b!!,timeName,strFileName!!,mContext.contentResolver)
        }
        else
        {
            savePic(b, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + strFileName, mContext, timeName)
        }
    }
    fun savebitmapToFile(b: Bitmap?, strFileName: String?, mContext: Context, timeName: String,realy:Int) {
        var b= b
        // Any realy value other than 1 rotates the bitmap by 270 degrees first. In that case b
        // must be non-null. If the rotation returns null, savePic2 creates an empty file.
        if (realy != 1)
        {
            b = adjustPhotoRotation(b!!, 270)
        }
        savePic2(b, strFileName, mContext, timeName)
    }

    fun savePic2(
        b: Bitmap?,
        strFileName: String?,
        mContext: Context,
        timeName: String
    ) {

        var out: FileOutputStream? = null
        // The path is strFileName + timeName + ".jpg" with no separator added, so "/sdcard/DCIM/"
        // plus "1700" gives "/sdcard/DCIM/1700.jpg".
        LogUtils.d("path1-------" + strFileName + timeName + ".jpg")

        try
        {
            out = FileOutputStream(strFileName + timeName + ".jpg")
            b?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            LogUtils.d("savePic() returned:  " + b?.height)
            out.flush()
            out.close()

            val imgs = (strFileName + timeName + ".jpg")
            val file = File(imgs)
            // The extension is taken after the last dot of the absolute path, which here is "jpg"
            // because the name ends in ".jpg". The scan is then requested with the MIME type that
            // maps to that extension.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1))
            MediaScannerConnection.scanFile(
                mContext, arrayOf<String>(file.absolutePath),
                arrayOf<String>(mimeType!!), null
            )
        }
        catch (e: FileNotFoundException)
        {
            e.printStackTrace()
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }
        finally
        {
            try {
                out?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Inserts the row with IS_PENDING set to 1 so the entry stays hidden while the bytes are
     * written. It then writes PNG data through the returned URI and finally sets IS_PENDING to 0
     * to publish the image. RELATIVE_PATH is "Pictures" joined directly with parentFileName, so
     * "/shots" gives "Pictures/shots". If insert returns null, nothing is written and null is
     * returned.
     */
    @Throws(IOException::class)
    private fun saveImageInQ(
        bitmap: Bitmap,
        filename: String,
        parentFileName: String,
        contentResolver: ContentResolver
    ): Uri?
    {
        val values = ContentValues()
        values.apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + parentFileName//如果你想放在系统的Pictures下就可以直接用这个
            )
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val os: OutputStream?
        os = uri?.let {
            contentResolver.openOutputStream(it)
        }
        os?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        os?.flush()
        os?.close()
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        uri?.let {
            contentResolver.update(it, values, null, null)
        }
        return uri
    }


    /**
     * 保存方法
     * @param mBitmap 要保存的图片
     * @return 路径地址
     */
    fun saveMyBitmap(mBitmap: Bitmap, bitName: String): String {
        // Writes "<external storage root>/<bitName>.png" and returns that path. It returns
        // "create_bitmap_error" only when compress throws. Failures to create or open the file are
        // printed, and the path is still returned, so a returned path does not show that the file
        // holds data.
        val file = Environment.getExternalStorageDirectory()
        var sdCardPath = file.toString()
        sdCardPath += "/$bitName.png"
        val f = File(sdCardPath)
        try
        {
            f.createNewFile()
        }
        catch (e: IOException)
        {
            System.out.println("在保存图片时出错：$e")
        }
        var fOut: FileOutputStream? = null
        try
        {
            fOut = FileOutputStream(f)
        }
        catch (e: FileNotFoundException)
        {
            e.printStackTrace()
        }
        if (fOut != null)
        {
            try
            {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            }
            catch (e: Exception)
            {
                return "create_bitmap_error"
            }
        }
        try
        {
            fOut?.flush()
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }
        try
        {
            fOut?.close()
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }
        return sdCardPath
    }


    fun adjustPhotoRotation(bm: Bitmap, orientationDegree: Int): Bitmap? {
        val m = Matrix()
        // Rotates around the bitmap centre. createBitmap with a matrix sizes the result to the
        // rotated bounds, so a 400x300 bitmap turned 270 degrees comes back as 300x400. An
        // OutOfMemoryError yields null, and the source bitmap is left untouched.
        m.setRotate(orientationDegree.toFloat(), bm.width / 2.toFloat(), bm.height / 2.toFloat())
        return try {
            Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, m, true)
        } catch (ex: OutOfMemoryError) {
            null
        }
    }

    /**
     * 图片旋转
     *
     * @param degrees 旋转角度
     * @return Bitmap
     */
    fun rotate(b: Bitmap?, degrees: Float): Bitmap? {
        // Zero degrees or a null bitmap returns the input as it is. When createBitmap produces a
        // distinct bitmap, the source is recycled, so callers must not use b after this call.
        if (degrees != 0f && b != null) {
            val m = Matrix()
            m.setRotate(degrees, b.width.toFloat() / 2.toFloat(), b.height.toFloat() / 2.toFloat())
            val b2 = Bitmap.createBitmap(b, 0, 0, b.width, b.height, m, true)
            if (b != b2) {
                b.recycle()
                return b2
            }
        }
        return b
    }

    /**
     * Divides the display width in pixels by the density. For example, 1080 px at density 3.0
     * gives 360 dp.
     */
    fun getScreenWidthInDp(context: Context): Float {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidthPixels = displayMetrics.widthPixels
        return pixelsToDp(context, screenWidthPixels)
    }

    fun pixelsToDp(context: Context, pixels: Int): Float {
        val density = context.resources.displayMetrics.density
        return pixels / density
    }

    fun shootLoacleView(a: Activity, picpath: String?) {
    }
}
