/*
 * Pairs a word with a mutable list of Word entries, both empty by default.
 */
package com.renvaro.coaching.bean.circle

data class WordLst(
    var word: String = "",
    var list: MutableList<Word> = ArrayList()
)
