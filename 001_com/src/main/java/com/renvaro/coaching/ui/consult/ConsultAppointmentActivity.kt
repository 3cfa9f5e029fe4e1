/*
 * Shows a consultant's profile and price, lists bookable time slots for the next seven days, lets
 * the user pick one slot, and starts the booking with that slot's id. init reads the consultant
 * from the "consult" extra, wires the day strip and the three period grids, and asks the presenter
 * for the consultant's slot list. onSuccess groups those slots by day and period with getDaysData
 * and shows the first day through chose. Slot clicks keep one slot checked and store its id in
 * scheduleId, which the confirm button sends. onMakeAppoint then opens the payment screen, whose
 * result may overwrite scheduleId.
 */
package com.renvaro.coaching.ui.consult

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.MakeAppointment
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.databinding.ActivityConsultAppointmentBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.lastClickTime
import com.renvaro.coaching.ui.chat.ChatPrivateActivity
import com.renvaro.coaching.ui.consult.adapter.TimeListAdapter
import com.renvaro.coaching.ui.consult.adapter.TimePeriodAdapter
import com.renvaro.coaching.ui.consult.presenter.ConsultAppointmentPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.ncalender.CalendarBean
import com.renvaro.coaching.widget.ncalender.PeriodBean
import com.renvaro.coaching.widget.ncalender.TimePeriodBean
import com.renvaro.coaching.widget.ncalender.TimePeriodBeanItem
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Description: 预约咨询
 */
class ConsultAppointmentActivity : NBBaseActivity<ActivityConsultAppointmentBinding, ConsultAppointmentPresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {
    /**
     * Parsed from the "consult" extra in init; when it is null, init sets up nothing and no slots
     * are requested.
     */
    var consult: Consult? = null
    /**
     * One entry per day, in the same order as the positions in timeListAdapter; onSuccess replaces
     * the whole list.
     */
    private var mDatas: ArrayList<CalendarBean> = ArrayList()
    /**
     * Index of the highlighted day; it starts at 0 to match the first day that getDaysData marks
     * as selected.
     */
    var old = 0
    private var timeListAdapter = TimeListAdapter()
    private var morningAdapter = TimePeriodAdapter()
    private var afternoonAdapter = TimePeriodAdapter()
    private var nightAdapter = TimePeriodAdapter()
    /**
     * Id of the checked slot, with 0 meaning no slot is chosen; the slot click handlers,
     * clearChosen and the payment result all write it.
     */
    var scheduleId = 0

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityConsultAppointmentBinding {
        return ActivityConsultAppointmentBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // A missing extra gives a null string, and Gson returns null for it, so the block below is
        // skipped.
        consult = Gson().fromJson(intent.getStringExtra("consult"), Consult::class.java)
        if (consult !=null) {
            mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
            mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.word_255)
            mBinding.timeList.run {
                adapter = timeListAdapter
                // The days scroll sideways, one cell per CalendarBean.
                layoutManager = LinearLayoutManager(this@ConsultAppointmentActivity, RecyclerView.HORIZONTAL, false)
            }
            mBinding.morningList.run {
                adapter = morningAdapter
                // Morning slots are laid out in three columns; the afternoon and night grids below
                // use the same layout.
                layoutManager = GridLayoutManager(curContext(), 3)
            }
            mBinding.afternoonList.run {
                adapter = afternoonAdapter
                layoutManager = GridLayoutManager(curContext(), 3)
            }
            mBinding.nightList.run {
                adapter = nightAdapter
                layoutManager = GridLayoutManager(curContext(), 3)
            }
            // The default user icon shows while the avatar loads and stays if loading fails.
            Glide.with(curActivity()!!).load(GlobalVariable.imageUrl(consult?.uiconUrl))
                .error(R.drawable.icon_user_default).placeholder(R.drawable.icon_user_default)
                .into(mBinding.userImg)
            mBinding.userName.text = consult?.userName
            val consultVideo = mBinding.consultVideo
            consultVideo.setOnClickListener {
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // A click counts only if more than 1000 ms have passed since the last accepted
                // click, or if the view is Checkable. For example, clicks at 5000 ms and 5600 ms
                // open the chat once.
                if (currentTimeMillis - consultVideo.lastClickTime > 1000L || consultVideo is Checkable) {
                    consultVideo.lastClickTime = currentTimeMillis
                    curContext().startActivity(
                        createIntent2(
                            curContext(), ChatPrivateActivity::class.java
                        )
                    )
                }
            }
            // Fills the duration and the consultation frequency into the data_49 template.
            mBinding.consultAptidude.text =
                String.format(App.strings(R.string.data_49), consult?.serviceDuration, consult?.consultationFrequency)
            // The formatted price label and its highlighted part both use the video price after
            // toInt.
            mBinding.money.text = ComUtil.TextViewMid(
                String.format(App.strings(R.string.data_3), consult?.videoPrice?.toInt()),
                consult?.videoPrice?.toInt().toString()
            )
            mBinding.payMoney.text = consult?.videoPrice?.toInt().toString()
            // Shows a discount of 0 next to the full video price.
            mBinding.coupon.text = String.format(App.strings(R.string.data_50), 0, consult?.videoPrice?.toInt())
            // Slots are requested only when the consultant has a userId.
            consult?.userId?.let { onPresenter().getSubscribeList(it) }
            mBinding.sure.setOnClickListener{
                // Sends whatever scheduleId holds at the moment of the click, which is 0 if no
                // slot is checked.
                onPresenter().postMakeAppointment(MakeAppointment(1,scheduleId,1))
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires.
     */
    private val someActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing or empty "dataBack" resets scheduleId to 0. A non-numeric value makes
            // toInt throw.
            val value = result.data?.getStringExtra("dataBack")
            // Handle the Intent
            scheduleId = if (value.isNullOrEmpty()) {
                0
            } else {
                value.toInt()
            }
        }
    }

    /**
     * Required by OnDialogClickListener; it does nothing here.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
    }

    /**
     * data is passed on as the order id, together with the consultant's userId, the consultant as
     * JSON and type 1; the payment result comes back to someActivityResultLauncher.
     */
    fun onMakeAppoint(data: String) {
        var intent = Intent(this, PayMoneyActivity::class.java)
        intent.run {
            putExtra("userId", consult?.userId)
            putExtra("consult", Gson().toJson(consult))
            putExtra("type", 1)
            putExtra("orderId", data)
        }
        someActivityResultLauncher.launch(intent)
    }

    /**
     * Shows the error text as a toast.
     */
    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onSuccess(data: TimePeriodBean) {
        // Builds seven days starting today and replaces the day list.
        mDatas = getDaysData(7, data.list)
        timeListAdapter.submitList(mDatas)
        timeListAdapter.setOnItemClickListener { _, view, position ->
            if (old != position) {
                mDatas[old].isSelect = false
                timeListAdapter.notifyItemChanged(old)
                mDatas[position].isSelect = true
                timeListAdapter.notifyItemChanged(position)
                old = position
                chose(position)
            }
        }
        // Shows the first day's slots, matching old at 0 and the first day's isSelect flag.
        chose(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun chose(posi: Int) {
        morningAdapter.submitList(mDatas[posi].periodBean?.morningList)
        morningAdapter.setOnItemClickListener { view, i ->
            when(view.id){
                R.id.time->{
                    // Checking a slot makes it scheduleId. Unchecking clears scheduleId only if
                    // that slot is the current one. Checking a slot unchecks the previous one.
                    if (mDatas[posi].periodBean?.morningList?.get(i)?.status == 1){
                        if (mDatas[posi].periodBean?.morningList?.get(i)?.check == true){
                            mDatas[posi].periodBean?.morningList?.get(i)?.check = false
                            if (scheduleId == mDatas[posi].periodBean?.morningList?.get(i)?.id){
                                scheduleId = 0
                            }
                        }else {
                            // Runs before scheduleId changes, because clearChosen finds the
                            // previous slot by the current scheduleId; this keeps at most one slot
                            // checked across all days.
                            clearChosen()
                            mDatas[posi].periodBean?.morningList?.get(i)?.check = true
                            scheduleId = mDatas[posi].periodBean?.morningList?.get(i)?.id!!
                        }
                        morningAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
        // Redraws the whole morning grid after the list is swapped for the new day.
        morningAdapter.notifyDataSetChanged()
        afternoonAdapter.submitList(mDatas[posi].periodBean?.afternoonList)
        afternoonAdapter.setOnItemClickListener { view, i ->
            when(view.id){
                R.id.time->{
                    // Same toggle rules as the morning grid, applied to the afternoon list.
                    if (mDatas[posi].periodBean?.afternoonList?.get(i)?.status == 1){
                        if (mDatas[posi].periodBean?.afternoonList?.get(i)?.check == true){
                            mDatas[posi].periodBean?.afternoonList?.get(i)?.check = false
                            if (scheduleId == mDatas[posi].periodBean?.afternoonList?.get(i)?.id){
                                scheduleId = 0
                            }
                        }else {
                            clearChosen()
                            mDatas[posi].periodBean?.afternoonList?.get(i)?.check = true
                            scheduleId = mDatas[posi].periodBean?.afternoonList?.get(i)?.id!!
                        }
                        afternoonAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
        afternoonAdapter.notifyDataSetChanged()
        nightAdapter.submitList(mDatas[posi].periodBean?.nightList)
        nightAdapter.setOnItemClickListener { view, i ->
            when(view.id){
                R.id.time->{
                    // Same toggle rules again, for the night list.
                    if (mDatas[posi].periodBean?.nightList?.get(i)?.status == 1){
                        if (mDatas[posi].periodBean?.nightList?.get(i)?.check == true){
                            mDatas[posi].periodBean?.nightList?.get(i)?.check = false
                            if (scheduleId == mDatas[posi].periodBean?.nightList?.get(i)?.id){
                                scheduleId = 0
                            }
                        }else {
                            clearChosen()
                            mDatas[posi].periodBean?.nightList?.get(i)?.check = true
                            scheduleId = mDatas[posi].periodBean?.nightList?.get(i)?.id!!
                        }
                        nightAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
        nightAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearChosen() {
        // Nothing is checked when scheduleId is 0, so there is nothing to clear.
        if (scheduleId == 0) return
        // Unchecks status 1 slots with the current id in every day and period; status 2 slots stay
        // checked. scheduleId itself is left as it is, for the caller to overwrite.
        mDatas.forEach { day ->
            listOf(day.periodBean?.morningList, day.periodBean?.afternoonList, day.periodBean?.nightList).forEach { list ->
                list?.forEach { if (it.status == 1 && it.id == scheduleId) it.check = false }
            }
        }
        // All three grids are redrawn, because the cleared slot may be in any of them.
        morningAdapter.notifyDataSetChanged()
        afternoonAdapter.notifyDataSetChanged()
        nightAdapter.notifyDataSetChanged()
    }

    /**
     * Matches slots to days by date text and sorts them by the hour in startTime. For example,
     * startTime "14:30" gives hour 14, so the slot goes in the afternoon list. Hours outside 0 to
     * 23, or a null startTime, match no branch and the slot is dropped. A startTime shorter than
     * two characters or with non-digits makes substring or toInt throw.
     */
    private fun getDaysData(daysCount: Int, data: List<TimePeriodBeanItem>): ArrayList<CalendarBean> {
        val list = ArrayList<CalendarBean>()
        // "dd" always gives two digits, so day 5 becomes "05".
        val format = SimpleDateFormat("dd")
        var cal: Calendar = Calendar.getInstance()
        for (i in 0 until daysCount) {
            var calendarBean = CalendarBean()
            val dataStr: String = format.format(cal.time)
            val date = cal.time
            calendarBean.day = dataStr
            calendarBean.date = date
            // The label is month, then day, with only the day padded, so month 3 and day 5 give
            // "3.05".
            calendarBean.weekOfDay = "${cal.get(Calendar.MONTH) + 1}.${dataStr}"
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DAY_OF_MONTH)
            // Pads month and day to two digits by hand, so month 3 and day 5 give "03" and "05" in
            // the key compared with bookingDate.
            val dateStr = "$year-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}"
            var isChose = false
            var periodBean = PeriodBean()
            var morningList: ArrayList<TimePeriodBeanItem> = ArrayList()
            var afternoonList: ArrayList<TimePeriodBeanItem> = ArrayList()
            var nightList: ArrayList<TimePeriodBeanItem> = ArrayList()
            // Scans the whole slot list once for every day.
            for (operator in data.indices) {
                if (dateStr == data[operator].bookingDate) {
                    val time = data[operator].startTime?.substring(0, 2)?.toInt()
                    when (time) {
                        in 0..12 -> {
                            var m = TimePeriodBeanItem()
                            m.bookingDate = data[operator].bookingDate
                            m.endTime = data[operator].endTime
                            m.id = data[operator].id
                            m.startTime = data[operator].startTime
                            m.status = data[operator].status
                            // Status 2 slots start out checked. The click handlers never change
                            // them, and clearChosen never unchecks them.
                            m.check = (data[operator].status == 2)
                            morningList.add(m)
                        }
                        in 13..18 -> {
                            var a = TimePeriodBeanItem()
                            a.bookingDate = data[operator].bookingDate
                            a.endTime = data[operator].endTime
                            a.id = data[operator].id
                            a.startTime = data[operator].startTime
                            a.status = data[operator].status
                            a.check = (data[operator].status == 2)
                            afternoonList.add(a)
                        }
                        in 19..23 -> {
                            var n = TimePeriodBeanItem()
                            n.bookingDate = data[operator].bookingDate
                            n.endTime = data[operator].endTime
                            n.id = data[operator].id
                            n.startTime = data[operator].startTime
                            n.status = data[operator].status
                            n.check = (data[operator].status == 2)
                            nightList.add(n)
                        }
                    }
                    // Set for any slot on this date, even one whose hour fits no period.
                    isChose = true
                }
            }
            calendarBean.chose = isChose
            // Only the first day, today, starts out selected.
            calendarBean.isSelect = i == 0
            periodBean.morningList = morningList
            periodBean.afternoonList = afternoonList
            periodBean.nightList = nightList
            calendarBean.periodBean = periodBean
            list.add(calendarBean)
            // Calendar.add carries over month and year ends, so the seven days stay consecutive.
            cal.add(Calendar.DATE, 1)
        }
        return list
    }
}
