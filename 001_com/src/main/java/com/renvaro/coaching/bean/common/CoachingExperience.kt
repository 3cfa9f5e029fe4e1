/*
 * Holds mutable name and time strings. It is a plain class rather than a data class, so it has no
 * generated equals, hashCode or copy.
 */
package com.renvaro.coaching.bean.common

class CoachingExperience(
        var name: String,
        var time: String) {

    override fun toString(): String {
        // Builds the text by concatenation, so name "A" and time "B" give
        // CoachingExperience{name='A', time='B'}.
        return "CoachingExperience{" +
                "name='" + name + '\''.toString() +
                ", time='" + time + '\''.toString() +
                '}'.toString()
    }

}
