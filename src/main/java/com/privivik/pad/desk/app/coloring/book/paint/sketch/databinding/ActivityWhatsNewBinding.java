/*
 * Holds typed references to the views of the activity_whats_new layout, whose root is a
 * LinearLayoutCompat. inflate loads the layout detached and optionally adds it to a parent. bind
 * then looks up each child by id, and the private constructor stores the results only when none is
 * missing. The views include a ViewPager2 and an IndicatorView from the com.zhpan.indicator
 * library; the binding only exposes them and does not connect one to the other.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.zhpan.indicator.IndicatorView;

public final class ActivityWhatsNewBinding implements ViewBinding {
  /**
   * Root of the hierarchy; bind casts the passed view to LinearLayoutCompat, so the layout's top
   * element must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The field type must match the class the layout uses for btn_next; a mismatch surfaces as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvToolbar;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWhatsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnNext,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayoutCompat main,
      @NonNull AppCompatTextView title, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tvToolbar, @NonNull TextView versionName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.indicatorView = indicatorView;
    this.main = main;
    this.title = title;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.versionName = versionName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Ids written with underscores, such as btn_next and indicator_view, keep that spelling in
      // R.id while the fields use camelCase.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child, so it cannot trigger the missing-view
      // exception.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityWhatsNewBinding((LinearLayoutCompat) rootView, btnClose, btnNext,
          indicatorView, main, title, toolbar, tvToolbar, versionName, viewPager);
    }
    // Example: if version_name is absent, id holds R.id.version_name, viewPager is never searched,
    // and the thrown message names version_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
