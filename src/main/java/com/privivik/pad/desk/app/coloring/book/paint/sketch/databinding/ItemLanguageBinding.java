/*
 * Wraps a language list item whose root is itself an AppCompatCheckedTextView. bind exposes that
 * single view both as the root and as txtLang. inflate builds it from R.layout.item_language and
 * passes its root to bind.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * Refers to the same object as rootView; getRoot and txtLang return one view.
   */
  @NonNull
  public final AppCompatCheckedTextView txtLang;

  private ItemLanguageBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView txtLang) {
    this.rootView = rootView;
    this.txtLang = txtLang;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root of another type throws ClassCastException
    // here before the binding is built.
    AppCompatCheckedTextView txtLang = (AppCompatCheckedTextView) rootView;

    return new ItemLanguageBinding((AppCompatCheckedTextView) rootView, txtLang);
  }
}
