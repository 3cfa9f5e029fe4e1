package com.renvaro.coaching.bean.base

/**
 * 问题
 */
class Question(
    var one: String = "",//talk question one
    var two: String = "",//talk question two
    var three: String = "",//talk question three
    var four: String = "",//talk question four
    var suggest: String = "",//talk question 具体问题

){

}
