/*
 * Builds the fixed catalogues the drawing screens work with: palette colors, sketch brushes,
 * canvas backgrounds and sizes, GPUImage filters, frames, glitter, pattern and stamp textures,
 * kids and mandala brushes, languages and sticker categories. Each public function allocates a new
 * ArrayList on every call, so a caller can change selection or pro flags on its own copy without
 * touching another caller's list. The color, brush, glitter and pattern builders copy an is_pro
 * flag from a ProBrushesModelItem list onto each entry, matching the item name against the entry's
 * type or its brush type name. The filter builder turns percentages into filter parameters through
 * the two private range overloads at the end.
 */
package com.taldetec

import android.content.Context
import android.graphics.PointF

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.model.BackgroundImageList
import com.taldetec.model.BrushModel
import com.taldetec.model.FilterModel
import com.taldetec.model.FrameModel
import com.taldetec.model.KDBrushModel
import com.taldetec.model.KDPatternBrushModel
import com.taldetec.model.LanguageModel
import com.taldetec.model.MDColorBrushModel
import com.taldetec.model.MandalaBrushModel
import com.taldetec.model.ProBrushesModel
import com.taldetec.model.SelectedSizeList
import com.taldetec.model.StickerModel

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter

/**
 * Returns the 32 palette colors as "#RRGGBB" strings, grouped by blank lines into runs of two or
 * three shades. The same strings in the same order open setMDColorList, so an index into this list
 * names the same color there.
 */
fun setColorList(): ArrayList<String> {
    // arrayListOf returns a mutable ArrayList, so callers may edit the returned palette, and each
    // call starts again from these 32 values.
    return arrayListOf(
        "#663300",
        "#A46E3C",
        "#CC9900",

        "#000000",
        "#B2B2B2",

        "#70309F",
        "#AA47BC",
        "#CF91D9",

        "#45289F",
        "#673BB7",
        "#B49EDE",

        "#283593",
        "#3F51B5",
        "#9EA9D8",

        "#0277BD",
        "#02A9F5",
        "#80D4FD",

        "#00838F",
        "#00BDD3",
        "#80DDE8",

        "#00695B",
        "#02968A",
        "#80CBC6",

        "#056F00",
        "#259A25",
        "#6FD66F",

        "#D74315",
        "#FC5721",
        "#FDAC91",

        "#EF6C00",
        "#FF9800",
        "#FFCC7E"
    )
}

/**
 * Builds the palette as MDColorBrushModel entries. When proColorsList has items, it then
 * overwrites each entry's isPro from the item whose name equals the entry's type. With an empty
 * list, every entry keeps the flags it was constructed with.
 */
fun setMDColorList(proColorsList: ArrayList<ProBrushesModel.ProBrushesModelItem>): ArrayList<MDColorBrushModel> {
    // Each entry pairs a hex string with a ColorType constant named after the same hex. Both
    // booleans start false, so before the pro pass neither flag is set on any color.
    val colorList = ArrayList<MDColorBrushModel>().apply {
        // Keep this order in step with setColorList: both lists hold the same 32 hex strings in
        // the same sequence. They stay position-for-position equal only while both are edited
        // together.
        add(MDColorBrushModel("#663300", false, false, ColorType.color663300.color))
        add(MDColorBrushModel("#A46E3C", false, false, ColorType.colorA46E3C.color))
        add(MDColorBrushModel("#CC9900", false, false, ColorType.colorCC9900.color))

        // Only this second group, "#000000" and "#B2B2B2", has two shades; every other group has
        // three.
        add(MDColorBrushModel("#000000", false, false, ColorType.color000000.color))
        add(MDColorBrushModel("#B2B2B2", false, false, ColorType.colorB2B2B2.color))

        add(MDColorBrushModel("#70309F", false, false, ColorType.color70309F.color))
        add(MDColorBrushModel("#AA47BC", false, false, ColorType.colorAA47BC.color))
        add(MDColorBrushModel("#CF91D9", false, false, ColorType.colorCF91D9.color))

        add(MDColorBrushModel("#45289F", false, false, ColorType.color45289F.color))
        add(MDColorBrushModel("#673BB7", false, false, ColorType.color673BB7.color))
        add(MDColorBrushModel("#B49EDE", false, false, ColorType.colorB49EDE.color))

        add(MDColorBrushModel("#283593", false, false, ColorType.color283593.color))
        add(MDColorBrushModel("#3F51B5", false, false, ColorType.color3F51B5.color))
        add(MDColorBrushModel("#9EA9D8", false, false, ColorType.color9EA9D8.color))

        add(MDColorBrushModel("#0277BD", false, false, ColorType.color0277BD.color))
        add(MDColorBrushModel("#02A9F5", false, false, ColorType.color02A9F5.color))
        add(MDColorBrushModel("#80D4FD", false, false, ColorType.color80D4FD.color))

        add(MDColorBrushModel("#00838F", false, false, ColorType.color00838F.color))
        add(MDColorBrushModel("#00BDD3", false, false, ColorType.color00BDD3.color))
        add(MDColorBrushModel("#80DDE8", false, false, ColorType.color80DDE8.color))

        add(MDColorBrushModel("#00695B", false, false, ColorType.color00695B.color))
        add(MDColorBrushModel("#02968A", false, false, ColorType.color02968A.color))
        add(MDColorBrushModel("#80CBC6", false, false, ColorType.color80CBC6.color))

        add(MDColorBrushModel("#056F00", false, false, ColorType.color056F00.color))
        add(MDColorBrushModel("#259A25", false, false, ColorType.color259A25.color))
        add(MDColorBrushModel("#6FD66F", false, false, ColorType.color6FD66F.color))

        add(MDColorBrushModel("#D74315", false, false, ColorType.colorD74315.color))
        add(MDColorBrushModel("#FC5721", false, false, ColorType.colorFC5721.color))
        add(MDColorBrushModel("#FDAC91", false, false, ColorType.colorFDAC91.color))

        add(MDColorBrushModel("#EF6C00", false, false, ColorType.colorEF6C00.color))
        add(MDColorBrushModel("#FF9800", false, false, ColorType.colorFF9800.color))
        add(MDColorBrushModel("#FFCC7E", false, false, ColorType.colorFFCC7E.color))
    }
    // An empty proColorsList skips the pass entirely; without this check, first() below would
    // throw NoSuchElementException on the very first color.
    if (proColorsList.isNotEmpty()) {
        // When the list is non-empty, it must contain an item for every color's type, because
        // first() throws NoSuchElementException on the first color with no matching name. If two
        // items share a name, the earlier one in proColorsList wins.
        colorList.forEach { colorModel ->
            colorModel.isPro = proColorsList.first { it.name == colorModel.type }.is_pro
        }
    }
    // Returns the same list whose entries were just mutated in place; nothing is copied.
    return colorList
}

/**
 * Builds the full brush list and marks each entry premium from model. Six entries pass 1 as their
 * first argument (Sketching, Painting, Design, Shape, Misc, Glow), and each is followed by a run
 * of entries that pass 2. Every entry needs a matching item in model, the 1 entries included.
 */
fun setUpBrushList(context: Context, model: ArrayList<ProBrushesModel.ProBrushesModelItem>): ArrayList<BrushModel> {
    val brushList = ArrayList<BrushModel>()
    if (brushList.isEmpty()) {
        brushList.apply {
            // The 1 entries Sketching, Painting, Shape and Misc pass 0 for both drawable
            // arguments, while Design and Glow pass real drawables, so code that reads these two
            // fields has to allow for 0.
            add(BrushModel(1, context.getString(R.string.txt_sketching),0,0,false,false,false,0f,0f,false, false, BrushType.Sketching))
            // Entries with first argument 2 carry a localized name, two drawables, three booleans,
            // two floats, two more booleans and a BrushType. Pen leaves every boolean false and
            // both floats at 0f, the same settings many entries below use.
            add(BrushModel(
                2,
                context.getString(R.string.pen),
                R.drawable.pen_thumbnail,
                R.drawable.ic_baseline,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Pen
            ))
            // Pencil has the largest second float (the ninth argument) in the list at 0.5f; the
            // other nonzero values in that position range from 0.05f to 0.2f.
            add(BrushModel(
                2,
                context.getString(R.string.pencil),
                R.drawable.pencil_preview_60,
                R.drawable.pencil_thumb_60,
                false, false,
                false, 0f,
                0.5f,
                false, false,
                BrushType.Pencil
            ))
            // The numbered HB pencils from 2 to 10 set the tenth argument to true and use a small
            // ninth float: 0.1f, 0.12f, 0.1f, 0.15f and 0.2f in order, so 4 HB sits above 6 HB.
            // Calligraphy pen, Texture pen and G pen below share the true flag with 0.05f.
            add(BrushModel(
                2,
                context.getString(R.string._2hb_pencil),
                R.drawable.ic_2b_preview,
                R.drawable.ic_2b,
                false, false,
                false, 0f,
                0.1f,
                true, false,
                BrushType.HB_Pencil_2
            ))
            add(BrushModel(
                2,
                context.getString(R.string._4hb_pencil),
                R.drawable.ic_4b_preview,
                R.drawable.ic_4b,
                false, false,
                false, 0f,
                0.12f,
                true, false,
                BrushType.HB_Pencil_4
            ))
            add(BrushModel(
                2,
                context.getString(R.string._6hb_pencil),
                R.drawable.ic_6b_preview,
                R.drawable.ic_6b,
                false, false,
                false, 0f,
                0.1f,
                true, false,
                BrushType.HB_Pencil_6
            ))
            add(BrushModel(
                2,
                context.getString(R.string._8hb_pencil),
                R.drawable.ic_8b_preview,
                R.drawable.ic_8b,
                false, false,
                false, 0f,
                0.15f,
                true, false,
                BrushType.HB_Pencil_8
            ))
            add(BrushModel(
                2,
                context.getString(R.string._10hb_pencil),
                R.drawable.ic_10b_preview,
                R.drawable.ic_10b,
                false, false,
                false, 0f,
                0.2f,
                true, false,
                BrushType.HB_Pencil_10
            ))
            // Fountain pen uses R.drawable.iv_oval_2, the same resource setupKDBrushList passes as
            // the fifth argument of its fountain entry.
            add(BrushModel(
                2,
                context.getString(R.string.fountain_pen),
                R.drawable.sk_fountain_pen_2,
                R.drawable.iv_oval_2,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Fountain_pen
            ))
            // Calligraphy pen, Texture pen and G pen differ only in name, drawables and brush
            // type; all their numeric and boolean arguments are identical.
            add(BrushModel(
                2,
                context.getString(R.string.calligraphy_pen),
                R.drawable.ic_calligraphy_preview,
                R.drawable.iv_oval_calligraphy,
                false, false,
                false, 0f,
                0.05f,
                true, false,
                BrushType.Calligraphy_Pen
            ))
            add(BrushModel(
                2,
                context.getString(R.string.texture_pen),
                R.drawable.ic_texture_preview,
                R.drawable.iv_oval_texture,
                false, false,
                false, 0f,
                0.05f,
                true, false,
                BrushType.Texture_Pen
            ))
            add(BrushModel(
                2,
                context.getString(R.string.g_pen),
                R.drawable.ic_gpen_preview,
                R.drawable.gpen,
                false, false,
                false, 0f,
                0.05f,
                true, false,
                BrushType.G_pen
            ))
            // From Chalk through Marker, every boolean and the ninth float stay at false and 0f.
            // The eighth argument, the first float, is 4f only for Brush and Primary pencil and 0f
            // for the rest.
            add(BrushModel(
                2,
                context.getString(R.string.chalk),
                R.drawable.sk_chalk_3,
                R.drawable.sk_chalk_brash,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Chalk
            ))
            add(BrushModel(
                2,
                context.getString(R.string.hard_pencil),
                R.drawable.sk_hard_pencil_4,
                R.drawable.sk_hard_pencil_brash,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Hard_Pencil
            ))
            add(BrushModel(
                2,
                context.getString(R.string.tatto_ink),
                R.drawable.sk_tattoo_ink_5,
                R.drawable.sk_tattoo_ink_brash,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Tattoo_Ink
            ))
            add(BrushModel(
                2,
                context.getString(R.string.brush),
                R.drawable.sk_hb_6,
                R.drawable.sk_hb_brash,
                false, false,
                false, 4f,
                0f,
                false, false,
                BrushType.Brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.primary_pencil),
                R.drawable.sk_primary_pencil_7,
                R.drawable.sk_ball_point_pen_brash,
                false, false,
                false, 4f,
                0f,
                false, false,
                BrushType.Primary_pencil
            ))
            add(BrushModel(
                2,
                context.getString(R.string.marker),
                R.drawable.sk_marker_8,
                R.drawable.sk_marker_brash,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Marker
            ))

            // Painting opens the second run. Of its seven 2 entries, Water color brush and
            // Synthetic flat brush use 4f for the first float, and the others use 0f.
            add(BrushModel(1, context.getString(R.string.painting),0,0,false,false,false,0f,0f,false, false, BrushType.Painting))
            add(BrushModel(
                2,
                context.getString(R.string.air_brush),
                R.drawable.paint_atom,
                R.drawable.brush_air01,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Air_brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.water_color_brush),
                R.drawable.paint_course_watercolor,
                R.drawable.paint_course_watercolor_brush,
                false, false,
                false, 4f,
                0f,
                false, false,
                BrushType.Water_Color_Brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.synthetic_brush),
                R.drawable.paint_brush_4,
                R.drawable.paint_synthetic_web_brush,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Synthetic_Brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.synthetic_flat_brush),
                R.drawable.paint_brush_5,
                R.drawable.paint_synthetic_flat_brush,
                false, false,
                false, 4f,
                0f,
                false, false,
                BrushType.Synthetic_Flat_Brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.soft_brush),
                R.drawable.paint_soft_brush_2,
                R.drawable.paint_soft_brush,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Soft_Brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.squire_brush),
                R.drawable.paint_squirre_7,
                R.drawable.paint_brush,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Squire_Brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.medium_brush),
                R.drawable.paint_brush_8,
                R.drawable.paint_medium_brush,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Medium_Brush
            ))
            // Unlike Sketching, Painting, Shape and Misc, this 1 entry supplies real drawables:
            // R.drawable.grid_thumb and R.drawable.grid, the same pair setupBackgroundList uses
            // for its grid background.
            add(BrushModel(
                1,
                context.getString(R.string.design),
                R.drawable.grid_thumb,
                R.drawable.grid,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Design
            ))
            // Seven of the eight Design patterns set the first float to 35f; Thorny alone uses
            // 25f.
            add(BrushModel(
                2,
                context.getString(R.string.cross_pattern),
                R.drawable.design_accros,
                R.drawable.design_cross_pattern,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Cross_Pattern
            ))
            add(BrushModel(
                2,
                context.getString(R.string.star_pattern),
                R.drawable.design_star_pattern,
                R.drawable.design_star_pattern_b,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Star_Pattern
            ))
            add(BrushModel(
                2,
                context.getString(R.string.grid_pattern),
                R.drawable.design_mesh,
                R.drawable.design_grid_pattern,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Grid_Pattern
            ))
            add(BrushModel(
                2,
                context.getString(R.string.dot_pattern),
                R.drawable.design_markpt,
                R.drawable.design_dot_pattern,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Dot_Pattern
            ))
            add(BrushModel(
                2,
                context.getString(R.string.charcol_pattern),
                R.drawable.design_carbon,
                R.drawable.design_charcoal_b,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Charcoal_Pattern
            ))
            add(BrushModel(
                2,
                context.getString(R.string.thorny_pattern),
                R.drawable.design_though,
                R.drawable.design_thorny,
                false, false,
                false, 25f,
                0f,
                false, false,
                BrushType.Thorny_Pattern
            ))
            add(BrushModel(
                2,
                context.getString(R.string.scratches_pattern),
                R.drawable.design_scurf,
                R.drawable.design_scratches_b,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Scratches_Pattern
            ))
            add(BrushModel(
                2,
                context.getString(R.string.fabric_pattern),
                R.drawable.design_fabric,
                R.drawable.design_fibre_b,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Fabric_Pattern
            ))
            // In the Shape run, the first float is 0f for Feather, 15f for Sparkle, 25f for
            // Abstract and Splatter, and 35f for Circle; all booleans stay false.
            add(BrushModel(1, context.getString(R.string.shape),0,0,false,false,false,0f,0f,false, false, BrushType.Shape))
            add(BrushModel(
                2,
                context.getString(R.string.feather),
                R.drawable.shape_deli,
                R.drawable.shape_fatherly,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Feather
            ))
            add(BrushModel(
                2,
                context.getString(R.string.sparkle),
                R.drawable.shape_twink,
                R.drawable.shape_sparkle,
                false, false,
                false, 15f,
                0f,
                false, false,
                BrushType.Sparkle
            ))
            add(BrushModel(
                2,
                context.getString(R.string.txt_abstract),
                R.drawable.shape_brif,
                R.drawable.shape_abstract,
                false, false,
                false, 25f,
                0f,
                false, false,
                BrushType.Abstract
            ))
            add(BrushModel(
                2,
                context.getString(R.string.splatter),
                R.drawable.shape_sprinkle,
                R.drawable.shape_splatter,
                false, false,
                false, 25f,
                0f,
                false, false,
                BrushType.Splatter
            ))
            add(BrushModel(
                2,
                context.getString(R.string.circle),
                R.drawable.shape_loop,
                R.drawable.shape_circle,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Circle
            ))
            // In the Misc run, the first float is 35f for Conceptual, 8f for Hair and Grainy, and
            // 0f for Blending, Glaze and Dream brush.
            add(BrushModel(1, context.getString(R.string.misc),0,0,false,false,false,0f,0f,false, false, BrushType.Misc))
            add(BrushModel(
                2,
                context.getString(R.string.conceptual),
                R.drawable.misc_psychical,
                R.drawable.misc_conceptual,
                false, false,
                false, 35f,
                0f,
                false, false,
                BrushType.Conceptual
            ))
            add(BrushModel(
                2,
                context.getString(R.string.blending),
                R.drawable.misc_int,
                R.drawable.misc_glaze,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Blending
            ))
            add(BrushModel(
                2,
                context.getString(R.string.glaze),
                R.drawable.misc_shine,
                R.drawable.misc_blending,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Glaze
            ))
            add(BrushModel(
                2,
                context.getString(R.string.hair),
                R.drawable.misc_shaggy,
                R.drawable.misc_hair,
                false, false,
                false, 8f,
                0f,
                false, false,
                BrushType.Hair
            ))
            add(BrushModel(
                2,
                context.getString(R.string.grainy),
                R.drawable.misc_gritty,
                R.drawable.misc_grainy,
                false, false,
                false, 8f,
                0f,
                false, false,
                BrushType.Grainy
            ))
            add(BrushModel(
                2,
                context.getString(R.string.dream_brush),
                R.drawable.misc_fantasy,
                R.drawable.misc_dream_brush,
                false, false,
                false, 0f,
                0f,
                false, false,
                BrushType.Dream_Brush
            ))
            // Glow reuses the grid drawables, just as Design does, so these two are the only 1
            // entries with nonzero drawable ids.
            add(BrushModel(1, context.getString(R.string.glow),R.drawable.grid_thumb,R.drawable.grid,false,false,false,0f,0f,false, false, BrushType.Glow))
            // Glow brush and Glow neon are the only entries in the whole list with the sixth
            // argument true, and Glow neon alone also sets the seventh. Both use 12f for the first
            // float.
            add(BrushModel(
                2,
                context.getString(R.string.glow_brush),
                R.drawable.glow_primary,
                R.drawable.glow_brush,
                false, true,
                false, 12f,
                0f,
                false, false,
                BrushType.Glow_Brush
            ))
            add(BrushModel(
                2,
                context.getString(R.string.glow_neon),
                R.drawable.glow_neon,
                R.drawable.glow_neon_,
                false, true,
                true, 12f,
                0f,
                false, false,
                BrushType.Glow_Neon
            ))
            // Glow wispy and Glow cross return to both flags false and a first float of 4f.
            add(BrushModel(
                2,
                context.getString(R.string.glow_wispy),
                R.drawable.glow_spark,
                R.drawable.glow_wispy,
                false, false,
                false, 4f,
                0f,
                false, false,
                BrushType.Glow_Wispy
            ))
            add(BrushModel(
                2,
                context.getString(R.string.glow_cross),
                R.drawable.glow_flash,
                R.drawable.glow_cross,
                false, false,
                false, 4f,
                0f,
                false, false,
                BrushType.Glow_Cross
            ))
        }
    }

    // This pass runs on every call with no empty check, unlike setMDColorList and
    // setupGlitterList. model must hold an item whose name equals brushType.name for every entry,
    // the six 1 entries included; otherwise first() throws NoSuchElementException, and an empty
    // model throws at Sketching. With duplicate names, the first item wins. The assignment
    // overrides whatever isPremium the constructor set.
    brushList.forEach { brushModel ->
        brushModel.isPremium = model.first { it.name == brushModel.brushType.name }.is_pro
    }

    return brushList
}

/**
 * Returns the five canvas backgrounds, each with a name, two drawables and a boolean. No pro
 * lookup is applied here, and the list takes no Context.
 */
fun setupBackgroundList(): ArrayList<BackgroundImageList> {
    val imgArray = ArrayList<BackgroundImageList>().apply {
        // The names are plain literals, not string resources, so unlike the brush and filter names
        // they are the same in every locale.
        add(BackgroundImageList("grid", R.drawable.grid_thumb, R.drawable.grid, false))
        add(BackgroundImageList("doted", R.drawable.doted_thumb, R.drawable.doted, false))
        add(BackgroundImageList("line", R.drawable.line_thumb, R.drawable.line, false))
        add(BackgroundImageList("line vertical", R.drawable.line_thumb_v, R.drawable.line_v, false))
        // "none" is the only entry with the boolean true. It still points to real drawables
        // (none_thumb and none) rather than 0.
        add(BackgroundImageList("none", R.drawable.none_thumb, R.drawable.none, true))
    }
    return imgArray
}

/**
 * The canvas sizes of a new sketch drawing (txt_size1..8); the ratio, width to height, goes to the
 * canvas.
 */
fun setupCanvasSizeList(context: Context): ArrayList<SelectedSizeList> {
    // Each entry carries an English label, a "W x H" pixel string, an aspect icon and a localized
    // description from txt_size1..8. The pixel sizes exist only as text, so anything that needs
    // numbers has to parse them around the " x " separator.
    return ArrayList<SelectedSizeList>().apply {
        // Square is 1080 by 1080, a 1:1 ratio matching ic_size_1x1. All eight sizes keep 1080 as
        // the shorter side.
        add(SelectedSizeList("Square", "1080 x 1080", R.drawable.ic_size_1x1, context.getString(R.string.txt_size1)))
        // 1080 / 1350 = 0.8 = 4/5, which matches ic_size_4x5.
        add(SelectedSizeList("Portrait", "1080 x 1350", R.drawable.ic_size_4x5, context.getString(R.string.txt_size2)))
        // 1440 = 1080 × 4 / 3, so the ratio is 3:4, matching ic_size_3x4.
        add(SelectedSizeList("Photo portrait", "1080 x 1440", R.drawable.ic_size_3x4, context.getString(R.string.txt_size3)))
        // 1620 = 1080 × 3 / 2, giving 2:3.
        add(SelectedSizeList("Print portrait", "1080 x 1620", R.drawable.ic_size_2x3, context.getString(R.string.txt_size4)))
        // 1920 = 1080 × 16 / 9, giving 9:16, the tallest size in the list.
        add(SelectedSizeList("Story", "1080 x 1920", R.drawable.ic_size_9x16, context.getString(R.string.txt_size5)))
        // The three landscape entries swap width and height of portrait ones. 1920 x 1080 mirrors
        // Story, 1440 x 1080 mirrors Photo portrait and 1620 x 1080 mirrors Print portrait; the
        // 4:5 size has no landscape twin.
        add(SelectedSizeList("Widescreen", "1920 x 1080", R.drawable.ic_size_16x9, context.getString(R.string.txt_size6)))
        add(SelectedSizeList("Photo landscape", "1440 x 1080", R.drawable.ic_size_4x3, context.getString(R.string.txt_size7)))
        add(SelectedSizeList("Print landscape", "1620 x 1080", R.drawable.ic_size_3x2, context.getString(R.string.txt_size8)))
    }
}

/**
 * Builds the filter list with new GPUImage filter objects on every call. Each filter is paired
 * with a localized name and a third argument that is null in every entry. Several filters get a
 * starting parameter from the Float or Int range helper, which maps a percentage onto a fixed
 * span.
 */
fun setupFilterList(context: Context): ArrayList<FilterModel> {
    val filterList = ArrayList<FilterModel>().apply {
        // Original has a null filter, so code that applies filters from this list has to handle
        // null for this first entry.
        add(FilterModel(context.getString(R.string.txt_original), null, null))
        // The setter runs after the constructor, so it decides the starting contrast: range(100,
        // 0.0f, 2.0f) = 0 + 2 × 100 / 100 = 2.0f, the same value the constructor was given.
        add(FilterModel(context.getString(R.string.txt_contrast), GPUImageContrastFilter(2.0f).apply {
            setContrast(range(100, 0.0f, 2.0f))
        }, null))
        // Sepia intensity is range(100, 0.0f, 2.0f) = 2.0f, the top of the span passed in.
        add(FilterModel(context.getString(R.string.filter_sepia), GPUImageSepiaToneFilter().apply {
            setIntensity(range(100, 0.0f, 2.0f))
        }, null))
        // Invert, Grayscale, Sobel edge detection, Sketch, Halftone, Kuwahara, Gaussian blur,
        // False color and Zoom blur are built with no-argument constructors, and no range call
        // touches them.
        add(FilterModel(context.getString(R.string.filter_invert), GPUImageColorInvertFilter(), null))
        // Pixel size is range(50, 1.0f, 100.0f) = 1 + 99 × 50 / 100 = 50.5f, the midpoint of
        // 1..100.
        add(FilterModel(context.getString(R.string.filter_pixelation), GPUImagePixelationFilter().apply {
            setPixel(range(50, 1.0f, 100.0f))
        }, null))
        add(FilterModel(context.getString(R.string.filter_grayscale), GPUImageGrayscaleFilter(), null))
        add(FilterModel(context.getString(R.string.filter_sobel_edge_detection), GPUImageSobelEdgeDetectionFilter(), null))
        add(FilterModel(context.getString(R.string.filter_sketch), GPUImageSketchFilter(), null))
        // The constructor takes center (0.5f, 0.5f), vignette color (0, 0, 0), start 0.3f and end
        // 0.75f.
        add(FilterModel(context.getString(R.string.filter_vignette), GPUImageVignetteFilter(PointF(0.5f, 0.5f),
            floatArrayOf(0.0f, 0.0f, 0.0f)
            ,0.3f
            ,0.75f).apply {
            // The setter then replaces the start of 0.3f with range(35, 0.0f, 1.0f) = 0.35f,
            // leaving end at 0.75f, so the vignette runs from 0.35 to 0.75.
            setVignetteStart(range(35, 0.0f, 1.0f))
        }, null))
        add(FilterModel(context.getString(R.string.filter_halftone), GPUImageHalftoneFilter(), null))
        add(FilterModel(context.getString(R.string.filter_kuwahara), GPUImageKuwaharaFilter(), null))
        // Posterize goes through the Int overload of range, because all three arguments are Int
        // literals.
        add(FilterModel(context.getString(R.string.filter_posterize), GPUImagePosterizeFilter().apply {
            // With integer math, range(1, 1, 50) = 1 + 49 × 1 / 100 = 1 + 0 = 1 color level. Any
            // percentage from 0 to 2 gives 1, since 49 × 2 / 100 is still 0 and only 49 × 3 / 100
            // reaches 1.
            setColorLevels(range(1, 1, 50))
        }, null))
        add(FilterModel(context.getString(R.string.filter_monochrome), GPUImageMonochromeFilter(1.0f, floatArrayOf(
            0.6f,
            0.45f,
            0.3f,
            1.0f
        ))
            .apply {
            // Intensity is set twice: 1.0f in the constructor, then range(100, 0.0f, 1.0f) = 1.0f
            // here, so the result is the same.
            setIntensity(range(100, 0.0f, 1.0f))
        }, null))
        // The constructor sets temperature 5000.0f and tint 0.0f.
        add(FilterModel(context.getString(R.string.filter_white_balance), GPUImageWhiteBalanceFilter(5000.0f, 0.0f)
            .apply {
            // The setter lowers temperature well below the constructor's 5000: range(5, 2000.0f,
            // 8000.0f) = 2000 + 6000 × 5 / 100 = 2300.0f.
            setTemperature(range(5, 2000.0f, 8000.0f))
        }, null))
        add(FilterModel(context.getString(R.string.filter_gaussian_blur), GPUImageGaussianBlurFilter(), null))
        add(FilterModel(context.getString(R.string.filter_false_color), GPUImageFalseColorFilter(), null))
        add(FilterModel(context.getString(R.string.filter_swirl), GPUImageSwirlFilter().apply {
            // Swirl angle is range(50, 0.0f, 2.0f) = 1.0f, halfway through the span.
            setAngle(range(50, 0.0f, 2.0f))
        }, null))
        add(FilterModel(context.getString(R.string.filter_zoom_blur), GPUImageZoomBlurFilter(), null))
    }

    return filterList
}

/**
 * Builds the frame list: an Original entry followed by frames 1 to 20. Each frame is named by the
 * localized "frame" string plus a space and its number, and it uses the thumbnail and frame
 * drawable with that same number.
 */
fun setupFrameList(context: Context): ArrayList<FrameModel> {
    val frameList = ArrayList<FrameModel>().apply {
        // Original passes 0 as its frame drawable, the value Android reserves for no resource
        // (Resources.ID_NULL), so anything that loads this field must check for 0 first.
        add(FrameModel(context.getString(R.string.txt_original), R.drawable.pd_ic_no_frame, 0))
        // Names are resolved through context when the list is built, so they reflect the locale at
        // that moment; a list already built keeps its strings.
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 1",
                R.drawable.frame_thumb_1,
                R.drawable.frame_1
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 2",
                R.drawable.frame_thumb_2,
                R.drawable.frame_2
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 3",
                R.drawable.frame_thumb_3,
                R.drawable.frame_3
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 4",
                R.drawable.frame_thumb_4,
                R.drawable.frame_4
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 5",
                R.drawable.frame_thumb_5,
                R.drawable.frame_5
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 6",
                R.drawable.frame_thumb_6,
                R.drawable.frame_6
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 7",
                R.drawable.frame_thumb_7,
                R.drawable.frame_7
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 8",
                R.drawable.frame_thumb_8,
                R.drawable.frame_8
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 9",
                R.drawable.frame_thumb_9,
                R.drawable.frame_9
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 10",
                R.drawable.frame_thumb_10,
                R.drawable.frame_10
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 11",
                R.drawable.frame_thumb_11,
                R.drawable.frame_11
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 12",
                R.drawable.frame_thumb_12,
                R.drawable.frame_12
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 13",
                R.drawable.frame_thumb_13,
                R.drawable.frame_13
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 14",
                R.drawable.frame_thumb_14,
                R.drawable.frame_14
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 15",
                R.drawable.frame_thumb_15,
                R.drawable.frame_15
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 16",
                R.drawable.frame_thumb_16,
                R.drawable.frame_16
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 17",
                R.drawable.frame_thumb_17,
                R.drawable.frame_17
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 18",
                R.drawable.frame_thumb_18,
                R.drawable.frame_18
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 19",
                R.drawable.frame_thumb_19,
                R.drawable.frame_19
            )
        )
        add(
            FrameModel(
                "${context.getString(R.string.frame)} 20",
                R.drawable.frame_thumb_20,
                R.drawable.frame_20
            )
        )
    }

    return frameList
}

/**
 * Builds the 32 glitter textures. The pro list defaults to a new empty list, in which case every
 * entry keeps pro = false. When the list has items, each type from "glitter_textue_1" to
 * "glitter_textue_32" needs a matching item.
 */
fun setupGlitterList(proGlittersList: ArrayList<ProBrushesModel.ProBrushesModelItem> = ArrayList<ProBrushesModel.ProBrushesModelItem>()): ArrayList<KDPatternBrushModel> {
    val glitterList = ArrayList<KDPatternBrushModel>().apply {
        // Only this first entry has selected = true, so a fresh list has exactly one selected
        // texture. The type string repeats the drawable's resource name and is the key matched
        // against the pro list.
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_1,
                selected = true,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_1"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_2,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_2"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_3,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_3"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_4,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_4"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_5,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_5"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_6,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_6"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_7,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_7"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_8,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_8"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_9,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_9"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_10,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_10"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_11,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_11"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_12,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_12"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_13,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_13"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_14,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_14"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_15,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_15"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_16,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_16"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_17,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_17"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_18,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_18"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_19,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_19"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_20,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_20"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_21,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_21"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_22,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_22"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_23,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_23"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_24,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_24"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_25,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_25"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_26,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_26"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_27,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_27"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_28,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_28"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_29,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_29"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_30,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_30"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_31,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_31"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.glitter_textue_32,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "glitter_textue_32"
            )
        )
    }
    // Same rule as the color list: an empty list skips the pass. Otherwise, first() throws
    // NoSuchElementException as soon as a glitter type has no item with that name;
    // setupPatternList handles a missing name differently.
    if (proGlittersList.isNotEmpty()) {
        // For example, an item named "glitter_textue_5" with is_pro true makes the fifth entry
        // pro; every other entry takes its flag from its own item.
        glitterList.forEach { glitterModel ->
            glitterModel.pro = proGlittersList.first { it.name == glitterModel.type }.is_pro
        }
    }

    return glitterList
}

/**
 * Builds the nine kids brushes. The fourth argument is com.taldetec.adapter.KidsDesk.BrushType,
 * written out in full because the plain name BrushType in this file is the separate type used by
 * setUpBrushList. It is null for five entries and set only for fill, stamp, glitter and pattern.
 */
fun setupKDBrushList(): ArrayList<KDBrushModel> {
    val brushList = ArrayList<KDBrushModel>().apply {
        // Pencil is the only null-type entry with 0 as its fifth argument. Fountain, crayon, glow
        // and paint name a drawable there, and fountain shares iv_oval_2 and paint shares
        // paint_course_watercolor_brush with setUpBrushList.
        add(KDBrushModel(R.drawable.kd_pencil, R.drawable.kd_brush_pencil, false, null,0,0f, false))
        add(KDBrushModel(R.drawable.kd_fountain, R.drawable.kd_brush_fountain, false, null,R.drawable.iv_oval_2,0f, false))
        // Crayon and paint are the only entries with 4f and true in the last two positions; all
        // others pass 0f and false.
        add(KDBrushModel(R.drawable.kd_crayon, R.drawable.kd_brush_crayon, false, null,R.drawable.brush_crayon,4f, true))
        add(KDBrushModel(R.drawable.kd_glow, R.drawable.kd_brush_glow, false, null,R.drawable.paint_brush_edited,0f, false))
        // The four typed entries, fill through pattern, all pass 0 and 0f, so none of them carries
        // an extra drawable.
        add(KDBrushModel(R.drawable.kd_fill, R.drawable.kd_brush_fill, false, com.taldetec.adapter.KidsDesk.BrushType.FLOOD_FILL,0,0f, false))
        add(KDBrushModel(R.drawable.kd_paint, R.drawable.kd_brush_paint, false, null,R.drawable.paint_course_watercolor_brush,4f, true))
        add(KDBrushModel(R.drawable.kd_stamp, R.drawable.kd_brush_stamp, false, com.taldetec.adapter.KidsDesk.BrushType.STAMP,0,0f, false))
        add(KDBrushModel(R.drawable.kd_glitter, R.drawable.kd_brush_glitter, false,com.taldetec.adapter.KidsDesk.BrushType.GLITTER,0,0f, false))
        add(KDBrushModel(R.drawable.kd_pattern, R.drawable.kd_brush_pattern, false, com.taldetec.adapter.KidsDesk.BrushType.PATTERN,0,0f, false))
    }
    return brushList
}

/**
 * Builds the language list as a display label, a code and a boolean. English is the only entry
 * with the boolean true, and it uses "default" instead of a language code; the other seven use
 * two-letter codes such as "fr" and "hi".
 */
fun setupLanguageList(): ArrayList<LanguageModel> {
    val languageList = ArrayList<LanguageModel>().apply {
        // Since only this entry starts true, a fresh list has exactly one flagged language.
        add(LanguageModel("English","default",true))
        add(LanguageModel("Arabic (\u0639\u0631\u0628\u064a)","ar",false))
        add(LanguageModel("French (Français)","fr",false))
        add(LanguageModel("German (Deutsch)","de",false))
        add(LanguageModel("Hindi (हिंदी)","hi",false))
        add(LanguageModel("Portuguese (Português)","pt",false))
        add(LanguageModel("Russian (Русский)","ru",false))
        add(LanguageModel("Spanish (Español)","es",false))
    }
    return languageList
}

/**
 * Builds the three mandala brush choices, each with a localized name, a drawable, a boolean and a
 * KidsDesk.BrushType; only the first entry has the boolean true.
 */
fun setupMDBrushList(context: Context): ArrayList<MandalaBrushModel>{
    val brushList = ArrayList<MandalaBrushModel>().apply {
        // The pen entry carries KidsDesk.BrushType.STAMP, the value setupKDBrushList gives its
        // stamp entry; the other two entries use PATTERN and GLITTER.
        add(MandalaBrushModel(
            context.getString(R.string.pen),
            R.drawable.pen_grey,
            true,
            com.taldetec.adapter.KidsDesk.BrushType.STAMP
        ))
        add(MandalaBrushModel(
            context.getString(R.string.label_pattern),
            R.drawable.pattern_thumb,
            false,
            com.taldetec.adapter.KidsDesk.BrushType.PATTERN
        ))
        add(MandalaBrushModel(
            context.getString(R.string.label_glitter),
            R.drawable.glitter_thumb,
            false,
            com.taldetec.adapter.KidsDesk.BrushType.GLITTER
        ))
    }
    return brushList
}

/**
 * Builds the 32 pattern textures, with the first one selected and the same type-name scheme as
 * glitter ("pattern_texture_1" to "pattern_texture_32"). The pro list is nullable and defaults to
 * null; both null and empty leave every entry non-pro.
 */
fun setupPatternList(proPatternList: ArrayList<ProBrushesModel.ProBrushesModelItem>? = null): ArrayList<KDPatternBrushModel> {
    val patternList = ArrayList<KDPatternBrushModel>().apply {
        // The type string is the drawable's resource name written out, and it is the only field
        // the pro pass below compares.
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_1,
                selected = true,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_1"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_2,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_2"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_3,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_3"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_4,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_4"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_5,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_5"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_6,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_6"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_7,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_7"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_8,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_8"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_9,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_9"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_10,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_10"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_11,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_11"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_12,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_12"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_13,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_13"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_14,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_14"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_15,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_15"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_16,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_16"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_17,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_17"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_18,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_18"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_19,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_19"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_20,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_20"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_21,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_21"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_22,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_22"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_23,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_23"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_24,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_24"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_25,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_25"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_26,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_26"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_27,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_27"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_28,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_28"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_29,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_29"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_30,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_30"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_31,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_31"
            )
        )
        add(
            KDPatternBrushModel(
                R.drawable.pattern_texture_32,
                selected = false,
                pro = false,
                selectedByActivity = false,
                type = "pattern_texture_32"
            )
        )
    }

    // isNullOrEmpty carries a Kotlin contract, so after this check the compiler treats
    // proPatternList as non-null, and the find call below needs no safe call.
    if (!proPatternList.isNullOrEmpty()) {
        // Unlike the glitter and color lists, a pattern type with no matching item does not throw:
        // find returns null and the entry becomes non-pro.
        patternList.forEach { patternModel ->
            val proModel = proPatternList.find { it.name == patternModel.type }
            // The elvis turns a missing item into false, so this pass resets any unnamed entry to
            // false. For example, with only "pattern_texture_3" present and is_pro true, entry 3
            // becomes pro and the other 31 stay false. With duplicate names, find keeps the first.
            patternModel.pro = proModel?.is_pro ?: false
        }
    }

    return patternList
}

/**
 * Builds the nine stamp textures; the first starts selected and none is pro. No type is passed and
 * no pro list is consulted, so these entries cannot be switched to pro by name the way glitter and
 * pattern entries can.
 */
fun setupStampList(): ArrayList<KDPatternBrushModel>{
    val stampList = ArrayList<KDPatternBrushModel>().apply {
        // Only this first stamp has selected = true, the same starting state the glitter and
        // pattern lists use.
        add(KDPatternBrushModel(R.drawable.stamp_texture_1, selected = true, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_2, selected = false, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_3, selected = false, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_4, selected = false, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_5, selected = false, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_6, selected = false, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_7, selected = false, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_8, selected = false, pro = false, selectedByActivity = false))
        add(KDPatternBrushModel(R.drawable.stamp_texture_9, selected = false, pro = false, selectedByActivity = false))
    }
    return stampList
}

/**
 * Builds the fourteen sticker categories. Each entry gets an English name, null for its second
 * argument and sticker_count set to the same count passed in, so every category carries the same
 * value.
 */
fun setupStickerList(context: Context, count: Long): ArrayList<StickerModel> {
    val stickerList = ArrayList<StickerModel>().apply {
        // Category names are literals rather than string resources, so they do not change with the
        // locale.
        add(StickerModel("Animal", null, sticker_count = count))
        add(StickerModel("Birthday", null, sticker_count = count))
        add(StickerModel("Camera", null, sticker_count = count))
        add(StickerModel("Catchwords", null, sticker_count = count))
        add(StickerModel("Christmas", null, sticker_count = count))
        add(StickerModel("Emoji", null, sticker_count = count))
        add(StickerModel("Fall", null, sticker_count = count))
        add(StickerModel("Flower", null, sticker_count = count))
        add(StickerModel("Food", null, sticker_count = count))
        add(StickerModel("Friends", null, sticker_count = count))
        add(StickerModel("Love", null, sticker_count = count))
        add(StickerModel("Messages", null, sticker_count = count))
        add(StickerModel("School", null, sticker_count = count))
        add(StickerModel("Vehicles", null, sticker_count = count))
    }

    return stickerList
}

/**
 * Int overload: (end - start) × percentage is an Int divided by 100, so the fraction is dropped
 * before start is added. For example, range(50, 0, 10) = 5 and range(1, 1, 50) = 1. Percentages
 * outside 0..100 are not clamped, so range(150, 0, 10) = 15.
 */
private fun range(percentage: Int, start: Int, end: Int) =
    start + (end - start) * percentage / 100

/**
 * Float overload: dividing by 100.0f keeps the fraction, so range(35, 0.0f, 1.0f) = 0.35f. Like
 * the Int version, it extrapolates past start or end for percentages outside 0..100. Overload
 * resolution picks this version whenever start and end are Float.
 */
private fun range(percentage: Int, start: Float, end: Float) =
    start + (end - start) * percentage / 100.0f
