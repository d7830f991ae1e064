/*
 * Binds the views of the activity_past_created_colourings layout: four child views found by id,
 * plus the root. inflate forwards the inflated root to bind, which checks the four ids in order
 * and throws with the resource name of the first one missing. Otherwise it returns a binding with
 * fixed fields.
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

public final class ActivityPastCreatedColouringsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat llNoDrawings;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvPastDrawings;

  /**
   * Declared RelativeLayout here, while the activity_mdhome binding uses a ConstraintLayout for
   * its toolbar id, so the type depends on the layout.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityPastCreatedColouringsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat llNoDrawings,
      @NonNull RelativeLayout main, @NonNull RecyclerView rvPastDrawings,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llNoDrawings = llNoDrawings;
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
  public static ActivityPastCreatedColouringsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastCreatedColouringsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root for bind. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_past_created_colourings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastCreatedColouringsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and success returns from inside it, so the lines
    // after the block run only for a missing view.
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

      // The root is cast rather than looked up, and it fills both main and rootView.
      RelativeLayout main = (RelativeLayout) rootView;

      // The id is rv_past_drawings; the field name is its camel-cased form.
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

      return new ActivityPastCreatedColouringsBinding((RelativeLayout) rootView, btnClose,
          llNoDrawings, main, rvPastDrawings, toolbar);
    }
    // id still holds the value whose lookup failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
