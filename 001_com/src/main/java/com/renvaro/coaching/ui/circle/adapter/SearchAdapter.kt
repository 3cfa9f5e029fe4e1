/*
 * Renders search results in a RecyclerView, drawing every row with one of six layouts (coaches,
 * users, courses, Q&A posts, a ranked hot list, articles) chosen by the adapter-wide type field
 * rather than by each item. Callers pick the layout through submitListType or addAllList, which
 * set type before handing the list to the base adapter. The QUESTIONS_HOT rows also read last and
 * close, which setType stores. Each binder fills its views from SearchItem fields and routes taps
 * to the single ItemClickListener with the view, item, current type, position, an item index and a
 * per-layout button code.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvaro.coaching.App.Companion.strings
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.course.SearchItem
import com.renvaro.coaching.databinding.ItemArticleBinding
import com.renvaro.coaching.databinding.ItemConsultCardBinding
import com.renvaro.coaching.databinding.ItemCourseCardBinding
import com.renvaro.coaching.databinding.ItemQuestionRecommendBinding
import com.renvaro.coaching.databinding.ItemTopicSearchBinding
import com.renvaro.coaching.databinding.ItemUserBinding
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ComUtil.Companion.checkString
import com.renvaro.coaching.widget.custom.ImgTxtLeftRight
import com.chad.library.adapter4.BaseMultiItemAdapter

class SearchAdapter : BaseMultiItemAdapter<SearchItem>() {
    /**
     * Position of the hot-list row that becomes the expand/collapse toggle instead of a title.
     * With the default 0 no toggle appears, because the when in the QUESTIONS_HOT binder matches
     * the 0 branch before it checks last.
     */
    var last = 0;
    /**
     * Chooses the toggle's label and arrow direction in the QUESTIONS_HOT binder: true gives
     * txt_64 with a 90 degree arrow, false gives txt_2 with a 270 degree arrow.
     */
    var close: Boolean = true
    /**
     * Selects the view type for every row through onItemViewType, and is passed as the detail
     * argument of each click callback so the listener knows which layout was tapped.
     */
    var type: Int = 0

    /**
     * A null num keeps the previous last, while close is always overwritten. Nothing is refreshed
     * here, so rows that are already bound keep their old toggle until they are rebound.
     */
    fun setType(num: Int?, close: Boolean) {
        if (num != null) {
            last = num
        }
        this.close = close
    }
    /**
     * type is assigned before submitList so that view-type lookups for the new rows already see
     * the new layout.
     */
    fun submitListType(list:List<SearchItem>?,type:Int){
        this.type = type
        submitList(list)
    }

    /**
     * Appends to the current list. Because view types come from this one field, a type different
     * from the current one changes the layout chosen for every row, not only for the appended
     * ones.
     */
    fun addAllList(list: MutableList<SearchItem>,type:Int) {
        this.type = type
        this.addAll(list)
    }
    /**
     * These values act both as the selector stored in type and as the view-type ids registered in
     * init, so the two sets must stay identical.
     */
    companion object {
        //搜索-助教
        const val COACH = 1;

        //搜索-用户
        const val UESR = 2;

        //搜索-课程
        const val COURSE = 3;

        //搜索-问答
        const val QA = 4;

        //搜索-热门问答
        const val QUESTIONS_HOT = 5;

        //搜索-文章
        const val ARTICLES = 6;
    }
    /**
     * Sets the starting layout, then registers one binder per constant. onItemViewType at the end
     * of the chain maps type onto those registered ids.
     */
    init {
        type = COACH
        // Coach card binder. Its taps report btnPos 0 for the card and 1 for either collect
        // button.
        addItemType(COACH, object : OnMultiItemAdapterListener<SearchItem, GroupFansVH> { // 初始化第一个 itemView
            @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): GroupFansVH {
                return GroupFansVH(
                    ItemConsultCardBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            @SuppressLint("SetTextI18n")
            override fun onBind(holder: GroupFansVH, position: Int, item: SearchItem?) {
                // Both branches set both views, because a recycled holder may still show the other
                // state. isCollect equal to 1 shows collection2 and hides collection.
                if (item?.isCollect == 1) {
                    holder.viewBinding.collection2.visibility = View.VISIBLE
                    holder.viewBinding.collection.visibility = View.GONE
                } else {
                    holder.viewBinding.collection2.visibility = View.GONE

                    holder.viewBinding.collection.visibility = View.VISIBLE
                }
                // Both collect views report the same btnPos 1, so the listener has to read
                // item.isCollect to tell a collect from an uncollect.
                holder.viewBinding.collection.setOnClickLikeListener { view ->
                    mItemClickListener?.onItemClick(view, item, type, position, -1, 1)

                }
                holder.viewBinding.collection2.setOnClickLikeListener { view ->
                    mItemClickListener?.onItemClick(view, item, type, position, -1, 1)
                }
                holder.viewBinding.coachName.text = item?.userName
                holder.viewBinding.work.text = item?.personalIntroduction
                // The first argument is the full text from data_3 and the second is the bare
                // integer price inside it. toInt drops the fraction, so 199.9 becomes 199. A null
                // videoPrice makes the second argument the text "null".
                holder.viewBinding.money.text = ComUtil.TextViewMid(
                    String.format(
                        strings(R.string.data_3),
                        item?.videoPrice?.toInt()
                    ),
                    item?.videoPrice?.toInt().toString()
                )
                // Fills data_2 with the service duration and the consultation count, in that
                // order.
                holder.viewBinding.experience.text = String.format(
                    strings(R.string.data_2), item?.serviceDuration, item?.consultationFrequency
                )
                // A single-element list, so the card is the only view given the btnPos 0 callback.
                // Views added to this list would share it.
                listOf(holder.viewBinding.card).forEach { layout ->
                    layout.setOnClickListener {
                        it?.let { it1 -> mItemClickListener?.onItemClick(it1, item, type, position, -1, 0) }
                    }
                }
                // The half-body icon path goes through GlobalVariable.imageUrl before Glide loads
                // it into the coach image.
                Glide.with(context).load(GlobalVariable.imageUrl(item?.halfBodyIcon))
                        .into(holder.viewBinding.coachImg)
            }
        }).addItemType(UESR, object : OnMultiItemAdapterListener<SearchItem, UserVH> {
            @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): UserVH {
                return UserVH(
                    ItemUserBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            // User row binder. The avatar reports btnPos 1 and the follow button reports btnPos 2.
            override fun onBind(holder: UserVH, position: Int, item: SearchItem?) {
                // A null item binds nothing, so a recycled holder keeps whatever it showed before.
                item?.let { data ->
                    holder.viewBinding.coachName.text = data?.userName
                    ComUtil.setUserIconForUrl(context, holder.viewBinding.coachImg, data?.url, 4)
                    // A null isFollow is passed to followUser as 2.
                    ComUtil.followUser(context, data?.isFollow ?: 2, holder.viewBinding.collection)
                    holder.viewBinding.coachImg.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, type, position, -1, 1)
                    }
                    holder.viewBinding.collection.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, type, position, -1, 2)
                    }
                }
            }
        }).addItemType(COURSE, object :
                OnMultiItemAdapterListener<SearchItem, CourseVH> {
            // Course card binder. btnPos codes are 0 for the card, 1 for like, 2 for comment, 3
            // for either collect view and 4 for share.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CourseVH {
                return CourseVH(
                        ItemCourseCardBinding.inflate(
                                LayoutInflater.from(context), parent, false
                        )
                )
            }

            @SuppressLint("SetTextI18n")
            override fun onBind(holder: CourseVH, position: Int, item: SearchItem?) {
                item?.let {
                    // colors and drawable are used directly as background resource ids, so each
                    // item has to carry valid resources.
                    holder.binding.card.setBackgroundResource(it.colors)
                    holder.binding.bgCourse.setBackgroundResource(it.drawable)
                    Glide.with(context).load(GlobalVariable.imageUrl(it.halfBodyIcon))
                            .into(holder.binding.coachImg)
                    holder.binding.coachName.text = checkString(it.teachName)
                    holder.binding.coachTitle.text = it.name
                    holder.binding.work.text = it.briefIntroduction

                    // Like the coach card, both collect views share one code (3 here), and the
                    // listener tells them apart by isCollect.
                    holder.binding.collection.setOnClickLikeListener { view ->
                        mItemClickListener?.onItemClick(view, item, type, position, -1, 3)
                    }
                    holder.binding.collection2.setOnClickLikeListener { view ->
                        mItemClickListener?.onItemClick(view, item, type, position, -1, 3)
                    }
                    // Toggles which collect view is shown. Both views are set in each branch for
                    // recycled holders.
                    if (it.isCollect == 1) {
                        holder.binding.collection2.visibility = View.VISIBLE
                        holder.binding.collection.visibility = View.GONE

                    } else {
                        holder.binding.collection2.visibility = View.GONE
                        holder.binding.collection.visibility = View.VISIBLE
                    }
                    holder.binding.likeNum.setButtonText(it.likeNumber)

                    // The like icon switches to the filled drawable only when isLike is exactly 1.
                    holder.binding.likeNum.setButtonImage(if (it.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                    holder.binding.commentNum.setButtonText(it.commentCount)
                    holder.binding.shareNum.setButtonText(it.shareNumber)
                    // data_5 is filled with courseNumber.
                    holder.binding.courseTime.text = String.format(
                            strings(R.string.data_5),
                            it.courseNumber
                    )
                    // A price is shown only when originalPrice is positive; otherwise the fixed
                    // txt_325 label replaces it.
                    if (it.originalPrice > 0) {
                        // The second argument is the integer part of originalPrice; for example,
                        // 49.5 passes "49", while data_42 formats the original value.
                        holder.binding.money.text = ComUtil.TextViewMid(
                                String.format(strings(R.string.data_42), it.originalPrice),
                                it.originalPrice.toInt().toString()
                        )
                    } else {
                        holder.binding.money.text = strings(R.string.txt_325)
                    }


                    // The buyer line appears only for a positive buyNumber. The else branch hides
                    // it again on recycled holders that showed it for an earlier item.
                    if (it.buyNumber > 0) {
                        holder.binding.courseBuy.text =
                                String.format(strings(R.string.data_6), it.buyNumber)
                        holder.binding.courseBuy.visibility = View.VISIBLE
                    } else {
                        holder.binding.courseBuy.visibility = View.GONE
                    }
                    // The like, comment and share buttons use ImgTxtLeftRight's own click
                    // interface. A null view in that callback is ignored, so no event is sent.
                    holder.binding.likeNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 1
                                )
                            }
                        }
                    })
                    holder.binding.commentNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 2
                                )
                            }
                        }
                    })
                    holder.binding.shareNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 4
                                )
                            }
                        }
                    })
                    // Taps on the whole card report btnPos 0.
                    holder.binding.card.setOnClickListener { view ->
                        mItemClickListener?.onItemClick(view, item, type, position, -1, 0)
                    }
                }
            }
        }).addItemType(QA, object : OnMultiItemAdapterListener<SearchItem, QuestionVH> {
            // Q&A post binder. btnPos codes are 0 more, 1 like, 2 comment, 3 collect, 4 share, 5
            // follow and 6 the whole item.
            @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuestionVH {
                // Inflates the recommended-question layout. Its userBar and bottomBtn sub-bindings
                // are filled in onBind.
                return QuestionVH(
                    ItemQuestionRecommendBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }

            override fun onBind(holder: QuestionVH, position: Int, item: SearchItem?) {
                item?.let { data ->
                    holder.viewBinding.bottomBtn.iconMorePoint.visibility = View.GONE

                    // checkString wraps the user name before display.
                    holder.viewBinding.userBar.coachName.text = checkString(data?.userName)
                    holder.viewBinding.title.text = data?.questionTitle
                    ComUtil.setUserIconForUrl(
                        context, holder.viewBinding.userBar.coachImg, data?.uiconUrl, 4
                    )
                    // The answer area is hidden when answerContent is null or empty. It is made
                    // visible again in the other branch because holders are recycled.
                    if (data?.answerContent.isNullOrEmpty()) {
                        holder.viewBinding.content.visibility = View.GONE
                    } else {
                        holder.viewBinding.content.text = data?.answerContent
                        holder.viewBinding.content.visibility = View.VISIBLE
                    }
                    holder.viewBinding.bottomBtn.commentNum.setButtonText(item?.commentCount)
                    // With a non-empty ipAddress the line is the relative time, two spaces and the
                    // address. Otherwise only the time is shown. A null createTime is passed to
                    // dateToShowTime as an empty string.
                    if (!item?.ipAddress.isNullOrEmpty()) {
                        holder.viewBinding.userBar.coachTime.text =
                            ComUtil.dateToShowTime(data?.createTime ?: "").toString() + "  " + data?.ipAddress
                    } else {
                        holder.viewBinding.userBar.coachTime.text = ComUtil.dateToShowTime(data?.createTime ?: "")
                    }
                    // As in the user row, a null isFollow is passed to followUser as 2.
                    ComUtil.followUser(
                        context, data?.isFollow ?: 2, holder.viewBinding.userBar.collection
                    )
                    // The like and collect icons switch to their filled drawables only when isLike
                    // or isCollect is exactly 1. The counts are set as given.
                    holder.viewBinding.bottomBtn.likeNum.setButtonImage(if (item?.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                    holder.viewBinding.bottomBtn.likeNum.setButtonText(data?.likesCount)
                    holder.viewBinding.bottomBtn.collectionNum.setButtonImage(if (item?.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                    holder.viewBinding.bottomBtn.collectionNum.setButtonText(data?.collectCount)
                    // This listener is attached even though the same bind hides iconMorePoint, so
                    // it fires only if the view is shown again somewhere else.
                    holder.viewBinding.bottomBtn.iconMorePoint.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, type, position, -1,0)
                    }
                    holder.viewBinding.bottomBtn.likeNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 1
                                )
                            }
                        }
                    })
                    holder.viewBinding.bottomBtn.commentNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 2
                                )
                            }
                        }
                    })
                    holder.viewBinding.bottomBtn.collectionNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 3
                                )
                            }
                        }
                    })
                    holder.viewBinding.bottomBtn.shareNum.setButtonText(data?.shareCount)
                    holder.viewBinding.bottomBtn.shareNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 4
                                )
                            }
                        }
                    })
                    // The follow button in the user bar reports 5 and the whole item reports 6. In
                    // the article layout, 5 means the whole item instead.
                    holder.viewBinding.userBar.collection.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, type, position, -1,5)
                    }
                    holder.viewBinding.itemQuestion.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, type, position, -1,6)
                    }
                }
            }
        }).addItemType(QUESTIONS_HOT, object : OnMultiItemAdapterListener<SearchItem, QuestionHotVH> {
            // Declared on this listener object. The toggle branch below reads the adapter's close,
            // which setType sets, through an explicit this@SearchAdapter qualifier.
            var close: Boolean = true
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuestionHotVH {
                return QuestionHotVH(ItemTopicSearchBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Binds a ranked hot-list row. The rank shown is position plus one, so position 0
            // reads "1".
            override fun onBind(holder: QuestionHotVH, position: Int, item: SearchItem?) {
                holder.binding.titleNum.text = (position + 1).toString()
                holder.binding.titleContent.text = item?.name
                // Every bind first restores the plain look (no toggle, title visible, no badge,
                // grey number) so that a recycled holder does not keep the decorations of another
                // position.
                holder.binding.more.visibility = View.GONE
                holder.binding.title.visibility = View.VISIBLE
                holder.binding.workImg.visibility = View.GONE
                holder.binding.titleNum.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
                // The first three positions get the boom, hot and new badges, each with its own
                // number colour. Branches are tried in order, so a last of 0, 1 or 2 is caught by
                // the badge branch and no toggle is drawn.
                when (position) {
                    0 -> {
                        holder.binding.workImg.visibility = View.VISIBLE
                        Glide.with(context).load(R.drawable.word_boom).into(holder.binding.workImg)
                        holder.binding.titleNum.setTextColor(ContextCompat.getColor(context, R.color.colorFF9F46))
                    }

                    1 -> {
                        holder.binding.workImg.visibility = View.VISIBLE
                        Glide.with(context).load(R.drawable.word_hot).into(holder.binding.workImg)
                        holder.binding.titleNum.setTextColor(ContextCompat.getColor(context, R.color.colorFFCD69))
                    }

                    2 -> {
                        holder.binding.workImg.visibility = View.VISIBLE
                        Glide.with(context).load(R.drawable.word_new).into(holder.binding.workImg)
                        holder.binding.titleNum.setTextColor(ContextCompat.getColor(context, R.color.colorD7EB61))
                    }

                    // For example, with last = 10, position 10 hides the title and shows the
                    // "more" view. With close true it reads txt_64 and the arrow is rotated 90
                    // degrees, otherwise txt_2 and 270 degrees. The rank number and badge keep the
                    // defaults set above.
                    last -> {
                        if (this@SearchAdapter.close) {
                            holder.binding.more.visibility = View.VISIBLE
                            holder.binding.title.visibility = View.GONE
                            holder.binding.moreTv.text = strings(R.string.txt_64)
                            holder.binding.moreIv.rotation=90f
                        } else {
                            holder.binding.more.visibility = View.VISIBLE
                            holder.binding.title.visibility = View.GONE
                            holder.binding.moreTv.text = strings(R.string.txt_2)
                            holder.binding.moreIv.rotation=270f
                        }
                    }

                    else -> {
                        // Repeats the defaults for ordinary rows, which the reset above already
                        // applied.
                        holder.binding.more.visibility = View.GONE
                        holder.binding.title.visibility = View.VISIBLE
                        holder.binding.workImg.visibility = View.GONE
                        holder.binding.titleNum.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
                    }
                }
                // Only the title view gets a listener here, and this callback passes itemPos 0 and
                // btnPos 0, where the other layouts pass itemPos -1. The "more" view is given no
                // listener in this binder.
                holder.binding.title.setOnClickListener {
                    mItemClickListener?.onItemClick(it, item, type, position,0,0)
                }
            }
        }).addItemType(ARTICLES, object : OnMultiItemAdapterListener<SearchItem, ArticleVH> {
            // Article binder. btnPos codes are 0 more, 1 like, 2 comment, 3 collect, 4 share and 5
            // the whole card.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ArticleVH {
                return ArticleVH(
                    ItemArticleBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            // A null item binds nothing, so a recycled holder keeps its previous content.
            @SuppressLint("SetTextI18n")
            override fun onBind(holder: ArticleVH, position: Int, item: SearchItem?) {
                item?.let {
                    holder.viewBinding.coachAnswerContent.text = it.articleAbstract
                    holder.viewBinding.title.text = it.title
                    // Takes characters 5 to 15 of createTime, so a "yyyy-MM-dd HH:mm:ss" value
                    // shows as "MM-dd HH:mm". createTime must be at least 16 characters long, or
                    // substring throws. The user name follows after two spaces.
                    holder.viewBinding.time.text =
                        it.createTime.substring(5, 16) + "  " + it?.userName
                    // The imgs value from the item is handed to ComUtil.setImageViewForUrl for the
                    // article image.
                    ComUtil.setImageViewForUrl(context, holder.viewBinding.coachAnswerImg, it.imgs)
                    // The coachTj view is hidden on every article row.
                    holder.viewBinding.coachTj.visibility = View.GONE
                    // As in the Q&A layout, the filled like and collect icons appear only for
                    // values equal to 1.
                    holder.viewBinding.bottomBtn.likeNum.setButtonImage(if (item?.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                    holder.viewBinding.bottomBtn.likeNum.setButtonText(it.likesCount)

                    holder.viewBinding.bottomBtn.commentNum.setButtonText(it.commentCount)
                    holder.viewBinding.bottomBtn.collectionNum.setButtonImage(if (item?.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                    holder.viewBinding.bottomBtn.collectionNum.setButtonText( it.collectCount)
                    holder.viewBinding.bottomBtn.shareNum.setButtonText(it.shareCount)

                    // Unlike the Q&A binder, this one leaves iconMorePoint visible, and its tap
                    // reports btnPos 0.
                    holder.viewBinding.bottomBtn.iconMorePoint.setOnClickListener {view->
                        mItemClickListener?.onItemClick(view, item, type, position, -1,0)
                    }
                    holder.viewBinding.bottomBtn.likeNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 1
                                )
                            }
                        }
                    })
                    holder.viewBinding.bottomBtn.commentNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 2
                                )
                            }
                        }
                    })
                    holder.viewBinding.bottomBtn.collectionNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 3
                                )
                            }
                        }
                    })
                    holder.viewBinding.bottomBtn.shareNum.setOnClickButtonListener(object :
                            ImgTxtLeftRight.OnClickButtonListener {
                        override fun onClickButton(view: View?) {
                            view?.let {
                                mItemClickListener?.onItemClick(
                                        it, item, type, position, -1, 4
                                )
                            }
                        }
                    })
                    // Taps on the whole article item report btnPos 5.
                    holder.viewBinding.itemCircle.setOnClickListener {
                        mItemClickListener?.onItemClick(it, item, type, position, -1,5)
                    }

                }
            }
        }).onItemViewType { position, list ->
            when (type) {
                // The lambda ignores both position and list, so every row gets the layout of the
                // current type. For example, type 4 draws every row as a Q&A post, and an unknown
                // value such as 9 falls back to COACH.
                COACH -> COACH
                UESR -> UESR
                COURSE -> COURSE
                QA -> QA
                QUESTIONS_HOT -> QUESTIONS_HOT
                ARTICLES -> ARTICLES
                else -> COACH
            }
        }
    }

    /**
     * Holder for the coach card layout. Its binding is exposed as viewBinding.
     */
    class GroupFansVH(val viewBinding: ItemConsultCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for the user row layout. Its binding is exposed as viewBinding.
     */
    class UserVH(val viewBinding: ItemUserBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 系列课程
     */
    class CourseVH(val binding: ItemCourseCardBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * 精品问答
     */
    class QuestionVH(val viewBinding: ItemQuestionRecommendBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 圈子
     */
    class ArticleVH(val viewBinding: ItemArticleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 热门问答
     */
    class QuestionHotVH(val binding: ItemTopicSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * item的点击事件
     */
    var mItemClickListener: SearchAdapter.ItemClickListener? = null

    /**
     * Stores the only callback receiver. Until this is called, each tap handler's safe call on
     * mItemClickListener sends nothing.
     */
    fun setOnClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
    }

    /**
     * detail always receives the adapter's current type. itemPos is -1 everywhere except the
     * hot-list title, which sends 0. The meaning of btnPos depends on the layout, so a handler
     * must read detail before it interprets btnPos.
     */
    interface ItemClickListener {
        /**
         * @param data     回调所要携带的信息
         * @param detail   内容类型
         * @param position item的位置
         * @param btnPos   操作的位置  一个item中包含多个btn、layout  点击时会回调这个接口
         */
        fun onItemClick(
            view: View,
            data: SearchItem?,
            detail: Int,
            position: Int,
            itemPos: Int,
            btnPos: Int
        )
    }
}
