/*
 * Binds a layout that holds one RecyclerView, rv_music, under a LinearLayout root. bind finds the
 * list or throws a NullPointerException that names rv_music.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMusic;

  private DialogMusicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMusic) {
    this.rootView = rootView;
    this.rvMusic = rvMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    int id = R.id.rv_music;
    RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
    // The field is named rvMusic, but the message uses the resource entry name rv_music.
    if (rvMusic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
    // some other view type.
    return new DialogMusicBinding((LinearLayout) rootView, rvMusic);
  }
}
