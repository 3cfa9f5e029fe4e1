/*
 * Holds a call's user info and a timeout as plain mutable fields; whatever the setters store, the
 * getters return unchanged.
 */
package com.renvaro.coaching.bean.common;

import im.zego.zim.entity.ZIMCallUserInfo;

public class CallData {

    private ZIMCallUserInfo callUserInfo;
    private int timeout;

    public void setCallUserInfo(ZIMCallUserInfo callUserInfo) {
        this.callUserInfo = callUserInfo;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public ZIMCallUserInfo getCallUserInfo() {
        return callUserInfo;
    }

    public int getTimeout() {
        return timeout;
    }
}
