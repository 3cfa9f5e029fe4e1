/*
 * Shows the user's friends grouped under capital initials, lets the user mark entries, and hands
 * the marked ones back to the caller as the activity result. init sets up the toolbar, asks the
 * presenter for the list and attaches the adapter. onSuccess runs the reply through
 * convertAndSort, which uses getFirstLetter to choose each entry's group. The adapter's grouped
 * items are the shared state: the release button walks them at click time and copies each selected
 * Word back into a FriendBeanItem.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.FriendBean
import com.renvaro.coaching.bean.circle.FriendBeanItem
import com.renvaro.coaching.bean.circle.Word
import com.renvaro.coaching.bean.circle.WordBean
import com.renvaro.coaching.bean.circle.WordLst
import com.renvaro.coaching.databinding.ActivityFriendBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.circle.adapter.FriendAdapter
import com.renvaro.coaching.ui.circle.presenter.FriendPresenter

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import com.renvaro.coaching.bean.base.GlobalVariable

class QuestionAnswerActivity: NBBaseActivity<ActivityFriendBinding,FriendPresenter>() {
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityFriendBinding = ActivityFriendBinding.inflate(layoutInflater)
    private var friendAdapter = FriendAdapter()

    override fun init() {
        mBinding.greenToolbar.toolbar.release.setOnClickListener {
            val data = FriendBean()
            // This reads friendAdapter when the button is clicked, so it sees the adapter attached
            // later in init, not the one from the field initializer. Unselected words are skipped,
            // and if none are selected an empty list is returned.
            friendAdapter.items.forEach { lst ->
                lst.list.forEach { word ->
                    if(word.isSelect){
                        data.add(FriendBeanItem(word.icon,word.isCoach,word.isMutualAttention,word.isVip,word.name,word.showUserId))
                    }
                }
            }
            val intent = Intent().putExtras(Bundle().apply {
                putParcelableArrayList("data", data)
            })
            // The caller gets the items under the key "data" with result code
            // QUESTION_CODE_REMIND. The navigation button closes the screen without setting a
            // result.
            setResult(GlobalVariable.QUESTION_CODE_REMIND,intent)
            finish()
        }
        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_52)
        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.greenToolbar.toolbar.addArticle.isVisible =true
        onPresenter().getFriendList(3, mBinding.zSearch.zUnSearchInput.text.toString())
        mBinding.tipList.layoutManager = LinearLayoutManager(curContext())
        friendAdapter = FriendAdapter()
        mBinding.tipList.adapter = friendAdapter
    }

    fun onSuccess(data: FriendBean) {
        val sortedWords = convertAndSort(data)
        friendAdapter.submitList(sortedWords)
    }

    /**
     * Builds one WordLst per initial plus one group for digit-only names, and that group is added
     * even when it is empty. A name with any non-digit goes to its first letter's group: a Chinese
     * name starting with 张 gives Z, and "anna" gives A. A name like "9lives" gives '9', which is
     * outside A..Z, so it is dropped. Names made only of digits go to the digit group, and so do
     * empty names, because any() is false on them.
     */
    fun convertAndSort(friendBean: FriendBean): WordBean {
        val wordBean = WordBean()
        val wordMap = mutableMapOf<Char,MutableList<FriendBeanItem>>()
        val others = WordLst("数字")
        for (item in friendBean) {
            if (item.nikeName.any { !it.isDigit() }) { // 含非数字字符，按首字母分组
                val initial = getFirstLetter(item.nikeName)
                if (initial in 'A'..'Z') {
                    wordMap.getOrPut(initial) { mutableListOf() }.add(item)
                }
            }else{

                others.list.add(Word(showUserId = item.showUserId, name = item.nikeName, icon = item.avatarUrl, isCoach = item.isCoach, isMutualAttention = item.isMutualAttention, isVip = item.isVip))
            }
        }
        // The digit group is always present, so the size check below sorts whenever at least one
        // letter group exists. sortBy compares titles as strings, so the digit group's place
        // depends on how its title compares with single capital letters.
        wordBean.add(others)
        wordMap.forEach { (char, items) ->
            val wordLst = WordLst(char.toString());
            items.forEach {
                wordLst.list.add(Word(showUserId = it.showUserId, name = it.nikeName, icon = it.avatarUrl, isCoach = it.isCoach, isMutualAttention = it.isMutualAttention, isVip = it.isVip))
            }
            wordBean.add(wordLst)
        }

        // 按字母顺序排序
        if(wordBean.size>1) wordBean.sortBy { it.word }
        return wordBean
    }

    /**
     * This is only called with a name that holds a non-digit, so first() never sees an empty
     * string. For a Chinese character, pinyin4j returns its readings, and the first letter of the
     * first listed reading is used. Other characters give null and fall back to their uppercase
     * form.
     */
    fun getFirstLetter(name: String): Char {
        val format = HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.UPPERCASE
            toneType = HanyuPinyinToneType.WITHOUT_TONE
        }
        return try {
            val pinyin = PinyinHelper.toHanyuPinyinStringArray(name.first(), format)
            if (pinyin.isNullOrEmpty()) name.first().uppercaseChar() else pinyin[0][0]
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            name.first().uppercaseChar()
        }
    }
}
