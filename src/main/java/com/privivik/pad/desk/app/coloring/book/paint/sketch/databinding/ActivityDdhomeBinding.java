/*
 * Inflates activity_ddhome and keeps final references to its RelativeLayout root and eight
 * descendants. Among those descendants are a Lottie animation view, a floating action button, a
 * RecyclerView and a ConstraintLayout. Both inflate overloads create the tree and pass its root to
 * bind. bind searches for each required id in a fixed order, and it builds the instance only if
 * all eight are found; otherwise it throws naming the first absent id.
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

public final class ActivityDdhomeBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one. getRoot and
   * main return this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * The view at this id must be a LottieAnimationView or a subclass. Anything else fails the cast
   * in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView arrowAnim;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final FloatingActionButton btnNewDoodle;

  @NonNull
  public final LinearLayoutCompat llNoDrawings;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvPastDrawings;

  /**
   * As in activity_create_canvas, toolbar is a ConstraintLayout here. activity_create_kdcanvas
   * uses the same id name for a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  /**
   * The constructor is private, so the only way to get an instance is bind, after every lookup has
   * succeeded.
   */
  private ActivityDdhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull LottieAnimationView arrowAnim,
      @NonNull AppCompatImageView btnHome, @NonNull FloatingActionButton btnNewDoodle,
      @NonNull LinearLayoutCompat llNoDrawings, @NonNull RelativeLayout main,
      @NonNull RecyclerView rvPastDrawings, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtAppName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.arrowAnim = arrowAnim;
    this.btnHome = btnHome;
    this.btnNewDoodle = btnNewDoodle;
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
  public static ActivityDdhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns the layout root rather than the parent. The
    // root is added manually only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ddhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdhomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The order here decides reporting: if both app_icon and arrow_anim are absent, only
      // app_icon appears in the message.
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

      id = R.id.btnNewDoodle;
      FloatingActionButton btnNewDoodle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDoodle == null) {
        break missingId;
      }

      id = R.id.llNoDrawings;
      LinearLayoutCompat llNoDrawings = ViewBindings.findChildViewById(rootView, id);
      if (llNoDrawings == null) {
        break missingId;
      }

      // The root itself is not searched for; findChildViewById looks only below it, so the cast
      // root is used directly.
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

      // This line is reached only after all eight lookups found a view. Arguments must follow the
      // constructor's parameter order.
      return new ActivityDdhomeBinding((RelativeLayout) rootView, appIcon, arrowAnim, btnHome,
          btnNewDoodle, llNoDrawings, main, rvPastDrawings, toolbar, txtAppName);
    }
    // Converts the failing id to its resource name, in the form package:id/entry, so the
    // NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
