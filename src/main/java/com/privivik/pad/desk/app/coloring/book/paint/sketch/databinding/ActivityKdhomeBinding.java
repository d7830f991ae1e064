/*
 * Wraps the activity_kdhome layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * finds each required child by resource ID and passes them all to the private constructor. bind
 * can also be called on a tree inflated elsewhere. An absent child stops binding with a
 * NullPointerException naming that ID, so a returned instance has every field filled.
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

public final class ActivityKdhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCreateNew;

  @NonNull
  public final LinearLayoutCompat btnCreateNewNoDrawing;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final LinearLayoutCompat ivNoDrawings;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvPastDrawings;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every looked-up view has passed a
   * null check before it gets here.
   */
  private ActivityKdhomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat btnCreateNew, @NonNull LinearLayoutCompat btnCreateNewNoDrawing,
      @NonNull AppCompatImageView btnHome, @NonNull LinearLayoutCompat ivNoDrawings,
      @NonNull RelativeLayout main, @NonNull RecyclerView rvPastDrawings,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnCreateNew = btnCreateNew;
    this.btnCreateNewNoDrawing = btnCreateNewNoDrawing;
    this.btnHome = btnHome;
    this.ivNoDrawings = ivNoDrawings;
    this.main = main;
    this.rvPastDrawings = rvPastDrawings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKdhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKdhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching. Attaching here would make inflate return the parent, so bind would get the wrong
    // view; attachment is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_kdhome, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKdhomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first view that
    // was not found. For example, if btn_create_new is found but btn_create_new_no_drawing is not,
    // the message names btn_create_new_no_drawing and the later IDs are never checked.
    missingId: {
      id = R.id.btn_create_new;
      LinearLayoutCompat btnCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.btn_create_new_no_drawing;
      LinearLayoutCompat btnCreateNewNoDrawing = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewNoDrawing == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.iv_no_drawings;
      LinearLayoutCompat ivNoDrawings = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDrawings == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root itself is taken by cast; this
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_past_drawings;
      RecyclerView rvPastDrawings = ViewBindings.findChildViewById(rootView, id);
      if (rvPastDrawings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityKdhomeBinding((RelativeLayout) rootView, btnCreateNew,
          btnCreateNewNoDrawing, btnHome, ivNoDrawings, main, rvPastDrawings, toolbar);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
