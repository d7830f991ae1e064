/*
 * Writes PDPastDrawingModel objects into the store inside a transaction. The Factory creates a
 * cursor when asked, and put packs the entity's id and its single uriOrPath string into one
 * collect call.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "PDPastDrawingModel".
 */
public final class PDPastDrawingModelCursor extends Cursor<PDPastDrawingModel> {
    private final static PDPastDrawingModel_.PDPastDrawingModelIdGetter ID_GETTER = PDPastDrawingModel_.__ID_GETTER;

    /**
     * Property id of uriOrPath, 2 per PDPastDrawingModel_, read once when the class loads.
     */
    private final static int __ID_uriOrPath = PDPastDrawingModel_.uriOrPath.id;

    public PDPastDrawingModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PDPastDrawingModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PDPastDrawingModel entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public long put(PDPastDrawingModel entity) {
        String uriOrPathS = entity.getUriOrPath();
        // A property id of 0 marks the slot unused, so a null uriOrPath is passed as id 0 and no
        // value is written for it.
        int idUriOrPath = uriOrPathS != null ? __ID_uriOrPath : 0;

        long __assignedId = collect313311(cursor, entity.getId(), 3, idUriOrPath, uriOrPathS, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The id returned by collect is copied back, so the caller's object carries the id it was
        // stored under.
        entity.setId(__assignedId);

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<PDPastDrawingModel> {
        @Override
        public Cursor<PDPastDrawingModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PDPastDrawingModelCursor(tx, cursor, boxStore);
        }
    }
}
