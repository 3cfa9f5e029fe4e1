/*
 * Presents itemList as a looping list. getItemCount reports Int.MAX_VALUE rows whenever the list
 * is non-empty, and each bind maps its position back into the list by modulo. Each row shows the
 * item's name, blank for type 0, styled by its select flag with a light colour and larger size
 * when selected. The select flags are read on each bind, so a change to them shows only after
 * those rows are bound again.
 */
package com.renvaro.coaching.ui.mood.adapter

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mood.MoodChoseItem
import com.renvaro.coaching.databinding.ItemMoodChoseBinding

/**
 * The Activity is used to resolve colours and dimensions during binding, and itemList is read-only
 * here.
 */
class MoodMoveAdapter(val itemList: List<MoodChoseItem>, private val recyclerView: RecyclerView, private val context: Activity) :
    RecyclerView.Adapter<MoodMoveAdapter.MyViewHolder>() {

    private var id:Int=0
    private var list: List<MoodChoseItem> = ArrayList()

    class MyViewHolder(val binding: ItemMoodChoseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemMoodChoseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Positions wrap onto itemList. With 5 items, position 12 shows index 2. An empty itemList
        // reports no rows, so this modulo is never reached then.
        val actualPos = position % itemList.size
        val currentItem = itemList[actualPos]

        with(holder.binding) {
            if(currentItem!=null && currentItem.type==0){
                moodTitle.text=""
            }else{
                moodTitle.text=currentItem?.name
            }

            // Selected items use colorF1F1F1 with text_size_7, and others use color999999 with
            // text_size_6. Both branches set both properties so that recycled rows do not keep
            // another item's style.
            if(currentItem.select){
                moodTitle.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
                // The size is applied in pixels because getDimensionPixelSize already returns
                // pixels, and the default SP unit would scale the value a second time.
                moodTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.text_size_7).toFloat())
            }else{
                moodTitle.setTextColor(ContextCompat.getColor(context, R.color.color999999))
                moodTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.text_size_6).toFloat())
            }

        }

    }

    /**
     * This stores the number and list without notifying the adapter, so bound rows are not
     * refreshed by this call.
     */
    fun setDataNum(number:Int,list: List<MoodChoseItem>){
        id = number
        this.list = list
    }

    // Effectively endless list; positions wrap around itemList
    override fun getItemCount(): Int {
        return if (itemList.isEmpty()) 0 else Int.MAX_VALUE
    }

}
