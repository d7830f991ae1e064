/*
 * Finds the views of the activity_intro layout by id and keeps them in final fields under a
 * LinearLayout root: a button, a page indicator, a ViewPager2 and one optional LinearLayout. Both
 * inflate overloads end in bind, which throws naming the first missing required id; the optional
 * view may be null in the result.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.zhpan.indicator.IndicatorView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * The only field that can be null after bind returns, so every use needs a null check; the other
   * views are guaranteed present.
   */
  @Nullable
  public final LinearLayout linearTopView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull IndicatorView indicatorView, @Nullable LinearLayout linearTopView,
      @NonNull LinearLayout main, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicatorView = indicatorView;
    this.linearTopView = linearTopView;
    this.main = main;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams only; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      LinearLayout linearTopView = ViewBindings.findChildViewById(rootView, R.id.linearTopView);

      // The optional lookup above passes its id directly and never assigns id, so a missing
      // linearTopView neither breaks out of the block nor changes which id a later failure
      // reports; this cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((LinearLayout) rootView, btnNext, indicatorView, linearTopView,
          main, viewpager);
    }
    // Reached only when btnNext, indicatorView or viewpager is absent; the message names whichever
    // was checked first, e.g. indicatorView if both it and viewpager are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
