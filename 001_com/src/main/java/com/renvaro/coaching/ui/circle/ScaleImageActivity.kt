/*
 * Presents a full-screen image viewer: a Dialog built from an inflated layout holds a ViewPager
 * whose adapter keeps one ImageView per image. The constructor wires up the pager and a page
 * listener that keeps the counter text and the selected position current. showLocalImages then
 * fills the adapter, shows the dialog and jumps to the start page. Each ImageView gets a touch
 * listener that drags or pinch-zooms it through a Matrix and closes the dialog on a plain tap. All
 * pages share one set of gesture state (mode, both matrices, start point, midpoint, distance).
 */
package com.renvaro.coaching.ui.circle

import android.app.Activity
import android.app.Dialog
import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.utils.ComUtil

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Shows a full-screen dialog paging through images. One instance keeps its dialog and pager, and
 * each showLocalImages call replaces the pages of the same adapter.
 */
class ScaleImageActivity(private val activity: Activity) {

    private var dialog: Dialog? = null
    private var viewPager: ViewPager? = null
    private var adapter: ImagePagerAdapter? = null
    private var selectedPosition = 0
    private var imageCount: TextView? = null

    init {
        val view = activity.layoutInflater.inflate(R.layout.activity_social_image_loader, null)
        imageCount = view.findViewById<TextView>(R.id.scale_image_count)
        viewPager = view.findViewById<ViewPager>(R.id.scale_image_view_pager)
        dialog = Dialog(activity, R.style.Dialog_Fullscreen)
        dialog!!.setContentView(view)
        if (viewPager != null){
            adapter = ImagePagerAdapter(ArrayList())
            viewPager!!.adapter = adapter
            viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Starts at 0, so page 0 counts as the previous page even when showLocalImages
                // opened the viewer at another index.
                private var oldPosition = 0
                override fun onPageSelected(position: Int) {
                    selectedPosition = position
                    // The total comes from the adapter's views, so it counts the pages of the
                    // current list.
                    imageCount!!.setText("${position + 1}/${adapter!!.views.size}")
                    if (oldPosition != position) {
                        // Setting the page being left back to FIT_CENTER drops any pan or zoom the
                        // touch listener gave it, so it shows unscaled when the user returns.
                        // getOrNull covers an index that a shorter new list no longer has.
                        adapter!!.views.getOrNull(oldPosition)?.scaleType = ImageView.ScaleType.FIT_CENTER;
                        oldPosition = position
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
        }
    }

    fun showLocalImages(urls: List<String>, startPosition: Int = 0) {
        // An empty list returns before anything is shown, leaving the previous pages in the
        // adapter.
        if (urls.isEmpty() || dialog == null) {
            return
        }
        // The counter is set here as well because onPageSelected does not fire when setCurrentItem
        // targets the page that is already current. startPosition is not range-checked, so 5 with
        // 3 urls writes "6/3".
        imageCount!!.setText("${startPosition + 1}/${urls.size}")
        dialog!!.show()
        adapter?.let {
            it.views.clear()
            for (url in urls) {
                val photoView = ImageView(activity)
                // Strings starting with http or /storage/ load through Glide with rounded corners
                // and full disk caching; any other string goes to ComUtil with the same 4
                // argument.
                if (url.startsWith("http") || url.startsWith("/storage/")) {
                    Glide.with(activity)
                        .load(url)
                        .transform(RoundedCornersTransformation(GlobalVariable.getRadius( 4), 0)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(photoView)
                } else {
                    ComUtil.setImageViewForUrl(activity, photoView, url, 4)
                }
                photoView.layoutParams = GlobalVariable.getInstance().screenParams
                moveListener(photoView)
                it.views.add(photoView)
            }
            // getItemPosition returns POSITION_NONE, so this rebuilds every page from the new
            // list.
            adapter!!.notifyDataSetChanged()
        }
        if (viewPager != null){
            // This runs after notifyDataSetChanged, so the pager already has the new page count
            // when it moves.
            viewPager!!.setCurrentItem(startPosition)
        }
    }

    /**
     * The gesture states are: DRAG means one finger is down and has not moved, MOVE means that
     * finger has moved, and ZOOM means two fingers are more than 10 pixels apart.
     */
    private var NONE = 0
    private val DRAG = 1
    private val ZOOM = 2
    private val MOVE = 3
    private var mode = NONE
    /**
     * matrix is the working transform, and saveMatrix is the snapshot from the gesture start that
     * each move is applied on top of.
     */
    private val matrix = Matrix()
    private val saveMatrix = Matrix()
    private val startPoint = PointF()
    private var midPoint = PointF()//中心点
    /**
     * This is the finger spacing when the second pointer went down, used as the base of the zoom
     * ratio.
     */
    private var distance = 1f

    private fun moveListener(ivPic: ImageView) {
        // Consuming long clicks keeps a held press from triggering anything else.
        ivPic.setOnLongClickListener { true }
        ivPic.setOnTouchListener { v, event ->
            val view = v as ImageView
            // The view is switched to MATRIX on every touch so that the imageMatrix assignments
            // below take effect.
            view.scaleType = ImageView.ScaleType.MATRIX
            when (event.action and MotionEvent.ACTION_MASK) {
                //单点触控按下
                MotionEvent.ACTION_DOWN -> {
                    mode = DRAG
                    // Seeding from the view's current matrix lets a new gesture continue from
                    // where the last one left the image.
                    matrix.set(view.imageMatrix);
                    saveMatrix.set(matrix)
                    startPoint.set(event.x, event.y)
                }
                //多点触控开始触摸阶段
                MotionEvent.ACTION_POINTER_DOWN -> {
                    distance = distance(event)
                    // If the fingers start closer than 10 pixels, no zoom starts, which also keeps
                    // the later ratio from dividing by a near-zero distance.
                    if (distance > 10f) {
                        saveMatrix.set(matrix)
                        midPoint = midPoint(event)
                        mode = ZOOM
                    }
                }
                //触摸移动事件
                MotionEvent.ACTION_MOVE -> {
                    if (mode == DRAG || mode == MOVE) {
                        mode = MOVE
                        //用户单手操作，移动
                        matrix.set(saveMatrix)
                        // Each move re-applies the full offset from the ACTION_DOWN point to the
                        // saved matrix, so offsets are not summed frame by frame.
                        matrix.postTranslate((event.x - startPoint.x), (event.y - startPoint.y));
                    } else if (mode == ZOOM) {
                        val currentDistance = distance(event)
                        if (currentDistance > 10f) {
                            matrix.set(saveMatrix)
                            // For example, fingers that start 200 pixels apart and are now 300
                            // apart give a scale of 1.5 around the midpoint captured at
                            // pointer-down.
                            val scale = currentDistance / distance
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y)
                        }
                    }
                }
                //触摸结束事件
                MotionEvent.ACTION_UP -> {
                    // A touch that went down and up without moving counts as a tap and closes the
                    // viewer.
                    if (mode == DRAG) {
                        dialog!!.dismiss()
                    } else if (mode == MOVE) {
                        if (isHarmonyOs() || matrix === saveMatrix) {//鸿蒙刷新matrix不一样
                            dialog!!.dismiss()
                        }
                    }
                    mode = NONE
                }
                //多点触控离开
                MotionEvent.ACTION_POINTER_UP -> {
                    // Lifting one of two fingers sets NONE, so moves of the remaining finger are
                    // ignored until a new ACTION_DOWN.
                    mode = NONE
                }
            }
            if (mode == ZOOM) {
                val p = FloatArray(9)
                matrix.getValues(p)
                val initW = ivPic.drawable?.bounds?.width()?.toFloat()
                // p[0] is the x scale. For an 800-pixel-wide drawable, a scale of 0.4 gives 320,
                // which is under 400, so the view keeps the saved matrix instead of shrinking
                // further.
                if (initW != null && initW * p[0] < 400f) {//缩放后宽度小于400时不再缩小
                    view.imageMatrix = saveMatrix
                } else {
                    view.imageMatrix = matrix
                }
            } else if (mode == DRAG || mode == MOVE) {
                val p = FloatArray(9)
                matrix.getValues(p)
                val maxSS = GlobalVariable.getInstance().workWidth
                val realWidth = ivPic.drawable?.bounds?.width()?.toFloat()
                if (realWidth != null) {
                    val realW = p[0] * realWidth
                    // 限制只能移动到X轴端点
                    if (!(p[2] < maxSS && p[2] > realW * -1)) {
                        view.imageMatrix = saveMatrix
                    } else {
                        view.imageMatrix = matrix
                    }
                }else{
                    // Without a drawable there are no bounds to check, so the move is applied
                    // unrestricted.
                    view.imageMatrix = matrix
                }

            }
            // Returning true consumes every event, so the ImageView keeps receiving the rest of
            // the gesture.
            true
        }
    }


    /**
     * 计算两点之间的距离
     */
    private fun distance(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * 计算两点之间的中心点
     */
    private fun midPoint(event: MotionEvent): PointF {
        return PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
    }

    private fun isHarmonyOs(): Boolean {
        return try {
            // This looks up a system class by reflection and returns true only when its getOsBrand
            // result equals "Harmony", ignoring case. Any throw, such as the class not existing,
            // yields false.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            "Harmony".equals(osBrand?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }


    /**
     * Each page is the ImageView itself, so instantiateItem returns the view as the page key and
     * isViewFromObject compares by identity.
     */
    private class ImagePagerAdapter(val views: MutableList<ImageView>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

    }


}
