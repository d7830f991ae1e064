/*
 * Holds typed references to four AppCompatTextView children of a LinearLayout root, and the static
 * bind method is the only way to build it. bind looks up each id in turn and throws with the
 * resource name of the first id it cannot find. Otherwise it casts the root and passes all four
 * views to the private constructor, so a built binding has no null fields.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvCancelReset;

    @NonNull
    public final AppCompatTextView tvOkayReset;

    @NonNull
    public final AppCompatTextView tvSubTitleReset;

    @NonNull
    public final AppCompatTextView tvTitleReset;

    /**
     * All four child parameters share one type, so their order here and in the call inside bind
     * must agree by position; a swap would still compile.
     */
    private DialogResetBinding(@NonNull LinearLayout rootView,
                               @NonNull AppCompatTextView tvCancelReset,
                               @NonNull AppCompatTextView tvOkayReset,
                               @NonNull AppCompatTextView tvSubTitleReset,
                               @NonNull AppCompatTextView tvTitleReset) {
        this.rootView = rootView;
        this.tvCancelReset = tvCancelReset;
        this.tvOkayReset = tvOkayReset;
        this.tvSubTitleReset = tvSubTitleReset;
        this.tvTitleReset = tvTitleReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResetBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named
        int id;
        missingId: {
            // A failure at any step leaves id set to that step's id: if only tvTitleReset is
            // absent, the three earlier finds are discarded and the message names tvTitleReset.
            id = R.id.tvCancelReset;
            AppCompatTextView tvCancelReset = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReset == null) {
                break missingId;
            }

            id = R.id.tvOkayReset;
            AppCompatTextView tvOkayReset = ViewBindings.findChildViewById(rootView, id);
            if (tvOkayReset == null) {
                break missingId;
            }

            id = R.id.tvSubTitleReset;
            AppCompatTextView tvSubTitleReset = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleReset == null) {
                break missingId;
            }

            id = R.id.tvTitleReset;
            AppCompatTextView tvTitleReset = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReset == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only here, after every child is found, so a root of
            // another type fails with ClassCastException rather than the missing-view message.
            return new DialogResetBinding((LinearLayout) rootView, tvCancelReset, tvOkayReset,
                    tvSubTitleReset, tvTitleReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
