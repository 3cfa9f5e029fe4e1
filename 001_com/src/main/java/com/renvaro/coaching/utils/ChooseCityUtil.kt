package com.renvaro.coaching.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvaro.coaching.bean.dialog.RegionAreaItem

/**
 * Reads the province / city / district tree that ships with the app (assets/city.json).
 */
object ChooseCityUtil {

    private const val CITY_FILE = "city.json"

    /**
     * An unreadable file gives an empty list.
     */
    fun getCityList(context: Context): MutableList<RegionAreaItem> {
        return try {
            val json = context.assets.open(CITY_FILE).bufferedReader(Charsets.UTF_8).use { it.readText() }
            Gson().fromJson<MutableList<RegionAreaItem>>(json, object : TypeToken<MutableList<RegionAreaItem>>() {}.type)
                ?: mutableListOf()
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }
}
