// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.enums;

/** Result codes the in-process stand-in reports. */
public enum ZIMErrorCode {
    SUCCESS(0),
    FAILED(1),
    COMMON_MODULE_PARAM_INVALID(6000001),
    COMMON_MODULE_NOT_INIT(6000002),
    COMMON_MODULE_UNSUPPORTED_REQUEST(6000003),
    NETWORK_MODULE_USER_IS_NOT_LOGGED_IN(6000121);

    private final int value;

    ZIMErrorCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
