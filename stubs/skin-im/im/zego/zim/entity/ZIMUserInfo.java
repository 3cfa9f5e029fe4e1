// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

/** Who logs in: user id and display name. */
public class ZIMUserInfo {
    public String userID = "";
    public String userName = "";

    public ZIMUserInfo() {
    }

    public ZIMUserInfo(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}
