// Stand-in for the ZEGO ZIM SDK (im.zego.zim): own code written from this app's calls.
package im.zego.zim;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMSystemMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-process IM. The "server" lives in this process: a registry of the ZIM instances and of which
 * one is logged in as which user id, the per-user message history, and the messages waiting for a
 * logged-out receiver. Peer text messages are delivered to the instance logged in as the receiver
 * (offline ones when the receiver logs in), every message is kept in both users' history, and a
 * login with a user id that another instance holds kicks that instance out. All callbacks and events
 * are posted to the main Looper, as the SDK delivers them.
 *
 * A create() with a different Application than the live instances' means a new process (each
 * Robolectric test gets its own Application): the previous process's instances, logins and messages
 * are dropped.
 */
public class ZIM {
    private static final Object LOCK = new Object();
    private static final List<ZIM> instances = new ArrayList<>();
    /** user id -> the instance logged in as that user. */
    private static final Map<String, ZIM> online = new HashMap<>();
    /** owner user id -> conversation id -> that owner's copies of the messages, oldest first. */
    private static final Map<String, Map<String, List<ZIMMessage>>> histories = new HashMap<>();
    /** receiver user id -> its copies of messages sent while it was logged out, oldest first. */
    private static final Map<String, List<ZIMMessage>> undelivered = new HashMap<>();
    private static Application process;
    private static long lastMessageID;
    private static long lastTimestamp;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ZIMEventHandler eventHandler;
    private ZIMUserInfo user;
    private boolean destroyed;

    private ZIM() {
    }

    /**
     * Creates an instance for the app (the app config is not checked in process). The first live
     * instance is the one getInstance() returns.
     */
    public static ZIM create(ZIMAppConfig appConfig, Application application) {
        synchronized (LOCK) {
            if (process != application) {
                for (ZIM old : instances) {
                    old.destroyed = true;
                    old.user = null;
                }
                instances.clear();
                online.clear();
                histories.clear();
                undelivered.clear();
                process = application;
            }
            ZIM zim = new ZIM();
            instances.add(zim);
            return zim;
        }
    }

    /** The first created instance not destroyed yet, or null. */
    public static ZIM getInstance() {
        synchronized (LOCK) {
            return instances.isEmpty() ? null : instances.get(0);
        }
    }

    /** Logs out without events and removes the instance; it sends no further events. */
    public void destroy() {
        synchronized (LOCK) {
            if (user != null && online.get(user.userID) == this) {
                online.remove(user.userID);
            }
            user = null;
            destroyed = true;
            instances.remove(this);
        }
    }

    public void setEventHandler(ZIMEventHandler handler) {
        this.eventHandler = handler;
    }

    /**
     * Logs in as userInfo.userID (the token is not checked in process). Logging in again as the same
     * user on this instance just succeeds; as another user it first logs the current one out. If
     * another instance is logged in as this user id, that one gets DISCONNECTED / KICKED_OUT and is
     * logged out. Messages sent to the user while it was logged out follow the login, marked offline.
     */
    public void login(ZIMUserInfo userInfo, String token, ZIMLoggedInCallback callback) {
        ZIMError result;
        List<ZIMMessage> offline = null;
        synchronized (LOCK) {
            if (destroyed) {
                result = error(ZIMErrorCode.COMMON_MODULE_NOT_INIT, "ZIM instance is destroyed");
            } else if (userInfo == null || isEmpty(userInfo.userID)) {
                result = error(ZIMErrorCode.COMMON_MODULE_PARAM_INVALID, "userID is empty");
            } else if (user != null && user.userID.equals(userInfo.userID)) {
                user = new ZIMUserInfo(userInfo.userID, userInfo.userName);
                result = new ZIMError();
            } else {
                if (user != null) {
                    logoutLocked(ZIMConnectionEvent.SUCCESS);
                }
                ZIM earlier = online.get(userInfo.userID);
                if (earlier != null && earlier != this) {
                    earlier.logoutLocked(ZIMConnectionEvent.KICKED_OUT);
                }
                user = new ZIMUserInfo(userInfo.userID, userInfo.userName);
                online.put(user.userID, this);
                postState(ZIMConnectionState.CONNECTING, ZIMConnectionEvent.ACTIVE_LOGIN);
                postState(ZIMConnectionState.CONNECTED, ZIMConnectionEvent.SUCCESS);
                offline = undelivered.remove(user.userID);
                result = new ZIMError();
            }
        }
        final ZIMError loginResult = result;
        if (callback != null) {
            mainHandler.post(() -> callback.onLoggedIn(loginResult));
        }
        if (offline != null) {
            deliver(this, offline, true);
        }
    }

    /** Logs out; the handler gets DISCONNECTED. Does nothing when not logged in. */
    public void logout() {
        synchronized (LOCK) {
            if (user != null) {
                logoutLocked(ZIMConnectionEvent.SUCCESS);
            }
        }
    }

    /**
     * Sends a text message to the user toConversationID (PEER conversations only). The callback
     * gets onMessageAttached, then onMessageSent with the message stamped (messageID, sender,
     * conversation, timestamp, sent status). The receiver's copy goes to its history and to the
     * instance logged in as the receiver, or waits for its next login.
     */
    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType,
                            ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        ZIMError result;
        ZIM receiver = null;
        ZIMMessage received = null;
        boolean attached = false;
        synchronized (LOCK) {
            if (message == null || isEmpty(toConversationID)) {
                result = error(ZIMErrorCode.COMMON_MODULE_PARAM_INVALID, "message or conversation id is empty");
            } else if (user == null) {
                result = error(ZIMErrorCode.NETWORK_MODULE_USER_IS_NOT_LOGGED_IN, "not logged in");
            } else if (conversationType != ZIMConversationType.PEER || !(message instanceof ZIMTextMessage)) {
                result = error(ZIMErrorCode.COMMON_MODULE_UNSUPPORTED_REQUEST,
                        "only peer text messages are served");
            } else if (isEmpty(((ZIMTextMessage) message).message)) {
                result = error(ZIMErrorCode.COMMON_MODULE_PARAM_INVALID, "message text is empty");
            } else {
                attached = true;
                message.setMessageID(++lastMessageID);
                message.setTimestamp(nextTimestamp());
                message.setSenderUserID(user.userID);
                message.setConversationID(toConversationID);
                message.setConversationType(ZIMConversationType.PEER);
                message.setDirection(ZIMMessageDirection.SEND);
                message.setSentStatus(ZIMMessageSentStatus.SUCCESS);
                history(user.userID, toConversationID).add(copyOf(message));

                received = copyOf(message);
                received.setConversationID(user.userID);
                received.setDirection(ZIMMessageDirection.RECEIVE);
                history(toConversationID, user.userID).add(copyOf(received));
                receiver = online.get(toConversationID);
                if (receiver == null) {
                    List<ZIMMessage> waiting = undelivered.get(toConversationID);
                    if (waiting == null) {
                        waiting = new ArrayList<>();
                        undelivered.put(toConversationID, waiting);
                    }
                    waiting.add(received);
                }
                result = new ZIMError();
            }
            if (message != null && result.code != ZIMErrorCode.SUCCESS) {
                message.setSentStatus(ZIMMessageSentStatus.FAILED);
            }
        }
        final ZIMError sendResult = result;
        if (callback != null) {
            if (attached) {
                mainHandler.post(() -> callback.onMessageAttached(message));
            }
            mainHandler.post(() -> callback.onMessageSent(message, sendResult));
        }
        if (receiver != null) {
            List<ZIMMessage> one = new ArrayList<>();
            one.add(received);
            deliver(receiver, one, false);
        }
    }

    /**
     * One page of the logged-in user's history with conversationID (see ZIMMessageQueryConfig),
     * in time order, as copies.
     */
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType,
                                    ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        ZIMError result;
        ArrayList<ZIMMessage> page = new ArrayList<>();
        synchronized (LOCK) {
            if (isEmpty(conversationID) || config == null || config.count <= 0) {
                result = error(ZIMErrorCode.COMMON_MODULE_PARAM_INVALID, "conversation id or count is invalid");
            } else if (user == null) {
                result = error(ZIMErrorCode.NETWORK_MODULE_USER_IS_NOT_LOGGED_IN, "not logged in");
            } else {
                List<ZIMMessage> all = conversationType == ZIMConversationType.PEER
                        ? history(user.userID, conversationID) : new ArrayList<>();
                int anchor = -1;
                if (config.nextMessage != null) {
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getMessageID() == config.nextMessage.getMessageID()) {
                            anchor = i;
                            break;
                        }
                    }
                }
                int from;
                int to;
                if (config.reverse) {
                    to = config.nextMessage == null ? all.size() : Math.max(anchor, 0);
                    from = Math.max(0, to - config.count);
                } else {
                    from = config.nextMessage == null ? 0 : (anchor < 0 ? all.size() : anchor + 1);
                    to = Math.min(all.size(), from + config.count);
                }
                for (int i = from; i < to; i++) {
                    page.add(copyOf(all.get(i)));
                }
                result = new ZIMError();
            }
        }
        final ZIMError queryResult = result;
        if (callback != null) {
            mainHandler.post(() -> callback.onMessageQueried(conversationID, conversationType, page, queryResult));
        }
    }

    private void logoutLocked(ZIMConnectionEvent event) {
        if (online.get(user.userID) == this) {
            online.remove(user.userID);
        }
        user = null;
        postState(ZIMConnectionState.DISCONNECTED, event);
    }

    private void postState(ZIMConnectionState state, ZIMConnectionEvent event) {
        mainHandler.post(() -> {
            ZIMEventHandler handler = eventHandler;
            if (handler != null && !destroyed) {
                handler.onConnectionStateChanged(this, state, event, new JSONObject());
            }
        });
    }

    /** Posts the messages to the receiver's handler, one event per sender, in order. */
    private static void deliver(ZIM receiver, List<ZIMMessage> messages, boolean offline) {
        Map<String, ArrayList<ZIMMessage>> bySender = new LinkedHashMap<>();
        for (ZIMMessage m : messages) {
            ArrayList<ZIMMessage> list = bySender.get(m.getSenderUserID());
            if (list == null) {
                list = new ArrayList<>();
                bySender.put(m.getSenderUserID(), list);
            }
            list.add(m);
        }
        for (Map.Entry<String, ArrayList<ZIMMessage>> e : bySender.entrySet()) {
            ZIMMessageReceivedInfo info = new ZIMMessageReceivedInfo();
            info.isOfflineMessage = offline;
            receiver.mainHandler.post(() -> {
                ZIMEventHandler handler = receiver.eventHandler;
                if (handler != null && !receiver.destroyed) {
                    handler.onPeerMessageReceived(receiver, e.getValue(), info, e.getKey());
                }
            });
        }
    }

    private static List<ZIMMessage> history(String owner, String conversationID) {
        Map<String, List<ZIMMessage>> conversations = histories.get(owner);
        if (conversations == null) {
            conversations = new HashMap<>();
            histories.put(owner, conversations);
        }
        List<ZIMMessage> list = conversations.get(conversationID);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(conversationID, list);
        }
        return list;
    }

    private static ZIMMessage copyOf(ZIMMessage m) {
        ZIMMessage c;
        if (m instanceof ZIMTextMessage) {
            c = new ZIMTextMessage(((ZIMTextMessage) m).message);
        } else {
            c = new ZIMSystemMessage(m instanceof ZIMSystemMessage ? ((ZIMSystemMessage) m).message : "");
        }
        c.setMessageID(m.getMessageID());
        c.setTimestamp(m.getTimestamp());
        c.setSenderUserID(m.getSenderUserID());
        c.setConversationID(m.getConversationID());
        c.setConversationType(m.getConversationType());
        c.setDirection(m.getDirection());
        c.setSentStatus(m.getSentStatus());
        c.setExtendedData(m.getExtendedData());
        return c;
    }

    private static long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        return lastTimestamp;
    }

    private static ZIMError error(ZIMErrorCode code, String message) {
        return new ZIMError(code, message);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
