/*
 * Gives typed access to a topic item: a MaterialCardView root holding an image, a progress bar and
 * a text view. inflate builds R.layout.item_layout_topics and hands the new root to bind. bind
 * finds each child by id and either returns a holder or throws, naming the first id it could not
 * find. Callers then reach the children through the public final fields and the root through
 * getRoot.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutTopicsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvTopic;

  private ItemLayoutTopicsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTopic, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.progress = progress;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams, but attachToRoot
    // is false so the returned view is the item and not the parent; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.item_layout_topics, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTopicsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break skips the return and falls to the error path, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.ivTopic;
      AppCompatImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ItemLayoutTopicsBinding((MaterialCardView) rootView, ivTopic, progress, tvTopic);
    }
    // getResourceName renders the id as package:type/entry for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
