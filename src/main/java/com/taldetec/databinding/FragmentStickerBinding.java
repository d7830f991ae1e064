/*
 * Binds a layout with a FrameLayout root holding one RecyclerView, rvSticker. bind looks up that
 * id and throws a NullPointerException naming it if absent. inflate creates the view from
 * fragment_sticker, adds it to the parent only when asked, and then calls bind.
 */
package com.taldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSticker;

  private FragmentStickerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only one id is checked, so a missing rvSticker is the only way into the throw; a wrong root
   * type fails instead at the FrameLayout cast.
   */
  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rvSticker;
      // The assignment casts the generic result, so a view under rvSticker that is not a
      // RecyclerView throws ClassCastException.
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      return new FragmentStickerBinding((FrameLayout) rootView, rvSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attachment is left to the check below.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
