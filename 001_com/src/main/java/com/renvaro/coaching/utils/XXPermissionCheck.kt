/*
 * Decides, for one PermissionEnum at a time, whether to report a permission as held, show a tip
 * dialog, or run a runtime request through XXPermissions. permissions() drives the flow. First
 * granted() checks live status, then systemPermission() reads a record kept in ACache under the
 * key "system". Only when neither applies does it show PermissionPopUtil's explanation with tip()
 * texts and request the list from back(). The request callbacks append the answered permission
 * names to that record, so a later call for the same group skips the request. callPhone() builds
 * on permissions() to open the dialer.
 */
package com.renvaro.coaching.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.PermissionEnum
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.pop.PermissionPopUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object XXPermissionCheck {

    /**
     * check() compares this against the current time and returns early while fewer than 500 ms
     * have passed since it.
     */
    private var lastClickTime: Long = 0

    /**
     * 仅检测是否有权限
     */
    fun hasPermission(mContext: Context, pe: PermissionEnum): Boolean {
        // Reads live grant status only and ignores the ACache record, so a group the user declined
        // still returns false here.
        return granted(pe, mContext)
    }

    /**
     * Besides the codes below, there is a case where block is never called: when the ACache record
     * already lists the group, only the tip dialog is shown, if it is non-null.
     */
    fun permissions(
        activity: FragmentActivity,
        mContext: Context,
        tipDialog: PermissionTipDialog?,
        pe: PermissionEnum,
        block: ((state: Int) -> Unit)
    ) {
        //0 授权成功
        //2 授权失败拒绝
        //3 永久拒绝

        //检测当前是否已授予该权限
        val granted = granted(pe, mContext)
        if (granted) {
            block(0)
        } else {
            val systemPermission = systemPermission(mContext, pe)
            //检测到自己app保存过该权限了就不再申请权限，只弹出提示
            if (systemPermission) {
                check(pe, tipDialog)
            } else {
                val back = back(pe)
                //先弹出权限说明，再申请权限
                val backDescription = tip(pe)
                // The pop is shown before the request so the explanation is on screen while the
                // system prompt appears; each callback dismisses it as its first step.
                PermissionPopUtil.showPop(
                    activity,
                    mContext,
                    backDescription.first,
                    backDescription.second
                )
                XXPermissions.with(mContext).permission(back).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        PermissionPopUtil.dismiss()
                        // A partial grant returns here without recording anything or calling
                        // block, so the caller gets no result.
                        if (!allGranted) {
                            LogUtils.e("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                        // The record is one string of permission names appended with no separator.
                        // For example, after granting CAMERA and then RECORD_AUDIO it holds both
                        // names back to back, and systemPermission() later matches them with
                        // substring contains().
                        var value = ACache.get(mContext).getAsString("system")
                        if (value.isNullOrEmpty()) {
                            permissions.forEach {
                                value += it
                            }
                        } else {
                            permissions.forEach {
                                // Names already present are skipped, so repeated grants do not
                                // make the record longer.
                                if (!value!!.contains(it)) {
                                    value += it
                                }
                            }
                        }
                        ACache.get(mContext).put("system", value.toString())
                        block(0)
                        LogUtils.e("获取权限成功")
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        PermissionPopUtil.dismiss()
                        // On a permanent denial the record is left unchanged, and the app's
                        // permission settings page opens right after block(3).
                        if (doNotAskAgain) {
                            block(3)
                            LogUtils.e("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions)
                        } else {
                            // A plain denial is recorded the same way as a grant. The next
                            // permissions() call for this group therefore shows only the tip
                            // dialog and does not request again.
                            var value = ACache.get(mContext).getAsString("system")
                            //方便我知道不要再申请这个权限了
                            if (value.isNullOrEmpty()) {
                                permissions.forEach {
                                    value += it
                                }
                            } else {
                                permissions.forEach {
                                    if (!value!!.contains(it)) {
                                        value += it
                                    }
                                }
                            }
                            ACache.get(mContext).put("system", value.toString())
                            block(2)
                            LogUtils.e("获取权限失败")
                        }
                    }
                })
            }
        }
    }

    /**
     * 检测自己保存的权限记录
     */
    fun systemPermission(
        mContext: Context,
        pe: PermissionEnum
    ): Boolean {
        // Only the album, camera and storage groups are looked up. Any other enum, including
        // PERMISSION_CALL_PHONE and CAMERA_AUDIO, returns false, so permissions() always goes to
        // the request path for them.
        if (pe == PermissionEnum.PERMISSION_ALBUM) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val system = ACache.get(mContext).getAsString("system")
                if (!system.isNullOrEmpty()) {
                    if (system.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                        return true
                    }
                }
            } else {
                val system = ACache.get(mContext).getAsString("system")
                if (!system.isNullOrEmpty()) {
                    if (system.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        return true
                    }
                }
            }
        } else if (pe == PermissionEnum.PERMISSION_CAMERA) {
            val system = ACache.get(mContext).getAsString("system")
            if (!system.isNullOrEmpty()) {
                if (system.contains(Manifest.permission.CAMERA)) {
                    return true
                }
            }
        } else if (pe == PermissionEnum.GROUP_STORAGE) {
            // GROUP_STORAGE needs READ_MEDIA_IMAGES in the record on API 33 and above, and both
            // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE below that.
            val system = ACache.get(mContext).getAsString("system")
            if (!system.isNullOrEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (system.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                        return true
                    }
                } else if (system.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val system1 = ACache.get(mContext).getAsString("system")
                    if (!system1.isNullOrEmpty()) {
                        if (system1.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun back(pe: PermissionEnum): Array<String> {
        // An enum without a branch leaves this empty, and an empty array is what the request
        // receives.
        var back = arrayOf<String>()
        if (pe == PermissionEnum.PERMISSION_ALBUM) {
            //权限获取
            back =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        } else if (pe == PermissionEnum.PERMISSION_CAMERA) {
            back = arrayOf(Manifest.permission.CAMERA)
        } else if (pe == PermissionEnum.PERMISSION_PHONE) {
            back = arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_SMS,
            )
        } else if (pe == PermissionEnum.GROUP_STORAGE) {
            back =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) else arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        } else if (pe == PermissionEnum.CAMERA_AUDIO) {
            back = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        } else if (pe == PermissionEnum.PERMISSION_CALL_PHONE) {
            back = arrayOf(Manifest.permission.CALL_PHONE)
        }
        return back
    }

    private fun granted(pe: PermissionEnum, mContext: Context): Boolean {
        // An enum without a branch, such as PERMISSION_CALL_PHONE, leaves this false, so
        // permissions() never reports it as already granted.
        var result = false
        if (pe == PermissionEnum.PERMISSION_ALBUM) {
            //权限获取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result = XXPermissions.isGranted(
                mContext,
                Manifest.permission.READ_MEDIA_IMAGES
            ) else result = XXPermissions.isGranted(
                mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else if (pe == PermissionEnum.PERMISSION_CAMERA) {
            result = XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
        } else if (pe == PermissionEnum.CAMERA_AUDIO) {
            result = XXPermissions.isGranted(
                mContext,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        } else if (pe == PermissionEnum.PERMISSION_PHONE) {
            result = XXPermissions.isGranted(
                mContext,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_SMS
            )
        } else if (pe == PermissionEnum.GROUP_STORAGE) {
            result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) XXPermissions.isGranted(
                    mContext,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) else XXPermissions.isGranted(
                    mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        }
        return result
    }

    /**
     * 已记录过的权限不再申请，只弹出对应的权限提示dialog
     */
    private fun check(pe: PermissionEnum, tipDialog: PermissionTipDialog?) {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        // Texts exist only for album, camera and storage. For any other enum, or when tipDialog is
        // null, nothing is shown.
        if (pe == PermissionEnum.PERMISSION_ALBUM) {
            //权限获取
            tipDialog?.setTitleText(
                App.strings(R.string.display_3),
                App.strings(R.string.display_4)
            )?.show()
        } else if (pe == PermissionEnum.PERMISSION_CAMERA) {
            tipDialog?.setTitleText(
                App.strings(R.string.display_5), App.strings(R.string.display_6)
            )?.show()
        } else if (pe == PermissionEnum.GROUP_STORAGE) {
            //权限获取
            tipDialog?.setTitleText(
                App.strings(R.string.display_11),
                App.strings(R.string.display_12)
            )?.show()
        }
    }

    /**
     * 返回提示信息
     */
    private fun backDescription(pe: PermissionEnum): Pair<String, String> {
        var authorizationList: String = ""
        var permissionHint: String = ""
        if (pe == PermissionEnum.PERMISSION_ALBUM) {
            permissionHint = App.strings(R.string.display_3)
            authorizationList = App.strings(R.string.display_4)
        }
        return Pair(permissionHint, authorizationList)
    }

    /**
     * When CALL_PHONE is missing, the dialer opens only after permissions() reports 0; a denial
     * (2) or permanent denial (3) leaves it closed. Because granted() and systemPermission() have
     * no CALL_PHONE branch, each such call shows the pop and requests again.
     */
    fun callPhone(activity: AppCompatActivity,context: Context,phoneNum:String,tipDialog:PermissionTipDialog?){
        if (!XXPermissions.isGranted(
                context,
                Manifest.permission.CALL_PHONE
            )
        ) {
            permissions(
                activity,
                context,
                tipDialog,
                PermissionEnum.PERMISSION_CALL_PHONE,
            ) {
                if (it == 0) {
                    val intent =
                        Intent(Intent.ACTION_DIAL)
                    // For example, phoneNum "123" gives the URI tel:123, which ACTION_DIAL opens
                    // in the dialer with the number filled in.
                    val data: Uri =
                        Uri.parse("tel:$phoneNum")
                    intent.data = data
                    context.startActivity(intent)
                }
            }
        } else {
            //直接拨号
            val intent =
                Intent(Intent.ACTION_DIAL)
            val data: Uri =
                Uri.parse("tel:$phoneNum")
            intent.data = data
            context.startActivity(intent)
        }
    }

    /**
     * Returns the pair (permissionHint, authorizationList) that permissions() passes to the pop.
     * An enum without a branch, such as CAMERA_AUDIO, gets two empty strings.
     */
    fun tip(num:PermissionEnum): Pair<String, String> {
        var permissionHint: String = ""
        var authorizationList = ""
        if (num == PermissionEnum.PERMISSION_ALBUM) {
            permissionHint = App.strings(R.string.display_3)
            authorizationList = App.strings(R.string.display_4)
        } else if (num == PermissionEnum.PERMISSION_CAMERA) {
            permissionHint = App.strings(R.string.display_5)
            authorizationList = App.strings(R.string.display_6)
        } else if (num == PermissionEnum.PERMISSION_CALL_PHONE) {
            permissionHint = App.strings(R.string.display_7)
            authorizationList = App.strings(R.string.display_8)
        } else if (num == PermissionEnum.PERMISSION_PHONE) {
            permissionHint = App.strings(R.string.display_9)
            authorizationList = App.strings(R.string.display_10)
        } else if (num == PermissionEnum.GROUP_STORAGE) {
            permissionHint = App.strings(R.string.display_11)
            authorizationList = App.strings(R.string.display_12)
        }
        return Pair(permissionHint, authorizationList)
    }


}
