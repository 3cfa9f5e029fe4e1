/*
 * An ArrayList of strings whose overrides all just call the superclass. remove_2 removes an
 * element by position and returns the removed string, which keeps index removal apart from
 * remove(value).
 */
package com.renvaro.coaching.bean.base

class UpImgBean : ArrayList<String>(){
    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    fun remove_2(element: Int): String {
        return removeAt(element)
    }
    override fun remove(value: String): Boolean {
        return super.remove(value)
    }
    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }
}
