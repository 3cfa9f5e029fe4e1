/*
 * An empty Model over UrlService, adding no request methods.
 */
package com.renvaro.coaching.ui.circle.model

import com.renvaro.coaching.kantanKotlin.lib.mvp.impl.Model
import com.renvaro.coaching.net.UrlService

class SearchCourseModel : Model<UrlService>()
