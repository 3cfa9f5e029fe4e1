/*
 * Shows one permission explanation popup at the top of an activity's window while the camera
 * permission is not granted. showPop runs its work on the UI thread, reuses or rebuilds the shared
 * PopupWindow, fills in title and message, and shows it. A lifecycle observer dismisses and
 * forgets the popup when its activity is destroyed, while dismiss only hides it.
 */
package com.renvaro.coaching.widget.pop

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ThreadUtils
import com.renvaro.coaching.R
import com.hjq.permissions.XXPermissions

object PermissionPopUtil {

    /**
     * A single popup is kept and reused by calls with the same context. It is rebuilt for a
     * new context and released when the activity that created it is destroyed.
     */
    private var mPermissionPopup: PopupWindow? = null

    fun showPop(
        activity: FragmentActivity,
        mContext: Context,
        titles: String,
        content: String
    ) {
        // Read on the calling thread before posting; the popup anchors to the activity's window
        // but is inflated from mContext.
        val mDecorView = activity.window.decorView
        ThreadUtils.runOnUiThread {
            val hasCameraPermission = XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
            // Only the camera permission is checked; when it is granted nothing is shown, whatever
            // titles and content say.
            if (hasCameraPermission) return@runOnUiThread
            // Compared by identity, so any different context instance forces a rebuild.
            if (mPermissionPopup == null || mPermissionPopup!!.contentView.context !== mContext) {
                mPermissionPopup?.dismiss()
                val permissionPopupView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.permission_description_popup, null)
                mPermissionPopup = PopupWindow(mContext).apply {
                    contentView = permissionPopupView
                    // 设置PopupWindow的大小
                    setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    animationStyle = android.R.style.Animation_Dialog
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isTouchable = true
                    // 设置PopupWindow的其他属性
                    isOutsideTouchable = true
                }
                // Captured so the observer acts on this exact popup, not on whatever the field
                // holds later.
                val createdPopup = mPermissionPopup
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        createdPopup?.dismiss()
                        // Cleared only if unchanged, so a newer popup built for another context
                        // survives this activity's destruction.
                        if (mPermissionPopup === createdPopup) mPermissionPopup = null
                    }
                })
            }
            // Texts are set on every call, so a reused popup shows the latest title and content.
            val tvContent =
                mPermissionPopup!!.contentView.findViewById<TextView>(R.id.tv_permission_description_message)
            tvContent.text = content
            val tvTitle =
                mPermissionPopup!!.contentView.findViewById<TextView>(R.id.permission_title)
            tvTitle.text = titles
            // 显示PopupWindow
            mPermissionPopup!!.showAtLocation(mDecorView, Gravity.TOP, 0, 0)
        }
    }

    /**
     * Hides the popup but keeps it in the field, so a later showPop with the same context reuses
     * it.
     */
    fun dismiss() {
        if (null != mPermissionPopup && mPermissionPopup != null) {
            mPermissionPopup!!.dismiss()
        }
    }

}
