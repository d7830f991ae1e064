/*
 * Holds typed references to the views of the activity_canvas layout, so callers can reach each
 * control without doing their own lookups. The inflate overloads build the view tree from
 * R.layout.activity_canvas and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up every required child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Only bind calls the private
 * constructor, so an instance exists only after every lookup has succeeded, and all of its fields
 * are final.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.otaliastudios.zoom.ZoomLayout;
import com.vk.module.sticker.StickerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding through getRoot. An instance keeps only the view references captured when
 * bind ran, so inflating the layout again needs a new binding.
 */
public final class ActivityCanvasBinding implements ViewBinding {
    /**
     * Holds the binding of the included row, not a plain view. The row's children are reached
     * through that binding's own fields, which RowAddLayerBinding.bind fills from the view found
     * under R.id.btnAddLayer.
     */
    @NonNull
    public final RowAddLayerBinding btnAddLayer;
    @NonNull
    public final AppCompatImageView btnCloseSheet;
    @NonNull
    public final FrameLayout btnColorPicker;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final AppCompatImageView ivAddText;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBackgroundImage;
    @NonNull
    public final AppCompatImageView ivBrush;
    @NonNull
    public final AppCompatImageView ivCanvasBackground;
    @NonNull
    public final CircleImageView ivColorPicker;
    @NonNull
    public final AppCompatImageView ivEraser;
    @NonNull
    public final AppCompatImageView ivImagePicker;
    @NonNull
    public final AppCompatImageView ivLayers;
    @NonNull
    public final AppCompatImageView ivNormalScreen;
    @NonNull
    public final AppCompatImageView ivPastCreatedDrawing;
    @NonNull
    public final AppCompatImageView ivRedo;
    @NonNull
    public final AppCompatImageView ivRest;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final AppCompatImageView ivScale;
    @NonNull
    public final AppCompatImageView ivSelectedBrushImage;
    @NonNull
    public final AppCompatImageView ivShape;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivUndo;
    @NonNull
    public final AppCompatImageView ivWidth;
    @NonNull
    public final AppCompatImageView ivfullScreen;
    @NonNull
    public final FrameLayout layerSheet;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayoutCompat llBottomView;
    @NonNull
    public final LinearLayoutCompat llSaveSticker;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llTopView;
    /**
     * Not looked up by id: it is the root view itself cast to RelativeLayout. It is the same
     * object that getRoot returns, and it can never be the id named in bind's error message.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final DragDropSwipeRecyclerView recLayer;
    @NonNull
    public final RelativeLayout relProgress;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final CircleImageView ringBG;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final AppCompatTextView tvAddSticker;
    @NonNull
    public final AppCompatTextView tvCancelSticker;
    @NonNull
    public final AppCompatTextView tvSaveSticker;
    @NonNull
    public final ZoomLayout zoomLayout;
    /**
     * Backs getRoot. It is private, and main exposes the same object publicly.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to get an instance. It does no checks of its own and relies
     * on bind having found every argument non-null. The parameter order must match the argument
     * order in bind's single call. Many parameters share the type AppCompatImageView, so swapping
     * two of them would still compile but would wire fields to the wrong views.
     */
    private ActivityCanvasBinding(@NonNull RelativeLayout rootView, @NonNull RowAddLayerBinding btnAddLayer,
            @NonNull AppCompatImageView btnCloseSheet, @NonNull FrameLayout btnColorPicker, @NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivAddText, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBackgroundImage, @NonNull AppCompatImageView ivBrush,
            @NonNull AppCompatImageView ivCanvasBackground, @NonNull CircleImageView ivColorPicker,
            @NonNull AppCompatImageView ivEraser, @NonNull AppCompatImageView ivImagePicker,
            @NonNull AppCompatImageView ivLayers, @NonNull AppCompatImageView ivNormalScreen,
            @NonNull AppCompatImageView ivPastCreatedDrawing, @NonNull AppCompatImageView ivRedo,
            @NonNull AppCompatImageView ivRest, @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivScale,
            @NonNull AppCompatImageView ivSelectedBrushImage, @NonNull AppCompatImageView ivShape,
            @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivUndo, @NonNull AppCompatImageView ivWidth,
            @NonNull AppCompatImageView ivfullScreen, @NonNull FrameLayout layerSheet, @NonNull LinearLayout llBottom,
            @NonNull LinearLayoutCompat llBottomView, @NonNull LinearLayoutCompat llSaveSticker,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llTopView, @NonNull RelativeLayout main,
            @NonNull DragDropSwipeRecyclerView recLayer, @NonNull RelativeLayout relProgress,
            @NonNull RelativeLayout relativeLayout, @NonNull CircleImageView ringBG, @NonNull StickerView stickerView,
            @NonNull AppCompatTextView tvAddSticker, @NonNull AppCompatTextView tvCancelSticker,
            @NonNull AppCompatTextView tvSaveSticker, @NonNull ZoomLayout zoomLayout) {
        // Only assignments happen here; the binding sets no listeners or properties on any view.
        this.rootView = rootView;
        this.btnAddLayer = btnAddLayer;
        this.btnCloseSheet = btnCloseSheet;
        this.btnColorPicker = btnColorPicker;
        this.frameLayout = frameLayout;
        this.ivAdd = ivAdd;
        this.ivAddText = ivAddText;
        this.ivBack = ivBack;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivBrush = ivBrush;
        this.ivCanvasBackground = ivCanvasBackground;
        this.ivColorPicker = ivColorPicker;
        this.ivEraser = ivEraser;
        this.ivImagePicker = ivImagePicker;
        this.ivLayers = ivLayers;
        this.ivNormalScreen = ivNormalScreen;
        this.ivPastCreatedDrawing = ivPastCreatedDrawing;
        this.ivRedo = ivRedo;
        this.ivRest = ivRest;
        this.ivSave = ivSave;
        this.ivScale = ivScale;
        this.ivSelectedBrushImage = ivSelectedBrushImage;
        this.ivShape = ivShape;
        this.ivShare = ivShare;
        this.ivUndo = ivUndo;
        this.ivWidth = ivWidth;
        this.ivfullScreen = ivfullScreen;
        this.layerSheet = layerSheet;
        this.llBottom = llBottom;
        this.llBottomView = llBottomView;
        this.llSaveSticker = llSaveSticker;
        this.llTop = llTop;
        this.llTopView = llTopView;
        this.main = main;
        this.recLayer = recLayer;
        this.relProgress = relProgress;
        this.relativeLayout = relativeLayout;
        this.ringBG = ringBG;
        this.stickerView = stickerView;
        this.tvAddSticker = tvAddSticker;
        this.tvCancelSticker = tvCancelSticker;
        this.tvSaveSticker = tvSaveSticker;
        this.zoomLayout = zoomLayout;
    }

    /**
     * Finds each required view below rootView, with one nested null check per lookup, so the
     * constructor is reached only when all of them are present. rootView must be a RelativeLayout,
     * or the casts for main and the constructor argument throw ClassCastException. A missing id
     * ends in the NullPointerException at the bottom instead.
     */
    @NonNull
    public static ActivityCanvasBinding bind(@NonNull View rootView) {
        
        // id is reassigned just before each lookup and never after a failed one. When a null check
        // fails, control falls out of every enclosing if while id still holds the id that was not
        // found. For example, if the layout lacks ivUndo, every check through ivShare passes, id
        // stays R.id.ivUndo, and the thrown message names that entry.
        int id = R.id.btnAddLayer;
        // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
        // and returns null when no view there carries this id.
        View btnAddLayer = ViewBindings.findChildViewById(rootView, id);
        if (btnAddLayer != null) {
            // The found view is handed to RowAddLayerBinding.bind, and that binding, not the raw
            // view, is what the constructor stores as btnAddLayer.
            RowAddLayerBinding btnAddLayerBinding = RowAddLayerBinding.bind(btnAddLayer);
            // Resource ids do not always match the field names. This lookup uses btn_close_sheet
            // while the field is btnCloseSheet, and ll_bottom, ll_top and rec_layer further down
            // follow the same pattern. Search the layout for the underscore form when renaming.
            id = R.id.btn_close_sheet;
            // The generic result is cast to the assignment's type. A view of a different class
            // under this id therefore throws ClassCastException here rather than giving null.
            AppCompatImageView btnCloseSheet = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseSheet != null) {
                id = R.id.btnColorPicker;
                FrameLayout btnColorPicker = ViewBindings.findChildViewById(rootView, id);
                if (btnColorPicker != null) {
                    id = R.id.frameLayout;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = R.id.ivAdd;
                        AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
                        if (ivAdd != null) {
                            id = R.id.ivAddText;
                            AppCompatImageView ivAddText = ViewBindings.findChildViewById(rootView, id);
                            if (ivAddText != null) {
                                id = R.id.ivBack;
                                AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                if (ivBack != null) {
                                    id = R.id.ivBackgroundImage;
                                    AppCompatImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
                                    if (ivBackgroundImage != null) {
                                        id = R.id.ivBrush;
                                        AppCompatImageView ivBrush = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBrush != null) {
                                            id = R.id.ivCanvasBackground;
                                            AppCompatImageView ivCanvasBackground = ViewBindings.findChildViewById(rootView, id);
                                            if (ivCanvasBackground != null) {
                                                id = R.id.ivColorPicker;
                                                // This view is typed CircleImageView rather than
                                                // AppCompatImageView, as is ringBG further down. The
                                                // layout must declare both with that class, or the
                                                // typed assignment fails.
                                                CircleImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
                                                if (ivColorPicker != null) {
                                                    id = R.id.ivEraser;
                                                    AppCompatImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivEraser != null) {
                                                        id = R.id.ivImagePicker;
                                                        AppCompatImageView ivImagePicker = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivImagePicker != null) {
                                                            id = R.id.ivLayers;
                                                            AppCompatImageView ivLayers = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivLayers != null) {
                                                                id = R.id.ivNormalScreen;
                                                                AppCompatImageView ivNormalScreen = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivNormalScreen != null) {
                                                                    id = R.id.ivPastCreatedDrawing;
                                                                    AppCompatImageView ivPastCreatedDrawing = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivPastCreatedDrawing != null) {
                                                                        id = R.id.ivRedo;
                                                                        AppCompatImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivRedo != null) {
                                                                            id = R.id.ivRest;
                                                                            AppCompatImageView ivRest = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivRest != null) {
                                                                                id = R.id.ivSave;
                                                                                AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivSave != null) {
                                                                                    id = R.id.ivScale;
                                                                                    AppCompatImageView ivScale = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivScale != null) {
                                                                                        id = R.id.ivSelectedBrushImage;
                                                                                        AppCompatImageView ivSelectedBrushImage = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivSelectedBrushImage != null) {
                                                                                            id = R.id.ivShape;
                                                                                            AppCompatImageView ivShape = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivShape != null) {
                                                                                                id = R.id.ivShare;
                                                                                                AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivShare != null) {
                                                                                                    id = R.id.ivUndo;
                                                                                                    AppCompatImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivUndo != null) {
                                                                                                        id = R.id.ivWidth;
                                                                                                        AppCompatImageView ivWidth = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivWidth != null) {
                                                                                                            id = R.id.ivfullScreen;
                                                                                                            AppCompatImageView ivfullScreen = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivfullScreen != null) {
                                                                                                                id = R.id.layerSheet;
                                                                                                                FrameLayout layerSheet = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (layerSheet != null) {
                                                                                                                    id = R.id.ll_bottom;
                                                                                                                    LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llBottom != null) {
                                                                                                                        id = R.id.llBottomView;
                                                                                                                        LinearLayoutCompat llBottomView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llBottomView != null) {
                                                                                                                            id = R.id.llSaveSticker;
                                                                                                                            LinearLayoutCompat llSaveSticker = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llSaveSticker != null) {
                                                                                                                                id = R.id.ll_top;
                                                                                                                                LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (llTop != null) {
                                                                                                                                    id = R.id.llTopView;
                                                                                                                                    LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (llTopView != null) {
                                                                                                                                        // main needs neither a lookup nor a null check
                                                                                                                                        // because it is rootView itself. Its place between
                                                                                                                                        // llTopView and rec_layer only follows the field
                                                                                                                                        // order. Since it is never assigned to id, no
                                                                                                                                        // failure is ever reported under its name.
                                                                                                                                        RelativeLayout main = (RelativeLayout) rootView;
                                                                                                                                        id = R.id.rec_layer;
                                                                                                                                        DragDropSwipeRecyclerView recLayer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (recLayer != null) {
                                                                                                                                            id = R.id.rel_progress;
                                                                                                                                            RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (relProgress != null) {
                                                                                                                                                id = R.id.relativeLayout;
                                                                                                                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (relativeLayout != null) {
                                                                                                                                                    id = R.id.ringBG;
                                                                                                                                                    CircleImageView ringBG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ringBG != null) {
                                                                                                                                                        id = R.id.stickerView;
                                                                                                                                                        StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (stickerView != null) {
                                                                                                                                                            id = R.id.tvAddSticker;
                                                                                                                                                            AppCompatTextView tvAddSticker = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvAddSticker != null) {
                                                                                                                                                                id = R.id.tvCancelSticker;
                                                                                                                                                                AppCompatTextView tvCancelSticker = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvCancelSticker != null) {
                                                                                                                                                                    id = R.id.tvSaveSticker;
                                                                                                                                                                    AppCompatTextView tvSaveSticker = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvSaveSticker != null) {
                                                                                                                                                                        // This is the last check; getting past it means
                                                                                                                                                                        // every lookup above returned a view.
                                                                                                                                                                        id = R.id.zoomLayout;
                                                                                                                                                                        ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (zoomLayout != null) {
                                                                                                                                                                            // rootView is cast again here and is also passed as
                                                                                                                                                                            // main, so the private rootView and the public main
                                                                                                                                                                            // field refer to one RelativeLayout.
                                                                                                                                                                            return new ActivityCanvasBinding((RelativeLayout) rootView, btnAddLayerBinding,
                                                                                                                                                                                    btnCloseSheet, btnColorPicker, frameLayout, ivAdd, ivAddText, ivBack,
                                                                                                                                                                                    ivBackgroundImage, ivBrush, ivCanvasBackground, ivColorPicker,
                                                                                                                                                                                    ivEraser, ivImagePicker, ivLayers, ivNormalScreen,
                                                                                                                                                                                    ivPastCreatedDrawing, ivRedo, ivRest, ivSave, ivScale,
                                                                                                                                                                                    ivSelectedBrushImage, ivShape, ivShare, ivUndo, ivWidth,
                                                                                                                                                                                    ivfullScreen, layerSheet, llBottom, llBottomView,
                                                                                                                                                                                    llSaveSticker, llTop, llTopView, main, recLayer,
                                                                                                                                                                                    relProgress, relativeLayout, ringBG, stickerView,
                                                                                                                                                                                    tvAddSticker, tvCancelSticker, tvSaveSticker, zoomLayout);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because a full pass returns earlier.
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message shows an entry such as ivUndo of type id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and of both inflate overloads never
        // get a partly filled binding. Only the first missing id in lookup order is reported, even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent and no attaching, so LayoutInflater gives the layout root no parent-derived
     * layout params. The caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the RelativeLayout given to the constructor, the same object as main. The return
     * type is narrower than the View that ViewBinding declares, so callers get RelativeLayout
     * methods without a cast.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on parent
     * when attaching.
     */
    @NonNull
    public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. A non-null
        // parent still lets it build layout params from the root's layout attributes. Attaching is
        // left to addView below so that inflate returns the layout's own root, which is what bind
        // needs, rather than parent.
        View root = inflater.inflate(R.layout.activity_canvas, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind throws, the root has already been
            // added to parent.
            parent.addView(root);
        }
        // A layout edited to drop any of the required views fails here at inflation time with the
        // NullPointerException from bind.
        return bind(root);
    }
}
