// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/** A text message: the text plus the app's extendedData. */
public class ZIMTextMessage extends ZIMMessage {
    public String message = "";

    public ZIMTextMessage() {
        super(ZIMMessageType.TEXT);
    }

    public ZIMTextMessage(String message) {
        this();
        this.message = message;
    }
}
