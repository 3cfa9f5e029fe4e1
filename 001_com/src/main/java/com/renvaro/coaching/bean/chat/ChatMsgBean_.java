/*
 * Describes the ChatMsgBean entity to ObjectBox: its names, entity id, 17 properties, id property,
 * relation to ChatUserBean, and how to read ids and create cursors. One shared instance answers
 * every EntityInfo getter from static fields. ChatMsgBeanCursor reads its property ids and id
 * getter from here, so the numbers each side uses come from one place. Static fields are
 * initialised in textual order, and this order matters because each Property and the RelationInfo
 * are given __INSTANCE.
 */
package com.renvaro.coaching.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "ChatMsgBean".
 */
public final class ChatMsgBean_ implements EntityInfo<ChatMsgBean> {

  public static final String __DB_NAME = "ChatMsgBean";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "ChatMsgBean";

  public static final Class<ChatMsgBean> __ENTITY_CLASS = ChatMsgBean.class;

  /**
   * Returned by getCursorFactory; it builds a ChatMsgBeanCursor for each transaction.
   */
  public static final CursorFactory<ChatMsgBean> __CURSOR_FACTORY = new ChatMsgBeanCursor.Factory();

  /**
   * Package-private so that ChatMsgBeanCursor reuses this same getter.
   */
  static final ChatMsgBeanIdGetter __ID_GETTER = new ChatMsgBeanIdGetter();

  /**
   * Must stay above the Property fields: they receive __INSTANCE during class initialisation, and
   * if it were declared below them it would still be null when they read it.
   */
  public final static ChatMsgBean_ __INSTANCE = new ChatMsgBean_();

  /**
   * The second and third arguments are the ordinal, which is the position in __ALL_PROPERTIES
   * counted from 0, and the property id, which runs from 1 here. The cursor caches the property
   * id; for example, content has ordinal 4 and id 5.
   */
  public final static Property<ChatMsgBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<ChatMsgBean> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");

  public final static Property<ChatMsgBean> sendId = new Property<>(__INSTANCE, 2, 3, long.class, "sendId");

  public final static Property<ChatMsgBean> roomId = new Property<>(__INSTANCE, 3, 4, long.class, "roomId");

  public final static Property<ChatMsgBean> content = new Property<>(__INSTANCE, 4, 5, String.class, "content");

  public final static Property<ChatMsgBean> token = new Property<>(__INSTANCE, 5, 6, String.class, "token");

  public final static Property<ChatMsgBean> type = new Property<>(__INSTANCE, 6, 7, int.class, "type");

  public final static Property<ChatMsgBean> sendType = new Property<>(__INSTANCE, 7, 8, int.class, "sendType");

  public final static Property<ChatMsgBean> messageId = new Property<>(__INSTANCE, 8, 9, long.class, "messageId");

  public final static Property<ChatMsgBean> url = new Property<>(__INSTANCE, 9, 10, String.class, "url");

  public final static Property<ChatMsgBean> isCoach = new Property<>(__INSTANCE, 10, 11, boolean.class, "isCoach");

  public final static Property<ChatMsgBean> sendAt = new Property<>(__INSTANCE, 11, 12, long.class, "sendAt");

  public final static Property<ChatMsgBean> receive = new Property<>(__INSTANCE, 12, 13, boolean.class, "receive");

  public final static Property<ChatMsgBean> grade = new Property<>(__INSTANCE, 13, 14, int.class, "grade");

  public final static Property<ChatMsgBean> isRead = new Property<>(__INSTANCE, 14, 15, boolean.class, "isRead");

  public final static Property<ChatMsgBean> showType = new Property<>(__INSTANCE, 15, 16, int.class, "showType");

  /**
   * Holds the id of the ChatUserBean that the userInfo relation points to; the cursor fills it
   * from userInfo.getTargetId().
   */
  public final static Property<ChatMsgBean> userInfoId = new Property<>(__INSTANCE, 16, 17, long.class, "userInfoId", true);

  /**
   * Kept in ordinal order, so each property's ordinal equals its index in this array.
   */
  @SuppressWarnings("unchecked")
  public final static Property<ChatMsgBean>[] __ALL_PROPERTIES = new Property[]{
      id,
      userId,
      sendId,
      roomId,
      content,
      token,
      type,
      sendType,
      messageId,
      url,
      isCoach,
      sendAt,
      receive,
      grade,
      isRead,
      showType,
      userInfoId
  };

  public final static Property<ChatMsgBean> __ID_PROPERTY = id;

  /**
   * Ties userInfoId to ChatUserBean and reaches the ToOne through the entity's userInfo field, the
   * same field that ChatMsgBeanCursor.put saves before it writes the message.
   */
  public final static RelationInfo<ChatMsgBean, ChatUserBean> userInfo =
      new RelationInfo<>(__INSTANCE, ChatUserBean_.__INSTANCE,
      userInfoId, new ToOneGetter<ChatMsgBean, ChatUserBean>() {
    @Override
    public ToOne<ChatUserBean> getToOne(ChatMsgBean entity) {
      return entity.userInfo;
    }
  });

  @SuppressWarnings("unchecked")
  @Override
  public Property<ChatMsgBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ChatMsgBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ChatMsgBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ChatMsgBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<ChatMsgBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /**
   * Reads the id through getId; used both by the cursor's getId and by getIdGetter.
   */
  static final class ChatMsgBeanIdGetter implements IdGetter<ChatMsgBean> {
    @Override
    public long getId(ChatMsgBean object) {
      return object.getId();
    }
  }

}
