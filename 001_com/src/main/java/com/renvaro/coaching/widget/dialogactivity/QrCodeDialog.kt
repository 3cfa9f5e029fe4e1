/*
 * Shows a tip text above an image loaded from an Int through Glide, with rounded corners applied.
 * The close button only dismisses the dialog. The views come from the inflated binding. setData
 * must be called to fill them, and can be called again to replace the text and the image.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.databinding.DialogQrCodeBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
显示二维码弹窗的弹窗
 */
class QrCodeDialog<T>(
    context: Context,
    val listener: OnDialogClickListener<T>
) : BaseDialog<DialogQrCodeBinding>(context) {

    /**
     * Inflates the layout whose views the other members reach through mBinding.
     */
    override fun createBinding(layoutInflater: LayoutInflater): DialogQrCodeBinding {
        return DialogQrCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.close.setOnClickListener { dismiss() }
    }

    fun setData(context: Context, tips: String, qrCodeImg: Int) {
        mBinding.info.text = tips
        // Glide loads an Int argument as a drawable resource id. RoundedCornersTransformation
        // takes the corner radius and a margin of 0. DiskCacheStrategy.ALL caches both the source
        // and the transformed image.
        Glide.with(context)
            .load(qrCodeImg)
            .transform(RoundedCornersTransformation(GlobalVariable.getRadius(8), 0))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mBinding.qrCode)
    }


}
