/*
 * Presents a terms prompt with three links and an agree button. Each link opens WebActivity with a
 * "url" extra taken from ConstUrl for the user agreement, privacy or community page, and the
 * dialog stays open. The agree button reports tag "agree_and_go" with the position given to
 * setData and then dismisses.
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import com.blankj.utilcode.util.ActivityUtils
import com.renvaro.coaching.databinding.DialogClauseTipBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.ui.main.WebActivity

class ClauseTipDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogClauseTipBinding>(context) {
    private var position: Int = 0

    /**
     * Stores the index sent back on agreement, which stays 0 if setData is never called.
     */
    fun setData(position: Int) {
        this.position = position
    }

    override fun createBinding(layoutInflater: LayoutInflater): DialogClauseTipBinding {
        return DialogClauseTipBinding.inflate(layoutInflater)
    }


    override fun initView() {
        with(mBinding) {
            content1.setOnClickListener {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", ConstUrl.USER_AGREEMENT)
                ActivityUtils.startActivity(intent)

            }
            content2.setOnClickListener {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", ConstUrl.USER_PRIVACY)
                ActivityUtils.startActivity(intent)
            }
            content3.setOnClickListener {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", ConstUrl.USER_COMMUNITY)
                ActivityUtils.startActivity(intent)
            }
            sure.setOnClickListener {
                // The payload is null whatever T is, so listeners must accept a null data
                // argument.
                listener.onDialogClick("agree_and_go", null, position)
                dismiss()
            }

        }
    }
}
