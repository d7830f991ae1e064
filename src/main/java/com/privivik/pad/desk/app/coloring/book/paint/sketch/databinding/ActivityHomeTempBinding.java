/*
 * Holds typed references to the views of the activity_home_temp layout, so callers use fields
 * instead of repeated findViewById calls. Callers either call inflate, which builds the layout and
 * passes the new tree to bind, or call bind directly on a tree they already have. bind looks up
 * each required ID under the root and throws if any is absent, so an instance exists only when
 * every field has been found. The root must be a ConstraintLayout; getRoot and the main field both
 * return that same object. Every field is final and set once by the private constructor, so a
 * binding never changes which views it points at.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implementing ViewBinding lets generic code get the top view through getRoot without knowing
 * which layout this class describes.
 */
public final class ActivityHomeTempBinding implements ViewBinding {
    /**
     * Tile containers found by ID in bind; no listener or state is set on them here, so any click
     * behavior must be attached by the code holding the binding.
     */
    @NonNull
    public final ConstraintLayout btnAiDesk;
    @NonNull
    public final ConstraintLayout btnArDesk;
    @NonNull
    public final ConstraintLayout btnColouringDesk;
    @NonNull
    public final ConstraintLayout btnDoodleDesk;
    /**
     * Declared as MaterialTextView, not a button class, so bind fails with ClassCastException if
     * the layout ever uses a different view class for this ID.
     */
    @NonNull
    public final MaterialTextView btnGetNow;
    @NonNull
    public final ConstraintLayout btnKidsDesk;
    @NonNull
    public final ConstraintLayout btnMandalaDesk;
    /**
     * The four notify rows are LinearLayoutCompat containers; their icon and text children are
     * bound separately below (ivNotify* and txtNotify*), so changing a row's contents can go
     * through either the row or its child fields.
     */
    @NonNull
    public final LinearLayoutCompat btnNotifyAI;
    @NonNull
    public final LinearLayoutCompat btnNotifyAR;
    @NonNull
    public final LinearLayoutCompat btnNotifyColouring;
    @NonNull
    public final LinearLayoutCompat btnNotifyMandala;
    @NonNull
    public final ConstraintLayout btnPhotoDesk;
    @NonNull
    public final ConstraintLayout btnProBanner;
    /**
     * An image view, not a Button, even though it is named as a button; click handling works the
     * same since any View accepts a listener.
     */
    @NonNull
    public final AppCompatImageView btnSettings;
    @NonNull
    public final ConstraintLayout btnSketchDesk;
    @NonNull
    public final CardView cardViewNewDescription;
    /**
     * Guidelines are ConstraintLayout anchors that draw nothing; moving one at runtime through
     * these fields shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideLineCenterV;
    @NonNull
    public final Guideline guideLineEnd;
    @NonNull
    public final Guideline guideLineStart;
    @NonNull
    public final Guideline guideLineTop;
    @NonNull
    public final ShapeableImageView imageLightIcon;
    @NonNull
    public final ShapeableImageView ivAiIcon;
    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final ShapeableImageView ivArIcon;
    @NonNull
    public final ShapeableImageView ivColouring;
    @NonNull
    public final AppCompatImageView ivNotifyAi;
    @NonNull
    public final AppCompatImageView ivNotifyAr;
    @NonNull
    public final AppCompatImageView ivNotifyColouring;
    @NonNull
    public final AppCompatImageView ivNotifyMandala;
    @NonNull
    public final ShapeableImageView llSliderView;
    /**
     * Animation playback, such as starting, pausing or changing the animation file, goes through
     * this reference; bind only finds the view and starts nothing.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * Not looked up by ID: bind stores the root itself here, so main and getRoot() return the same
     * ConstraintLayout and a change made through one shows through the other.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final ConstraintLayout movebleView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialTextView titleAi;
    @NonNull
    public final MaterialTextView titleAr;
    @NonNull
    public final MaterialTextView titleColouring;
    @NonNull
    public final MaterialTextView titleDoodle;
    @NonNull
    public final MaterialTextView titleKids;
    @NonNull
    public final MaterialTextView titleMandala;
    @NonNull
    public final MaterialTextView titlePad;
    @NonNull
    public final MaterialTextView titlePadAi;
    @NonNull
    public final MaterialTextView titlePhoto;
    @NonNull
    public final MaterialTextView titleSketch;
    @NonNull
    public final MaterialTextView tvEarlyAccessMd;
    @NonNull
    public final MaterialTextView tvHomePageTitle;
    @NonNull
    public final MaterialTextView tvNewAr;
    @NonNull
    public final MaterialTextView tvNewCd;
    @NonNull
    public final MaterialTextView tvNewMd;
    /**
     * These four are declared as plain TextView while most other text fields are MaterialTextView;
     * the declared type must match or be a superclass of the view class in the layout, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView txtNotifyAi;
    @NonNull
    public final TextView txtNotifyAr;
    @NonNull
    public final TextView txtNotifyColouring;
    @NonNull
    public final TextView txtNotifyMandala;
    @NonNull
    public final MaterialTextView txtSubTitle;
    @NonNull
    public final MaterialTextView txtTitle;
    @NonNull
    public final MaterialTextView txtUpcomingNotification;
    @NonNull
    public final ShapeableImageView vectorMandala;
    @NonNull
    public final ConstraintLayout viewNewDescription;
    /**
     * Kept private and exposed only through getRoot, which is how the ViewBinding interface
     * reaches it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to create an instance and every instance has passed the
     * missing-view checks. Arguments are positional and many share a type, so swapping two
     * ConstraintLayout or MaterialTextView arguments compiles but binds a field to the wrong view.
     */
    private ActivityHomeTempBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnAiDesk,
        @NonNull ConstraintLayout btnArDesk, @NonNull ConstraintLayout btnColouringDesk,
        @NonNull ConstraintLayout btnDoodleDesk, @NonNull MaterialTextView btnGetNow,
        @NonNull ConstraintLayout btnKidsDesk, @NonNull ConstraintLayout btnMandalaDesk,
        @NonNull LinearLayoutCompat btnNotifyAI, @NonNull LinearLayoutCompat btnNotifyAR,
        @NonNull LinearLayoutCompat btnNotifyColouring, @NonNull LinearLayoutCompat btnNotifyMandala,
        @NonNull ConstraintLayout btnPhotoDesk, @NonNull ConstraintLayout btnProBanner,
        @NonNull AppCompatImageView btnSettings, @NonNull ConstraintLayout btnSketchDesk,
        @NonNull CardView cardViewNewDescription, @NonNull Guideline guideLineCenterV,
        @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
        @NonNull ShapeableImageView imageLightIcon, @NonNull ShapeableImageView ivAiIcon, @NonNull ImageView ivAppIcon,
        @NonNull ShapeableImageView ivArIcon, @NonNull ShapeableImageView ivColouring,
        @NonNull AppCompatImageView ivNotifyAi, @NonNull AppCompatImageView ivNotifyAr,
        @NonNull AppCompatImageView ivNotifyColouring, @NonNull AppCompatImageView ivNotifyMandala,
        @NonNull ShapeableImageView llSliderView, @NonNull LottieAnimationView lottieView,
        @NonNull ConstraintLayout main, @NonNull ConstraintLayout movebleView, @NonNull ScrollView scrollView,
        @NonNull MaterialTextView titleAi, @NonNull MaterialTextView titleAr, @NonNull MaterialTextView titleColouring,
        @NonNull MaterialTextView titleDoodle, @NonNull MaterialTextView titleKids,
        @NonNull MaterialTextView titleMandala, @NonNull MaterialTextView titlePad,
        @NonNull MaterialTextView titlePadAi, @NonNull MaterialTextView titlePhoto,
        @NonNull MaterialTextView titleSketch, @NonNull MaterialTextView tvEarlyAccessMd,
        @NonNull MaterialTextView tvHomePageTitle, @NonNull MaterialTextView tvNewAr,
        @NonNull MaterialTextView tvNewCd, @NonNull MaterialTextView tvNewMd, @NonNull TextView txtNotifyAi,
        @NonNull TextView txtNotifyAr, @NonNull TextView txtNotifyColouring, @NonNull TextView txtNotifyMandala,
        @NonNull MaterialTextView txtSubTitle, @NonNull MaterialTextView txtTitle,
        @NonNull MaterialTextView txtUpcomingNotification, @NonNull ShapeableImageView vectorMandala,
        @NonNull ConstraintLayout viewNewDescription) {
      // No null checks are done here; the @NonNull annotations are not enforced at runtime, and
      // non-null fields rely entirely on bind having stopped on any missing view first.
      this.rootView = rootView;
      this.btnAiDesk = btnAiDesk;
      this.btnArDesk = btnArDesk;
      this.btnColouringDesk = btnColouringDesk;
      this.btnDoodleDesk = btnDoodleDesk;
      this.btnGetNow = btnGetNow;
      this.btnKidsDesk = btnKidsDesk;
      this.btnMandalaDesk = btnMandalaDesk;
      this.btnNotifyAI = btnNotifyAI;
      this.btnNotifyAR = btnNotifyAR;
      this.btnNotifyColouring = btnNotifyColouring;
      this.btnNotifyMandala = btnNotifyMandala;
      this.btnPhotoDesk = btnPhotoDesk;
      this.btnProBanner = btnProBanner;
      this.btnSettings = btnSettings;
      this.btnSketchDesk = btnSketchDesk;
      this.cardViewNewDescription = cardViewNewDescription;
      this.guideLineCenterV = guideLineCenterV;
      this.guideLineEnd = guideLineEnd;
      this.guideLineStart = guideLineStart;
      this.guideLineTop = guideLineTop;
      this.imageLightIcon = imageLightIcon;
      this.ivAiIcon = ivAiIcon;
      this.ivAppIcon = ivAppIcon;
      this.ivArIcon = ivArIcon;
      this.ivColouring = ivColouring;
      this.ivNotifyAi = ivNotifyAi;
      this.ivNotifyAr = ivNotifyAr;
      this.ivNotifyColouring = ivNotifyColouring;
      this.ivNotifyMandala = ivNotifyMandala;
      this.llSliderView = llSliderView;
      this.lottieView = lottieView;
      this.main = main;
      this.movebleView = movebleView;
      this.scrollView = scrollView;
      this.titleAi = titleAi;
      this.titleAr = titleAr;
      this.titleColouring = titleColouring;
      this.titleDoodle = titleDoodle;
      this.titleKids = titleKids;
      this.titleMandala = titleMandala;
      this.titlePad = titlePad;
      this.titlePadAi = titlePadAi;
      this.titlePhoto = titlePhoto;
      this.titleSketch = titleSketch;
      this.tvEarlyAccessMd = tvEarlyAccessMd;
      this.tvHomePageTitle = tvHomePageTitle;
      this.tvNewAr = tvNewAr;
      this.tvNewCd = tvNewCd;
      this.tvNewMd = tvNewMd;
      this.txtNotifyAi = txtNotifyAi;
      this.txtNotifyAr = txtNotifyAr;
      this.txtNotifyColouring = txtNotifyColouring;
      this.txtNotifyMandala = txtNotifyMandala;
      this.txtSubTitle = txtSubTitle;
      this.txtTitle = txtTitle;
      this.txtUpcomingNotification = txtUpcomingNotification;
      this.vectorMandala = vectorMandala;
      this.viewNewDescription = viewNewDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityHomeTempBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has no container type to build LayoutParams from, so the
      // root's layout_ attributes take effect only once a caller adds it to a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeTempBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
      // parent still lets the inflater build LayoutParams matching the parent's type, and the
      // false flag makes inflate return the layout root, not the parent, which is what bind needs.
      View root = inflater.inflate(R.layout.activity_home_temp, parent, false);
      // parent must be non-null whenever attachToParent is true; with a null parent, addView is
      // called on null and throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after the optional addView, so if a required view is missing the exception is
      // thrown with root already added to parent.
      return bind(root);
    }

    @NonNull
    public static ActivityHomeTempBinding bind(@NonNull View rootView) {
      // Each lookup leaves the block on a missing view, so the error below can name its ID.
      int id;
      // Falling off the end of this block only happens through a break, because its last statement
      // is a return; so code after the block runs only for a missing view.
      missingId: {
        // Worked example: if btn_ai_desk is found but btn_ar_desk is not, id is R.id.btn_ar_desk
        // when the break at the next check runs, and the message names btn_ar_desk rather than the
        // first ID.
        id = R.id.btn_ai_desk;
        // findChildViewById is generic, so the assignment to a typed local inserts a cast; a view
        // with this ID but a different class throws ClassCastException here instead of reaching
        // the missing-view error.
        ConstraintLayout btnAiDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnAiDesk == null) {
          break missingId;
        }

        id = R.id.btn_ar_desk;
        ConstraintLayout btnArDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnArDesk == null) {
          break missingId;
        }

        id = R.id.btn_colouring_desk;
        ConstraintLayout btnColouringDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnColouringDesk == null) {
          break missingId;
        }

        id = R.id.btn_doodle_desk;
        ConstraintLayout btnDoodleDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnDoodleDesk == null) {
          break missingId;
        }

        id = R.id.btn_get_now;
        MaterialTextView btnGetNow = ViewBindings.findChildViewById(rootView, id);
        if (btnGetNow == null) {
          break missingId;
        }

        id = R.id.btn_kids_desk;
        ConstraintLayout btnKidsDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnKidsDesk == null) {
          break missingId;
        }

        id = R.id.btn_mandala_desk;
        ConstraintLayout btnMandalaDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnMandalaDesk == null) {
          break missingId;
        }

        // IDs appear both in camel case and with underscores; each R.id name must match its layout
        // spelling exactly, and renaming an ID in the layout without changing it here stops
        // compilation.
        id = R.id.btnNotifyAI;
        LinearLayoutCompat btnNotifyAI = ViewBindings.findChildViewById(rootView, id);
        if (btnNotifyAI == null) {
          break missingId;
        }

        id = R.id.btnNotifyAR;
        LinearLayoutCompat btnNotifyAR = ViewBindings.findChildViewById(rootView, id);
        if (btnNotifyAR == null) {
          break missingId;
        }

        id = R.id.btnNotifyColouring;
        LinearLayoutCompat btnNotifyColouring = ViewBindings.findChildViewById(rootView, id);
        if (btnNotifyColouring == null) {
          break missingId;
        }

        id = R.id.btnNotifyMandala;
        LinearLayoutCompat btnNotifyMandala = ViewBindings.findChildViewById(rootView, id);
        if (btnNotifyMandala == null) {
          break missingId;
        }

        id = R.id.btn_photo_desk;
        ConstraintLayout btnPhotoDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnPhotoDesk == null) {
          break missingId;
        }

        id = R.id.btn_pro_banner;
        ConstraintLayout btnProBanner = ViewBindings.findChildViewById(rootView, id);
        if (btnProBanner == null) {
          break missingId;
        }

        // The settings control is looked up like the others, so a layout variant without it fails
        // the whole bind, not just this one field.
        id = R.id.btnSettings;
        AppCompatImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
        if (btnSettings == null) {
          break missingId;
        }

        id = R.id.btn_sketch_desk;
        ConstraintLayout btnSketchDesk = ViewBindings.findChildViewById(rootView, id);
        if (btnSketchDesk == null) {
          break missingId;
        }

        id = R.id.card_view_new_description;
        CardView cardViewNewDescription = ViewBindings.findChildViewById(rootView, id);
        if (cardViewNewDescription == null) {
          break missingId;
        }

        id = R.id.guideLineCenterV;
        Guideline guideLineCenterV = ViewBindings.findChildViewById(rootView, id);
        if (guideLineCenterV == null) {
          break missingId;
        }

        id = R.id.guideLineEnd;
        Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guideLineEnd == null) {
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

        id = R.id.image_light_icon;
        ShapeableImageView imageLightIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageLightIcon == null) {
          break missingId;
        }

        id = R.id.iv_ai_icon;
        ShapeableImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAiIcon == null) {
          break missingId;
        }

        id = R.id.iv_app_icon;
        ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAppIcon == null) {
          break missingId;
        }

        id = R.id.iv_ar_icon;
        ShapeableImageView ivArIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivArIcon == null) {
          break missingId;
        }

        id = R.id.iv_colouring;
        ShapeableImageView ivColouring = ViewBindings.findChildViewById(rootView, id);
        if (ivColouring == null) {
          break missingId;
        }

        id = R.id.iv_notify_ai;
        AppCompatImageView ivNotifyAi = ViewBindings.findChildViewById(rootView, id);
        if (ivNotifyAi == null) {
          break missingId;
        }

        id = R.id.iv_notify_ar;
        AppCompatImageView ivNotifyAr = ViewBindings.findChildViewById(rootView, id);
        if (ivNotifyAr == null) {
          break missingId;
        }

        id = R.id.iv_notify_colouring;
        AppCompatImageView ivNotifyColouring = ViewBindings.findChildViewById(rootView, id);
        if (ivNotifyColouring == null) {
          break missingId;
        }

        id = R.id.iv_notify_mandala;
        AppCompatImageView ivNotifyMandala = ViewBindings.findChildViewById(rootView, id);
        if (ivNotifyMandala == null) {
          break missingId;
        }

        id = R.id.llSliderView;
        ShapeableImageView llSliderView = ViewBindings.findChildViewById(rootView, id);
        if (llSliderView == null) {
          break missingId;
        }

        id = R.id.lottieView;
        LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView == null) {
          break missingId;
        }

        // No lookup and no null check: the root itself is cast. This line is reached only after
        // every earlier lookup succeeded, so a root of the wrong type with a missing earlier view
        // reports the missing view, and otherwise throws ClassCastException here.
        ConstraintLayout main = (ConstraintLayout) rootView;

        // Lookups continue after main in field order; inserting a new required view anywhere in
        // this chain works as long as it sets id before its lookup and breaks on null.
        id = R.id.movebleView;
        ConstraintLayout movebleView = ViewBindings.findChildViewById(rootView, id);
        if (movebleView == null) {
          break missingId;
        }

        id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.title_ai;
        MaterialTextView titleAi = ViewBindings.findChildViewById(rootView, id);
        if (titleAi == null) {
          break missingId;
        }

        id = R.id.title_ar;
        MaterialTextView titleAr = ViewBindings.findChildViewById(rootView, id);
        if (titleAr == null) {
          break missingId;
        }

        id = R.id.title_colouring;
        MaterialTextView titleColouring = ViewBindings.findChildViewById(rootView, id);
        if (titleColouring == null) {
          break missingId;
        }

        id = R.id.title_doodle;
        MaterialTextView titleDoodle = ViewBindings.findChildViewById(rootView, id);
        if (titleDoodle == null) {
          break missingId;
        }

        id = R.id.title_kids;
        MaterialTextView titleKids = ViewBindings.findChildViewById(rootView, id);
        if (titleKids == null) {
          break missingId;
        }

        id = R.id.title_mandala;
        MaterialTextView titleMandala = ViewBindings.findChildViewById(rootView, id);
        if (titleMandala == null) {
          break missingId;
        }

        id = R.id.title_pad;
        MaterialTextView titlePad = ViewBindings.findChildViewById(rootView, id);
        if (titlePad == null) {
          break missingId;
        }

        id = R.id.title_pad_ai;
        MaterialTextView titlePadAi = ViewBindings.findChildViewById(rootView, id);
        if (titlePadAi == null) {
          break missingId;
        }

        id = R.id.title_photo;
        MaterialTextView titlePhoto = ViewBindings.findChildViewById(rootView, id);
        if (titlePhoto == null) {
          break missingId;
        }

        id = R.id.title_sketch;
        MaterialTextView titleSketch = ViewBindings.findChildViewById(rootView, id);
        if (titleSketch == null) {
          break missingId;
        }

        id = R.id.tv_early_access_md;
        MaterialTextView tvEarlyAccessMd = ViewBindings.findChildViewById(rootView, id);
        if (tvEarlyAccessMd == null) {
          break missingId;
        }

        id = R.id.tv_homePage_title;
        MaterialTextView tvHomePageTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvHomePageTitle == null) {
          break missingId;
        }

        id = R.id.tv_new_ar;
        MaterialTextView tvNewAr = ViewBindings.findChildViewById(rootView, id);
        if (tvNewAr == null) {
          break missingId;
        }

        id = R.id.tv_new_cd;
        MaterialTextView tvNewCd = ViewBindings.findChildViewById(rootView, id);
        if (tvNewCd == null) {
          break missingId;
        }

        id = R.id.tv_new_md;
        MaterialTextView tvNewMd = ViewBindings.findChildViewById(rootView, id);
        if (tvNewMd == null) {
          break missingId;
        }

        id = R.id.txt_notify_ai;
        TextView txtNotifyAi = ViewBindings.findChildViewById(rootView, id);
        if (txtNotifyAi == null) {
          break missingId;
        }

        id = R.id.txt_notify_ar;
        TextView txtNotifyAr = ViewBindings.findChildViewById(rootView, id);
        if (txtNotifyAr == null) {
          break missingId;
        }

        id = R.id.txt_notify_colouring;
        TextView txtNotifyColouring = ViewBindings.findChildViewById(rootView, id);
        if (txtNotifyColouring == null) {
          break missingId;
        }

        id = R.id.txt_notify_mandala;
        TextView txtNotifyMandala = ViewBindings.findChildViewById(rootView, id);
        if (txtNotifyMandala == null) {
          break missingId;
        }

        id = R.id.txt_sub_title;
        MaterialTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtSubTitle == null) {
          break missingId;
        }

        id = R.id.txt_title;
        MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        id = R.id.txtUpcomingNotification;
        MaterialTextView txtUpcomingNotification = ViewBindings.findChildViewById(rootView, id);
        if (txtUpcomingNotification == null) {
          break missingId;
        }

        id = R.id.vector_mandala;
        ShapeableImageView vectorMandala = ViewBindings.findChildViewById(rootView, id);
        if (vectorMandala == null) {
          break missingId;
        }

        // Last required lookup; passing this check means all fifty-odd locals are non-null, which
        // is what lets the constructor skip its own checks.
        id = R.id.view_new_description;
        ConstraintLayout viewNewDescription = ViewBindings.findChildViewById(rootView, id);
        if (viewNewDescription == null) {
          break missingId;
        }

        // rootView is cast again for the first argument; the argument order must match the
        // constructor's parameter list one for one, since the compiler only checks types.
        return new ActivityHomeTempBinding((ConstraintLayout) rootView, btnAiDesk, btnArDesk,
            btnColouringDesk, btnDoodleDesk, btnGetNow, btnKidsDesk, btnMandalaDesk, btnNotifyAI,
            btnNotifyAR, btnNotifyColouring, btnNotifyMandala, btnPhotoDesk, btnProBanner,
            btnSettings, btnSketchDesk, cardViewNewDescription, guideLineCenterV, guideLineEnd,
            guideLineStart, guideLineTop, imageLightIcon, ivAiIcon, ivAppIcon, ivArIcon,
            ivColouring, ivNotifyAi, ivNotifyAr, ivNotifyColouring, ivNotifyMandala, llSliderView,
            lottieView, main, movebleView, scrollView, titleAi, titleAr, titleColouring, titleDoodle,
            titleKids, titleMandala, titlePad, titlePadAi, titlePhoto, titleSketch, tvEarlyAccessMd,
            tvHomePageTitle, tvNewAr, tvNewCd, tvNewMd, txtNotifyAi, txtNotifyAr, txtNotifyColouring,
            txtNotifyMandala, txtSubTitle, txtTitle, txtUpcomingNotification, vectorMandala,
            viewNewDescription);
      }
      // getResourceName turns the numeric ID into its full resource name, of the form
      // package:id/entry, so the message reads like ...:id/btn_ar_desk rather than a raw integer
      // that changes between builds.
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown type is NullPointerException, so a caller catching only resource or state
      // exceptions will not intercept a missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
