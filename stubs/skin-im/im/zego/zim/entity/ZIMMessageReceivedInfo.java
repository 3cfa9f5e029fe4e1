// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

/** Extra info of a delivery: offline messages are those sent while the receiver was logged out. */
public class ZIMMessageReceivedInfo {
    public boolean isOfflineMessage;
}
