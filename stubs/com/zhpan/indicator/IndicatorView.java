// Stand-in for com.github.zhpanvip:viewpagerindicator (not served by any registry): a row of dots,
// one per page of the ViewPager2 it follows, the current page's dot in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int currentPosition;
    private float sliderWidth;
    private float sliderGap;
    private int normalColor = Color.parseColor("#8C8C8C");
    private int checkedColor = Color.parseColor("#6C3CE1");

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderGap = 8 * density;
    }

    /** Follows the pager: the page count now and after adapter changes, and the selected page. */
    public void setupWithViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        setPageSize(adapter == null ? 0 : adapter.getItemCount());
        currentPosition = viewPager.getCurrentItem();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageSize(adapter.getItemCount());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    setPageSize(adapter.getItemCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    setPageSize(adapter.getItemCount());
                }
            });
        }
        // Only onPageSelected is followed here, so the checked dot jumps once a page is selected;
        // the library also follows scrolling to slide its indicator during a swipe.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) sliderWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = sliderWidth / 2f;
        float total = pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap;
        float startX = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        // Every slider is a circle here; the library's other indicator styles, such as dash and
        // round rect, do not exist in this stub.
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawCircle(startX + i * (sliderWidth + sliderGap), cy, radius, paint);
        }
    }
}
