/*
 * Inflates the activity_colouring_desk layout and keeps final references to thirteen of its
 * descendants plus the RelativeLayout root, so callers use fields instead of searching the tree.
 * Both inflate overloads create the view tree and then hand its root to bind. bind looks up every
 * required id in a fixed order and calls the private constructor only after all of them are found.
 * The first absent id stops the search and is reported by resource name in a thrown exception, so
 * no instance ever has an unset field.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taldetec.cutom_view.ColorDeskDrawerView;
import com.otaliastudios.zoom.ZoomLayout;

public final class ActivityColouringDeskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one, or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FloatingActionButton btnColorPalletPicker;

  @NonNull
  public final AppCompatImageView btnMusic;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnReset;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llTopView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * it, because findChildViewById only searches below the root and would never match the root
   * itself.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ColorDeskDrawerView myDrawView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * The constructor is private, so every instance comes from bind and only after each argument has
   * been found.
   */
  private ActivityColouringDeskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FloatingActionButton btnColorPalletPicker,
      @NonNull AppCompatImageView btnMusic, @NonNull AppCompatImageView btnRedo,
      @NonNull AppCompatImageView btnReset, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnUndo, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llTopView, @NonNull RelativeLayout main,
      @NonNull ColorDeskDrawerView myDrawView, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvColors, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnColorPalletPicker = btnColorPalletPicker;
    this.btnMusic = btnMusic;
    this.btnRedo = btnRedo;
    this.btnReset = btnReset;
    this.btnShare = btnShare;
    this.btnUndo = btnUndo;
    this.llBottom = llBottom;
    this.llTopView = llTopView;
    this.main = main;
    this.myDrawView = myDrawView;
    this.relativeLayout = relativeLayout;
    this.rvColors = rvColors;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColouringDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityColouringDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching. This way it returns the layout's own root
    // rather than the parent, which is the view bind must receive, while a non-null parent still
    // supplies LayoutParams during inflation.
    View root = inflater.inflate(R.layout.activity_colouring_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColouringDeskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one, btnBack
      // before btnColorPalletPicker and so on, is named. Each result is cast to the local's
      // declared type on assignment, so a view of another class under a required id throws
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnColorPalletPicker;
      FloatingActionButton btnColorPalletPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPalletPicker == null) {
        break missingId;
      }

      id = R.id.btnMusic;
      AppCompatImageView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayoutCompat llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      // The root needs no lookup or null check: it is bound as main and later passed again as
      // rootView, so main and getRoot() are one object.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.myDrawView;
      ColorDeskDrawerView myDrawView = ViewBindings.findChildViewById(rootView, id);
      if (myDrawView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups returned a view. The arguments must
      // follow the constructor's parameter order; six of them are AppCompatImageView, so a swap
      // still compiles but wires the wrong button.
      return new ActivityColouringDeskBinding((RelativeLayout) rootView, btnBack,
          btnColorPalletPicker, btnMusic, btnRedo, btnReset, btnShare, btnUndo, llBottom, llTopView,
          main, myDrawView, relativeLayout, rvColors, zoomLayout);
    }
    // Turns the failing integer id into its full resource name, in the form package:id/entry, so
    // the message names the view, for example btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so code that
    // catches binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
