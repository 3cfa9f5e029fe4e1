/*
 * A list of CourseVideo items whose overrides only forward to ArrayList, so it behaves like a
 * plain ArrayList.
 */
package com.renvaro.coaching.bean.course

import com.renvaro.coaching.bean.base.CourseVideo

import java.util.ArrayList

class CourseListBean : ArrayList<CourseVideo>(){
    override fun contains(element: CourseVideo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CourseVideo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CourseVideo): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Removes only the first element matched by equals, returning false when none matches.
     */
    override fun remove(element: CourseVideo): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): CourseVideo {
        return super.removeAt(index)
    }
}
