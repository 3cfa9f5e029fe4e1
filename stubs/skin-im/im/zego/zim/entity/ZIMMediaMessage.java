// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/** Base of image/file/audio/video messages; the in-process stand-in does not send media. */
public abstract class ZIMMediaMessage extends ZIMMessage {
    public String fileLocalPath = "";

    protected ZIMMediaMessage(ZIMMessageType type) {
        super(type);
    }
}
