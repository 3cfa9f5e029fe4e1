// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

/** Passed to ZIM.create. */
public class ZIMAppConfig {
    public long appID;
    public String appSign = "";
}
