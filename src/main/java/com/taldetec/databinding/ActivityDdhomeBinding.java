/*
 * Gives typed access to the views of the ddhome layout, including a Lottie animation view, a
 * floating action button and a list of past drawings. An inflate overload creates the layout and
 * hands its root to bind, or a caller binds an existing root directly. bind looks up eight
 * children by id in a fixed order and creates the object only when every one is found. Otherwise
 * it throws a NullPointerException that names the first missing id, so a failed bind yields no
 * partly filled object.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDdhomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  /**
   * Holds the view found under the arrow_anim id, typed as a LottieAnimationView. A view of
   * another type under that id fails when it is assigned during bind.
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
  public final RecyclerView rvPastDrawings;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  /**
   * Private, so instances come only from bind, and every argument has already been checked for
   * null.
   */
  private ActivityDdhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull LottieAnimationView arrowAnim,
      @NonNull AppCompatImageView btnHome, @NonNull FloatingActionButton btnNewDoodle,
      @NonNull LinearLayoutCompat llNoDrawings, @NonNull RecyclerView rvPastDrawings,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView txtAppName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.arrowAnim = arrowAnim;
    this.btnHome = btnHome;
    this.btnNewDoodle = btnNewDoodle;
    this.llNoDrawings = llNoDrawings;
    this.rvPastDrawings = rvPastDrawings;
    this.toolbar = toolbar;
    this.txtAppName = txtAppName;
  }

  /**
   * Implements ViewBinding and returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens later through addView, so
    // bind always receives the inflated root. If attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ddhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the later String named missingId are in separate Java namespaces, so they do
    // not clash.
    missingId: {
      id = R.id.app_icon;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when no view has the id. The check right after each lookup leaves id set to the view that
      // failed.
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

      // Reached only after all eight lookups have succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityDdhomeBinding((RelativeLayout) rootView, appIcon, arrowAnim, btnHome,
          btnNewDoodle, llNoDrawings, rvPastDrawings, toolbar, txtAppName);
    }
    // getResourceName turns the id into package:type/entry. For example, if app_icon, arrow_anim
    // and btn_home are found but btnNewDoodle is not, the message ends in id/btnNewDoodle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
