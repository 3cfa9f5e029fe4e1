/*
 * Keeps a list of RecommendUserBeanItem entries by extending ArrayList. Each override hands the
 * call straight to the ArrayList implementation, so lookups and removals use the items' data-class
 * equality.
 */
package com.renvaro.coaching.bean.circle

class RecommendUserBean : ArrayList<RecommendUserBeanItem>() {
    override fun contains(element: RecommendUserBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: RecommendUserBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RecommendUserBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by position and returns the removed item; an index out of range throws, as removeAt
     * does.
     */
    fun remove_2(i: Int): RecommendUserBeanItem {
        return removeAt(i)
    }

    override fun remove(element: RecommendUserBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): RecommendUserBeanItem {
        return super.removeAt(index)
    }
}
