/*
 * ObjectBox cursor for KDPastDrawingModel: put sends uriOrPath and initialBitmapPath as the first
 * two string slots of one native collect call, then copies the store-assigned id onto the entity;
 * Factory creates one cursor for each transaction.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class KDPastDrawingModelCursor extends Cursor<KDPastDrawingModel> {
    private static final KDPastDrawingModel_.KDPastDrawingModelIdGetter ID_GETTER = KDPastDrawingModel_.__ID_GETTER;



    private static final int __ID_uriOrPath = KDPastDrawingModel_.uriOrPath.id;
    private static final int __ID_initialBitmapPath = KDPastDrawingModel_.initialBitmapPath.id;


    public KDPastDrawingModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KDPastDrawingModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(KDPastDrawingModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given KDPastDrawingModel in this box.
     *
     * @return The ID of the entity.
     */
    @Override
    public final long put(KDPastDrawingModel entity) {
        String uriOrPath = entity.getUriOrPath();
        // A null path is paired with id 0, telling the native side to skip it and leave the
        // property unset.
        int __id1 = uriOrPath != null ? __ID_uriOrPath : 0;
        String initialBitmapPath = entity.getInitialBitmapPath();
        int __id2 = initialBitmapPath != null ? __ID_initialBitmapPath : 0;

        // The remaining slots carry id 0 because the entity has no other fields; an entity id of 0
        // makes this an insert.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, uriOrPath,
                __id2, initialBitmapPath,
                0, null, 0, null, 0, 0,
                0, 0,0,0, 0,0,0,0,0,0,
                0,0, 0, 0);

        // Saving the id means the next put of this object updates it.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<KDPastDrawingModel> {
        @Override
        public Cursor<KDPastDrawingModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KDPastDrawingModelCursor(tx, cursor, boxStore);
        }
    }
}
