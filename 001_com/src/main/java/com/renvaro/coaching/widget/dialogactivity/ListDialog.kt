/*
 * Displays a vertical list through a TextAdapter. initView attaches the adapter and a
 * LinearLayoutManager, and setData replaces the stored TagListBean.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.bean.dialog.TagListBean
import com.renvaro.coaching.databinding.DialogListBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.widget.dialogactivity.adapter.TextAdapter

class ListDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogListBinding>(context) {
    private var position: Int = 0
    private var data: T? = null
    private var mAdapter = TextAdapter()
    private var list = TagListBean()

    override fun createBinding(layoutInflater: LayoutInflater): DialogListBinding {
        return DialogListBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        // No method here replaces mAdapter, so this instance is the one the list shows for the
        // dialog's whole life.
        mBinding.list.adapter = mAdapter
        mBinding.list.layoutManager = LinearLayoutManager(context)
    }

    fun setData(data: TagListBean) {
        list = data
    }

}
