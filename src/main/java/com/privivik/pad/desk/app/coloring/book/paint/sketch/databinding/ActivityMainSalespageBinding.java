/*
 * Binds one inflated screen layout to typed, final references for its root and each child view it
 * requires. Callers either pass a LayoutInflater to inflate, which builds the view tree and hands
 * the root to bind, or pass an existing root straight to bind. bind looks up each required child
 * by id, in a fixed order, and fails with a NullPointerException on the first one it cannot find.
 * Only when every lookup succeeds does it call the private constructor, which just stores the
 * references. Beyond those final fields the class keeps no state, so a binding instance is fixed
 * once created.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can only be made through bind, directly or through inflate, because the constructor is
 * private. That means every instance has passed the full presence check on its views.
 */
public final class ActivityMainSalespageBinding implements ViewBinding {
  /**
   * This is the same object as clMain, because bind passes the one cast rootView for both
   * arguments. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClaimNow;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clAnnualPlan;

  @NonNull
  public final ConstraintLayout clForeverAccessPlan;

  /**
   * This is not a child found by id but the layout root itself, cast in bind. So clMain and
   * getRoot() always refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainSalesPage;

  @NonNull
  public final ConstraintLayout clOfferImg;

  @NonNull
  public final ConstraintLayout clOfferSalePage;

  @NonNull
  public final MaterialCardView cvAnnualPlan;

  @NonNull
  public final MaterialCardView cvForeverAccessPlan;

  @NonNull
  public final MaterialCardView cvOffer;

  /**
   * The guidelines are looked up and required like any visible view, so the layout must contain
   * each of these five guideline ids under the root.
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
  public final AppCompatImageView ivBg;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivForeverAccessPlanSelector;

  @NonNull
  public final ShapeableImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayoutCompat llSliderView;

  @NonNull
  public final AppCompatImageView offerImg;

  @NonNull
  public final LottieAnimationView offerLottie;

  @NonNull
  public final AppCompatImageView offerValueImg;

  @NonNull
  public final RecyclerView rvFeaturesList;

  @NonNull
  public final MaterialTextView tvAnnualPlanSaveTag;

  @NonNull
  public final MaterialTextView tvAnnualPlanSubText;

  @NonNull
  public final MaterialTextView tvAnnualPlanTitle;

  @NonNull
  public final MaterialTextView tvAutoRenew;

  @NonNull
  public final MaterialTextView tvAutoRenewCancel;

  @NonNull
  public final MaterialTextView tvBullet1;

  @NonNull
  public final MaterialTextView tvBullet2;

  @NonNull
  public final MaterialTextView tvDeclineOffer;

  @NonNull
  public final MaterialTextView tvForeverAccessPlanSaveTag;

  @NonNull
  public final MaterialTextView tvForeverAccessPlanSubText;

  @NonNull
  public final MaterialTextView tvForeverAccessPlanTitle;

  @NonNull
  public final MaterialTextView tvPickSubscription;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPrivacy;

  @NonNull
  public final MaterialTextView tvRestore;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTerms;

  @NonNull
  public final MaterialTextView tvTimeTag;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleOffer;

  /**
   * This is a media3 PlayerView. It is found and checked the same way as the other views; nothing
   * here attaches a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Each argument is stored in the field of the same name. Many parameters share a type, for
   * example twenty MaterialTextView arguments in a row. Swapping two of them in the call from bind
   * would still compile but would bind the wrong views, so keep the argument order in bind matched
   * to this parameter list.
   */
  private ActivityMainSalespageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClaimNow, @NonNull AppCompatButton btnContinue,
      @NonNull ConstraintLayout clAnnualPlan, @NonNull ConstraintLayout clForeverAccessPlan,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMainSalesPage,
      @NonNull ConstraintLayout clOfferImg, @NonNull ConstraintLayout clOfferSalePage,
      @NonNull MaterialCardView cvAnnualPlan, @NonNull MaterialCardView cvForeverAccessPlan,
      @NonNull MaterialCardView cvOffer, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineEnd1, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull Guideline guideLineTop1,
      @NonNull ShapeableImageView ivAnnualPlanSelector, @NonNull AppCompatImageView ivBg,
      @NonNull ShapeableImageView ivClose, @NonNull ShapeableImageView ivForeverAccessPlanSelector,
      @NonNull ShapeableImageView ivVideoThumbnail, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llMain, @NonNull LinearLayoutCompat llSliderView,
      @NonNull AppCompatImageView offerImg, @NonNull LottieAnimationView offerLottie,
      @NonNull AppCompatImageView offerValueImg, @NonNull RecyclerView rvFeaturesList,
      @NonNull MaterialTextView tvAnnualPlanSaveTag, @NonNull MaterialTextView tvAnnualPlanSubText,
      @NonNull MaterialTextView tvAnnualPlanTitle, @NonNull MaterialTextView tvAutoRenew,
      @NonNull MaterialTextView tvAutoRenewCancel, @NonNull MaterialTextView tvBullet1,
      @NonNull MaterialTextView tvBullet2, @NonNull MaterialTextView tvDeclineOffer,
      @NonNull MaterialTextView tvForeverAccessPlanSaveTag,
      @NonNull MaterialTextView tvForeverAccessPlanSubText,
      @NonNull MaterialTextView tvForeverAccessPlanTitle,
      @NonNull MaterialTextView tvPickSubscription, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvPrivacy, @NonNull MaterialTextView tvRestore,
      @NonNull MaterialTextView tvSubTitle, @NonNull MaterialTextView tvTerms,
      @NonNull MaterialTextView tvTimeTag, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTitleOffer, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnClaimNow = btnClaimNow;
    this.btnContinue = btnContinue;
    this.clAnnualPlan = clAnnualPlan;
    this.clForeverAccessPlan = clForeverAccessPlan;
    this.clMain = clMain;
    this.clMainSalesPage = clMainSalesPage;
    this.clOfferImg = clOfferImg;
    this.clOfferSalePage = clOfferSalePage;
    this.cvAnnualPlan = cvAnnualPlan;
    this.cvForeverAccessPlan = cvForeverAccessPlan;
    this.cvOffer = cvOffer;
    this.guideLineEnd = guideLineEnd;
    this.guideLineEnd1 = guideLineEnd1;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guideLineTop1 = guideLineTop1;
    this.ivAnnualPlanSelector = ivAnnualPlanSelector;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivForeverAccessPlanSelector = ivForeverAccessPlanSelector;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llSliderView = llSliderView;
    this.offerImg = offerImg;
    this.offerLottie = offerLottie;
    this.offerValueImg = offerValueImg;
    this.rvFeaturesList = rvFeaturesList;
    this.tvAnnualPlanSaveTag = tvAnnualPlanSaveTag;
    this.tvAnnualPlanSubText = tvAnnualPlanSubText;
    this.tvAnnualPlanTitle = tvAnnualPlanTitle;
    this.tvAutoRenew = tvAutoRenew;
    this.tvAutoRenewCancel = tvAutoRenewCancel;
    this.tvBullet1 = tvBullet1;
    this.tvBullet2 = tvBullet2;
    this.tvDeclineOffer = tvDeclineOffer;
    this.tvForeverAccessPlanSaveTag = tvForeverAccessPlanSaveTag;
    this.tvForeverAccessPlanSubText = tvForeverAccessPlanSubText;
    this.tvForeverAccessPlanTitle = tvForeverAccessPlanTitle;
    this.tvPickSubscription = tvPickSubscription;
    this.tvPrice = tvPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvSubTitle = tvSubTitle;
    this.tvTerms = tvTerms;
    this.tvTimeTag = tvTimeTag;
    this.tvTitle = tvTitle;
    this.tvTitleOffer = tvTitleOffer;
    this.videoView = videoView;
  }

  /**
   * This satisfies the ViewBinding contract. It returns the root exactly as bind received it, cast
   * to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and no attachment. With no parent, LayoutInflater has no
   * container to build LayoutParams from, so the root's layout_ attributes from XML are not
   * applied. The caller then sets params or adds the view itself.
   */
  @NonNull
  public static ActivityMainSalespageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSalespageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams can be built from it, but attachToParent is always
    // false here. If the attach flag were passed through as true, LayoutInflater would return the
    // parent rather than the layout root. bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main_salespage, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still adding it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation by itself does not guarantee the views exist under the expected ids. bind checks
    // each one and throws if any are absent.
    return bind(root);
  }

  /**
   * This can be used on a root that some other code has already inflated. The root must be a
   * ConstraintLayout: the cast at clMain throws ClassCastException otherwise, but only if the
   * first four lookups have already succeeded. Each lookup's type is inferred from the variable it
   * is assigned to, so a view found under the right id but of a different class also throws
   * ClassCastException there.
   */
  @NonNull
  public static ActivityMainSalespageBinding bind(@NonNull View rootView) {
    // This holds the id being looked up at each step. It is declared outside the labeled block so
    // that, after a break, the error path can still read which id was missing.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks to the code after
    // the block. The success path returns from inside the block, so the lines after it run only
    // when a view is missing.
    missingId: {
      id = R.id.btn_claim_now;
      // findChildViewById searches the descendants of rootView, not rootView itself. This is why
      // the root is cast directly for clMain instead of being looked up. The R.id name must match
      // the layout's android:id exactly, as with btn_claim_now binding to the field btnClaimNow.
      MaterialButton btnClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimNow == null) {
        break missingId;
      }

      // Ids in this layout mix camel case and underscores. Each constant must be spelled as
      // declared in the resources, or the code will not compile.
      id = R.id.btnContinue;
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

      // The root is taken as-is rather than searched for. It has no missing-id check, because a
      // null rootView violates the @NonNull parameter and would fail at the cast or the first
      // lookup instead.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clMainSalesPage;
      ConstraintLayout clMainSalesPage = ViewBindings.findChildViewById(rootView, id);
      if (clMainSalesPage == null) {
        break missingId;
      }

      id = R.id.cl_offer_img;
      ConstraintLayout clOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (clOfferImg == null) {
        break missingId;
      }

      id = R.id.clOfferSalePage;
      ConstraintLayout clOfferSalePage = ViewBindings.findChildViewById(rootView, id);
      if (clOfferSalePage == null) {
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

      id = R.id.cv_offer;
      MaterialCardView cvOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvOffer == null) {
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

      // The two selector images, like the rest, are mandatory. Removing either from the layout
      // makes every bind call on it throw, not just the code that uses that view.
      id = R.id.ivAnnualPlanSelector;
      ShapeableImageView ivAnnualPlanSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnualPlanSelector == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSliderView;
      LinearLayoutCompat llSliderView = ViewBindings.findChildViewById(rootView, id);
      if (llSliderView == null) {
        break missingId;
      }

      // The offer image, Lottie view and value image are required even though they may not be
      // shown at the same time as the plan cards. Visibility is not checked, only presence in the
      // tree.
      id = R.id.offer_img;
      AppCompatImageView offerImg = ViewBindings.findChildViewById(rootView, id);
      if (offerImg == null) {
        break missingId;
      }

      id = R.id.offer_lottie;
      LottieAnimationView offerLottie = ViewBindings.findChildViewById(rootView, id);
      if (offerLottie == null) {
        break missingId;
      }

      id = R.id.offer_value_img;
      AppCompatImageView offerValueImg = ViewBindings.findChildViewById(rootView, id);
      if (offerValueImg == null) {
        break missingId;
      }

      // The RecyclerView is only found here. No adapter or layout manager is set, so code
      // elsewhere must configure it before it shows any items.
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

      id = R.id.tv_auto_renew;
      MaterialTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewCancel;
      MaterialTextView tvAutoRenewCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewCancel == null) {
        break missingId;
      }

      id = R.id.tv_bullet_1;
      MaterialTextView tvBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet1 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_2;
      MaterialTextView tvBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2 == null) {
        break missingId;
      }

      id = R.id.tv_decline_offer;
      MaterialTextView tvDeclineOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineOffer == null) {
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

      id = R.id.tv_price;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      MaterialTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      MaterialTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      MaterialTextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_offer;
      MaterialTextView tvTitleOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOffer == null) {
        break missingId;
      }

      // This is the last lookup. The fixed order decides which id the error reports: if both
      // tv_terms and videoView were absent, the exception would name tv_terms, because that check
      // comes first and breaks out before this one runs.
      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, and clMain carries the same object. The
      // argument order must track the constructor's parameter order one-for-one.
      return new ActivityMainSalespageBinding((ConstraintLayout) rootView, btnClaimNow,
          btnContinue, clAnnualPlan, clForeverAccessPlan, clMain, clMainSalesPage, clOfferImg,
          clOfferSalePage, cvAnnualPlan, cvForeverAccessPlan, cvOffer, guideLineEnd, guideLineEnd1,
          guideLineStart, guideLineTop, guideLineTop1, ivAnnualPlanSelector, ivBg, ivClose,
          ivForeverAccessPlanSelector, ivVideoThumbnail, llBottom, llMain, llSliderView, offerImg,
          offerLottie, offerValueImg, rvFeaturesList, tvAnnualPlanSaveTag, tvAnnualPlanSubText,
          tvAnnualPlanTitle, tvAutoRenew, tvAutoRenewCancel, tvBullet1, tvBullet2, tvDeclineOffer,
          tvForeverAccessPlanSaveTag, tvForeverAccessPlanSubText, tvForeverAccessPlanTitle,
          tvPickSubscription, tvPrice, tvPrivacy, tvRestore, tvSubTitle, tvTerms, tvTimeTag,
          tvTitle, tvTitleOffer, videoView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry so the message is readable. If the id were not a known
    // resource, this call would throw Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the entry for
    // tv_price if that view is the first one missing. A NullPointerException is thrown, so callers
    // cannot tell this failure from other null errors by its type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
