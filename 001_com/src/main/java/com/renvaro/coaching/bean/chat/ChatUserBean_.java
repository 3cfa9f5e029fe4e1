/*
 * Describes the ChatUserBean entity to ObjectBox. The static Property objects give each stored
 * field its position and model id. The cursor factory and id getter give the store access to rows
 * and ids, and msgList links a user to its ChatMsgBean messages. The EntityInfo getters only
 * return these static fields. MyObjectBox registers __INSTANCE with its store builder, so every id
 * here must agree with the ids set there.
 */
package com.renvaro.coaching.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class ChatUserBean_ implements EntityInfo<ChatUserBean> {

    public static final String __DB_NAME = "ChatUserBean";
    /**
     * Must equal the entity id 6 that MyObjectBox.buildEntityChatUserBean gives ChatUserBean; it
     * is also the value passed to lastEntityId there.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "ChatUserBean";
    @SuppressWarnings("unchecked")
    public static final Class<ChatUserBean> __ENTITY_CLASS = ChatUserBean.class;
    public static final CursorFactory<ChatUserBean> __CURSOR_FACTORY = new ChatUserBeanCursor.Factory();
    static final ChatUserBeanIdGetter __ID_GETTER = new ChatUserBeanIdGetter();
    @SuppressWarnings("unchecked")
    public static final ChatUserBean_ __INSTANCE = new ChatUserBean_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the model property id, the Java type, the
     * field name, true marking the id property, and the database name. For example, userId below
     * has position 1 and model id 2, which matches property("userId", 6).id(2, ...) in
     * MyObjectBox.
     */
    public static final Property<ChatUserBean> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public static final Property<ChatUserBean> userId = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "userId");

    public static final Property<ChatUserBean> roomId = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "roomId");

    public static final Property<ChatUserBean> sendId = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "sendId");

    public static final Property<ChatUserBean> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");

    public static final Property<ChatUserBean> avatar = new Property<>(__INSTANCE, 5, 6, String.class, "avatar");

    public static final Property<ChatUserBean> token = new Property<>(__INSTANCE, 6, 7, String.class, "token");

    public static final Property<ChatUserBean> lastChat = new Property<>(__INSTANCE, 7, 8, String.class, "lastChat");

    public static final Property<ChatUserBean> followStatus = new Property<>(__INSTANCE, 8, 9, Integer.TYPE, "followStatus");

    public static final Property<ChatUserBean> isGroup = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "isGroup");

    public static final Property<ChatUserBean> isTop = new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "isTop");

    public static final Property<ChatUserBean> sex = new Property<>(__INSTANCE, 11, 12, Integer.TYPE, "sex");

    public static final Property<ChatUserBean> sendAt = new Property<>(__INSTANCE, 12, 13, Long.TYPE, "sendAt");

    public static final Property<ChatUserBean> isBlacklist = new Property<>(__INSTANCE, 13, 14, Boolean.TYPE, "isBlacklist");

    public static final Property<ChatUserBean> isStranger = new Property<>(__INSTANCE, 14, 15, Boolean.TYPE, "isStranger");

    public static final Property<ChatUserBean> isNewMsg = new Property<>(__INSTANCE, 15, 16, Boolean.TYPE, "isNewMsg");

    public static final Property<ChatUserBean> isCoach = new Property<>(__INSTANCE, 16, 17, Boolean.TYPE, "isCoach");

    public static final Property<ChatUserBean> slideTop = new Property<>(__INSTANCE, 17, 18, Integer.TYPE, "slideTop");
    /**
     * Entry k must be the property built with position k, so the list runs from id at 0 to
     * slideTop at 17.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ChatUserBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            roomId,
            sendId,
            name,
            avatar,
            token,
            lastChat,
            followStatus,
            isGroup,
            isTop,
            sex,
            sendAt,
            isBlacklist,
            isStranger,
            isNewMsg,
            isCoach,
            slideTop
    };

    public static final Property<ChatUserBean> __ID_PROPERTY = id;
    /**
     * This is a backlink, so msgList is not stored on the user. It resolves to the ChatMsgBean
     * rows whose userInfoId, the id behind their ToOne userInfo, equals this user's id. The first
     * getter reads the list from a user, and the second reads the ToOne from a message.
     */
    public static final RelationInfo<ChatUserBean, ChatMsgBean> msgList = new RelationInfo<>(__INSTANCE,
            ChatMsgBean_.__INSTANCE,
            new ToManyGetter<ChatUserBean, ChatMsgBean>() {
                @Override
                public List<ChatMsgBean> getToMany(ChatUserBean entity) {
                    return entity.msgList;
                }
            }, ChatMsgBean_.userInfoId,
            new ToOneGetter<ChatMsgBean, ChatUserBean>() {
                @Override
                public ToOne<ChatUserBean> getToOne(ChatMsgBean entity) {
                    return entity.userInfo;
                }
            });

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ChatUserBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<ChatUserBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<ChatUserBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.IdGetter<ChatUserBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ChatUserBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through ChatUserBean.getId; the store uses this value to tell new objects from
     * stored ones.
     */
    static final class ChatUserBeanIdGetter implements IdGetter<ChatUserBean> {
        @Override
        public long getId(ChatUserBean object) {
            return object.getId();
        }
    }
}
