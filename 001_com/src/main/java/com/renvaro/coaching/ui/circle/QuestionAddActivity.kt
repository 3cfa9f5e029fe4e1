/*
 * Runs the screen for writing a question: a title and body with live character counters, a
 * three-column grid of topic types, and a publish action. init wires the toolbar, text watchers
 * and adapters, then asks the presenter for topic types. onSuccess, onError, onReleaseSuccess and
 * onFinish are public entry points that refresh the grid, show a message, return the new question,
 * or close the screen. The list field is shared by the grid click listener, sendQuestionMsg and
 * createNewFlexItemKeepKey, and each item's isChecked flag is the topic selection.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyNewQuestion
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.FriendBean
import com.renvaro.coaching.bean.circle.QATypeItem
import com.renvaro.coaching.bean.circle.QATypeBean
import com.renvaro.coaching.custom.CustomFlexboxLayout
import com.renvaro.coaching.databinding.ActivityQuestionAddBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.circle.adapter.SocialWhoAdapter
import com.renvaro.coaching.ui.circle.adapter.TopicTitleAdapter
import com.renvaro.coaching.ui.circle.presenter.QuestionAddPresenter
import com.renvaro.coaching.utils.ComUtil

class QuestionAddActivity: NBBaseActivity<ActivityQuestionAddBinding,QuestionAddPresenter>() {
    /**
     * init creates a new adapter and assigns it here, so the instance built during construction is
     * never attached to the grid.
     */
    var adapter=TopicTitleAdapter()
     /**
      * questionMax and answerMax only feed the counter text; no code here truncates input.
      */
     private val questionMax=50
    private val answerMax=300
    /**
     * Empty until onSuccess replaces it, so publishing before the topics load stops at the "choose
     * a topic" check.
     */
    var list:MutableList<QATypeItem> = mutableListOf()
    /**
     * Set in init; onActivityResult dereferences it with !!, so it relies on init having run
     * first.
     */
    private var iconAdapter: SocialWhoAdapter? = null
    override fun init() {

        mBinding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.toolbar.tvTitle.text=App.strings(R.string.txt_54)
        mBinding.toolbar.addArticle.visibility=View.VISIBLE//发布
        mBinding.toolbar.addArticle.setOnClickListener {
            sendQuestionMsg()
        }

        // Both counters start at zero, e.g. 0 out of 50 for the title, formatted through data_9.
        mBinding.textCount.text = String.format(App.strings(R.string.data_9), 0, questionMax)
        mBinding.contentNum.text = String.format(App.strings(R.string.data_9), 0, answerMax)

        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the length from the field rather than from s, e.g. 12 typed characters
                // show 12 out of 50.
                val textLength: Int = mBinding.editText.text?.length ?: 0
                mBinding.textCount.text = String.format(App.strings(R.string.data_9), textLength, questionMax)
            }
            override fun afterTextChanged(s: Editable?) {}

        })

        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val textLength: Int = mBinding.content.text?.length ?: 0
                mBinding.contentNum.text = String.format(App.strings(R.string.data_9), textLength, answerMax)
                // Both conditions test the body text, so the publish button's enabled state and
                // colours follow the body only; the title is checked later in sendQuestionMsg.
                if (s.toString().length > 0 && mBinding.content.text.toString().length > 0) {
                    mBinding.toolbar.addArticle.setBackgroundResource(com.renvaro.coaching.R.drawable.corner_1000_d7eb61)
                    mBinding.toolbar.release.setTextColor(
                        ContextCompat.getColor(
                            curContext(),
                            com.renvaro.coaching.R.color.color000000
                        )
                    )
                    mBinding.toolbar.addArticle.isEnabled = true
                } else {
                    mBinding.toolbar.addArticle.isEnabled = false
                    mBinding.toolbar.addArticle.setBackgroundResource(com.renvaro.coaching.R.drawable.corner_1000_99_393935)
                    mBinding.toolbar.release.setTextColor(
                        ContextCompat.getColor(
                            curContext(),
                            com.renvaro.coaching.R.color.colorFFFFFF
                        )
                    )
                }
            }

        })

        // Three columns per row.
        mBinding.labelList.layoutManager =  GridLayoutManager(curContext(), 3)
        adapter=TopicTitleAdapter()
        mBinding.labelList.adapter=adapter

        //iconList
        mBinding.dynamicReleaseWhoIcon.layoutManager = ComUtil.gridLayoutManager(curContext(), 5)
        // Starts with no friends and is filled from onActivityResult.
        iconAdapter = SocialWhoAdapter(ArrayList<FriendBean.Item>())
        mBinding.dynamicReleaseWhoIcon.adapter = iconAdapter
        // Runs after the grid adapter is attached, so onSuccess can submit items into it.
        onPresenter().getQAType()

    }

    override fun viewBinding(layoutInflater: LayoutInflater):ActivityQuestionAddBinding {
         return ActivityQuestionAddBinding.inflate(layoutInflater)
    }
    /**
     * Checks run in order: title, body, at least one topic, then the topic limit. The first
     * failure shows a message and returns without posting.
     */
    private fun sendQuestionMsg(){
        if(mBinding.editText.text.isNullOrEmpty()){
            ComUtil.showError(this,"请填写标题")
            return
        }
        if(mBinding.content.text.isNullOrEmpty()){
            ComUtil.showError(this,"请填写正文")
            return
        }

        val topicList = list.filter { it.isChecked }.toList()
        if (topicList.isEmpty()){
            ComUtil.showError(this,"请选择话题")
            return
        }
        // With a topicMax of 3, four checked topics show the toast and nothing is sent.
        if (GlobalVariable.instance.topicMax <topicList.size) {
            CgyToastUtil.showToast("最多${GlobalVariable.instance.topicMax}个话题")
            return
        }
        // Topic ids are joined in list order, e.g. ids 4 and 9 become "4,9".
        val request:MutableMap<String,String > = mutableMapOf(
            "title" to mBinding.editText.text.toString(),
            "questionsType" to topicList.map { it.id }.joinToString(","),
        )
        // The body was already required above, so description is added on every request that
        // reaches this point.
        if(!mBinding.content.text.isNullOrEmpty()){
            request.put("description",mBinding.content.text.toString())

        }
        onPresenter().postQuestion(request)

    }
    /**
     * Replaces the list reference, and the click listener reads list at click time, so toggles act
     * on the new items. Each item keeps the isChecked value it arrived with.
     */
    fun onSuccess(data: QATypeBean) {
        list=data.list

        adapter.submitList(list)
        adapter.notifyDataSetChanged()
        adapter.setOnItemClickListener { _, _, position ->
            if(list.count { it.isChecked} >=GlobalVariable.instance.topicMax&&!list[position].isChecked){
                CgyToastUtil.showToast("最多${GlobalVariable.instance.topicMax}个话题")

            }else{
                list[position].isChecked = !list[position].isChecked
                adapter.notifyItemChanged(position)
            }

        }
    }
    /**
     * Listens for fold state changes; the OPEN case currently does nothing.
     */
    inner class ItemClick:CustomFlexboxLayout.OnFoldStateListener{
        override fun stateChange(state: CustomFlexboxLayout.State) {
            if (state==CustomFlexboxLayout.State.OPEN){

            }

        }

    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data Intent is ignored. Only QUESTION_CODE_REMIND is handled, and resultCode is
        // not consulted.
        if (null != data) {
            if (requestCode == GlobalVariable.QUESTION_CODE_REMIND) {
                // Uses the typed getParcelableExtra overload and replaces the adapter's images,
                // then redraws the whole icon list.
                iconAdapter!!.images =
                    data.getParcelableExtra<FriendBean>(
                        "data",
                        FriendBean::class.java
                    )
                iconAdapter!!.notifyDataSetChanged()
            }
        }
    }
    fun onError(error:String){
        CgyToastUtil.showToast(error)

    }
    fun onReleaseSuccess(data:CgyNewQuestion){
        // The created question is serialised with the shared Gson and returned as the
        // "newQuestion" extra with result code QUESTION_ADD.
        val json= GlobalVariable.instance.comGson.toJson(data)
        val intent = Intent()
        intent.putExtra("newQuestion",json)
        setResult(GlobalVariable.QUESTION_ADD,intent)
        finish()

    }

    fun onFinish(){
        finish()
    }


    /**
     * Builds one standalone chip for a topic. It is inflated against label_list for layout params,
     * but with attachToRoot false, so the caller must add the returned view. position indexes
     * list, so the view must be built from the current list.
     */
    private fun createNewFlexItemKeepKey(book: QATypeItem, position: Int): View {
        val itemView =
            LayoutInflater.from(curContext()).inflate(
                R.layout.item_qa_type,
                window.decorView.findViewById<ViewGroup>(R.id.label_list),
                false
            )
        val rootClick = itemView.findViewById<ImageView>(R.id.icon_sign)
        val bookName = itemView.findViewById<TextView>(R.id.type)
        bookName.text = book.name
        // The name and the icon share one handler, so tapping either toggles the same item.
        listOf<View>(bookName, rootClick).forEach { view ->
            view.setOnClickListener {
                // Unchecking greys both the text and the icon, using an SRC_IN tint of
                // color999999.
                if(list[position].isChecked){
                    list[position].isChecked=false
                    bookName.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color999999
                        )
                    );
                    rootClick.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.color999999
                            ), PorterDuff.Mode.SRC_IN
                        )
                    );

                }else{
                    // Applies the same limit as the grid: a new selection is refused once topicMax
                    // items are already checked.
                    if(list.filter { it.isChecked }.size>=GlobalVariable.instance.topicMax){
                        CgyToastUtil.showToast("最多${GlobalVariable.instance.topicMax}个话题")
                    }else{
                        // The text and icon colours change with the flag, because this view is not
                        // redrawn by an adapter.
                        list[position].isChecked=true
                        bookName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorF1F1F1
                            )
                        );
                        rootClick.setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorF1F1F1
                                ), PorterDuff.Mode.SRC_IN
                            )
                        );

                    }
                }

            }
        }

        return itemView
    }

}
