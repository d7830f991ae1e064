/*
 * ObjectBox metadata for KDPastDrawingModel: supplies the entity name, class, cursor factory and
 * id getter, and declares the id, uriOrPath and initialBitmapPath properties that
 * KDPastDrawingModelCursor and queries address by id. All getters answer from static fields.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KDPastDrawingModel_ implements EntityInfo<KDPastDrawingModel> {

    public static final String __DB_NAME = "KDPastDrawingModel";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "KDPastDrawingModel";

    public static final Class<KDPastDrawingModel> __ENTITY_CLASS = KDPastDrawingModel.class;

    public static final CursorFactory<KDPastDrawingModel> __CURSOR_FACTORY = new KDPastDrawingModelCursor.Factory();

    static final KDPastDrawingModelIdGetter __ID_GETTER = new KDPastDrawingModelIdGetter();

    /**
     * Must precede the Property fields, which take it as their entity; static fields initialize in
     * text order, so a later declaration would pass null.
     */
    public final static KDPastDrawingModel_ __INSTANCE = new KDPastDrawingModel_();

    public final static Property<KDPastDrawingModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Constructor arguments after the entity are ordinal, property id, type and name; uriOrPath is
     * ordinal 1 with id 2, and initialBitmapPath is ordinal 2 with id 3.
     */
    public final static Property<KDPastDrawingModel> uriOrPath = new Property<>(__INSTANCE, 1, 2, String.class, "uriOrPath");

    public final static Property<KDPastDrawingModel> initialBitmapPath = new Property<>(__INSTANCE, 2, 3, String.class, "initialBitmapPath");

    /**
     * The order follows the ordinals, and the array must come after the fields, or it would hold
     * nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<KDPastDrawingModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            uriOrPath,
            initialBitmapPath
    };

    public final static Property<KDPastDrawingModel> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<KDPastDrawingModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<KDPastDrawingModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<KDPastDrawingModel> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<KDPastDrawingModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<KDPastDrawingModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    /**
     * Returns the entity's own id; the cursor's getId delegates here.
     */
    public static final class KDPastDrawingModelIdGetter implements IdGetter<KDPastDrawingModel> {
        @Override
        public long getId(KDPastDrawingModel object) {
            return object.getId();
        }
    }

}
