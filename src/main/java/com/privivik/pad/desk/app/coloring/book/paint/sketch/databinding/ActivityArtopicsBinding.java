/*
 * Binds the activity_artopics layout, a ConstraintLayout root holding a close button, a tab bar, a
 * toolbar with its text view, and a ViewPager2, to final typed fields. Both inflate overloads end
 * in bind, which walks the required IDs in a fixed order and builds the object only when all five
 * are found. Otherwise it throws a NullPointerException naming the first absent ID. The root
 * reaches callers both through getRoot and through the public field main, which refer to the same
 * view.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityArtopicsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final AppCompatTextView txtToolbar;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityArtopicsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TabLayout tabLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatTextView appCompatTextView, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.btnClose = appCompatImageView;
        this.main = constraintLayout2;
        this.tabLayout = tabLayout2;
        this.toolbar = constraintLayout3;
        this.txtToolbar = appCompatTextView;
        this.viewpager = viewPager2;
    }

    @NonNull
    public static ActivityArtopicsBinding bind(@NonNull View view) {
        // The lookup order here is btn_close, tab_layout, toolbar, txtToolbar, viewpager. If both
        // tab_layout and viewpager were missing, the message would name only tab_layout, because
        // id holds the last ID tried.
        int id = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            // The root itself is cast, not looked up. A root of any other type fails here with
            // ClassCastException before the remaining IDs are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.tab_layout;
            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout2 != null) {
                id = R.id.toolbar;
                // This toolbar lookup searches below the root, so it finds a child container,
                // never the root itself, even though both are ConstraintLayouts.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = R.id.txtToolbar;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.viewpager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                        if (viewPager2 != null) {
                            // The root is passed as both the first and third argument, so main and
                            // rootView end up identical.
                            return new ActivityArtopicsBinding(constraintLayout, appCompatImageView, constraintLayout, tabLayout2, constraintLayout2, appCompatTextView, viewPager2);
                        }
                    }
                }
            }
        }
        // Only reachable through a null lookup, since every success path returns above. id then
        // holds the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityArtopicsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the result is a standalone root view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityArtopicsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching is done separately below so that
        // bind always receives the inflated root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_artopics, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
