/*
 * Runs a consult home screen that shows a horizontal strip of coach items ending in an add-coach
 * tile, three horizontal question lists and a fixed evaluation list. loadData wires the adapters.
 * Depending on DataTools.idBoolean, it either asks RoomPresenter for coaches and questions or
 * shows only the tile, which prompts a login. The presenter answers through onCoachSuccess,
 * onEveryoneQuestion, onDeleteCoach and onError. The coach list is shared through the
 * activity-scoped TeachViewModel's childFragmentPosition, which this fragment both observes and
 * writes. Deletion runs from onDialogClick, which stores removePosition and calls deleteCoach, to
 * onDeleteCoach.
 */
package com.renvaro.coaching.ui.consult

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ConsultBean
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.TeachViewModel
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.common.UserCoachBeanItem
import com.renvaro.coaching.bean.consult.EveryoneQuestionBean
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.databinding.FragmentRoomBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.QADetailActivity
import com.renvaro.coaching.ui.consult.adapter.ArchivesAdapter
import com.renvaro.coaching.ui.consult.adapter.HotQaAdapter
import com.renvaro.coaching.ui.consult.adapter.RoomCoachAdapter
import com.renvaro.coaching.ui.consult.presenter.RoomPresenter
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.mood.MoodActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ConsultDataUtil
import com.renvaro.coaching.widget.dialogactivity.CoachEditDialog
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import org.greenrobot.eventbus.EventBus

class FragmentRoom : BaseFragment<FragmentRoomBinding, RoomPresenter, MainActivity>(),
    OnDialogClickListener<Any> {

    /**
     * Set when the result launcher gets REFRESH_COACH; the next onCoachSuccess publishes the fresh
     * coach list to the view model and clears the flag.
     */
    var backRe = false
    /**
     * Scoped to the hosting activity, so every fragment of that activity using activityViewModels
     * sees the same childFragmentPosition.
     */
    private val teachModel: TeachViewModel by activityViewModels()

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomBinding {
        mcontainer = container
        minflater = inflater
        return FragmentRoomBinding.inflate(layoutInflater)
    }

    private var mcontainer: ViewGroup? = null
    private var minflater: LayoutInflater? = null
    /**
     * Adapter index of the coach chosen for deletion, set in onDialogClick and read in
     * onDeleteCoach; it must still point at the same item when the delete response arrives.
     */
    private var removePosition = 0
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started.
        startActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code, including a cancelled screen, leaves the strip unchanged.
            if (it.resultCode == GlobalVariable.REFRESH_COACH) {
                backRe = true
                onPresenter().getUserCoach()
            }
        }
    }

    override fun isBindingBus(): Boolean {
        return true
    }

    override fun onLogin(code: Int) {
        when (code) {
            13 -> {
                // The item with coachId -1 is the add-coach tile; the click handlers recognise it
                // only by that id.
                val mutableListOf: MutableList<UserCoachBeanItem> = mutableListOf()
                mutableListOf.add(
                    UserCoachBeanItem(-1L, "教练", "", 0, 0, 0, "", "", false, 0, 0, 2, "", 0, 0.0, 0.0)
                )
                // Code 13 empties the coach list, leaving only the add-coach tile.
                mAdapter.submitList(mutableListOf)
            }

            // Code 1000 reloads both coaches and questions and shows the Q&A sections, as the
            // logged-in branch of loadData does.
            1000 -> {
                onPresenter().getUserCoach()
                onPresenter().getEveryoneQuestion()
                getMBinding().otherQa.isVisible()
                getMBinding().other.isVisible()
            }
        }
    }

    /**
     * The coach strip; its click listener is set in loadData for the logged-out case and replaced
     * on each onCoachSuccess.
     */
    private var mAdapter = RoomCoachAdapter()
    private var archivesAdapter = ArchivesAdapter()
    /**
     * Lazy because requireContext only works once the fragment is attached; the dialog is built on
     * the first edit click.
     */
    private val coachEditDialog: CoachEditDialog<Any> by lazy {
        CoachEditDialog(requireContext(), this@FragmentRoom)
    }
    /**
     * Three instances of one adapter type, told apart by the 1, 2 and 3 passed to setAllData in
     * onEveryoneQuestion.
     */
    private var hotQaAdapter = HotQaAdapter()
    private var newQaAdapter = HotQaAdapter()
    private var ordinaryQaAdapter = HotQaAdapter()
    override fun loadData() {
        getMBinding().coachList.adapter = mAdapter
        getMBinding().coachList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        if (DataTools.idBoolean) {
            onPresenter().getUserCoach()
            onPresenter().getEveryoneQuestion()
            getMBinding().otherQa.isVisible()
            getMBinding().other.isVisible()
        } else {
            mAdapter.submitList(
                mutableListOf(
                    UserCoachBeanItem(
                        -1L,
                        "教练",
                        "",
                        0,
                        0,
                        0,
                        "",
                        "",
                        false,
                        0,
                        0,
                        2,
                        "",
                        0,
                        0.0,
                        0.0,
                    )
                )
            )
            // Logged out, only the -1 tile reacts, and it asks for login with code 3 instead of
            // opening the add screen.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    if (it.coachId == -1L) {
                        showLoginDialog(3)
                    }
                }
            }
            getMBinding().otherQa.isGone()
            getMBinding().other.isGone()
        }
//        问答列表一些数据设置
        getMBinding().hotQa.adapter = hotQaAdapter
        getMBinding().hotQa.layoutManager =
            LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL, false)
        getMBinding().newQa.adapter = newQaAdapter
        getMBinding().newQa.layoutManager =
            LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL, false)
        getMBinding().ordinaryQa.adapter = ordinaryQaAdapter
        getMBinding().ordinaryQa.layoutManager =
            LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL, false)
//        测评列表
        getMBinding().coachArchives.adapter = archivesAdapter
        getMBinding().coachArchives.layoutManager =
            LinearLayoutManager(curContext())
        archivesAdapter.submitList(GlobalVariable.createCoachEvaluationList())
        // Row 0 goes through checkLogin before opening ArchivesActivity; every other row opens
        // MoodActivity with no login check.
        archivesAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                checkLogin(ArchivesActivity::class.java, 3)
            } else {
                curContext().startActivity(createIntent(curContext(), MoodActivity::class.java))
            }
        }


        getMBinding().look.setOnClickListener {
            EventBus.getDefault().post(LoginEvent(42))
        }
    }


    /**
     * 教练列表
     * */
    fun onCoachSuccess(data: UserCoachBean) {
        /********************************************添加左侧添加教练bean
        key:id=-1;标记要点击跳转添加教练页面**********/
        val consultBean = ConsultDataUtil.addColorsToHomeCourse(data)
        val consultBeans: MutableList<UserCoachBeanItem> = consultBean.toMutableList()
        val mutableListOf: MutableList<UserCoachBeanItem> = mutableListOf()
        mutableListOf.addAll(consultBeans)
        // The tile is appended last, so with n coaches it sits at index n: two coaches give a list
        // of size 3 with the tile at index 2.
        mutableListOf.add(
            UserCoachBeanItem(-1L, "教练", "", 0, 0, 0, "", "", false, 0, 0, 2, "", 0, 0.0, 0.0),
        )
        // Set again on each success so the click captures the newest list.
        getMBinding().editCoach.setOnClickListener {
            // Size 1 means the list holds only the tile and there is no coach to edit, so an error
            // string is shown instead of the dialog.
            if (mutableListOf.size == 1) {
                ComUtil.showError(requireActivity(), resources.getString(R.string.txt_204))
            } else {
                coachEditDialog.apply {
                    setData(mutableListOf)
                    setDialogAttr(0.9, 0.4, Gravity.CENTER)
                    setCanceledOnTouchOutside(true)
                    show()
                }
            }
        }
        mAdapter.submitList(mutableListOf)
        // The tile opens AddCoachActivity through the launcher so its result can trigger a reload;
        // any other item opens ConsultDetailActivity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                if (it.coachId == -1L) {
                    startActivityLaunch.launch(Intent(context, AddCoachActivity::class.java))
                    return@setOnItemClickListener
                }
            }
            val updateTaskIntent = Intent(context, ConsultDetailActivity::class.java).apply {
                // The coachId goes in as a String; if the item is null, toString yields "null".
                putExtra("coachId", mAdapter.getItem(position)?.coachId.toString())
            }
            context?.startActivity(updateTaskIntent)
        }
        // Dropping earlier observers first stops each success call from stacking another observer,
        // which would fire getUserCoach several times per change.
        teachModel.childFragmentPosition.removeObservers(viewLifecycleOwner)
        teachModel.childFragmentPosition.observe(viewLifecycleOwner) {
            // Re-observing redelivers the current value at once, so roomType is reset to -1 before
            // fetching; otherwise the same value would start another reload on every success.
            if (it.roomType == 1) {
                it.roomType = -1
                onPresenter().getUserCoach()
            }
        }
        // True only after returning from the add screen with REFRESH_COACH.
        if (backRe) {
            backRe = false
            val consultBeanMainList: MutableList<Consult> = mutableListOf()
            consultBean.forEach {
                // consultBean does not hold the appended tile, so this only drops items whose
                // coachId is -1 in the server data.
                if (it.coachId == null || it.coachId != -1L) {
                    consultBeanMainList.add(ComUtil.UserCoachToConsult(it))
                }
            }
            // Writing the value notifies all observers of childFragmentPosition, including this
            // fragment's own observer above.
            teachModel.childFragmentPosition.value = (ConsultBean(consultBeanMainList, 1, -1, 1))
        }
    }

    /**
     * 获取全平台问答数据成功回调
     */
    fun onEveryoneQuestion(data: EveryoneQuestionBean) {
        // Every list opens QADetailActivity with the question's title, description and questionId,
        // the last passed as "uuid".
        hotQaAdapter.setAllData(data.hot, 1)
        hotQaAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                curContext().startActivity(
                    createIntent(
                        curContext(),
                        QADetailActivity::class.java,
                        "title" to it.title,
                        "description" to it.description,
                        "uuid" to it.questionId
                    )
                )
            }
        }
        newQaAdapter.setAllData(data.new, 2)
        newQaAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                curContext().startActivity(
                    createIntent(
                        curContext(),
                        QADetailActivity::class.java,
                        "title" to it.title,
                        "description" to it.description,
                        "uuid" to it.questionId
                    )
                )
            }
        }
        ordinaryQaAdapter.setAllData(data.ordinary, 3)
        ordinaryQaAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                curContext().startActivity(
                    createIntent(
                        curContext(),
                        QADetailActivity::class.java,
                        "title" to it.title,
                        "description" to it.description,
                        "uuid" to it.questionId
                    )
                )
            }
        }
    }

    /**
     * 删除教练
     * */
    fun onDeleteCoach(result: String) {
        // The shared list may be empty or absent; the ?: fallback then yields an empty list and
        // nothing is removed.
        val value = teachModel.childFragmentPosition.value
        val mutableList = value?.list?.toMutableList() ?: mutableListOf()
        // The loop runs in reverse so removeAt does not shift entries not yet visited, and it
        // removes every entry whose userId matches, not just the first.
        for (i in mutableList.indices.reversed()) {
            if (mAdapter.getItem(removePosition)?.coachId == mutableList[i].userId) {
                mutableList.removeAt(i)
            }
        }
        teachModel.childFragmentPosition.value = (ConsultBean(mutableList, 1, -1, 1))
        // Removing by index assumes the strip has not been rebuilt since the dialog click; a
        // reload in between could shift the items.
        mAdapter.removeAt(removePosition)
        mAdapter.notifyDataSetChanged()
        coachEditDialog.apply {
            // The dialog gets the adapter's remaining items, tile included, so its data matches
            // the strip.
            setData(mAdapter.items.toMutableList())
        }
        // Reloads from the server; onCoachSuccess then rebuilds the strip and its click listeners.
        onPresenter().getUserCoach()
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * Only "edit_close" with a Long payload starts a deletion; other types and non-Long data are
     * ignored.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "edit_close" -> {
                data?.let { data ->
                    if (data is Long) {
                        removePosition = position
                        onPresenter().deleteCoach(data)
                    }
                }
            }
        }
    }
}
