/*
 * Shows the user's friends grouped by initial so the user can pick some, and returns the picks to
 * the calling screen. init wires the toolbar and two filter checkboxes, and each filter asks the
 * presenter for list type 1 or 2 with the current search text. The presenter answers through
 * onSuccess or onError. onSuccess runs convertAndSort, which uses getFirstLetter to group names by
 * pinyin initial, then installs a new FriendAdapter whose item clicks toggle isSelect. The release
 * button gathers those flags, serializes the chosen entries to JSON and finishes with them as the
 * result.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.FriendBean
import com.renvaro.coaching.bean.circle.FriendBeanItem
import com.renvaro.coaching.bean.circle.Word
import com.renvaro.coaching.bean.circle.WordBean
import com.renvaro.coaching.bean.circle.WordLst
import com.renvaro.coaching.databinding.ActivityFriendBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.circle.adapter.FriendAdapter
import com.renvaro.coaching.ui.circle.presenter.FriendPresenter

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class FriendActivity : NBBaseActivity<ActivityFriendBinding, FriendPresenter>() {
    /**
     * onSuccess replaces this field on every response, and the release handler reads whichever
     * instance is current.
     */
    private var friendAdapter = FriendAdapter()

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityFriendBinding = ActivityFriendBinding.inflate(layoutInflater)

    override fun init() {
        mBinding.greenToolbar.toolbar.release.setOnClickListener {
            val friendBean = FriendBean()
            // friendAdapter is read at click time, so this sees the latest list.
            friendAdapter.items.forEachIndexed { _, any ->
                any.list.forEachIndexed { _, any ->
                    if (any.isSelect) {
                        // Chosen Words are turned back into FriendBeanItem, so the caller gets the
                        // same bean type that the presenter delivers.
                        friendBean.add(
                            FriendBeanItem(
                                any.icon,
                                any.isCoach,
                                any.isMutualAttention,
                                any.isVip,
                                any.name,
                                any.showUserId
                            )
                        )
                    }
                }
            }
            val json = GlobalVariable.getInstance().comGson.toJson(friendBean)
            val bundle = Bundle().apply {
                // The caller must read the JSON from the "data" key.
                putString("data", json)
            }
            GlobalVariable.getInstance().comGson
            val newIntent = Intent().putExtras(bundle)
            // REQUEST_CODE_REMIND goes out as the result code instead of RESULT_OK, so the caller
            // has to compare against that constant.
            setResult(GlobalVariable.REQUEST_CODE_REMIND, newIntent)
            finish()
        }
        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_52)
        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.greenToolbar.toolbar.addArticle.visibility = View.VISIBLE
        mBinding.greenToolbar.toolbar.release.text = App.strings(R.string.txt_79)
        // Starts checked to match the first request, which uses type 1.
        mBinding.checkBox1.isChecked = true
        listOf(
            mBinding.permission1,
            mBinding.checkBox1
        ).forEach {
            // The label and its box share one handler. Unchecking the other box by hand keeps
            // exactly one filter checked. Each tap reloads the list, which also drops current
            // selections because onSuccess builds a new adapter.
            it.setOnClickListener {
                mBinding.checkBox1.isChecked = true
                mBinding.checkBox2.isChecked = false
                onPresenter().getFriendList(1, mBinding.zSearch.zUnSearchInput.text.toString())
            }
        }
        listOf(
            mBinding.permission2,
            mBinding.checkBox2
        ).forEach {
            it.setOnClickListener {
                mBinding.checkBox1.isChecked = false
                mBinding.checkBox2.isChecked = true
                onPresenter().getFriendList(2, mBinding.zSearch.zUnSearchInput.text.toString())
            }
        }
        // Reads the search field as it is at startup. Later typing only takes effect on the next
        // filter tap.
        onPresenter().getFriendList(1, mBinding.zSearch.zUnSearchInput.text.toString())
    }

    fun onSuccess(friendBean: FriendBean) {
        val convertAndSort = convertAndSort(friendBean)
        mBinding.tipList.let {
            it.layoutManager = LinearLayoutManager(curContext())
            // A new adapter per response means selections from the previous list are not carried
            // over.
            friendAdapter = FriendAdapter()
            it.adapter = friendAdapter
            friendAdapter.submitNewList(convertAndSort)
            friendAdapter.setOnClickListener(object : FriendAdapter.ItemClickListener {
                // position indexes the letter group and position2 indexes the word inside that
                // group.
                override fun onItemClick(view: View, item: WordLst?, position: Int, position2: Int) {
                    val peek = friendAdapter.getItem(position)
                    val peek2 = peek?.list?.get(position2)
                    // A selected word becomes unselected. Every other case tries to set true, and
                    // the safe-call chain does nothing if the group or word is missing.
                    if (peek != null && peek2 != null && peek2.isSelect){
                        friendAdapter.getItem(position)?.list?.get(position2)?.isSelect = false
                    } else {
                        friendAdapter.getItem(position)?.list?.get(position2)?.isSelect = true
                    }
                    // The whole group row is redrawn because its words are nested inside it.
                    friendAdapter.notifyItemChanged(position)
                }
            })
        }
    }

    fun onError(errorMessage: String){
        CgyToastUtil.showToast(errorMessage)
    }


    /**
     * Builds one group for all-digit names plus one group per initial A–Z. Names whose initial
     * falls outside that range are left out.
     */
    fun convertAndSort(friendBean: FriendBean): WordBean {
        val wordBean = WordBean()
        // 中文按拼音首字母分组
        val chineseWord = mutableMapOf<Char, MutableList<FriendBeanItem>>()
        val numWord = WordLst("数字")
        friendBean.forEach { friendBeanItem ->
            // 数字
            if (friendBeanItem.nikeName.all { it.isDigit() }) {
                val word = Word(
                    friendBeanItem.showUserId,
                    false,
                    friendBeanItem.nikeName,
                    if (friendBeanItem.avatarUrl.isNullOrEmpty()) "" else friendBeanItem.avatarUrl,
                    friendBeanItem.isCoach,
                    friendBeanItem.isMutualAttention,
                    friendBeanItem.isVip
                )
                numWord.list.add(word)
            }
            // 字母 忽略其他字符
            else {
                val firstChar = getFirstLetter(friendBeanItem.nikeName)
                // 非字母
                if (firstChar !in 'A'..'Z') {
                    // 忽略就行
                } else {
                    // getOrPut keeps the input order within each letter group.
                    chineseWord.getOrPut(firstChar) { mutableListOf() }.add(friendBeanItem)
                }
            }
        }
        // The digit group is added even when empty, so the result always has at least one entry.
        wordBean.add(numWord)

        chineseWord.forEach { (key, value) ->
            val wordLst = WordLst(key.toString())
            value.forEach { friendBeanItem ->
                val word = Word(
                    friendBeanItem.showUserId,
                    false,
                    friendBeanItem.nikeName,
                    friendBeanItem.avatarUrl,
                    friendBeanItem.isCoach,
                    friendBeanItem.isMutualAttention,
                    friendBeanItem.isVip
                )
                wordLst.list.add(word)
            }
            wordBean.add(wordLst)
        }
        // 排序
        if (wordBean.size > 1) wordBean.sortBy { it.word }
        return wordBean
    }

    /**
     * Returns the uppercase pinyin initial of the first character when pinyin4j knows it,
     * otherwise that character uppercased. Example: "李" gives 'L' and "bob" gives 'B'.
     */
    fun getFirstLetter(name: String): Char {
        val format = HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.UPPERCASE // 转为大写
            toneType = HanyuPinyinToneType.WITHOUT_TONE // 无音调
        }

        return try {
            // first() throws on an empty string, so callers must pass a non-empty name.
            name.first().let { c ->
                // 先判断是否为中文
                val pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format)
                // 如果是中文则取拼音首字母，否则直接取原字符
                pinyin?.takeIf { it.isNotEmpty() }?.get(0)?.get(0) ?: c.uppercaseChar()
            }
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            // 处理拼音转换异常
            name.first().uppercaseChar()
        }
    }
}
