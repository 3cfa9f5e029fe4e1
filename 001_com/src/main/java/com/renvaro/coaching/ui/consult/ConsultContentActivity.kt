/*
 * Shows the profile entries from index 5 onward in a list for editing, and returns the whole
 * profile as JSON. init() parses the "userProfile" extra and submits that tail to
 * ConsultContentAdapter. dataBack() runs from the receive button or back navigation. It copies
 * each adapter answer onto the entry with the same questionId, then returns the full list under
 * "dataBack" with RESULT_OK and finishes. The first five entries are never shown here.
 */
package com.renvaro.coaching.ui.consult

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.consult.UserProfileBean
import com.renvaro.coaching.databinding.ActivityConsultContentBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.consult.adapter.ConsultContentAdapter
import com.renvaro.coaching.ui.consult.presenter.ArchivesPresenter
import com.google.gson.Gson

class ConsultContentActivity : NBBaseActivity<ActivityConsultContentBinding, ArchivesPresenter>(),
    View.OnClickListener {
    var userProfile: UserProfileBean? = null
    /**
     * Replaced by a new instance in init(). dataBack() reads the items of whichever instance is
     * bound to the list.
     */
    private var adapter = ConsultContentAdapter()
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityConsultContentBinding {
        return ActivityConsultContentBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener { v: View? -> onBackPressed() }
        mBinding.tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_205)

        val extras: String? = intent.getStringExtra("userProfile")
        userProfile = Gson().fromJson(extras, UserProfileBean::class.java)

        mBinding.list.layoutManager = LinearLayoutManager(this)
        adapter = ConsultContentAdapter()
        mBinding.list.adapter = adapter
        // subList(5, size) skips the first five entries. With exactly five entries it shows
        // nothing, and with fewer than five it throws.
        adapter.submitList(
            userProfile!!.subList(
                5,
                userProfile!!.size
            )
        )
        mBinding.receive.setOnClickListener {
            dataBack()
        }
    }

    override fun onBackPressed() {
        dataBack()
        super.onBackPressed()
    }

    private fun dataBack() {
        if (userProfile != null) {
            // Copies each adapter answer onto the entry with the same questionId. A null item or
            // answer is stored as an empty string.
            for (i in adapter.items.indices) {
                // The nested scan costs items × entries. Entries that share a questionId all
                // receive the same answer.
                for (k in userProfile!!.indices) {
                    if (adapter.getItem(i)?.questionId == userProfile!![k].questionId) {
                        userProfile!![k].answer = adapter.getItem(i)?.answer?.toString() ?: ""
                    }
                }
            }
        }
        val intent = Intent()
        intent.putExtra("dataBack", Gson().toJson(userProfile))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
