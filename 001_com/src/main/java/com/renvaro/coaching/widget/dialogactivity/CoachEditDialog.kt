/*
 * Lists the user's coaches in a four-column grid and forwards each tapped close icon to the
 * listener. setData copies the incoming list, drops entries whose coachId is -1 and submits the
 * rest to a freshly built CoachEditAdapter. The click listener is registered on that new adapter
 * on each call.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.databinding.DialogCoachEditBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.widget.dialogactivity.adapter.CoachEditAdapter

class CoachEditDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogCoachEditBinding>(context) {
    private var position: Int = 0
    private var data: T? = null
    private var coachEditAdapter = CoachEditAdapter()
    override fun createBinding(layoutInflater: LayoutInflater): DialogCoachEditBinding {
        return DialogCoachEditBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {

    }

    fun setData(userCoachBean: List<UserCoachBeanItem>) {
        // Working on a copy keeps the removals below from changing the caller's list.
        val tempList = mutableListOf<UserCoachBeanItem>()
        tempList.addAll(userCoachBean)
        mBinding.coachList.layoutManager = GridLayoutManager(context, 4)
        coachEditAdapter = CoachEditAdapter()
        mBinding.coachList.adapter = coachEditAdapter
        //去掉占位项（coachId 为 -1）
        for (i in tempList.indices.reversed()) {
            if (tempList[i].coachId == -1L) tempList.removeAt(i)
        }
        coachEditAdapter.submitList(tempList)
        // Reports the tapped coachId as data, and the row index within the filtered list rather
        // than the position field.
        coachEditAdapter.addOnItemChildClickListener(R.id.edit_close) { adapter, _, position ->
            data = adapter.items[position].coachId as T
            listener.onDialogClick("edit_close", data, position)
        }
    }

}
