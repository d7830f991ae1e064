/*
 * Holds typed references to the views of the activity_main_salespage layout so callers avoid
 * repeated id lookups. Control runs from inflate, which builds the view tree from the layout
 * resource and may add it to a parent, into bind, which looks up each of the 26 child views by id
 * and hands them with the root to the private constructor. A binding exists only when every lookup
 * succeeds; otherwise bind throws and names the first id it could not find. The root and every
 * child reference are set once at construction and never reassigned.
 */
package com.taldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMainSalespageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same view
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field below is final and filled once by the constructor from a successful
   * lookup in bind, so callers can read it without null checks for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clAnnualPlan;

  @NonNull
  public final ConstraintLayout clForeverAccessPlan;

  @NonNull
  public final MaterialCardView cvAnnualPlan;

  @NonNull
  public final MaterialCardView cvForeverAccessPlan;

  /**
   * Five Guideline references (two end, one start, two top) are bound like any other child,
   * although a Guideline is an invisible helper used only to anchor constraints.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineEnd1;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineTop1;

  @NonNull
  public final ShapeableImageView ivAnnualPlanSelector;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivForeverAccessPlanSelector;

  @NonNull
  public final ShapeableImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayoutCompat llSliderView;

  @NonNull
  public final RecyclerView rvFeaturesList;

  @NonNull
  public final MaterialTextView tvAnnualPlanSaveTag;

  @NonNull
  public final MaterialTextView tvAnnualPlanSubText;

  @NonNull
  public final MaterialTextView tvAnnualPlanTitle;

  @NonNull
  public final MaterialTextView tvAutoRenewCancel;

  @NonNull
  public final MaterialTextView tvForeverAccessPlanSaveTag;

  @NonNull
  public final MaterialTextView tvForeverAccessPlanSubText;

  @NonNull
  public final MaterialTextView tvForeverAccessPlanTitle;

  @NonNull
  public final MaterialTextView tvPickSubscription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Media3 PlayerView; the binding only holds the reference and nothing here attaches a player to
   * it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so bind is the only way to build a binding. Argument order must match the single call
   * in bind, since many arguments share a type: swapping two MaterialTextView arguments would
   * still compile but wire the wrong view to a field.
   */
  private ActivityMainSalespageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clAnnualPlan,
      @NonNull ConstraintLayout clForeverAccessPlan, @NonNull MaterialCardView cvAnnualPlan,
      @NonNull MaterialCardView cvForeverAccessPlan, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineEnd1, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull Guideline guideLineTop1,
      @NonNull ShapeableImageView ivAnnualPlanSelector, @NonNull ShapeableImageView ivClose,
      @NonNull ShapeableImageView ivForeverAccessPlanSelector,
      @NonNull ShapeableImageView ivVideoThumbnail, @NonNull LinearLayoutCompat llSliderView,
      @NonNull RecyclerView rvFeaturesList, @NonNull MaterialTextView tvAnnualPlanSaveTag,
      @NonNull MaterialTextView tvAnnualPlanSubText, @NonNull MaterialTextView tvAnnualPlanTitle,
      @NonNull MaterialTextView tvAutoRenewCancel,
      @NonNull MaterialTextView tvForeverAccessPlanSaveTag,
      @NonNull MaterialTextView tvForeverAccessPlanSubText,
      @NonNull MaterialTextView tvForeverAccessPlanTitle,
      @NonNull MaterialTextView tvPickSubscription, @NonNull MaterialTextView tvTitle,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clAnnualPlan = clAnnualPlan;
    this.clForeverAccessPlan = clForeverAccessPlan;
    this.cvAnnualPlan = cvAnnualPlan;
    this.cvForeverAccessPlan = cvForeverAccessPlan;
    this.guideLineEnd = guideLineEnd;
    this.guideLineEnd1 = guideLineEnd1;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guideLineTop1 = guideLineTop1;
    this.ivAnnualPlanSelector = ivAnnualPlanSelector;
    this.ivClose = ivClose;
    this.ivForeverAccessPlanSelector = ivForeverAccessPlanSelector;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.llSliderView = llSliderView;
    this.rvFeaturesList = rvFeaturesList;
    this.tvAnnualPlanSaveTag = tvAnnualPlanSaveTag;
    this.tvAnnualPlanSubText = tvAnnualPlanSubText;
    this.tvAnnualPlanTitle = tvAnnualPlanTitle;
    this.tvAutoRenewCancel = tvAutoRenewCancel;
    this.tvForeverAccessPlanSaveTag = tvForeverAccessPlanSaveTag;
    this.tvForeverAccessPlanSubText = tvForeverAccessPlanSubText;
    this.tvForeverAccessPlanTitle = tvForeverAccessPlanTitle;
    this.tvPickSubscription = tvPickSubscription;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which for inflate is the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityMainSalespageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container and the caller must place the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSalespageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the parent can supply
    // layout parameters for the root. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_salespage, parent, false);
    if (attachToParent) {
      // Adding after inflating keeps the returned view the layout root; inflating with
      // attachToRoot true would return the parent instead, and bind would then search from the
      // wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSalespageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup stores its id before searching, so when control breaks out, id names exactly the
    // view that failed. The return at the end of the block runs only when all 26 lookups succeed;
    // leaving the block any other way means failure. For example, if btnContinue is found but
    // clAnnualPlan is not, id still holds R.id.clAnnualPlan when control leaves.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first in this order is reported; once it is fixed, the next one surfaces on a later run.
      id = R.id.btnContinue;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but a different class makes bind throw ClassCastException instead of
      // breaking out.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clAnnualPlan;
      ConstraintLayout clAnnualPlan = ViewBindings.findChildViewById(rootView, id);
      if (clAnnualPlan == null) {
        break missingId;
      }

      id = R.id.clForeverAccessPlan;
      ConstraintLayout clForeverAccessPlan = ViewBindings.findChildViewById(rootView, id);
      if (clForeverAccessPlan == null) {
        break missingId;
      }

      id = R.id.cvAnnualPlan;
      MaterialCardView cvAnnualPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvAnnualPlan == null) {
        break missingId;
      }

      id = R.id.cvForeverAccessPlan;
      MaterialCardView cvForeverAccessPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvForeverAccessPlan == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineEnd1;
      Guideline guideLineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd1 == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.guideLineTop1;
      Guideline guideLineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop1 == null) {
        break missingId;
      }

      id = R.id.ivAnnualPlanSelector;
      ShapeableImageView ivAnnualPlanSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnualPlanSelector == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivForeverAccessPlanSelector;
      ShapeableImageView ivForeverAccessPlanSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivForeverAccessPlanSelector == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ShapeableImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.llSliderView;
      LinearLayoutCompat llSliderView = ViewBindings.findChildViewById(rootView, id);
      if (llSliderView == null) {
        break missingId;
      }

      id = R.id.rvFeaturesList;
      RecyclerView rvFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturesList == null) {
        break missingId;
      }

      id = R.id.tvAnnualPlanSaveTag;
      MaterialTextView tvAnnualPlanSaveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPlanSaveTag == null) {
        break missingId;
      }

      id = R.id.tvAnnualPlanSubText;
      MaterialTextView tvAnnualPlanSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPlanSubText == null) {
        break missingId;
      }

      id = R.id.tvAnnualPlanTitle;
      MaterialTextView tvAnnualPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewCancel;
      MaterialTextView tvAutoRenewCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewCancel == null) {
        break missingId;
      }

      id = R.id.tvForeverAccessPlanSaveTag;
      MaterialTextView tvForeverAccessPlanSaveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvForeverAccessPlanSaveTag == null) {
        break missingId;
      }

      id = R.id.tvForeverAccessPlanSubText;
      MaterialTextView tvForeverAccessPlanSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvForeverAccessPlanSubText == null) {
        break missingId;
      }

      id = R.id.tvForeverAccessPlanTitle;
      MaterialTextView tvForeverAccessPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForeverAccessPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPickSubscription;
      MaterialTextView tvPickSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvPickSubscription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last lookup; once it succeeds every local is non-null and control reaches the constructor
      // call.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at run time, so a root of another type throws
      // ClassCastException here, even after every child was found.
      return new ActivityMainSalespageBinding((ConstraintLayout) rootView, btnContinue,
          clAnnualPlan, clForeverAccessPlan, cvAnnualPlan, cvForeverAccessPlan, guideLineEnd,
          guideLineEnd1, guideLineStart, guideLineTop, guideLineTop1, ivAnnualPlanSelector, ivClose,
          ivForeverAccessPlanSelector, ivVideoThumbnail, llSliderView, rvFeaturesList,
          tvAnnualPlanSaveTag, tvAnnualPlanSubText, tvAnnualPlanTitle, tvAutoRenewCancel,
          tvForeverAccessPlanSaveTag, tvForeverAccessPlanSubText, tvForeverAccessPlanTitle,
          tvPickSubscription, tvTitle, videoView);
    }
    // Reached only through a break. getResourceName turns the integer id into its full package,
    // type and entry name so the message identifies the absent view; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, so callers of bind or
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
