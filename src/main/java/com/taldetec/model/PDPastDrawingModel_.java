/*
 * Describes PDPastDrawingModel to the ObjectBox store: entity id 5, its names, class, cursor
 * factory, id reader and two properties, id and uriOrPath. MyObjectBox registers __INSTANCE, and
 * PDPastDrawingModelCursor reads __ID_GETTER and uriOrPath.id from here.
 */
package com.taldetec.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PDPastDrawingModel_ implements EntityInfo<PDPastDrawingModel> {

    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "PDPastDrawingModel";

    public static final String __DB_NAME = "PDPastDrawingModel";
    
    public static final Class<PDPastDrawingModel> __ENTITY_CLASS = PDPastDrawingModel.class;
    
    public static final CursorFactory<PDPastDrawingModel> __CURSOR_FACTORY = new PDPastDrawingModelCursor.Factory();
    
    /**
     * Package-private so that PDPastDrawingModelCursor, in the same package, can share this one
     * getter.
     */
    static final PDPastDrawingModelIdGetter __ID_GETTER = new PDPastDrawingModelIdGetter();
    
    /**
     * Created before the Property fields because static initialisers run top to bottom and each
     * Property takes this instance as its owner.
     */
    public final static PDPastDrawingModel_ __INSTANCE = new PDPastDrawingModel_();

    public final static Property<PDPastDrawingModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Position 1 and property id 2, matching the uriOrPath entry in buildEntityPDPastDrawingModel.
     */
    public final static Property<PDPastDrawingModel> uriOrPath = new Property<>(__INSTANCE, 1, 2, String.class, "uriOrPath");
    
    @SuppressWarnings("unchecked")
    public final static Property<PDPastDrawingModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            uriOrPath
    };
    
    public final static Property<PDPastDrawingModel> __ID_PROPERTY = id;
    
    @Override
    public Property<PDPastDrawingModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    @Override
    public CursorFactory<PDPastDrawingModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns a literal equal to __DB_NAME; a rename has to change both, as well as the model
        // name in MyObjectBox.
        return "PDPastDrawingModel";
    }

    @Override
    public Class<PDPastDrawingModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "PDPastDrawingModel";
    }
    
    @Override
    public IdGetter<PDPastDrawingModel> getIdGetter() {
        return __ID_GETTER;
    }
    
    public Property<PDPastDrawingModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return 5;
    }

    /**
     * Reads the id through the entity's getter; the cursor uses it to pass the current id to
     * collect.
     */
    public static final class PDPastDrawingModelIdGetter implements IdGetter<PDPastDrawingModel> {
        @Override
        public long getId(PDPastDrawingModel object) {
            return object.getId();
        }
    }

}
