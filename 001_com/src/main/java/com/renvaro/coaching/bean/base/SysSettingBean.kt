/*
 * Holds a font scale that defaults to 1.0 and a change flag.
 */
package com.renvaro.coaching.bean.base

class SysSettingBean {
    var fontScale = 1.0f   //字体大小
    var needChange = false //  是否需要更改
}
