/*
 * Holds QuestionListBeanItem entries as an ArrayList subclass; each overridden member only calls
 * the matching ArrayList member, so searching, removal and size behave exactly as in a plain
 * ArrayList.
 */
package com.renvaro.coaching.bean.login

/**
 * @Describe 注册对应的问题
 */
class QuestionListBean : ArrayList<QuestionListBeanItem>(){
    override fun contains(element: QuestionListBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: QuestionListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: QuestionListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: QuestionListBeanItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Returns the removed item, and later items shift down one index.
     */
    override fun removeAt(index: Int): QuestionListBeanItem {
        return super.removeAt(index)
    }
}
