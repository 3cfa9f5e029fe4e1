/*
 * Dialog showing the system avatar list from GlobalVariable in a four-column grid. Tapping an icon
 * marks it as the one clicked and records its index. Confirming sends that index to the listener
 * with a null payload, then closes.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.mine.SysIconBean
import com.renvaro.coaching.databinding.DialogChooseIconSysBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.ui.mine.adapter.SysIconAdapter

class ChooseIconSysDialog<T>(context: Context, val listener: OnDialogClickListener<T>)
    : BaseDialog<DialogChooseIconSysBinding>(context) {
    /**
     * 创建布局绑定
     */
    override fun createBinding(layoutInflater: LayoutInflater): DialogChooseIconSysBinding {
        return DialogChooseIconSysBinding.inflate(layoutInflater)
    }

    //选中的头像位置
    private var clickIndex = 0

    //全部系统头像的数据
    private var sysIcons = GlobalVariable.sysIcon
    //adapter
    private var adapter = SysIconAdapter()

    fun adapter() {
        //设置点击事件
        adapter.setOnClickListener(object : SysIconAdapter.ItemClickListener{
            override fun onItemClick(item: SysIconBean?, position: Int) {
                clickIndex = position
                // Exactly one item ends up with click set. For example, tapping position 2 sets
                // index 2 true and every other index false. The full redraw that follows refreshes
                // every cell's highlight.
                sysIcons.onEachIndexed { index, sysIconBean ->
                    sysIconBean.click = index==position
                }
                adapter.submitList(sysIcons)
                adapter.notifyDataSetChanged()
            }
        })
    }

    fun setData(context: Context, type:String) {
        //设置adapter
        mBinding.selectedImg.adapter = adapter
        mBinding.selectedImg.layoutManager = GridLayoutManager(context,4)
        //设置默认数据
        adapter.submitList(sysIcons)
        // The item listener is attached after the first list submission. The later
        // notifyDataSetChanged redraws all cells.
        adapter()
        adapter.notifyDataSetChanged()

        mBinding.commitIcon.setOnClickListener {
            // If nothing was tapped, clickIndex keeps its default of 0, so the first icon is
            // reported.
            listener.onDialogClick(type,null,clickIndex)
            dismiss()
        }
    }

    override fun initView() {

    }



}
