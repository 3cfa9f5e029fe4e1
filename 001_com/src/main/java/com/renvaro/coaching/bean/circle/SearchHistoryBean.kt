/*
 * Declares an empty class with no properties or constructor parameters.
 */
package com.renvaro.coaching.bean.circle

class SearchHistoryBean
