/*
 * Binds each CircleItem to a row showing the liker's avatar, name and relative time, the like,
 * collect and comment counts, and optional answer text. Each call to onCreateViewHolder builds a
 * fresh VH. The VH inflates its own binding. onBindViewHolder then fills that binding, but only
 * when the item is non-null. setOnClickListener stores one ItemClickListener in
 * mItemClickListener, replacing any earlier one.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.ItemCircleAdmireSecondBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Shows CircleItem entries; each row has the liker's avatar, name and time, like, collect and comment
 * counts, and optional answer text.
 */
class AdmireAdapter : BaseQuickAdapter<CircleItem, AdmireAdapter.VH>() {

    private var mItemClickListener: ItemClickListener? = null

    /**
     * The default argument inflates the row with attachToRoot false, so RecyclerView attaches it
     * itself and callers pass only the parent.
     */
    class VH(parent: ViewGroup, val viewBinding: ItemCircleAdmireSecondBinding =
        ItemCircleAdmireSecondBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CircleItem?) {
        val binding = holder.viewBinding
        // Nothing is reset for a null item, so a recycled holder keeps the text and visibility
        // from its previous bind.
        if (item != null) {
            ComUtil.setUserIconForUrl(context, binding.coachImg, item.likerUrl, 999)
            // Each count is substituted into a localized format template taken from the app's
            // string resources.
            binding.zan.text = String.format(App.strings(R.string.data_15), item.likesCount)
            binding.collection.text = String.format(App.strings(R.string.data_16), item.collectCount)
            binding.comment.text = String.format(App.strings(R.string.data_17), item.commentCount)
            // Both branches set visibility because holders are recycled: a row hidden for an empty
            // answer must be shown again when reused for a filled one. GONE also frees the space.
            if (item.answerContent.isNullOrEmpty()) {
                binding.content.visibility = View.GONE
            } else {
                binding.content.text = item.answerContent
                binding.content.visibility = View.VISIBLE
            }
            binding.coachName.text = item.likerName
            // The label is a localized prefix, two spaces, and then the elapsed time computed from
            // likeTime.
            binding.coachTime.text = App.strings(R.string.txt_103) + "  " + ComUtil.calculateTimeAgo(item.likeTime) // 设置时间
        }
    }

    fun setOnClickListener(itemClickListener: ItemClickListener){
        this.mItemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(
            view: View?,
            item: CircleItem,
            type: SocialChildTypeEnum?,
            position: Int)
    }



}
