/*
 * Binds the views of a dialog layout with a ConstraintLayout root to typed fields. bind looks up
 * eleven child ids in a fixed order and builds the object through the private constructor only
 * when every one is found. Callers then get the root from getRoot and each child from a final
 * public field, with no further lookups. If an id is missing, the search stops and throws with
 * that id's resource name, so no partly filled binding is ever created.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNewFeatureMandalaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBlue;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatImageView introImg;

  @NonNull
  public final AppCompatImageView ivMuteUnmute;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final MaterialTextView tvEarlyAccess;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDescPoints;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * A media3 PlayerView; nothing in this class attaches a player to it or releases one.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Only bind calls this, and only with views it has already checked for null, so every field
   * holds a view once construction ends.
   */
  private DialogNewFeatureMandalaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBlue, @NonNull AppCompatTextView btnNotNow,
      @NonNull TextView dialogTitle, @NonNull AppCompatImageView introImg,
      @NonNull AppCompatImageView ivMuteUnmute, @NonNull LinearLayoutCompat llDesc,
      @NonNull MaterialTextView tvEarlyAccess, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtDescPoints, @NonNull AppCompatTextView txtTitle,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnNotNow = btnNotNow;
    this.dialogTitle = dialogTitle;
    this.introImg = introImg;
    this.ivMuteUnmute = ivMuteUnmute;
    this.llDesc = llDesc;
    this.tvEarlyAccess = tvEarlyAccess;
    this.txtDesc = txtDesc;
    this.txtDescPoints = txtDescPoints;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received and cast once.
    return rootView;
  }

  @NonNull
  public static DialogNewFeatureMandalaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past this labeled block to the shared error path below, so the
    // success path always ends in the return and can never fall through to the throw.
    missingId: {
      id = R.id.btn_blue;
      AppCompatTextView btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      // The rating dialog binding uses btn_not_now, txt_desc and txt_title too, but
      // findChildViewById searches only beneath the given rootView, so the shared ids do not
      // clash.
      id = R.id.btn_not_now;
      AppCompatTextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.intro_img;
      AppCompatImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.iv_mute_unmute;
      AppCompatImageView ivMuteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteUnmute == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayoutCompat llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_early_access;
      MaterialTextView tvEarlyAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyAccess == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_desc_points;
      AppCompatTextView txtDescPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtDescPoints == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new DialogNewFeatureMandalaBinding((ConstraintLayout) rootView, btnBlue, btnNotNow,
          dialogTitle, introImg, ivMuteUnmute, llDesc, tvEarlyAccess, txtDesc, txtDescPoints,
          txtTitle, videoView);
    }
    // This line is reached only through a break, so id still holds the lookup that failed.
    // getResourceName returns it in package:type/entry form, for example ending in id/video_view
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
