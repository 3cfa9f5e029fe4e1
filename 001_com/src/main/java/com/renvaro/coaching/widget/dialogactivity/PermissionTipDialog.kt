/*
 * Shows a permission prompt with two buttons. Cancel only closes it. The settings button closes it
 * and opens this app's details page in the system settings. The layout is inflated in the
 * constructor, so setTitleText can be called straight after construction; it returns the dialog so
 * calls can be chained.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StyleRes
import com.renvaro.coaching.databinding.DialogPermissionBinding

class PermissionTipDialog(private val context: Context, @StyleRes themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Set in initView, which the init block runs, so it is ready before any public call.
     */
    private lateinit var binding: DialogPermissionBinding

    init {
        initView()
    }

    private fun initView() {
        binding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSetting.setOnClickListener {
            dismiss()
            val i = Intent()
            i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package:" URI names this app, so the settings screen opens for it.
            i.data = Uri.parse("package:" + context.packageName)
            context.startActivity(i)
        }
    }

    fun setTitleText(title:String,desc:String): PermissionTipDialog {
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        return this
    }

}
