// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip,
// published only on JitPack, which is not reachable). Written from the app's use: a Builder makes
// a tooltip anchored to a view; show() opens it as a popup next to the anchor (or with a given
// content layout), dismiss() closes it and calls the OnDismissListener.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    public interface OnShowListener {
        void onShow(SimpleTooltip tooltip);
    }

    private final Context context;
    private final View anchorView;
    private final View contentView;
    private final int gravity;
    private final boolean dismissOnInsideTouch;
    private final OnDismissListener onDismissListener;
    private final OnShowListener onShowListener;
    private final PopupWindow popupWindow;
    private boolean dismissed = false;

    private SimpleTooltip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        dismissOnInsideTouch = builder.dismissOnInsideTouch;
        onDismissListener = builder.onDismissListener;
        onShowListener = builder.onShowListener;
        contentView = buildContentView(builder);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        // Modal here only makes the popup focusable; in the library a modal tooltip also keeps
        // touches from reaching the views underneath.
        popupWindow.setFocusable(builder.focusable || builder.modal);
        popupWindow.setOnDismissListener(this::onPopupDismissed);
        if (dismissOnInsideTouch) {
            contentView.setOnClickListener(v -> dismiss());
        }
    }

    private View buildContentView(Builder builder) {
        View view = builder.contentView;
        if (view == null && builder.contentLayoutRes != 0) {
            view = LayoutInflater.from(builder.context).inflate(builder.contentLayoutRes, null, false);
        }
        if (view == null) {
            TextView textView = new TextView(builder.context);
            textView.setPadding(24, 16, 24, 16);
            // A colour of 0 leaves the TextView's platform default here, whereas the library gives
            // its tooltip a default background and text colour of its own.
            if (builder.backgroundColor != 0) textView.setBackgroundColor(builder.backgroundColor);
            if (builder.textColor != 0) textView.setTextColor(builder.textColor);
            view = textView;
        }
        if (builder.text != null) {
            View textTarget = builder.textViewId != 0 ? view.findViewById(builder.textViewId) : view;
            if (textTarget instanceof TextView) ((TextView) textTarget).setText(builder.text);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /** Opens the popup beside the anchor view once the anchor is attached. */
    public void show() {
        anchorView.post(() -> {
            if (dismissed || anchorView.getWindowToken() == null) return;
            switch (gravity) {
                case Gravity.TOP:
                    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    popupWindow.showAsDropDown(anchorView, 0,
                            -(anchorView.getHeight() + contentView.getMeasuredHeight()));
                    break;
                case Gravity.START:
                case Gravity.LEFT:
                    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    popupWindow.showAsDropDown(anchorView, -contentView.getMeasuredWidth(),
                            -anchorView.getHeight());
                    break;
                case Gravity.END:
                case Gravity.RIGHT:
                    popupWindow.showAsDropDown(anchorView, anchorView.getWidth(), -anchorView.getHeight());
                    break;
                // Any other gravity, CENTER included, opens below the anchor here; the library
                // places a CENTER tooltip over the middle of the anchor.
                default:
                    popupWindow.showAsDropDown(anchorView);
                    break;
            }
            if (onShowListener != null) onShowListener.onShow(this);
        });
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Closes the popup; the dismiss listener runs once. */
    public void dismiss() {
        if (dismissed) return;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            onPopupDismissed();
        }
    }

    private void onPopupDismissed() {
        if (dismissed) return;
        dismissed = true;
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private View contentView;
        private int contentLayoutRes = 0;
        private int textViewId = 0;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean modal = false;
        private boolean focusable = false;
        private int backgroundColor = 0;
        private int textColor = 0;
        private OnDismissListener onDismissListener;
        private OnShowListener onShowListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder text(int textRes) {
            this.text = context.getString(textRes);
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder contentView(int layoutRes) {
            this.contentLayoutRes = layoutRes;
            return this;
        }

        public Builder contentView(int layoutRes, int textViewId) {
            this.contentLayoutRes = layoutRes;
            this.textViewId = textViewId;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** Accepted for the app's calls; the stand-in draws no animation. */
        public Builder animated(boolean animated) {
            return this;
        }

        /** Accepted for the app's calls; the stand-in draws no overlay. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        /** Accepted for the app's calls; the stand-in draws no arrow. */
        public Builder showArrow(boolean showArrow) {
            return this;
        }

        /** Accepted for the app's calls; the stand-in draws no arrow. */
        public Builder arrowColor(int color) {
            return this;
        }

        /** Accepted for the app's calls; the stand-in keeps the default margin. */
        public Builder margin(float margin) {
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder onShowListener(OnShowListener listener) {
            this.onShowListener = listener;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) throw new IllegalArgumentException("Anchor view not specified.");
            return new SimpleTooltip(this);
        }
    }
}
