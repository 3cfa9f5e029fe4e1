/*
 * Lists Hot questions by title, and in the first row only, shows an overlay view fed with the
 * whole list and a type value. setAllData stores both before calling submitList, so the rebind of
 * row 0 sees the new list and type.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.consult.Hot
import com.renvaro.coaching.databinding.ItemCourseQaBinding
import com.chad.library.adapter4.BaseQuickAdapter

class HotQaAdapter : BaseQuickAdapter<Hot, HotQaAdapter.VH>() {
    var type = 1
    /**
     * Holds the last list passed to setAllData; lists submitted directly through submitList leave
     * it and type unchanged.
     */
    var hot: List<Hot> = ArrayList()

    fun setAllData(listHot: List<Hot>, type: Int) {
        hot = listHot
        this.type = type
        submitList(listHot)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Hot?) {
        val binding = holder.binding

        // Other rows hide the overlay, because holders are reused and one that was shown at
        // position 0 may come back further down.
        if (position == 0) {
            binding.overlay.visibility = View.VISIBLE
            binding.overlay.setImageList(hot, type)
        } else {
            binding.overlay.visibility = View.GONE
        }
        binding.qaContent.text = item?.title
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemCourseQaBinding = ItemCourseQaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

}
