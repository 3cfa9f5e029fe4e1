/*
 * Binds mood choice rows and toggles two groups of decorative views per row. Items with type 0
 * show no title and hide the point marker. The item with id 1 swaps lv1 to lv3 for v1, and the
 * item whose id matches the number passed to setDataNum swaps lv4 to lv6 for v2. Each bind first
 * resets every toggled view to its default state.
 */
package com.renvaro.coaching.ui.mood.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.bean.mood.MoodChoseItem
import com.renvaro.coaching.databinding.ItemMoodChoseBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MoodChoseAdapter: BaseQuickAdapter<MoodChoseItem, MoodChoseAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemMoodChoseBinding = ItemMoodChoseBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
        : RecyclerView.ViewHolder(binding.root)

    /**
     * This is compared against each item's id during binding. Its default of 0 means that, until
     * setDataNum runs, only items with id 0 get the v2 treatment.
     */
    private var id:Int=0
    private var list: MutableList<MoodChoseItem> = ArrayList()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MoodChoseItem?) {
        with(holder.binding) {
            // A null item goes to the else branch, so its title is cleared through a null name and
            // the point stays visible.
            if(item!=null && item.type==0){
                moodTitle.text=""
                point.visibility=View.GONE
            }else{
                moodTitle.text=item?.name
                point.visibility=View.VISIBLE
            }

            // These defaults are restored on every bind so that a recycled holder never keeps
            // views hidden for a different item.
            lv1.visibility=View.VISIBLE
            lv2.visibility=View.VISIBLE
            lv3.visibility=View.VISIBLE
            lv4.visibility=View.VISIBLE
            lv5.visibility=View.VISIBLE
            lv6.visibility=View.VISIBLE
            v1.visibility=View.GONE
            v2.visibility=View.GONE

            // The id 1 check runs first, so if setDataNum was given 1, that item shows v1 and
            // never v2. With number 7, the item with id 7 hides lv4 to lv6 and shows v2.
            if(item!=null && item.id==1){
                lv1.visibility=View.GONE
                lv2.visibility=View.GONE
                lv3.visibility=View.GONE
                v1.visibility=View.VISIBLE
            }else if(item!=null && item.id==id){
                lv4.visibility=View.GONE
                lv5.visibility=View.GONE
                lv6.visibility=View.GONE
                v2.visibility=View.VISIBLE
            }else{
                v1.visibility=View.GONE
                v2.visibility=View.GONE
            }

        }
    }

    /**
     * This only stores the values and does not notify the adapter, so rows already on screen keep
     * their old state until they are bound again.
     */
    fun setDataNum(number:Int,list: MutableList<MoodChoseItem>){
        id = number
        this.list = list
    }
}
