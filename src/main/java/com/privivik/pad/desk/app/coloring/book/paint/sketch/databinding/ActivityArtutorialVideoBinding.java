/*
 * Gives typed access to the views in activity_artutorial_video: a close button, a continue button,
 * a checkbox, a bottom ConstraintLayout, a media3 PlayerView, an info LinearLayoutCompat, a
 * toolbar and a title text view. The inflate overloads create the layout and forward it to bind,
 * which must find all eight children before calling the private constructor. That ordering ensures
 * every annotated non-null field really holds a view. getRoot and the public field main both
 * return the ConstraintLayout root.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ActivityArtutorialVideoBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final PlayerView exoPlayer;

    @NonNull
    public final LinearLayoutCompat llInfo;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Ten parameters fill nine distinct views: the first and eighth are the same root, as bind
     * passes it for both.
     */
    private ActivityArtutorialVideoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton appCompatButton, @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayout2, @NonNull PlayerView playerView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.btnClose = appCompatImageView;
        this.btnContinue = appCompatButton;
        this.checkbox = checkBox;
        this.clBottom = constraintLayout2;
        this.exoPlayer = playerView;
        this.llInfo = linearLayoutCompat;
        this.main = constraintLayout3;
        this.toolbar = constraintLayout4;
        this.txtTitle = appCompatTextView;
    }

    @NonNull
    public static ActivityArtutorialVideoBinding bind(@NonNull View view) {
        // Each lookup is nested inside the previous success and sets id first. The chain runs
        // btn_close, btnContinue, checkbox, clBottom, exoPlayer, llInfo, toolbar, txt_title, and a
        // null at any step skips straight to the throw with that step's id.
        int id = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.btnContinue;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (appCompatButton != null) {
                id = R.id.checkbox;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkBox != null) {
                    id = R.id.clBottom;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.exoPlayer;
                        // The cast to PlayerView relies on the layout declaring this ID as a
                        // media3 PlayerView. A view of another type here would throw
                        // ClassCastException rather than the missing-view exception.
                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
                        if (playerView != null) {
                            id = R.id.llInfo;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                            if (linearLayoutCompat != null) {
                                // Only after six children are found is the root itself cast. A
                                // wrong root type therefore surfaces only when those six exist; if
                                // one is missing, the missing-view exception comes first.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                id = R.id.toolbar;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = R.id.txt_title;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatTextView != null) {
                                        // clBottom (constraintLayout) fills the fifth slot, the
                                        // root the first and eighth, and toolbar
                                        // (constraintLayout3) the ninth. Swapping these same-typed
                                        // arguments would compile but bind the wrong views.
                                        return new ActivityArtutorialVideoBinding(constraintLayout2, appCompatImageView, appCompatButton, checkBox, constraintLayout, playerView, linearLayoutCompat, constraintLayout2, constraintLayout3, appCompatTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of id, for example the name for R.id.checkbox when
        // the checkbox is absent, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityArtutorialVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate with a null parent and attachToParent false.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityArtutorialVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params. If
        // attachToParent is true, viewGroup must not be null, since addView is then called on it
        // before bind runs.
        View inflate = layoutInflater.inflate(R.layout.activity_artutorial_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
