/*
 * Binds the activity_past_created_colourings layout. inflate builds the view tree and passes its
 * root to bind, which finds the four child views by id and stores them with the RelativeLayout
 * root in a binding whose fields never change. bind throws and names the first missing id rather
 * than return a partial binding.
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

public final class ActivityPastCreatedColouringsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat llNoDrawings;

  @NonNull
  public final RecyclerView rvPastDrawings;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so bind is the only caller; every argument comes from a lookup already checked for
   * null.
   */
  private ActivityPastCreatedColouringsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat llNoDrawings,
      @NonNull RecyclerView rvPastDrawings, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llNoDrawings = llNoDrawings;
    this.rvPastDrawings = rvPastDrawings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastCreatedColouringsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastCreatedColouringsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout parameters. The add happens below so the returned
    // root is the layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_past_created_colourings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastCreatedColouringsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llNoDrawings;
      LinearLayoutCompat llNoDrawings = ViewBindings.findChildViewById(rootView, id);
      if (llNoDrawings == null) {
        break missingId;
      }

      // The resource id is rv_past_drawings, not rvPastDrawings, so a search for the field name
      // will not find the id in the layout.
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityPastCreatedColouringsBinding((RelativeLayout) rootView, btnClose,
          llNoDrawings, rvPastDrawings, toolbar);
    }
    // Reached only on a break, with id holding the first missing view in the order btnClose,
    // llNoDrawings, rv_past_drawings, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
