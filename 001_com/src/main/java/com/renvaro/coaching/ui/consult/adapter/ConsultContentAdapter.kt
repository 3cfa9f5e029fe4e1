/*
 * Renders one editable answer row per UserProfileBeanItem: the question, a hint chosen by
 * isRequired, the current answer and a character counter. Typing writes straight back into
 * item.answer, so the submitted list itself holds the user's answers. Each holder remembers the
 * watcher it last registered, and onBindViewHolder detaches it before touching the text, then
 * attaches a fresh one bound to the new item.
 */
package com.renvaro.coaching.ui.consult.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.consult.UserProfileBeanItem
import com.renvaro.coaching.databinding.ItemConsultContentBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.textStr
import com.chad.library.adapter4.BaseQuickAdapter

class ConsultContentAdapter : BaseQuickAdapter<UserProfileBeanItem, ConsultContentAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: UserProfileBeanItem?) {
        val binding = holder.binding
        // This must run before the text is set; otherwise the old watcher would fire on the reused
        // EditText and write this row's text into the previous row's item.
        holder.textWatcher?.let { binding.consultContent.removeTextChangedListener(it) }
    
        binding.tv.text = item?.question
        if (item?.isRequired == 1) {
            binding.consultContent.hint = App.strings(R.string.txt_227)
        } else {
            binding.consultContent.hint = App.strings(R.string.word_202)
        }
        // The literal string "null" is handled like a missing answer: the field is cleared and the
        // counter shows 0.
        if (item?.answer.isNullOrEmpty() || item?.answer.equals("null")) {
            binding.consultContent.textStr("")
            binding.consultContentNum.text = String.format(App.strings(R.string.data_26), 0)
        } else {
    
            val length = item?.answer?.length
            item?.answer?.let {
                binding.consultContent.textStr(it)
            }
            binding.consultContentNum.text = String.format(App.strings(R.string.data_26), length)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
    
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = binding.consultContent.text.length
                // Up to 200 characters, the counter and item.answer are updated; beyond that only
                // a toast is shown, so both keep the values from the last edit that was within the
                // limit.
                if (length <= 200) {
                    binding.consultContentNum.text = String.format(App.strings(R.string.data_26), length)
                    item?.answer = binding.consultContent.text.toString()
                } else {
                    CgyToastUtil.showToast(App.strings(R.string.txt_232))
                }
            }
        }
        binding.consultContent.addTextChangedListener(watcher)
        holder.textWatcher = watcher
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemConsultContentBinding = ItemConsultContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher currently attached to consultContent, kept so the next bind can detach it.
         */
        var textWatcher: TextWatcher? = null
    }

}
