/*
 * Starts, finishes and returns from activities using one shared Builder and one shared
 * ActivityUtil held in the companion object. First call onBuild, then the chained setters, then
 * build, and only then one of next, goBack, goBackWithResult or backActivityWithClearTop. Each
 * action reads its settings from the companion's builder rather than from the returned object.
 * After it runs, it resets that builder with init(false). Because the builder is shared, a second
 * onBuild call before the action wipes the settings of the first chain.
 */
package com.renvaro.coaching.kantanKotlin.lib.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renvaro.coaching.R

class ActivityUtil private constructor() {
    /**
     * isBack chooses the default animation pair: true uses the exit resources, false uses the
     * start resources.
     */
    class Builder constructor(isBack: Boolean) {
        var curAct: Activity? = null
        var nextAct: Class<*>? = null
        var finishAct: Class<*>? = null
        var ext: Bundle? = null
        /**
         * -1 means no request code; next() uses startActivityForResult only when this is 0 or
         * more.
         */
        var reqC = -1
        /**
         * -1 leaves the intent's flags untouched in next().
         */
        var flagC = -1
        var inAnimIdes = 0
        var outAnimIdes = 0
        var isFinishGo = false

        var intent: Intent? = null

        init {
            init(isBack)
        }

        /**
         * Restores every field except intent to its default.
         */
        internal fun init(isBack: Boolean) {
            curAct = null
            nextAct = null
            finishAct = null
            ext = null
            reqC = -1
            flagC = -1
            inAnimIdes = if (isBack) R.anim.activity_exit_out else R.anim.activity_start_in
            outAnimIdes = if (isBack) R.anim.activity_exit_in else R.anim.activity_start_out
            isFinishGo = false
        }

        fun setCurActivity(curActivity: Activity): Builder {
            curAct = curActivity
            return this
        }

        fun setNextActivity(nextActivity: Class<*>): Builder {
            nextAct = nextActivity
            return this
        }

        /**
         * Returns Unit, so it cannot sit inside a chain; call it as its own statement before
         * backActivityWithClearTop.
         */
        fun setBackActivity(backActivity: Class<*>) {
            finishAct = backActivity
        }

        fun setExtras(extras: Bundle): Builder {
            ext = extras
            return this
        }

        fun setIntent(extras: Intent): Builder {
            intent = extras
            return this
        }

        fun setReqCode(reqCode: Int): Builder {
            // -1 is ignored, so an earlier code stays; other negatives are stored and still make
            // next() call plain startActivity.
            if (reqCode == -1) return this
            reqC = reqCode
            return this
        }

        fun setFlag(flag: Int): Builder {
            flagC = flag
            return this
        }

        fun setInAnimId(inAnimId: Int): Builder {
            inAnimIdes = inAnimId
            return this
        }

        fun setOutAnimId(outAnimId: Int): Builder {
            outAnimIdes = outAnimId
            return this
        }

        fun setFinish(finish: Boolean): Builder {
            isFinishGo = finish
            return this
        }

        /**
         * The returned instance is created lazily once and reused.
         */
        fun build(): ActivityUtil {
            return getIns()
        }
    }

    fun goBack() {
        val mB = mBuilder ?: throw NullPointerException("init onBuild")
        val curAct = mB.curAct ?: throw NullPointerException("init setCurAct()")
        curAct.finishAfterTransition()
        curAct.overridePendingTransition(mB.inAnimIdes, mB.outAnimIdes)
        // Resetting with false restores the start animations for the next use, even though the
        // builder was made with isBack true.
        mB.init(false)
    }

    fun goBackWithResult() {
        val mB = mBuilder ?: throw NullPointerException("init onBuild")
        val curAct = mB.curAct ?: throw NullPointerException("init setCurAct()")

        val mIntent = Intent()
        if (null != mB.ext) {
            mIntent.putExtras(mB.ext!!)
        }
        // reqC is passed as the result code; with the default -1 this equals Activity.RESULT_OK.
        curAct.setResult(mB.reqC, mIntent)

        curAct.finish()
        curAct.overridePendingTransition(mB.inAnimIdes, mB.outAnimIdes)
        mB.init(false)
    }

    fun backActivityWithClearTop() {
        val mB = mBuilder ?: throw NullPointerException("init onBuild")
        val curAct = mB.curAct ?: throw NullPointerException("init setCurAct()")
        val finishAct = mB.finishAct ?: throw NullPointerException("init setBackActivity()")

        val mIntent = Intent(curAct, finishAct)
        // With CLEAR_TOP, an existing finishAct instance in the task comes forward and the
        // activities above it are finished; curAct is not finished directly here.
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (mB.ext != null) {
            mIntent.putExtras(mB.ext!!)
        }
        curAct.startActivity(mIntent)
        curAct.overridePendingTransition(mB.inAnimIdes, mB.outAnimIdes)
        mB.init(false)
    }

    operator fun next() {
        val mB = mBuilder ?: throw NullPointerException("init onBuild")
        val curAct = mB.curAct ?: throw NullPointerException("init setCurAct()")
        val nextAct = mB.nextAct ?: throw NullPointerException("init setNextAct()")

        val mIntent = Intent(curAct, nextAct)
        if (mB.ext != null) {
            mIntent.putExtras(mB.ext!!)
        }
        if (mB.flagC != -1) {
            // Assigning replaces all flags instead of adding to them.
            mIntent.flags = mB.flagC
        }
        // For example, setReqCode(5) leads to startActivityForResult(intent, 5), while the default
        // -1 leads to startActivity.
        if (mB.reqC < 0) {
            curAct.startActivity(mIntent)
        } else {
            curAct.startActivityForResult(mIntent, mB.reqC)
        }
        curAct.overridePendingTransition(mB.inAnimIdes, mB.outAnimIdes)
        // Finishing happens only after the next activity has been started and the transition has
        // been set.
        if (mB.isFinishGo) {
            curAct.finish()
        }
        mB.init(false)
    }

    companion object {
        private var activityManager: ActivityUtil? = null
        private var mBuilder: Builder? = null

        private fun getIns(): ActivityUtil {
            if (activityManager == null) {
                activityManager = ActivityUtil()
            }
            return activityManager!!
        }

        @JvmOverloads
        fun onBuild(isBack: Boolean = false): Builder {
            if (mBuilder == null) {
                mBuilder = Builder(isBack)
            } else {
                mBuilder!!.init(isBack)
            }
            return mBuilder!!
        }

        fun goBack(curActivity: Activity) {
            // Uses isBack true, so the exit animation pair plays.
            onBuild(true).setCurActivity(curActivity).build().goBack()
        }
    }
}
