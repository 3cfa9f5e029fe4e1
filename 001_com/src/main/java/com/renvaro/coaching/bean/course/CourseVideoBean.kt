/*
 * A string-to-string map kept in insertion order whose overrides only call the LinkedHashMap
 * versions, so lookups, removal and views behave as in that class.
 */
package com.renvaro.coaching.bean.course

import java.util.LinkedHashMap

class CourseVideoBean : LinkedHashMap<String, String>(){
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: String): Boolean {
        return super.containsValue(value)
    }

    override fun get(key: String): String? {
        return super.get(key)
    }

    /**
     * Returns defaultValue only when the key is absent, and does not add it.
     */
    override fun getOrDefault(key: String, defaultValue: String): String {
        return super.getOrDefault(key, defaultValue)
    }

    /**
     * These views are live, so removing through keys, values or entries removes from the map.
     */
    override val keys: MutableSet<String>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val values: MutableCollection<String>
        get() = super.values

    override fun remove(key: String): String? {
        return super.remove(key)
    }

    /**
     * Removes the entry only if the key currently maps to an equal value.
     */
    override fun remove(key: String, value: String): Boolean {
        return super.remove(key, value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = super.entries
}
