/*
 * Stores the signed-in user's profile in key-value preferences through PreferenceHelper, with a
 * single lazily created DataTools instance that also holds a cached UserLoginData. setUserInfo
 * writes a whole login record into preferences and into the cache. The companion's properties read
 * and write single keys, updateUser and updateHeadUrl patch profile fields, and clearLoginInfo
 * drops the cache and removes keys. Every read of userInfo refills the cached object from the
 * stored keys, so preferences, not the cached fields, decide what callers see. Some setters flush
 * after committing and others only commit.
 */
package com.renvaro.coaching.net

import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.bean.mine.PersonalDataBean
import com.renvaro.coaching.kantanKotlin.common.helper.PreferenceHelper
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * description:用户登录信息的本地存取
 */
class DataTools private constructor() {
    /**
     * Cached login object shared through the single instance. It is null until setUserInfo runs or
     * userInfo finds a stored user name, and clearClassALL resets it.
     */
    private var mUserLoginData: UserLoginData? = null

    /**获取用户信息，未登录时返回null*/
    val userInfo: UserLoginData? get() {
        // Three cases. With no cache and an empty stored name the result is null. With no cache
        // and a stored name such as "amy", a fresh UserLoginData is created. Otherwise the cached
        // object is reused.
        mUserLoginData = if (mUserLoginData == null && mUserLoginData == null && userName.isNullOrEmpty()) null
        else if (mUserLoginData == null && !userName.isNullOrEmpty()) UserLoginData()
        else mUserLoginData
        // Each field below is overwritten from preferences on every read. A value set on the
        // cached object but never stored is replaced by the stored one, or by its default, the
        // next time userInfo is read.
        mUserLoginData?.userName = userName
        mUserLoginData?.userId = id
        mUserLoginData?.token = token
        mUserLoginData?.phone = phone
        mUserLoginData?.sex = sex
        mUserLoginData?.isBanSpeak = isBanSpeak
        mUserLoginData?.isBanLogin = isBanLogin
        mUserLoginData?.age = age
        mUserLoginData?.education = education
        mUserLoginData?.lastLoginTime = lastLoginTime
        mUserLoginData?.userIcon = userIcon
        mUserLoginData?.ipAddress = ipAddress
        mUserLoginData?.userFans = userFans
        mUserLoginData?.userFollowed = userFollowed
        // The userLiked field is filled from userLinked, which reads the "userLiked" key.
        mUserLoginData?.userLiked = userLinked
        mUserLoginData?.userIntegration = userIntegration
        mUserLoginData?.userVisitor = userVisitor
        mUserLoginData?.userLevel = userLevel
        mUserLoginData?.userExp = userExp
        mUserLoginData?.teenMode = teenMode
        mUserLoginData?.newCourseInform = newCourseInform
        mUserLoginData?.job = job
        mUserLoginData?.address = address
        mUserLoginData?.marriageStatus = marriage
        mUserLoginData?.briefIntroduction = resume
        mUserLoginData?.isWriteRegisterQuestionnaire = writeRegisterQuestionnaire
        return mUserLoginData
    }
    /**保存用户信息*/
    fun setUserInfo(loginInfo: UserLoginData?) {
        // A null record is ignored, and both the cache and preferences stay as they were.
        if (loginInfo == null) return
        // The caller's own object becomes the cache, so later userInfo reads overwrite its fields
        // in place.
        mUserLoginData = loginInfo
        PreferenceHelper.commitLong(USER_ID, loginInfo.userId)
        // Null strings are skipped, so the previously stored value survives. For example, a record
        // with a null token keeps the last saved token.
        loginInfo.userName?.let {
            PreferenceHelper.commitString(USER_USERNAME, it)
        }
        loginInfo.token?.let {
            PreferenceHelper.commitString(USER_TOKEN, it)
        }
        loginInfo.phone?.let {
            PreferenceHelper.commitString(PHONE, it)
        }
        loginInfo.age?.let {
            PreferenceHelper.commitString(AGE,it)
        }
        // The icon goes through the userIcon setter, which commits USER_ICON without a flush.
        loginInfo.userIcon?.let {
            userIcon = it
        }
        loginInfo.ipAddress?.let {
            PreferenceHelper.commitString(IP_ADDRESS, it)
        }
        // Primitive fields are written unconditionally, whatever their value.
        PreferenceHelper.commitLong(LAST_LOGIN_TIME, loginInfo.lastLoginTime)
        PreferenceHelper.commitInt(SEX, loginInfo.sex)
        PreferenceHelper.commitInt(BANK_LOGIN, loginInfo.isBanLogin)
        PreferenceHelper.commitInt(BANK_SPEAK, loginInfo.isBanSpeak)
        PreferenceHelper.commitInt(EDUCATION, loginInfo.education)
        PreferenceHelper.commitInt(USER_FANS, loginInfo.userFans)
        PreferenceHelper.commitInt(USER_FOLLOWED, loginInfo.userFollowed)
        PreferenceHelper.commitInt(USER_LINKED, loginInfo.userLiked)
        PreferenceHelper.commitInt(USER_INTEGRATION, loginInfo.userIntegration)
        PreferenceHelper.commitInt(USER_VISITOR, loginInfo.userVisitor)
        PreferenceHelper.commitInt(USER_LEVEL, loginInfo.userLevel)
        PreferenceHelper.commitLong(USER_EXP, loginInfo.userExp)
        PreferenceHelper.commitBoolean(TEEN_MODE, loginInfo.teenMode)
        PreferenceHelper.commitBoolean(NEW_COURSE_INFORM, loginInfo.newCourseInform)
        PreferenceHelper.commitInt(QUESTIONNAIRE,loginInfo.isWriteRegisterQuestionnaire)
        // Job and address go through their property setters, which also flush.
        loginInfo.job?.let {
            job = it
        }
        loginInfo.address?.let {
            address = it
        }
        loginInfo.marriageStatus?.let {
            // The status is converted with toInt before it is stored as an Int under MARRIAGE.
            marriage = it.toInt()
        }
        // Unlike the other nullable strings, a null introduction stores "", which replaces any
        // earlier resume.
        resume = loginInfo.briefIntroduction ?: ""
    }

    /**
     * Only the cache is cleared and preferences are untouched. The next userInfo read therefore
     * rebuilds an object if a user name is still stored.
     */
    fun clearClassALL() {
        mUserLoginData = null
    }

    companion object {
        /**
         * The lazy SYNCHRONIZED delegate builds the instance once on first access. Threads racing
         * on that access all receive the same object.
         */
        @JvmStatic
        val instance: DataTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DataTools() }

        /*********用户相关属性**************************************************/
        private const val USER_ID = "UserId" //用户ID
        private const val USER_USERNAME = "Username" //用户名字
        private const val USER_TOKEN = "UserToken"  //用户的登录凭证
        private const val USER_ICON = "UserIcon"  //用户的头像信息
        private const val PHONE = "phone"                //用户手机号
        private const val SEX = "sex"                //用户性别
        private const val BANK_SPEAK = "isBanSpeak"      //是否禁言
        private const val BANK_LOGIN = "isBanLogin"      //是否被停役
        private const val AGE = "age"               //用户年龄
        private const val EDUCATION = "education"     //用户学历
        private const val IP_ADDRESS = "ipAddress"      //用户地址
        private const val LAST_LOGIN_TIME = "lastLoginTime" //用户最后一次登陆时间

        private const val USER_FANS = "userFans"         //用户拥有的圈子
        private const val USER_FOLLOWED = "userFollowed"  //用户已经加入的圈子
        private const val USER_LINKED = "userLiked"      //喜欢圈子的数量
        private const val USER_INTEGRATION = "userIntegration"    //用户的积分
        private const val USER_VISITOR = "userVisitor"       //圈子访客
        private const val USER_LEVEL = "userLevel"       //用户等级信息
        private const val USER_EXP = "userExp"         //用户经验值
        private const val TEEN_MODE = "teenMode"    //是否是青少年模式
        private const val NEW_COURSE_INFORM = "newCourseInform"    //新课推送通知
        private const val JOB = "Job"    //职业
        private const val ADDRESS = "Address"    //所在城市
        private const val MARRIAGE = "Marriage"    //婚姻状态
        private const val RESUME = "Resume"    //个人简历
        private const val QUESTIONNAIRE = "isWriteRegisterQuestionnaire"    //是否写过注册问卷



        @JvmStatic
        fun clearLoginInfo() {
            // This removes stored values and drops the cached object, so userInfo returns null
            // until a user is stored again.
            instance.clearClassALL()
            PreferenceHelper.removeKey(USER_USERNAME)
            PreferenceHelper.removeKey(USER_ID)
            PreferenceHelper.removeKey(USER_TOKEN)
            PreferenceHelper.removeKey(PHONE)
            PreferenceHelper.removeKey(SEX)
            PreferenceHelper.removeKey(BANK_SPEAK)
            PreferenceHelper.removeKey(BANK_LOGIN)
            PreferenceHelper.removeKey(AGE)
            PreferenceHelper.removeKey(EDUCATION)
            PreferenceHelper.removeKey(USER_ICON)
            PreferenceHelper.removeKey(IP_ADDRESS)
            PreferenceHelper.removeKey(USER_FANS)
            PreferenceHelper.removeKey(USER_FOLLOWED)
            PreferenceHelper.removeKey(USER_LINKED)
            PreferenceHelper.removeKey(USER_INTEGRATION)
            PreferenceHelper.removeKey(USER_VISITOR)
            PreferenceHelper.removeKey(USER_LEVEL)
            PreferenceHelper.removeKey(USER_EXP)
            PreferenceHelper.removeKey(TEEN_MODE)
            PreferenceHelper.removeKey(NEW_COURSE_INFORM)
            PreferenceHelper.removeKey(JOB)
            PreferenceHelper.removeKey(ADDRESS)
            PreferenceHelper.removeKey(MARRIAGE)
            PreferenceHelper.removeKey(RESUME)
        }

        /**
         * Returns "" when no name is stored. The setter commits and then flushes.
         */
        @JvmStatic
        var userName: String
            get() = PreferenceHelper.getString(USER_USERNAME, "")!!
            set(userName) {
                PreferenceHelper.commitString(USER_USERNAME, userName)
                PreferenceHelper.flush()
            }

        /**
         * Returns -1 when no id has been stored.
         */
        @JvmStatic
        val id: Long
            get() = PreferenceHelper.getLong(USER_ID, -1L)

        /**
         * True only when the token is non-empty, is not the literal "null", and the stored id
         * converted to Int is not -1. For example, token "abc" with id 42 gives true, while a
         * stored token "null" gives false.
         */
        @JvmStatic
        val idBoolean: Boolean
            get() = !(token.isEmpty() || token == "null" || PreferenceHelper.getLong(USER_ID, -1L).toInt() == -1)

        @JvmStatic
        var token: String
            get() {
                var data = ""
                // A stored literal "null" is returned as "". For example, a stored "null" reads as
                // "", and a stored "t1" reads as "t1".
                if (PreferenceHelper.getString(USER_TOKEN, "") != "null") {
                    data = PreferenceHelper.getString(USER_TOKEN, "")!!
                }
                return data
            }
            set(token) {
                PreferenceHelper.commitString(USER_TOKEN, token)
                PreferenceHelper.flush()
            }

        @JvmStatic
        var phone: String
            get() = PreferenceHelper.getString(PHONE, "")!!
            set(token) {
                PreferenceHelper.commitString(PHONE, token)
                PreferenceHelper.flush()
            }

        /**
         * Returns 1 when no sex is stored. The setter only commits and does not flush.
         */
        @JvmStatic
        var sex: Int
            get() = PreferenceHelper.getInt(SEX, 1)
            set(sex) {
                PreferenceHelper.commitInt(SEX, sex)
            }

        @JvmStatic
        var age: String
            get() = PreferenceHelper.getString(AGE, "")!!
            set(age) {
                PreferenceHelper.commitString(AGE, age)
            }

        @JvmStatic
        var education: Int
            get() = PreferenceHelper.getInt(EDUCATION, 0)
            set(education) {
                PreferenceHelper.commitInt(EDUCATION, education)
            }

        /**
         * Returns -1 when no time is stored.
         */
        @JvmStatic
        var lastLoginTime: Long
            get() = PreferenceHelper.getLong(LAST_LOGIN_TIME, -1)
            set(lastLoginTime) {
                PreferenceHelper.commitLong(LAST_LOGIN_TIME, lastLoginTime)
            }

        @JvmStatic
        var userIcon: String
            get() = PreferenceHelper.getString(USER_ICON, "")!!
            set(icon) {
                PreferenceHelper.commitString(USER_ICON, icon)
            }

        /**
         * This read-only value is written in this class only by setUserInfo.
         */
        @JvmStatic
        val ipAddress: String
            get() = PreferenceHelper.getString(IP_ADDRESS, "")!!

        @JvmStatic
        val userFans: Int
            get() = PreferenceHelper.getInt(USER_FANS, 0)

        @JvmStatic
        val userFollowed: Int
            get() = PreferenceHelper.getInt(USER_FOLLOWED, 0)

        @JvmStatic
        val userLinked: Int
            get() = PreferenceHelper.getInt(USER_LINKED, 0)

        @JvmStatic
        val userIntegration: Int
            get() = PreferenceHelper.getInt(USER_INTEGRATION, 0)

        @JvmStatic
        val userVisitor: Int
            get() = PreferenceHelper.getInt(USER_VISITOR, 0)

        @JvmStatic
        val userLevel: Int
            get() = PreferenceHelper.getInt(USER_LEVEL, 0)

        @JvmStatic
        val userExp: Long
            get() = PreferenceHelper.getLong(USER_EXP, 0)

        @JvmStatic
        val teenMode: Boolean
            get() = PreferenceHelper.getBoolean(TEEN_MODE, false)

        @JvmStatic
        val newCourseInform: Boolean
            get() = PreferenceHelper.getBoolean(NEW_COURSE_INFORM, false)

        /**
         * Returns 2 when no value is stored, and so does isBanLogin. Neither setter flushes.
         */
        @JvmStatic
        var isBanSpeak: Int
            get() = PreferenceHelper.getInt(BANK_SPEAK, 2)
            set(isBanSpeak) {
                PreferenceHelper.commitInt(BANK_SPEAK, isBanSpeak)
            }

        @JvmStatic
        var isBanLogin: Int
            get() = PreferenceHelper.getInt(BANK_LOGIN, 2)
            set(isBanLogin) {
                PreferenceHelper.commitInt(BANK_LOGIN, isBanLogin)
            }

        @JvmStatic
        var job: String
            get() = PreferenceHelper.getString(JOB, "")!!
            set(job) {
                PreferenceHelper.commitString(JOB, job)
                PreferenceHelper.flush()
            }

        @JvmStatic
        var address: String
            get() = PreferenceHelper.getString(ADDRESS, "")!!
            set(address) {
                PreferenceHelper.commitString(ADDRESS, address)
                PreferenceHelper.flush()
            }

        @JvmStatic
        var marriage: Int
            get() = PreferenceHelper.getInt(MARRIAGE, 0)
            set(marriage) {
                PreferenceHelper.commitInt(MARRIAGE, marriage)
                PreferenceHelper.flush()
            }

        @JvmStatic
        var resume: String
            get() {
                // Falls back to "" through the elvis operator where the other string getters use
                // !!.
                return PreferenceHelper.getString(RESUME, "") ?: ""
            }
            set(resume) {
                PreferenceHelper.commitString(RESUME, resume)
                PreferenceHelper.flush()
            }

        /**
         * Returns 2 when no value is stored. setUserInfo commits this key directly, while the
         * setter also flushes.
         */
        @JvmStatic
        var writeRegisterQuestionnaire: Int
            get() = PreferenceHelper.getInt(QUESTIONNAIRE,2)
            set(question){
                PreferenceHelper.commitInt(QUESTIONNAIRE,question)
                PreferenceHelper.flush()
            }


        /**
         * Each non-null field of data is committed and null fields keep their stored values. A
         * null headUrl leaves the icon unchanged. One flush runs at the end. The cache is not
         * touched, but the next userInfo read picks up these values from preferences. The birthday
         * is stored under AGE in its string form.
         */
        @JvmStatic
        fun updateUser(data: PersonalDataBean, headUrl: String? = null) {
            headUrl?.let { PreferenceHelper.commitString(USER_ICON, it) }
            data.appName?.let { PreferenceHelper.commitString(USER_USERNAME, it) }
            data.sex?.let { PreferenceHelper.commitInt(SEX, it) }
            data.isBanSpeak?.let { PreferenceHelper.commitInt(BANK_SPEAK, it) }
            data.isBanLogin?.let { PreferenceHelper.commitInt(BANK_LOGIN, it) }
            data.birthday?.let { PreferenceHelper.commitString(AGE, "$it") }
            data.address?.let { PreferenceHelper.commitString(ADDRESS, it) }
            data.job?.let { PreferenceHelper.commitString(JOB, it) }
            data.marriageStatus?.let { PreferenceHelper.commitInt(MARRIAGE, it) }
            data.education?.let { PreferenceHelper.commitInt(EDUCATION, it) }
            data.briefIntroduction?.let { PreferenceHelper.commitString(RESUME, it) }
            userName
            PreferenceHelper.flush()
        }

        // Accessor-style reads used by the callers.
        @JvmName("instanceOf") fun getInstance() = instance
        @JvmName("idOf") fun getId() = id
        @JvmName("idBooleanOf") fun getIdBoolean() = idBoolean
        @JvmName("tokenOf") fun getToken() = token
        @JvmName("userNameOf") fun getUserName() = userName
        @JvmName("userIconOf") fun getUserIcon() = userIcon
        @JvmName("phoneOf") fun getPhone() = phone
        @JvmName("lastLoginTimeOf") fun getLastLoginTime() = lastLoginTime

        /**
         * A null headUrl commits nothing, but the flush still runs.
         */
        @JvmStatic
        fun updateHeadUrl( headUrl: String? = null) {
            headUrl?.let { PreferenceHelper.commitString(USER_ICON, it) }
            PreferenceHelper.flush()
        }
    }
}
