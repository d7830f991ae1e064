/*
 * Holds typed references to the views of the settings screen so callers can use them without
 * looking each one up by id. The two inflate methods build the view tree from the
 * activity_settings layout and optionally attach it to a parent, then pass the root to bind. bind
 * finds each child by id in a fixed order and calls the private constructor only when every lookup
 * succeeded; the constructor just stores them. The root has to be a LinearLayoutCompat, since bind
 * casts it and exposes it both through getRoot and as the field main. If any id is absent, binding
 * stops with a NullPointerException naming that resource, and no partly filled binding is
 * returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * once to a non-null view and never changes afterwards. Implementing ViewBinding lets generic code
 * reach the screen's root through getRoot without knowing the concrete binding type.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object that is stored in the public
     * field main.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout btnAboutApp;

    @NonNull
    public final ConstraintLayout btnChangeLang;

    /**
     * Unlike most of the btn fields, which are ConstraintLayout rows, this one is an
     * AppCompatImageView, so click handling is set on the image itself.
     */
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ConstraintLayout btnContact;

    @NonNull
    public final ConstraintLayout btnFollowUs;

    @NonNull
    public final ConstraintLayout btnGetPremium;

    @NonNull
    public final ConstraintLayout btnHelpSupport;

    /**
     * A ShapeableImageView looked up under the underscored id btn_offer_pro_banner, which does not
     * match the field name's spelling.
     */
    @NonNull
    public final ShapeableImageView btnOfferProBanner;

    @NonNull
    public final ConstraintLayout btnPrivacy;

    @NonNull
    public final ConstraintLayout btnProBanner;

    @NonNull
    public final ConstraintLayout btnRateUs;

    @NonNull
    public final ConstraintLayout btnRemoveAds;

    @NonNull
    public final ConstraintLayout btnShareApp;

    @NonNull
    public final ConstraintLayout btnTerms;

    @NonNull
    public final ConstraintLayout btnWhatsNew;

    @NonNull
    public final AppCompatImageView imgAboutApp;

    @NonNull
    public final AppCompatImageView imgChangeLang;

    @NonNull
    public final AppCompatImageView imgContactUs;

    @NonNull
    public final AppCompatImageView imgFollow;

    @NonNull
    public final AppCompatImageView imgGetPremium;

    @NonNull
    public final AppCompatImageView imgHelpAndSupport;

    @NonNull
    public final AppCompatImageView imgPrivacy;

    @NonNull
    public final AppCompatImageView imgRateUs;

    @NonNull
    public final AppCompatImageView imgRemoveAds;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final AppCompatImageView imgTerms;

    @NonNull
    public final AppCompatImageView imgWhatsNew;

    @NonNull
    public final AppCompatImageView ivAbout;

    @NonNull
    public final AppCompatImageView ivContact;

    @NonNull
    public final AppCompatImageView ivFollow;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivLang;

    @NonNull
    public final AppCompatImageView ivPrivacy;

    @NonNull
    public final AppCompatImageView ivRate;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivTerms;

    @NonNull
    public final AppCompatImageView ivWn;

    /**
     * Not found by an id lookup: bind fills it by casting the root view, so it refers to the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat main;

    /**
     * A SwitchCompat, so callers read and set its checked state directly instead of going through
     * the surrounding btnRemoveAds row.
     */
    @NonNull
    public final SwitchCompat switchRemoveAds;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLang;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvShare;

    /**
     * Declared as MaterialTextView rather than TextView, so the view in the layout under
     * tv_sub_title must be that class, or bind fails with a ClassCastException.
     */
    @NonNull
    public final MaterialTextView tvSubTitle;

    @NonNull
    public final TextView tvTerms;

    /**
     * Like tvSubTitle, this field needs a MaterialTextView in the layout; a plain TextView there
     * would fail the cast inside bind.
     */
    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final TextView tvWn;

    /**
     * Many parameters share a type, such as the ConstraintLayout rows and the AppCompatImageView
     * icons. If two of them are swapped here or in the call in bind, the code still compiles but
     * the fields end up pointing at the wrong views. The parameter order must therefore match the
     * argument order at the end of bind exactly.
     */
    private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout btnAboutApp, @NonNull ConstraintLayout btnChangeLang,
            @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout btnContact,
            @NonNull ConstraintLayout btnFollowUs, @NonNull ConstraintLayout btnGetPremium,
            @NonNull ConstraintLayout btnHelpSupport, @NonNull ShapeableImageView btnOfferProBanner,
            @NonNull ConstraintLayout btnPrivacy, @NonNull ConstraintLayout btnProBanner,
            @NonNull ConstraintLayout btnRateUs, @NonNull ConstraintLayout btnRemoveAds,
            @NonNull ConstraintLayout btnShareApp, @NonNull ConstraintLayout btnTerms,
            @NonNull ConstraintLayout btnWhatsNew, @NonNull AppCompatImageView imgAboutApp,
            @NonNull AppCompatImageView imgChangeLang, @NonNull AppCompatImageView imgContactUs,
            @NonNull AppCompatImageView imgFollow, @NonNull AppCompatImageView imgGetPremium,
            @NonNull AppCompatImageView imgHelpAndSupport, @NonNull AppCompatImageView imgPrivacy,
            @NonNull AppCompatImageView imgRateUs, @NonNull AppCompatImageView imgRemoveAds,
            @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgTerms,
            @NonNull AppCompatImageView imgWhatsNew, @NonNull AppCompatImageView ivAbout,
            @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivFollow,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivLang,
            @NonNull AppCompatImageView ivPrivacy, @NonNull AppCompatImageView ivRate,
            @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivShare,
            @NonNull AppCompatImageView ivTerms, @NonNull AppCompatImageView ivWn,
            @NonNull LinearLayoutCompat main, @NonNull SwitchCompat switchRemoveAds,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvAbout, @NonNull TextView tvContact,
            @NonNull TextView tvFollow, @NonNull TextView tvLang, @NonNull TextView tvPrivacy,
            @NonNull TextView tvRate, @NonNull TextView tvShare,
            @NonNull MaterialTextView tvSubTitle, @NonNull TextView tvTerms,
            @NonNull MaterialTextView tvTitle, @NonNull TextView tvWn) {
        // Each assignment stores the reference handed over by bind; no view is created, copied or
        // changed here.
        this.rootView = rootView;
        this.btnAboutApp = btnAboutApp;
        this.btnChangeLang = btnChangeLang;
        this.btnClose = btnClose;
        this.btnContact = btnContact;
        this.btnFollowUs = btnFollowUs;
        this.btnGetPremium = btnGetPremium;
        this.btnHelpSupport = btnHelpSupport;
        this.btnOfferProBanner = btnOfferProBanner;
        this.btnPrivacy = btnPrivacy;
        this.btnProBanner = btnProBanner;
        this.btnRateUs = btnRateUs;
        this.btnRemoveAds = btnRemoveAds;
        this.btnShareApp = btnShareApp;
        this.btnTerms = btnTerms;
        this.btnWhatsNew = btnWhatsNew;
        this.imgAboutApp = imgAboutApp;
        this.imgChangeLang = imgChangeLang;
        this.imgContactUs = imgContactUs;
        this.imgFollow = imgFollow;
        this.imgGetPremium = imgGetPremium;
        this.imgHelpAndSupport = imgHelpAndSupport;
        this.imgPrivacy = imgPrivacy;
        this.imgRateUs = imgRateUs;
        this.imgRemoveAds = imgRemoveAds;
        this.imgShare = imgShare;
        this.imgTerms = imgTerms;
        this.imgWhatsNew = imgWhatsNew;
        this.ivAbout = ivAbout;
        this.ivContact = ivContact;
        this.ivFollow = ivFollow;
        this.ivImage = ivImage;
        this.ivLang = ivLang;
        this.ivPrivacy = ivPrivacy;
        this.ivRate = ivRate;
        this.ivRightArrow = ivRightArrow;
        this.ivShare = ivShare;
        this.ivTerms = ivTerms;
        this.ivWn = ivWn;
        this.main = main;
        this.switchRemoveAds = switchRemoveAds;
        this.toolbar = toolbar;
        this.tvAbout = tvAbout;
        this.tvContact = tvContact;
        this.tvFollow = tvFollow;
        this.tvLang = tvLang;
        this.tvPrivacy = tvPrivacy;
        this.tvRate = tvRate;
        this.tvShare = tvShare;
        this.tvSubTitle = tvSubTitle;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvWn = tvWn;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers can use
     * linear-layout methods on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root is inflated with no parent to generate layout
     * parameters from, and the caller must attach the returned root itself, typically through
     * setContentView.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced to add the view. When attachToParent is false, parent is still used by the
     * inflater to build the root's layout parameters.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. That way it
        // returns the layout's own root rather than the parent, and the root is what bind expects.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // The view is added only after inflation has finished, so the parent receives a fully
            // built subtree that already has layout parameters derived from it.
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout that lacks an expected id fails at
        // inflation time instead of later, when a field is used.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains every expected id, not only a freshly inflated one,
     * so a root obtained some other way can be bound as well. The result is either a binding with
     * all 53 views present or an exception; null is never returned.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A successful run returns from inside this labeled block. The code after it therefore
        // runs only when a break left the block, and at that point id holds the id of the lookup
        // that failed.
        missingId: {
            // The lookups run in a fixed order, and the first null ends the search. If both
            // btnClose and btnContact were missing, only btnClose would be reported. For example,
            // if btnAboutApp and btnChangeLang are found but btnClose is not, id is left as
            // R.id.btnClose and the exception names that resource.
            id = R.id.btnAboutApp;
            // findChildViewById is generic, so the found view is cast to the declared local type
            // on assignment. A view of a different class under this id causes a ClassCastException
            // instead of the missing-view exception.
            ConstraintLayout btnAboutApp = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutApp == null) {
                break missingId;
            }

            id = R.id.btnChangeLang;
            ConstraintLayout btnChangeLang = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeLang == null) {
                break missingId;
            }

            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContact;
            ConstraintLayout btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btnFollowUs;
            ConstraintLayout btnFollowUs = ViewBindings.findChildViewById(rootView, id);
            if (btnFollowUs == null) {
                break missingId;
            }

            id = R.id.btnGetPremium;
            ConstraintLayout btnGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnGetPremium == null) {
                break missingId;
            }

            id = R.id.btnHelpSupport;
            ConstraintLayout btnHelpSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnHelpSupport == null) {
                break missingId;
            }

            // The resource name uses underscores, btn_offer_pro_banner, while the field is camel
            // case. A search for the field name alone will not find this id in the layout.
            id = R.id.btn_offer_pro_banner;
            ShapeableImageView btnOfferProBanner = ViewBindings.findChildViewById(rootView, id);
            if (btnOfferProBanner == null) {
                break missingId;
            }

            id = R.id.btnPrivacy;
            ConstraintLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            // As with btn_offer_pro_banner, the id spelling differs from the field btnProBanner.
            id = R.id.btn_pro_banner;
            ConstraintLayout btnProBanner = ViewBindings.findChildViewById(rootView, id);
            if (btnProBanner == null) {
                break missingId;
            }

            id = R.id.btnRateUs;
            ConstraintLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.btnRemoveAds;
            ConstraintLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btnShareApp;
            ConstraintLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
            if (btnShareApp == null) {
                break missingId;
            }

            id = R.id.btnTerms;
            ConstraintLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
            if (btnTerms == null) {
                break missingId;
            }

            id = R.id.btnWhatsNew;
            ConstraintLayout btnWhatsNew = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsNew == null) {
                break missingId;
            }

            // From here on, the ids of the img and iv views use underscores, except img_whatsNew,
            // which mixes both styles. The exact spelling matters when editing the layout.
            id = R.id.img_about_app;
            AppCompatImageView imgAboutApp = ViewBindings.findChildViewById(rootView, id);
            if (imgAboutApp == null) {
                break missingId;
            }

            id = R.id.img_change_lang;
            AppCompatImageView imgChangeLang = ViewBindings.findChildViewById(rootView, id);
            if (imgChangeLang == null) {
                break missingId;
            }

            id = R.id.img_contact_us;
            AppCompatImageView imgContactUs = ViewBindings.findChildViewById(rootView, id);
            if (imgContactUs == null) {
                break missingId;
            }

            id = R.id.img_follow;
            AppCompatImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
                break missingId;
            }

            id = R.id.img_get_premium;
            AppCompatImageView imgGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgGetPremium == null) {
                break missingId;
            }

            id = R.id.img_help_and_support;
            AppCompatImageView imgHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
            if (imgHelpAndSupport == null) {
                break missingId;
            }

            id = R.id.img_privacy;
            AppCompatImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (imgPrivacy == null) {
                break missingId;
            }

            id = R.id.img_rate_us;
            AppCompatImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
            if (imgRateUs == null) {
                break missingId;
            }

            id = R.id.img_remove_ads;
            AppCompatImageView imgRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (imgRemoveAds == null) {
                break missingId;
            }

            id = R.id.img_share;
            AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_terms;
            AppCompatImageView imgTerms = ViewBindings.findChildViewById(rootView, id);
            if (imgTerms == null) {
                break missingId;
            }

            id = R.id.img_whatsNew;
            AppCompatImageView imgWhatsNew = ViewBindings.findChildViewById(rootView, id);
            if (imgWhatsNew == null) {
                break missingId;
            }

            id = R.id.iv_about;
            AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout == null) {
                break missingId;
            }

            id = R.id.iv_contact;
            AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_lang;
            AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
            if (ivLang == null) {
                break missingId;
            }

            id = R.id.iv_privacy;
            AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_terms;
            AppCompatImageView ivTerms = ViewBindings.findChildViewById(rootView, id);
            if (ivTerms == null) {
                break missingId;
            }

            id = R.id.iv_wn;
            AppCompatImageView ivWn = ViewBindings.findChildViewById(rootView, id);
            if (ivWn == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the lookups search the views
            // inside rootView. If the root is not a LinearLayoutCompat, this cast throws a
            // ClassCastException, but only after all the earlier lookups have succeeded.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            // The lookups continue after the root cast. A missing switch or toolbar is still
            // reported as a missing id, not hidden by the cast above.
            id = R.id.switchRemoveAds;
            SwitchCompat switchRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (switchRemoveAds == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_lang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Needs a MaterialTextView in the layout; the cast on assignment enforces the more
            // specific type declared by the field.
            id = R.id.tv_sub_title;
            MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            // Needs a MaterialTextView in the layout, in the same way as tv_sub_title above.
            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 52 child views were found and the
            // root is of the expected type.
            id = R.id.tv_wn;
            TextView tvWn = ViewBindings.findChildViewById(rootView, id);
            if (tvWn == null) {
                break missingId;
            }

            // The root is cast a second time for the constructor's first parameter and is passed
            // again as main, so the two fields hold the same reference. The argument order must
            // match the constructor's parameter list.
            return new ActivitySettingsBinding((LinearLayoutCompat) rootView, btnAboutApp,
                    btnChangeLang, btnClose, btnContact, btnFollowUs, btnGetPremium, btnHelpSupport,
                    btnOfferProBanner, btnPrivacy, btnProBanner, btnRateUs, btnRemoveAds,
                    btnShareApp, btnTerms, btnWhatsNew, imgAboutApp, imgChangeLang, imgContactUs,
                    imgFollow, imgGetPremium, imgHelpAndSupport, imgPrivacy, imgRateUs, imgRemoveAds,
                    imgShare, imgTerms, imgWhatsNew, ivAbout, ivContact, ivFollow, ivImage, ivLang,
                    ivPrivacy, ivRate, ivRightArrow, ivShare, ivTerms, ivWn, main, switchRemoveAds,
                    toolbar, tvAbout, tvContact, tvFollow, tvLang, tvPrivacy, tvRate, tvShare,
                    tvSubTitle, tvTerms, tvTitle, tvWn);
        }
        // Turns the failing numeric id into its full resource name, in the form package:id/entry
        // such as "...:id/btnClose". The message then points at the layout entry rather than at a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that the failure happens at binding time. A caller
        // that catches it can tell from the message which view the layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
