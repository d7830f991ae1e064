/*
 * Writes PastDrawingModel objects into the store. put reads three strings and the int colour from
 * the entity, turns each null string into an unused slot, and stores everything plus the id in one
 * collect call. The id that call returns is set back on the entity. The Factory builds a cursor
 * for each transaction that asks for one.
 */
package com.taldetec.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "PastDrawingModel".
 */
public final class PastDrawingModelCursor extends Cursor<PastDrawingModel> {
    private final static PastDrawingModel_.PastDrawingModelIdGetter ID_GETTER = PastDrawingModel_.__ID_GETTER;

    /**
     * Property ids cached once per class load from PastDrawingModel_, so a change there flows
     * through to this cursor.
     */
    private final static int __ID_uriOrPath = PastDrawingModel_.uriOrPath.id;
    private final static int __ID_canvasSizeRatio = PastDrawingModel_.canvasSizeRatio.id;
    private final static int __ID_drawingType = PastDrawingModel_.drawingType.id;
    private final static int __ID_pastSelectedColor = PastDrawingModel_.pastSelectedColor.id;

    public PastDrawingModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PastDrawingModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PastDrawingModel entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public long put(PastDrawingModel entity) {
        String uriOrPathS = entity.getUriOrPath();
        int idUriOrPath = uriOrPathS != null ? __ID_uriOrPath : 0;
        String canvasSizeRatioS = entity.getCanvasSizeRatio();
        int idCanvasSizeRatio = canvasSizeRatioS != null ? __ID_canvasSizeRatio : 0;
        String drawingTypeS = entity.getDrawingType();
        int idDrawingType = drawingTypeS != null ? __ID_drawingType : 0;

        // The strings fill the first three string slots in uriOrPath, canvasSizeRatio, drawingType
        // order, not property-id order. pastSelectedColor cannot be null, so it is always passed
        // with its real id.
        long __assignedId = collect313311(cursor, entity.getId(), 3, idUriOrPath, uriOrPathS, idCanvasSizeRatio, canvasSizeRatioS, idDrawingType, drawingTypeS, 0, null, __ID_pastSelectedColor, entity.getPastSelectedColor(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<PastDrawingModel> {
        @Override
        public Cursor<PastDrawingModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PastDrawingModelCursor(tx, cursor, boxStore);
        }
    }
}
