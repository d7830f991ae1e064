/*
 * Describes the MDPastDrawingModel entity to the ObjectBox store: its entity id, names, class,
 * cursor factory, id reader and four properties. MyObjectBox.builder registers the single
 * __INSTANCE. The property ids here must equal the ones set for the same entity in
 * MyObjectBox.buildEntityMDPastDrawingModel.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MDPastDrawingModel_ implements EntityInfo<MDPastDrawingModel> {

    /**
     * Must match the entity id 8 given in buildEntityMDPastDrawingModel and the literal returned
     * by getEntityId; change all three together.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "MDPastDrawingModel";

    public static final String __DB_NAME = "MDPastDrawingModel";
    
    public static final Class<MDPastDrawingModel> __ENTITY_CLASS = MDPastDrawingModel.class;
    
    public static final CursorFactory<MDPastDrawingModel> __CURSOR_FACTORY = new MDPastDrawingModelCursor.Factory();
    
    static final MDPastDrawingModelIdGetter __ID_GETTER = new MDPastDrawingModelIdGetter();
    
    /**
     * Static fields initialise in textual order, so the instance has to be created here, before
     * the Property fields that take it as their owner; placed later they would receive null.
     */
    public final static MDPastDrawingModel_ __INSTANCE = new MDPastDrawingModel_();

    /**
     * Arguments are the owner, position (0 to 3), model property id (1 to 4), Java type and name,
     * so darkMode is position 2 with id 3; the true flag marks this as the id property.
     */
    public final static Property<MDPastDrawingModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<MDPastDrawingModel> uriOrPath = new Property<>(__INSTANCE, 1, 2, String.class, "uriOrPath");

    public final static Property<MDPastDrawingModel> darkMode = new Property<>(__INSTANCE, 2, 3, boolean.class, "darkMode");

    public final static Property<MDPastDrawingModel> isSavedInCache = new Property<>(__INSTANCE, 3, 4, boolean.class, "isSavedInCache");
    
    /**
     * Listed in position order 0 to 3 and declared after the properties so the array never holds
     * nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MDPastDrawingModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            uriOrPath,
            darkMode,
            isSavedInCache
    };
    
    public final static Property<MDPastDrawingModel> __ID_PROPERTY = id;
    
    @Override
    public Property<MDPastDrawingModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    @Override
    public CursorFactory<MDPastDrawingModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MDPastDrawingModel";
    }

    @Override
    public Class<MDPastDrawingModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "MDPastDrawingModel";
    }
    
    @Override
    public IdGetter<MDPastDrawingModel> getIdGetter() {
        return __ID_GETTER;
    }
    
    public Property<MDPastDrawingModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    public static final class MDPastDrawingModelIdGetter implements IdGetter<MDPastDrawingModel> {
        @Override
        public long getId(MDPastDrawingModel object) {
            return object.getId();
        }
    }

}
