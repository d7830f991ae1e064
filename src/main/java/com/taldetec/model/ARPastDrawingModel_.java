/*
 * ObjectBox metadata for ARPastDrawingModel: names the entity, its class, cursor factory and id
 * getter, and declares one Property per stored field, which queries and ARPastDrawingModelCursor
 * use to address those fields. Every getter answers from static fields built around a single
 * shared __INSTANCE.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ARPastDrawingModel_ implements EntityInfo<ARPastDrawingModel> {

    public static final String __DB_NAME = "ARPastDrawingModel";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "ARPastDrawingModel";

    public static final Class<ARPastDrawingModel> __ENTITY_CLASS = ARPastDrawingModel.class;

    public static final CursorFactory<ARPastDrawingModel> __CURSOR_FACTORY = new ARPastDrawingModelCursor.Factory();

    static final ARPastDrawingModelIdGetter __ID_GETTER = new ARPastDrawingModelIdGetter();

    /**
     * Must be declared before the Property fields: static initializers run in text order, so
     * moving it below them would hand each property a null entity.
     */
    public final static ARPastDrawingModel_ __INSTANCE = new ARPastDrawingModel_();

    /**
     * Arguments are entity, ordinal, property id, type and name, plus for id the is-id flag and
     * database name; the cursor reads the third value, so uriOrPath is sent under 2.
     */
    public final static Property<ARPastDrawingModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ARPastDrawingModel> uriOrPath = new Property<>(__INSTANCE, 1, 2, String.class, "uriOrPath");

    public final static Property<ARPastDrawingModel> fileName = new Property<>(__INSTANCE, 2, 3, String.class, "fileName");

    public final static Property<ARPastDrawingModel> isVideo = new Property<>(__INSTANCE, 3, 4, boolean.class, "isVideo");

    public final static Property<ARPastDrawingModel> thumbPath = new Property<>(__INSTANCE, 4, 5, String.class, "thumbPath");

    /**
     * Listed in ordinal order, so each property's index matches its second constructor argument;
     * it must follow the fields, or the array would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ARPastDrawingModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            uriOrPath,
            fileName,
            isVideo,
            thumbPath
    };

    public final static Property<ARPastDrawingModel> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ARPastDrawingModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<ARPastDrawingModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ARPastDrawingModel> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ARPastDrawingModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ARPastDrawingModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    /**
     * Reads the id straight from the entity; ARPastDrawingModelCursor.getId delegates here.
     */
    public static final class ARPastDrawingModelIdGetter implements IdGetter<ARPastDrawingModel> {
        @Override
        public long getId(ARPastDrawingModel object) {
            return object.getId();
        }
    }

}
