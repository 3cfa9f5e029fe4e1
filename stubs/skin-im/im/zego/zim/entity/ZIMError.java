// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMErrorCode;

/** Outcome of a ZIM call: a code and a readable message. */
public class ZIMError {
    public ZIMErrorCode code = ZIMErrorCode.SUCCESS;
    public String message = "";

    public ZIMError() {
    }

    public ZIMError(ZIMErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ZIMError{code=" + code + ", message=" + message + "}";
    }
}
