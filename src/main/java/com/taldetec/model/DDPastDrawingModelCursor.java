/*
 * ObjectBox cursor for DDPastDrawingModel, whose only stored field besides the id is uriOrPath;
 * put sends it in one native collect call and writes the assigned id back, and Factory creates a
 * cursor for each transaction.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DDPastDrawingModelCursor extends Cursor<DDPastDrawingModel> {
    private static final DDPastDrawingModel_.DDPastDrawingModelIdGetter ID_GETTER = DDPastDrawingModel_.__ID_GETTER;



    private static final int __ID_uriOrPath = DDPastDrawingModel_.uriOrPath.id;


    public DDPastDrawingModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DDPastDrawingModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DDPastDrawingModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given DDPastDrawingModel in this box.
     *
     * @return The ID of the entity.
     */
    @Override
    public final long put(DDPastDrawingModel entity) {
        String uriOrPath = entity.getUriOrPath();
        // When uriOrPath is null its id becomes 0, so the call carries no value for it and the
        // property is left unset.
        int __id1 = uriOrPath != null ? __ID_uriOrPath : 0;

        // All remaining slots carry id 0 and are ignored; an entity id of 0 asks the store for a
        // new one.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, uriOrPath,
                0, null, 0, null, 0, null, 0, 0,
                0, 0,0,0, 0,0,0,0,0,0,
                0,0, 0, 0);

        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<DDPastDrawingModel> {
        @Override
        public Cursor<DDPastDrawingModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DDPastDrawingModelCursor(tx, cursor, boxStore);
        }
    }
}
