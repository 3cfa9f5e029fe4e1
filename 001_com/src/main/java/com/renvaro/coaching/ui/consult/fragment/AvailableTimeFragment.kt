/*
 * Shows a consultant's bookable days. loadData parses the consult passed in the fragment
 * arguments, sets up the reservation list and asks the presenter for that user's subscription
 * data. When onSubscribeSuccess receives the data, getDaysData turns its booking items into a
 * seven-day calendar strip starting today, and the describe list goes to the reservation adapter.
 * onError only shows a toast.
 */
package com.renvaro.coaching.ui.consult.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.databinding.FragmentAvailableTimeBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.adapter.ReservationAdapter
import com.renvaro.coaching.ui.consult.presenter.AvailableTimePresenter
import com.renvaro.coaching.widget.ncalender.CalendarBean
import com.renvaro.coaching.widget.ncalender.TimePeriodBean
import com.renvaro.coaching.widget.ncalender.TimePeriodBeanItem
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AvailableTimeFragment :
    BaseFragment<FragmentAvailableTimeBinding, AvailableTimePresenter, ConsultDetailActivity>() {
    var consult: Consult? = null
    private var mDatas: ArrayList<CalendarBean> = arrayListOf()
    private var reservationAdapter = ReservationAdapter()
    private var storage: String? = null
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAvailableTimeBinding {
        return FragmentAvailableTimeBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        // The "consult" argument is rebuilt by parsing its toString() as JSON, so whatever was
        // stored there must print as Consult JSON.
        consult = Gson().fromJson(requireArguments().getSerializable("consult").toString(), Consult::class.java)
        val sdf = SimpleDateFormat("yyyy-MM")
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val currentTime = sdf.format(Date()) //当前日期
        sdf1.format(Date())
        // Characters 5 and 6 of the yyyy-MM text are the two month digits, so month 3 gives "03".
        storage = currentTime.substring(5, 7)

        // The !! throws if parsing gave no Consult; with a null userId no request is sent.
        consult!!.userId?.let { onPresenter().getSubscribeList(it) }
        mBinding.reservation.apply {
            layoutManager = LinearLayoutManager(requireContext())
            reservationAdapter = ReservationAdapter()
            adapter = reservationAdapter
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }


    fun onSuccess(error: String) {}

    fun onSubscribeSuccess(data: TimePeriodBean) {
        mDatas = getDaysData(7, data.list)
        reservationAdapter.submitList(data.describe)
        mBinding.calendarView.setData(mDatas)
    }


    /**
     * Walks one Calendar forward a day at a time. For each day it counts every item whose
     * bookingDate equals that day's yyyy-MM-dd key, then subtracts the items with status 2 from
     * the dot count.
     */
    private fun getDaysData(daysCount: Int, data: List<TimePeriodBeanItem>): ArrayList<CalendarBean> {
        val list: ArrayList<CalendarBean> =
            ArrayList()
        val d = SimpleDateFormat("dd")
        val calendar = Calendar.getInstance()
        for (i in 0 until daysCount) {
            val calendarBean = CalendarBean()
            val month: Int = calendar.get(Calendar.MONTH) + 1
            //记录当前的日期，日期+1
            val smonth = d.format(calendar.time)
            val time = calendar.time
            calendarBean.day = smonth
            calendarBean.date = time
            if (i == 0) {
                calendarBean.weekOfDay = "今日"
            } else {
                // Later days are labelled month.day with a two-digit day, so the 6th of month 3
                // gives "3.06".
                calendarBean.weekOfDay = "$month.$smonth"
            }
            val year = calendar.get(Calendar.YEAR)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Month and day are zero-padded by hand so the key matches bookingDate's yyyy-MM-dd
            // form; month 3, day 6 gives a key ending in "-03-06".
            val bookingDate = "$year-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}"
            var num = 0
            var headerNum = 0
            var is_choose = false
            for (i in data.indices) {
                if (bookingDate == data[i].bookingDate) {
                    num += 1
                    if (data[i].status == 2) {
                        headerNum += 1
                    }
                    is_choose = true
                }
            }
            // With three items on a day, one of them status 2, point_num is 2 and chose is true.
            // chose is true for any match, even when every match has status 2.
            calendarBean.point_num = num - headerNum
            if (is_choose) {
                calendarBean.chose = true
            } else {
                calendarBean.chose = false
            }
            if (i == 0) {
                calendarBean.isSelect = true
            } else {
                calendarBean.isSelect = false
            } //把当前的日期添加进数组
            list.add(calendarBean)
            // Adding to DAY_OF_MONTH rolls over month and year ends, so a strip that crosses a
            // month keeps correct dates.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

}
