/*
 * Binds four LinearLayoutCompat children of a LinearLayout root and exposes them as public final
 * fields. bind searches for them in order and throws a NullPointerException naming the first id it
 * does not find. Only after all four are present does it cast the root and build the binding
 * through the private constructor.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat btnEmail;

    @NonNull
    public final LinearLayoutCompat btnMore;

    @NonNull
    public final LinearLayoutCompat btnPrint;

    @NonNull
    public final LinearLayoutCompat btnSaveToPhotos;

    /**
     * The four child parameters share a type and are matched by position, so their order must
     * agree with the call in bind.
     */
    private DialogShareBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayoutCompat btnEmail,
                               @NonNull LinearLayoutCompat btnMore,
                               @NonNull LinearLayoutCompat btnPrint,
                               @NonNull LinearLayoutCompat btnSaveToPhotos) {
        this.rootView = rootView;
        this.btnEmail = btnEmail;
        this.btnMore = btnMore;
        this.btnPrint = btnPrint;
        this.btnSaveToPhotos = btnSaveToPhotos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named
        int id;
        missingId: {
            // id is set before each search, so a missing btnPrint, after btnEmail and btnMore are
            // found, leaves id at R.id.btnPrint, and btnSaveToPhotos is never looked up.
            id = R.id.btnEmail;
            LinearLayoutCompat btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.btnMore;
            LinearLayoutCompat btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnPrint;
            LinearLayoutCompat btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.btnSaveToPhotos;
            LinearLayoutCompat btnSaveToPhotos = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveToPhotos == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here; a root of another type throws
            // ClassCastException after all the children were already found.
            return new DialogShareBinding((LinearLayout) rootView, btnEmail, btnMore, btnPrint,
                    btnSaveToPhotos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
