/*
 * Ties UrlService, SearchCourseModel and SearchCircleActivity together as Presenter type arguments
 * and adds no members, so all its behaviour comes from the base class.
 */
package com.renvaro.coaching.ui.circle.presenter

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Presenter
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.ui.circle.SearchCircleActivity
import com.renvaro.coaching.ui.circle.model.SearchCourseModel

class SearchCoursePresenter : Presenter<UrlService, SearchCourseModel, SearchCircleActivity>() {


}
