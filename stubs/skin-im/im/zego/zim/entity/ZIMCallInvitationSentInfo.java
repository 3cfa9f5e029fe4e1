// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

import java.util.ArrayList;

/** Result of a call invitation: the invitees it could not reach. */
public class ZIMCallInvitationSentInfo {
    public ArrayList<ZIMCallUserInfo> errorInvitees = new ArrayList<>();
}
