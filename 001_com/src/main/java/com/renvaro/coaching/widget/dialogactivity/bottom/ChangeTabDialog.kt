/*
 * Lets the user pick one tab from a list and confirm the choice. setData marks the tab whose title
 * equals title3, fills the RecyclerView, and installs both the row click handler and the commit
 * handler, so commit does nothing until setData has run. The chosen row is tracked in
 * indexPosition, which commit reports under the tag "changeTab".
 */
package com.renvaro.coaching.widget.dialogactivity.bottom

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.renvaro.coaching.bean.base.ChangeTab
import com.renvaro.coaching.databinding.DialogChangeTabBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseInputDialog
import com.renvaro.coaching.widget.dialogactivity.adapter.ChangeTabAdapter

class ChangeTabDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseInputDialog<DialogChangeTabBinding>(context) {
    private var data: T? = null
    private var changeTabAdapter = ChangeTabAdapter()
    /**
     * Starts at 2 and keeps that value if no title in setData matches title3.
     */
    var indexPosition = 2
    override fun createBinding(layoutInflater: LayoutInflater): DialogChangeTabBinding {
        return DialogChangeTabBinding.inflate(layoutInflater)
    }


    override fun initView() {

        mBinding.close.setOnClickListener {
            dismiss()
        }


    }

    fun setData(list: List<ChangeTab>, title3: String) {


        val recyclerview = mBinding.tabList
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerview.layoutManager = linearLayoutManager
        // Each setData call replaces the adapter created at construction with a fresh one.
        changeTabAdapter = ChangeTabAdapter()
        recyclerview.adapter = changeTabAdapter
        recyclerview.itemAnimator?.changeDuration = 0
        (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        // select the tab whose title matches title3
        list.forEachIndexed { i, tab ->
            if (tab.title == title3) {
                tab.select = true
                indexPosition = i
            } else {
                tab.select = false
            }
        }
        changeTabAdapter.submitList(list)


        changeTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(indexPosition)?.select == true) {
                adapter.getItem(indexPosition)?.select = false
                adapter.notifyItemChanged(indexPosition)
            }


            indexPosition = position


            adapter.getItem(position)?.select = true
            adapter.notifyItemChanged(position)


        }
        mBinding.commit.setOnClickListener {
            listener.onDialogClick("changeTab", data, indexPosition)

            dismiss()


        }
    }
}
