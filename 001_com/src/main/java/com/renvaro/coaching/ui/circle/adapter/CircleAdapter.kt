/*
 * Renders the lists of the social circle screens (dynamics, questions, articles, fans, follows and
 * a like ranking) from one list of CircleItem rows. One adapter-wide SocialChildTypeEnum, stored
 * in type by submitListType, addAllList or addOne, decides the view type of every row. Each view
 * type is registered in init with its own holder, layout binding and bind routine. The bind
 * routines fill texts, icons and visibility from the item, then tag each tappable view with a
 * ClickJumpEnum value through registerListenerCom, registerListenerImgTxt or a direct click
 * lambda, so taps reach the one CircleItemClickListener given to setOnClickListener.
 */
package com.renvaro.coaching.ui.circle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.Type
import com.renvaro.coaching.databinding.ItemArticleBinding
import com.renvaro.coaching.databinding.ItemCircleAdmireBinding
import com.renvaro.coaching.databinding.ItemCircleFansBinding
import com.renvaro.coaching.databinding.ItemDynamicBinding
import com.renvaro.coaching.databinding.ItemDynamicMineBinding
import com.renvaro.coaching.databinding.ItemQuestionFollowBinding
import com.renvaro.coaching.databinding.ItemQuestionMineBinding
import com.renvaro.coaching.databinding.ItemQuestionRecommendBinding
import com.renvaro.coaching.databinding.ItemTopicBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.utils.ComUtil.Companion.CircleItemClickListener
import com.renvaro.coaching.utils.ComUtil.Companion.checkString
import com.renvaro.coaching.utils.ComUtil.Companion.dateToShowTime
import com.renvaro.coaching.utils.ComUtil.Companion.followQuestion
import com.renvaro.coaching.utils.ComUtil.Companion.followUser
import com.renvaro.coaching.utils.ComUtil.Companion.loadMoreImages
import com.renvaro.coaching.utils.ComUtil.Companion.registerListenerCom
import com.renvaro.coaching.utils.ComUtil.Companion.registerListenerImgTxt
import com.renvaro.coaching.utils.ComUtil.Companion.setImageViewForUrl
import com.renvaro.coaching.utils.ComUtil.Companion.setUserIconForUrl
import com.renvaro.coaching.utils.TextColorUtil
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Built on the multi-item adapter from the adapter4 library: each addItemType call pairs a view
 * type id with a listener that creates and binds its holder, and onItemViewType picks the id for a
 * row.
 */
class CircleAdapter : BaseMultiItemAdapter<CircleItem>() {

    /**
     * Stays null until setOnClickListener is called. The register helpers receive the value this
     * field holds at bind time, so rows bound before the listener is set got null. The lambdas in
     * onPublicDynamic, onPublicDynamicEx and the nested adapters read the field at click time
     * instead.
     */
    private var mClickListener: CircleItemClickListener? = null

    /**
     * 获取当前类型
     */
    lateinit var type: SocialChildTypeEnum

    /**
     * Each addItemType returns the adapter, so the registrations chain. The view type function
     * only reads type when RecyclerView asks for a row's type, so assigning the default type at
     * the end of init is early enough.
     */
    init {
        // The recommend and follow dynamic lists share one layout and one bind routine,
        // onBindDynamic. Only their view type ids differ.
        addItemType(DYNAMICS_RECOMMEND, object : OnMultiItemAdapterListener<CircleItem, DynamicVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DynamicVH {
                // attachToRoot is false because RecyclerView attaches the holder's root view
                // itself. Inflating against parent still applies the parent's layout params.
                return DynamicVH(ItemDynamicBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Delegates to onBindDynamic, which tolerates a null item by leaving the texts as they
            // were.
            override fun onBind(holder: DynamicVH, position: Int, item: CircleItem?) {
                onBindDynamic(holder, position, item)
            }
        }).addItemType(DYNAMICS_FOLLOW, object : OnMultiItemAdapterListener<CircleItem, DynamicVH> {
            // Same inflation as the recommend dynamic row, so both ids use the DynamicVH holder.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DynamicVH {
                return DynamicVH(ItemDynamicBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Same bind path as the recommend dynamic row. Any change in onBindDynamic affects
            // both lists.
            override fun onBind(holder: DynamicVH, position: Int, item: CircleItem?) {
                onBindDynamic(holder, position, item)
            }
        }).addItemType(DYNAMICS_MINE, object : OnMultiItemAdapterListener<CircleItem, DynamicMineVH> {
            // The personal dynamic list uses its own layout, which has date labels, an add-entry
            // area and a publicDy block with its own bottom bar.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DynamicMineVH {
                return DynamicMineVH(ItemDynamicMineBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: DynamicMineVH, position: Int, item: CircleItem?) {
                // A null item binds nothing, so a recycled holder keeps whatever the previous row
                // showed.
                val viewBinding = holder.viewBinding
                item?.let {
                    // showType 1 marks an add-entry row: the add area replaces the dynamic content
                    // and only the add icon is wired, with the DYNAMICS_ADD tag. Any other
                    // showType renders a normal dynamic.
                    if (it.showType == 1) {
                        viewBinding.add.isVisible()
                        viewBinding.dynamic.isGone()
                        // The add icon reports the item and position so the listener can open the
                        // add screen for this row.
                        registerListenerCom(mClickListener, viewBinding.addIcon, it, type, position, ClickJumpEnum.DYNAMICS_ADD)
                    } else {
                        // The top connecting line is hidden only on the first row (position 0).
                        // Setting it in both cases matters because holders are recycled between
                        // positions.
                        viewBinding.topLine.visibility = if (position > 0) View.VISIBLE else View.GONE
                        viewBinding.add.isGone()
                        viewBinding.dynamic.isVisible()
                        // Assumes createTime is laid out year-month-day with separators: indices 8
                        // and 9 are the day, and indices 5 and 6 (the next line) the month,
                        // followed by the 月 suffix. A createTime shorter than 10 characters makes
                        // substring throw StringIndexOutOfBoundsException.
                        viewBinding.day.text = it.createTime.substring(8, 10)
                        // Month label: characters at indices 5 and 6 of createTime, then the month
                        // suffix.
                        viewBinding.month.text = it.createTime.substring(5, 7) + "月"
                        // Fills the shared publicDy block and its mine-style bottom bar for this
                        // personal dynamic.
                        onPublicDynamicEx(holder, position, it)
                    }
                }
            }

            /**
             *  是否独占一行
             */
            override fun isFullSpanItem(itemType: Int): Boolean {
                // Returning true makes this row take the whole width when the RecyclerView uses a
                // grid or staggered layout manager. With a linear layout manager it has no effect.
                return true
            }

        }).addItemType(QUESTIONS_RECOMMEND, object : OnMultiItemAdapterListener<CircleItem, QuestionVH> {
            // Recommended questions show the top answer with a user bar and a four-button bottom
            // bar.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuestionVH {
                return QuestionVH(ItemQuestionRecommendBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Binds an answer card. Every visibility is set in both branches because holders are
            // reused across rows.
            override fun onBind(holder: QuestionVH, position: Int, item: CircleItem?) {
                val viewBinding = holder.viewBinding
                item?.let {
                    // checkString wraps userName before display.
                    viewBinding.userBar.coachName.text = checkString(it.userName)
                    viewBinding.title.text = it.questionTitle
                    // Loads the answerer's avatar from uiconUrl into the user bar image.
                    setUserIconForUrl(context, viewBinding.userBar.coachImg, it.uiconUrl, 999)
                    // The answer text view is hidden when answerContent is null or empty and shown
                    // otherwise. Resetting it to visible matters after a recycled holder hid it.
                    if (it.answerContent.isNullOrEmpty()) {
                        viewBinding.content.isGone()
                    } else {
                        viewBinding.content.text = it.answerContent
                        viewBinding.content.isVisible()
                    }
                    // DataTools.id is compared with the item's userId. For someone else's answer,
                    // the more button reports feedback and the follow and avatar buttons are
                    // wired. For the user's own answer, the follow button is hidden and the more
                    // button reports ANSWER_DELETE.
                    if (DataTools.id != it.userId) {
                        viewBinding.userBar.collection.isVisible()
                        registerListenerCom(mClickListener, viewBinding.bottomBtn.iconMorePoint, it, type, position, ClickJumpEnum.ANSWER_FEEDBACK)
                        registerListenerCom(mClickListener, viewBinding.userBar.collection, it, type, position, ClickJumpEnum.USER_FOLLOW)
                        registerListenerCom(mClickListener, viewBinding.userBar.coachImg, it, type, position, ClickJumpEnum.USER_ICON)
                    } else {
                        // On the user's own answer only the more button is wired. The avatar keeps
                        // any listener a recycled holder set earlier.
                        viewBinding.userBar.collection.isGone()
                        //删除回答
                        registerListenerCom(mClickListener, viewBinding.bottomBtn.iconMorePoint, it, type, position, ClickJumpEnum.ANSWER_DELETE)
                    }
                    //关注用户
                    context.followUser(it.isFollowUser,viewBinding.userBar.collection)
                    // With no question time, the time label shows only ipAddress. Otherwise it
                    // shows the word_21 text, the formatted time from dateToShowTime, two spaces
                    // and the ipAddress.
                    if (it.questionCreateTime.isNullOrEmpty()) {
                        viewBinding.userBar.coachTime.text = it.ipAddress
                    } else {
                        // Built as prefix string, then the relative time from dateToShowTime, then
                        // two spaces, then ipAddress.
                        viewBinding.userBar.coachTime.text = "${App.strings(R.string.word_21)}${dateToShowTime(it.questionCreateTime)}  ${it.ipAddress}"
                    }
                    // Like count and icon: isLike 1 shows the filled like drawable, and any other
                    // value shows the outline one.
                    viewBinding.bottomBtn.likeNum.setButtonText(it.likesCount)
                    viewBinding.bottomBtn.likeNum.setButtonImage(if (it.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)

                    // Comment, collect and share counts follow. isCollect 1 picks the filled
                    // collect drawable.
                    viewBinding.bottomBtn.commentNum.setButtonText(it.commentCount)
                    viewBinding.bottomBtn.collectionNum.setButtonImage(if (it.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                    viewBinding.bottomBtn.collectionNum.setButtonText(it.collectCount)
                    viewBinding.bottomBtn.shareNum.setButtonText(it.shareCount)
                    // The image-and-text buttons go through registerListenerImgTxt, while plain
                    // views go through registerListenerCom. Each gets the answer tag matching its
                    // button.
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.likeNum, it, type, position, ClickJumpEnum.ANSWER_LIKE)
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.commentNum, it, type, position, ClickJumpEnum.ANSWER_COMMENT)
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.collectionNum, it, type, position, ClickJumpEnum.ANSWER_COLLECT)
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.shareNum, it, type, position, ClickJumpEnum.ANSWER_SHARE)
                    //跳转问题详情页
                    registerListenerCom(mClickListener, viewBinding.itemQuestion, it, type, position, ClickJumpEnum.QUESTIONS_DETAIL)
                }
            }
        }).addItemType(QUESTIONS_HOT, object : OnMultiItemAdapterListener<CircleItem, QuestionHotVH> {
            // 热门话题列表是否处于收起状态
            var close = true

            // The hot block holds a title image and a nested list, reused for both the hot topic
            // and the hot question sections.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuestionHotVH {
                return QuestionHotVH(ItemTopicBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Position 0 renders the hot topic section and every other position the hot question
            // section. The close flag lives on this single listener object, so every hot-topic row
            // and every rebind shares it: a rebind after expanding keeps close false while showing
            // the collapsed six entries.
            override fun onBind(holder: QuestionHotVH, position: Int, item: CircleItem?) {
                val viewBinding = holder.viewBinding
                item?.let {
                    // Only the first row of the hot list is the topic section.
                    if (0 == position) {
                        //热门话题
                        val mAdapter = TopicAdapter()
                        // A new TopicAdapter and layout manager are created on every bind, so the
                        // nested list starts from scratch each time the row is bound.
                        viewBinding.topicList.apply {
                            layoutManager = LinearLayoutManager(this@CircleAdapter.context)
                            adapter = mAdapter
                        }
                        // Glide loads the section's title drawable. DiskCacheStrategy.DATA caches
                        // the source data on disk.
                        Glide.with(context).load(R.drawable.word_hot_topic).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewBinding.titleImg)
                        // With more than five topics, only the first six are shown (subList(0, 6),
                        // indices 0 to 5) and index 5 is passed with close. For example, 9 topics
                        // show 6 rows and a tap on row 5 expands them. With five or fewer, the
                        // full list is shown with 0.
                        if (it.typeList.size > 5) {
                            mAdapter.setType(5, close)
                            mAdapter.submitList(it.typeList.subList(0, 6))
                        } else {
                            // Five or fewer topics have no row at index 5, so the expand branch
                            // below can never trigger for them.
                            mAdapter.setType(0, close)
                            mAdapter.submitList(it.typeList)
                        }
                        // Handles taps inside the topic list: expanding, collapsing, or forwarding
                        // the topic tap to the outer listener.
                        mAdapter.setOnItemClickListener { adapter, _, childPosition ->
                            if (close && 5 == childPosition) {
                                // Expanding copies all topics and appends an extra Type entry,
                                // passing its index (list.size - 1) to setType. For 9 topics, the
                                // list grows to 10 and setType gets 9. The list reaches this point
                                // only when it had at least six topics, which keeps the later
                                // subList(0, 6) in range.
                                close = false
                                val list = mutableListOf<Type>()
                                list.addAll(it.typeList)
                                list.add(Type(0, 0L, ""))
                                mAdapter.setType(list.size - 1, close)
                                mAdapter.submitList(list)
                                // Redraws every nested row after the list and setType value
                                // change.
                                mAdapter.notifyDataSetChanged()
                            } else {
                                // While expanded, a tapped entry whose hotScore is 0 is treated as
                                // the collapse row. Any other tapped entry falls through to the
                                // topic jump.
                                if (!close) {
                                    val item = adapter.getItem(childPosition)
                                    if (item != null && item.hotScore == 0) {
                                        //收缩
                                        close = true
                                        mAdapter.setType(5, close)
                                        mAdapter.submitList(it.typeList.subList(0, 6))
                                        mAdapter.notifyDataSetChanged()
                                        // Returning here keeps the collapse tap from also being
                                        // forwarded as a topic click.
                                        return@setOnItemClickListener
                                    }
                                }
                                //点击topic 跳转
                                mClickListener?.onItemClick(it, type, parentPosition = position, childPosition = childPosition, tag = ClickJumpEnum.QUESTIONS_HOT_TOPIC)
                            }
                        }
                    } else {
                        //热门问题
                        viewBinding.topicList.apply {
                            // The hot question section reuses the same RecyclerView with a fresh
                            // vertical linear layout manager and a new PageAdapter on each bind.
                            layoutManager = LinearLayoutManager(this@CircleAdapter.context)
                        }
                        // The local name adapter shadows the outer one, hence this.adapter inside
                        // apply.
                        val adapter = PageAdapter()
                        viewBinding.topicList.apply {
                            this.adapter = adapter
                        }
                        // Same Glide call as the topic section but with the hot question title
                        // drawable.
                        Glide.with(context).load(R.drawable.word_hot_question).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewBinding.titleImg)
                        // pageUtils may be null, in which case null is submitted to the nested
                        // adapter.
                        adapter.submitList(it.pageUtils?.list)

                        // A tap on a hot question forwards the outer item, this row's position and
                        // the tapped child index with the QUESTIONS_HOT tag.
                        adapter.setOnItemClickListener { _, _, childPosition ->
                            mClickListener?.onItemClick(it, type, parentPosition = position, childPosition = childPosition, tag = ClickJumpEnum.QUESTIONS_HOT)
                        }
                    }
                }
            }

            // The hot block always spans the full row width in grid-style layouts.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

        }).addItemType(QUESTIONS_FOLLOW, object : OnMultiItemAdapterListener<CircleItem, QuestionFollowVH> {
            // The followed questions list mixes question cards and answer cards in one layout,
            // switching between its itemQuestion and itemAnswer areas.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuestionFollowVH {
                return QuestionFollowVH(ItemQuestionFollowBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // answerId decides the card. Zero or negative means a bare question, for example
            // answerId 0 or -1. Any positive id means an answer to show.
            override fun onBind(holder: QuestionFollowVH, position: Int, item: CircleItem?) {
                val viewBinding = holder.viewBinding
                item?.let {
                    // Uses <= 0, whereas the QUESTIONS_MINE row tests == 0, so a negative answerId
                    // counts as a question here only.
                    if (0L >= it.answerId) {
                        //问题
                        viewBinding.itemAnswer.isGone()
                        viewBinding.itemQuestion.isVisible()
                        // Question card: title, description and the follow button state come from
                        // the item.
                        viewBinding.questionTitle.text = it.questionTitle
                        viewBinding.questionDescription.text = it.questionDescription
                        //关注问题
                        context.followQuestion(it.isFollow, viewBinding.questionBtn.iconCollection, viewBinding.questionBtn.collection2)

                        // The follow button on a followed question reports QUESTIONS_FOLLOW_QA.
                        // The QUESTIONS_MINE row reports QUESTIONS_FOLLOW for the same button.
                        registerListenerCom(mClickListener, viewBinding.questionBtn.collection, it, type, position, ClickJumpEnum.QUESTIONS_FOLLOW_QA)
                        //问题详情
                        registerListenerCom(mClickListener, viewBinding.itemQuestion, it, type, position, ClickJumpEnum.QUESTIONS_DETAIL)
                        //添加回答
                        registerListenerCom(mClickListener, viewBinding.questionBtn.answer, it, type, position, ClickJumpEnum.ANSWER_ADD)
                        //问题 分享
                        registerListenerCom(mClickListener, viewBinding.questionBtn.share, it, type, position, ClickJumpEnum.QUESTIONS_SHARE)
                        //删除问题
                        if (DataTools.id == it.userId) {
                            // The delete button appears only when the question's userId equals
                            // DataTools.id, and only then is it wired.
                            viewBinding.deleteBtn2.isVisible()
                            registerListenerCom(mClickListener, viewBinding.deleteBtn2, it, type, position, ClickJumpEnum.QUESTIONS_DELETE)
                        } else {
                            // Hidden for other users' questions. A recycled holder may keep its
                            // earlier listener, but the hidden view cannot be tapped.
                            viewBinding.deleteBtn2.isGone()
                        }
                    } else {
                        //回答
                        viewBinding.userBar.coachName.text = checkString(it.userName)
                        // Answer card: avatar and name come from the answerer, and the
                        // own-versus-other split matches the recommend row.
                        setUserIconForUrl(context, viewBinding.userBar.coachImg, it.uiconUrl, 999)
                        // For others' answers, the more button reports feedback and the avatar and
                        // follow buttons are wired. For the user's own answer, the follow button
                        // is hidden and the more button reports ANSWER_DELETE.
                        if (DataTools.id != it.userId) {
                            viewBinding.userBar.collection.isVisible()
                            //回答举报
                            registerListenerCom(mClickListener, viewBinding.bottomBtn.iconMorePoint, it, type, position, ClickJumpEnum.ANSWER_FEEDBACK)
                            //进入个人中心
                            registerListenerCom(mClickListener, viewBinding.userBar.coachImg, it, type, position, ClickJumpEnum.USER_ICON)
                            //关注用户
                            registerListenerCom(mClickListener, viewBinding.userBar.collection, it, type, position, ClickJumpEnum.USER_FOLLOW)

                        } else {
                            // Own answer: no follow button, and the more button deletes.
                            viewBinding.userBar.collection.isGone()
                            //删除回答
                            registerListenerCom(mClickListener, viewBinding.bottomBtn.iconMorePoint, it, type, position, ClickJumpEnum.ANSWER_DELETE)
                        }
                        //关注用户
                        context.followUser(it.isFollowUser,viewBinding.userBar.collection)
                        // The time label uses answerCreateTime here rather than
                        // questionCreateTime. An empty value leaves only ipAddress.
                        if (it.answerCreateTime.isNullOrEmpty()) {
                            viewBinding.userBar.coachTime.text = it.ipAddress
                        } else {
                            viewBinding.userBar.coachTime.text = "${App.strings(R.string.word_21)}${dateToShowTime(it.answerCreateTime)}  ${it.ipAddress}"
                        }
                        // The answer area is shown and the question area hidden, the reverse of
                        // the question branch, so a recycled holder swaps cleanly.
                        viewBinding.itemAnswer.isVisible()
                        viewBinding.itemQuestion.isGone()
                        viewBinding.answerTitle.text = it.questionTitle
                        // The answer body is hidden when answerContent is null or empty.
                        if (it.answerContent.isNullOrEmpty()) {
                            viewBinding.content.isGone()
                        } else {
                            viewBinding.content.text = it.answerContent
                            viewBinding.content.isVisible()
                        }
                        // Like and collect icons use the same isLike and isCollect rule of 1 for
                        // the filled drawable.
                        viewBinding.bottomBtn.likeNum.setButtonImage(if (it.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                        viewBinding.bottomBtn.likeNum.setButtonText(it.likesCount.toString())

                        viewBinding.bottomBtn.commentNum.setButtonText(it.commentCount)
                        viewBinding.bottomBtn.collectionNum.setButtonImage(if (it.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                        viewBinding.bottomBtn.collectionNum.setButtonText(it.collectCount.toString())
                        viewBinding.bottomBtn.shareNum.setButtonText(it.shareCount)
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.likeNum, it, type, position, ClickJumpEnum.ANSWER_LIKE)
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.commentNum, it, type, position, ClickJumpEnum.ANSWER_COMMENT)
                        // In this row the collect button reports QUESTIONS_USER_FOLLOW, while the
                        // recommend and mine rows report ANSWER_COLLECT for it, so the listener
                        // must handle this tag for that button.
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.collectionNum, it, type, position, ClickJumpEnum.QUESTIONS_USER_FOLLOW)
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.shareNum, it, type, position, ClickJumpEnum.ANSWER_SHARE)
                        //跳转问题详情页
                        registerListenerCom(mClickListener, viewBinding.itemAnswer, it, type, position, ClickJumpEnum.QUESTIONS_DETAIL)
                    }
                }
            }

            /**
             *  是否独占一行
             */
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

        }).addItemType(QUESTIONS_MINE, object : OnMultiItemAdapterListener<CircleItem, QuestionMineVH> {
            // The user's own questions and answers share one layout with separate question and
            // answer areas.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuestionMineVH {
                return QuestionMineVH(ItemQuestionMineBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // answerId exactly 0 shows the question card. Every other value, negative ones
            // included, shows the answer card.
            override fun onBind(holder: QuestionMineVH, position: Int, item: CircleItem?) {
                val viewBinding = holder.viewBinding
                item?.let {
                    // Question branch of the user's own list: delete is always visible because
                    // every question here belongs to the user.
                    if (0L == it.answerId) {
                        //问题
                        viewBinding.itemAnswer.isGone()
                        viewBinding.itemQuestion.isVisible()
                        viewBinding.deleteBtn2.isVisible()
                        viewBinding.questionTitle.text = it.questionTitle
                        viewBinding.questionDescription.text = it.questionDescription
                        //关注问题
                        context.followQuestion(it.isFollow, viewBinding.questionBtn.iconCollection, viewBinding.questionBtn.collection2)
                        // The follow button reports QUESTIONS_FOLLOW, along with the detail,
                        // answer, share and delete tags wired below.
                        registerListenerCom(mClickListener, viewBinding.questionBtn.collection, it, type, position, ClickJumpEnum.QUESTIONS_FOLLOW)
                        //问题详情
                        registerListenerCom(mClickListener, viewBinding.itemQuestion, it, type, position, ClickJumpEnum.QUESTIONS_DETAIL)
                        //添加回答
                        registerListenerCom(mClickListener, viewBinding.questionBtn.answer, it, type, position, ClickJumpEnum.ANSWER_ADD)
                        //分享问题
                        registerListenerCom(mClickListener, viewBinding.questionBtn.share, it, type, position, ClickJumpEnum.QUESTIONS_SHARE)
                        //删除问题
                        registerListenerCom(mClickListener, viewBinding.deleteBtn2, it, type, position, ClickJumpEnum.QUESTIONS_DELETE)
                    } else {
                        //回答
                        viewBinding.userBar.collection.isGone()
                        // Answer branch: the follow button is hidden because the answers are the
                        // user's own, and the question area and delete button are hidden as well.
                        viewBinding.itemAnswer.isVisible()
                        viewBinding.itemQuestion.isGone()
                        viewBinding.deleteBtn2.isGone()
                        viewBinding.userBar.coachName.text = checkString(it.userName)
                        // Reads uIconUrl, a different field from the uiconUrl used by the other
                        // question rows.
                        setUserIconForUrl(context, viewBinding.userBar.coachImg, it.uIconUrl, 999)
                        // Uses createTime and a different label order: the formatted time, then
                        // the txt_314 text, two spaces and ipAddress. An empty createTime leaves
                        // only ipAddress.
                        if (it.createTime.isNullOrEmpty()) {
                            viewBinding.userBar.coachTime.text = it.ipAddress
                        } else {
                            viewBinding.userBar.coachTime.text = "${dateToShowTime(it.createTime)}${App.strings(R.string.txt_314)}  ${it.ipAddress}"
                        }
                        viewBinding.answerTitle.text = it.questionTitle
                        // The answer body comes from content, not answerContent as in the other
                        // answer cards, and is hidden when empty.
                        if (it.content.isNullOrEmpty()) {
                            viewBinding.content.isGone()
                        } else {
                            viewBinding.content.text = it.content
                            viewBinding.content.isVisible()
                        }
                        viewBinding.bottomBtn.likeNum.setButtonImage(if (it.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                        viewBinding.bottomBtn.likeNum.setButtonText(it.likesCount)
                        viewBinding.bottomBtn.commentNum.setButtonText(it.commentCount)
                        viewBinding.bottomBtn.collectionNum.setButtonImage(if (it.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                        viewBinding.bottomBtn.collectionNum.setButtonText(it.collectCount)
                        viewBinding.bottomBtn.shareNum.setButtonText(it.shareCount)
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.likeNum, it, type, position, ClickJumpEnum.ANSWER_LIKE)
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.commentNum, it, type, position, ClickJumpEnum.ANSWER_COMMENT)
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.collectionNum, it, type, position, ClickJumpEnum.ANSWER_COLLECT)
                        registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.shareNum, it, type, position, ClickJumpEnum.ANSWER_SHARE)
                        //跳转问题详情页
                        registerListenerCom(mClickListener, viewBinding.itemAnswer, it, type, position, ClickJumpEnum.QUESTIONS_DETAIL)
                        // The more button always reports ANSWER_DELETE, since only the user's own
                        // answers appear here.
                        registerListenerCom(mClickListener, viewBinding.bottomBtn.iconMorePoint, it, type, position, ClickJumpEnum.ANSWER_DELETE)
                    }
                }
            }

            /**
             *  是否独占一行
             */
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        }).addItemType(ARTICLES_RECOMMEND, object : OnMultiItemAdapterListener<CircleItem, ArticleVH> {
            // One article layout serves the recommend list and the article category lists that map
            // to it.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ArticleVH {
                return ArticleVH(ItemArticleBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // coachTj is hidden before the null check, so it stays hidden even when the item is
            // null.
            override fun onBind(holder: ArticleVH, position: Int, item: CircleItem?) {
                val viewBinding = holder.viewBinding
                viewBinding.coachTj.isGone()
                item?.let {
                    viewBinding.coachAnswerContent.text = it.articleAbstract
                    viewBinding.title.text = it.title
                    // The time label takes createTime from index 5 up to, but not including, 16:
                    // eleven characters after the year, for a value laid out year-month-day then
                    // time. The author name follows after two spaces. createTime shorter than 16
                    // characters makes substring throw.
                    viewBinding.time.text = "${it.createTime.substring(5, 16)}  ${it.userName}"
                    // Loads the article images from imgs into coachAnswerImg through
                    // setImageViewForUrl.
                    setImageViewForUrl(context,viewBinding.coachAnswerImg, it.imgs,12)
                    viewBinding.bottomBtn.likeNum.setButtonImage(if (it.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
                    viewBinding.bottomBtn.likeNum.setButtonText(it.likesCount)
                    viewBinding.bottomBtn.commentNum.setButtonText(it.commentCount)
                    viewBinding.bottomBtn.collectionNum.setButtonImage(if (it.isCollect == 1) R.drawable.icon_collectioned else R.drawable.icon_collection)
                    viewBinding.bottomBtn.collectionNum.setButtonText(it.collectCount)
                    viewBinding.bottomBtn.shareNum.setButtonText(it.shareCount)
                    // The more button reports ARTICLES_FEEDBACK on every article, with no
                    // own-article check.
                    registerListenerCom(mClickListener, viewBinding.bottomBtn.iconMorePoint, it, type, position, ClickJumpEnum.ARTICLES_FEEDBACK)
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.likeNum, it, type, position, ClickJumpEnum.ARTICLES_LIKE)
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.commentNum, it, type, position, ClickJumpEnum.ARTICLES_COMMENT)
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.collectionNum, it, type, position, ClickJumpEnum.ARTICLES_COLLECT)
                    registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.shareNum, it, type, position, ClickJumpEnum.ARTICLES_SHARE)
                    // Tapping the whole card area opens the article detail.
                    registerListenerCom(mClickListener, viewBinding.itemCircle, it, type, position, ClickJumpEnum.ARTICLES_DETAIL)
                }

            }
        }).addItemType(GROUP_FANS, object : OnMultiItemAdapterListener<CircleItem, GroupFansVH> {
            // Fans and follows share the ItemCircleFansBinding layout and the GroupFansVH holder
            // but use different bind routines.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupFansVH {
                return GroupFansVH(ItemCircleFansBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // The fan row's follow-back button styling comes from onCircleFans.
            override fun onBind(holder: GroupFansVH, position: Int, item: CircleItem?) {
                onCircleFans(holder, position, item)
            }
        }).addItemType(GROUP_FOLLOW, object : OnMultiItemAdapterListener<CircleItem, GroupFansVH> {
            // Same layout as the fans row.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupFansVH {
                return GroupFansVH(ItemCircleFansBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // The follow row's button styling comes from onCircleFollow.
            override fun onBind(holder: GroupFansVH, position: Int, item: CircleItem?) {
                onCircleFollow(holder, position, item)
            }

        }).addItemType(GROUP_THUMBS, object : OnMultiItemAdapterListener<CircleItem, GroupAdmireVH> {
            // The like ranking row holds a count label and a nested list of users.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupAdmireVH {
                return GroupAdmireVH(ItemCircleAdmireBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // A fresh vertical layout manager and AdmireAdapter are made on each bind, so the
            // nested list never keeps the previous row's users.
            override fun onBind(holder: GroupAdmireVH, position: Int, item: CircleItem?) {
                val viewBinding = holder.viewBinding
                item?.let {
                    viewBinding.admireList.apply {
                        layoutManager = LinearLayoutManager(this@CircleAdapter.context)
                    }
                    val adapter = AdmireAdapter()

                    // A child click on the nested row's coach_img view reports this outer item,
                    // the outer position and the tapped child index with USER_ICON_EX2.
                    adapter.addOnItemChildClickListener(R.id.coach_img) { _, _, childPosition ->
                        mClickListener?.onItemClick(it, type, parentPosition = position, childPosition, ClickJumpEnum.USER_ICON_EX2)
                    }
                    viewBinding.admireList.apply {
                        this.adapter = adapter
                    }
                    // The label depends on the row position: 0 shows todayLikeCount with data_12,
                    // 1 shows thisWeekLikeCount with data_13, and 2 or higher shows
                    // beforeLikeCount with data_14. Position 3, for example, repeats the data_14
                    // text.
                    viewBinding.timeNum.text = when (position) {
                        0 -> {
                            // String.format fills the count into the localized format string from
                            // App.strings.
                            String.format(App.strings(R.string.data_12), it.todayLikeCount)
                        }
                        1 -> {
                            String.format(App.strings(R.string.data_13), it.thisWeekLikeCount)
                        }
                        2 -> {
                            String.format(App.strings(R.string.data_14), it.beforeLikeCount)
                        }
                        else -> {
                            String.format(App.strings(R.string.data_14), it.beforeLikeCount)
                        }
                    }
                    // An empty admirelist submits nothing and leaves the new nested adapter empty.
                    if (it.admirelist.isNotEmpty()) {
                        adapter.submitList(it.admirelist)
                    }
                }
            }
        }).onItemViewType { position, list ->
            when (type) {
                // The view type depends only on the adapter-wide type, never on position or list
                // contents, so every row gets the same view type and the whole list renders in one
                // layout.
                SocialChildTypeEnum.DYNAMICS_RECOMMEND -> {
                    return@onItemViewType DYNAMICS_RECOMMEND
                }
                SocialChildTypeEnum.DYNAMICS_FOLLOW -> {
                    return@onItemViewType DYNAMICS_FOLLOW
                }
                SocialChildTypeEnum.DYNAMICS_MINE -> {
                    return@onItemViewType DYNAMICS_MINE
                }
                // Question recommend rows use the QuestionVH layout.
                SocialChildTypeEnum.QUESTIONS_RECOMMEND -> {
                    return@onItemViewType QUESTIONS_RECOMMEND
                }
                // Both the hot topic and the hot question sections use QUESTIONS_HOT, told apart
                // by position inside the bind.
                SocialChildTypeEnum.QUESTIONS_HOT -> {
                    return@onItemViewType QUESTIONS_HOT
                }
                SocialChildTypeEnum.QUESTIONS_FOLLOW -> {
                    return@onItemViewType QUESTIONS_FOLLOW
                }
                SocialChildTypeEnum.ARTICLES_RECOMMEND -> {
                    return@onItemViewType ARTICLES_RECOMMEND
                }
                // The four article category lists reuse the ARTICLES_RECOMMEND view type and its
                // layout and bind routine.
                SocialChildTypeEnum.ARTICLES_EMOTION -> {
                    return@onItemViewType ARTICLES_RECOMMEND
                }
                SocialChildTypeEnum.ARTICLES_WORK -> {
                    return@onItemViewType ARTICLES_RECOMMEND
                }
                SocialChildTypeEnum.ARTICLES_DEPRESSED -> {
                    return@onItemViewType ARTICLES_RECOMMEND
                }

                SocialChildTypeEnum.ARTICLES_FAMILY -> {
                    return@onItemViewType ARTICLES_RECOMMEND
                }
                // The user's own questions map to id 14, the last constant.
                SocialChildTypeEnum.QUESTIONS_MINE -> {
                    return@onItemViewType QUESTIONS_MINE
                }
                // Fans, follows and the like ranking each have their own id, though fans and
                // follows inflate the same layout.
                SocialChildTypeEnum.GROUP_FANS -> {
                    return@onItemViewType GROUP_FANS
                }
                SocialChildTypeEnum.GROUP_FOLLOW -> {
                    return@onItemViewType GROUP_FOLLOW
                }
                SocialChildTypeEnum.GROUP_THUMBS -> {
                    return@onItemViewType GROUP_THUMBS
                }
            }
        }
        // Default list kind, so type is initialized before any row can be laid out, even when data
        // is submitted without a type.
        type = SocialChildTypeEnum.DYNAMICS_RECOMMEND
    }

    /**
     * 圈子
     * */
    private fun onBindDynamic(holder: DynamicVH, position: Int, item: CircleItem?) {
        // Hides the collect, share and more buttons of the dynamic bottom bar before the null
        // check, leaving only like and comment.
        val viewBinding = holder.viewBinding
        viewBinding.bottomBtn.collectionNum.isGone()
        viewBinding.bottomBtn.shareNum.isGone()
        viewBinding.bottomBtn.iconMorePoint.isGone()
        item?.let {
            // checkString wraps the poster's name, and the avatar is loaded from uiconUrl.
            viewBinding.userBar.coachName.text = checkString(it.userName)
            //加载圆形头像
            setUserIconForUrl(context, viewBinding.userBar.coachImg, it.uiconUrl, 999)
            // The follow button state comes from isFollow here, while the question rows use
            // isFollowUser.
            context.followUser(it.isFollow,viewBinding.userBar.collection)
            // Label is the word_21 text, the formatted createTime, two spaces and ipAddress, built
            // without an empty check on createTime.
            viewBinding.userBar.coachTime.text = "${App.strings(R.string.word_21)}${dateToShowTime(it.createTime)}  ${it.ipAddress}"
            //加载公共信息
            onPublicDynamic(holder, position, it)
            // isLike 1 picks the filled like drawable. likesCount is converted with toString
            // before display.
            viewBinding.bottomBtn.likeNum.setButtonImage(if (it.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
            viewBinding.bottomBtn.likeNum.setButtonText(it.likesCount.toString())
            viewBinding.bottomBtn.commentNum.setButtonText(it.commentCount)


            //动态按钮事件
            //用户头像
            registerListenerCom(mClickListener, viewBinding.userBar.coachImg, it, type, position, ClickJumpEnum.USER_ICON)
            //关注按钮
            registerListenerCom(mClickListener, viewBinding.userBar.collection, it, type, position, ClickJumpEnum.USER_FOLLOW)
            //点赞
            registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.likeNum, it, type, position, ClickJumpEnum.DYNAMICS_LIKE)
            //评论
            registerListenerImgTxt(mClickListener, viewBinding.bottomBtn.commentNum, it, type, position, ClickJumpEnum.DYNAMICS_COMMENT)

        }
    }

    /**
     * 圈子公共
     * */
    private fun onPublicDynamic(holder: DynamicVH, position: Int, item: CircleItem) {
        // Renders the publicDy block of a circle dynamic. shareType selects a shared question (1),
        // answer (2), article (3) or course (4); any other value is a normal dynamic with images.
        // Hidden views are hidden explicitly in each branch because the holder may have shown
        // another kind before.
        val viewBinding = holder.viewBinding
        // The post's own text view is hidden when content is null or empty.
        if (item.content.isNullOrEmpty()) {
            viewBinding.publicDy.dynamicContent.isGone()
        } else {
            viewBinding.publicDy.dynamicContent.text = item.content
            viewBinding.publicDy.dynamicContent.isVisible()
        }
        //1问题 2回答 3文章 4课程 转发，其余为普通动态
        when (item.shareType) {
            // Shared question: the question area replaces the common, answer and image areas.
            1 -> {
                //问题分享
                viewBinding.publicDy.dynamicCommon.isGone()
                viewBinding.publicDy.dynamicQuestion.isVisible()
                viewBinding.publicDy.dynamicAnswer.isGone()
                viewBinding.publicDy.dynamicMine.isGone()

                // When isDeleted is 1, the title shows the word_219 text and the description is
                // hidden.
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.questionTitle.text = App.strings(R.string.word_219)
                    viewBinding.publicDy.questionDescription.isGone()
                } else {
                    viewBinding.publicDy.questionTitle.isVisible()
                    viewBinding.publicDy.questionDescription.isVisible()
                    viewBinding.publicDy.questionTitle.text = item.questionTitle
                    viewBinding.publicDy.questionDescription.text = item.questionDescription
                }
                // The container, title and description share one listener. It reads isDeleted at
                // click time: a deleted item shows a toast, otherwise DYNAMICS_TRANSMIT is sent
                // with childPosition -1 to mean no child was tapped.
                listOf<View>(viewBinding.publicDy.dynamicQuestion, viewBinding.publicDy.questionTitle, viewBinding.publicDy.questionDescription).forEach {
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_219))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            // Shared answer: only the answer area is visible among the four.
            2 -> {
                //回答分享
                viewBinding.publicDy.dynamicCommon.isGone()
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isVisible()
                viewBinding.publicDy.dynamicMine.isGone()
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.answerTitle.text = App.strings(R.string.word_220)
                    viewBinding.publicDy.answerTitle.isGone()
                    viewBinding.publicDy.answerContent.isGone()
                    viewBinding.publicDy.whoAnswer.isGone()
                } else {
                    // Visible answer: whoAnswer, title and content are shown again in case a
                    // deleted item hid them earlier.
                    viewBinding.publicDy.whoAnswer.isVisible()
                    viewBinding.publicDy.answerTitle.isVisible()
                    viewBinding.publicDy.answerContent.isVisible()
                    // Builds the txt_105 text, answererName and word_183 text into one string, and
                    // matcherOnly colors the answererName part #cccccc.
                    TextColorUtil.matcherOnly(
                        viewBinding.publicDy.whoAnswer,
                        "${App.strings(R.string.txt_105)}${item.answererName}${App.strings(R.string.word_183)}",
                        item.answererName,
                        Color.parseColor("#cccccc")
                    )
                    // The answer area shows the question title above the answer text.
                    viewBinding.publicDy.answerTitle.text = item.questionTitle
                    viewBinding.publicDy.answerContent.text = item.answerContent
                }
                // Taps on the answer container, content or title toast the word_220 text for a
                // deleted answer or forward DYNAMICS_TRANSMIT.
                listOf<View>(viewBinding.publicDy.dynamicAnswer, viewBinding.publicDy.answerContent, viewBinding.publicDy.answerTitle).forEach {
                    //进入转发回答详情
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_220))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            // Shared article: the common area and oldCommon are shown, while dynamicIms and
            // dynamicBar are hidden, together with the question, answer and image areas.
            3 -> {
                viewBinding.publicDy.dynamicCommon.isVisible()
                viewBinding.publicDy.oldCommon.isVisible()
                viewBinding.publicDy.dynamicIms.isGone()
                viewBinding.publicDy.dynamicBar.isGone()
                viewBinding.publicDy.mineBottom.bottomBtn.isVisible()
                //文章分享
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isGone()
                viewBinding.publicDy.dynamicMine.isGone()
                viewBinding.publicDy.commonTitle.isVisible()

                // A deleted article shows the word_221 text as the title and hides content and
                // image.
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.commonTitle.text = App.strings(R.string.word_221)
                    viewBinding.publicDy.commonContent.isGone()
                    viewBinding.publicDy.commonImg1.isGone()
                } else {
                    viewBinding.publicDy.commonTitle.text = item.articleTitle
                    viewBinding.publicDy.commonContent.text = item.articleAbstract
                    // With an image string, it is wrapped in a one-element list and shown at 80 by
                    // 60 dp, converted to pixels with UIUtil.dp2px.
                    if (item.articleImgs.isNullOrEmpty()) {
                        viewBinding.publicDy.commonImg1.isGone()
                    } else {
                        viewBinding.publicDy.commonImg1.isVisible()
                        val list = mutableListOf<String>()
                        list.add(item.articleImgs)
                        viewBinding.publicDy.commonImg1.setImage(list, context, UIUtil.dp2px(80f).toInt(), UIUtil.dp2px(60f).toInt())
                    }
                }

                // Common container, content and title open the shared article, or toast when it is
                // deleted.
                listOf<View>(viewBinding.publicDy.dynamicCommon, viewBinding.publicDy.commonContent, viewBinding.publicDy.commonTitle).forEach {
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_221))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            // Shared course: like the article branch, but oldCommon stays hidden and the course
            // name, brief introduction and image fill the common area.
            4 -> {
                //课程
                viewBinding.publicDy.dynamicCommon.isVisible()
                viewBinding.publicDy.oldCommon.isGone()
                viewBinding.publicDy.dynamicBar.isGone()
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isGone()
                viewBinding.publicDy.dynamicMine.isGone()
                viewBinding.publicDy.commonTitle.isVisible()
                // A deleted course shows the word_222 text and hides content and image.
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.commonTitle.text = App.strings(R.string.word_222)
                    viewBinding.publicDy.commonContent.isGone()
                    viewBinding.publicDy.commonImg1.isGone()
                } else {
                    // commonContent is made visible again because a deleted item may have hidden
                    // it on this holder.
                    viewBinding.publicDy.commonContent.isVisible()
                    viewBinding.publicDy.commonTitle.text = item.courseName
                    viewBinding.publicDy.commonContent.text = item.courseBriefIntroduction
                    if (item.courseImgs.isNullOrEmpty()) {
                        viewBinding.publicDy.commonImg1.isGone()
                    } else {
                        viewBinding.publicDy.commonImg1.isVisible()
                        val list = mutableListOf<String>()
                        list.add(item.courseImgs)
                        // The course image is wrapped in a one-element list and sized 80 by 60 dp.
                        viewBinding.publicDy.commonImg1.setImage(list, context, UIUtil.dp2px(80f).toInt(), UIUtil.dp2px(60f).toInt())
                    }
                }
                // Same click rule as the article branch, with the word_222 toast.
                listOf<View>(viewBinding.publicDy.dynamicCommon, viewBinding.publicDy.commonContent, viewBinding.publicDy.commonTitle).forEach {
                    //转发课程
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_222))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            else -> {
                // Normal dynamic: the shared areas are hidden and loadMoreImages fills dynamicMine
                // and dynamicImg from imgs.
                viewBinding.publicDy.dynamicCommon.isGone()
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isGone()
                context.loadMoreImages(
                    viewBinding.publicDy.dynamicMine,
                    viewBinding.publicDy.dynamicImg,
                    item.imgs
                )
                // Both the whole item view and the text view open the dynamic detail. The toast
                // appears only when isDeleted is 1 and shareType is not 0, so a deleted item with
                // shareType 0 still opens the detail.
                listOf<ViewGroup>(viewBinding.itemDynamic, viewBinding.publicDy.dynamicContent).forEach {
                    //点击两处进入动态详情
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1 && item.shareType != 0) {
                            CgyToastUtil.showToast(App.strings(R.string.word_223))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_DETAIL)
                        }
                    }
                }
            }
        }

    }

    /**
     * 个人中心
     * */
    private fun onPublicDynamicEx(holder: DynamicMineVH, position: Int, item: CircleItem) {
        // The personal-list version of onPublicDynamic. It wires the mine bottom bar (delete, like
        // and comment) and then chooses between plain images and a shared item.
        val viewBinding = holder.viewBinding
        if (item.content.isNullOrEmpty()) {
            viewBinding.publicDy.dynamicContent.isGone()
        } else {
            viewBinding.publicDy.dynamicContent.text = item.content
            viewBinding.publicDy.dynamicContent.isVisible()
        }
        // The bottom bar is shown with collect and share hidden, and its more button reports
        // DYNAMICS_DELETE.
        viewBinding.publicDy.dynamicBar.isVisible()
        viewBinding.publicDy.oldCommon.isGone()
        viewBinding.publicDy.mineBottom.bottomBtn.isVisible()
        viewBinding.publicDy.mineBottom.collectionNum.isGone()
        viewBinding.publicDy.mineBottom.shareNum.isGone()
        registerListenerCom(mClickListener, viewBinding.publicDy.mineBottom.iconMorePoint, item, type, position, ClickJumpEnum.DYNAMICS_DELETE)

        // Like count and icon, with isLike 1 meaning the filled drawable. The like button is wired
        // through registerListenerCom rather than the image-text helper.
        viewBinding.publicDy.mineBottom.likeNum.setButtonText(item.likesCount)
        viewBinding.publicDy.mineBottom.likeNum.setButtonImage(if (item.isLike == 1) R.drawable.icon_liked else R.drawable.icon_like)
        registerListenerCom(mClickListener, viewBinding.publicDy.mineBottom.likeNum, item, type, position, ClickJumpEnum.DYNAMICS_LIKE)

        // The comment count and tag are wired in the same way.
        viewBinding.publicDy.mineBottom.commentNum.setButtonText(item.commentCount)
        registerListenerCom(mClickListener, viewBinding.publicDy.mineBottom.commentNum, item, type, position, ClickJumpEnum.DYNAMICS_COMMENT)
        // An item with type up to 3 and showType 0 is a plain dynamic: its images go into
        // dynamicIms and dynamicList, and the method returns before any shareType handling. For
        // example, type 2 with showType 0 returns here, while type 4 continues to the shareType
        // switch.
        if (item.type <= 3 && item.showType == 0) {
            //普通动态图片
            viewBinding.publicDy.dynamicMine.isGone()
            viewBinding.publicDy.dynamicQuestion.isGone()
            viewBinding.publicDy.dynamicAnswer.isGone()
            context.loadMoreImages(
                viewBinding.publicDy.dynamicIms,
                viewBinding.publicDy.dynamicList,
                item.imgs
            )
            return
        } else {
            // Otherwise the plain image strip is hidden and shareType picks the shared content.
            viewBinding.publicDy.dynamicIms.isGone()
        }
        // Same shareType meaning as onPublicDynamic: 1 question, 2 answer, 3 article, 4 course,
        // any other value images.
        when (item.shareType) {
            1 -> {
                //问题分享
                viewBinding.publicDy.dynamicQuestion.isVisible()
                viewBinding.publicDy.dynamicAnswer.isGone()
                viewBinding.publicDy.dynamicMine.isGone()
                // A deleted shared question shows the word_219 title and hides the description. A
                // live one shows the title and description.
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.questionTitle.text = App.strings(R.string.word_219)
                    viewBinding.publicDy.questionDescription.isGone()
                } else {
                    viewBinding.publicDy.questionDescription.isVisible()
                    viewBinding.publicDy.questionTitle.text = item.questionTitle
                    viewBinding.publicDy.questionDescription.text = item.questionDescription
                }
                // Click rule as in onPublicDynamic: a toast if deleted, otherwise
                // DYNAMICS_TRANSMIT with childPosition -1.
                listOf<View>(viewBinding.publicDy.dynamicQuestion, viewBinding.publicDy.questionTitle, viewBinding.publicDy.questionDescription).forEach {
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_219))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            2 -> {
                //回答分享
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isVisible()
                viewBinding.publicDy.dynamicMine.isGone()

                // A deleted shared answer shows the word_220 title and hides content and
                // whoAnswer.
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.answerTitle.text = App.strings(R.string.word_220)
                    viewBinding.publicDy.answerContent.isGone()
                    viewBinding.publicDy.whoAnswer.isGone()
                } else {
                    viewBinding.publicDy.whoAnswer.isVisible()
                    viewBinding.publicDy.answerContent.isVisible()
                    // With an empty userName, whoAnswer shows the two fixed texts joined with
                    // nothing between them. Otherwise the name is inserted and colored #cccccc.
                    // This method reads userName, whereas onPublicDynamic reads answererName.
                    if (item.userName.isNullOrEmpty()) {
                        viewBinding.publicDy.whoAnswer.text = "${App.strings(R.string.txt_105)}${App.strings(R.string.word_183)}"
                    } else {
                        TextColorUtil.matcherOnly(
                            viewBinding.publicDy.whoAnswer,
                            "${App.strings(R.string.txt_105)}${item.userName}${App.strings(R.string.word_183)}",
                            item.userName,
                            Color.parseColor("#cccccc")
                        )
                    }
                    viewBinding.publicDy.answerTitle.text = item.questionTitle
                    viewBinding.publicDy.answerContent.text = item.answerContent
                }
                // Answer container, content and title share the deleted-toast or DYNAMICS_TRANSMIT
                // rule.
                listOf<View>(viewBinding.publicDy.dynamicAnswer, viewBinding.publicDy.answerContent, viewBinding.publicDy.answerTitle).forEach {
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_220))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            // Shared article in the personal list shows commonTitle and oldCommon.
            3 -> {
                //文章分享
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isGone()
                viewBinding.publicDy.dynamicMine.isGone()

                viewBinding.publicDy.commonTitle.isVisible()
                viewBinding.publicDy.oldCommon.isVisible()

                // A deleted article shows the word_221 title and hides content and image.
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.commonTitle.text = App.strings(R.string.word_221)
                    viewBinding.publicDy.commonContent.isGone()
                    viewBinding.publicDy.commonImg1.isGone()
                } else {
                    viewBinding.publicDy.commonContent.isVisible()
                    viewBinding.publicDy.commonTitle.text = item.articleTitle
                    viewBinding.publicDy.commonContent.text = item.articleAbstract
                    if (item.articleImgs.isNullOrEmpty()) {
                        viewBinding.publicDy.commonImg1.isGone()
                    } else {
                        viewBinding.publicDy.commonImg1.isVisible()
                        // The single article image becomes a one-element list at 80 by 60 dp.
                        val list = mutableListOf<String>()
                        list.add(item.articleImgs)
                        viewBinding.publicDy.commonImg1.setImage(list, context, UIUtil.dp2px(80f).toInt(), UIUtil.dp2px(60f).toInt())
                    }
                }
                //进入文章详情
                listOf<View>(viewBinding.publicDy.dynamicCommon, viewBinding.publicDy.commonContent, viewBinding.publicDy.commonTitle).forEach {
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_221))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            // Shared course: also makes oldCommon and dynamicBar visible, unlike the course branch
            // in onPublicDynamic.
            4 -> {
                //课程
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isGone()
                viewBinding.publicDy.dynamicMine.isGone()

                viewBinding.publicDy.commonTitle.isVisible()
                viewBinding.publicDy.oldCommon.isVisible()
                viewBinding.publicDy.dynamicBar.isVisible()

                // A deleted course shows the word_222 text and hides content and image.
                if (item.isDeleted == 1) {
                    viewBinding.publicDy.commonTitle.text = App.strings(R.string.word_222)
                    viewBinding.publicDy.commonContent.isGone()
                    viewBinding.publicDy.commonImg1.isGone()
                } else {
                    viewBinding.publicDy.commonContent.isVisible()
                    viewBinding.publicDy.commonTitle.text = item.courseName
                    viewBinding.publicDy.commonContent.text = item.courseBriefIntroduction
                    if (item.courseImgs.isNullOrEmpty()) {
                        viewBinding.publicDy.commonImg1.isGone()
                    } else {
                        viewBinding.publicDy.commonImg1.isVisible()
                        val list = mutableListOf<String>()
                        list.add(item.courseImgs)
                        // The course image is shown at the same 80 by 60 dp size.
                        viewBinding.publicDy.commonImg1.setImage(list, context, UIUtil.dp2px(80f).toInt(), UIUtil.dp2px(60f).toInt())
                    }
                }
                // Same click rule with the word_222 toast.
                listOf<View>(viewBinding.publicDy.dynamicCommon, viewBinding.publicDy.commonContent, viewBinding.publicDy.commonTitle).forEach {
                    it.setOnClickListener { _ ->
                        if (item.isDeleted == 1) {
                            CgyToastUtil.showToast(App.strings(R.string.word_222))
                        } else {
                            mClickListener?.onItemClick(item, type, parentPosition = position, -1, ClickJumpEnum.DYNAMICS_TRANSMIT)
                        }
                    }
                }
            }
            else -> {
                // Any other shareType hides the shared areas and loads imgs into dynamicMine and
                // dynamicImg.
                viewBinding.publicDy.dynamicQuestion.isGone()
                viewBinding.publicDy.dynamicAnswer.isGone()
                context.loadMoreImages(
                    viewBinding.publicDy.dynamicMine,
                    viewBinding.publicDy.dynamicImg,
                    item.imgs
                )
            }
        }
    }

    /**
     * 圈子-关注
     * */
    private fun onCircleFollow(holder: GroupFansVH, position: Int, item: CircleItem?) {
        // Binds a followed user. The adept and aptitude views are hidden for all follow rows. Both
        // follow states use the same gray background and text color and differ only in text:
        // word_182 for mutual follows, txt_71 otherwise.
        val viewBinding = holder.viewBinding
        viewBinding.coachAdept.isGone()
        viewBinding.coachAptitude.isGone()
        item?.let {
            viewBinding.coachName.text = it.nikeName
            setUserIconForUrl(context, viewBinding.coachImg, it.avatarUrl, 999)
            if (it.isMutualAttention == 1) {
                viewBinding.collection.text = App.strings(R.string.word_182)
                viewBinding.collection.setBackgroundResource(R.drawable.corner_1000_tran_cccccc)
                viewBinding.collection.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
            } else {
                viewBinding.collection.text = App.strings(R.string.txt_71)
                viewBinding.collection.setBackgroundResource(R.drawable.corner_1000_tran_cccccc)
                viewBinding.collection.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
            }
            // Both the button and the avatar report the _EX tags, the same ones the fans row uses.
            registerListenerCom(mClickListener, viewBinding.collection, it, type, position, ClickJumpEnum.USER_FOLLOW_EX)
            registerListenerCom(mClickListener, viewBinding.coachImg, it, type, position, ClickJumpEnum.USER_ICON_EX)
        }
    }

    /**
     * 圈子 fans
     * */
    private fun onCircleFans(holder: GroupFansVH, position: Int, item: CircleItem?) {
        // Binds a fan. A mutual follow gets the gray style with word_182. A one-way fan gets
        // txt_22 with the corner_1000_d7eb61_393935 background and colorD7EB61 text.
        val viewBinding = holder.viewBinding
        viewBinding.coachAdept.isGone()
        viewBinding.coachAptitude.isGone()
        item?.let {
            viewBinding.coachName.text = it.nikeName
            setUserIconForUrl(context, viewBinding.coachImg, it.avatarUrl, 999)
            if (it.isMutualAttention == 1) {
                viewBinding.collection.text = App.strings(R.string.word_182)
                viewBinding.collection.setBackgroundResource(R.drawable.corner_1000_tran_cccccc)
                viewBinding.collection.setTextColor(ContextCompat.getColor(context, R.color.colorCCCCCC))
            } else {
                viewBinding.collection.text = App.strings(R.string.txt_22)
                viewBinding.collection.setBackgroundResource(R.drawable.corner_1000_d7eb61_393935)
                viewBinding.collection.setTextColor(ContextCompat.getColor(context, R.color.colorD7EB61))
            }
            // Same tags as the follow row, so the listener tells them apart by the type it
            // receives.
            registerListenerCom(mClickListener, viewBinding.collection, it, type, position, ClickJumpEnum.USER_FOLLOW_EX)
            registerListenerCom(mClickListener, viewBinding.coachImg, it, type, position, ClickJumpEnum.USER_ICON_EX)
        }
    }

    /**
     * type is stored before submitList so the new rows are laid out with the view type of this
     * list kind. Since type is adapter-wide, switching it also changes how any old rows still
     * shown are laid out.
     */
    fun submitListType(list: List<CircleItem>?, type: SocialChildTypeEnum) {
        this.type = type
        submitList(list)
    }

    /**
     * Appends rows and switches the adapter-wide type first. Existing rows take the new type's
     * layout whenever they are laid out again.
     */
    fun addAllList(list: List<CircleItem>,type: SocialChildTypeEnum){
        this.type = type
        addAll(list)
    }

    /**
     * Inserts a single row at position, which defaults to 0 (the top of the list), after switching
     * type.
     */
    fun addOne(one: CircleItem,type: SocialChildTypeEnum,position: Int = 0){
        this.type = type
        add(position,one)
    }


    /**
     * Stores the listener that every registered view and click lambda forwards to. Set it before
     * data is bound so the register helpers receive it.
     */
    fun setOnClickListener(item0ClickListener: CircleItemClickListener) {
        this.mClickListener = item0ClickListener
    }

    /**
     * View type ids 0 to 14, one per list kind. They only need to be distinct because they key the
     * addItemType registrations.
     */
    companion object {
        private const val DYNAMICS_RECOMMEND = 0    //-->>圈子-推荐
        private const val DYNAMICS_FOLLOW = 1       //-->>圈子-关注
        private const val DYNAMICS_MINE = 2         //-->>圈子—个人
        private const val QUESTIONS_RECOMMEND = 3   //-->>问题-推荐问题模块
        private const val QUESTIONS_HOT = 4         //-->>问题-热门问题模块
        private const val QUESTIONS_FOLLOW = 5      //-->>问题-关注问题
        private const val ARTICLES_RECOMMEND = 6    //-->>文章-推荐
        private const val ARTICLES_EMOTION = 7      //-->>感情困扰
        private const val ARTICLES_WORK = 8         //-->>工作
        private const val ARTICLES_DEPRESSED = 9    //-->>抑郁
        private const val ARTICLES_FAMILY = 10      //-->>家庭
        private const val GROUP_FANS = 11           //-->>粉丝
        private const val GROUP_FOLLOW = 12         //-->>关注
        private const val GROUP_THUMBS = 13         //-->>点赞榜
        private const val QUESTIONS_MINE= 14        //-->>问题-我的问题
    }

    /**
     * Each holder exposes its generated binding so the bind routines reach views by id without
     * findViewById.
     */
    class DynamicVH(val viewBinding: ItemDynamicBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for personal dynamic rows.
     */
    class DynamicMineVH(val viewBinding: ItemDynamicMineBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for recommended question rows.
     */
    class QuestionVH(val viewBinding: ItemQuestionRecommendBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for followed question rows, covering both the question and answer cards.
     */
    class QuestionFollowVH(val viewBinding: ItemQuestionFollowBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for the hot topic and hot question sections.
     */
    class QuestionHotVH(val viewBinding: ItemTopicBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for the user's own question and answer rows.
     */
    class QuestionMineVH(val viewBinding: ItemQuestionMineBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for article rows of every article category.
     */
    class ArticleVH(val viewBinding: ItemArticleBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Shared by the fans and follows rows.
     */
    class GroupFansVH(val viewBinding: ItemCircleFansBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holder for the like ranking row with its nested list.
     */
    class GroupAdmireVH(val viewBinding: ItemCircleAdmireBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
