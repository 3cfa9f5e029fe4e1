// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;

/**
 * A message. The app sets extendedData (and the text on ZIMTextMessage); ZIM fills in the rest when
 * it sends or delivers the message. On the sender's copy conversationID is the receiver's user id,
 * on the receiver's copy it is the sender's.
 */
public abstract class ZIMMessage {
    private final ZIMMessageType type;
    private long messageID;
    private String senderUserID = "";
    private String conversationID = "";
    private ZIMConversationType conversationType = ZIMConversationType.PEER;
    private ZIMMessageDirection direction = ZIMMessageDirection.SEND;
    private ZIMMessageSentStatus sentStatus = ZIMMessageSentStatus.SENDING;
    private long timestamp;
    private String extendedData = "";

    protected ZIMMessage(ZIMMessageType type) {
        this.type = type;
    }

    public ZIMMessageType getType() {
        return type;
    }

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public ZIMConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public ZIMMessageDirection getDirection() {
        return direction;
    }

    public void setDirection(ZIMMessageDirection direction) {
        this.direction = direction;
    }

    public ZIMMessageSentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(ZIMMessageSentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    /** Milliseconds since the epoch at which ZIM accepted the message. */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getExtendedData() {
        return extendedData;
    }

    public void setExtendedData(String extendedData) {
        this.extendedData = extendedData;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{messageID=" + messageID + ", from=" + senderUserID
                + ", conversationID=" + conversationID + ", direction=" + direction
                + ", sentStatus=" + sentStatus + ", extendedData=" + extendedData + "}";
    }
}
