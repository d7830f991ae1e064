/*
 * Gives typed access to the views of the activity_pdhome layout so callers can use each child
 * without looking it up again. Callers either inflate the layout through one of the inflate
 * methods, which always end in bind, or pass an already inflated root straight to bind. bind looks
 * up every required child by resource ID in a fixed order and builds the holder only if each
 * lookup succeeds; otherwise it throws an exception naming the first ID not found. The root must
 * be a RelativeLayout, and it is reachable both through getRoot and through the main field.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Overlay;

public final class ActivityPdhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final LottieAnimationView arrowAnim;

  @NonNull
  public final FabOption btnCamera;

  @NonNull
  public final FabOption btnGallery;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final ExpandableFab btnNewPhoto;

  @NonNull
  public final FabOption btnStock;

  @NonNull
  public final ExpandableFabLayout expandableLayout;

  @NonNull
  public final LinearLayoutCompat llNoDrawings;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this ID.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Overlay overlayLayout;

  @NonNull
  public final RecyclerView rvPastDrawings;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so each field keeps
   * its NonNull contract for the life of the binding.
   */
  private ActivityPdhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull LottieAnimationView arrowAnim,
      @NonNull FabOption btnCamera, @NonNull FabOption btnGallery,
      @NonNull AppCompatImageView btnHome, @NonNull ExpandableFab btnNewPhoto,
      @NonNull FabOption btnStock, @NonNull ExpandableFabLayout expandableLayout,
      @NonNull LinearLayoutCompat llNoDrawings, @NonNull RelativeLayout main,
      @NonNull Overlay overlayLayout, @NonNull RecyclerView rvPastDrawings,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView txtAppName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.arrowAnim = arrowAnim;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnHome = btnHome;
    this.btnNewPhoto = btnNewPhoto;
    this.btnStock = btnStock;
    this.expandableLayout = expandableLayout;
    this.llNoDrawings = llNoDrawings;
    this.main = main;
    this.overlayLayout = overlayLayout;
    this.rvPastDrawings = rvPastDrawings;
    this.toolbar = toolbar;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container or set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so the
    // view handed to bind is the layout's own root, never the parent. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pdhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdhomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup that returns null leaves the block early, which skips the return and reaches the
    // throw below. No partly filled binding is ever built.
    missingId: {
      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.arrow_anim;
      LottieAnimationView arrowAnim = ViewBindings.findChildViewById(rootView, id);
      if (arrowAnim == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      FabOption btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      FabOption btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNewPhoto;
      ExpandableFab btnNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPhoto == null) {
        break missingId;
      }

      id = R.id.btnStock;
      FabOption btnStock = ViewBindings.findChildViewById(rootView, id);
      if (btnStock == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableFabLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.llNoDrawings;
      LinearLayoutCompat llNoDrawings = ViewBindings.findChildViewById(rootView, id);
      if (llNoDrawings == null) {
        break missingId;
      }

      // Not looked up by ID: the root is reused directly. If the root is not a RelativeLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.overlayLayout;
      Overlay overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.rv_past_drawings;
      RecyclerView rvPastDrawings = ViewBindings.findChildViewById(rootView, id);
      if (rvPastDrawings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeed.
      return new ActivityPdhomeBinding((RelativeLayout) rootView, appIcon, arrowAnim, btnCamera,
          btnGallery, btnHome, btnNewPhoto, btnStock, expandableLayout, llNoDrawings, main,
          overlayLayout, rvPastDrawings, toolbar, txtAppName);
    }
    // Turns the failing numeric ID into its full resource name, in the form package:type/entry, so
    // the error message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
