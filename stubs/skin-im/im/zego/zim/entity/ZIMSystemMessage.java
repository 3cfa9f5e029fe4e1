// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/** A locally inserted system notice. */
public class ZIMSystemMessage extends ZIMMessage {
    public String message = "";

    public ZIMSystemMessage() {
        super(ZIMMessageType.SYSTEM);
    }

    public ZIMSystemMessage(String message) {
        this();
        this.message = message;
    }
}
