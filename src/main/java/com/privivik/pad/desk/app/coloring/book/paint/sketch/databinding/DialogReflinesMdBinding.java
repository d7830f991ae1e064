/*
 * Collects typed references to the children of a LinearLayout root: three SwitchCompat switches,
 * text views, image views and layout containers, each reachable through a final field instead of
 * repeated id lookups. The constructor is private, so the static bind method is the only way to
 * build an instance. bind looks up each child id in a fixed order, stops at the first one not
 * found and throws with that id's resource name. When every lookup succeeds, it casts the root to
 * LinearLayout and hands all references to the constructor, so no field of a built instance is
 * null.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

/**
 * Holds one public final reference per bound child plus the private root; all are assigned once in
 * the constructor and never reassigned, so a binding stays tied to the view tree it was built
 * from.
 */
public final class DialogReflinesMdBinding implements ViewBinding {
    /**
     * The view passed to bind, kept under its LinearLayout type; getRoot returns it so callers can
     * attach or show the whole tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRotation;

    @NonNull
    public final CardView cvRotation;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final LinearLayoutCompat llMain;

    @NonNull
    public final RelativeLayout rlRadial;

    @NonNull
    public final RelativeLayout rlRotation;

    @NonNull
    public final RelativeLayout rlXAxis;

    @NonNull
    public final RelativeLayout rlYAxis;

    @NonNull
    public final SwitchCompat switchRadial;

    @NonNull
    public final SwitchCompat switchXAxis;

    @NonNull
    public final SwitchCompat switchYAxis;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRadial;

    @NonNull
    public final TextView tvRotation;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXAxis;

    @NonNull
    public final TextView tvYAxis;

    @NonNull
    public final View view;

    @NonNull
    public final View viewRotation;

    /**
     * Only stores references and performs no lookups or checks of its own; it relies on bind to
     * have verified that every argument was found and has the right type.
     */
    private DialogReflinesMdBinding(@NonNull LinearLayout rootView,
                                    @NonNull ConstraintLayout clRotation,
                                    @NonNull CardView cvRotation,
                                    @NonNull ImageView ivAdd,
                                    @NonNull AppCompatImageView ivArrow,
                                    @NonNull ImageView ivMinus,
                                    @NonNull LinearLayoutCompat llMain,
                                    @NonNull RelativeLayout rlRadial,
                                    @NonNull RelativeLayout rlRotation,
                                    @NonNull RelativeLayout rlXAxis,
                                    @NonNull RelativeLayout rlYAxis,
                                    @NonNull SwitchCompat switchRadial,
                                    @NonNull SwitchCompat switchXAxis,
                                    @NonNull SwitchCompat switchYAxis,
                                    @NonNull TextView tvNote,
                                    @NonNull TextView tvNumber,
                                    @NonNull TextView tvRadial,
                                    @NonNull TextView tvRotation,
                                    @NonNull TextView tvTitle,
                                    @NonNull TextView tvXAxis,
                                    @NonNull TextView tvYAxis,
                                    @NonNull View view,
                                    @NonNull View viewRotation) {
        this.rootView = rootView;
        this.clRotation = clRotation;
        this.cvRotation = cvRotation;
        this.ivAdd = ivAdd;
        this.ivArrow = ivArrow;
        this.ivMinus = ivMinus;
        this.llMain = llMain;
        this.rlRadial = rlRadial;
        this.rlRotation = rlRotation;
        this.rlXAxis = rlXAxis;
        this.rlYAxis = rlYAxis;
        this.switchRadial = switchRadial;
        this.switchXAxis = switchXAxis;
        this.switchYAxis = switchYAxis;
        this.tvNote = tvNote;
        this.tvNumber = tvNumber;
        this.tvRadial = tvRadial;
        this.tvRotation = tvRotation;
        this.tvTitle = tvTitle;
        this.tvXAxis = tvXAxis;
        this.tvYAxis = tvYAxis;
        this.view = view;
        this.viewRotation = viewRotation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Works on a view tree that is already inflated; rootView must be a LinearLayout, because the
     * final step casts it.
     */
    @NonNull
    public static DialogReflinesMdBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named
        int id;
        // The labeled block lets any failed lookup jump with break straight past the return to the
        // error path, skipping all later lookups; the label and the String declared after the
        // block can share a name because Java keeps labels and variables in separate namespaces.
        missingId: {
            // id is updated before each lookup, so after a break it holds exactly the id that
            // failed: if clRotation and cvRotation are found but ivAdd is not, id equals
            // R.id.ivAdd at the break, and ivArrow onward are never searched.
            id = R.id.clRotation;
            // findChildViewById returns null when no child carries the id; its result is cast to
            // the variable's type on assignment, so a view with the right id but a different class
            // fails here with ClassCastException rather than with the missing-view error.
            ConstraintLayout clRotation = ViewBindings.findChildViewById(rootView, id);
            if (clRotation == null) {
                break missingId;
            }

            id = R.id.cvRotation;
            CardView cvRotation = ViewBindings.findChildViewById(rootView, id);
            if (cvRotation == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rlRadial;
            RelativeLayout rlRadial = ViewBindings.findChildViewById(rootView, id);
            if (rlRadial == null) {
                break missingId;
            }

            id = R.id.rlRotation;
            RelativeLayout rlRotation = ViewBindings.findChildViewById(rootView, id);
            if (rlRotation == null) {
                break missingId;
            }

            id = R.id.rlXAxis;
            RelativeLayout rlXAxis = ViewBindings.findChildViewById(rootView, id);
            if (rlXAxis == null) {
                break missingId;
            }

            id = R.id.rlYAxis;
            RelativeLayout rlYAxis = ViewBindings.findChildViewById(rootView, id);
            if (rlYAxis == null) {
                break missingId;
            }

            id = R.id.switchRadial;
            SwitchCompat switchRadial = ViewBindings.findChildViewById(rootView, id);
            if (switchRadial == null) {
                break missingId;
            }

            id = R.id.switchXAxis;
            SwitchCompat switchXAxis = ViewBindings.findChildViewById(rootView, id);
            if (switchXAxis == null) {
                break missingId;
            }

            id = R.id.switchYAxis;
            SwitchCompat switchYAxis = ViewBindings.findChildViewById(rootView, id);
            if (switchYAxis == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvRadial;
            TextView tvRadial = ViewBindings.findChildViewById(rootView, id);
            if (tvRadial == null) {
                break missingId;
            }

            id = R.id.tvRotation;
            TextView tvRotation = ViewBindings.findChildViewById(rootView, id);
            if (tvRotation == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvXAxis;
            TextView tvXAxis = ViewBindings.findChildViewById(rootView, id);
            if (tvXAxis == null) {
                break missingId;
            }

            id = R.id.tvYAxis;
            TextView tvYAxis = ViewBindings.findChildViewById(rootView, id);
            if (tvYAxis == null) {
                break missingId;
            }

            // Bound as a plain View, so a view of any class with this id passes; only its absence
            // stops the bind.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewRotation;
            View viewRotation = ViewBindings.findChildViewById(rootView, id);
            if (viewRotation == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeed. The arguments are positional and
            // several share a type (seven TextViews, four RelativeLayouts, three SwitchCompats),
            // so swapping two of the same type would still compile yet bind the wrong views. The
            // root is cast only here, so a root of another type fails with ClassCastException even
            // after every child was found.
            return new DialogReflinesMdBinding((LinearLayout) rootView, clRotation, cvRotation,
                    ivAdd, ivArrow, ivMinus, llMain, rlRadial, rlRotation, rlXAxis, rlYAxis,
                    switchRadial, switchXAxis, switchYAxis, tvNote, tvNumber, tvRadial, tvRotation,
                    tvTitle, tvXAxis, tvYAxis, view, viewRotation);
        }
        // Reached only through a break; getResourceName turns the integer id into its
        // package:type/entry name, so the message identifies the absent entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object,
        // and the @NonNull return holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
