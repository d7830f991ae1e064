/*
 * Builds the schema for the ObjectBox store and returns a store builder that knows all eight
 * entity types. getModel feeds each entity's id pair and property id pairs into a ModelBuilder and
 * serialises the result to bytes. builder passes those bytes to a BoxStoreBuilder and then
 * registers the matching EntityInfo instance for each entity. The ids declared here have to agree
 * with those in the *_ classes, for example MDPastDrawingModel is entity 8 with darkMode as
 * property 3 in both places, or the store and the Java side describe different layouts.
 */
package com.taldetec.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    /**
     * The last-id calls run first, then one builder method per entity; each of those ends with
     * entityDone before the next entity starts.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records the highest entity id in use, 9, which is ARPastDrawingModel; the second number
        // is the same one that entity declares with id(9, ...).
        modelBuilder.lastEntityId(9, 3513839478000256862L);
        // Zero for indexes and relations, since no property here is flagged as an index and no
        // entity declares a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
            buildEntityARPastDrawingModel(modelBuilder);
            buildEntityCDPastDrawingModel(modelBuilder);
            buildEntityColouringDeskMusicModel(modelBuilder);
            buildEntityDDPastDrawingModel(modelBuilder);
            buildEntityKDPastDrawingModel(modelBuilder);
            buildEntityMDPastDrawingModel(modelBuilder);
            buildEntityPDPastDrawingModel(modelBuilder);
            buildEntityPastDrawingModel(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Callers add their own settings to the returned builder and then build the store. Each
     * EntityInfo registered here belongs to an entity added in getModel, eight in each list.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
            builder.entity(ARPastDrawingModel_.__INSTANCE);
            builder.entity(CDPastDrawingModel_.__INSTANCE);
            builder.entity(ColouringDeskMusicModel_.__INSTANCE);
            builder.entity(DDPastDrawingModel_.__INSTANCE);
            builder.entity(KDPastDrawingModel_.__INSTANCE);
            builder.entity(MDPastDrawingModel_.__INSTANCE);
            builder.entity(PDPastDrawingModel_.__INSTANCE);
            builder.entity(PastDrawingModel_.__INSTANCE);
        return builder;
    }

    private static void buildEntityARPastDrawingModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ARPastDrawingModel");
            // Entity id 9; lastPropertyId repeats the pair of the highest property, thumbPath (5),
            // and the same pattern holds for every entity below.
            entityBuilder.id(9, 3513839478000256862L).lastPropertyId(5, 1706972935914223595L);

            // Only the id property of each entity carries PropertyFlags.ID, and in every entity it
            // is the Long property with id 1.
            entityBuilder.property("id", PropertyType.Long).id(1, 8892329685426585772L).flags(PropertyFlags.ID);

            entityBuilder.property("uriOrPath", PropertyType.String).id(2, 8591937417109316023L);

            entityBuilder.property("fileName", PropertyType.String).id(3, 3383218899891553704L);

            entityBuilder.property("isVideo", PropertyType.Bool).id(4, 2452157119694037457L);

            entityBuilder.property("thumbPath", PropertyType.String).id(5, 1706972935914223595L);

        entityBuilder.entityDone();
    }

    private static void buildEntityCDPastDrawingModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CDPastDrawingModel");
            // Entity id 6 with four properties; the last one, isSavedInCache, supplies the
            // lastPropertyId pair.
            entityBuilder.id(6, 2170220018809102995L).lastPropertyId(4, 2548901369874922632L);

            entityBuilder.property("id", PropertyType.Long).id(1, 6927727602216295781L).flags(PropertyFlags.ID);

            entityBuilder.property("uriOrPath", PropertyType.String).id(2, 3539452256312434362L);

            entityBuilder.property("firebaseImgUrl", PropertyType.String).id(3, 541177943531149562L);

            entityBuilder.property("isSavedInCache", PropertyType.Bool).id(4, 2548901369874922632L);

        entityBuilder.entityDone();
    }

    private static void buildEntityColouringDeskMusicModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ColouringDeskMusicModel");
            // Entity id 7; unlike the drawing entities it has no uriOrPath, keeping fileName and
            // url strings plus two booleans.
            entityBuilder.id(7, 39359406281507561L).lastPropertyId(5, 278944911013702840L);

            entityBuilder.property("id", PropertyType.Long).id(1, 6815964456219871121L).flags(PropertyFlags.ID);

            entityBuilder.property("fileName", PropertyType.String).id(2, 2306204500598097878L);

            entityBuilder.property("url", PropertyType.String).id(3, 6057234234802039094L);

            entityBuilder.property("isPro", PropertyType.Bool).id(4, 279425502960272924L);

            entityBuilder.property("hasLocalUrl", PropertyType.Bool).id(5, 278944911013702840L);

        entityBuilder.entityDone();
    }

    private static void buildEntityDDPastDrawingModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DDPastDrawingModel");
            // Entity id 4 holds only id and uriOrPath, so its last property is 2.
            entityBuilder.id(4, 2588394396840641633L).lastPropertyId(2, 8293489683032993448L);

            entityBuilder.property("id", PropertyType.Long).id(1, 1820004700391499047L).flags(PropertyFlags.ID);

            entityBuilder.property("uriOrPath", PropertyType.String).id(2, 8293489683032993448L);

        entityBuilder.entityDone();
    }

    private static void buildEntityKDPastDrawingModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KDPastDrawingModel");
            // Entity id 3; initialBitmapPath is property 3 and closes the list.
            entityBuilder.id(3, 8104435838958368362L).lastPropertyId(3, 5529279431664972277L);

            entityBuilder.property("id", PropertyType.Long).id(1, 7926307027361839155L).flags(PropertyFlags.ID);

            entityBuilder.property("uriOrPath", PropertyType.String).id(2, 2436015758972848165L);

            entityBuilder.property("initialBitmapPath", PropertyType.String).id(3, 5529279431664972277L);

        entityBuilder.entityDone();
    }

    private static void buildEntityMDPastDrawingModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MDPastDrawingModel");
            // Entity id 8 and property ids 1 to 4 here match __ENTITY_ID and the Property fields
            // in MDPastDrawingModel_.
            entityBuilder.id(8, 3401751026654847828L).lastPropertyId(4, 721185309310444927L);

            entityBuilder.property("id", PropertyType.Long).id(1, 164524658037733789L).flags(PropertyFlags.ID);

            entityBuilder.property("uriOrPath", PropertyType.String).id(2, 6171207915521072242L);

            entityBuilder.property("darkMode", PropertyType.Bool).id(3, 5601770806563123643L);

            entityBuilder.property("isSavedInCache", PropertyType.Bool).id(4, 721185309310444927L);

        entityBuilder.entityDone();
    }

    private static void buildEntityPDPastDrawingModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PDPastDrawingModel");
            // Entity id 5, matching PDPastDrawingModel_.__ENTITY_ID; with only id and uriOrPath,
            // PDPastDrawingModelCursor writes a single string.
            entityBuilder.id(5, 1970113654773414981L).lastPropertyId(2, 5107627907119242373L);

            entityBuilder.property("id", PropertyType.Long).id(1, 1936480063427479930L).flags(PropertyFlags.ID);

            entityBuilder.property("uriOrPath", PropertyType.String).id(2, 5107627907119242373L);

        entityBuilder.entityDone();
    }

    private static void buildEntityPastDrawingModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PastDrawingModel");
            // Entity id 1; drawingType is property 5 and so the last property, even though
            // PastDrawingModelCursor passes it before pastSelectedColor.
            entityBuilder.id(1, 130623572371847057L).lastPropertyId(5, 7941842891205469031L);

            entityBuilder.property("id", PropertyType.Long).id(1, 4826587307133480516L).flags(PropertyFlags.ID);

            entityBuilder.property("uriOrPath", PropertyType.String).id(2, 3493444938559529756L);

            entityBuilder.property("canvasSizeRatio", PropertyType.String).id(3, 2946173021426889171L);

            // The only Int property in the model; PastDrawingModel_ declares it as int.class.
            entityBuilder.property("pastSelectedColor", PropertyType.Int).id(4, 5359071801787049991L);

            entityBuilder.property("drawingType", PropertyType.String).id(5, 7941842891205469031L);

        entityBuilder.entityDone();
    }
}
