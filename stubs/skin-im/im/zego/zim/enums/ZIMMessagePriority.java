// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.enums;

public enum ZIMMessagePriority {
    LOW,
    MEDIUM,
    HIGH
}
