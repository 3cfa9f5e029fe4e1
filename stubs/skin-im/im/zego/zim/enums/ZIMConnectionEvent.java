// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.enums;

/** Why the connection state changed. */
public enum ZIMConnectionEvent {
    SUCCESS,
    ACTIVE_LOGIN,
    LOGIN_TIMEOUT,
    LOGIN_INTERRUPTED,
    /** The same user id logged in from another ZIM instance; this one is logged out. */
    KICKED_OUT
}
