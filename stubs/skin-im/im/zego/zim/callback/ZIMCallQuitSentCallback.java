// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallQuitSentInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCallQuitSentCallback {
    void onCallQuitSent(String callID, ZIMCallQuitSentInfo info, ZIMError errorInfo);
}
