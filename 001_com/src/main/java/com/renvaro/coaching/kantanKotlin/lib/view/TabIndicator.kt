/*
 * A horizontally scrolling tab strip: each title in titleArr becomes a centred TextView wrapped in
 * a RelativeLayout inside one horizontal LinearLayout, and onDraw paints an indicator bar, an
 * underline and dividers over them. Assigning titleArr does nothing by itself;
 * notifyDataSetChanged rebuilds the tabs, restyles them and scrolls to currentPosition once layout
 * has finished. A tab click restyles the old and new tabs and reports the index to the listener.
 * It also starts a ValueAnimator whose fraction, stored in currentPositionOffset, makes onDraw
 * slide the indicator from lastSelectPosition to currentPosition. currentNode decides which tabs
 * are enabled and which colour unselected tabs get.
 */
package com.renvaro.coaching.kantanKotlin.lib.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.ScreenUtils
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil

class TabIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : HorizontalScrollView(context, attrs, defStyle) {

    companion object {
        private const val TAG = "TabIndicator"
        /**
         * Order matters: obtainAttrs reads index 0 as the text size and index 1 as the text
         * colour.
         */
        private val ATTRS = intArrayOf(android.R.attr.textSize, android.R.attr.textColor)
    }

    /**
     * Tabs up to this index are enabled; later tabs use the disabled colour.
     */
    private var currentNode = 0

    /**
     * Read only in addTab, so it must be set before notifyDataSetChanged. When true, each TextView
     * is itemWidth wide and addTab leaves the shared margins unchanged.
     */
    var isWeight = false

    var itemWidth = UIUtil.dp2pxi(75)

    /**
     * Index of the selected tab and the target of the indicator animation; it is the only state
     * saved and restored.
     */
    var currentPosition = 0

    /**
     * -1 means no selection has finished animating yet, and the click handler and onDraw then
     * treat tab 0 as selected. It is updated only when the animation ends.
     */
    private var lastSelectPosition = -1

    /**
     * Animation fraction from 0 to 1. onDraw uses it to blend the indicator between the last and
     * the current tab.
     */
    private var currentPositionOffset = 0f

    /**
     * Screen width, not this view's width, is what the scroll calculations use.
     */
    private val displayWidth: Int

    private var curMode: IndicatorMode = IndicatorMode.MODE_WRAP_EXPAND_SAME

    private val tabsContainer: LinearLayout
    /**
     * Copied from titleArr.size in notifyDataSetChanged. Every loop uses it, so it goes stale if
     * titleArr changes without a rebuild.
     */
    private var tabCount: Int = 0

    /**
     * indicator color
     */
    var indicatorColor = -0x10000
        set(value) {
            field = value
            invalidate()
        }

    /**
     * bottom line color
     */
    var underlineColor = 0x1A000000

    /**
     * divider color
     */
    var dividerColor = 0x1A000000
    private var tabTypefaceStyle: Int = 0
    private var isTextAllCaps = true
    private val rectPaint: Paint
    private val dividerPaint: Paint
    private val rectF: RectF

    /**
     * indicator height
     */
    var indicatorHeight = 2f

    /**
     * bottom line height
     */
    var underlineHeight = 2
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Captured once from dividerPadding in init, after obtainAttrs has converted it to pixels. It
     * becomes each TextView's left and right padding, and later dividerPadding changes do not
     * affect it.
     */
    private val mImgRect: Float
    var dividerPadding = 8
        set(value) {
            field = value
            invalidate()
        }

    /**
     * horizontal margin around each tab
     */
    private var horizontalPadding = 8 * 2

    /**
     * The setter only restyles text. Margins are applied in addTab, so a new value shows after the
     * next notifyDataSetChanged.
     */
    var tabPaddingLeftRight: Int
        get() = horizontalPadding
        set(value) {
            horizontalPadding = value
            updateTabStyles()
        }

    /**
     * Used directly as the top and bottom tab margin in pixels; obtainAttrs does not convert it.
     */
    private val verticalPadding = 8
    private var dividerWidth = 1


    /**
     * indicator width when the indicator does not span the whole tab
     */
    var indicatorWidth: Int = 10
    private var isRoundRect = false
    /**
     * Serves as the corner radius and is also subtracted from the view height to place the bottom
     * edge of everything onDraw paints.
     */
    private var roundRect = 1f

    /**
     * tabText size and color
     */
    private var tabTextSize = 14
    private var tabTextColor = -0x646465

    var textSize: Int
        get() = tabTextSize
        set(value) {
            tabTextSize = value
            updateTabStyles()
        }

    var textColor: Int
        get() = tabTextColor
        set(value) {
            tabTextColor = value
            updateTabStyles()
        }

    /**
     * tabText enable state is gray.
     */
    private var tabEnabledColor = -0x646465

    /**
     * expand whole tab.
     */
    private var isExpand = false

    /**
     * Layout params are chosen per tab in addTab, so tabs that already exist keep theirs until
     * notifyDataSetChanged.
     */
    var expand: Boolean
        get() = isExpand
        set(value) {
            isExpand = value
            requestLayout()
        }

    /**
     * subtracted from the scroll target of every tab after the first one
     */
    var scrollOffset = 52
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Reassigned in obtainAttrs after the XML indicator colour is read; the indicatorColor setter
     * does not update it later.
     */
    private var tabSelectTextColor = indicatorColor

    private var tabTypeface: Typeface = Typeface.DEFAULT
    /**
     * Holds the last scroll target or actual scroll position so that scrollToChild can skip a
     * smoothScrollTo that would not move.
     */
    private var lastScrollX = -1

    /**
     * When true the indicator spans the whole tab, otherwise it is indicatorWidth wide and centred.
     */
    private var isSame: Boolean = false
    /**
     * One instance is passed to every tab, so setMargins on it in addTab applies to all the tabs
     * that share it.
     */
    private val wrapTabLayoutParams: LinearLayout.LayoutParams
    private val expandedTabLayoutParams: LinearLayout.LayoutParams

    /**
     * drives the indicator movement between tabs
     */
    private val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private var listener: OnTabIndicatorListener? = null
    var titleArr: List<String> = mutableListOf()

    interface IconTabProvider {
        fun getPageIconResId(position: Int): Int
    }

    /**
     * Property initialisers above run first. obtainAttrs runs after setIndicatorMode, so an XML
     * pstsShouldExpand value overrides the mode's isExpand. It also runs before the paints and
     * mImgRect are built, so dividerWidth and dividerPadding are already in pixels.
     */
    init {
        // Stretches the container to the view's width so that weighted tabs can share the full
        // width.
        isFillViewport = true
        // A ViewGroup skips onDraw by default; without this the indicator, underline and dividers
        // would never be painted.
        setWillNotDraw(false)

        displayWidth = ScreenUtils.getScreenWidth(context)
        tabsContainer = LinearLayout(context)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        tabsContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(tabsContainer)

        setIndicatorMode(curMode)

        obtainAttrs(context, attrs)

        rectPaint = Paint()
        rectPaint.isAntiAlias = true
        rectPaint.style = Paint.Style.FILL

        dividerPaint = Paint()
        dividerPaint.isAntiAlias = true
        dividerPaint.strokeWidth = dividerWidth.toFloat()

        rectF = RectF()
        mImgRect = dividerPadding.toFloat()

        wrapTabLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        expandedTabLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
    }

    /**
     * WRAP/WEIGHT sets isExpand and SAME/NOSAME sets isSame. isNotify rebuilds the tabs so the new
     * layout params take effect; init passes false because there are no titles yet.
     */
    fun setIndicatorMode(indicatorMode: IndicatorMode, isNotify: Boolean = false) {
        when (indicatorMode) {
            IndicatorMode.MODE_WRAP_EXPAND_SAME -> {
                isExpand = false;
                isSame = true
            }
            IndicatorMode.MODE_WRAP_EXPAND_NOSAME -> {
                isExpand = false;
                isSame = false
            }
            IndicatorMode.MODE_WEIGHT_EXPAND_NOSAME -> {
                isExpand = true;
                isSame = false
            }
            IndicatorMode.MODE_WEIGHT_EXPAND_SAME -> {
                isExpand = true;
                isSame = true
            }
        }
        this.curMode = indicatorMode
        if (isNotify) notifyDataSetChanged()
    }

    /**
     * Defaults are first converted to pixels (dp, or sp for the text size), then overridden by the
     * system attributes, then by the custom ones. For example, at density 2 scrollOffset 52
     * becomes 104 px.
     */
    private fun obtainAttrs(context: Context, attrs: AttributeSet?) {
        val dm = resources.displayMetrics

        scrollOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset.toFloat(), dm).toInt()

        // Converting through toInt truncates the default height to whole pixels.
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm).toInt().toFloat()

        underlineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight.toFloat(), dm).toInt()

        dividerPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding.toFloat(), dm).toInt()

        horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding.toFloat(), dm).toInt()

        dividerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth.toFloat(), dm).toInt()

        tabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, tabTextSize.toFloat(), dm).toInt()

        indicatorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidth.toFloat(), dm).toInt()

        roundRect = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, roundRect, dm).toInt().toFloat()

        // get system attrs (android:textSize and android:textColor)
        val systemArray = context.obtainStyledAttributes(attrs, ATTRS)

        // The fallback is already in pixels, matching what getDimensionPixelSize returns.
        tabTextSize = systemArray.getDimensionPixelSize(0, tabTextSize)
        tabTextColor = systemArray.getColor(1, tabTextColor)

        systemArray.recycle()

        // get custom attrs
        val customArray = context.obtainStyledAttributes(attrs, R.styleable.TabIndicator)

        indicatorColor = customArray.getColor(R.styleable.TabIndicator_pstsIndicatorColor, indicatorColor)
        tabSelectTextColor = indicatorColor
        underlineColor = customArray.getColor(R.styleable.TabIndicator_pstsUnderlineColor, underlineColor)
        dividerColor = customArray.getColor(R.styleable.TabIndicator_pstsDividerColor, dividerColor)
        indicatorHeight = customArray.getDimension(R.styleable.TabIndicator_pstsIndicatorHeight, indicatorHeight)
        underlineHeight = customArray.getDimensionPixelSize(R.styleable.TabIndicator_pstsUnderlineHeight, underlineHeight)
        dividerPadding = customArray.getDimensionPixelSize(R.styleable.TabIndicator_pstsDividerPadding, dividerPadding)
        horizontalPadding = customArray.getDimensionPixelSize(R.styleable.TabIndicator_pstsTabPaddingLeftRight, horizontalPadding)

        isExpand = customArray.getBoolean(R.styleable.TabIndicator_pstsShouldExpand, isExpand)
        scrollOffset = customArray.getDimensionPixelSize(R.styleable.TabIndicator_pstsScrollOffset, scrollOffset)
        isTextAllCaps = customArray.getBoolean(R.styleable.TabIndicator_pstsTextAllCaps, isTextAllCaps)

        customArray.recycle()
    }

    /**
     * Existing tabs are discarded and recreated, which applies the current isWeight, isExpand,
     * margins and currentNode.
     */
    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        tabCount = titleArr.size
        for (i in 0 until tabCount) {
            addTextTab(i, titleArr[i])
        }
        updateTabStyles()
        // Children have no left or width until layout runs, so the scroll waits for the next
        // global layout. The listener removes itself so that it scrolls only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollToChild(currentPosition)
            }
        })
    }

    /**
     * The RelativeLayout becomes the tab that holds the tag and click listener. The click handler
     * and updateTabStyles cast each container child to RelativeLayout and its child 0 to TextView,
     * so this structure must be kept.
     */
    private fun addTextTab(position: Int, title: String) {
        val textView = TextView(context).apply {
            id = generateViewId()
            text = title
            gravity = Gravity.CENTER
            setSingleLine()
        }
        textView.setPadding(mImgRect.toInt(), 0, mImgRect.toInt(), 0)
        val textGravity = RelativeLayout.LayoutParams(if (isWeight) itemWidth else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textGravity.addRule(RelativeLayout.CENTER_IN_PARENT)

        val rl = RelativeLayout(context)
        rl.addView(textView, textGravity)

        addTab(position, rl)
    }

    /**
     * @param position show position
     * @param view     tab view
     */
    private fun addTab(position: Int, view: View) {
        view.apply {
            isFocusable = true
            tag = position
            // Set only when the tab is created, so a later setCurrentNode reaches the enabled
            // state only after a rebuild.
            isEnabled = currentNode >= position
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The tag holds the tab's index, assigned in addTab.
                    val index = view.tag as Int
                    // Clicking the tab that is already confirmed only replays the indicator
                    // animation onto itself.
                    if (index == lastSelectPosition) {
                        scrollValueAnim(index)
                        return
                    }
                    // Before any selection tab 0 counts as selected, so clicking it again is
                    // ignored.
                    if (lastSelectPosition == -1 && index == 0) return

                    currentPosition = index
                    val current: RelativeLayout = tabsContainer.getChildAt(index) as RelativeLayout
                    (current.getChildAt(0) as TextView).run {
                        textSize = 18f
                        setTextColor(tabSelectTextColor)
                    }
                    // For example, a first click on tab 2 enlarges tab 2 to 18sp in the select
                    // colour and resets tab 0, standing in for -1, to 15sp.
                    val last: RelativeLayout = tabsContainer.getChildAt(if (lastSelectPosition == -1) 0 else lastSelectPosition) as RelativeLayout
                    (last.getChildAt(0) as TextView).run {
                        textSize = 15f
                        setTextColor(if (currentNode >= index) tabTextColor else tabEnabledColor)
                    }
                    // The listener is told right away, without waiting for the animation to end.
                    scrollValueAnim(currentPosition)
                    listener?.getCurrentItem(index)
                }
            })

            if (!isWeight) {
                wrapTabLayoutParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                expandedTabLayoutParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }

        // The tab is inserted at its index; weighted params give equal widths and wrap params size
        // it to its content.
        tabsContainer.addView(view, position, if (isExpand) expandedTabLayoutParams else wrapTabLayoutParams)
    }

    /**
     * Reuses the click path. An index outside the tabs makes getChildAt return null, and the
     * non-null cast then throws.
     */
    fun setCurrentTag(position: Int) {
        val current: RelativeLayout = tabsContainer.getChildAt(position) as RelativeLayout
        current.performClick()
    }

    /**
     * update the tab state(TextSize Enabled)
     */
    private fun updateTabStyles() {
        for (i in 0 until tabCount) {
            val relativeLayout: RelativeLayout = tabsContainer.getChildAt(i) as RelativeLayout
            val tab: View = relativeLayout.getChildAt(0)
            tab.setBackgroundColor(0)
            if (tab is TextView) {
                val defaultStatus: Boolean = i == 0 && currentPosition == 0
                tab.setTypeface(tabTypeface, tabTypefaceStyle)
                tab.textSize = if (defaultStatus) 18f else 15f
                tab.setTextColor(
                    if (defaultStatus) tabSelectTextColor else (if (currentNode >= i) tabTextColor else tabEnabledColor)
                )
                // When the flag is false, each TextView's existing caps setting is left untouched.
                if (isTextAllCaps) {
                    tab.isAllCaps = true
                }
            }
        }
    }

    /**
     * Listeners are added after start and take effect from the next frame. The end listener
     * records lastSelectPosition, then removes itself and every update listener so that repeated
     * calls do not stack them. When the animation ends the fraction is 1 and both endpoints are
     * the same tab, so the indicator rests there.
     */
    private fun scrollValueAnim(position: Int) {
        scrollToChild(position)
        valueAnimator.duration = 300
        valueAnimator.start()
        valueAnimator.addUpdateListener { animation ->
            currentPositionOffset = animation.animatedFraction
            invalidate()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lastSelectPosition = currentPosition

                valueAnimator.removeAllUpdateListeners()
                valueAnimator.removeListener(this)
            }
        })
    }


    /**
     * Smoothly scrolls the strip towards the tab at the given position.
     *
     * @param position
     */
    private fun scrollToChild(position: Int) {
        if (tabCount == 0) {
            return
        }
        val centerWidth = displayWidth / 2f
        val subView = tabsContainer.getChildAt(position)
        val subVWidth = subView.width
        var newScrollX = subView.left - centerWidth + subVWidth + horizontalPadding * 2f
        if (position > 0) {
            newScrollX -= scrollOffset
        }
        LogUtils.i("scrollToChild:newScrollX=$newScrollX")
        if (newScrollX != lastScrollX.toFloat()) {
            lastScrollX = newScrollX.toInt()
            smoothScrollTo(lastScrollX, 0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode || tabCount == 0) {
            return
        }
        // Everything is drawn upward from this bottom edge, which is raised by the corner radius.
        val height = (height - roundRect).toInt()
        // draw indicator line
        // default: line below current tab
        // if there is an offset, start interpolating left and right coordinates between current and next tab

        val currentTab: View = tabsContainer.getChildAt(if (lastSelectPosition == -1) 0 else lastSelectPosition)
        var lineLeft = currentTab.left.toFloat()
        var lineRight = currentTab.right.toFloat()

        // Centres an indicatorWidth-wide bar in the tab. Example: tab 0–200 with indicatorWidth 20
        // → inset 90 → bar 90–110.
        if (!isSame) {
            val interpolateL = (lineRight - lineLeft - indicatorWidth) / 2
            lineLeft += interpolateL
            lineRight -= interpolateL
        }
        // if there is an offset, start interpolating left and right coordinates between current and next tab
        var nextTabLeft = 0f
        var nextTabRight = 0f
        val currentPos = currentPosition
        // The offset is positive only after an animation has started. Example: offset 0.5, from
        // 90–110 to 390–410 → 240–260.
        if (currentPositionOffset > 0f && currentPos <= tabCount - 1) {
            val nextTab = tabsContainer.getChildAt(currentPos)
            nextTabLeft = nextTab.left.toFloat()
            nextTabRight = nextTab.right.toFloat()
            if (!isSame) {
                val interpolateNextTabL = ((nextTabRight - nextTabLeft - indicatorWidth)) / 2
                nextTabRight -= interpolateNextTabL
                nextTabLeft += interpolateNextTabL
            }
            lineLeft = currentPositionOffset * nextTabLeft + (1f - currentPositionOffset) * lineLeft
            lineRight = currentPositionOffset * nextTabRight + (1f - currentPositionOffset) * lineRight
        }
        rectPaint.color = indicatorColor
        // The radius also comes from roundRect, which setRoundRect sets.
        if (isRoundRect) {
            rectF.left = lineLeft
            rectF.top = height - indicatorHeight
            rectF.right = lineRight
            rectF.bottom = height.toFloat()
            canvas.drawRoundRect(rectF, roundRect, roundRect, rectPaint)
        } else {
            canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height.toFloat(), rectPaint)
        }

        // draw underline
        rectPaint.color = underlineColor
        // The underline spans the whole container, including the scrolled-off part.
        canvas.drawRect(0f, (height - underlineHeight).toFloat(), tabsContainer.width.toFloat(), height.toFloat(), rectPaint)

        //draw divider
        dividerPaint.color = dividerColor
        // Draws a divider after every tab except the last. In SAME mode it sits horizontalPadding
        // to the right, in the margin gap between tabs.
        for (i in 0 until tabCount - 1) {
            val tab = tabsContainer.getChildAt(i)
            if (!isSame) {
                canvas.drawLine(tab.right.toFloat(), dividerPadding.toFloat(), tab.right.toFloat(), (height - dividerPadding).toFloat(), dividerPaint)
            } else {
                canvas.drawLine(
                    (tab.right + horizontalPadding).toFloat(), dividerPadding.toFloat(),
                    (tab.right + horizontalPadding).toFloat(), (height - dividerPadding).toFloat(), dividerPaint
                )
            }
        }
    }

    /**
     * The test is equivalent to the tab's right edge, relative to the visible area, reaching or
     * passing the screen's right edge. The first such tab is clicked or scrolled to; if no tab
     * qualifies, nothing happens.
     */
    fun nextCurrentItem(isClickScroll: Boolean) {
        if (currentPosition <= tabCount - 1) {
            val sx: Int = scrollX
            for (i in 0 until tabCount) {
                val subView = tabsContainer.getChildAt(i) as RelativeLayout
                if (subView.left - sx >= displayWidth - subView.width) {
                    if (isClickScroll) {
                        subView.performClick()
                    } else {
                        scrollToChild(i)
                    }
                    break
                }
            }
        }
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        // Keeps scrollToChild's skip check in step with manual scrolling.
        this.lastScrollX = left
        listener?.run {
            // Offsets are reported only when positive, so scrolling back to the start sends no 0.
            if (left > 0) {
                getOffset(left)
            }
        }
    }


    /**
     * The indicatorColor setter already invalidates; underlineColor has no setter, so that change
     * shows at the next redraw.
     */
    fun setIndicatorColorResource(resId: Int) {
        indicatorColor = ContextCompat.getColor(context, resId)
    }

    fun setUnderlineColorResource(resId: Int) {
        underlineColor = ContextCompat.getColor(context, resId)
    }

    fun setDividerColorResource(resId: Int) {
        dividerColor = ContextCompat.getColor(context, resId)
        invalidate()
    }

    /**
     * Only stored. It applies at the next updateTabStyles, which the text, colour and typeface
     * setters and notifyDataSetChanged trigger.
     */
    fun setAllCaps(textAllCaps: Boolean) {
        this.isTextAllCaps = textAllCaps
    }

    fun setTabTextColor(color: Int) {
        tabTextColor = color
        updateTabStyles()
    }

    /**
     * tab currentNode color
     *
     * @param color
     */
    fun setTabEnabledColorColor(color: Int) {
        tabEnabledColor = color
        updateTabStyles()
    }

    fun setTextColorResource(resId: Int) {
        tabTextColor = ContextCompat.getColor(context, resId)
        updateTabStyles()
    }

    /**
     * default : DEFAULT
     * @param typeface default or other
     * @param style default Typeface = Typeface.NORMAL
     */
    fun setTypeface(typeface: Typeface = Typeface.DEFAULT, style: Int) {
        tabTypeface = typeface
        tabTypefaceStyle = style
        updateTabStyles()
    }


    /**
     * @param isRoundRect default =false,
     * @param round default =1
     */
    fun setRoundRect(isRoundRect: Boolean, round: Float = 1f) {
        this.isRoundRect = isRoundRect
        this.roundRect = round
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Assumes the state came from onSaveInstanceState below. Only currentPosition is restored;
        // lastSelectPosition keeps its value.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentPosition = savedState.currentPosition
        requestLayout()
    }

    /**
     * The scrollX at which the last tab's right edge meets the screen's right edge. With no tabs,
     * getChildAt(-1) returns null and this throws.
     */
    fun lastChild(): Int = tabsContainer.getChildAt(tabCount - 1).right - displayWidth


    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState()!!)
        savedState.currentPosition = currentPosition
        return savedState
    }

    /**
     * @param node enabled tab
     */
    fun setCurrentNode(node: Int) {
        // Only stored. Tab colours follow at the next updateTabStyles, and enabled states follow
        // at the next rebuild.
        currentNode = node
    }

    /**
     * writeToParcel and the Parcel constructor must write and read currentPosition in the same
     * order, after the superclass data.
     */
    class SavedState : BaseSavedState {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPosition)
        }

        var currentPosition = 0

        constructor(superState: Parcelable) : super(superState)
        private constructor(pIN: Parcel) : super(pIN) {
            currentPosition = pIN.readInt()
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(pIN: Parcel): SavedState = SavedState(pIN)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    fun setListener(listener: OnTabIndicatorListener) {
        this.listener = listener
    }

    /**
     * getCurrentItem fires from the click path; getOffset fires from onScrollChanged with the new
     * horizontal scroll position.
     */
    interface OnTabIndicatorListener {
        /**
         * get the current check tab
         *
         * @param position
         */
        fun getCurrentItem(position: Int)

        /**
         * get the tab offset
         *
         * @param offset
         */
        fun getOffset(offset: Int)
    }

    /**
     * WRAP or WEIGHT picks content-sized or equal-weight tabs; SAME makes the indicator span the
     * whole tab, while NOSAME centres one indicatorWidth wide.
     */
    enum class IndicatorMode(val value: Int) {

        MODE_WRAP_EXPAND_SAME(1),

        MODE_WRAP_EXPAND_NOSAME(2),

        MODE_WEIGHT_EXPAND_SAME(3),

        MODE_WEIGHT_EXPAND_NOSAME(4),

    }

}
