/*
 * Describes the CDPastDrawingModel entity to ObjectBox: its database name, its four properties
 * with their ordinals and property ids, which property is the id, how cursors are made and how an
 * object's id is read. The store reaches this metadata through the single __INSTANCE. The Property
 * constants are also what queries on this entity are built from.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Metadata for CDPastDrawingModel, entity id 6. Ordinals and ids below follow the model order in
 * MyObjectBox.
 */
public final class CDPastDrawingModel_ implements EntityInfo<CDPastDrawingModel> {

    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "CDPastDrawingModel";

    public static final String __DB_NAME = "CDPastDrawingModel";

    public static final Class<CDPastDrawingModel> __ENTITY_CLASS = CDPastDrawingModel.class;

    public static final CursorFactory<CDPastDrawingModel> __CURSOR_FACTORY = new CDPastDrawingModelCursor.Factory();

    static final CDPastDrawingModelIdGetter __ID_GETTER = new CDPastDrawingModelIdGetter();

    /**
     * Must stay above the Property fields, because static initialisers run in order and each
     * Property is given __INSTANCE; declared later, they would receive null.
     */
    public final static CDPastDrawingModel_ __INSTANCE = new CDPastDrawingModel_();

    public final static Property<CDPastDrawingModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CDPastDrawingModel> uriOrPath = new Property<>(__INSTANCE, 1, 2, String.class, "uriOrPath");

    public final static Property<CDPastDrawingModel> firebaseImgUrl = new Property<>(__INSTANCE, 2, 3, String.class, "firebaseImgUrl");

    public final static Property<CDPastDrawingModel> isSavedInCache = new Property<>(__INSTANCE, 3, 4, boolean.class, "isSavedInCache");

    /**
     * Array order must match the ordinals 0 to 3 given to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CDPastDrawingModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            uriOrPath,
            firebaseImgUrl,
            isSavedInCache
    };

    public final static Property<CDPastDrawingModel> __ID_PROPERTY = id;

    @Override
    public Property<CDPastDrawingModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<CDPastDrawingModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // The same name as __DB_NAME, kept as a separate literal.
        return "CDPastDrawingModel";
    }

    @Override
    public Class<CDPastDrawingModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "CDPastDrawingModel";
    }

    @Override
    public IdGetter<CDPastDrawingModel> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<CDPastDrawingModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID and to the entity id in buildEntityCDPastDrawingModel.
        return 6;
    }

    public static final class CDPastDrawingModelIdGetter implements IdGetter<CDPastDrawingModel> {
        @Override
        public long getId(CDPastDrawingModel object) {
            // Uses the Kotlin getter of id. An object that has not been put yet keeps its default
            // of 0.
            return object.getId();
        }
    }

}
