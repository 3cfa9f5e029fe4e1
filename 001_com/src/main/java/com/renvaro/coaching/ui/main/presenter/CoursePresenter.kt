/*
 * Adds nothing of its own and only binds FgPresenter to CourseModel, MainActivity and
 * FragmentCourse.
 */
package com.renvaro.coaching.ui.main.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.FgPresenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.main.FragmentCourse
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.model.CourseModel

class CoursePresenter: FgPresenter<UrlService, CourseModel, MainActivity, FragmentCourse>() {

}
