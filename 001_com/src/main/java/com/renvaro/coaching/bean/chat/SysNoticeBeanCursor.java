/*
 * Writes SysNoticeBean objects into an ObjectBox box. SysNoticeBean_ hands the nested Factory to
 * the store so it can open a cursor on a transaction. The static __ID_ fields cache each
 * property's model id from SysNoticeBean_. put sends all nineteen non-id fields to the native
 * cursor in a chain of collect calls, then stores the id it gets back on the entity.
 */
package com.renvaro.coaching.bean.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "SysNoticeBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class SysNoticeBeanCursor extends Cursor<SysNoticeBean> {
    /**
     * Creates a cursor for the given transaction and native handle;
     * SysNoticeBean_.__CURSOR_FACTORY holds an instance of this factory.
     */
    static final class Factory implements CursorFactory<SysNoticeBean> {
        @Override
        @SuppressWarnings("unchecked")
        public Cursor<SysNoticeBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SysNoticeBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SysNoticeBean_.SysNoticeBeanIdGetter ID_GETTER = SysNoticeBean_.__ID_GETTER;

    /**
     * These values are copied from SysNoticeBean_, so toptype resolves to 20 and type resolves to
     * 6; put passes these ids to the native side.
     */
    private static final int __ID_userId = SysNoticeBean_.userId.id;
    private static final int __ID_sendId = SysNoticeBean_.sendId.id;
    private static final int __ID_name = SysNoticeBean_.name.id;
    private static final int __ID_avatar = SysNoticeBean_.avatar.id;
    private static final int __ID_toptype = SysNoticeBean_.toptype.id;
    private static final int __ID_tipType = SysNoticeBean_.tipType.id;
    private static final int __ID_questionTitle = SysNoticeBean_.questionTitle.id;
    private static final int __ID_questionComment = SysNoticeBean_.questionComment.id;
    private static final int __ID_isread = SysNoticeBean_.isread.id;
    private static final int __ID_questionId = SysNoticeBean_.questionId.id;
    private static final int __ID_answerId = SysNoticeBean_.answerId.id;
    private static final int __ID_likeContent = SysNoticeBean_.likeContent.id;
    private static final int __ID_likeUserId = SysNoticeBean_.likeUserId.id;
    private static final int __ID_relationId = SysNoticeBean_.relationId.id;
    private static final int __ID_time = SysNoticeBean_.time.id;
    private static final int __ID_title = SysNoticeBean_.title.id;
    private static final int __ID_likeType = SysNoticeBean_.likeType.id;
    private static final int __ID_interactType = SysNoticeBean_.interactType.id;
    private static final int __ID_type = SysNoticeBean_.type.id;

    public SysNoticeBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SysNoticeBean_.__INSTANCE, boxStore);
    }

    /**
     * Reads the id through the same getter that SysNoticeBean_ exposes.
     */
    @Override
    public long getId(SysNoticeBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(SysNoticeBean entity) {
        // A null string gets property id 0 instead of its real id. A 0 id marks a slot that the
        // native call skips, so the field is left out of the stored object.
        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;
        String avatar = entity.getAvatar();
        int __id5 = avatar != null ? __ID_avatar : 0;
        String questionTitle = entity.getQuestionTitle();
        int __id21 = questionTitle != null ? __ID_questionTitle : 0;
        String questionComment = entity.getQuestionComment();
        int __id22 = questionComment != null ? __ID_questionComment : 0;

        // PUT_FLAG_FIRST opens the write, and the key 0 means no id is passed yet. This call sends
        // only the four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id4, name, __id5, avatar, __id21, questionTitle, __id22, questionComment);

        String likeContent = entity.getLikeContent();
        int __id13 = likeContent != null ? __ID_likeContent : 0;
        String title = entity.getTitle();
        int __id17 = title != null ? __ID_title : 0;

        // Each middle call fills a fixed set of slots, and unused slots are padded with id 0 and a
        // 0 or null value. Primitive fields are always sent with their real id, so a value of 0 is
        // stored like any other value.
        collect313311(cursor, 0, 0, __id13, likeContent, __id17, title, 0, null, 0, null, __ID_userId, entity.getUserId(), __ID_sendId, entity.getSendId(), __ID_toptype, entity.getToptype(), __ID_isread, entity.getIsread(), 0, 0, 0, 0, 0, 0, 0, 0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_tipType, entity.getTipType(), __ID_questionId, entity.getQuestionId(), __ID_answerId, entity.getAnswerId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_likeUserId, entity.getLikeUserId(), __ID_relationId, entity.getRelationId(), __ID_time, entity.getTime(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The last call carries the entity's own id and PUT_FLAG_COMPLETE, which ends the write.
        // An id of 0 asks the store to assign a new id; otherwise the object with that id is
        // overwritten. Only this call returns the id.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_likeType, entity.getLikeType(), __ID_interactType, entity.getInteractType(), __ID_type, entity.getType(), 0, 0);
        // Writing the id back means a second put of the same object updates its row instead of
        // inserting another one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
