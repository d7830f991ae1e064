/*
 * Gives typed access to the views of the colouring-desk layout through one object with final
 * fields. Callers either call an inflate overload, which inflates the layout and passes the new
 * root to bind, or call bind directly on a root view they already have. bind looks up thirteen
 * child views by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws and names the first id that was not found. The fields are assigned once in
 * the private constructor and never change afterwards.
 */
package com.taldetec.databinding;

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
   * Kept private and returned by getRoot. It is the same view that was handed to bind, cast to
   * RelativeLayout.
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
   * Holds the custom drawing view found under the myDrawView id. It is non-null because bind
   * refuses to build the object when this lookup fails.
   */
  @NonNull
  public final ColorDeskDrawerView myDrawView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private ActivityColouringDeskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FloatingActionButton btnColorPalletPicker,
      @NonNull AppCompatImageView btnMusic, @NonNull AppCompatImageView btnRedo,
      @NonNull AppCompatImageView btnReset, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnUndo, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llTopView, @NonNull ColorDeskDrawerView myDrawView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvColors,
      @NonNull ZoomLayout zoomLayout) {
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
    this.myDrawView = myDrawView;
    this.relativeLayout = relativeLayout;
    this.rvColors = rvColors;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Fulfils the ViewBinding contract and narrows the return type, so callers get a RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColouringDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColouringDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root can receive layout parameters that suit
    // it. Passing false and attaching later with addView means the view returned and bound is
    // always the inflated root, never the parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_colouring_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColouringDeskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String named missingId below live in separate Java namespaces, so the
    // shared name causes no clash.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when no view has the id. Checking each result straight away stops the search at the first
      // failure, and id still holds that view's value.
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

      // Reached only after all thirteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityColouringDeskBinding((RelativeLayout) rootView, btnBack,
          btnColorPalletPicker, btnMusic, btnRedo, btnReset, btnShare, btnUndo, llBottom, llTopView,
          myDrawView, relativeLayout, rvColors, zoomLayout);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry. For example, if
    // btnBack is found but btnColorPalletPicker is not, id still holds R.id.btnColorPalletPicker,
    // so the message ends in id/btnColorPalletPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
