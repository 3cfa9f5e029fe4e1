// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim.callback;

import java.util.ArrayList;
import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMError;

public interface ZIMCallInvitationListQueriedCallback {
    void onCallInvitationListQueried(ArrayList<ZIMCallInfo> callList, long nextFlag, ZIMError errorInfo);
}
