/*
 * Binds a popup menu layout with a LinearLayout root holding two export buttons and two premium
 * icon views. bind receives an already inflated view and resolves all four children by id in a
 * fixed order. It returns a binding whose fields are all non-null, or throws naming the first
 * missing id.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class PopmenuCustomPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnExportAsPDF;

  @NonNull
  public final LinearLayoutCompat btnQuickExport;

  @NonNull
  public final AppCompatImageView ivPremiumIconPdf;

  @NonNull
  public final AppCompatImageView ivPremiumIconQuickExport;

  private PopmenuCustomPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnExportAsPDF, @NonNull LinearLayoutCompat btnQuickExport,
      @NonNull AppCompatImageView ivPremiumIconPdf,
      @NonNull AppCompatImageView ivPremiumIconQuickExport) {
    this.rootView = rootView;
    this.btnExportAsPDF = btnExportAsPDF;
    this.btnQuickExport = btnQuickExport;
    this.ivPremiumIconPdf = ivPremiumIconPdf;
    this.ivPremiumIconQuickExport = ivPremiumIconQuickExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopmenuCustomPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each lookup searches below the root, not the root itself, so none of these four ids can sit
    // on the root view.
    missingId: {
      id = R.id.btnExportAsPDF;
      LinearLayoutCompat btnExportAsPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnExportAsPDF == null) {
        break missingId;
      }

      id = R.id.btnQuickExport;
      LinearLayoutCompat btnQuickExport = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickExport == null) {
        break missingId;
      }

      id = R.id.ivPremiumIconPdf;
      AppCompatImageView ivPremiumIconPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIconPdf == null) {
        break missingId;
      }

      id = R.id.ivPremiumIconQuickExport;
      AppCompatImageView ivPremiumIconQuickExport = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIconQuickExport == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type; the four
      // children are passed in the order the constructor declares them.
      return new PopmenuCustomPdfBinding((LinearLayout) rootView, btnExportAsPDF, btnQuickExport,
          ivPremiumIconPdf, ivPremiumIconQuickExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the first three children exist but ivPremiumIconQuickExport does not, the fourth
    // assignment to id is the last one made, so the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
