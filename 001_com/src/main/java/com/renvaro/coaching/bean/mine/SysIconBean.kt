/*
 * Open, subclassable holder of an int resource value (default -1) and a click flag.
 */
package com.renvaro.coaching.bean.mine

open class SysIconBean(var resid: Int = -1, var click: Boolean = false) {
}
