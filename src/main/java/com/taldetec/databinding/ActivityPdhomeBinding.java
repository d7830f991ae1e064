/*
 * Binds the activity_pdhome layout, whose children include an ExpandableFab with three FabOption
 * buttons, its Overlay and layout, an animation view, a RecyclerView and an empty-state container.
 * inflate builds the tree and calls bind, which resolves all thirteen child ids in a fixed order
 * and passes them with the RelativeLayout root to the private constructor. The first id not found
 * ends the lookups and is reported in a NullPointerException; a successful binding holds only
 * final, non-null references.
 */
package com.taldetec.databinding;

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

  /**
   * Animation view; the binding holds it without starting or configuring playback.
   */
  @NonNull
  public final LottieAnimationView arrowAnim;

  /**
   * btnCamera, btnGallery and btnStock are FabOption views and btnNewPhoto is the ExpandableFab;
   * the binding only collects them, and nothing here links the options to the fab or sets click
   * handling.
   */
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

  @NonNull
  public final Overlay overlayLayout;

  @NonNull
  public final RecyclerView rvPastDrawings;

  /**
   * toolbar is a ConstraintLayout here but a RelativeLayout in the past-colourings binding. Each
   * field type follows its own layout, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  /**
   * Private and called only from bind. Arguments of the same type (four AppCompatImageView or
   * FabOption pairs) must stay in the order bind passes them, or the wrong views would be wired to
   * fields.
   */
  private ActivityPdhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull LottieAnimationView arrowAnim,
      @NonNull FabOption btnCamera, @NonNull FabOption btnGallery, @NonNull AppCompatImageView btnHome,
      @NonNull ExpandableFab btnNewPhoto, @NonNull FabOption btnStock,
      @NonNull ExpandableFabLayout expandableLayout, @NonNull LinearLayoutCompat llNoDrawings,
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
    // Inflates without a parent, leaving the caller to add the returned root to a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root rather than parent. An
    // attachToParent of true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_pdhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdhomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Ids mix snake_case (app_icon, arrow_anim, btn_home, rv_past_drawings, txt_app_name) with
      // camelCase, while every field is camelCase, so the R.id constant and the field name do not
      // always match.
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
      // The assignment casts the found view to ExpandableFab; a view with this id but another
      // class throws ClassCastException instead of being reported as missing.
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

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityPdhomeBinding((RelativeLayout) rootView, appIcon, arrowAnim, btnCamera,
          btnGallery, btnHome, btnNewPhoto, btnStock, expandableLayout, llNoDrawings,
          overlayLayout, rvPastDrawings, toolbar, txtAppName);
    }
    // Reached only through a break, so id holds the first missing view in lookup order, from
    // app_icon through txt_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
