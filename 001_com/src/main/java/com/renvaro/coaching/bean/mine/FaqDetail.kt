/*
 * Mutable holder of a type title, a count defaulting to 1 and a URL defaulting to empty.
 */
package com.renvaro.coaching.bean.mine

class FaqDetail {
    var typeTitle: String = ""
    var num = 1
    var url: String = ""
    
    constructor(typeTitle: String, num: Int = 1, url: String = "") {
        this.typeTitle = typeTitle
        this.num = num
        this.url = url
    }
}
