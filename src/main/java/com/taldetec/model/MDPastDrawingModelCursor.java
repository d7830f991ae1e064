/*
 * ObjectBox cursor for MDPastDrawingModel: put sends uriOrPath plus the darkMode and
 * isSavedInCache flags in one native collect call and copies the assigned id back onto the entity,
 * while Factory creates a cursor for each transaction.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MDPastDrawingModelCursor extends Cursor<MDPastDrawingModel> {
    private static final MDPastDrawingModel_.MDPastDrawingModelIdGetter ID_GETTER = MDPastDrawingModel_.__ID_GETTER;

    private static final int __ID_uriOrPath = MDPastDrawingModel_.uriOrPath.id;
    private static final int __ID_darkMode = MDPastDrawingModel_.darkMode.id;
    private static final int __ID_isSavedInCache = MDPastDrawingModel_.isSavedInCache.id;


    public MDPastDrawingModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MDPastDrawingModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MDPastDrawingModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given MDPastDrawingModel in this box.
     *
     * @return The ID of the entity.
     */
    @Override
    public final long put(MDPastDrawingModel entity) {
        String uriOrPath = entity.getUriOrPath();
        // A null uriOrPath is sent with id 0, so it is skipped and stays unset.
        int __id1 = uriOrPath != null ? __ID_uriOrPath : 0;

        // Every string slot but the first is unused; darkMode fills the first long slot and
        // isSavedInCache the second, each as 1 or 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, uriOrPath, 0, null, 0, null,
                0, null, __ID_darkMode, entity.getDarkMode() ? 1 : 0,
                __ID_isSavedInCache, entity.isSavedInCache() ? 1 : 0,
                0,0, 0,0,0,0,0,0,
                0,0, 0, 0);

        // A new entity goes in with id 0 and gets a fresh one; storing that id makes later puts
        // update this same object.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<MDPastDrawingModel> {
        @Override
        public Cursor<MDPastDrawingModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MDPastDrawingModelCursor(tx, cursor, boxStore);
        }
    }
}
