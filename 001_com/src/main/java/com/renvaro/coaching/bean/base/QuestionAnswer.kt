/*
 * Holds one answer string as an immutable value.
 */
package com.renvaro.coaching.bean.base

data class QuestionAnswer(

        val answer: String
        );
