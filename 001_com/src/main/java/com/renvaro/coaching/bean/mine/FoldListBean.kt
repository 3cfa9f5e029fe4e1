/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.renvaro.coaching.bean.mine

class FoldListBean
