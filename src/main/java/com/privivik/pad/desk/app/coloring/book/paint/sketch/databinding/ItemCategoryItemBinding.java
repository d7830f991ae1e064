/*
 * Wraps a category item card: a CardView root with a new-badge container, the item image, a pro
 * icon, a Lottie animation view and a progress bar. Only bind is offered, so the caller inflates
 * the layout and passes its root. bind finds the five children in a fixed order. It either returns
 * a binding with every field set or throws naming the first child it could not find.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat btnNew;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatImageView ivPro;

  /**
   * A LottieAnimationView from the Lottie library, found under R.id.lottieView.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progress;

  private ItemCategoryItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat btnNew, @NonNull AppCompatImageView imgView,
      @NonNull AppCompatImageView ivPro, @NonNull LottieAnimationView lottieView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.imgView = imgView;
    this.ivPro = ivPro;
    this.lottieView = lottieView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The order is btn_new, imgView, iv_pro, lottieView, progress. id is reassigned before each
    // search, so when the block is left it names the first absent child and no later lookup has
    // run.
    missingId: {
      id = R.id.btn_new;
      LinearLayoutCompat btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // imgView and ivPro share the AppCompatImageView type but come from different ids, so
      // swapping the ids would bind each field to the other image.
      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException at this cast.
      return new ItemCategoryItemBinding((CardView) rootView, btnNew, imgView, ivPro, lottieView,
          progress);
    }
    // With lottieView missing, id is R.id.lottieView and the message ends in id/lottieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
