/*
 * Binds the views of the activity_photo_pad layout to typed fields, so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or calls bind directly on a root it already holds.
 * bind looks up each required child by resource id. Only when every child is found does it build
 * one binding holding the root and all children, which getRoot then returns. The first child that
 * cannot be found stops the lookup and raises a NullPointerException naming the missing id.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.tabs.TabLayout;
import com.taldetec.cutom_view.PhotoDeskDrawerView;
import com.taldetec.cutom_view.mosaic.PhotoPadMosaicView;
import com.otaliastudios.zoom.ZoomLayout;
import com.vk.module.sticker.StickerView;

/**
 * Holds a final reference to each required view of the layout. All fields are set once in the
 * private constructor, and only bind creates instances, so every field stays non-null for the life
 * of the binding.
 */
public final class ActivityPhotoPadBinding implements ViewBinding {
  /**
   * The root view the binding was built from; getRoot returns it, and the field main holds the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a LinearLayoutCompat container rather than an image view. btnBrush, btnEffect,
   * btnFrame and btnSticker share that type, while the other btn fields are AppCompatImageView.
   */
  @NonNull
  public final LinearLayoutCompat btnAddText;

  @NonNull
  public final LinearLayoutCompat btnBrush;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final LinearLayoutCompat btnEffect;

  @NonNull
  public final AppCompatImageView btnEraser;

  @NonNull
  public final AppCompatImageView btnFountain;

  @NonNull
  public final LinearLayoutCompat btnFrame;

  @NonNull
  public final AppCompatImageView btnMarker;

  @NonNull
  public final AppCompatImageView btnPen;

  @NonNull
  public final AppCompatImageView btnPencil;

  @NonNull
  public final LinearLayoutCompat btnSticker;

  @NonNull
  public final AppCompatImageView btnWaterBrush;

  @NonNull
  public final LinearLayoutCompat eraserController;

  @NonNull
  public final AppCompatImageView ivAddText;

  @NonNull
  public final AppCompatImageView ivApplyFilter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBrush;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivRedoBrush;

  @NonNull
  public final AppCompatImageView ivRedoMosaic;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSticker;

  @NonNull
  public final AppCompatImageView ivUndoBrush;

  @NonNull
  public final AppCompatImageView ivUndoMosaic;

  /**
   * A ConstraintLayout, unlike the other ll fields, which are LinearLayoutCompat except llTopView,
   * a plain LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llBottomView;

  @NonNull
  public final LinearLayoutCompat llBrush;

  @NonNull
  public final LinearLayoutCompat llEffect;

  @NonNull
  public final LinearLayoutCompat llFrames;

  @NonNull
  public final LinearLayoutCompat llSticker;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayoutCompat llWidthPreview;

  /**
   * Not looked up by id: bind casts the root itself into this field, so main and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatImageView mainFrameImageView;

  @NonNull
  public final AppCompatImageView mainImageView;

  /**
   * A custom view type. bind's lookup for R.id.mosaicView is cast to PhotoPadMosaicView at
   * assignment, so if the layout puts a view of another class under that id, bind fails with
   * ClassCastException instead of binding.
   */
  @NonNull
  public final PhotoPadMosaicView mosaicView;

  /**
   * Found by R.id.myDrawView. Like mosaicView, the view under that id must be a
   * PhotoDeskDrawerView or a subclass, or bind fails at the cast.
   */
  @NonNull
  public final PhotoDeskDrawerView myDrawView;

  /**
   * Distinct from main and the root: this RelativeLayout is a descendant found under the root by
   * R.id.relativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvFrames;

  /**
   * Declared as the platform SeekBar, while seekBarMosaicWidth is an AppCompatSeekBar.
   * AppCompatSeekBar extends SeekBar, so code that takes a SeekBar accepts either field.
   */
  @NonNull
  public final SeekBar seekBarEraser;

  @NonNull
  public final AppCompatSeekBar seekBarMosaicWidth;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TabLayout tabCategories;

  @NonNull
  public final AppCompatTextView txtAddText;

  @NonNull
  public final AppCompatTextView txtBrush;

  @NonNull
  public final AppCompatTextView txtEffect;

  @NonNull
  public final AppCompatTextView txtFrame;

  @NonNull
  public final AppCompatTextView txtSticker;

  /**
   * A ViewPager2 bound alongside tabCategories; the binding itself sets up no link between the
   * two.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView widthBrushPreview;

  @NonNull
  public final AppCompatImageView widthPreview;

  /**
   * Required like every other field: if the layout lacks R.id.zoomLayout, bind throws rather than
   * leaving this null.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null. The constructor stores each argument unchanged.
   */
  private ActivityPhotoPadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat btnAddText, @NonNull LinearLayoutCompat btnBrush,
      @NonNull AppCompatImageView btnClear, @NonNull LinearLayoutCompat btnEffect,
      @NonNull AppCompatImageView btnEraser, @NonNull AppCompatImageView btnFountain,
      @NonNull LinearLayoutCompat btnFrame, @NonNull AppCompatImageView btnMarker,
      @NonNull AppCompatImageView btnPen, @NonNull AppCompatImageView btnPencil,
      @NonNull LinearLayoutCompat btnSticker, @NonNull AppCompatImageView btnWaterBrush,
      @NonNull LinearLayoutCompat eraserController, @NonNull AppCompatImageView ivAddText,
      @NonNull AppCompatImageView ivApplyFilter, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBrush, @NonNull AppCompatImageView ivEffect,
      @NonNull AppCompatImageView ivFrame, @NonNull AppCompatImageView ivGallery,
      @NonNull AppCompatImageView ivRedoBrush, @NonNull AppCompatImageView ivRedoMosaic,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivSticker,
      @NonNull AppCompatImageView ivUndoBrush, @NonNull AppCompatImageView ivUndoMosaic,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llBottomView,
      @NonNull LinearLayoutCompat llBrush, @NonNull LinearLayoutCompat llEffect,
      @NonNull LinearLayoutCompat llFrames, @NonNull LinearLayoutCompat llSticker,
      @NonNull LinearLayout llTopView, @NonNull LinearLayoutCompat llWidthPreview,
      @NonNull RelativeLayout main, @NonNull AppCompatImageView mainFrameImageView,
      @NonNull AppCompatImageView mainImageView, @NonNull PhotoPadMosaicView mosaicView,
      @NonNull PhotoDeskDrawerView myDrawView, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFilters,
      @NonNull RecyclerView rvFrames, @NonNull SeekBar seekBarEraser,
      @NonNull AppCompatSeekBar seekBarMosaicWidth, @NonNull StickerView stickerView,
      @NonNull TabLayout tabCategories, @NonNull AppCompatTextView txtAddText,
      @NonNull AppCompatTextView txtBrush, @NonNull AppCompatTextView txtEffect,
      @NonNull AppCompatTextView txtFrame, @NonNull AppCompatTextView txtSticker,
      @NonNull ViewPager2 viewPager, @NonNull AppCompatImageView widthBrushPreview,
      @NonNull AppCompatImageView widthPreview, @NonNull ZoomLayout zoomLayout) {
    // Plain field assignments with no calls on the views, so construction changes nothing in the
    // view hierarchy.
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.btnBrush = btnBrush;
    this.btnClear = btnClear;
    this.btnEffect = btnEffect;
    this.btnEraser = btnEraser;
    this.btnFountain = btnFountain;
    this.btnFrame = btnFrame;
    this.btnMarker = btnMarker;
    this.btnPen = btnPen;
    this.btnPencil = btnPencil;
    this.btnSticker = btnSticker;
    this.btnWaterBrush = btnWaterBrush;
    this.eraserController = eraserController;
    this.ivAddText = ivAddText;
    this.ivApplyFilter = ivApplyFilter;
    this.ivBack = ivBack;
    this.ivBrush = ivBrush;
    this.ivEffect = ivEffect;
    this.ivFrame = ivFrame;
    this.ivGallery = ivGallery;
    this.ivRedoBrush = ivRedoBrush;
    this.ivRedoMosaic = ivRedoMosaic;
    this.ivShare = ivShare;
    this.ivSticker = ivSticker;
    this.ivUndoBrush = ivUndoBrush;
    this.ivUndoMosaic = ivUndoMosaic;
    this.llBottom = llBottom;
    this.llBottomView = llBottomView;
    this.llBrush = llBrush;
    this.llEffect = llEffect;
    this.llFrames = llFrames;
    this.llSticker = llSticker;
    this.llTopView = llTopView;
    this.llWidthPreview = llWidthPreview;
    this.main = main;
    this.mainFrameImageView = mainFrameImageView;
    this.mainImageView = mainImageView;
    this.mosaicView = mosaicView;
    this.myDrawView = myDrawView;
    this.relativeLayout = relativeLayout;
    this.rvColor = rvColor;
    this.rvFilters = rvFilters;
    this.rvFrames = rvFrames;
    this.seekBarEraser = seekBarEraser;
    this.seekBarMosaicWidth = seekBarMosaicWidth;
    this.stickerView = stickerView;
    this.tabCategories = tabCategories;
    this.txtAddText = txtAddText;
    this.txtBrush = txtBrush;
    this.txtEffect = txtEffect;
    this.txtFrame = txtFrame;
    this.txtSticker = txtSticker;
    this.viewPager = viewPager;
    this.widthBrushPreview = widthBrushPreview;
    this.widthPreview = widthPreview;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns the view the binding was built from, narrowed to RelativeLayout from the View type
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout is created detached; the caller must add getRoot() to a
   * window or container itself.
   */
  @NonNull
  public static ActivityPhotoPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityPhotoPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. When
    // parent is non-null, the inflater still uses it to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_photo_pad, parent, false);
    // Attaching here, not inside the inflater call, keeps root pointing at the layout's own root,
    // which bind needs for its lookups and casts.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the inflated view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Expects the layout's root RelativeLayout. findChildViewById returns null for a root that is
   * not a ViewGroup, so such a root fails at the first lookup with btnAddText reported missing. A
   * ViewGroup of another type whose children up to ll_width_preview are all present throws
   * ClassCastException at the cast into main.
   */
  @NonNull
  public static ActivityPhotoPadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks straight to the code after the block. Because id
    // was assigned just before that lookup, it still names the missing view there. The return
    // inside the block is reached only when every lookup succeeds.
    missingId: {
      // Example: if btnAddText and btnBrush exist but btnClear does not, id ends as R.id.btnClear
      // and the exception names that id. When several views are missing, only the first in this
      // order is reported.
      id = R.id.btnAddText;
      // findChildViewById searches the root's children and their descendants, never rootView
      // itself. Its generic result is cast to the declared type at this assignment, so a view of
      // the wrong class under this id raises ClassCastException rather than a missing-id error.
      LinearLayoutCompat btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnBrush;
      LinearLayoutCompat btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnEffect;
      LinearLayoutCompat btnEffect = ViewBindings.findChildViewById(rootView, id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      AppCompatImageView btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnFountain;
      AppCompatImageView btnFountain = ViewBindings.findChildViewById(rootView, id);
      if (btnFountain == null) {
        break missingId;
      }

      id = R.id.btnFrame;
      LinearLayoutCompat btnFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnFrame == null) {
        break missingId;
      }

      id = R.id.btnMarker;
      AppCompatImageView btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.btnPen;
      AppCompatImageView btnPen = ViewBindings.findChildViewById(rootView, id);
      if (btnPen == null) {
        break missingId;
      }

      id = R.id.btnPencil;
      AppCompatImageView btnPencil = ViewBindings.findChildViewById(rootView, id);
      if (btnPencil == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      LinearLayoutCompat btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btnWaterBrush;
      AppCompatImageView btnWaterBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterBrush == null) {
        break missingId;
      }

      id = R.id.eraserController;
      LinearLayoutCompat eraserController = ViewBindings.findChildViewById(rootView, id);
      if (eraserController == null) {
        break missingId;
      }

      id = R.id.ivAddText;
      AppCompatImageView ivAddText = ViewBindings.findChildViewById(rootView, id);
      if (ivAddText == null) {
        break missingId;
      }

      id = R.id.ivApplyFilter;
      AppCompatImageView ivApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyFilter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBrush;
      AppCompatImageView ivBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.ivEffect;
      AppCompatImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivRedoBrush;
      AppCompatImageView ivRedoBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivRedoBrush == null) {
        break missingId;
      }

      id = R.id.ivRedoMosaic;
      AppCompatImageView ivRedoMosaic = ViewBindings.findChildViewById(rootView, id);
      if (ivRedoMosaic == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      AppCompatImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ivUndoBrush;
      AppCompatImageView ivUndoBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivUndoBrush == null) {
        break missingId;
      }

      id = R.id.ivUndoMosaic;
      AppCompatImageView ivUndoMosaic = ViewBindings.findChildViewById(rootView, id);
      if (ivUndoMosaic == null) {
        break missingId;
      }

      // The id here is ll_bottom, not llBottom. The snake_case ids ll_bottom, ll_brush, ll_effect,
      // ll_frames, ll_sticker, ll_width_preview and tab_categories map to camelCase fields, so
      // searching the layout for the field name will not find them.
      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayoutCompat llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_brush;
      LinearLayoutCompat llBrush = ViewBindings.findChildViewById(rootView, id);
      if (llBrush == null) {
        break missingId;
      }

      id = R.id.ll_effect;
      LinearLayoutCompat llEffect = ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.ll_frames;
      LinearLayoutCompat llFrames = ViewBindings.findChildViewById(rootView, id);
      if (llFrames == null) {
        break missingId;
      }

      id = R.id.ll_sticker;
      LinearLayoutCompat llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_width_preview;
      LinearLayoutCompat llWidthPreview = ViewBindings.findChildViewById(rootView, id);
      if (llWidthPreview == null) {
        break missingId;
      }

      // No lookup and no null check: the main view is the root itself, cast directly. This cast
      // enforces that rootView is a RelativeLayout, throwing ClassCastException otherwise.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainFrameImageView;
      AppCompatImageView mainFrameImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameImageView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.mosaicView;
      PhotoPadMosaicView mosaicView = ViewBindings.findChildViewById(rootView, id);
      if (mosaicView == null) {
        break missingId;
      }

      id = R.id.myDrawView;
      PhotoDeskDrawerView myDrawView = ViewBindings.findChildViewById(rootView, id);
      if (myDrawView == null) {
        break missingId;
      }

      // Looked up like any child, so this resolves to a nested RelativeLayout. It cannot resolve
      // to the root, because the search skips rootView.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rvFrames;
      RecyclerView rvFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvFrames == null) {
        break missingId;
      }

      id = R.id.seekBarEraser;
      SeekBar seekBarEraser = ViewBindings.findChildViewById(rootView, id);
      if (seekBarEraser == null) {
        break missingId;
      }

      id = R.id.seekBarMosaicWidth;
      AppCompatSeekBar seekBarMosaicWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMosaicWidth == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tab_categories;
      TabLayout tabCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabCategories == null) {
        break missingId;
      }

      id = R.id.txtAddText;
      AppCompatTextView txtAddText = ViewBindings.findChildViewById(rootView, id);
      if (txtAddText == null) {
        break missingId;
      }

      id = R.id.txtBrush;
      AppCompatTextView txtBrush = ViewBindings.findChildViewById(rootView, id);
      if (txtBrush == null) {
        break missingId;
      }

      id = R.id.txtEffect;
      AppCompatTextView txtEffect = ViewBindings.findChildViewById(rootView, id);
      if (txtEffect == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      AppCompatTextView txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.txtSticker;
      AppCompatTextView txtSticker = ViewBindings.findChildViewById(rootView, id);
      if (txtSticker == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.widthBrushPreview;
      AppCompatImageView widthBrushPreview = ViewBindings.findChildViewById(rootView, id);
      if (widthBrushPreview == null) {
        break missingId;
      }

      id = R.id.widthPreview;
      AppCompatImageView widthPreview = ViewBindings.findChildViewById(rootView, id);
      if (widthPreview == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the rootView
      // field, and main receives the same object from the earlier cast.
      return new ActivityPhotoPadBinding((RelativeLayout) rootView, btnAddText, btnBrush, btnClear,
          btnEffect, btnEraser, btnFountain, btnFrame, btnMarker, btnPen, btnPencil, btnSticker,
          btnWaterBrush, eraserController, ivAddText, ivApplyFilter, ivBack, ivBrush, ivEffect,
          ivFrame, ivGallery, ivRedoBrush, ivRedoMosaic, ivShare, ivSticker, ivUndoBrush,
          ivUndoMosaic, llBottom, llBottomView, llBrush, llEffect, llFrames, llSticker, llTopView,
          llWidthPreview, main, mainFrameImageView, mainImageView, mosaicView, myDrawView,
          relativeLayout, rvColor, rvFilters, rvFrames, seekBarEraser, seekBarMosaicWidth,
          stickerView, tabCategories, txtAddText, txtBrush, txtEffect, txtFrame, txtSticker,
          viewPager, widthBrushPreview, widthPreview, zoomLayout);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a package:type/entry
    // string, so in the btnClear example the message names that view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view surfaces at bind time instead of as a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
