// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

/** An invitee of a call. */
public class ZIMCallUserInfo {
    public String userID = "";
}
