/*
 * Writes ChatMsgBean objects into an ObjectBox store through a native cursor handle. put first
 * stores a related ChatUserBean that still needs saving. It then sends the message's fields to the
 * native side in three collect calls that form one put: the first call opens it and the last
 * completes it and returns the object's id. Property ids used in those calls are read once from
 * the ChatMsgBean_ metadata, and the Factory lets that metadata create this cursor for a
 * transaction.
 */
package com.renvaro.coaching.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "ChatMsgBean".
 */
public final class ChatMsgBeanCursor extends Cursor<ChatMsgBean> {
  /**
   * Shared with ChatMsgBean_, so the cursor and the metadata read ids the same way.
   */
  private static final ChatMsgBean_.ChatMsgBeanIdGetter ID_GETTER = ChatMsgBean_.__ID_GETTER;

  /**
   * Each constant caches the numeric property id from ChatMsgBean_ (userId has id 2 there); where
   * a call passes 0 instead of one of these, that slot is left unused.
   */
  private final static int __ID_userId = ChatMsgBean_.userId.id;
  private final static int __ID_sendId = ChatMsgBean_.sendId.id;
  private final static int __ID_roomId = ChatMsgBean_.roomId.id;
  private final static int __ID_content = ChatMsgBean_.content.id;
  private final static int __ID_token = ChatMsgBean_.token.id;
  private final static int __ID_type = ChatMsgBean_.type.id;
  private final static int __ID_sendType = ChatMsgBean_.sendType.id;
  private final static int __ID_messageId = ChatMsgBean_.messageId.id;
  private final static int __ID_url = ChatMsgBean_.url.id;
  private final static int __ID_isCoach = ChatMsgBean_.isCoach.id;
  private final static int __ID_sendAt = ChatMsgBean_.sendAt.id;
  private final static int __ID_receive = ChatMsgBean_.receive.id;
  private final static int __ID_grade = ChatMsgBean_.grade.id;
  private final static int __ID_isRead = ChatMsgBean_.isRead.id;
  private final static int __ID_showType = ChatMsgBean_.showType.id;
  private final static int __ID_userInfoId = ChatMsgBean_.userInfoId.id;

  public ChatMsgBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChatMsgBean_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChatMsgBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(ChatMsgBean entity) {
    ToOne<ChatUserBean> userInfo = entity.userInfo;
    // If the related user has a target object that still needs saving, it is put first through a
    // ChatUserBean cursor so the relation can refer to its id; the finally block closes that
    // cursor even if the put throws.
    if (userInfo != null && userInfo.internalRequiresPutTarget()) {
      Cursor<ChatUserBean> targetCursor = getRelationTargetCursor(ChatUserBean.class);
      try {
        userInfo.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String content = entity.getContent();
    // A null string gets id 0 so its slot is skipped, e.g. a null url is passed as 0 and null.
    int __id5 = content != null ? __ID_content : 0;
    String token = entity.getToken();
    int __id6 = token != null ? __ID_token : 0;
    String url = entity.getUrl();
    int __id10 = url != null ? __ID_url : 0;

    // Opens the put with PUT_FLAG_FIRST; slots this call does not fill are passed as 0.
    collect313311(cursor, 0, Cursor.PUT_FLAG_FIRST,
        __id5, content, __id6, token, __id10, url, 0, null,
        __ID_userId, entity.getUserId(), __ID_sendId, entity.getSendId(), __ID_roomId, entity.getRoomId(),
        __ID_type, entity.getType(), __ID_sendType, entity.getSendType(), __ID_grade, entity.getGrade(),
        0, 0, 0, 0);
    // Continues the same put with the remaining numbers: booleans go as 1 or 0, and the relation
    // column takes the ToOne's target id.
    collect313311(cursor, 0, 0,
        0, null, 0, null, 0, null, 0, null,
        __ID_messageId, entity.getMessageId(), __ID_sendAt, entity.getSendAt(), __ID_userInfoId, entity.userInfo.getTargetId(),
        __ID_showType, entity.getShowType(), __ID_isCoach, entity.isCoach() ? 1 : 0, __ID_receive, entity.getReceive() ? 1 : 0,
        0, 0, 0, 0);
    // Completes the put with the last field, keyed by the object's current id; the returned id is
    // written back with setId so the entity holds the id it was stored under.
    long id = collect004000(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
        __ID_isRead, entity.isRead() ? 1 : 0,
        0, 0, 0, 0,
        0, 0);
    entity.setId(id);
    attachEntity(entity);
    return id;
  }

  private void attachEntity(ChatMsgBean entity) {
    // Gives the entity the store reference that its relation fields use.
    entity.__boxStore = boxStoreForEntities;
  }

  @SuppressWarnings("unused")
  static final class Factory implements CursorFactory<ChatMsgBean> {
    @Override
    public Cursor<ChatMsgBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      // Reached through ChatMsgBean_.__CURSOR_FACTORY, which wraps a native cursor handle for a
      // transaction.
      return new ChatMsgBeanCursor(tx, cursor, boxStore);
    }
  }
}
