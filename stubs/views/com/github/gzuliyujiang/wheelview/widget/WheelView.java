// Stand-in for WheelView (com.github.gzuliyujiang.wheelview): own code, written from the app's calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-column wheel: the items (shown with toString()) scroll vertically by drag, fling or
 * tap and always come to rest with one item in the centre band, which is the selected position.
 */
public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * Five rows are always measured and drawn in this stub, whereas the library's WheelView lets
     * the number of visible items be set.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> mData = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mItemHeight;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private VelocityTracker mVelocityTracker;
    private OnWheelChangedListener mListener;
    private int mCurrentPosition;
    /** Distance scrolled from the first item, in px; item i is centred at i * mItemHeight. */
    private float mOffset;
    private float mLastY;
    private float mDownY;
    private boolean mDragged;
    private int mState = SCROLL_STATE_IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to View here, so no wheel attributes from XML take effect and
     * text size, colours and item height are fixed, unlike the library's WheelView, which reads
     * its styling from layout attributes.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        mItemHeight = Math.max(1, Math.round((metrics.descent - metrics.ascent) * 2.2f));
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
    }

    /** Replaces the items; the selected position is kept where the new list is long enough. */
    public void setData(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mScroller.forceFinished(true);
        mCurrentPosition = clamp(mCurrentPosition);
        mOffset = mCurrentPosition * mItemHeight;
        mState = SCROLL_STATE_IDLE;
        requestLayout();
        invalidate();
    }

    /** Moves straight to position, without telling the listener. */
    public void setDefaultPosition(int position) {
        mScroller.forceFinished(true);
        mCurrentPosition = clamp(position);
        mOffset = mCurrentPosition * mItemHeight;
        mState = SCROLL_STATE_IDLE;
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : mData) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(textWidth) + mItemHeight + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float half = mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, mLinePaint);
        canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, mLinePaint);
        if (mData.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int middle = Math.round(mOffset / mItemHeight);
        int reach = getHeight() / mItemHeight / 2 + 1;
        for (int i = Math.max(0, middle - reach); i <= Math.min(mData.size() - 1, middle + reach); i++) {
            float y = centerY + i * mItemHeight - mOffset;
            float distance = Math.abs(y - centerY) / mItemHeight;
            boolean centred = distance < 0.5f;
            mTextPaint.setColor(centred ? 0xFF333333 : 0xFF999999);
            mTextPaint.setAlpha(Math.max(60, (int) (255 * (1f - Math.min(1f, distance / (reach + 1))))));
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!mDragged && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragged = true;
                }
                if (mDragged) {
                    setState(SCROLL_STATE_DRAGGING);
                    scrollTo(mOffset + mLastY - y);
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (mDragged) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        setState(SCROLL_STATE_SCROLLING);
                        mScroller.fling(0, Math.round(mOffset), 0, -velocity, 0, 0, 0, maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        snapTo(Math.round(mOffset / mItemHeight));
                    }
                } else {
                    // A tap selects the item under the finger.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    snapTo(Math.round((mOffset + event.getY() - centerY) / mItemHeight));
                }
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(mOffset / mItemHeight));
                releaseTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mState != SCROLL_STATE_SCROLLING) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        int target = clamp(Math.round(mOffset / mItemHeight));
        if (Math.round(mOffset) != target * mItemHeight) {
            snapTo(target);
        } else {
            settle();
        }
    }

    private void snapTo(int position) {
        int target = clamp(position) * mItemHeight;
        int from = Math.round(mOffset);
        if (from == target) {
            mOffset = target;
            settle();
            return;
        }
        setState(SCROLL_STATE_SCROLLING);
        mScroller.startScroll(0, from, 0, target - from, 200);
        postInvalidateOnAnimation();
    }

    private void settle() {
        int position = clamp(Math.round(mOffset / mItemHeight));
        mOffset = position * mItemHeight;
        invalidate();
        setState(SCROLL_STATE_IDLE);
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mListener != null) {
                mListener.onWheelSelected(this, position);
            }
        }
    }

    private void scrollTo(float offset) {
        // Offsets are held between the first and last item, so this stub never wraps round and
        // never calls onWheelLoopFinished, unlike the library, whose wheel can be made cyclic.
        float clamped = Math.max(0, Math.min(offset, maxOffset()));
        if (clamped == mOffset) {
            return;
        }
        mOffset = clamped;
        invalidate();
        if (mListener != null) {
            mListener.onWheelScrolled(this, Math.round(mOffset));
        }
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mListener != null) {
            mListener.onWheelScrollStateChanged(this, state);
        }
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private int maxOffset() {
        return Math.max(0, mData.size() - 1) * mItemHeight;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, mData.size() - 1));
    }
}
