/*
 * Binds a signature dialog with a LinearLayout root to three views: add and clear text buttons and
 * a DoodleDeskDrawerView found under the signature_pad id. bind, the only creator, looks up the
 * three ids in order. It constructs the binding once all three are found and otherwise throws
 * naming the first missing one.
 */
package com.taldetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.taldetec.cutom_view.DoodleDeskDrawerView;

public final class DialogSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddSignature;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final DoodleDeskDrawerView signaturePad;

  private DialogSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddSignature, @NonNull AppCompatTextView btnClear,
      @NonNull DoodleDeskDrawerView signaturePad) {
    this.rootView = rootView;
    this.btnAddSignature = btnAddSignature;
    this.btnClear = btnClear;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks btnAddSignature, then btnClear, then signature_pad; the first null stops binding, so if
   * btnClear is missing, signature_pad is never searched.
   */
  @NonNull
  public static DialogSignatureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break leads to the throw below, so the return runs only with all three views in hand.
    missingId: {
      id = R.id.btnAddSignature;
      AppCompatTextView btnAddSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSignature == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // The assignment casts the generic result to DoodleDeskDrawerView, so a view of another type
      // under this id throws ClassCastException.
      DoodleDeskDrawerView signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      return new DialogSignatureBinding((LinearLayout) rootView, btnAddSignature, btnClear,
          signaturePad);
    }
    // Names the id that broke the block so the failure shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
