/*
 * Gives ObjectBox the metadata of the ColouringDeskMusicModel entity: database name, five
 * properties, the id property, the cursor factory and an id reader. The Property constants carry
 * each field's ordinal, which is its position in __ALL_PROPERTIES, and its property id. They also
 * serve as the handles for queries such as filtering on isPro or hasLocalUrl. All members share
 * the one __INSTANCE.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Metadata for ColouringDeskMusicModel, entity id 7. Ordinals and ids below follow the model order in
 * MyObjectBox.
 */
public final class ColouringDeskMusicModel_ implements EntityInfo<ColouringDeskMusicModel> {

    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "ColouringDeskMusicModel";

    public static final String __DB_NAME = "ColouringDeskMusicModel";

    public static final Class<ColouringDeskMusicModel> __ENTITY_CLASS = ColouringDeskMusicModel.class;

    public static final CursorFactory<ColouringDeskMusicModel> __CURSOR_FACTORY = new ColouringDeskMusicModelCursor.Factory();

    static final ColouringDeskMusicModelIdGetter __ID_GETTER = new ColouringDeskMusicModelIdGetter();

    /**
     * Declared before the Property fields on purpose, since they receive it during static
     * initialisation and would get null if it came later.
     */
    public final static ColouringDeskMusicModel_ __INSTANCE = new ColouringDeskMusicModel_();

    /**
     * Ordinal 0 and property id 1; the true argument makes this the id property, repeated as
     * __ID_PROPERTY.
     */
    public final static Property<ColouringDeskMusicModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ColouringDeskMusicModel> fileName = new Property<>(__INSTANCE, 1, 2, String.class, "fileName");

    public final static Property<ColouringDeskMusicModel> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");

    /**
     * Stored as a primitive boolean because the Kotlin property is a non-null Boolean.
     */
    public final static Property<ColouringDeskMusicModel> isPro = new Property<>(__INSTANCE, 3, 4, boolean.class, "isPro");

    public final static Property<ColouringDeskMusicModel> hasLocalUrl = new Property<>(__INSTANCE, 4, 5, boolean.class, "hasLocalUrl");

    /**
     * The order here must follow the ordinals 0 to 4; adding a field means a new Property, a new
     * ordinal and a new entry at that position.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ColouringDeskMusicModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            fileName,
            url,
            isPro,
            hasLocalUrl
    };

    public final static Property<ColouringDeskMusicModel> __ID_PROPERTY = id;

    @Override
    public Property<ColouringDeskMusicModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ColouringDeskMusicModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "ColouringDeskMusicModel";
    }

    @Override
    public Class<ColouringDeskMusicModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "ColouringDeskMusicModel";
    }

    @Override
    public IdGetter<ColouringDeskMusicModel> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ColouringDeskMusicModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * The literal repeats __ENTITY_ID rather than reading it.
     */
    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID and to the entity id in buildEntityColouringDeskMusicModel.
        return 7;
    }

    public static final class ColouringDeskMusicModelIdGetter implements IdGetter<ColouringDeskMusicModel> {
        @Override
        public long getId(ColouringDeskMusicModel object) {
            // An id of 0, the Kotlin default, marks an object the store has not saved yet.
            return object.getId();
        }
    }

}
