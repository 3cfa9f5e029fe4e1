/*
 * Shows a horizontal-style strip of avatar images, one per FriendBeanItem, each loaded by ComUtil
 * from that friend's avatarUrl.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.FriendBeanItem
import com.renvaro.coaching.utils.ComUtil

class SocialWhoAdapter(
    var images: List<FriendBeanItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_circle_item_who_icon, parent, false)
        return ChildViewHolder(view)
    }

    /**
     * A null list is shown as zero items.
     */
    override fun getItemCount(): Int = images?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChildViewHolder) {
            val context = holder.itemView.context

                // The value 4 is passed on to ComUtil unchanged, in the same way the comment
                // adapter passes 999.
                ComUtil.setUserIconForUrl(context,holder.pic,images?.get(position)?.avatarUrl,4)

        }
    }

    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pic: ImageView = itemView.findViewById(R.id.social_who_can_child)

    }
}
