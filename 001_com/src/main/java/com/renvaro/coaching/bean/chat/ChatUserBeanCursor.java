/*
 * Writes ChatUserBean objects into an ObjectBox store through a native cursor handle. put sends
 * the user's fields in four collect calls that form one put: the first is opened with
 * PUT_FLAG_FIRST and the last is completed with PUT_FLAG_COMPLETE, which returns the id. Only
 * after that are the store link set and pending msgList changes applied. Property ids are taken
 * once from ChatUserBean_, and the Factory creates this cursor for a transaction.
 */
package com.renvaro.coaching.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "ChatUserBean".
 */
public final class ChatUserBeanCursor extends Cursor<ChatUserBean> {
  /**
   * Shared with ChatUserBean_, so id lookups match the metadata.
   */
  private static final ChatUserBean_.ChatUserBeanIdGetter ID_GETTER = ChatUserBean_.__ID_GETTER;

  /**
   * Property ids cached from ChatUserBean_; each is passed next to its value in the collect calls.
   */
  private final static int __ID_userId = ChatUserBean_.userId.id;
  private final static int __ID_roomId = ChatUserBean_.roomId.id;
  private final static int __ID_sendId = ChatUserBean_.sendId.id;
  private final static int __ID_name = ChatUserBean_.name.id;
  private final static int __ID_avatar = ChatUserBean_.avatar.id;
  private final static int __ID_token = ChatUserBean_.token.id;
  private final static int __ID_lastChat = ChatUserBean_.lastChat.id;
  private final static int __ID_followStatus = ChatUserBean_.followStatus.id;
  private final static int __ID_isGroup = ChatUserBean_.isGroup.id;
  private final static int __ID_isTop = ChatUserBean_.isTop.id;
  private final static int __ID_sex = ChatUserBean_.sex.id;
  private final static int __ID_sendAt = ChatUserBean_.sendAt.id;
  private final static int __ID_isBlacklist = ChatUserBean_.isBlacklist.id;
  private final static int __ID_isStranger = ChatUserBean_.isStranger.id;
  private final static int __ID_isNewMsg = ChatUserBean_.isNewMsg.id;
  private final static int __ID_isCoach = ChatUserBean_.isCoach.id;
  private final static int __ID_slideTop = ChatUserBean_.slideTop.id;

  public ChatUserBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChatUserBean_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChatUserBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(ChatUserBean entity) {
    String name = entity.getName();
    // A null string gets id 0 so its slot is left out; for example, a user with no avatar sends 0
    // and null.
    int __id5 = name != null ? __ID_name : 0;
    String avatar = entity.getAvatar();
    int __id6 = avatar != null ? __ID_avatar : 0;
    String token = entity.getToken();
    int __id7 = token != null ? __ID_token : 0;
    String lastChat = entity.getLastChat();
    int __id8 = lastChat != null ? __ID_lastChat : 0;

    // Starts the put and sends all four strings in this one call.
    collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
        __id5, name, __id6, avatar, __id7, token, __id8, lastChat);
    // Adds the long and int fields; the string slots are already sent, so they are passed as 0 and
    // null here.
    collect313311(cursor, 0, 0,
        0, null, 0, null, 0, null, 0, null,
        __ID_userId, entity.getUserId(), __ID_roomId, entity.getRoomId(), __ID_sendId, entity.getSendId(),
        __ID_followStatus, entity.getFollowStatus(), __ID_isGroup, entity.isGroup(), __ID_sex, entity.getSex(),
        0, 0, 0, 0);
    // Uses neither flag, so this call only adds fields; booleans are sent as 1 or 0.
    collect004000(cursor, 0, 0,
        __ID_sendAt, entity.getSendAt(), __ID_slideTop, entity.getSlideTop(), __ID_isTop, entity.isTop() ? 1 : 0,
        __ID_isBlacklist, entity.isBlacklist() ? 1 : 0);
    // Finishes the put, keyed by the current id, and returns the stored id, which setId then
    // writes back.
    long id = collect004000(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
        __ID_isStranger, entity.isStranger() ? 1 : 0,
        __ID_isNewMsg, entity.isNewMsg() ? 1 : 0,
        __ID_isCoach, entity.isCoach() ? 1 : 0,
        0, 0);
    entity.setId(id);
    attachEntity(entity);
    // Runs after setId, so changes to the msgList relation are applied once this user's id is
    // known.
    checkApplyToManyToDb(entity.msgList, ChatMsgBean.class);
    return id;
  }

  private void attachEntity(ChatUserBean entity) {
    // Gives the entity the store reference that its relation fields use.
    entity.__boxStore = boxStoreForEntities;
  }

  @SuppressWarnings("unused")
  static final class Factory implements CursorFactory<ChatUserBean> {
    @Override
    public Cursor<ChatUserBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      // Wraps a native cursor handle for the given transaction.
      return new ChatUserBeanCursor(tx, cursor, boxStore);
    }
  }
}
