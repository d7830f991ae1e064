/*
 * ObjectBox cursor that writes ARPastDrawingModel entities: put reads the three string fields and
 * the isVideo flag, hands them to the store in one native collect call, then writes the assigned
 * id back onto the entity. Property ids are read from ARPastDrawingModel_ once at class load, and
 * Factory builds a cursor for each transaction it is given.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ARPastDrawingModelCursor extends Cursor<ARPastDrawingModel> {
    private static final ARPastDrawingModel_.ARPastDrawingModelIdGetter ID_GETTER = ARPastDrawingModel_.__ID_GETTER;



    /**
     * Cached property ids from the metadata class; uriOrPath, for example, resolves to 2.
     */
    private static final int __ID_uriOrPath = ARPastDrawingModel_.uriOrPath.id;
    private static final int __ID_fileName = ARPastDrawingModel_.fileName.id;
    private static final int __ID_isVideo = ARPastDrawingModel_.isVideo.id;
    private static final int __ID_thumbPath = ARPastDrawingModel_.thumbPath.id;


    public ARPastDrawingModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ARPastDrawingModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ARPastDrawingModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given ARPastDrawingModel in this box.
     *
     * @return The ID of the entity.
     */
    @Override
    public final long put(ARPastDrawingModel entity) {
        String uriOrPath = entity.getUriOrPath();
        // A null string is sent with id 0 so the native side skips that slot and leaves the
        // property unset.
        int __id1 = uriOrPath != null ? __ID_uriOrPath : 0;
        String fileName = entity.getFileName();
        int __id2 = fileName != null ? __ID_fileName : 0;
        String thumbPath = entity.getThumbPath();
        int __id5 = thumbPath != null ? __ID_thumbPath : 0;

        // One call carries every property: isVideo goes in the first long slot as 1 or 0, and
        // unused slots have id 0. An entity whose id is 0 is inserted and receives a new id.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, uriOrPath,
                __id2, fileName,
                __id5, thumbPath,
                0, null, __ID_isVideo, entity.isVideo() ? 1 : 0,
                0, 0,0,0, 0,0,0,0,0,0,
                0,0, 0, 0);

        // Writing the id back makes a later put of this object update it instead of inserting it
        // again.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<ARPastDrawingModel> {
        @Override
        public Cursor<ARPastDrawingModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ARPastDrawingModelCursor(tx, cursor, boxStore);
        }
    }
}
