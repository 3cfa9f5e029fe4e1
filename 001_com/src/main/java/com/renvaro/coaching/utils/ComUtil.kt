/*
 * Collects UI helpers that many screens share: Glide image loading with rounded corners and
 * fallback drawables, follow and collect button styling, click and text-change wiring,
 * relative-time and short-number formatting, SVG rendering, and mapping between coach and consult
 * beans. A group of paging helpers takes the page number and the size of the returned batch. From
 * those two values it decides whether to show an empty state, run the first-page or next-page
 * callback, and how to end the SmartRefreshLayout refresh or load. Shared state lives in the
 * companion: one Vibrator, one MediaPlayer and one SimpleDateFormat. The audio and vibration
 * controls therefore act on whatever the last start call created.
 */
package com.renvaro.coaching.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PictureDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.caverock.androidsvg.PreserveAspectRatio
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.GlobalVariable.Companion.imageUrl
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.databinding.LayoutEmptyListBinding
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.IActivity
import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.ui.circle.ScaleImageActivity
import com.renvaro.coaching.ui.circle.adapter.DynamicImgAdapter
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight
import com.ethanhua.skeleton.ViewReplacer
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.IOException
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every helper sits in the companion, so callers use ComUtil.name without an instance, and the
 * vibrator, player and date parser fields are shared by all callers.
 */
class ComUtil {

    companion object {

        /**
         * The work is posted to the activity's UI thread. A null activity skips everything, while
         * a null editText or imageView throws from the non-null assertions once the block runs.
         * show=true swaps in the plain-text transformation and the show icon; false restores
         * masking and the hide icon.
         */
        fun setHidePassword(activity: Activity?, editText: EditText?, imageView: ImageView?, show: Boolean){
            activity?.runOnUiThread {
                if (show) {
                    editText!!.transformationMethod = HideReturnsTransformationMethod.getInstance() //显示密码
                    imageView!!.setBackgroundResource(R.drawable.icon_pwd_show)
                } else {
                    editText!!.transformationMethod = PasswordTransformationMethod.getInstance() //隐藏密码
                    imageView!!.setBackgroundResource(R.drawable.icon_pwd_hide)
                }
            }
        }

        fun showError(context: Activity?, text: String) = showError(context, text, null)

        fun showError(activity: Activity?, message: String, callback: ((String) -> Unit)?=null){
            // The two listed message texts return without building a dialog, so they are never
            // shown to the user.
            if (message == "无token信息" || message == "请稍后~")
                return
            val builder = AlertDialog.Builder(activity)
            val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_center_refresh_token, null)
            val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
            val tvDescribe = layout.findViewById<TextView>(R.id.tv_describe)
            val tvClose = layout.findViewById<TextView>(R.id.close)

            tvTitle.text = App.strings(R.string.txt_319)
            tvDescribe.text = message

            // AlertDialog installs its own layout when it is first shown, so the custom layout is
            // put on the window after show() to replace it. The transparent background lets the
            // inflated layout's own shape show through.
            val dialog = builder.create()
            dialog.show()

            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
                window.setContentView(layout)
                val wp = window.attributes
                // Width is 80 percent of the display width, e.g. 0.8 of a 1080-pixel display gives
                // 864.
                wp.width = ((activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width*0.8).toInt()
                wp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wp.gravity = Gravity.CENTER
                window.attributes = wp
            }
            // Close passes an empty string to the optional callback before dismissing.
            tvClose.setOnClickListener {
                callback?.invoke("")
                dialog.dismiss()
            }
        }

        /**
         * Returns "" for null or empty input and the same string otherwise, so callers always get
         * a non-null value.
         */
        fun checkString(str:String?):String{
            return if (str == null || str.isEmpty())
                ""
            else
                str
        }

        fun setBlur(view: View, radius: Float = 0.4f) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // 高斯模糊仅在Android 12（API级别31）或更高版本上可用
                return
            }

            // The same radius is used on both axes, and MIRROR tiling decides how pixels sampled
            // past the view edges are filled.
            val renderEffect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR)
            view.setRenderEffect(renderEffect)
        }

        fun setImageViewForUrl(
            context: Context?,
            view: ImageView,
            iconUrl: String?,
            dp: Int = 0) {
            // A null context skips loading entirely. The corner radius comes from
            // GlobalVariable.getRadius(dp) and is applied with zero margin.
            if(context==null) return
            val radius = GlobalVariable.getRadius(dp)
            // A null or empty URL loads the error drawable directly instead of making a request.
            // Otherwise imageUrl builds the address, and the same drawable covers both loading and
            // failure.
            if(iconUrl.isNullOrEmpty()){
                Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.icon_load_error)
                    .transform(RoundedCornersTransformation(radius, 0))
                    .into(view)
            }else{
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl(iconUrl))
                    .transform(RoundedCornersTransformation(radius, 0))
                    .error(R.drawable.icon_load_error)
                    .placeholder(R.drawable.icon_load_error)
                    .into(view)
            }
        }

        /**
         * Follows the same flow as setImageViewForUrl, with the default user icon as fallback.
         * DiskCacheStrategy.DATA caches the fetched source bytes on disk rather than the
         * transformed bitmap.
         */
        fun setUserIconForUrl(
            context: Context?,
            view: ImageView,
            iconUrl: String?,
            dp: Int = 0) {
            if(context==null) return
            val radius = GlobalVariable.getRadius(dp)
            if(iconUrl.isNullOrEmpty()){
                Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.icon_user_default)
                    .transform(RoundedCornersTransformation(radius, 0))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(view)
            }else{
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl(iconUrl))
                    .transform(RoundedCornersTransformation(radius, 0))
                    .error(R.drawable.icon_user_default)
                    .placeholder(R.drawable.icon_user_default)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(view)
            }
        }

        /**
         * The extension and the plain function would both compile to followUser(Context, int,
         * TextView) on the JVM, so JvmName renames the extension to avoid the clash. It only
         * forwards its receiver as the context.
         */
        @JvmName("followUserOn") fun Context?.followUser(isFollow: Int, txt: TextView) = followUser(this, isFollow, txt)

        fun followUser(context: Context?, isFollow: Int, txt: TextView){
            if(context == null)
                return
            // Only 1 gets the followed text, grey background and grey text. Every other value,
            // including 0 or unknown codes, gets the unfollowed style.
            if (1 == isFollow) {
                txt.text = App.strings(R.string.txt_71) // 已关注的文字及样式
                txt.setBackgroundResource(R.drawable.corner_1000_tran_cccccc)
                txt.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
            } else {
                txt.text = App.strings(R.string.txt_22) // 未关注的文字及样式
                txt.setBackgroundResource(R.drawable.corner_1000_d7eb61_393935)
                txt.setTextColor(ContextCompat.getColor(context, R.color.colorD7EB61))
            }
        }

        /**
         * Renamed on the JVM for the same signature clash as followUserOn, and forwards the
         * receiver as the context.
         */
        @JvmName("followQuestionOn") fun Context?.followQuestion(isFollow: Int, icon: ImageView, txt: TextView) = followQuestion(this, isFollow, icon, txt)

        fun followQuestion(context: Context?, isFollow: Int, icon: ImageView, txt: TextView){
            if(context == null)
                return
            // Both 1 and 0 show icon_collectioned with txt_110. Any other value shows
            // icon_collection with txt_22.
            when (isFollow){
                1->{
                    icon.setBackgroundResource(R.drawable.icon_collectioned)
                    txt.text = App.strings(R.string.txt_110)
                    txt.setTextColor(ContextCompat.getColor(context, R.color.color999999))
                }
                0->{
                    icon.setBackgroundResource(R.drawable.icon_collectioned)
                    txt.text = App.strings(R.string.txt_110)
                    txt.setTextColor(ContextCompat.getColor(context, R.color.color999999))
                }
                else->{
                    icon.setBackgroundResource(R.drawable.icon_collection)
                    txt.text = App.strings(R.string.txt_22)
                    txt.setTextColor(ContextCompat.getColor(context, R.color.colorFFFFFF))
                }
            }
        }

        /**
         * Renamed on the JVM for the same signature clash as followUserOn, and forwards the
         * receiver as the context.
         */
        @JvmName("loadMoreImagesOn") fun Context?.loadMoreImages(ll: LinearLayout, rv: RecyclerView, strImg: String?) = loadMoreImages(this, ll, rv, strImg)

        fun loadMoreImages(context: Context?, ll: LinearLayout, rv: RecyclerView, strImg: String?){
            if (context == null)
                return
            // Null or empty input hides the container and leaves the RecyclerView untouched.
            if (strImg.isNullOrEmpty()){
                ll.visibility = View.GONE
            }else{
                ll.visibility = View.VISIBLE
                // Splitting on commas keeps empty pieces, e.g. "a,,b" gives three entries. Each
                // entry goes through imageUrl, and any entry that maps to null is skipped by
                // continue.
                val ss = strImg.split(",")
                val urlImages = ArrayList<String>()
                for (s in ss)
                    urlImages.add(imageUrl(s)?: continue)
                // The grid needs the container's measured width, so setup waits for the next
                // global layout. The listener removes itself first so the setup runs only once.
                ll.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        ll.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Each cell is one third of the container width. Exactly four images use
                        // two columns (a 2x2 grid), while any other count uses three, e.g. 5
                        // images give rows of 3 and 2.
                        val width = ll.width/3
                        val num = if (4 == urlImages.size) 2 else 3
                        val adapter = DynamicImgAdapter()
                        adapter.setImageWidth(width)
                        rv.adapter = adapter
                        rv.layoutManager = GridLayoutManager(context, num)
                        adapter.submitList(urlImages)
                        adapter.notifyDataSetChanged()
                        // A tap opens ScaleImageActivity on the activity that ActivityCache
                        // reports as current, starting at the tapped position in the full URL
                        // list.
                        adapter.setOnItemClickListener { _, _, position ->
                            ScaleImageActivity(ActivityCache.getInstance().currentAct() as Activity).showLocalImages(urlImages, position)
                        }
                    }
                })
            }
        }

        /**
         * Wires a click on the whole item view. position2 defaults to -1 when there is no child
         * index, and a null listener or view makes this a no-op.
         */
        fun registerListenerCom(
            listener: CircleItemClickListener?,
            itemView: View?,
            item: CircleItem?,
            type: SocialChildTypeEnum,
            position: Int,
            click: ClickJumpEnum,
            position2: Int = -1) {

            itemView?.setOnClickListener {
                listener?.onItemClick(item, type, position, position2, click)
            }
        }
        /**
         * Forwards the same arguments as registerListenerCom, but hooks into ImgTxtLeftRight's
         * button listener instead of a plain view click.
         */
        fun registerListenerImgTxt(
            listener: CircleItemClickListener?,
            imgText: ImgTxtLeftRight?,
            item: CircleItem?,
            type: SocialChildTypeEnum,
            position: Int,
            click: ClickJumpEnum,
            position2: Int = -1) {

            imgText?.setOnClickButtonListener(object : ImgTxtLeftRight.OnClickButtonListener {
                override fun onClickButton(view: View?) {
                    listener?.onItemClick(item, type, position, position2, click)
                }
            })
        }

        /**
         * Receives the circle item, its social type, the parent and child index (-1 for no child
         * from the helpers above) and the ClickJumpEnum given at registration.
         */
        interface CircleItemClickListener {
            fun onItemClick(
                item: CircleItem?,
                type: SocialChildTypeEnum,
                parentPosition: Int,
                childPosition: Int,
                tag: ClickJumpEnum
            )
        }

        fun empty(){ }

        /**
         * Parses with the shared dateFormat and measures the gap to the current clock in
         * milliseconds. Under one hour gives the first literal, under 24 hours gives whole hours,
         * and anything longer gives whole days, e.g. a 30-hour gap gives 1 day. Empty input
         * returns "".
         */
        fun calculateTimeAgo(likeTime: String?): String {
            if (likeTime == null || likeTime.isEmpty()) {
                return ""
            }

            var timeAgo = ""

            try {
                val inputTimeDate = dateFormat.parse(likeTime)
                val currentTime = System.currentTimeMillis()

                if(inputTimeDate == null) {
                    return ""
                }
                val timeDifference = currentTime - inputTimeDate.time

                // A negative difference, meaning a time in the future, leaves timeAgo as "".
                if (timeDifference >= 0) {
                    timeAgo = when {
                        TimeUnit.MILLISECONDS.toHours(timeDifference) < 1 -> {
                            "刚刚"
                        }
                        TimeUnit.MILLISECONDS.toHours(timeDifference) < 24 -> {
                            "${TimeUnit.MILLISECONDS.toHours(timeDifference)}小时前"
                        }
                        else -> {
                            "${TimeUnit.MILLISECONDS.toDays(timeDifference)}天前"
                        }
                    }
                }

            } catch (e: ParseException) {
                // Parse failures are only logged, so the result stays the empty string.
                e.printStackTrace()
            }

            return timeAgo
        }

        /**
         * Treats duration as seconds and renders two-digit fields: 3725 gives hours 1, minutes 2,
         * seconds 5 and "01:02:05"; 125 gives "02:05"; 45 gives "45". 3605 gives "01:00:05",
         * because minutes print whenever hours do. Null and 0 return "0".
         */
        fun longToDs(duration: Long?): String {
            if (duration == null || duration == 0L) {
                return "0"
            }

            val hours = duration / 3600
            val minutes = (duration % 3600) / 60
            val seconds = duration % 60

            val sb = StringBuilder()

            if (hours > 0) {
                sb.append(String.format("%02d", hours)).append(":")
            }

            if (minutes > 0 || hours > 0) {
                sb.append(String.format("%02d", minutes)).append(":")
            }

            sb.append(String.format("%02d", seconds))

            return if (sb.toString().startsWith("00:")) {
                sb.toString().substring(3)
            } else {
                sb.toString()
            }
        }

        fun dateToShowTime(strTime: String): String {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // Runs of whitespace collapse to one space before parsing, so a doubled space between
            // date and time still matches the pattern. Any other layout throws
            // DateTimeParseException.
            val dateTime = LocalDateTime.parse(strTime.replace("\\s+".toRegex(), " "), formatter)
            val current = LocalDateTime.now()

            // Branches are checked coarsest first. A full year or more shows yyyy-MM-dd, more than
            // 15 days shows MM-dd, and then come whole days, hours or minutes with their suffix
            // strings, e.g. 40 hours gives 1 followed by txt_334. Anything under a minute, and any
            // future time, falls to txt_337 because every between value is then zero or negative.
            return when {
                ChronoUnit.YEARS.between(dateTime, current) > 0 -> {
                    DateTimeFormatter.ofPattern("yyyy-MM-dd").format(dateTime)
                }
                ChronoUnit.DAYS.between(dateTime, current) > 15 -> {
                    DateTimeFormatter.ofPattern("MM-dd").format(dateTime)
                }
                ChronoUnit.DAYS.between(dateTime, current) > 0 -> {
                    "${ChronoUnit.DAYS.between(dateTime, current)}${App.strings(R.string.txt_334)}"
                }
                ChronoUnit.HOURS.between(dateTime, current) > 0 -> {
                    "${ChronoUnit.HOURS.between(dateTime, current)}${App.strings(R.string.txt_335)}"
                }
                ChronoUnit.MINUTES.between(dateTime, current) > 0 -> {
                    "${ChronoUnit.MINUTES.between(dateTime, current)}${App.strings(R.string.txt_336)}"
                }
                else -> App.strings(R.string.txt_337)
            }
        }

        /**
         * Divides with truncation rather than rounding. For example, 123456 gives "12" with the
         * ten-thousand suffix, and 250000000 gives "2" with the hundred-million suffix. Values
         * below 10000, negatives included, come back unchanged; ten times ten thousand still fits
         * in an Int.
         */
        fun numberToShortShow(number:Int): String {
            val ten = 10000
            val yi = ten * ten

            return if (number >= yi) {
                "${number / yi}亿"
            } else if(number >= ten){
                "${number / ten}万"
            }else{
                "$number"
            }
        }

        /**
         * @param view：需要点击事件的控件的父控件布局
         * @param i：需要绑定点击事件的控件的ID
         * @param listener：点击实现事件
         * 一键绑定点击事件，必须通过父控件绑定，控件分布在不同的XML中属于正常现象
         */
        fun clickListener(listener: View.OnClickListener, view: View?, i: Int) {
            // Nothing is bound if view is null or no child has id i.
            view?.findViewById<View>(i)?.setOnClickListener(listener)
        }

        /**
         * Both listeners are added only when etInput is non-null. In widthAuto mode the field
         * stretches to MATCH_PARENT while focused and shrinks back to WRAP_CONTENT on blur only if
         * it is still empty. These new LinearLayout params replace any margins or weight the field
         * had. Losing focus also hides the soft keyboard, which needs a non-null context, and
         * every text change sends the full current text to callback.
         */
        fun registerEditTextListener(context: Context?, etInput: EditText?, callback: ((String) -> Unit)? = null, widthAuto: Boolean = false){
            if (etInput != null) {
                // 监听键盘
                etInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        if (widthAuto)
                            etInput.layoutParams =
                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    } else {
                        if (widthAuto && etInput.text.isNullOrEmpty())
                            etInput.layoutParams =
                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        etInput.clearFocus()
                        (context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }

                etInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // 内容
                        callback?.invoke(s.toString())
                    }
                })
            }
        }

        fun setImageViewResource(view: View, rId: Int, imageId: Int){
            view.findViewById<ImageView>(rId).setImageResource(imageId)
        }

        /**
         * An Int is treated as a string resource id and goes through setText(int). Anything else,
         * null included, is shown via toString, so null displays as "null".
         */
        fun setTextViewText(view: View, rId: Int, text: Any?){
            val view0 = view.findViewById<TextView>(rId)
            if (text is Int)
                view0.setText(text)
            else
                view0.text = text.toString()
        }

        /**
         * Behaves the same as setTextViewText: an Int is a resource id, and other values are shown
         * through toString.
         */
        fun setTextViewFormat(view: View, rId: Int, text: Any?) {
            val view0 = view.findViewById<TextView>(rId)

            if (text is Int) {
                view0.setText(text)
            } else {
                view0.text = text.toString()
            }
        }

        fun setTextColorGradient(
            context: Context?,
            textView: TextView?,
            startColor: Int,
            endColor: Int
        ) {
            if (context == null || textView == null) {
                return
            }

            // The gradient runs vertically from y=0 to the text size in pixels. With a 42-pixel
            // text size, startColor sits at the top and endColor at 42 px, and CLAMP holds
            // endColor below that. Both colors are resource ids resolved through ContextCompat.
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                textView.paint.textSize,
                ContextCompat.getColor(context, startColor),
                ContextCompat.getColor(context, endColor),
                Shader.TileMode.CLAMP
            )

            textView.paint.shader = shader
            // The view must redraw before the new paint shader becomes visible.
            textView.invalidate()
        }

        /**
         * Removing the paint shader returns the text to its normal color, with a redraw to apply
         * it.
         */
        fun clearTextColorGradient(textView: TextView) {
            textView.paint.shader = null
            textView.invalidate()
        }

        /**
         * Each iteration builds two random bytes, the first in 176..214 and the second in
         * 161..253, and decodes the pair as GBK. A num of 0 or less returns "". An exception from
         * the charset lookup is logged and that character is skipped.
         */
        fun getChineseWord(num:Int=1): String{
            var str = ""
            for (i in 0 until num) {
                val abyte = ByteArray(2)
                abyte[0] = (176 + Math.abs(Random().nextInt(39))).toByte() // 第一个汉字区的编码范围
                abyte[1] = (161 + Math.abs(Random().nextInt(93))).toByte() // 第二个汉字区的编码范围
                try {
                    str += String(abyte, Charset.forName("GBK"))
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            return str
        }

        /**
         * Overriding isLayoutRTL to true makes the grid place columns from right to left, whatever
         * the locale.
         */
        fun gridLayoutManager(context: Context?, lineNum: Int): GridLayoutManager {
            return object : GridLayoutManager(context, lineNum) {
                override fun isLayoutRTL() = true
            }
        }

        /**
         * Trims the ends, collapses two or more consecutive newlines into exactly two, removes
         * tabs and strips spaces that follow a newline. For example, "a\n\n\n  b" becomes
         * "a\n\nb". Null stays null.
         */
        fun dealContent(str: String?): String?{
            return str?.trim()?.replace("\n\n+".toRegex(), "\n\n")
                ?.replace("\t".toRegex(), "")
                ?.replace("\n +".toRegex(), "\n")
        }

        fun svgShowCircle(resources: Resources, imgView: ImageView, resourceId: Int) {
            // post delays the work until after layout so the measured size is known; a zero width
            // or height skips rendering. Parsing and drawing run on Dispatchers.IO, and the
            // drawable is set back on the main thread. GlobalScope is not tied to the view's
            // lifecycle.
            imgView.post {
                val width = imgView.measuredWidth
                val height = imgView.measuredHeight
                if (width > 0 && height > 0) {
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val svg = SVG.getFromResource(resources, resourceId)
                            // The document size is forced to the view's pixel size, so the
                            // rendered picture fills the ImageView exactly.
                            svg.documentWidth = width.toFloat()
                            svg.documentHeight = height.toFloat()
                            svg.documentPreserveAspectRatio = PreserveAspectRatio.STRETCH // 拉伸填满

                            val pictureDrawable = svg.renderToPicture().let {
                                PictureDrawable(it).apply {
                                    setBounds(0, 0, width, height)
                                }
                            }

                            withContext(Dispatchers.Main) {
                                imgView.setImageDrawable(pictureDrawable)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }


        /**
         * GlobalScope.launch without a dispatcher runs on Dispatchers.Default. The SVG renders at
         * its own document size, and only SVGParseException is caught; other exceptions escape the
         * coroutine.
         */
        fun svgShow(resources: Resources, imgView: ImageView, resourceId: Int) {
            GlobalScope.launch {
                try {
                    val svg = SVG.getFromResource(resources, resourceId)
                    val pictureDrawable = svg.renderToPicture().let { PictureDrawable(it) }

                    withContext(Dispatchers.Main) {
                        imgView.setImageDrawable(pictureDrawable)
                    }
                } catch (e: SVGParseException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * text is treated as the prefix of content. Its first text.length characters get 36 px and
         * the rest get 33 px, both as absolute pixel sizes. text must not be longer than content,
         * because setSpan rejects an end past the string length with IndexOutOfBoundsException.
         */
        fun TextViewStart(text: String, content: String): SpannableString {
            val spannableString = SpannableString(content)
            val startSize = 36 // 开头部分字体大小
            val smallSize = 33 // 其余部分字体大小

            val firstPartText = text

            val firstPartSpan = AbsoluteSizeSpan(startSize)

            val restPartSpan = AbsoluteSizeSpan(smallSize)

            spannableString.setSpan(
                firstPartSpan,
                0,
                firstPartText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                restPartSpan,
                firstPartText.length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannableString
        }

        /**
         * Enlarges the first occurrence of content inside text to 40 px and sets the parts before
         * and after it to 33 px. For example, text "abcXYZdef" with content "XYZ" gives spans
         * 0..3, 3..6 and 6..9. If content does not occur, indexOf gives -1 and setSpan throws
         * IndexOutOfBoundsException.
         */
        fun TextViewMid(text: String, content: String): SpannableString {
            val spannableString = SpannableString(text)
            val greenTextStartIndex = text.indexOf(content)
            val greenTextEndIndex = greenTextStartIndex + content.length

            val greenTextSize = 40 // 绿色部分的字体大小
            val smallSize = 33 // 两端的字体大小

            val greenColorSpan = AbsoluteSizeSpan(greenTextSize)

            spannableString.setSpan(
                greenColorSpan,
                greenTextStartIndex,
                greenTextEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Setting an already attached span object again just moves it to the given range, so
            // the text still carries one 40 px span.
            spannableString.setSpan(
                greenColorSpan,
                greenTextStartIndex,
                greenTextEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val leftPartSize = AbsoluteSizeSpan(smallSize)
            spannableString.setSpan(leftPartSize, 0, greenTextStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 同一个span对象只能作用于一段区间，右侧需单独创建
            val rightPartSize = AbsoluteSizeSpan(smallSize)
            spannableString.setSpan(
                rightPartSize,
                greenTextEndIndex,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        /**
         * Keeps the first three and last four characters around four asterisks, e.g. "12345678901"
         * gives "123****8901". With exactly seven characters nothing is hidden, and shorter inputs
         * throw IllegalArgumentException.
         */
        fun maskPhoneNumber(phoneNumber: String): String {
            if (phoneNumber.length < 7) {
                throw IllegalArgumentException("Phone number must be at least 7 digits long")
            }

            val firstThreeDigits = phoneNumber.take(3)
            val lastFourDigits = phoneNumber.takeLast(4)

            return "$firstThreeDigits****$lastFourDigits"
        }

        /**
         * After collapsing whitespace and parsing yyyy-MM-dd HH:mm:ss, only the largest unit with
         * a nonzero difference is reported, checked from years down to seconds. ChronoUnit.between
         * counts whole units truncated toward zero, so 2 months and 20 days ago gives the 2-month
         * past form. Negative differences use the absolute value with the future suffix, and a
         * zero-second difference also takes that branch.
         */
        fun getTimeDiffDescription(dateTimeStr: String): String {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val givenDateTime = LocalDateTime.parse(dateTimeStr.replace("\\s+".toRegex(), " "), formatter)
            val currentDateTime = LocalDateTime.now()

            val years = ChronoUnit.YEARS.between(givenDateTime, currentDateTime)
            if (years != 0L) {
                return if (years > 0) "${years}年前" else "${Math.abs(years)}年后"
            }

            val months = ChronoUnit.MONTHS.between(givenDateTime, currentDateTime)
            if (months != 0L) {
                return if (months > 0) "${months}个月前" else "${Math.abs(months)}个月后"
            }

            val days = ChronoUnit.DAYS.between(givenDateTime, currentDateTime)
            if (days != 0L) {
                return if (days > 0) "${days}天前" else "${Math.abs(days)}天后"
            }

            val hours = ChronoUnit.HOURS.between(givenDateTime, currentDateTime)
            if (hours != 0L) {
                return if (hours > 0) "${hours}小时前" else "${Math.abs(hours)}小时后"
            }

            val minutes = ChronoUnit.MINUTES.between(givenDateTime, currentDateTime)
            if (minutes != 0L) {
                return if (minutes > 0) "${minutes}分钟前" else "${Math.abs(minutes)}分钟后"
            }

            val seconds = ChronoUnit.SECONDS.between(givenDateTime, currentDateTime)
            return if (seconds > 0) "${seconds}秒前" else "${Math.abs(seconds)}秒后"
        }

        /**
         * Returns the same result as getTimeDiffDescription for every input, through identical
         * steps.
         */
        fun getTimeDiffCircle(dateTimeStr: String): String {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val givenDateTime = LocalDateTime.parse(dateTimeStr.replace("\\s+".toRegex(), " "), formatter)
            val currentDateTime = LocalDateTime.now()

            val years = ChronoUnit.YEARS.between(givenDateTime, currentDateTime)
            if (years != 0L) {
                return if (years > 0) "${years}年前" else "${Math.abs(years)}年后"
            }

            val months = ChronoUnit.MONTHS.between(givenDateTime, currentDateTime)
            if (months != 0L) {
                return if (months > 0) "${months}个月前" else "${Math.abs(months)}个月后"
            }

            val days = ChronoUnit.DAYS.between(givenDateTime, currentDateTime)
            if (days != 0L) {
                return if (days > 0) "${days}天前" else "${Math.abs(days)}天后"
            }

            val hours = ChronoUnit.HOURS.between(givenDateTime, currentDateTime)
            if (hours != 0L) {
                return if (hours > 0) "${hours}小时前" else "${Math.abs(hours)}小时后"
            }

            val minutes = ChronoUnit.MINUTES.between(givenDateTime, currentDateTime)
            if (minutes != 0L) {
                return if (minutes > 0) "${minutes}分钟前" else "${Math.abs(minutes)}分钟后"
            }

            val seconds = ChronoUnit.SECONDS.between(givenDateTime, currentDateTime)
            return if (seconds > 0) "${seconds}秒前" else "${Math.abs(seconds)}秒后"
        }

        /**
         * Sets the dialog width to percent of the display width in pixels, e.g. 0.9 on 1080 gives
         * 972, and lets the height wrap its content. dialog.window must be non-null, and
         * reassigning the attributes applies them to the window.
         */
        fun setDialogParms(activity: Activity, dialog: Dialog, percent: Double) {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            val width: Int = dm.widthPixels
            val params = dialog.window!!.attributes //获取对话框当前的参数值
            params.width = (width*percent).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = params
        }

        /**
         * Holds the Vibrator from the last startVibration call so that stopVibration can cancel
         * it. It is null until startVibration runs.
         */
        private var vibrator: Vibrator? = null

        /**
         * Used by calculateTimeAgo. SimpleDateFormat is not synchronized, so parses on this shared
         * instance should come from one thread at a time.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        /**
         * Gives a single pulse of duration milliseconds at the default amplitude. It does nothing
         * when the service is absent or the device has no vibration hardware.
         */
        fun startVibration(context: Context, duration: Long) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator == null) {
                return
            }

            if (vibrator!!.hasVibrator()) {
                vibrator?.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }

        fun stopVibration() {
            // 停止震动
            vibrator?.cancel()
        }

        /**
         * A single player shared by the audio helpers. Starting new audio releases the previous
         * player first, so only one sound plays at a time.
         */
        private var mediaPlayer: MediaPlayer? = null
        fun playMusic(context: Context, resId: Int) {
            try {
                // 创建MediaPlayer并准备要播放的音频资源
                mediaPlayer?.release()
                // MediaPlayer.create prepares synchronously and returns null when the resource
                // can't be prepared. In that case mediaPlayer stays null, and start and the later
                // controls become no-ops.
                mediaPlayer = MediaPlayer.create(context, resId)

                // 开始播放
                mediaPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * setDataSource and prepare() load synchronously on the calling thread. Only IOException
         * is caught; after such a failure the new, unprepared player stays assigned.
         */
        fun playMusicFromFilePath(filePath: String) {
            try {
                // 创建MediaPlayer并准备要播放的音频资源
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepare() // 准备播放器

                // 开始播放
                mediaPlayer?.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Clearing the field after release keeps pauseMusic and resumeMusic from touching a
         * released player.
         */
        fun stopMusic() {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }

        fun pauseMusic() {
            mediaPlayer?.pause()
        }

        /**
         * Calling start() after pause continues from the paused position.
         */
        fun resumeMusic() {
            mediaPlayer?.start()
        }

        /**
         * The extension and the plain function share the JVM signature CheckNull(Object,
         * Function1), hence the JvmName. The extension passes its receiver as data.
         */
        @JvmName("CheckNullOn") fun <T> T.CheckNull(block: (Boolean) -> Unit) = CheckNull(this, block)

        /**
         * Calls block exactly once, with true when data is null and false otherwise.
         */
        fun <T> CheckNull(data: T, block: (Boolean) -> Unit){
            block(data==null)
        }

        /**
         * A batch of fewer than 10 items counts as the last page. On page 1 an empty batch ends
         * the refresh and puts layout_empty_list in place of the refresh layout without calling
         * block1. Otherwise the view is restored, block1 runs and the refresh ends, with
         * no-more-data when under 10. Later pages run block2 only for a nonempty batch and always
         * restore, e.g. page 3 with 4 items runs block2 and marks no more data.
         */
        fun finishSmartRefresh(
            currentPage: Int,
            smartRefresh: SmartRefreshLayout,
            size: Int,
            block1: () -> Unit,
            block2: () -> Unit
        ){
            val replacer = ViewReplacer(smartRefresh)
            if (currentPage == 1) {
                if (size == 0) {
                    smartRefresh.finishRefresh()
                    replacer.replace(R.layout.layout_empty_list)
                } else if (size < 10) {
                    // 到底
                    replacer.restore()
                    block1()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    replacer.restore()
                    block1()
                    smartRefresh.finishRefresh()
                }
            } else {
                if (size < 10) {
                    if (size != 0) block2()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    block2()
                    smartRefresh.finishLoadMore()
                }
                replacer.restore()
            }
        }

        /**
         * Uses the same paging rules as the overload above, but the replacer wraps recyclerView.
         * The empty view is an inflated LayoutEmptyListBinding that shows tipContent. size
         * defaults to 0, so omitting it always shows the empty state on page 1.
         */
        fun finishSmartRefresh(
            currentPage: Int,
            smartRefresh: SmartRefreshLayout,
            recyclerView: RecyclerView,
            tipContent: String,
            size: Int = 0,
            block1: () -> Unit,
            block2: () -> Unit
        ){
            // Inflated on every call, with no parent, even when the batch is not empty.
            val binding = LayoutEmptyListBinding.inflate(LayoutInflater.from(recyclerView.context))
            val replacer = ViewReplacer(recyclerView)
            if (currentPage == 1) {
                if (size == 0) {
                    smartRefresh.finishRefresh()
                    replacer.replace(binding.root)
                    binding.emptyText.text = tipContent
                } else if (size < 10) {
                    // 到底
                    replacer.restore()
                    block1()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    replacer.restore()
                    block1()
                    smartRefresh.finishRefresh()
                }
            } else {
                if (size < 10) {
                    if (size != 0) block2()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    block2()
                    smartRefresh.finishLoadMore()
                }
                replacer.restore()
            }
        }

        /**
         * Only picks which callback runs: block3 for an empty first page, block1 for any nonempty
         * first page, and block2 for a nonempty later page. The under-10 and 10-or-more branches
         * do the same thing here.
         */
        fun finishRecyclerView(
            currentPage: Int,
            size: Int,
            block1: () -> Unit,
            block2: () -> Unit,
            block3: () -> Unit
        ) {
            if (currentPage == 1) {
                if (size == 0) {
                    // 暂无数据
                    block3()
                } else if (size < 10) {
                    // 到底
                    block1()
                } else {
                    block1()
                }
            } else {
                if (size < 10) {
                    if (size != 0) block2()
                } else {
                    block2()
                }
            }
        }

        /**
         * Uses the same paging rules as finishSmartRefresh, but an empty first page hides the list
         * and shows the fragment's empty view with resId and content. Any nonempty first page, and
         * every later page, hides the empty view and shows the list.
         */
        fun <BD : ViewBinding, IPRESENTER : FgPresenter<*, *, *, *>, ACTIVITY : IActivity> ViewReplacer(
            fragment: BaseFragment<BD, IPRESENTER, ACTIVITY>,
            currentPage: Int,
            smartRefresh: SmartRefreshLayout,
            size: Int,
            list: RecyclerView,
            content: String,
            resId: Int,
            block1: () -> Unit,
            block2: () -> Unit
        ) {
            if (currentPage == 1) {
                if (size == 0) {
                    // 暂无数据
                    smartRefresh.finishRefresh()
                    list.visibility = View.GONE
                    fragment.showEmptyView()
                    fragment.setEmptyImageText(resId, content)
                } else if (size < 10) {
                    // 到底
                    fragment.hideEmptyView()
                    list.visibility = View.VISIBLE
                    block1()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    fragment.hideEmptyView()
                    list.visibility = View.VISIBLE
                    block1()
                    smartRefresh.finishRefresh()
                }
            } else {
                if (size < 10) {
                    if (size != 0) block2()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    block2()
                    smartRefresh.finishLoadMore()
                }
                fragment.hideEmptyView()
                list.visibility = View.VISIBLE
            }
        }

        /**
         * Uses the same paging rules with a caller-supplied empty container. On an empty first
         * page the list hides, nullData shows, Glide loads resId into emptyImage and textView
         * shows content. resId defaults to icon_null_data, but later parameters have no defaults,
         * so callers must use named arguments to skip it.
         */
        fun circleViewReplacer(
            currentPage: Int,
            smartRefresh: SmartRefreshLayout,
            size: Int,
            nullData: LinearLayout,
            textView: TextView,
            content: String,
            resId: Int = R.drawable.icon_null_data,
            emptyImage: ImageView,
            context: Context,
            list: RecyclerView,
            block1: () -> Unit,
            block2: () -> Unit
        ) {
            if (currentPage == 1) {
                if (size == 0) {
                    // 暂无数据
                    smartRefresh.finishRefresh()
                    list.visibility = View.GONE
                    nullData.visibility = View.VISIBLE
                    Glide.with(context).load(resId).into(emptyImage)
                    textView.text = content
                } else if (size < 10) {
                    // 到底
                    nullData.visibility = View.GONE
                    list.visibility = View.VISIBLE
                    block1()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    nullData.visibility = View.GONE
                    list.visibility = View.VISIBLE
                    block1()
                    smartRefresh.finishRefresh()
                }
            } else {
                if (size < 10) {
                    if (size != 0) block2()
                    smartRefresh.finishRefreshWithNoMoreData()
                } else {
                    block2()
                    smartRefresh.finishLoadMore()
                }
                nullData.visibility = View.GONE
                list.visibility = View.VISIBLE
            }
        }

        /**
         * A variant without a refresh layout. It only switches visibility between nullData and the
         * list and runs block1 or block2, leaving refresh state to the caller.
         */
        fun circleViewReplacer(
            currentPage: Int,
            size: Int,
            nullData: LinearLayout,
            textView: TextView,
            content: String,
            list: RecyclerView,
            block1: () -> Unit,
            block2: () -> Unit
        ) {
            if (currentPage == 1) {
                if (size == 0) {
                    // 暂无数据
                    list.visibility = View.GONE
                    nullData.visibility = View.VISIBLE
                    textView.text = content
                } else if (size < 10) {
                    // 到底
                    nullData.visibility = View.GONE
                    list.visibility = View.VISIBLE
                    block1()
                } else {
                    nullData.visibility = View.GONE
                    list.visibility = View.VISIBLE
                    block1()
                }
            } else {
                if (size < 10) {
                    if (size != 0) block2()
                } else {
                    block2()
                }
                nullData.visibility = View.GONE
                list.visibility = View.VISIBLE
            }
        }

        /**
         * Copies matching fields from a coach item into a Consult, renaming coachId, coachName and
         * coachUrl. A null or empty coachUrl becomes "". personalIntroduction and halfBodyIcon go
         * through toString, so a null value becomes the text "null".
         */
        fun UserCoachToConsult(item: UserCoachBeanItem): Consult {
            return Consult(
                consultationFrequency = item.consultationFrequency,
                isCollect =  item.isCollect,
                personalIntroduction = item.personalIntroduction.toString(),
                serviceDuration = item.serviceDuration,
                speechPrice = item.speechPrice,
                uiconUrl = item.coachUrl?.let { if (it != "") item.coachUrl.toString() else "" } ?: "",
                halfBodyIcon = item.halfBodyIcon.toString(),
                userId = item.coachId,
                userName = item.coachName,
                userurl = item.userurl,
                select = item.select,
                colors = item.colors,
                videoPrice = item.videoPrice,
                businessCard = item.businessCard,
            )
        }

        /**
         * Maps back by position in the UserCoachBeanItem constructor and returns a new list in
         * input order; an empty input gives an empty list. Three arguments are the fixed literals
         * 0, 2 and 0 for every item. A null or empty uiconUrl becomes "", and a null userName
         * becomes "null".
         */
        fun ConsultToUserCoach(consult: List<Consult>): List<UserCoachBeanItem> {
            val userCoachBeanItems = ArrayList<UserCoachBeanItem>()
            consult.forEach {
                val coachBeanItem = UserCoachBeanItem(
                    it.userId,
                    it.userName.toString(),
                    it.uiconUrl?.let { url -> if (url != "") it.uiconUrl else "" } ?: "",
                    0,
                    2,
                    0,
                    it.halfBodyIcon,
                    it.userurl,
                    it.select,
                    it.colors,
                    it.consultationFrequency,
                    it.isCollect,
                    it.personalIntroduction,
                    it.serviceDuration,
                    it.speechPrice,
                    it.videoPrice
                )
                userCoachBeanItems.add(coachBeanItem)
            }
            return userCoachBeanItems
        }

        fun isOppoDevice(): Boolean {
            // The match ignores case, so manufacturer strings such as "oppo" or "Oppo" also count.
            return "OPPO".equals(Build.MANUFACTURER, ignoreCase = true)
        }

        /**
         * The getter would compile to getApkChannel() and clash with the function below, so
         * JvmName renames it. Each read calls getApkChannel again.
         */
        @get:JvmName("apkChannelValue") val apkChannel: String? get() = getApkChannel()

        /**
         * Returns "1" when the package has no meta-data or the lookup throws
         * NameNotFoundException. UMENG_CHANNEL is read with Bundle.getInt, which yields 0 when the
         * key is missing or not stored as an integer, so those cases return "0".
         */
        fun getApkChannel(): String?{
            var channel = "1"
            try {
                val ai: ApplicationInfo = Utils.getApp().packageManager.getApplicationInfo(
                    Utils.getApp().packageName, PackageManager.GET_META_DATA
                )
                if (ai.metaData != null) {
                    val metaData = ai.metaData.getInt("UMENG_CHANNEL").toString()
                    channel = if (StringUtils.isEmpty(metaData)) "1" else metaData
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return channel
        }
    }
}
