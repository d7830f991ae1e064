/*
 * ObjectBox cursor that stores ColouringDeskMusicModel entities: put sends fileName and url as
 * strings, plus isPro and hasLocalUrl as numeric flags, in one native collect call, then copies
 * the store-assigned id onto the entity. Property ids are cached from ColouringDeskMusicModel_
 * when the class loads, and Factory creates a cursor for each transaction.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ColouringDeskMusicModelCursor extends Cursor<ColouringDeskMusicModel> {
    private static final ColouringDeskMusicModel_.ColouringDeskMusicModelIdGetter ID_GETTER = ColouringDeskMusicModel_.__ID_GETTER;



    private static final int __ID_fileName = ColouringDeskMusicModel_.fileName.id;
    private static final int __ID_url = ColouringDeskMusicModel_.url.id;
    private static final int __ID_isPro = ColouringDeskMusicModel_.isPro.id;
    private static final int __ID_hasLocalUrl = ColouringDeskMusicModel_.hasLocalUrl.id;


    public ColouringDeskMusicModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ColouringDeskMusicModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ColouringDeskMusicModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given ColouringDeskMusicModel in this box.
     *
     * @return The ID of the entity.
     */
    @Override
    public final long put(ColouringDeskMusicModel entity) {
        String fileName = entity.getFileName();
        // Null strings are paired with id 0 so the store leaves those properties unset.
        int __id1 = fileName != null ? __ID_fileName : 0;
        String url = entity.getUrl();
        int __id2 = url != null ? __ID_url : 0;

        // Booleans are encoded as 1 or 0 in the first two long slots, isPro and then hasLocalUrl;
        // every slot with id 0 is skipped.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, fileName,
                __id2, url,
                0, null, 0, null, __ID_isPro, entity.isPro() ? 1 : 0,
                __ID_hasLocalUrl, entity.getHasLocalUrl() ? 1 : 0,
                0,0, 0,0,0,0,0,0,
                0,0, 0, 0);

        // Writing the id back lets a fresh entity, sent with id 0, be updated rather than inserted
        // again the next time.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<ColouringDeskMusicModel> {
        @Override
        public Cursor<ColouringDeskMusicModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ColouringDeskMusicModelCursor(tx, cursor, boxStore);
        }
    }
}
