/*
 * Ties the views of the add_text_dialog layout to typed final fields, so callers reach them
 * without repeated id lookups. A binding comes either from inflate, which inflates the layout and
 * may attach it to a parent, or from bind on an existing root. Both paths end in bind, which looks
 * up each required id in a fixed order. It calls the private constructor only when every view was
 * found, and otherwise throws a NullPointerException naming the first missing id. The root must be
 * a ConstraintLayout.
 */
package com.vk.module.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vk.module.sticker.R;
import com.vk.module.util.CustomEditText;
import com.vk.module.util.StrokeTextView;

/**
 * View binding of add_text_dialog (the text editor): the root ConstraintLayout and every child
 * view the editor reads by id.
 */
public final class AddTextDialogBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Every public view field is final and assigned once in the private constructor. bind creates
   * the binding only after all lookups succeed, so no field is ever null.
   */
  @NonNull
  public final CustomEditText addTextEditText;
  @NonNull
  public final AppCompatImageView btnAlignCenter;
  @NonNull
  public final AppCompatImageView btnAlignLeft;
  @NonNull
  public final AppCompatImageView btnAlignRight;
  @NonNull
  public final ImageView changeAlign;
  @NonNull
  public final ImageView changeColor;
  /**
   * Typed as plain View, as are five other fields, so bind accepts a view of any class under the
   * changeColorLayout, change_font_layout, change_text_align, dummyBG, llShadow and llTxtStroke
   * ids.
   */
  @NonNull
  public final View changeColorLayout;
  @NonNull
  public final ImageView changeFont;
  @NonNull
  public final View changeFontLayout;
  @NonNull
  public final View changeTextAlign;
  @NonNull
  public final ImageView closeTextModule;
  @NonNull
  public final View dummyBG;
  @NonNull
  public final RecyclerView fonts;
  @NonNull
  public final ImageView ivColorPicker;
  @NonNull
  public final View llShadow;
  @NonNull
  public final View llTxtStroke;
  @NonNull
  public final AppCompatTextView moduleBorder;
  @NonNull
  public final AppCompatTextView moduleColor;
  @NonNull
  public final AppCompatTextView moduleFonts;
  @NonNull
  public final AppCompatTextView moduleOpacity;
  @NonNull
  public final AppCompatTextView moduleShadow;
  @NonNull
  public final AppCompatTextView moduleTexture;
  /**
   * Typed as StrokeTextView, so the view with this id must be that class or a subclass. A view of
   * another type makes the typed assignment in bind fail with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final StrokeTextView previewEffectText;
  @NonNull
  public final RecyclerView rvTextColor;
  @NonNull
  public final RecyclerView rvTextStroke;
  @NonNull
  public final RecyclerView rvTextTexture;
  @NonNull
  public final ImageView saveChange;
  @NonNull
  public final SeekBar seekbarTextSize;
  @NonNull
  public final RecyclerView shadows;
  @NonNull
  public final ImageView showKeyboard;
  @NonNull
  public final SeekBar textShadowX;
  @NonNull
  public final SeekBar textShadowY;
  @NonNull
  public final SeekBar textSize;
  @NonNull
  public final SeekBar textStrokeWidth;
  @NonNull
  public final SeekBar textTransparent;
  /**
   * Private, so bind is the only way to build a binding. The parameter order must match the
   * argument list in bind exactly, because many adjacent parameters share a type and a swap would
   * still compile.
   */
  private AddTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText addTextEditText,
      @NonNull AppCompatImageView btnAlignCenter,
      @NonNull AppCompatImageView btnAlignLeft,
      @NonNull AppCompatImageView btnAlignRight,
      @NonNull ImageView changeAlign,
      @NonNull ImageView changeColor,
      @NonNull View changeColorLayout,
      @NonNull ImageView changeFont,
      @NonNull View changeFontLayout,
      @NonNull View changeTextAlign,
      @NonNull ImageView closeTextModule,
      @NonNull View dummyBG,
      @NonNull RecyclerView fonts,
      @NonNull ImageView ivColorPicker,
      @NonNull View llShadow,
      @NonNull View llTxtStroke,
      @NonNull AppCompatTextView moduleBorder,
      @NonNull AppCompatTextView moduleColor,
      @NonNull AppCompatTextView moduleFonts,
      @NonNull AppCompatTextView moduleOpacity,
      @NonNull AppCompatTextView moduleShadow,
      @NonNull AppCompatTextView moduleTexture,
      @NonNull StrokeTextView previewEffectText,
      @NonNull RecyclerView rvTextColor,
      @NonNull RecyclerView rvTextStroke,
      @NonNull RecyclerView rvTextTexture,
      @NonNull ImageView saveChange,
      @NonNull SeekBar seekbarTextSize,
      @NonNull RecyclerView shadows,
      @NonNull ImageView showKeyboard,
      @NonNull SeekBar textShadowX,
      @NonNull SeekBar textShadowY,
      @NonNull SeekBar textSize,
      @NonNull SeekBar textStrokeWidth,
      @NonNull SeekBar textTransparent) {
    // Plain stores with no checks; the non-null guarantee comes from bind alone.
    this.rootView = rootView;
    this.addTextEditText = addTextEditText;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignRight = btnAlignRight;
    this.changeAlign = changeAlign;
    this.changeColor = changeColor;
    this.changeColorLayout = changeColorLayout;
    this.changeFont = changeFont;
    this.changeFontLayout = changeFontLayout;
    this.changeTextAlign = changeTextAlign;
    this.closeTextModule = closeTextModule;
    this.dummyBG = dummyBG;
    this.fonts = fonts;
    this.ivColorPicker = ivColorPicker;
    this.llShadow = llShadow;
    this.llTxtStroke = llTxtStroke;
    this.moduleBorder = moduleBorder;
    this.moduleColor = moduleColor;
    this.moduleFonts = moduleFonts;
    this.moduleOpacity = moduleOpacity;
    this.moduleShadow = moduleShadow;
    this.moduleTexture = moduleTexture;
    this.previewEffectText = previewEffectText;
    this.rvTextColor = rvTextColor;
    this.rvTextStroke = rvTextStroke;
    this.rvTextTexture = rvTextTexture;
    this.saveChange = saveChange;
    this.seekbarTextSize = seekbarTextSize;
    this.shadows = shadows;
    this.showKeyboard = showKeyboard;
    this.textShadowX = textShadowX;
    this.textShadowY = textShadowY;
    this.textSize = textSize;
    this.textStrokeWidth = textStrokeWidth;
    this.textTransparent = textTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to bind, which for inflate is the freshly inflated view.
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything. Its layout attributes get
    // no container to produce parameters from, and the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root. A given
    // parent only supplies layout parameters, and attaching is done separately with addView.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens here, so an inflated layout that lacks any required id throws before the
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup and is the only value still in scope after a break out of
    // missingId. After a failed lookup it therefore holds the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. If several views are missing, only
    // the earliest in this order is reported: a layout lacking both fonts and shadows reports
    // fonts.
    missingId: {
      id = R.id.add_text_edit_text;
      // A null result means the id is absent and breaks out of the block. The generic return type
      // turns the assignment into a cast to CustomEditText.
      CustomEditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.btn_align_center;
      AppCompatImageView btnAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btn_align_left;
      AppCompatImageView btnAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btn_align_right;
      AppCompatImageView btnAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAlignRight == null) {
        break missingId;
      }

      id = R.id.changeAlign;
      ImageView changeAlign = ViewBindings.findChildViewById(rootView, id);
      if (changeAlign == null) {
        break missingId;
      }

      id = R.id.changeColor;
      ImageView changeColor = ViewBindings.findChildViewById(rootView, id);
      if (changeColor == null) {
        break missingId;
      }

      id = R.id.changeColorLayout;
      View changeColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeColorLayout == null) {
        break missingId;
      }

      id = R.id.changeFont;
      ImageView changeFont = ViewBindings.findChildViewById(rootView, id);
      if (changeFont == null) {
        break missingId;
      }

      // The id is snake case while the field is camel case. Only this lookup ties the two
      // together, so renaming either side requires changing it here.
      id = R.id.change_font_layout;
      View changeFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeFontLayout == null) {
        break missingId;
      }

      id = R.id.change_text_align;
      View changeTextAlign = ViewBindings.findChildViewById(rootView, id);
      if (changeTextAlign == null) {
        break missingId;
      }

      id = R.id.closeTextModule;
      ImageView closeTextModule = ViewBindings.findChildViewById(rootView, id);
      if (closeTextModule == null) {
        break missingId;
      }

      id = R.id.dummyBG;
      View dummyBG = ViewBindings.findChildViewById(rootView, id);
      if (dummyBG == null) {
        break missingId;
      }

      id = R.id.fonts;
      RecyclerView fonts = ViewBindings.findChildViewById(rootView, id);
      if (fonts == null) {
        break missingId;
      }

      id = R.id.ivColorPicker;
      ImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      id = R.id.llShadow;
      View llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.llTxtStroke;
      View llTxtStroke = ViewBindings.findChildViewById(rootView, id);
      if (llTxtStroke == null) {
        break missingId;
      }

      id = R.id.moduleBorder;
      AppCompatTextView moduleBorder = ViewBindings.findChildViewById(rootView, id);
      if (moduleBorder == null) {
        break missingId;
      }

      id = R.id.moduleColor;
      AppCompatTextView moduleColor = ViewBindings.findChildViewById(rootView, id);
      if (moduleColor == null) {
        break missingId;
      }

      id = R.id.moduleFonts;
      AppCompatTextView moduleFonts = ViewBindings.findChildViewById(rootView, id);
      if (moduleFonts == null) {
        break missingId;
      }

      id = R.id.moduleOpacity;
      AppCompatTextView moduleOpacity = ViewBindings.findChildViewById(rootView, id);
      if (moduleOpacity == null) {
        break missingId;
      }

      id = R.id.moduleShadow;
      AppCompatTextView moduleShadow = ViewBindings.findChildViewById(rootView, id);
      if (moduleShadow == null) {
        break missingId;
      }

      id = R.id.moduleTexture;
      AppCompatTextView moduleTexture = ViewBindings.findChildViewById(rootView, id);
      if (moduleTexture == null) {
        break missingId;
      }

      id = R.id.previewEffectText;
      StrokeTextView previewEffectText = ViewBindings.findChildViewById(rootView, id);
      if (previewEffectText == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.rvTextStroke;
      RecyclerView rvTextStroke = ViewBindings.findChildViewById(rootView, id);
      if (rvTextStroke == null) {
        break missingId;
      }

      id = R.id.rvTextTexture;
      RecyclerView rvTextTexture = ViewBindings.findChildViewById(rootView, id);
      if (rvTextTexture == null) {
        break missingId;
      }

      id = R.id.saveChange;
      ImageView saveChange = ViewBindings.findChildViewById(rootView, id);
      if (saveChange == null) {
        break missingId;
      }

      id = R.id.seekbarTextSize;
      SeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.shadows;
      RecyclerView shadows = ViewBindings.findChildViewById(rootView, id);
      if (shadows == null) {
        break missingId;
      }

      id = R.id.showKeyboard;
      ImageView showKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (showKeyboard == null) {
        break missingId;
      }

      id = R.id.textShadowX;
      SeekBar textShadowX = ViewBindings.findChildViewById(rootView, id);
      if (textShadowX == null) {
        break missingId;
      }

      id = R.id.textShadowY;
      SeekBar textShadowY = ViewBindings.findChildViewById(rootView, id);
      if (textShadowY == null) {
        break missingId;
      }

      id = R.id.textSize;
      SeekBar textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textStrokeWidth;
      SeekBar textStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeWidth == null) {
        break missingId;
      }

      // This is the last required view; passing this check means every id resolved.
      id = R.id.textTransparent;
      SeekBar textTransparent = ViewBindings.findChildViewById(rootView, id);
      if (textTransparent == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one to one, with the root cast to
      // ConstraintLayout.
      return new AddTextDialogBinding((ConstraintLayout) rootView, addTextEditText, btnAlignCenter, btnAlignLeft, btnAlignRight, changeAlign, changeColor, changeColorLayout, changeFont, changeFontLayout, changeTextAlign, closeTextModule, dummyBG, fonts, ivColorPicker, llShadow, llTxtStroke, moduleBorder, moduleColor, moduleFonts, moduleOpacity, moduleShadow, moduleTexture, previewEffectText, rvTextColor, rvTextStroke, rvTextTexture, saveChange, seekbarTextSize, shadows, showKeyboard, textShadowX, textShadowY, textSize, textStrokeWidth, textTransparent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the layout is bound, not later at the first use of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
