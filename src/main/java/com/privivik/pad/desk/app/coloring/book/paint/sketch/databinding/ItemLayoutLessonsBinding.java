/*
 * Wraps a lesson card layout rooted at a MaterialCardView and exposes eighteen of its children:
 * image views, nested LinearLayoutCompat containers, a progress bar and text views. inflate builds
 * the view from R.layout.item_layout_lessons and hands it to bind. bind checks each child by id in
 * the same order as the fields and stops at the first one that is missing. The private constructor
 * only stores the found views, so a binding exists only when all eighteen were present, and
 * getRoot returns the card itself.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLayoutLessonsBinding implements ViewBinding {
    /**
     * The card at the top of the layout; bind casts the passed view to this type, and getRoot
     * returns it unchanged.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivFav;

    @NonNull
    public final AppCompatImageView ivHeart;

    @NonNull
    public final ShapeableImageView ivLesson;

    @NonNull
    public final AppCompatImageView ivPro;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final LinearLayoutCompat llFav;

    @NonNull
    public final LinearLayoutCompat llFavCount;

    @NonNull
    public final LinearLayoutCompat llLevel;

    @NonNull
    public final LinearLayoutCompat llStepView;

    @NonNull
    public final LinearLayoutCompat llSteps;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView tvFavCount;

    @NonNull
    public final AppCompatTextView tvFavourite;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView tvStepCount;

    @NonNull
    public final AppCompatTextView tvSteps;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes the root and all eighteen children in field order and assigns them without checks;
     * bind is its only caller and passes values it has already checked for null.
     */
    private ItemLayoutLessonsBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivHeart,
            @NonNull ShapeableImageView ivLesson, @NonNull AppCompatImageView ivPro,
            @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llContent,
            @NonNull LinearLayoutCompat llFav, @NonNull LinearLayoutCompat llFavCount,
            @NonNull LinearLayoutCompat llLevel, @NonNull LinearLayoutCompat llStepView,
            @NonNull LinearLayoutCompat llSteps, @NonNull ProgressBar progress,
            @NonNull AppCompatTextView tvFavCount, @NonNull AppCompatTextView tvFavourite,
            @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvStepCount,
            @NonNull AppCompatTextView tvSteps, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivFav = ivFav;
        this.ivHeart = ivHeart;
        this.ivLesson = ivLesson;
        this.ivPro = ivPro;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llFav = llFav;
        this.llFavCount = llFavCount;
        this.llLevel = llLevel;
        this.llStepView = llStepView;
        this.llSteps = llSteps;
        this.progress = progress;
        this.tvFavCount = tvFavCount;
        this.tvFavourite = tvFavourite;
        this.tvLevel = tvLevel;
        this.tvStepCount = tvStepCount;
        this.tvSteps = tvSteps;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the returned view is the card rather than parent, then
     * adds it to parent by hand when asked; parent must be non-null in that case, since addView is
     * called on it. The result is whatever bind returns, including its exception when a child id
     * is absent.
     */
    @NonNull
    public static ItemLayoutLessonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_lessons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutLessonsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so on a break id names exactly the child that was
        // not found. For example, if llLevel is missing, ivFav through llFavCount have already
        // been found, llLevel is reported, and llStepView onward are never searched.
        missingId: {
            id = R.id.ivFav;
            AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.ivHeart;
            AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.ivLesson;
            ShapeableImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
            if (ivLesson == null) {
                break missingId;
            }

            id = R.id.ivPro;
            AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llFav;
            LinearLayoutCompat llFav = ViewBindings.findChildViewById(rootView, id);
            if (llFav == null) {
                break missingId;
            }

            id = R.id.llFavCount;
            LinearLayoutCompat llFavCount = ViewBindings.findChildViewById(rootView, id);
            if (llFavCount == null) {
                break missingId;
            }

            id = R.id.llLevel;
            LinearLayoutCompat llLevel = ViewBindings.findChildViewById(rootView, id);
            if (llLevel == null) {
                break missingId;
            }

            id = R.id.llStepView;
            LinearLayoutCompat llStepView = ViewBindings.findChildViewById(rootView, id);
            if (llStepView == null) {
                break missingId;
            }

            id = R.id.llSteps;
            LinearLayoutCompat llSteps = ViewBindings.findChildViewById(rootView, id);
            if (llSteps == null) {
                break missingId;
            }

            // findChildViewById hands back whatever type the receiving variable asks for. If the
            // view with this id in the layout is not a ProgressBar, the assignment throws
            // ClassCastException rather than reporting a missing id.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvFavCount;
            AppCompatTextView tvFavCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFavCount == null) {
                break missingId;
            }

            id = R.id.tvFavourite;
            AppCompatTextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavourite == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvStepCount;
            AppCompatTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCount == null) {
                break missingId;
            }

            id = R.id.tvSteps;
            AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned a view, and the cast throws
            // ClassCastException if the root is not a MaterialCardView. The arguments must stay in
            // the constructor's parameter order: several share a type, so a swap would still
            // compile but bind the wrong views.
            return new ItemLayoutLessonsBinding((MaterialCardView) rootView, ivFav, ivHeart,
                    ivLesson, ivPro, llBottom, llContent, llFav, llFavCount, llLevel, llStepView,
                    llSteps, progress, tvFavCount, tvFavourite, tvLevel, tvStepCount, tvSteps,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message, and the
        // NullPointerException propagates to the caller of bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
