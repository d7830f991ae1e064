/*
 * Gives typed access to the four views of the create-kdcanvas layout, whose root is a
 * LinearLayoutCompat. inflate creates the layout and passes its root to bind. bind finds each
 * child by id in a fixed order and builds the object only when all four are present, throwing with
 * the first missing id otherwise.
 */
package com.taldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCreateKdcanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * In this layout the toolbar is a RelativeLayout, although other layouts use a different type
   * under the same id.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityCreateKdcanvasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateKdcanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateKdcanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is left to addView, so the binding
    // always wraps the inflated root. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_kdcanvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateKdcanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null when nothing below rootView has the id. Each lookup is
      // checked at once so that id names the view that failed.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityCreateKdcanvasBinding((LinearLayoutCompat) rootView, btnClose, tabLayout,
          toolbar, viewpager);
    }
    // For example, if btnClose and tab_layout are found but toolbar is not, id holds R.id.toolbar
    // and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
