/*
 * Runs a sign-up questionnaire on one screen, then lets the user continue to login. The first tap
 * on phoneLogin asks the presenter for the questions. onRegisterQuestionnaireList then shows them
 * one page at a time, in the order 1, 3, 2, 0. change keeps one selected answer per page and opens
 * a dialog for "其他" answers, whose typed text onDialogClick stores. commit copies the selections
 * and a required suggestion into question and sends it through the presenter. After that,
 * phoneLogin closes the login screens. page, index and questionListBean are shared by these steps
 * and only hold meaning in that order.
 */
package com.renvaro.coaching.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.Question
import com.renvaro.coaching.bean.login.QuestionListBean
import com.renvaro.coaching.databinding.ActivityFirstGuideBinding
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.login.adapter.GuideAdapter
import com.renvaro.coaching.ui.login.presenter.FirstGuidePresenter
import com.renvaro.coaching.widget.dialogactivity.bottom.RegisterEditDialog

class FirstGuideActivity : NBBaseActivity<ActivityFirstGuideBinding, FirstGuidePresenter>(), View.OnClickListener,
    OnDialogClickListener<Any> {
    /**
     * Set only after a successful commit; it switches phoneLogin from loading the questions to
     * closing the login flow.
     */
    var questionOver = false

    /**
     * Built on first access, with this activity passed for both constructor arguments; it is
     * reused for every "其他" answer.
     */
    val registerEditDialog: RegisterEditDialog<Any> by lazy {
        RegisterEditDialog<Any>(
            this,
            this
        )
    }
    /**
     * Replaced by a fresh adapter in init before any list is shown.
     */
    private var guideAdapter: GuideAdapter = GuideAdapter()
    /**
     * Collects the chosen answers at commit: list entry 1 goes to one, 3 to two, 2 to three, 0 to
     * four, and the typed text goes to suggest.
     */
    var question: Question = Question()
    /**
     * Empty until the first change call stores the loaded list here, so commit reads the same
     * objects whose select flags were set.
     */
    var questionListBean = QuestionListBean()
    /**
     * Index into the question list for the page on screen. It goes 1, 3, 2, 0 rather than counting
     * up.
     */
    var page = 1
    var index = -1  //当前页选中的答案位置，-1 表示未选中
    override fun viewBinding(layoutInflater: LayoutInflater) = ActivityFirstGuideBinding.inflate(layoutInflater)

    override fun init() {
        mBinding.back.setOnClickListener {
            finish()
        }

        // The same button does two jobs, chosen by questionOver.
        mBinding.phoneLogin.setOnClickListener {
            if (questionOver) {
                if (ActivityCache.instance.checkActivity(ThreePartiesActivity::class.java)) {
                    ActivityCache.instance.popActivity(ThreePartiesActivity::class.java)
                }
                if (ActivityCache.instance.checkActivity(PwdActivity::class.java)) {
                    ActivityCache.instance.popActivity(PwdActivity::class.java)
                }
                // Unlike the two checks above, this pop runs without checking whether
                // SpeedLoginActivity is in the cache.
                ActivityCache.instance.popActivity(SpeedLoginActivity::class.java)
                finish()
            } else {
                mBinding.phoneLogin.visibility = View.GONE
                mBinding.experienceList.visibility = View.VISIBLE
                mBinding.next.visibility = View.VISIBLE
                onPresenter().getRegisterQuestionnaireList()
            }
        }

        mBinding.experienceList.run {
            layoutManager = LinearLayoutManager(curContext())
            guideAdapter = GuideAdapter()
            adapter = guideAdapter
            // Without an item animator, the notifyItemChanged calls in change redraw rows with no
            // change animation.
            itemAnimator = null

        }
        mBinding.commit.setOnClickListener {


            // Entry 1 always stores answerContent. Entries 0, 2 and 3 store answerContent only for
            // a "其他" answer, which holds the dialog text, and answerTitle otherwise. If several
            // answers were selected, the last one wins.
            questionListBean.forEachIndexed { index, it ->
                if (index == 1) {
                    it.answerList.forEachIndexed { index, it ->
                        if (it.select) {
                            question.one = it.answerContent
                        }
                    }
                }
                if (index == 0 || index == 2 || index == 3) {
                    it.answerList.forEach {
                        if (it.select) {
                            if (it.answerTitle.contains("其他")) {
                                if (index == 3) {
                                    question.two = it.answerContent
                                }
                                if (index == 2) {
                                    question.three = it.answerContent
                                }
                                if (index == 0) {
                                    question.four = it.answerContent
                                }
                            } else {
                                if (index == 3) {
                                    question.two = it.answerTitle
                                }
                                if (index == 2) {
                                    question.three = it.answerTitle
                                }
                                if (index == 0) {
                                    question.four = it.answerTitle
                                }
                            }

                        }
                    }
                }
            }
            // A blank suggestion blocks the whole submit, and nothing is saved until it is filled
            // in.
            if (mBinding.content.text.toString().isNotEmpty()) {
                question.suggest = mBinding.content.text.toString()
                questionOver = true
                mBinding.commit.visibility = View.GONE
                mBinding.otherCommit.visibility = View.GONE
                mBinding.tv1.text = App.strings(R.string.word_92)
                mBinding.phoneLogin.visibility = View.VISIBLE
                // The "1" flag is written before the presenter call, so it stays set even if that
                // save later reports an error.
                ACache.get(this).put("isWriteRegisterQuestionnaire", "1")
                onPresenter().saveRegisterQuestionnaire(question)
            } else {
                CgyToastUtil.showToast(App.strings(R.string.word_217))
            }
        }
        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Text past 100 characters is not cut. Only a toast is shown, and the counter
                // keeps its last value of 100 or below.
                val size = mBinding.content.text.length
                if (size <= 100) {
                    mBinding.consultContentNum.text = String.format(App.strings(R.string.data_26), size)
                } else {
                    CgyToastUtil.showToast(App.strings(R.string.txt_232))
                }

            }
        })

    }

    /**
     * Handles a tap on row position of the page on screen. It may open the dialog, then moves the
     * single selection there. For example, with index 2, tapping row 4 clears row 2, sets row 4
     * and redraws both rows.
     */
    private fun change(data: QuestionListBean, position: Int) {
        questionListBean = data
        // Page 1 has no dialog branch, so a "其他" answer there only gets selected.
        if (data[page].answerList[position].answerTitle.contains("其他")) {
            if (page == 3) {
                registerEditDialog.setData(
                    App.strings(R.string.word_80), App.strings(R.string.word_81),
                    "", position
                )
                registerEditDialog.setDialogAttr(1.0, 80)
                registerEditDialog.show()
            }
            if (page == 2) {
                registerEditDialog.setData(
                    App.strings(R.string.word_82), App.strings(R.string.word_83),
                    "", position
                )
                registerEditDialog.setDialogAttr(1.0, 80)
                registerEditDialog.show()
            }
            if (page == 0) {
                registerEditDialog.setData(
                    App.strings(R.string.word_84), App.strings(R.string.word_85),
                    "", position
                )
                registerEditDialog.setDialogAttr(1.0, 80)
                registerEditDialog.show()
            }
        }
        if (index == -1) {
            index = position
            data[page].answerList[position].select = true
            guideAdapter.notifyItemChanged(position)
        } else {
            // Tapping the selected row again clears it and sets it at once, so it stays selected.
            data[page].answerList[index].select = false
            guideAdapter.notifyItemChanged(index)
            data[page].answerList[position].select = true
            guideAdapter.notifyItemChanged(position)
            index = position
        }
    }

    /**
     * True when at least one answer on that page is selected. On false it also shows the toast, so
     * callers don't have to.
     */
    fun checkPage(page: Int, data: QuestionListBean): Boolean {
        var result = false
        data[page].answerList.forEach {
            if (it.select) {
                result = true
            }
        }
        if (!result) {
            CgyToastUtil.showToast(App.strings(R.string.word_216))
        }
        return result
    }

    /**
     * Receives the loaded questions and starts at entry 1, so the list must hold at least four
     * entries. Both the check icon and the row text lead to the same change call.
     */
    fun onRegisterQuestionnaireList(data: QuestionListBean) {
        page = 1
        mBinding.tv1.text = data[1].question
        guideAdapter.submitList(data[1].answerList)
        guideAdapter.addOnItemChildClickListener(R.id.experience_check) { _, _, position ->
            change(data, position)
        }
        guideAdapter.addOnItemChildClickListener(R.id.experience) { _, _, position ->
            change(data, position)
        }
        mBinding.next.setOnClickListener {
            // The page test runs before checkPage, so only the page on screen is checked.
            if (page == 1 && checkPage(1, data)) {
                page = 3
                mBinding.tv1.text = data[3].question
                guideAdapter.submitList(data[3].answerList)
            } else if (page == 3 && checkPage(3, data)) {
                page = 2
                mBinding.tv1.text = data[2].question
                guideAdapter.submitList(data[2].answerList)
            } else if (page == 2 && checkPage(2, data)) {
                page = 0
                mBinding.tv1.text = data[0].question
                guideAdapter.submitList(data[0].answerList)
                // tv2 is hidden only on page 0 and shown again on the free-text step.
                mBinding.tv2.visibility = View.GONE
            } else if (page == 0 && checkPage(0, data)) {
                // The counter starts at 0 here because the TextWatcher only updates it once text
                // changes.
                mBinding.consultContentNum.text = String.format(App.strings(R.string.data_26), 0)
                mBinding.commit.visibility = View.VISIBLE
                mBinding.otherCommit.visibility = View.VISIBLE
                mBinding.experienceList.visibility = View.GONE
                mBinding.next.visibility = View.GONE
                mBinding.tv2.visibility = View.VISIBLE
                mBinding.tv1.text = App.strings(R.string.word_91)
            }
            // Runs even when the page check failed, which is harmless because nothing was selected
            // then. The new page starts with no selection.
            index = -1
            guideAdapter.notifyDataSetChanged()
        }

    }

    fun saveRegisterQuestionnaire(error: String) {
    }

    /**
     * Shows the message as given, with no retry or state reset.
     */
    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }



    /**
     * Writes the dialog text into the adapter's item at position, which commit later reads as
     * answerContent. A null data becomes the string "null".
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "register") {
            guideAdapter.getItem(position)?.run {
                this.answerContent = data.toString()
            }
        }
    }
}
