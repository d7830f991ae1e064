/*
 * ObjectBox metadata for DDPastDrawingModel, declaring its name, class, cursor factory, id getter
 * and two properties, id and uriOrPath, around a single shared __INSTANCE that every getter
 * answers from.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DDPastDrawingModel_ implements EntityInfo<DDPastDrawingModel> {

    public static final String __DB_NAME = "DDPastDrawingModel";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "DDPastDrawingModel";

    public static final Class<DDPastDrawingModel> __ENTITY_CLASS = DDPastDrawingModel.class;

    public static final CursorFactory<DDPastDrawingModel> __CURSOR_FACTORY = new DDPastDrawingModelCursor.Factory();

    static final DDPastDrawingModelIdGetter __ID_GETTER = new DDPastDrawingModelIdGetter();

    /**
     * Declared ahead of the Property fields because static initializers run top to bottom; placed
     * later, the properties would receive null.
     */
    public final static DDPastDrawingModel_ __INSTANCE = new DDPastDrawingModel_();

    /**
     * Ordinal 0, property id 1, and the true flag marks it as the id property that __ID_PROPERTY
     * points at.
     */
    public final static Property<DDPastDrawingModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1, property id 2; DDPastDrawingModelCursor reads this id as the key for the string
     * it sends.
     */
    public final static Property<DDPastDrawingModel> uriOrPath = new Property<>(__INSTANCE, 1, 2, String.class, "uriOrPath");

    /**
     * Kept in ordinal order and after the fields it lists; otherwise the array would capture null
     * references.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DDPastDrawingModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            uriOrPath
    };

    public final static Property<DDPastDrawingModel> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DDPastDrawingModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<DDPastDrawingModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DDPastDrawingModel> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<DDPastDrawingModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<DDPastDrawingModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    /**
     * Supplies the id that DDPastDrawingModelCursor.getId returns, read straight from the entity.
     */
    public static final class DDPastDrawingModelIdGetter implements IdGetter<DDPastDrawingModel> {
        @Override
        public long getId(DDPastDrawingModel object) {
            return object.getId();
        }
    }

}
