/*
 * Renders DynamicList records as ItemDynamicMineBinding rows in a RecyclerView, and forwards every
 * user action to a single registered ItemClickListener instead of handling it here. Lists arrive
 * through submitListType or addAllList, which also store the SocialChildTypeEnum that each click
 * reports. onBindViewHolder fills the date badge and then calls onPublicDynamicEx. That method
 * sets the text and the like and comment counters, then picks a sub-layout from item.type and, for
 * higher types, from item.shareType. Holders are recycled, so each branch sets the visibility of
 * the sub-layouts it relies on rather than trusting what an earlier bind left behind.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.DynamicList
import com.renvaro.coaching.databinding.ItemDynamicMineBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.TextColorUtil
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Uses a single view type; items are DynamicList and holders are VH.
 */
class DynamicListAdapter : BaseQuickAdapter<DynamicList, DynamicListAdapter.VH>() {
    /**
     * Nullable until setOnClickListener is called; the ?. calls make any click before then do
     * nothing.
     */
    private var mClickListener: ItemClickListener? = null
    /**
     * Read by the click lambdas when the click happens, not captured at bind time, so a later
     * submitListType or addAllList changes the type that already-bound rows report.
     */
    var type = SocialChildTypeEnum.DYNAMICS_RECOMMEND


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself; the
     * binding is kept so binds can reach nested views without findViewById.
     */
    class VH(parent: ViewGroup, val viewBinding: ItemDynamicMineBinding = ItemDynamicMineBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Only a non-null item is bound; for a null item the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: DynamicList?) {
        val viewBinding = holder.viewBinding
        if (item != null) {
            // The first row hides topLine; every later row shows it.
            viewBinding.topLine.visibility = if(position>0) View.VISIBLE else View.GONE
            viewBinding.add.visibility = View.GONE
            viewBinding.dynamic.visibility = View.VISIBLE
            // Takes characters 8–9 as the day and 5–6 as the month, so createTime must have at
            // least 10 characters or substring throws StringIndexOutOfBoundsException.
            viewBinding.day.text = item.createTime.substring(8,10)
            viewBinding.month.text = item.createTime.substring(5,7) + "月"

            // The date badge is set before this call; everything else in the row is decided there.
            onPublicDynamicEx(holder,position,item)
        }
    }


    /**
     * 动态和小课
     */
    private fun onPublicDynamicEx(
        holder: VH,
        position: Int,
        item: DynamicList
    ){
        // Branches below may switch oldCommon back on; the resets at the top clear what an earlier
        // item left on this recycled holder.
        val viewBinding = holder.viewBinding

        //设置文字
        if (item.content.isNullOrEmpty()){
            viewBinding.publicDy.dynamicContent.visibility = View.GONE
        }else{
            viewBinding.publicDy.dynamicContent.text = item.content
            viewBinding.publicDy.dynamicContent.visibility = View.VISIBLE
        }


        // Collection and share counts are always hidden in this adapter; only the like and comment
        // buttons get values.
        viewBinding.publicDy.dynamicBar.visibility = View.VISIBLE
        viewBinding.publicDy.oldCommon.visibility = View.GONE

        viewBinding.publicDy.mineBottom.bottomBtn.visibility = View.VISIBLE
        viewBinding.publicDy.mineBottom.collectionNum.visibility = View.GONE
        viewBinding.publicDy.mineBottom.shareNum.visibility = View.GONE

        // Only the author's own posts show iconMorePoint, and its click is reported as
        // DYNAMICS_DELETE.
        if (item.userId == DataTools.id){
            viewBinding.publicDy.mineBottom.iconMorePoint.isVisible()

            viewBinding.publicDy.mineBottom.iconMorePoint.setOnClickListener {
                mClickListener?.onItemClick(item, type, position, ClickJumpEnum.DYNAMICS_DELETE)
            }

        }else{
            viewBinding.publicDy.mineBottom.iconMorePoint.isGone()
        }



        // Any isLike value other than 1 shows the unliked drawable.
        viewBinding.publicDy.mineBottom.likeNum.setButtonText(item.likesCount)
        viewBinding.publicDy.mineBottom.likeNum.setButtonImage(if (item.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
        viewBinding.publicDy.mineBottom.likeNum.setOnClickListener {
            mClickListener?.onItemClick(item, type, position, ClickJumpEnum.DYNAMICS_LIKE)
        }
        viewBinding.publicDy.mineBottom.commentNum.setButtonText(item.commentCount)
        viewBinding.publicDy.mineBottom.commentNum.setOnClickListener {
            mClickListener?.onItemClick(item, type, position, ClickJumpEnum.DYNAMICS_COMMENT)
        }
        when {
            // Types up to 3 are the author's own posts with images, loaded into dynamicIms and
            // dynamicList. Higher types are reposts that hide dynamicIms and switch on shareType.
            item.type <= 3 -> {
                viewBinding.publicDy.dynamicMine.visibility = View.GONE
                viewBinding.publicDy.dynamicQuestion.visibility = View.GONE
                viewBinding.publicDy.dynamicAnswer.visibility = View.GONE
                // Image loading and its visibility handling are left to ComUtil.loadMoreImages.
                ComUtil.loadMoreImages(context,viewBinding.publicDy.dynamicIms,viewBinding.publicDy.dynamicList,item.imgs)

            }
            else ->{
                viewBinding.publicDy.dynamicIms.visibility = View.GONE

                // shareType 0 and any value outside 1–4 fall through to the else branch.
                when(item.shareType) {  //0.转发动态;1.转发我的提问转发;2.转发我的回答转发;3.转发我的文章转发;4.转发我的课程
                    1 -> {
                        //转发我的问题
                        viewBinding.publicDy.dynamicQuestion.visibility = View.VISIBLE
                        viewBinding.publicDy.dynamicAnswer.visibility = View.GONE
                        viewBinding.publicDy.dynamicMine.visibility = View.GONE
                        // A deleted source shows the word_219 string as the title and hides the
                        // description. The click handlers check isDeleted again and show that same
                        // string as a toast.
                        if (item.isDeleted == 1) {
                            viewBinding.publicDy.questionTitle.text = App.strings(R.string.word_219)
                            viewBinding.publicDy.questionDescription.visibility = View.GONE
                        } else {
                            viewBinding.publicDy.questionDescription.visibility = View.VISIBLE
                            viewBinding.publicDy.questionTitle.text = item.questionTitle
                            viewBinding.publicDy.questionDescription.text = item.content
                        }

                        // All three views get the same handler, so a tap anywhere on the question
                        // card opens it. The handler reports DYNAMICS_TRANSMIT, or only shows a
                        // toast when the source is deleted.
                        listOf(
                            viewBinding.publicDy.dynamicQuestion,
                            viewBinding.publicDy.questionTitle,
                            viewBinding.publicDy.questionDescription
                        ).forEach {
                            it.setOnClickListener {
                                if (item.isDeleted == 1) {
                                    CgyToastUtil.showToast(App.strings(R.string.word_219))
                                } else {
                                    mClickListener?.onItemClick(item, type, position, ClickJumpEnum.DYNAMICS_TRANSMIT)
                                }
                            }
                        }

                    }

                    // This mirrors the question branch for reposted answers, using word_220 for
                    // the deleted case and also hiding whoAnswer.
                    2 -> {
                        //转发我的回答
                        viewBinding.publicDy.dynamicQuestion.visibility = View.GONE
                        viewBinding.publicDy.dynamicAnswer.visibility = View.VISIBLE
                        viewBinding.publicDy.dynamicMine.visibility = View.GONE
                        if (item.isDeleted == 1) {
                            viewBinding.publicDy.answerTitle.text = App.strings(R.string.word_220)
                            viewBinding.publicDy.answerContent.isGone()
                            viewBinding.publicDy.whoAnswer.isGone()
                        }else{
                            viewBinding.publicDy.whoAnswer.isVisible()
                            viewBinding.publicDy.answerContent.isVisible()
                            // With no userName, the label is just txt_105 followed by word_183 and
                            // no name in between.
                            if (item.userName.isNullOrEmpty()) {
                                viewBinding.publicDy.whoAnswer.text = App.strings(R.string.txt_105) + App.strings(R.string.word_183)
                            } else {

                                // Passes the full sentence, the name as the substring to match and
                                // a colour from Color.parseColor. parseColor throws
                                // IllegalArgumentException on a malformed string.
                                TextColorUtil.matcherOnly(
                                    viewBinding.publicDy.whoAnswer,
                                    App.strings(R.string.txt_105) + item.userName + App.strings(R.string.word_183),
                                    item.userName,
                                    Color.parseColor("#cccccc")
                                )
                            }
                            viewBinding.publicDy.answerTitle.text = item.questionTitle
                            viewBinding.publicDy.answerContent.text = item.content
                        }
                        listOf(
                            viewBinding.publicDy.dynamicAnswer,
                            viewBinding.publicDy.answerContent,
                            viewBinding.publicDy.answerTitle
                        ).forEach {
                            it.setOnClickListener {
                                if (item.isDeleted == 1) {
                                    CgyToastUtil.showToast(App.strings(R.string.word_220))
                                } else {
                                    mClickListener?.onItemClick(item, type, position, ClickJumpEnum.DYNAMICS_TRANSMIT)
                                }
                            }

                        }
                    }

                    // Reposted articles reuse the shared oldCommon card. The title comes from
                    // content, the body from articleAbstract and the image from articleImgs.
                    3 -> {
                        //转发我的文章
                        viewBinding.publicDy.dynamicQuestion.visibility = View.GONE
                        viewBinding.publicDy.dynamicAnswer.visibility = View.GONE
                        viewBinding.publicDy.dynamicMine.visibility = View.GONE

                        // This turns oldCommon back on after the reset at the top of the method;
                        // without it the card would stay hidden.
                        viewBinding.publicDy.commonTitle.visibility = View.VISIBLE
                        viewBinding.publicDy.oldCommon.visibility = View.VISIBLE

                        if (item.isDeleted == 1) {
                            viewBinding.publicDy.commonTitle.text = App.strings(R.string.word_221)
                            viewBinding.publicDy.commonContent.isGone()
                            viewBinding.publicDy.commonImg1.visibility = View.GONE
                        } else {
                            viewBinding.publicDy.commonContent.isVisible()
                            viewBinding.publicDy.commonTitle.text = item.content
                            viewBinding.publicDy.commonContent.text = item.articleAbstract
                            // The isNullOrEmpty check guarantees articleImgs is non-null, so the
                            // !! below cannot throw. A null or empty value hides commonImg1
                            // instead.
                            if (!item.articleImgs.isNullOrEmpty()) {
                                viewBinding.publicDy.commonImg1.visibility = View.VISIBLE
                                // setImage takes a list, so the single image string is wrapped in
                                // one.
                                val list = ArrayList<String>()
                                list.add(item.articleImgs!!)
                                // The dp2px results are truncated by toInt, so a value of 160.7
                                // becomes 160 pixels.
                                val pxWidth =
                                    UIUtil.dp2px(80f)
                                val pxHeight = UIUtil.dp2px(60f)
                                viewBinding.publicDy.commonImg1.setImage(list, context, pxWidth.toInt(), pxHeight.toInt())
                            } else {
                                viewBinding.publicDy.commonImg1.visibility = View.GONE
                            }
                        }
                        // The listener goes on dynamicCommon, not on oldCommon, the card that this
                        // branch makes visible.
                        listOf(
                            viewBinding.publicDy.dynamicCommon,
                            viewBinding.publicDy.commonContent,
                            viewBinding.publicDy.commonTitle
                        ).forEach {
                            it.setOnClickListener {
                                if (item.isDeleted == 1) {
                                    CgyToastUtil.showToast(App.strings(R.string.word_221))
                                } else {
                                    mClickListener?.onItemClick(item, type, position, ClickJumpEnum.DYNAMICS_TRANSMIT)
                                }
                            }
                        }
                    }

                    // Reposted courses use the same card as articles, with courseBriefIntroduction
                    // and courseImgs and word_222 for the deleted case.
                    4 -> {
                        //转发我的课程
                        viewBinding.publicDy.dynamicQuestion.visibility = View.GONE
                        viewBinding.publicDy.dynamicAnswer.visibility = View.GONE
                        viewBinding.publicDy.dynamicMine.visibility = View.GONE

                        viewBinding.publicDy.commonTitle.visibility = View.VISIBLE
                        viewBinding.publicDy.oldCommon.visibility = View.VISIBLE
                        // dynamicBar was already made visible at the top of the method, and
                        // nothing between changes it.
                        viewBinding.publicDy.dynamicBar.visibility = View.VISIBLE

                        if (item.isDeleted == 1) {
                            viewBinding.publicDy.commonTitle.text = App.strings(R.string.word_222)
                            viewBinding.publicDy.commonContent.isGone()
                            viewBinding.publicDy.commonImg1.visibility = View.GONE
                        } else {
                            viewBinding.publicDy.commonContent.isVisible()
                            viewBinding.publicDy.commonTitle.text = item.content
                            viewBinding.publicDy.commonContent.text = item.courseBriefIntroduction
                            if (!item.courseImgs.isNullOrEmpty()) {
                                viewBinding.publicDy.commonImg1.visibility = View.VISIBLE
                                val list = ArrayList<String>()
                                list.add(item.courseImgs!!)
                                val pxWidth =
                                    UIUtil.dp2px(80f)
                                val pxHeight = UIUtil.dp2px(60f)
                                viewBinding.publicDy.commonImg1.setImage(list, context, pxWidth.toInt(), pxHeight.toInt())
                            } else {
                                viewBinding.publicDy.commonImg1.visibility = View.GONE
                            }
                        }
                        listOf(
                            viewBinding.publicDy.dynamicCommon,
                            viewBinding.publicDy.commonContent,
                            viewBinding.publicDy.commonTitle
                        ).forEach {
                            it.setOnClickListener {
                                if (item.isDeleted == 1) {
                                    CgyToastUtil.showToast(App.strings(R.string.word_222))
                                } else {
                                    mClickListener?.onItemClick(item, type, position, ClickJumpEnum.DYNAMICS_TRANSMIT)
                                }
                            }
                        }
                    }

                    else -> {
                        // Plain reposts put their images into dynamicMine and dynamicImg rather
                        // than dynamicIms, which was hidden above.
                        viewBinding.publicDy.dynamicQuestion.visibility = View.GONE
                        viewBinding.publicDy.dynamicAnswer.visibility = View.GONE
                        ComUtil.loadMoreImages(
                            context,
                            viewBinding.publicDy.dynamicMine,
                            viewBinding.publicDy.dynamicImg,
                            item.imgs
                        )
                    }
                }
            }

        }
    }






    /**
     * There is only one listener; calling this again replaces the previous one.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

    /**
     * Carries the item, the adapter's type when clicked, the position given at bind time and the
     * action.
     */
    interface ItemClickListener {
        fun onItemClick(item: DynamicList?, type: SocialChildTypeEnum, position: Int,click:ClickJumpEnum)
    }

    /**
     * Sets type before handing the list, which may be null, to submitList, so rows bound from the
     * new list report the new type.
     */
    fun submitListType(list: List<DynamicList>?, type: SocialChildTypeEnum){
        this.type = type
        super.submitList(list)
    }

    /**
     * Appends to the current items but overwrites type for all rows, including those already
     * shown, because the click lambdas read the field.
     */
    fun addAllList(list: List<DynamicList>, type: SocialChildTypeEnum) {
        this.type = type
        super.addAll(list)
    }

}
