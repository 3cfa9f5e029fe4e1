/*
 * Binds a list of CircleItem rows into one of three card layouts: dynamic posts, questions and
 * articles. The layout is not chosen per item; the adapter-wide type field decides it for every
 * row, so callers set it through submitListType or addAllList together with the data. Each binder
 * fills its card and wires its buttons so that every tap goes to the one ItemClickListener. The
 * listener gets the item, the list type, the bound position and an int action code that says which
 * control was pressed.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.ItemConsultArticleBinding
import com.renvaro.coaching.databinding.ItemConsultDynamicBinding
import com.renvaro.coaching.databinding.ItemConsultQuestionBinding
import com.renvaro.coaching.utils.ComUtil
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * 动态      0
 * 问答和回答  3
 * 文章推送    6
 */
class EvaluateAdapter : BaseMultiItemAdapter<CircleItem>() {
    /**
     * Single receiver for all row taps; while it is null, every click handler's safe call does
     * nothing.
     */
    private var mItemClickListener: ItemClickListener? = null
    /**
     * Decides the view type of every row through onItemViewType. It is also passed to the listener
     * by most click handlers, which read it when the click happens, not when the row was bound.
     */
    var type: SocialChildTypeEnum = SocialChildTypeEnum.DYNAMICS_RECOMMEND

    /**
     * Stores the type before handing the list to submitList, so onItemViewType already sees the
     * new value when the rows are laid out. A null list is passed straight to submitList.
     */
    fun submitListType(list: List<CircleItem>?, type: SocialChildTypeEnum) {
        this.type = type
        super.submitList(list)
    }

    /**
     * Appends rows, but the type it sets applies to the whole adapter, not only to the added rows,
     * because onItemViewType reads this one field for every position.
     */
    fun addAllList(list: List<CircleItem>, type: SocialChildTypeEnum) {
        this.type = type
        super.addAll(list)
    }

    fun setOnClickListener(itemClickListener: ItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    /**
     * Registers one creator/binder pair per view-type constant, then installs the selector that
     * maps type to one of those constants. The constants used here must match those returned by
     * onItemViewType, or no binder is found.
     */
    init {
        //动态
        addItemType(DYNAMICS_RECOMMEND, object : OnMultiItemAdapterListener<CircleItem, DynamicVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DynamicVH {
                // Passing parent with attachToRoot false gives the inflated root the parent's
                // layout params and leaves attaching it to RecyclerView.
                val binding: ItemConsultDynamicBinding = ItemConsultDynamicBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return DynamicVH(binding)
            }

            override fun onBind(
                holder: DynamicVH,
                position: Int,
                item: CircleItem?
            ) {
                val vb = holder.viewBinding
                // In this card, likes and comments are shown through the commentNum and
                // collectionNum slots, so the like, share and more slots are hidden.
                vb.bottomBtn.likeNum.visibility = View.GONE
                vb.bottomBtn.shareNum.visibility = View.GONE
                vb.bottomBtn.iconMorePoint.visibility = View.GONE
                // With a null item, only the hidden slots above are set, and the other views keep
                // what they already held.
                item?.let {
                    // A null or empty userName is shown as an empty string rather than the text
                    // "null".
                    vb.userBar.coachName.text =
                        if (item.userName.isNullOrEmpty()) "" else item.userName
                    // The same content text is set on both the answer view and the coachTj view.
                    vb.coachAnswerContent.text = item.content
                    vb.coachTj.text = item.content
                    ComUtil.setImageViewForUrl(context, vb.coachAnswerImg, item.uiconUrl)
                    // The commentNum slot is used as the like button here: it shows likesCount
                    // (set again below together with its icon) and reports action code 1.
                    vb.bottomBtn.commentNum.setButtonText(item.likesCount)
                    // The collectionNum slot shows commentCount in this layout and reports action
                    // code 2, the comment action.
                    vb.bottomBtn.collectionNum.setButtonText(item.commentCount)
                    vb.userBar.coachTime.text =
                        ComUtil.dateToShowTime(item.createTime) + "  " + item.ipAddress

                    vb.userBar.collection.visibility = View.GONE
                    vb.userBar.table.visibility = View.VISIBLE

                    // isLike equal to 1 selects the filled icon; any other value, including 0,
                    // selects the outline icon.
                    vb.bottomBtn.commentNum.setButtonImage(if (item.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                    vb.bottomBtn.commentNum.setButtonText(item.likesCount)
                    // The view given to the button callback may be null, so the tap is forwarded
                    // only when a view is present. position2 is always -1 from this adapter.
                    vb.bottomBtn.commentNum.setOnClickButtonListener {
                        if (it != null) {
                            mItemClickListener?.onItemClick(
                                it,
                                item,
                                type,
                                position,
                                -1,
                                1
                            )
                        }
                    }

                    vb.bottomBtn.collectionNum.setOnClickButtonListener {
                        if (it != null) {
                            mItemClickListener?.onItemClick(
                                it,
                                item,
                                type,
                                position,
                                -1,
                                2
                            )
                        }
                    }

                }
            }
        })
            //问答
            .addItemType(QUESTIONS_RECOMMEND, object : OnMultiItemAdapterListener<CircleItem, QuestionVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuestionVH {
                    val binding: ItemConsultQuestionBinding = ItemConsultQuestionBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return QuestionVH(binding)
                }

                override fun onBind(
                    holder: QuestionVH,
                    position: Int,
                    item: CircleItem?
                ) {

                    // item may be null here, so every field is read with a safe call, and null
                    // values reach the views as null text or counts.
                    val vb = holder.viewBinding
                    vb.bottomBtn.iconMorePoint.visibility = View.GONE
                    // A null or empty userName becomes an empty string.
                    vb.coachName.text =
                        if (item?.userName.isNullOrEmpty()) "" else item?.userName
                    vb.title.text = item?.questionTitle
                    // The answer text, not the question body, fills the content view, and it is
                    // empty when answerContent is null or empty.
                    vb.content.text = if (item?.answerContent.isNullOrEmpty()) "" else item?.answerContent
                    ComUtil.setUserIconForUrl(context, vb.coachImg, item?.uiconUrl,999)
                    vb.bottomBtn.commentNum.setButtonText(item?.commentCount)
                    // The follow button is hidden, but its text, background and colour are still
                    // set from isFollow below, so it is ready if it is shown.
                    vb.collection.visibility = View.GONE
                    vb.table.visibility = View.VISIBLE
                    vb.iconVipGold.visibility = View.VISIBLE
                    // isFollow equal to 1 gives the txt_71 label with grey styling; any other
                    // value, including null, gives the txt_22 label with the D7EB61 styling.
                    if (item?.isFollow == 1) {
                        vb.collection.text = App.strings(R.string.txt_71)
                        vb.collection.setBackgroundResource(R.drawable.corner_1000_tran_cccccc)
                        vb.collection.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
                    } else {
                        vb.collection.text = App.strings(R.string.txt_22)
                        vb.collection.setBackgroundResource(R.drawable.corner_1000_d7eb61_393935)
                        vb.collection.setTextColor(ContextCompat.getColor(context, R.color.colorD7EB61))
                    }

                    vb.bottomBtn.likeNum.setButtonImage(if (item?.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                    vb.bottomBtn.likeNum.setButtonText(item?.likesCount)
                    vb.bottomBtn.collectionNum.setButtonImage(if (item?.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                    vb.bottomBtn.collectionNum.setButtonText(item?.collectCount)

                    // The more icon in the card header reports action code 0 with the type fixed
                    // to QUESTIONS_RECOMMEND, whatever the adapter's current type is.
                    vb.iconMorePoint.setOnClickListener {
                        mItemClickListener?.onItemClick(
                            it,
                            item,
                            SocialChildTypeEnum.QUESTIONS_RECOMMEND,
                            position,
                            -1,
                            0
                        )
                    }

                    // The bottom bar maps like, comment, collect and share to action codes 1 to 4,
                    // as listed on ItemClickListener.
                    vb.bottomBtn.likeNum.setOnClickButtonListener {
                        if (it != null) {
                            mItemClickListener?.onItemClick(
                                it,
                                item,
                                type,
                                position,
                                -1,
                                1
                            )
                        }
                    }

                    vb.bottomBtn.commentNum.setOnClickButtonListener {
                        if (it != null) {
                            mItemClickListener?.onItemClick(
                                it,
                                item,
                                type,
                                position,
                                -1,
                                2
                            )
                        }
                    }

                    vb.bottomBtn.collectionNum.setOnClickButtonListener {
                        if (it != null) {
                            mItemClickListener?.onItemClick(
                                it,
                                item,
                                type,
                                position,
                                -1,
                                3
                            )
                        }
                    }

                    vb.bottomBtn.shareNum.setButtonText(item?.shareCount)
                    vb.bottomBtn.shareNum.setOnClickButtonListener {
                        if (it != null) {
                            mItemClickListener?.onItemClick(
                                it,
                                item,
                                type,
                                position,
                                -1,
                                4
                            )
                        }
                    }

                    // A tap on the follow button reports code 5. It is wired even though the
                    // button is hidden above.
                    vb.collection.setOnClickListener {
                        mItemClickListener?.onItemClick(
                            it,
                            item,
                            type,
                            position,
                            -1,
                            5
                        )
                    }

                    // A tap anywhere on the question card reports code 6, which the listener can
                    // use to open the item.
                    vb.itemQuestion.setOnClickListener {
                        mItemClickListener?.onItemClick(
                            it,
                            item,
                            type,
                            position,
                            -1,
                            6
                        )
                    }

                }
            })

            .addItemType(ARTICLES_RECOMMEND, object : OnMultiItemAdapterListener<CircleItem, ArticleVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ArticleVH {
                    val binding: ItemConsultArticleBinding = ItemConsultArticleBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ArticleVH(binding)
                }

                override fun onBind(
                    holder: ArticleVH,
                    position: Int,
                    item: CircleItem?
                ) {
                    val vb = holder.viewBinding

                    // Only the bottom-bar more icon is hidden; the card's own iconMorePoint stays
                    // active and reports code 0.
                    vb.bottomBtn.iconMorePoint.visibility = View.GONE

                    item?.let {
                        // The title is shown with a fixed prefix before item.title.
                        vb.title.text = "解读：${item.title}"
                        // substring(5, 16) keeps characters 5 to 15 of createTime. For a value
                        // shaped like yyyy-MM-dd HH:mm:ss, that leaves MM-dd HH:mm. A createTime
                        // shorter than 16 characters throws StringIndexOutOfBoundsException.
                        vb.time.text = "${item.createTime.substring(5, 16)} 官方：${item.userName}"

                        // Glide decodes the image resolved by GlobalVariable.imageUrl as a bitmap
                        // and shows icon_load_error both while it loads and if it fails.
                        Glide.with(context)
                            .asBitmap()
                            .load(GlobalVariable.imageUrl(item.imgs))
                            .error(R.drawable.icon_load_error)
                            .placeholder(R.drawable.icon_load_error)
                            .into(vb.coachAnswerImg)

                        //处理 富文本
                        vb.coachTj.text = Html.fromHtml(item.content)

                        // Like and collect icons switch to their filled form only when isLike or
                        // isCollect equals 1.
                        vb.bottomBtn.likeNum.setButtonImage(if (item.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                        vb.bottomBtn.likeNum.setButtonText(item.likesCount)
                        vb.bottomBtn.commentNum.setButtonText(item.commentCount)
                        vb.bottomBtn.collectionNum.setButtonImage(if (item.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                        vb.bottomBtn.collectionNum.setButtonText(item.collectCount)
                        vb.bottomBtn.shareNum.setButtonText(item.shareCount)


                        // Reports action code 0 for the article's more icon.
                        vb.iconMorePoint.setOnClickListener {
                            mItemClickListener?.onItemClick(
                                it,
                                item,
                                SocialChildTypeEnum.QUESTIONS_RECOMMEND,
                                position,
                                -1,
                                0
                            )
                        }

                        vb.bottomBtn.likeNum.setOnClickButtonListener {
                            if (it != null) {
                                mItemClickListener?.onItemClick(
                                    it,
                                    item,
                                    type,
                                    position,
                                    -1,
                                    1
                                )
                            }
                        }

                        vb.bottomBtn.commentNum.setOnClickButtonListener {
                            if (it != null) {
                                mItemClickListener?.onItemClick(
                                    it,
                                    item,
                                    type,
                                    position,
                                    -1,
                                    2
                                )
                            }
                        }

                        vb.bottomBtn.collectionNum.setOnClickButtonListener {
                            if (it != null) {
                                mItemClickListener?.onItemClick(
                                    it,
                                    item,
                                    type,
                                    position,
                                    -1,
                                    3
                                )
                            }
                        }

                        vb.bottomBtn.shareNum.setButtonText(item.shareCount)
                        vb.bottomBtn.shareNum.setOnClickButtonListener {
                            if (it != null) {
                                mItemClickListener?.onItemClick(
                                    it,
                                    item,
                                    type,
                                    position,
                                    -1,
                                    4
                                )
                            }
                        }
                        // A tap on the whole article card reports code 5, which the listener's
                        // code list describes as the follow or article entry.
                        vb.itemCircle.setOnClickListener {
                            if (it != null) {
                                mItemClickListener?.onItemClick(
                                    it,
                                    item,
                                    type,
                                    position,
                                    -1,
                                    5
                                )
                            }
                        }

                    }
                }
            })
            .onItemViewType { position, list ->
                //选择类型
                if (type == SocialChildTypeEnum.DYNAMICS_RECOMMEND) {
                    // position and list are ignored: every row gets the view type that matches the
                    // adapter's type. For example, after submitListType(list, ARTICLES_RECOMMEND),
                    // every row returns 6 and is built as an ArticleVH.
                    DYNAMICS_RECOMMEND
                } else if(type == SocialChildTypeEnum.QUESTIONS_RECOMMEND) {
                    QUESTIONS_RECOMMEND
                } else if (type == SocialChildTypeEnum.ARTICLES_RECOMMEND) {
                    ARTICLES_RECOMMEND
                } else {
                    // Any enum value other than the three handled ones falls back to the dynamic
                    // layout.
                    DYNAMICS_RECOMMEND
                }
            }

    }


    /**
     * Each holder keeps its binding so the binders can reach views directly; the binding root
     * becomes the item view.
     */
    class DynamicVH (val viewBinding: ItemConsultDynamicBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class QuestionVH(val viewBinding: ItemConsultQuestionBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class ArticleVH(val viewBinding: ItemConsultArticleBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The single callback for every tappable control. position is the adapter position captured
     * when the row was bound, and this adapter always passes -1 for position2.
     */
    interface ItemClickListener {
        /**
         * click：更多 0  点赞 1  评论 2  收藏 3  分享 4  关注或文章条目 5  问答条目 6
         */
        fun onItemClick(view: View, item: CircleItem?, type: SocialChildTypeEnum, position: Int, position2: Int, click: Int)
    }

    /**
     * View-type ids returned by onItemViewType and registered in init. They match the numbers in
     * the class comment: 0 for dynamic, 3 for questions and 6 for articles.
     */
    companion object {
        private const val DYNAMICS_RECOMMEND = 0 //动态
        private const val QUESTIONS_RECOMMEND = 3 //问答
        private const val ARTICLES_RECOMMEND = 6 //推文
    }

}
