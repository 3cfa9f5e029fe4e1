/*
 * Single-wheel chooser dialog. setData sets the title, fills the wheel with strings starting at
 * the first entry, and wires the buttons. Confirming passes the selected string, cast to T, and
 * its index to the listener before closing.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater

import com.renvaro.coaching.databinding.DialogChooseBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog

class ChooseDialog<T>(context: Context, val listener: OnDialogClickListener<T>)
    : BaseDialog<DialogChooseBinding>(context) {
    override fun createBinding(layoutInflater: LayoutInflater): DialogChooseBinding {
        return DialogChooseBinding.inflate(layoutInflater)
    }
    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }
    fun setData(type:String, title:String, mapData: List<String>) {
        mBinding.sure.setOnClickListener {
            // The position is read at click time, so it reflects the wheel's final state. The list
            // must not be empty, or indexing it fails on confirm.
            val currentPosition = mBinding.dialogChoose.currentPosition
            listener.onDialogClick(type, (mapData[currentPosition] as T?),currentPosition)
            dismiss()
        }
        mBinding.cancel.setOnClickListener { dismiss() }
        mBinding.dialogTitle.text = title
        mBinding.dialogChoose.setData(mapData)
        mBinding.dialogChoose.setDefaultPosition( 0)
    }
    override fun initView() {

    }

}
