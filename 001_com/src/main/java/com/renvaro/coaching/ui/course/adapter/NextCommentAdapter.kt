/*
 * Binds NextComment replies into rows that show an avatar, a name line, the comment text, a
 * month-day date and a like count. A reply to a user joins the user name, the reply string and the
 * replied-to name.
 */
package com.renvaro.coaching.ui.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.NextComment
import com.renvaro.coaching.databinding.ItemCourseNextCommentBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseQuickAdapter

class NextCommentAdapter : BaseQuickAdapter<NextComment, NextCommentAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemCourseNextCommentBinding = ItemCourseNextCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH
        = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: NextComment?) {
        holder.binding.apply {
            // A null item also ends up in the else branch, because the safe call makes replyUserId
            // null.
            if (null != item?.replyUserId){
                userName.setText(item?.userName+App.strings(R.string.reply)+item?.replyName)
            }else{
                userName.setText(item?.userName)
            }
            // Avatar loading is handed to ComUtil along with the item's url and the value 8.
            ComUtil.setUserIconForUrl(context,userImg,item?.url,8)
            content.setText(item?.comment)

            // Keeps the month-day, characters 5 to 9 of createTime, so it needs at least 10 characters.
            val dateSub = item?.createTime?.substring(5,10)
            // The same reply string used in the name line is appended after the date.
            userTime.setText(dateSub + App.strings(R.string.reply))

            // likesCount is passed as it is, including when it is null.
            nextLikeNum.setButtonText(item?.likesCount)
        }
    }

}
