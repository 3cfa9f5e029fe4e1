/*
 * Shows the signed-in user's coaches in a list, or an empty-state layout when the user is logged
 * out, the load fails or nothing comes back. initData builds the adapter and requests coaches only
 * when logged in, and onLogin can start that request again later. onCoachSuccess fills the adapter
 * and wires item clicks. It also publishes the coach list to the activity-scoped TeachViewModel's
 * childFragmentPosition. That LiveData is shared with other fragments: this class observes it and
 * acts only when the myCoach flag is 1. changeCollect rewrites the same shared value after a
 * collect result and drops the affected row.
 */
package com.renvaro.coaching.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ConsultBean
import com.renvaro.coaching.bean.base.TeachViewModel
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.databinding.FragmentMyCourseBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.HomeConsultAdapter
import com.renvaro.coaching.ui.main.presenter.MyCoachPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ConsultDataUtil
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible

/**
 * My Coach Fragment
 */

class FragmentMyCoach : BaseFragment<FragmentMyCourseBinding, MyCoachPresenter, MainActivity>(), View.OnClickListener {
    /**
     * Created in initData, so every later use goes through ?. and does nothing if initData has not
     * run.
     */
    var homeConsultAdapter: HomeConsultAdapter? = null
    /**
     * Nothing in this class reassigns it, so the ComUtil helpers below always receive page 1.
     */
    private var currentPage: Int = 1                    //first page
    /**
     * Scoped to the host activity, so every fragment of that activity reading this model sees the
     * same childFragmentPosition value.
     */
    private val teachModel: TeachViewModel by activityViewModels()

    /**
     * Holds the last list given colours, and is the source both for the adapter and for the
     * Consult list published to the view model.
     */
    var colorData = ArrayList<UserCoachBeanItem>()

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyCourseBinding {
        return FragmentMyCourseBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        homeConsultAdapter = HomeConsultAdapter()
        mBinding.reList.adapter = homeConsultAdapter
        mBinding.reList.layoutManager = LinearLayoutManager(requireActivity())

        // Logged-out users get the empty layout straight away and no request is made.
        if (DataTools.getIdBoolean()) {         //Have you login?
            mBinding.reList.isVisible()
            mBinding.nullData.isGone()
            onPresenter().getUserCoach()
        } else {
            mBinding.reList.isGone()
            mBinding.nullData.isVisible()
        }

    }


    /**
     * Receives a loaded coach list, then rebuilds the adapter contents, the click handlers and the
     * shared view-model state from it.
     */
    fun onCoachSuccess(data: UserCoachBean) {
        ComUtil.CheckNull(colorData) {
            var colorSize = 0
            // colorData is replaced only when the flag from ComUtil.CheckNull is false; otherwise
            // colorSize stays 0 and the helpers below get an empty size.
            if (!it) {
                colorData = ConsultDataUtil.addColorsToHomeCoach(data)
                colorSize = colorData.size
            }

            val inputId = currentPage
            val nullLayout = mBinding.nullData
            val nullText = mBinding.emptyText
            val strHint = App.strings(R.string.word_164)
            val reList = mBinding.reList

            // The first callback replaces the adapter contents and the second appends colorData,
            // with the helper choosing between them from the page and size.
            ComUtil.circleViewReplacer(inputId, colorSize, nullLayout, nullText, strHint, reList, {
                homeConsultAdapter?.submitList(colorData)
            }, {
                homeConsultAdapter?.addAll(colorData.toMutableList())
            })

            // The third callback is the empty case: it hides the list and shows the empty-state
            // layout.
            ComUtil.finishRecyclerView(currentPage, colorSize, {
                homeConsultAdapter?.submitList(colorData)
                mBinding.reList.visibility = View.VISIBLE
                mBinding.nullData.visibility = View.GONE
            },
                    {
                        mBinding.reList.visibility = View.VISIBLE
                        mBinding.nullData.visibility = View.GONE
                        homeConsultAdapter?.addAll(colorData.toMutableList())
                    },
                    {
                        mBinding.reList.visibility = View.GONE
                        mBinding.nullData.visibility = View.VISIBLE
                    })

        }

        homeConsultAdapter?.notifyDataSetChanged()

        // Codes 1 and 2 both post a collect request of type 4 for the tapped coach, carrying the
        // row position so changeCollect can later remove it. Logged-out users are sent to
        // SpeedLoginActivity with login_code 2. Code 3 opens the coach's details.
        homeConsultAdapter?.setOnClickListener(object : HomeConsultAdapter.ItemClickListener {          //侦听收藏按钮点击回调
            override fun onItemClick(view: View, item: UserCoachBeanItem?, position: Int, click: Int) {
                when (click) {
                    1 -> {
                        if (DataTools.getIdBoolean()) {                                                // Check Login state
                            item?.coachId?.let {
                                val collect = collectModel(it, 4)
                                onPresenter().postCollect(collect, position)
                            }
                        } else {
                            val loginContext = curContext()
                            loginContext.startActivity(
                                    createIntent(
                                            loginContext,
                                            SpeedLoginActivity::class.java,
                                            "login_code" to 2
                                    )
                            )
                        }
                    }

                    2 -> {
                        if (DataTools.getIdBoolean()) {                                                // Check Login state
                            item?.coachId?.let {
                                val collect = collectModel(it, 4)
                                onPresenter().postCollect(collect, position)
                            }
                        } else {
                            val loginContext = curContext()
                            loginContext.startActivity(
                                    createIntent(
                                            loginContext,
                                            SpeedLoginActivity::class.java,
                                            "login_code" to 2
                                    )
                            )
                        }
                    }

                    3 -> {
                        val intent = Intent(context, ConsultDetailActivity::class.java)
                        intent.putExtra("coachId", item?.coachId.toString())
                        context?.startActivity(intent)
                    }
                    //查看详情
                }
            }
        })

        // A tap on the row itself opens the same detail screen as click code 3.
        homeConsultAdapter?.setOnItemClickListener { adapter, view, position ->

            val intent = Intent(context, ConsultDetailActivity::class.java)
            intent.putExtra("coachId", adapter.getItem(position)?.coachId.toString())
            context?.startActivity(intent)

        }

        // onCoachSuccess can run more than once, so old observers are removed first to keep only
        // one handler attached to this view lifecycle.
        teachModel.childFragmentPosition.removeObservers(viewLifecycleOwner)
        teachModel.childFragmentPosition.observe(viewLifecycleOwner) {
            // The object stored in the LiveData is mutated, so a later redelivery of the same
            // value finds myCoach at -1 and is skipped.
            if (it.myCoach == 1) {
                // reset the flag so this change is handled only once
                it.myCoach = -1

                // all() is true on an empty list, so an empty list, like one where every userId is
                // -1, shows the empty layout.
                if (it.list.all { c -> -1L == c.userId }) {
                    mBinding.reList.visibility = View.GONE
                    mBinding.nullData.visibility = View.VISIBLE
                } else {
                    mBinding.reList.visibility = View.VISIBLE
                    mBinding.nullData.visibility = View.GONE
                }
                val consultList = ArrayList<Consult>()
                val coachList = it.list.toMutableList()

                // Walking backwards keeps removeAt from shifting entries not yet checked. Walking
                // forwards over two adjacent -1 entries would skip the second.
                for (i in coachList.size - 1 downTo 0) {
                    if (-1L == coachList[i].userId) {
                        coachList.removeAt(i)
                    }
                }        // remove entries whose userId is -1

                homeConsultAdapter?.submitList(ComUtil.ConsultToUserCoach(coachList))
                homeConsultAdapter?.notifyDataSetChanged()
            }
        }

        // Converts the coloured list back to Consult entries and drops any conversion that returns
        // null.
        val myCoachRelation = ArrayList<Consult>()
        for (userCoach in colorData) {
            val consult = ComUtil.UserCoachToConsult(userCoach)
            if (consult != null) {
                myCoachRelation.add(consult)
            }
        }

        // Publishing this new value replaces whatever the shared LiveData held before.
        teachModel.childFragmentPosition.value = ConsultBean(myCoachRelation, -1, -1, -1)

    }

    /**
     * Shows the empty layout with the same hint text used in onCoachSuccess, then shows the error
     * message in a toast.
     */
    fun onError(error: String) {
        mBinding.reList.visibility = View.GONE
        mBinding.nullData.visibility = View.VISIBLE
        mBinding.emptyText.text = App.strings(R.string.word_164)
        CgyToastUtil.showToast(error)
    }

    /**
     * Code 13 shows the empty layout, code 1000 shows the list and reloads coaches, and other
     * codes are ignored.
     */
    override fun onLogin(code: Int) {
        when (code) {
            13 -> {
                mBinding.reList.visibility = View.GONE
                mBinding.nullData.visibility = View.VISIBLE
            }

            1000 -> {
                mBinding.reList.visibility = View.VISIBLE
                mBinding.nullData.visibility = View.GONE
                onPresenter().getUserCoach()
            }
        }
    }

    override fun loadData() {

    }

    override fun isBindingBus(): Boolean = true

    /**
     * Called with the result of a collect request and the adapter position that triggered it.
     */
    fun changeCollect(result: ComClickResult, position: Int) {
        val relation = ArrayList<Consult>()

        // A missing value yields an empty list, so the value republished below is then empty.
        val consultList = teachModel.childFragmentPosition.value?.list?.toMutableList() ?: ArrayList()
        for (i in consultList.size - 1 downTo 0) {
            // The coachId is read from the adapter before removeAt. Reading it after removal would
            // match the row that moved into this position.
            if (consultList[i].userId ==
                homeConsultAdapter?.getItem(position)?.coachId
            ) {
                consultList.removeAt(i)
            }
        }        // remove the coach at this position


        // Republishing with 1 in the last two ints signals the change to the other observers of
        // the shared model.
        teachModel.childFragmentPosition.value = ConsultBean(consultList, -1, 1, 1)

        homeConsultAdapter?.removeAt(position)
        // After removal the next row occupies this position and is refreshed. The bound check
        // skips this when the last row was removed, for example when position 4 is removed from 5
        // rows.
        homeConsultAdapter?.let { if (position < it.itemCount) it.notifyItemChanged(position) }
    }

    companion object {
        private const val ARG_TITLE = "title"
        /**
         * The title goes into the arguments Bundle under "title", which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(title: String): FragmentMyCoach {
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            val fragment = FragmentMyCoach()
            fragment.arguments = args
            return fragment
        }
    }
}
