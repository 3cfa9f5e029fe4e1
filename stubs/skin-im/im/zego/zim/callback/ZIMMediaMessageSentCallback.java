// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;

public interface ZIMMediaMessageSentCallback {
    void onMessageAttached(ZIMMediaMessage message);
    void onMediaUploadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize);
    void onMessageSent(ZIMMediaMessage message, ZIMError errorInfo);
}
