// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

/** Carried by callbacks of calls this stand-in does not serve; the app only names the type. */
public class ZIMGroupFullInfo {
}
