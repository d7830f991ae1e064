/*
 * ObjectBox cursor that stores CDPastDrawingModel entities: put sends uriOrPath, firebaseImgUrl
 * and the isSavedInCache flag in a single native collect call, then writes the id the store
 * assigns back onto the entity. Factory builds one cursor for each transaction the store passes
 * in.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CDPastDrawingModelCursor extends Cursor<CDPastDrawingModel> {
    private static final CDPastDrawingModel_.CDPastDrawingModelIdGetter ID_GETTER = CDPastDrawingModel_.__ID_GETTER;



    private static final int __ID_uriOrPath = CDPastDrawingModel_.uriOrPath.id;
    private static final int __ID_firebaseImgUrl = CDPastDrawingModel_.firebaseImgUrl.id;
    private static final int __ID_isSavedInCache = CDPastDrawingModel_.isSavedInCache.id;


    public CDPastDrawingModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CDPastDrawingModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CDPastDrawingModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given CDPastDrawingModel in this box.
     *
     * @return The ID of the entity.
     */
    @Override
    public final long put(CDPastDrawingModel entity) {
        String uriOrPath = entity.getUriOrPath();
        // A null string gets id 0, which makes the native side skip that slot, so the property
        // stays unset.
        int __id1 = uriOrPath != null ? __ID_uriOrPath : 0;
        String firebaseImgUrl = entity.getFirebaseImgUrl();
        int __id2 = firebaseImgUrl != null ? __ID_firebaseImgUrl : 0;

        // The third string slot and the byte-array slot are unused; isSavedInCache rides in the
        // first long slot as 1 or 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, uriOrPath,
                __id2, firebaseImgUrl,
                0, null, 0, null, __ID_isSavedInCache, entity.isSavedInCache() ? 1 : 0,
                0, 0,0,0, 0,0,0,0,0,0,
                0,0, 0, 0);

        // An id of 0 marks a new entity; saving the returned id keeps later puts updating this
        // same object.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<CDPastDrawingModel> {
        @Override
        public Cursor<CDPastDrawingModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CDPastDrawingModelCursor(tx, cursor, boxStore);
        }
    }
}
