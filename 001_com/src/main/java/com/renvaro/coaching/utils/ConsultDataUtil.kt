/*
 * Prepares consult, coach and course list items for display by assigning card backgrounds and, for
 * consults, decoding the proficientField JSON. Backgrounds cycle through a fixed drawable list by
 * item index. Field decoding groups entries by parentTag into a display summary and a merged tag
 * list. Every method mutates the objects it receives and returns the same instance.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.bean.common.ProficientGroup
import com.renvaro.coaching.bean.common.ProficientGroupBean
import com.renvaro.coaching.bean.common.UserCoachBean
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.google.gson.Gson

object ConsultDataUtil {
    /**
     * Cycled by index % 3, so items 0, 3, 6 and so on share the first background.
     */
    val colors = listOf(
        R.drawable.corner_24_c8a8e0,
        R.drawable.corner_24_d4d0d4,
        R.drawable.corner_24_d8dbec
    )

    fun addFieldList(consult: Consult): Consult {
        // A blank field or the literal "[{}]" leaves the consult untouched; any other malformed
        // JSON makes Gson throw.
        if (consult.proficientField.isNullOrEmpty() || consult.proficientField == "[{}]")
            return consult
        val proficientGroupBean =
            Gson().fromJson(consult.proficientField.toString().trimIndent(), ProficientGroupBean::class.java)
        val result:MutableList<ProficientGroup> = mutableListOf()
        var proficient = ""

        // Example: entries (A,x), (B,y), (A,z) give proficient "A•B" and result [A with childTag
        // "x、z", B with "y"]. Merging writes into the first parsed entry for that parentTag, and a
        // null parentTag becomes the text "null".
        proficientGroupBean.forEach {
            // 拼接擅长领域
            if (proficient.isNullOrEmpty()){
                proficient = "${it.parentTag}"
            }else if (!proficient.split("•").contains("${it.parentTag}")){
                proficient += "•${it.parentTag}"
            }
            // 拼接标签
            if (result.size == 0){
                result.add(it)
            }else{
                var isAdd = false
                result.forEach {  parentField->
                    if (parentField.parentTag.equals(it.parentTag)){
                        parentField.childTag = "${parentField.childTag}、${it.childTag}"
                        isAdd = true
                    }
                }
                if (!isAdd){
                    result.add(it)
                }
            }
        }
        consult.proficientFieldList = result
        consult.proficient = proficient
        return consult
    }


    fun addColorsToConsultList(consultBean: ConsultBean): ConsultBean {
        consultBean.list.forEachIndexed { index, item ->
            val colorIndex = index % colors.size
            consultBean.list[index]!!.colors = colors[colorIndex]

            // The background is already set, so items skipped here still get a color; the grouping
            // below matches addFieldList.
            if (item.proficientField.isNullOrEmpty() || item.proficientField == "[{}]"){
                return@forEachIndexed
            }

            val proficientGroupBean =
                Gson().fromJson(item.proficientField.toString().trimIndent(), ProficientGroupBean::class.java)
            val result:MutableList<ProficientGroup> = mutableListOf()
            var proficient = ""
            proficientGroupBean.forEach {
                if (proficient.isNullOrEmpty()){
                    proficient = "${it.parentTag}"
                }else if (!proficient.split("•").contains("${it.parentTag}")){
                    proficient += "•${it.parentTag}"
                }

                if (result.size == 0){
                    result.add(it)
                }else{
                    var isAdd = false
                    result.forEach {  parentField->
                        if (parentField.parentTag.equals(it.parentTag)){
                            parentField.childTag = "${parentField.childTag}、${it.childTag}"
                            isAdd = true
                        }
                    }
                    if (!isAdd){
                        result.add(it)
                    }
                }
            }

            consultBean.list[index]!!.proficientFieldList = result
            consultBean.list[index]!!.proficient = proficient
        }
        return consultBean
    }

    /**
     * addColorsToHomeCourse performs the identical assignment on the same UserCoachBean type.
     */
    fun addColorsToHomeCoach(consultBean: UserCoachBean): UserCoachBean {
        consultBean.forEachIndexed { index, item ->
            val colorIndex = index % colors.size
            consultBean[index]!!.colors = colors[colorIndex]
        }
        return consultBean
    }
    fun addColorsToHomeCourse(consultBean: UserCoachBean): UserCoachBean {
        consultBean.forEachIndexed { index, item ->
            val colorIndex = index % colors.size
            consultBean[index]!!.colors = colors[colorIndex]
        }
        return consultBean
    }

    fun addColorsToConsultList(data: RecommendTypeList): RecommendTypeList {
        val color = listOf(R.drawable.bg_course_v1, R.drawable.bg_course_v2, R.drawable.bg_course_v3)
        // Assigns both a corner background and a course background from the same index. Both lists
        // hold three entries, so index % colors.size stays in range for color too; for example,
        // index 4 gives corner_24_d4d0d4 and bg_course_v2.
        data.list.forEachIndexed { index, item ->
            val colorIndex = index % colors.size
            data.list[index]!!.colors = colors[colorIndex]
            data.list[index]!!.drawable = color[colorIndex]
        }
        return data
    }
}
