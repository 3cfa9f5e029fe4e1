// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

/** Offline push text of a message. There is no push service in process: it is kept, not shown. */
public class ZIMPushConfig {
    public String title = "";
    public String content = "";
    public String resourcesID = "";
}
