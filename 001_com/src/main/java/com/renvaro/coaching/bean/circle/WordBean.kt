/*
 * Mutable list of WordLst whose overrides only call ArrayList, so it behaves like a plain list.
 */
package com.renvaro.coaching.bean.circle

class WordBean : ArrayList<WordLst>(){
    override fun contains(element: WordLst): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: WordLst): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WordLst): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element equal to the argument and returns false if none matches.
     */
    override fun remove(element: WordLst): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): WordLst {
        return super.removeAt(index)
    }
}
