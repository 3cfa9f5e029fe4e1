package com.renvaro.coaching.bean.circle

/**
 * 好友项，即 FriendBean.Item
 */
typealias FriendBeanItem = FriendBean.Item
