package com.renvaro.coaching.bean.base

/**
 * Actions that can be triggered on a single order entry.
 */
enum class ClickOrderEnum {
    ORDER_DETAIL, //详情
    ORDER_EVALUATE, //评价
    ORDER_PAY, //支付
    ORDER_CANCEL, //取消
}
