/*
 * Holds a MaterialCardView root and its three children: an AppCompatImageView and two framework
 * TextViews. bind finds ivModule, then moduleDesc, then moduleTitle by id. It either returns the
 * holder or throws, naming the first child that is absent. There is no inflate method here, so the
 * caller supplies a root it has already inflated.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemModuleAboutUsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivModule;

  /**
   * Typed as TextView rather than AppCompatTextView, so the layout may use either class for this
   * id, since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView moduleDesc;

  @NonNull
  public final TextView moduleTitle;

  private ItemModuleAboutUsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivModule, @NonNull TextView moduleDesc,
      @NonNull TextView moduleTitle) {
    this.rootView = rootView;
    this.ivModule = ivModule;
    this.moduleDesc = moduleDesc;
    this.moduleTitle = moduleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleAboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Order only affects the message: if both text views are missing, moduleDesc is reported
    // because it is checked before moduleTitle.
    missingId: {
      id = R.id.ivModule;
      AppCompatImageView ivModule = ViewBindings.findChildViewById(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      id = R.id.moduleDesc;
      TextView moduleDesc = ViewBindings.findChildViewById(rootView, id);
      if (moduleDesc == null) {
        break missingId;
      }

      id = R.id.moduleTitle;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a MaterialCardView; any other type throws
      // ClassCastException after the lookups succeed.
      return new ItemModuleAboutUsBinding((MaterialCardView) rootView, ivModule, moduleDesc,
          moduleTitle);
    }
    // getResourceName also throws Resources.NotFoundException if the id cannot be resolved, which
    // would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
