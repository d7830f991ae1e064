/*
 * Binds the views of the about-us screen layout into typed fields so callers avoid repeated ID
 * lookups. The inflate overloads inflate the layout without attaching it, add it to the parent on
 * request, and pass the root to bind. bind looks up each child by ID, wraps seven module views in
 * their own ItemModuleAboutUsBinding, and builds the instance through the private constructor. If
 * a required view is missing, bind throws NullPointerException naming that resource; supportTxt is
 * the only field that may hold null. The root must be a LinearLayoutCompat, and it is exposed both
 * through getRoot and as the main field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView aboutAppText;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ItemModuleAboutUsBinding moduleAr;

  @NonNull
  public final ItemModuleAboutUsBinding moduleColouring;

  @NonNull
  public final ItemModuleAboutUsBinding moduleDoodle;

  @NonNull
  public final ItemModuleAboutUsBinding moduleKids;

  @NonNull
  public final ItemModuleAboutUsBinding moduleMandala;

  @NonNull
  public final ItemModuleAboutUsBinding modulePhoto;

  @NonNull
  public final ItemModuleAboutUsBinding moduleSketch;

  /**
   * May be null because bind stores whatever the lookup returns for this ID without checking it,
   * so callers must test it before use.
   */
  @Nullable
  public final TextView supportTxt;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView aboutAppText, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayoutCompat main, @NonNull ItemModuleAboutUsBinding moduleAr,
      @NonNull ItemModuleAboutUsBinding moduleColouring,
      @NonNull ItemModuleAboutUsBinding moduleDoodle, @NonNull ItemModuleAboutUsBinding moduleKids,
      @NonNull ItemModuleAboutUsBinding moduleMandala,
      @NonNull ItemModuleAboutUsBinding modulePhoto,
      @NonNull ItemModuleAboutUsBinding moduleSketch, @Nullable TextView supportTxt,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.aboutAppText = aboutAppText;
    this.btnClose = btnClose;
    this.main = main;
    this.moduleAr = moduleAr;
    this.moduleColouring = moduleColouring;
    this.moduleDoodle = moduleDoodle;
    this.moduleKids = moduleKids;
    this.moduleMandala = moduleMandala;
    this.modulePhoto = modulePhoto;
    this.moduleSketch = moduleSketch;
    this.supportTxt = supportTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This is the same object as main, because bind casts the root for both.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the layout's root element,
    // since there is nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the parent only
    // supplies layout params here. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required view that is missing jumps out with its ID left in "id".
    int id;
    missingId: {
      id = R.id.aboutAppText;
      TextView aboutAppText = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppText == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Not a lookup but the root itself cast; a root of another type throws ClassCastException
      // here, after the first two lookups have already succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.module_ar;
      View moduleAr = ViewBindings.findChildViewById(rootView, id);
      if (moduleAr == null) {
        break missingId;
      }
      // Binding the nested module runs its own checks, so a child missing inside this module
      // throws from that call rather than jumping to the shared handler below.
      ItemModuleAboutUsBinding binding_moduleAr = ItemModuleAboutUsBinding.bind(moduleAr);

      id = R.id.module_colouring;
      View moduleColouring = ViewBindings.findChildViewById(rootView, id);
      if (moduleColouring == null) {
        break missingId;
      }
      ItemModuleAboutUsBinding binding_moduleColouring = ItemModuleAboutUsBinding.bind(moduleColouring);

      id = R.id.module_doodle;
      View moduleDoodle = ViewBindings.findChildViewById(rootView, id);
      if (moduleDoodle == null) {
        break missingId;
      }
      ItemModuleAboutUsBinding binding_moduleDoodle = ItemModuleAboutUsBinding.bind(moduleDoodle);

      id = R.id.module_kids;
      View moduleKids = ViewBindings.findChildViewById(rootView, id);
      if (moduleKids == null) {
        break missingId;
      }
      ItemModuleAboutUsBinding binding_moduleKids = ItemModuleAboutUsBinding.bind(moduleKids);

      id = R.id.module_mandala;
      View moduleMandala = ViewBindings.findChildViewById(rootView, id);
      if (moduleMandala == null) {
        break missingId;
      }
      ItemModuleAboutUsBinding binding_moduleMandala = ItemModuleAboutUsBinding.bind(moduleMandala);

      id = R.id.module_photo;
      View modulePhoto = ViewBindings.findChildViewById(rootView, id);
      if (modulePhoto == null) {
        break missingId;
      }
      ItemModuleAboutUsBinding binding_modulePhoto = ItemModuleAboutUsBinding.bind(modulePhoto);

      id = R.id.module_sketch;
      View moduleSketch = ViewBindings.findChildViewById(rootView, id);
      if (moduleSketch == null) {
        break missingId;
      }
      ItemModuleAboutUsBinding binding_moduleSketch = ItemModuleAboutUsBinding.bind(moduleSketch);

      // Optional view: may be absent in some layout variants.
      TextView supportTxt = ViewBindings.findChildViewById(rootView, R.id.supportTxt);

      // id is reassigned before this check so a missing toolbar reports its own ID, not
      // module_sketch's.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast once more for the private rootView field, so it is the same object as
      // main.
      return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, aboutAppText, btnClose,
          main, binding_moduleAr, binding_moduleColouring, binding_moduleDoodle, binding_moduleKids,
          binding_moduleMandala, binding_modulePhoto, binding_moduleSketch, supportTxt, toolbar);
    }
    // Reached only through a break, with id holding the first missing view; for example, an absent
    // btnClose gives its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
