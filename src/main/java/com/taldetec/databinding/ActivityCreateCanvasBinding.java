/*
 * Gives typed access to the views of the create-canvas layout through one object with final
 * fields. An inflate overload inflates the layout and passes its root to bind, or a caller can
 * bind an existing root directly. bind looks up twenty children by id in a fixed order. For the
 * five card sections it finds the included view first and then wraps it in its own
 * LayoutCardTitleWithSeeMoreBinding, so each card exposes its own inner views. If any lookup
 * returns null, bind throws and names the first missing id, and no instance is built.
 */
package com.taldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ActivityCreateCanvasBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView btnGetPremium;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatTextView btnMorePremium;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final AppCompatImageView imgWhatsNew;

  /**
   * A nested binding rather than a view. Its own views are reached through this object, and its
   * root is the view found under the layoutCanvasSize id.
   */
  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutCanvasSize;

  /**
   * Another binding of the same card type, built from a different included view, so each card's
   * inner views are kept apart.
   */
  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutDraftDrawing;

  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutMyDrawing;

  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutUnlockAllFunction;

  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutWhatsNew;

  /**
   * Set from the rvCanvasSize id. It is separate from the layoutCanvasSize card binding, which
   * holds the card's own inner views.
   */
  @NonNull
  public final RecyclerView rvCanvasSize;

  @NonNull
  public final RecyclerView rvPastDrawing;

  @NonNull
  public final RecyclerView rvPastDrawingDraft;

  /**
   * In this layout the toolbar is a ConstraintLayout. The cast is implied by the lookup's generic
   * return type, so a different view type under this id fails when it is assigned here.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtWhatsNewTitle;

  /**
   * Private, so instances come only from bind, after every view and nested binding has been found.
   * Arguments follow the order of the lookups in bind.
   */
  private ActivityCreateCanvasBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull AppCompatTextView btnGetPremium,
      @NonNull AppCompatImageView btnHome, @NonNull AppCompatTextView btnMorePremium,
      @NonNull TextView btnSeeMore, @NonNull AppCompatImageView imgWhatsNew,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutCanvasSize,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutDraftDrawing,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutMyDrawing,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutUnlockAllFunction,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutWhatsNew,
      @NonNull RecyclerView rvCanvasSize, @NonNull RecyclerView rvPastDrawing,
      @NonNull RecyclerView rvPastDrawingDraft, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtDesc,
      @NonNull TextView txtSize, @NonNull AppCompatTextView txtTitle,
      @NonNull TextView txtWhatsNewTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnGetPremium = btnGetPremium;
    this.btnHome = btnHome;
    this.btnMorePremium = btnMorePremium;
    this.btnSeeMore = btnSeeMore;
    this.imgWhatsNew = imgWhatsNew;
    this.layoutCanvasSize = layoutCanvasSize;
    this.layoutDraftDrawing = layoutDraftDrawing;
    this.layoutMyDrawing = layoutMyDrawing;
    this.layoutUnlockAllFunction = layoutUnlockAllFunction;
    this.layoutWhatsNew = layoutWhatsNew;
    this.rvCanvasSize = rvCanvasSize;
    this.rvPastDrawing = rvPastDrawing;
    this.rvPastDrawingDraft = rvPastDrawingDraft;
    this.toolbar = toolbar;
    this.txtAppName = txtAppName;
    this.txtDesc = txtDesc;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
    this.txtWhatsNewTitle = txtWhatsNewTitle;
  }

  /**
   * Satisfies ViewBinding and returns the root already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters. Attaching is done separately with
    // addView, so the returned binding always wraps the inflated root. If attachToParent is true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the later String named missingId are in different Java namespaces, so the same
    // name is allowed.
    missingId: {
      id = R.id.app_icon;
      // findChildViewById searches below rootView and returns null when no view has the id. Each
      // result is checked at once so that id still names the failing view when the block is left.
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      AppCompatTextView btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMorePremium;
      AppCompatTextView btnMorePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePremium == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.img_whatsNew;
      AppCompatImageView imgWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsNew == null) {
        break missingId;
      }

      id = R.id.layoutCanvasSize;
      // Looked up as a plain View because it is the root of an included layout, not a single
      // widget. It is checked for null before being wrapped.
      View layoutCanvasSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanvasSize == null) {
        break missingId;
      }
      // Binding happens straight after the null check. Anything this call throws surfaces before
      // the later ids are looked up, and the local names carry a binding_ prefix so they do not
      // clash with the raw views.
      LayoutCardTitleWithSeeMoreBinding binding_layoutCanvasSize = LayoutCardTitleWithSeeMoreBinding.bind(layoutCanvasSize);

      id = R.id.layoutDraftDrawing;
      View layoutDraftDrawing = ViewBindings.findChildViewById(rootView, id);
      if (layoutDraftDrawing == null) {
        break missingId;
      }
      LayoutCardTitleWithSeeMoreBinding binding_layoutDraftDrawing = LayoutCardTitleWithSeeMoreBinding.bind(layoutDraftDrawing);

      id = R.id.layoutMyDrawing;
      View layoutMyDrawing = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyDrawing == null) {
        break missingId;
      }
      LayoutCardTitleWithSeeMoreBinding binding_layoutMyDrawing = LayoutCardTitleWithSeeMoreBinding.bind(layoutMyDrawing);

      id = R.id.layoutUnlockAllFunction;
      View layoutUnlockAllFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlockAllFunction == null) {
        break missingId;
      }
      LayoutCardTitleWithSeeMoreBinding binding_layoutUnlockAllFunction = LayoutCardTitleWithSeeMoreBinding.bind(layoutUnlockAllFunction);

      id = R.id.layoutWhatsNew;
      View layoutWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsNew == null) {
        break missingId;
      }
      // This is the last of the five card bindings. Each card follows the same pattern of finding
      // the view, checking for null, then wrapping it.
      LayoutCardTitleWithSeeMoreBinding binding_layoutWhatsNew = LayoutCardTitleWithSeeMoreBinding.bind(layoutWhatsNew);

      id = R.id.rvCanvasSize;
      RecyclerView rvCanvasSize = ViewBindings.findChildViewById(rootView, id);
      if (rvCanvasSize == null) {
        break missingId;
      }

      id = R.id.rvPastDrawing;
      RecyclerView rvPastDrawing = ViewBindings.findChildViewById(rootView, id);
      if (rvPastDrawing == null) {
        break missingId;
      }

      id = R.id.rvPastDrawingDraft;
      RecyclerView rvPastDrawingDraft = ViewBindings.findChildViewById(rootView, id);
      if (rvPastDrawingDraft == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_whatsNewTitle;
      TextView txtWhatsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsNewTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCreateCanvasBinding((RelativeLayout) rootView, appIcon, btnGetPremium,
          btnHome, btnMorePremium, btnSeeMore, imgWhatsNew, binding_layoutCanvasSize,
          binding_layoutDraftDrawing, binding_layoutMyDrawing, binding_layoutUnlockAllFunction,
          binding_layoutWhatsNew, rvCanvasSize, rvPastDrawing, rvPastDrawingDraft, toolbar,
          txtAppName, txtDesc, txtSize, txtTitle, txtWhatsNewTitle);
    }
    // getResourceName gives a name of the form package:type/entry. For example, if
    // layoutCanvasSize is found but layoutDraftDrawing is not, the message ends in
    // id/layoutDraftDrawing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
