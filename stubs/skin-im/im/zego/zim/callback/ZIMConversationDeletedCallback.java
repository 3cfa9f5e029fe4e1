// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.callback;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.entity.ZIMError;

public interface ZIMConversationDeletedCallback {
    void onConversationDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo);
}
