/*
 * Describes PastDrawingModel to the ObjectBox store: entity id 1, its names, class, cursor
 * factory, id reader and five properties. MyObjectBox.builder registers __INSTANCE, and
 * PastDrawingModelCursor reads the Property ids. Every id here must match
 * buildEntityPastDrawingModel.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PastDrawingModel_ implements EntityInfo<PastDrawingModel> {

    /**
     * Equal to the id(1, ...) given in buildEntityPastDrawingModel and to the literal returned by
     * getEntityId.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "PastDrawingModel";

    public static final String __DB_NAME = "PastDrawingModel";
    
    public static final Class<PastDrawingModel> __ENTITY_CLASS = PastDrawingModel.class;
    
    public static final CursorFactory<PastDrawingModel> __CURSOR_FACTORY = new PastDrawingModelCursor.Factory();
    
    static final PastDrawingModelIdGetter __ID_GETTER = new PastDrawingModelIdGetter();
    
    /**
     * Must stay above the Property fields, because static fields initialise in order and each
     * Property has to get this instance as its owner rather than null.
     */
    public final static PastDrawingModel_ __INSTANCE = new PastDrawingModel_();

    /**
     * Position 0 and property id 1; the true flag marks it as the id property, which is also
     * exposed as __ID_PROPERTY.
     */
    public final static Property<PastDrawingModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PastDrawingModel> uriOrPath = new Property<>(__INSTANCE, 1, 2, String.class, "uriOrPath");

    public final static Property<PastDrawingModel> canvasSizeRatio = new Property<>(__INSTANCE, 2, 3, String.class, "canvasSizeRatio");

    /**
     * Position 3 but property id 4; for every field here the id is the position plus one, so
     * drawingType at position 4 has id 5.
     */
    public final static Property<PastDrawingModel> pastSelectedColor = new Property<>(__INSTANCE, 3, 4, int.class, "pastSelectedColor");

    public final static Property<PastDrawingModel> drawingType = new Property<>(__INSTANCE, 4, 5, String.class, "drawingType");
    
    /**
     * Order follows positions 0 to 4, and the array must come after the five fields or it would
     * hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PastDrawingModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            uriOrPath,
            canvasSizeRatio,
            pastSelectedColor,
            drawingType
    };
    
    public final static Property<PastDrawingModel> __ID_PROPERTY = id;
    
    @Override
    public Property<PastDrawingModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    @Override
    public CursorFactory<PastDrawingModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "PastDrawingModel";
    }

    @Override
    public Class<PastDrawingModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "PastDrawingModel";
    }
    
    @Override
    public IdGetter<PastDrawingModel> getIdGetter() {
        return __ID_GETTER;
    }
    
    public Property<PastDrawingModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    public static final class PastDrawingModelIdGetter implements IdGetter<PastDrawingModel> {
        @Override
        public long getId(PastDrawingModel object) {
            return object.getId();
        }
    }

}
