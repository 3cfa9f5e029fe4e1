/*
 * Describes the SysNoticeBean entity to ObjectBox in the same form as ChatUserBean_, but without
 * relations. Static Property objects give each field its position and model id. The EntityInfo
 * getters return these fields, the cursor factory and the id getter. MyObjectBox registers
 * __INSTANCE, and SysNoticeBeanCursor reads its property ids and id getter from this class.
 * Positions, ids and types must therefore stay in step with buildEntitySysNoticeBean.
 */
package com.renvaro.coaching.bean.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SysNoticeBean_ implements EntityInfo<SysNoticeBean> {

    public static final String __DB_NAME = "SysNoticeBean";
    /**
     * Matches entity id 4 in MyObjectBox.buildEntitySysNoticeBean.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "SysNoticeBean";
    public static final Class<SysNoticeBean> __ENTITY_CLASS = SysNoticeBean.class;
    @SuppressWarnings("unchecked")
    public static final CursorFactory<SysNoticeBean> __CURSOR_FACTORY = new SysNoticeBeanCursor.Factory();
    /**
     * Package-private, so SysNoticeBeanCursor can reuse this instance as its ID_GETTER.
     */
    static final SysNoticeBeanIdGetter __ID_GETTER = new SysNoticeBeanIdGetter();
    @SuppressWarnings("unchecked")
    public static final SysNoticeBean_ __INSTANCE = new SysNoticeBean_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the model id. For
     * id both are trivial, but further down they diverge.
     */
    public static final Property<SysNoticeBean> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public static final Property<SysNoticeBean> userId = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "userId");

    public static final Property<SysNoticeBean> sendId = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "sendId");

    public static final Property<SysNoticeBean> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    public static final Property<SysNoticeBean> avatar = new Property<>(__INSTANCE, 4, 5, String.class, "avatar");

    /**
     * toptype is at position 5 but has model id 20, the id MyObjectBox and SysNoticeBeanCursor use
     * for it.
     */
    public static final Property<SysNoticeBean> toptype = new Property<>(__INSTANCE, 5, 20, Long.TYPE, "toptype");


    public static final Property<SysNoticeBean> tipType = new Property<>(__INSTANCE, 6, 7, Long.TYPE, "tipType");

    public static final Property<SysNoticeBean> questionTitle = new Property<>(__INSTANCE, 7, 21, String.class, "questionTitle");

    public static final Property<SysNoticeBean> questionComment = new Property<>(__INSTANCE, 8, 22, String.class, "questionComment");

    /**
     * isread is the only int field, and its model id 25 is the entity's last property id.
     */
    public static final Property<SysNoticeBean> isread = new Property<>(__INSTANCE, 9, 25, Integer.TYPE, "isread");
    public static final Property<SysNoticeBean> questionId = new Property<>(__INSTANCE, 10, 23, Long.TYPE, "questionId");
    public static final Property<SysNoticeBean> answerId = new Property<>(__INSTANCE, 11, 24, Long.TYPE, "answerId");

    public static final Property<SysNoticeBean> likeContent = new Property<>(__INSTANCE, 12, 13, String.class, "likeContent");

    public static final Property<SysNoticeBean> likeUserId = new Property<>(__INSTANCE, 13, 14, Long.TYPE, "likeUserId");

    public static final Property<SysNoticeBean> relationId = new Property<>(__INSTANCE, 14, 15, Long.TYPE, "relationId");

    public static final Property<SysNoticeBean> time = new Property<>(__INSTANCE, 15, 16, Long.TYPE, "time");


    public static final Property<SysNoticeBean> title = new Property<>(__INSTANCE, 16, 17, String.class, "title");
    public static final Property<SysNoticeBean> likeType = new Property<>(__INSTANCE, 17, 18, Long.TYPE, "likeType");
    public static final Property<SysNoticeBean> interactType = new Property<>(__INSTANCE, 18, 19, Long.TYPE, "interactType");
    /**
     * type is last by position (19) but has model id 6.
     */
    public static final Property<SysNoticeBean> type = new Property<>(__INSTANCE, 19, 6, Long.TYPE, "type");

    /**
     * Entries follow the position argument, so type at position 19 comes last even though its
     * model id is lower than most.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SysNoticeBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            sendId,
            name,
            avatar,
            toptype,
            tipType,
            questionTitle,
            questionComment,
            isread,
            questionId,
            answerId,
            likeContent,
            likeUserId,
            relationId,
            time,
            title,
            likeType,
            interactType,
            type
    };
    public static final Property<SysNoticeBean> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SysNoticeBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<SysNoticeBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<SysNoticeBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.IdGetter<SysNoticeBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SysNoticeBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through SysNoticeBean.getId; SysNoticeBeanCursor calls this getter in its
     * getId.
     */
    static final class SysNoticeBeanIdGetter implements IdGetter<SysNoticeBean> {
        @Override
        public long getId(SysNoticeBean object) {
            return object.getId();
        }
    }
}
