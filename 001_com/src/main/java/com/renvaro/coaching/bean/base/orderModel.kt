package com.renvaro.coaching.bean.base

/**
 * orderId is nullable but defaults to 0, so omitting it gives 0, not null.
 */
class orderModel(var orderId: Long? = 0,//	string	否	订单ID
)
