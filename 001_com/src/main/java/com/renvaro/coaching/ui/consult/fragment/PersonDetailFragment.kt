/*
 * Shows a coach's profile details inside ConsultDetailActivity: the Consult passed in the
 * arguments is parsed, its qualification and introduction text are filled in, training experience
 * is merged by time into one list, and proficient fields fill a second list. Two separate toggles
 * drive the view: llExpand switches the introduction between 4 lines and unlimited lines, while
 * expand hides or shows the whole lower block through show(). loadData must run first because
 * every later step reads consult. onClick runs before initAfter, so the first show() happens
 * before the lists are filled. The layout listener reads expand on every layout pass and can
 * override the llExpand visibility that show() set.
 */
package com.renvaro.coaching.ui.consult.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.TrainingExperience
import com.renvaro.coaching.bean.common.TrainingExperienceBean
import com.renvaro.coaching.databinding.FragmentPersonDetailBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.adapter.AdeptAdapter
import com.renvaro.coaching.ui.consult.adapter.TrainListAdapter
import com.renvaro.coaching.ui.consult.presenter.PersonDetailPresenter
import com.google.gson.Gson

class PersonDetailFragment :
    BaseFragment<FragmentPersonDetailBinding, PersonDetailPresenter, ConsultDetailActivity>() {

  override fun viewBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): FragmentPersonDetailBinding = FragmentPersonDetailBinding.inflate(inflater, container, false)

  /**
   * Null until loadData parses the arguments; every read uses safe calls, so a null consult leaves
   * the text empty and skips both lists.
   */
  var consult: Consult? = null

  /**
   * True while the introduction shows every line; false means the next click on llExpand expands
   * it.
   */
  var llExpand: Boolean = false

  override fun loadData() {
    // The argument is turned into text with toString() and parsed again, so its string form must
    // be Consult JSON; a missing argument becomes the text "null".
    consult = Gson().fromJson(
        requireArguments().getSerializable("consult").toString(),
        Consult::class.java
    )
    onClick()
    initAfter()
  }

  private val mAdapter: TrainListAdapter = TrainListAdapter()
  private val adeptAdapter: AdeptAdapter = AdeptAdapter()

  private fun initAfter() {
    mBinding.introTwo.text = consult?.qualificationCertificate?.toString() ?: ""
    mBinding.introContent.text = consult?.personalIntroduction
    // The safe call makes this false for a null consult too, so the list and the layout listener
    // are only set up when experience text exists.
    if (!consult?.trainingExperience.isNullOrEmpty()) {
      mBinding.trainList.adapter = mAdapter
      mBinding.trainList.layoutManager = LinearLayoutManager(context)
      // trimIndent strips shared leading indentation before Gson parses it; the result is iterated
      // as TrainingExperience entries.
      val bean: TrainingExperienceBean =
          GlobalVariable.instance.comGson.fromJson(
              consult?.trainingExperience?.trimIndent(), TrainingExperienceBean::class.java)
      // Entries sharing the same time are merged, their names joined line by line
      val list: ArrayList<TrainingExperience> = ArrayList()
      // Example: ("2019","A"), ("2020","B"), ("2019"," C ") become two rows, 2019 "A\nC" and 2020
      // "B". The first entry of each time is added itself, so its name is changed in bean as well.
      for (n in bean.withIndex()) {
        n.value.name = n.value.name.trim()
        val index: Int = list.indexOfFirst {
          it.time == n.value.time
        }
        if (-1 == index) {
          list.add(n.value)
        } else {
          list[index].name = list[index].name + "\n" + n.value.name
        }
      }
      mAdapter.submitList(list)

      // Runs on every layout pass and is never removed. While expand is true it shows llExpand
      // unless the intro fits untruncated in under 5 lines. Otherwise it hides llExpand only when
      // the intro fits in under 5 lines, one more than the 4-line collapsed limit.
      mBinding.introContent.viewTreeObserver.addOnGlobalLayoutListener {
        if (expand) {
          val layout = mBinding.introContent.layout
          mBinding.llExpand.visibility =
              if (layout.lineCount < 5 && layout.getEllipsisCount(layout.lineCount - 1) == 0) View.GONE
              else View.VISIBLE
        } else {
          if (mBinding.introContent.layout.lineCount < 5) {
            mBinding.llExpand.visibility = View.GONE
          }
        }
      }
    }
    if (!consult?.proficientField.isNullOrEmpty()) {
      // The raw string is checked for "[{}]", while the adapter is given the separate
      // proficientFieldList.
      if (consult?.proficientField != "[{}]") {
        mBinding.aptitude.adapter = adeptAdapter
        mBinding.aptitude.layoutManager = LinearLayoutManager(context)
        adeptAdapter.submitList(consult?.proficientFieldList)
        adeptAdapter.notifyDataSetChanged()
      }
    }
  }

  /**
   * Sets the llExpandAll label and arrow to the expanded look, matching the initial expand = true,
   * then applies it with show().
   */
  fun onClick() {
    mBinding.feedBack.setOnClickListener {
    }
    mBinding.expandAll.text = App.strings(R.string.txt_2)
    mBinding.iconArrowDown2.rotation = 270f

    show()

    mBinding.llExpand.setOnClickListener {
      if (llExpand) {
        llExpand = false
        mBinding.introContent.maxLines = 4
        mBinding.introContent.ellipsize = TextUtils.TruncateAt.END
        mBinding.expand.text = App.strings(R.string.txt_246)
        mBinding.iconArrowDown.rotation = 90f
      } else {
        llExpand = true
        mBinding.introContent.maxLines = Int.MAX_VALUE
        mBinding.introContent.ellipsize = TextUtils.TruncateAt.END
        mBinding.expand.text = App.strings(R.string.txt_2)
        mBinding.iconArrowDown.rotation = 270f
      }
    }

    // Flips expand and applies it with show(); on the next layout the listener re-checks whether
    // llExpand should stay visible.
    mBinding.llExpandAll.setOnClickListener {
      if (expand) {
        expand = false
        show()
        mBinding.expandAll.text = App.strings(R.string.txt_246)
        mBinding.iconArrowDown2.rotation = 90f
      } else {
        expand = true
        show()
        mBinding.expandAll.text = App.strings(R.string.txt_2)
        mBinding.iconArrowDown2.rotation = 270f
      }
    }
  }

  /**
   * Whether the lower block is visible; initialised with the object, so it is already true when
   * loadData calls onClick.
   */
  var expand: Boolean = true

  /**
   * Sets llExpand VISIBLE without checking the text length; the layout listener hides it again
   * afterwards when the introduction is short.
   */
  fun show() {
    if (expand) {
      mBinding.llExpand.visibility = View.VISIBLE
      mBinding.aptitude.visibility = View.VISIBLE
      mBinding.tv3.visibility = View.VISIBLE
      mBinding.tv4.visibility = View.VISIBLE
      mBinding.trainList.visibility = View.VISIBLE
    } else {
      mBinding.llExpand.visibility = View.GONE
      mBinding.aptitude.visibility = View.GONE
      mBinding.tv3.visibility = View.GONE
      mBinding.tv4.visibility = View.GONE
      mBinding.trainList.visibility = View.GONE
    }
  }

}
