/*
 * A mutable list of coach package items; remove_2 returns the removed element.
 */
package com.renvaro.coaching.bean.consult

class CoachPackageBean : ArrayList<CoachPackageBeanItem>(){
    fun remove_2(index: Int): CoachPackageBeanItem {
        return super.removeAt(index)
    }

    public override val size: Int get() = super.size
}
