/*
 * A list of UserCoachBeanItem values in which every override only delegates to ArrayList, so it
 * behaves like a plain ArrayList.
 */
package com.renvaro.coaching.bean.common

class UserCoachBean : ArrayList<UserCoachBeanItem>() {
    override fun contains(element: UserCoachBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: UserCoachBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UserCoachBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: UserCoachBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * As in ArrayList, an index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): UserCoachBeanItem {
        return super.removeAt(index)
    }
}
