/*
 * Runs a mood check-in screen with four parts: a horizontal wheel of moods that loops in both
 * directions, a month calendar of records, a month picker and a list of achievement links. When
 * onMoodList receives the moods, it builds the wheel and requests the current month's records.
 * onMoodRecordList then stores those records, fills the calendar and calls mood(), which picks one
 * of four panel states for nowDay. Snapping the wheel sets targetPosition, and both save buttons
 * use that index as the chosen mood. After a save, saveMoodRecord updates calendarList, which
 * onBackPressed returns to the caller as JSON.
 */
package com.renvaro.coaching.ui.mood

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyHomeEvaluationItem
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.MoodRecord
import com.renvaro.coaching.bean.base.MoodRecordWithoutDescription
import com.renvaro.coaching.bean.dialog.PickerItem
import com.renvaro.coaching.bean.mood.AchievementBean
import com.renvaro.coaching.bean.mood.MoodRecordItem
import com.renvaro.coaching.bean.mood.MoodChoseItem
import com.renvaro.coaching.bean.mood.MoodList
import com.renvaro.coaching.bean.mood.MoodRecordList
import com.renvaro.coaching.databinding.ActivityMoodBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.mood.adapter.MoodFindMoreAdapter
import com.renvaro.coaching.ui.mood.adapter.MoodMoveAdapter
import com.renvaro.coaching.ui.mood.presenter.MoodPresenter
import com.renvaro.coaching.utils.ComUtil

class MoodActivity :
    NBBaseActivity<ActivityMoodBinding, MoodPresenter>(),
    OnDialogClickListener<Any> {

    private val moodFindMoreAdapter = MoodFindMoreAdapter()

    /**
     * Records of the month on show. Set by onMoodRecordList and extended by saveMoodRecord; null
     * until the first record list arrives.
     */
    private var calendarList: MoodRecordList? = null
    /**
     * Set only by onMoodList(data, timestamp). The picker callback, the save buttons and
     * updateCurrentItem read it, so any of them running earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moodList: MoodList

    private lateinit var pickerView: OptionsPickerView<PickerItem>

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Index into moodList.list of the selected mood (0 until size-1), not a wheel adapter
     * position.
     */
    var targetPosition = 0
    /**
     * yyyy-MM-dd day that saves are made for; mood() sets it from nowDay.
     */
    var recordTime = ""
    /**
     * yyyy-MM-dd day on show; onMoodList sets it and the month picker changes its year and month.
     */
    var nowDay = ""


    private var moodChoseAdapter: MoodMoveAdapter? = null
    /**
     * Remaining sign-ins for past days. Stays 3 until onMoodRecordList replaces it with 3 minus
     * the server's count.
     */
    private var signInCount = 3

    /**
     * Copy of the moods that onMoodList appends to on each call. updateCurrentItem loads its
     * images from here, while selection flags live on moodList.list.
     */
    var newList = mutableListOf<MoodChoseItem>()

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMoodBinding {
        return ActivityMoodBinding.inflate(layoutInflater)
    }

    /**
     * Sends calendarList back as JSON under "calendarList" with result code REFRESH_MOOD_HOME, so
     * the caller can redraw its records without reloading.
     */
    override fun onBackPressed() {
        val customArrayList = GlobalVariable.getInstance().comGson.toJson( calendarList )
        val i=Intent()
        i.putExtra("calendarList" ,customArrayList)
        setResult(GlobalVariable.REFRESH_MOOD_HOME,i)

        super.onBackPressed()
    }

    /**
     * Wires every view and starts the mood list request. The wheel adapter stays unset until
     * onMoodList builds it.
     */
    override fun init() {
        val binding = getMBinding()
        binding.contentNum.text =
            "0/${GlobalVariable.getInstance().contentMax}"
        onPresenter().getMoodList()

        // Achievements are fetched only when DataTools.idBoolean is true; otherwise the
        // achievement list stays empty.
        if (DataTools.idBoolean) {
            onPresenter().getAchievementList()
        }

        binding.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.word_24)
        binding.tranNoBottomToolbar.toolbar.addArticle.visibility = View.VISIBLE

        binding.tranNoBottomToolbar.toolbar.release.text =
            DateUtils.currentDate( "yyyy-MM" )

        // firstItem holds the picker's year column. secondItem[f] holds the month column for year
        // f.
        val firstItem = mutableListOf<PickerItem>()
        val secondItem = mutableListOf<MutableList<PickerItem>>()

        val one = DateUtils.getCurrentYear()
        val two = DateUtils.getCurrentMonth()
        var thirdItem = mutableListOf<PickerItem>()

        val oneTwo = DateUtils.getLastYearAndMonth()
        val first = oneTwo.first
        val second = oneTwo.second
        // With a start year before the current one, the years get ids 0 and 1. Otherwise only the
        // current year is listed.
        if (first != one) {
            firstItem.add(PickerItem(0, first.toString()))
            firstItem.add(PickerItem(1, one.toString()))
        } else firstItem.add(PickerItem(1, one.toString()))
        var isTrue = false
        var item = 0
        var base = second
        // Months count up from the start month. Past 12, the list is closed and a new one starts
        // at 1, and the current month is appended when i == 11 (to a new list when start month 1
        // never passed 12). Start month 3 and current month 3 give [3..12] and [1, 2, 3], which
        // is 13 choices; start month 1 gives [1..12] and [1], start month 2 [2..12] and [1, 2].
        for (i in 0..11) {
            val length = base + i
            if (length <= 12) {

                item = if (!isTrue)
                    length
                else item + 1

                thirdItem.add(PickerItem(i, item.toString()))
                if (i == 11) {
                    if (!isTrue) {
                        secondItem.add(thirdItem)
                        thirdItem = mutableListOf()
                    }
                    thirdItem.add(PickerItem(i + 1, two.toString()))
                    secondItem.add(thirdItem)
                }
            } else {
                base = 0
                isTrue = true
                item = 1
                secondItem.add(thirdItem)
                thirdItem = mutableListOf()
                thirdItem.add(PickerItem(i, "1"))
                if (i == 11) {
                    thirdItem.add(PickerItem(i + 1, two.toString()))
                    secondItem.add(thirdItem)
                }
            }
        }

        // f and s index the year and month columns. The callback rebuilds a yyyy-MM string, shows
        // it in the toolbar and reloads that month.
        pickerView = OptionsPickerBuilder(this) { f: Int, s: Int, _: Int, _: View? ->
            val f1 = firstItem[f]
            val title = f1.title
            val s2 = secondItem[f][s]
            var t2 = s2.title
            // Months below 10 get a leading zero so time1 fits yyyy-MM: month 3 becomes "03".
            if (t2?.toInt()!! < 10) t2 = "0${s2.title}"

            val time1 = "$title-$t2"

            binding.tranNoBottomToolbar.toolbar.release.text =
                (title + "-" + t2)

            // nowDay must already hold a yyyy-MM-dd value from onMoodList. Only its year and month
            // are replaced, so day 17 stays 17 in the picked month; a day past the picked month's
            // end becomes its last day (31 in November is 30).
            val substring = minOf(nowDay.substring(8, 10), DateUtils.getMonthEnd(time1, "yyyy-MM-dd").substring(8, 10))
            nowDay = "$time1-${substring}"

            // Asks for the picked month's records from its first to its last day. It passes a copy
            // of moodList.list, so the presenter's list is separate from the selection flags.
            onPresenter().getMoodRecordList(
                time1,
                DateUtils.getMonthStart(time1, "yyyy-MM-dd"),
                DateUtils.getMonthEnd(time1, "yyyy-MM-dd"),
                moodList.list.toMutableList()
            )
        }
            .setContentTextSize(18)
            .setSubCalSize(14)
            .setTitleSize(14)
            .setSelectOptions(
                firstItem.size - 1,
                secondItem[secondItem.size - 1].size
            )
            .setTitleColor(R.color.color000000)
            .setTitleText("请选择月份")
            .build()

        pickerView.setPicker(firstItem, secondItem)

        // The picker opens from the toolbar date text, which the callback keeps in sync with the
        // picked month.
        binding.tranNoBottomToolbar.toolbar.release.setOnClickListener {
            pickerView.show(binding.tranNoBottomToolbar.toolbar.release)
        }


        binding.wheelView.adapter = moodChoseAdapter

        layoutManager =
            LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.wheelView.layoutManager = layoutManager

        binding.moodFindMore.run {
            adapter = moodFindMoreAdapter
            layoutManager = LinearLayoutManager(curContext())
        }

        // Sign-in button. If DataTools.idBoolean is false it opens SpeedLoginActivity. Otherwise
        // it saves only when DateUtils.compareDateWithCurrent(nowDay) is true, and shows word_168
        // when it is false.
        binding.moodTv.setOnClickListener {
      if (DataTools.idBoolean){
          if (DateUtils.compareDateWithCurrent(nowDay)) {
              // Today can always be signed. A past day is refused only when no remaining sign-ins
              // are left.
              if (signInCount == 0 && DateUtils.currentDate("yyyy-MM-dd") != recordTime) {
                  ComUtil.showError(this, App.strings(R.string.word_178))
                  return@setOnClickListener
              } else {
                  onPresenter().saveMoodRecord(
                      MoodRecordWithoutDescription(
                          moodList.list[targetPosition].id,
                          recordTime
                      ),
                      moodList.list[targetPosition].name
                  )
              }
          } else {
              CgyToastUtil.showToast(App.strings(R.string.word_168))
          }
      }else {
          curContext().startActivity( Intent( curContext(), SpeedLoginActivity::class.java ) )
      }
        }

        binding.content.addTextChangedListener(ContentWatcher(binding))

        binding.closeEdit.setOnClickListener {
            binding.editContent.visibility = View.VISIBLE
            binding.sure.visibility = View.VISIBLE
        }

        // Saves the selected mood with the typed text. It swaps the panel to the finished view
        // before the save returns, and passes false as the third argument.
        binding.sure.setOnClickListener {
            binding.moodTv.visibility = View.GONE
            binding.moodCl.visibility = View.GONE
            binding.moodEdit.visibility = View.GONE
            binding.moodOverTxt.visibility = View.VISIBLE
            binding.moodContent.text = binding.content.text.toString()
            onPresenter().saveMoodRecord(
                MoodRecord(
                    moodList.list[targetPosition].id,
                    recordTime,
                    binding.content.text.toString()
                ), moodList.list[targetPosition].name, false
            )
        }

        binding.calendarView.setOnMonthListener(MonthChangeListener(binding,this))
    }

    /**
     * Entry point for a freshly loaded mood list. The overload below does the work, so it can also
     * rerun with the stored list.
     */
    fun onMoodList(data: MoodList, timestamp: Long) {
        moodList = data

        onMoodList(timestamp)
    }

    /**
     * Rebuilds the wheel and requests the current month's records. An empty mood list leaves the
     * wheel and calendar untouched.
     */
    fun onMoodList(timestamp: Long) {
        val binding = getMBinding()
        nowDay = DateUtils.getTime( timestamp, "yyyy-MM-dd" ).toString()
        // 创建适配器

        if (moodList.list.isNotEmpty()) {
            // Refreshes any previous adapter before a new one replaces it.
            if (moodChoseAdapter != null)
                moodChoseAdapter?.setDataNum(
                    moodList.list[moodList.list.size - 1].id,
                    moodList.list
                )
            newList.addAll(moodList.list)
            moodChoseAdapter = MoodMoveAdapter(moodList.list, binding.wheelView, this)
            // 设置 Adapter 到 RecyclerView
            binding.wheelView.adapter = moodChoseAdapter
            moodChoseAdapter?.setDataNum(
                moodList.list[moodList.list.size - 1].id,
                moodList.list
            )
            // 从中间位置开始，使列表可向两侧循环滚动
            val initialPosition =
                Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % moodList.list.size
            binding.wheelView.scrollToPosition(initialPosition)

            // Makes the wheel settle with one item centred. The scroll listener below reads that
            // item only after the settle.
            pagerSnapHelper.attachToRecyclerView(binding.wheelView)
            binding.wheelView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reads the selection only once scrolling stops. If no item is near the
                    // centre, nothing changes.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val centerView =
                            pagerSnapHelper.findSnapView(layoutManager)
                        centerView?.let {
                            val centerPosition =
                                recyclerView.getChildAdapterPosition(it)
                            updateCurrentItem(centerPosition)
                        }
                    }
                }
            })

            onPresenter().getMoodRecordList(
                DateUtils.getYM(DateUtils.getMonthStart( "yyyy-MM-dd" )),
                DateUtils.getMonthStart( "yyyy-MM-dd" ),
                DateUtils.getMonthEnd( "yyyy-MM-dd" ),
                newList
            )
        }
    }

    private val pagerSnapHelper = PagerSnapHelper()

    /**
     * Maps a wheel adapter position to a mood index, moves the select flag and redraws both items.
     * With 5 moods and old index 0, position 1073741822 maps to 2, and the old item is redrawn at
     * 1073741822 - 2 + 0 = 1073741820, in the same cycle of 5.
     */
    private fun updateCurrentItem(position: Int) {
        val size = moodList.list.size

        if (size == 0) return // 防止除零错误

        // 将索引映射到数据源范围
        val mappedPosition = position % size
        Glide.with(curContext()).load(GlobalVariable.imageUrl(newList[mappedPosition].url))
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(getMBinding().moodImg)

        // The old flag must be cleared before targetPosition is overwritten, or the previous item
        // keeps its highlight.
        moodList.list[targetPosition].select = false
        moodChoseAdapter?.notifyItemChanged(
            (position - mappedPosition) + targetPosition
        )

        // 更新当前位置
        moodList.list[mappedPosition].select = true
        moodChoseAdapter?.notifyItemChanged(position)

        targetPosition = mappedPosition
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }
    /**
     * Posted to the wheel so it runs after layout. It shows the third mood (index 2), so the list
     * needs at least three entries.
     */
    fun onRecordError( newList:List<MoodChoseItem>) {
        getMBinding().wheelView.post {
            Glide.with(this@MoodActivity).load(GlobalVariable.imageUrl(newList[2].url)).into(getMBinding().moodImg)
        }
    }

    /**
     * Called with the records for a month. It stores them, draws the calendar at nowDay's day and
     * refreshes the panel for that day.
     */
    fun onMoodRecordList(newDate: String, calendar: MoodRecordList, newList: List<MoodChoseItem>) {

        // With a server count of 1, this leaves 3 - 1 = 2 sign-ins for past days.
        signInCount = 3 - calendar.signInCount

        calendarList = calendar
        // nowDay must already be yyyy-MM-dd; characters 8-10 are its day.
        val substring = nowDay.substring(8, 10)
        getMBinding().calendarView.setMonth("$newDate-${substring}", calendar)

        mood(nowDay)

    }

    /**
     * Makes time the day for saves and finds its record. A match shows that mood and picks one of
     * the second, three or four views; no match falls back to first().
     */
    fun mood(time: String) {
        var isBool = false
        recordTime = time
        // A record matches when recordTime equals time. Its moodId is then looked up in
        // moodList.list to get the index and image.
        calendarList?.list?.forEachIndexed { _, item ->
            if (time == item.recordTime) {
                moodList.list.forEachIndexed { i, moodItem ->
                    if (item.moodId == moodItem.id) {
                        targetPosition = i
                        Glide.with(this).load(GlobalVariable.imageUrl(moodItem.url))
                            .error(R.drawable.icon_load_error)
                            .placeholder(R.drawable.icon_load_error)
                            .into(getMBinding().moodImg)
                        getMBinding().moodTv.visibility = View.GONE
                        getMBinding().moodCl.visibility = View.GONE
                        getMBinding().moodTitle.text = (App.strings(R.string.word_184))

                        // With no description: today shows the edit box, a past day shows only the
                        // mood button. With a description, the text is shown as well.
                        if (item.description.isNullOrEmpty()) {
                            if (DateUtils.currentDate("yyyy-MM-dd") == item.recordTime) {
                                getMBinding().moodEditTitle.text = moodItem.name
                                second()
                            } else three(moodItem)
                        } else four(moodItem, item)
                        isBool = true
                    }
                }
            }
        }
        if (!isBool)
            first()
    }

    //第一种：当天没签到视图
    fun first() {

        // Runs after layout so the wheel has children. It shows mood index 2, then nudges the
        // wheel onto its snap point. Once that scroll stops, the idle listener calls
        // updateCurrentItem.
        getMBinding().wheelView.post {
            Glide.with(this).load(GlobalVariable.imageUrl(moodList.list[2].url)).into(getMBinding().moodImg)

            triggerSnapToCenter()
        }
        getMBinding().moodTv.visibility = View.VISIBLE
        getMBinding().moodCl.visibility = View.VISIBLE
        getMBinding().moodEdit.visibility = View.GONE
        getMBinding().moodOverTxt.visibility = View.GONE
        getMBinding().moodTitle.text = (App.strings(R.string.linshi_15))
    }

    /**
     * Finds the item the snap helper would centre and smooth-scrolls by the remaining x and y
     * distance. A null distance or no visible item leaves the wheel still.
     */
    private fun triggerSnapToCenter() {
        val layoutManager =
            getMBinding().wheelView.layoutManager as LinearLayoutManager
        val snapView = pagerSnapHelper.findSnapView(layoutManager)
        snapView?.let {
            val distance =
                pagerSnapHelper.calculateDistanceToFinalSnap(layoutManager, it)
            if (distance != null) {
                getMBinding().wheelView.smoothScrollBy(
                    distance[0],
                    distance[1]
                )
            }
        }
    }

    //第二种：当天签到没走到接口视图
    fun second() {
        // A today record without text: opens the edit box so a description can be added.
        getMBinding().moodEdit.visibility = View.VISIBLE
        getMBinding().moodOverTxt.visibility = View.GONE
    }

    //第三种：签到成功，需要补充签到情绪按钮的视图
    fun three(moodChoseItem: MoodChoseItem) {
        // Shows the saved mood name with the description area hidden.
        getMBinding().moodEdit.visibility = View.GONE
        getMBinding().moodOverTxt.visibility = View.VISIBLE

        getMBinding().moodDes.visibility = View.GONE
        getMBinding().moodTxt.setButtonText(moodChoseItem.name)
    }


    //第四种：签到成功，需要补充签到情绪按钮和情绪内容的视图
    fun four(moodChoseItem: MoodChoseItem, item8: MoodRecordItem) {
        // Shows the saved mood name and its stored description text.
        getMBinding().moodEdit.visibility = View.GONE
        getMBinding().moodOverTxt.visibility = View.VISIBLE

        getMBinding().moodDes.visibility = View.VISIBLE

        getMBinding().moodTxt.setButtonText(moodChoseItem.name)

        getMBinding().moodContent.text = item8.description
    }


    /**
     * Updates the panel after a save and merges it into calendarList. For a past day it also uses
     * one sign-in.
     */
    fun saveMoodRecord(name: String, first: Boolean) {
        val binding = getMBinding()
        binding.moodTv.visibility = View.GONE
        binding.moodCl.visibility = View.GONE
        // Resets the character counter to 0 of 300 through the data_9 format.
        binding.contentNum.text = String.format(App.strings(R.string.data_9), 0, 300)
        if (recordTime == DateUtils.currentDate( "yyyy-MM-dd" )) {
            if (first) {
                binding.moodEdit.visibility = View.VISIBLE

                binding.moodTitle.text = (App.strings(R.string.word_184))

            } else binding.moodDes.visibility = View.VISIBLE
        } else {
            // Past-day save: 2 remaining becomes 1, and the new count is shown through data_41.
            signInCount = signInCount - 1
            ComUtil.showError(
                this,
                String.format(App.strings(R.string.data_41), signInCount)
            )
            binding.moodEdit.visibility = View.GONE
            binding.moodOverTxt.visibility = View.VISIBLE

            binding.moodDes.visibility = View.GONE
        }

        // A record with the same recordTime gets the current text box content as its description.
        // With none, a new record for the selected mood is added, which onBackPressed later
        // returns.
        var isBool1 = true
        val item = MoodRecordItem(
            "",
            moodList.list[targetPosition].id,
            1,
            recordTime,
            1,
            DataTools.id,
            DataTools.userName
        )
        calendarList?.list?.forEach {
            if (it.recordTime.equals(item.recordTime)) {
                isBool1 = false
                it.description = binding.content.text.toString()
            }
        }
        if (isBool1) {
            calendarList?.list?.add(item)
        }
        binding.moodTxt.setButtonText(name)
    }


    /**
     * Fills the achievement list. Position 0 opens GoodTalkActivity for a result; any other row
     * opens AchievementActivity.
     */
    fun onMoodList(data: AchievementBean) {
        val list = emptyList<CgyHomeEvaluationItem>()

        var list1 = GlobalVariable.createCoachAchievementList()
        // Each achievement with isUse == 1 writes its goldenSentence into the first entry, so with
        // several the last one wins.
        data.list.forEachIndexed { i, item ->
            if (item.isUse == 1) {
                list1[0].info = item.goldenSentence
            }
        }
        moodFindMoreAdapter.submitList(list1)

        moodFindMoreAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                startActivityLaunch.launch(Intent(this, GoodTalkActivity::class.java))
            } else {
                curContext().startActivity( Intent( curContext(), AchievementActivity::class.java ) )
            }
        }
    }

    /**
     * Only the "sure" type is checked, and it triggers no action.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "sure") {
        }
    }

    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    /**
     * Registers the result launcher, which AndroidX requires before the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        startActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == GlobalVariable.REFRESH_GOLDEN) {
                val data: Intent? = result.data

                val goldenSentence = data?.getStringExtra("golden") ?: ""
                val list = emptyList<CgyHomeEvaluationItem>()
                val list2 = GlobalVariable.createCoachAchievementList()
                list2[0].info = goldenSentence
                moodFindMoreAdapter.submitList(list2)
                moodFindMoreAdapter.notifyDataSetChanged()

            }
        }


    }
}
