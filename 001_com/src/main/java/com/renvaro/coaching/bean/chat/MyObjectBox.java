/*
 * Builds the ObjectBox model for the three chat entities and returns a BoxStoreBuilder that uses
 * it. builder() calls getModel, which first records the highest entity, index and relation ids.
 * getModel then adds each entity's properties with a type code, model id, optional flags and index
 * id, and serializes the result to bytes. Afterwards builder() registers the matching EntityInfo
 * instances. Every id here must match the Property ids in the generated _ classes, and each id
 * keeps the same long uid wherever it is repeated.
 */
package com.renvaro.coaching.bean.chat;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns the builder unbuilt, so callers can set further options before calling build(). Each
     * registered EntityInfo corresponds to one entity defined in getModel.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ChatMsgBean_.__INSTANCE);
        builder.entity(ChatUserBean_.__INSTANCE);
        builder.entity(SysNoticeBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These last-id pairs repeat the highest ids used below. Entity 6 is ChatUserBean, with
        // the same uid, and index 15 is the index on ChatUserBean.name. A new entity or index
        // would take an id above these values, and the matching call would then move to it.
        modelBuilder.lastEntityId(6, 5625221367356925908L);
        modelBuilder.lastIndexId(15, 8371629016149414224L);
        modelBuilder.lastRelationId(1, 7366842285899818436L);
        // Entities are added in this order, not by id (5, 6, 4). Each build method ends with
        // entityDone, so one entity is finished before the next one starts.
        buildEntityChatMsgBean(modelBuilder);
        buildEntityChatUserBean(modelBuilder);
        buildEntitySysNoticeBean(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityChatMsgBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatMsgBean");
        // The lastPropertyId pair repeats the id and uid of userInfoId, which is 17, the highest
        // property id of this entity.
        entityBuilder.id(5, 851566240731262L).lastPropertyId(17, 382009760804205247L);
        entityBuilder.flags(1);
        // The second argument is the type code. Compared with the _ classes, long fields use 6,
        // int fields use 5, boolean fields use 1 and String fields use 9. Only the id property
        // here has flag 1.
        entityBuilder.property("id", 6).id(1, 231756788258955562L).flags(1);
        // Properties with extra flags, such as userId here, also get an index id; ChatMsgBean uses
        // index ids 11 through 14.
        entityBuilder.property("userId", 6).id(2, 8414096012917413051L).flags(8).indexId(11, 1466984295349514218L);
        entityBuilder.property("sendId", 6).id(3, 4098502960783404897L).flags(8).indexId(12, 7394879575657994960L);
        entityBuilder.property("roomId", 6).id(4, 8123941769891666839L);
        entityBuilder.property("content", 9).id(5, 2619548942387797928L).flags(2048).indexId(13, 3588745417997023078L);
        entityBuilder.property("token", 9).id(6, 7308572166157259660L);
        entityBuilder.property("type", 5).id(7, 6097717654230791396L);
        entityBuilder.property("sendType", 5).id(8, 4248560266156353385L);
        entityBuilder.property("messageId", 6).id(9, 6779841998541448712L);
        entityBuilder.property("url", 9).id(10, 2341131550756656454L);
        entityBuilder.property("isCoach", 1).id(11, 6165848348356589029L);
        entityBuilder.property("sendAt", 6).id(12, 2196855410544963567L);
        entityBuilder.property("receive", 1).id(13, 3760336406686614131L);
        entityBuilder.property("grade", 5).id(14, 5096162728294032155L);
        entityBuilder.property("isRead", 1).id(15, 4743589077519846761L);
        entityBuilder.property("showType", 5).id(16, 3354639574570764975L);
        // This is the relation property. Besides its own name, it names the target entity
        // ChatUserBean and the ToOne field userInfo, and it uses type code 11.
        // ChatUserBean_.msgList backlinks through it as ChatMsgBean_.userInfoId.
        entityBuilder.property("userInfoId", "ChatUserBean", "userInfo", 11).id(17, 382009760804205247L).flags(1544).indexId(14, 5854529156628284739L);
        entityBuilder.entityDone();
    }

    private static void buildEntityChatUserBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatUserBean");
        // Entity id 6 matches ChatUserBean_.__ENTITY_ID, and lastPropertyId 18 is the model id of
        // slideTop.
        entityBuilder.id(6, 5625221367356925908L).lastPropertyId(18, 1184150249079421490L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 927100844175299499L).flags(1);
        entityBuilder.property("userId", 6).id(2, 2992062081787952758L);
        entityBuilder.property("roomId", 6).id(3, 6901682403586169285L);
        entityBuilder.property("sendId", 6).id(4, 657599823402039526L);
        // name is the only indexed ChatUserBean property; its index id is 15, the value recorded
        // by lastIndexId.
        entityBuilder.property("name", 9).id(5, 5075987756917967700L).flags(2048).indexId(15, 8371629016149414224L);
        entityBuilder.property("avatar", 9).id(6, 1771062969959767991L);
        entityBuilder.property("token", 9).id(7, 4473394869877509474L);
        entityBuilder.property("lastChat", 9).id(8, 9200134153864695619L);
        entityBuilder.property("followStatus", 5).id(9, 3282427566365813543L);
        entityBuilder.property("isGroup", 5).id(10, 2671456514244820854L);
        entityBuilder.property("isTop", 1).id(11, 4951079235244672987L);
        entityBuilder.property("sex", 5).id(12, 1429754181009004526L);
        entityBuilder.property("sendAt", 6).id(13, 5317036516636311020L);
        entityBuilder.property("isBlacklist", 1).id(14, 2864148649586244775L);
        entityBuilder.property("isStranger", 1).id(15, 3702725657252474473L);
        entityBuilder.property("isNewMsg", 1).id(16, 9115211651441990666L);
        entityBuilder.property("isCoach", 1).id(17, 4105475533623187459L);
        entityBuilder.property("slideTop", 5).id(18, 1184150249079421490L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySysNoticeBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SysNoticeBean");
        // Entity id 4 matches SysNoticeBean_.__ENTITY_ID. lastPropertyId 25 is the id of isread,
        // not of the last property listed, because property ids here do not follow list order.
        entityBuilder.id(4, 1240055991576607821L).lastPropertyId(25, 2928749021968357125L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8955942795329102842L).flags(1);
        entityBuilder.property("userId", 6).id(2, 5940089011722792230L);
        entityBuilder.property("sendId", 6).id(3, 5016162748248954755L);
        entityBuilder.property("name", 9).id(4, 6662923745239155212L).flags(2048).indexId(10, 2650158746263637024L);
        entityBuilder.property("avatar", 9).id(5, 7425810355956428724L);
        // toptype takes id 20 and type takes id 6, the same ids SysNoticeBean_ gives them. If
        // properties are reordered, each id has to stay with its field.
        entityBuilder.property("toptype", 6).id(20, 8766677357275424053L);
        entityBuilder.property("tipType", 6).id(7, 6114374550224610478L);
        entityBuilder.property("questionTitle", 9).id(21, 1263361283226076077L);
        entityBuilder.property("questionComment", 9).id(22, 4351931330324855053L);
        entityBuilder.property("isread", 5).id(25, 2928749021968357125L);
        entityBuilder.property("questionId", 6).id(23, 4552301344497703104L);
        entityBuilder.property("answerId", 6).id(24, 6649584990698538760L);
        entityBuilder.property("likeContent", 9).id(13, 8240099578464983830L);
        entityBuilder.property("likeUserId", 6).id(14, 7900968765764997009L);
        entityBuilder.property("relationId", 6).id(15, 7100900045123908805L);
        entityBuilder.property("time", 6).id(16, 2060896037101184058L);
        entityBuilder.property("title", 9).id(17, 360308168902625949L);
        entityBuilder.property("likeType", 6).id(18, 5972350437326001455L);
        entityBuilder.property("interactType", 6).id(19, 5613687187168376291L);
        entityBuilder.property("type", 6).id(6, 9055992582168719228L);
        entityBuilder.entityDone();
    }
}
