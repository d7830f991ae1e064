/*
 * Gives typed access to the views of the activity_colouring_category layout: a RelativeLayout root
 * with a toolbar, app icon and name, home button, tab strip, ViewPager2 and a floating button. The
 * inflate overloads build the tree from that layout and hand its root to bind. bind looks up each
 * child by id and throws naming the first one missing, so an instance exists only when every view
 * was found.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityColouringCategoryBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final AppCompatImageView btnHome;
    @NonNull
    public final FloatingActionButton btnPastDrawings;
    /**
     * The same object as rootView; bind takes it from the root cast, not from a lookup.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatTextView txtAppName;
    @NonNull
    public final ViewPager2 viewpager;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityColouringCategoryBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView appIcon,
            @NonNull AppCompatImageView btnHome, @NonNull FloatingActionButton btnPastDrawings,
            @NonNull RelativeLayout main, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar,
            @NonNull AppCompatTextView txtAppName, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.btnHome = btnHome;
        this.btnPastDrawings = btnPastDrawings;
        this.main = main;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtAppName = txtAppName;
        this.viewpager = viewpager;
    }

    /**
     * id always holds the last id tried, so a failed check falls through to the end still naming
     * it. For example, if tab_layout is absent, the checks for app_icon, btn_home and
     * btnPastDrawings pass, and the message names tab_layout.
     */
    @NonNull
    public static ActivityColouringCategoryBinding bind(@NonNull View rootView) {
        
        int id = R.id.app_icon;
        AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
        if (appIcon != null) {
            id = R.id.btn_home;
            AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome != null) {
                id = R.id.btnPastDrawings;
                FloatingActionButton btnPastDrawings = ViewBindings.findChildViewById(rootView, id);
                if (btnPastDrawings != null) {
                    // Unchecked cast, so a root that is not a RelativeLayout throws
                    // ClassCastException here, after three lookups have already succeeded.
                    RelativeLayout main = (RelativeLayout) rootView;
                    id = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.toolbar;
                        ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.txt_app_name;
                            AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
                            if (txtAppName != null) {
                                id = R.id.viewpager;
                                ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
                                if (viewpager != null) {
                                    return new ActivityColouringCategoryBinding((RelativeLayout) rootView, appIcon,
                                            btnHome, btnPastDrawings, main, tabLayout, toolbar, txtAppName,
                                            viewpager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed null check. Ids such as app_icon and txt_app_name differ
        // from their camelCase field names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent with no attaching means the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityColouringCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent. The inflater is told not to attach so that bind
     * receives the layout root, and addView does the attaching before bind runs.
     */
    @NonNull
    public static ActivityColouringCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_colouring_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
