/*
 * Inflates the activity_create_canvas layout and keeps final references to its RelativeLayout root
 * and twenty named descendants. Five of those descendants are containers that are wrapped in their
 * own LayoutCardTitleWithSeeMoreBinding, so the views inside them are reached through nested
 * bindings. Both inflate overloads end in bind, which searches for each required id in a fixed
 * order. It builds the instance only when every id is found, and otherwise throws naming the first
 * one absent.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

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
   * Returned by getRoot and also exposed as main. bind casts the root to RelativeLayout, so the
   * layout's top element must be one.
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

  /**
   * btnSeeMore, txtSize and txtWhatsNewTitle are plain TextView while the other text fields are
   * AppCompatTextView. The declared type is what the cast in bind checks against the inflated
   * view.
   */
  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final AppCompatImageView imgWhatsNew;

  /**
   * Five fields share this binding type, and each wraps a different container. Members reached
   * through layoutCanvasSize and through layoutMyDrawing therefore have the same names but belong
   * to separate views.
   */
  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutCanvasSize;

  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutDraftDrawing;

  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutMyDrawing;

  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutUnlockAllFunction;

  @NonNull
  public final LayoutCardTitleWithSeeMoreBinding layoutWhatsNew;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvCanvasSize;

  @NonNull
  public final RecyclerView rvPastDrawing;

  @NonNull
  public final RecyclerView rvPastDrawingDraft;

  /**
   * The id toolbar is bound as a ConstraintLayout here. activity_create_kdcanvas binds the same id
   * name as a RelativeLayout, and each type is checked only against its own layout.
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
   * The constructor is private, so instances exist only through bind, after all twenty lookups and
   * five nested binds have succeeded.
   */
  private ActivityCreateCanvasBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull AppCompatTextView btnGetPremium,
      @NonNull AppCompatImageView btnHome, @NonNull AppCompatTextView btnMorePremium,
      @NonNull TextView btnSeeMore, @NonNull AppCompatImageView imgWhatsNew,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutCanvasSize,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutDraftDrawing,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutMyDrawing,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutUnlockAllFunction,
      @NonNull LayoutCardTitleWithSeeMoreBinding layoutWhatsNew, @NonNull RelativeLayout main,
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
    this.main = main;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns this layout's root rather than the parent,
    // which is the view bind needs. The parent still supplies LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.activity_create_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCanvasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Ids in snake case, such as app_icon and btn_home, are looked up by that id and stored
      // under camel-case fields. The lookup order decides which id is reported when several are
      // absent.
      id = R.id.app_icon;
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
      // Each included container is first found as a plain View and null-checked like any other
      // view. Only after that is it handed to LayoutCardTitleWithSeeMoreBinding.bind. No try
      // surrounds that call, so anything it throws leaves this method directly instead of reaching
      // the missing-view message.
      View layoutCanvasSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanvasSize == null) {
        break missingId;
      }
      // Only the nested binding is passed on; the container View itself is not stored by this
      // class. The binding_ prefix keeps this local apart from the View local of the same name.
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
      LayoutCardTitleWithSeeMoreBinding binding_layoutWhatsNew = LayoutCardTitleWithSeeMoreBinding.bind(layoutWhatsNew);

      // The root is bound without lookup or null check. It is the same object later passed as
      // rootView.
      RelativeLayout main = (RelativeLayout) rootView;

      // The lookups resume after the root assignment, in order, so an absent rvCanvasSize is
      // reported before an absent toolbar or text view.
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

      // The arguments must match the constructor's parameter order. Five bindings, three
      // RecyclerViews and several text views share types, so a swap still compiles but binds the
      // wrong view.
      return new ActivityCreateCanvasBinding((RelativeLayout) rootView, appIcon, btnGetPremium,
          btnHome, btnMorePremium, btnSeeMore, imgWhatsNew, binding_layoutCanvasSize,
          binding_layoutDraftDrawing, binding_layoutMyDrawing, binding_layoutUnlockAllFunction,
          binding_layoutWhatsNew, main, rvCanvasSize, rvPastDrawing, rvPastDrawingDraft, toolbar,
          txtAppName, txtDesc, txtSize, txtTitle, txtWhatsNewTitle);
    }
    // Turns the failing id into its resource name, in the form package:id/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
