/*
 * Binds an export dialog layout under a RelativeLayout root: two text views used as buttons, an
 * edit field for the PDF name, and a title. bind looks up the four ids in order and stops at the
 * first one that is missing, reporting it by resource name in a NullPointerException. Two of the
 * ids are underscored, btn_not_now and txt_title, while their fields are camel case. Errors for
 * those two therefore show the underscored names.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogExportPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnExportAsPDF;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final AppCompatEditText etPdfName;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogExportPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnExportAsPDF, @NonNull AppCompatTextView btnNotNow,
      @NonNull AppCompatEditText etPdfName, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnExportAsPDF = btnExportAsPDF;
    this.btnNotNow = btnNotNow;
    this.etPdfName = etPdfName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks is btnExportAsPDF, btn_not_now, etPdfName, txt_title. id always holds
    // the one just tried, so a break reports the earliest missing view in that order.
    missingId: {
      id = R.id.btnExportAsPDF;
      AppCompatTextView btnExportAsPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnExportAsPDF == null) {
        break missingId;
      }

      // The lookup uses R.id.btn_not_now for the field btnNotNow, so a failure here names
      // btn_not_now.
      id = R.id.btn_not_now;
      AppCompatTextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.etPdfName;
      AppCompatEditText etPdfName = ViewBindings.findChildViewById(rootView, id);
      if (etPdfName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the other dialogs, this root is cast to RelativeLayout, which matches the return
      // type of getRoot.
      return new DialogExportPdfBinding((RelativeLayout) rootView, btnExportAsPDF, btnNotNow,
          etPdfName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
