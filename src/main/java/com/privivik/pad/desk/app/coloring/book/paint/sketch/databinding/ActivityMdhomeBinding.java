/*
 * Binds the views of the activity_mdhome layout to typed fields that are checked once, at bind
 * time. Either inflate overload inflates the layout and forwards the root to bind. bind looks up
 * eight child ids in order and throws on the first one missing; otherwise it builds the binding,
 * whose fields never change afterwards.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMdhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final LottieAnimationView arrowAnim;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final FloatingActionButton btnNewMandala;

  @NonNull
  public final LinearLayoutCompat llNoDrawings;

  /**
   * Same instance as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvPastDrawings;

  /**
   * A ConstraintLayout in this layout, whereas the toolbar of the past-colourings layout is a
   * RelativeLayout, so the two bindings' toolbar fields are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  private ActivityMdhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull LottieAnimationView arrowAnim,
      @NonNull AppCompatImageView btnHome, @NonNull FloatingActionButton btnNewMandala,
      @NonNull LinearLayoutCompat llNoDrawings, @NonNull RelativeLayout main,
      @NonNull RecyclerView rvPastDrawings, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtAppName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.arrowAnim = arrowAnim;
    this.btnHome = btnHome;
    this.btnNewMandala = btnNewMandala;
    this.llNoDrawings = llNoDrawings;
    this.main = main;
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
  public static ActivityMdhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // expects. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mdhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdhomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place for the
    // message after the block; the success path returns from inside the block.
    missingId: {
      // Several fields come from snake_case ids (app_icon, arrow_anim, btn_home, rv_past_drawings,
      // txt_app_name); search the layout by these ids, not by the field names.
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

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNewMandala;
      FloatingActionButton btnNewMandala = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMandala == null) {
        break missingId;
      }

      id = R.id.llNoDrawings;
      LinearLayoutCompat llNoDrawings = ViewBindings.findChildViewById(rootView, id);
      if (llNoDrawings == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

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

      // Reached only when all eight lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityMdhomeBinding((RelativeLayout) rootView, appIcon, arrowAnim, btnHome,
          btnNewMandala, llNoDrawings, main, rvPastDrawings, toolbar, txtAppName);
    }
    // The resource name of the first missing id, in the order above, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
