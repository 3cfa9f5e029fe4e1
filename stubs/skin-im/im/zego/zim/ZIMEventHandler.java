// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;

import org.json.JSONObject;

import java.util.ArrayList;

/** Events of one ZIM instance, delivered on the main thread. Override what you need. */
public abstract class ZIMEventHandler {
    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event,
                                         JSONObject extendedData) {
    }

    /** Peer messages for the logged-in user; fromUserID is the sender (the conversation id). */
    public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMMessageReceivedInfo info,
                                      String fromUserID) {
    }
}
