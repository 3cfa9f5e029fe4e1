/*
 * Holds a title and its description text as an immutable pair.
 */
package com.renvaro.coaching.widget.ncalender

data class Describe(
    val description: String,
    val title: String
)
