/*
 * Caps the measured height of a NestedScrollView. init reads a maxScrollHeight dimension from XML
 * into maxHeight, and setMaxHeight can change it later. onMeasure swaps the parent's height spec
 * for an AT_MOST spec of that size whenever maxHeight is positive. A zero or negative value leaves
 * the parent's spec untouched.
 */
package com.dratabex.noma.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.dratabex.noma.R;

/**
 * NOMA - A nested Scroll View that can have a max height
 */

public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * Cap in pixels; zero or below means no cap. The -1 start value is replaced by init on every
     * constructor path.
     */
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Only the three-argument constructor calls this, and the other two delegate to it, so every
     * instance reads the attribute once. recycle hands the TypedArray back to the framework, so ta
     * must not be touched afterwards.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        @SuppressLint("CustomViewStyleable")
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyle, 0);
        // When the attribute is absent it defaults to 0, which leaves the height uncapped.
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxScrollHeight,0);
        ta.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * The new value applies on the next measure pass; this setter does not request one itself.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        // Example: with maxHeight 300 and a parent spec of EXACTLY 800, super gets AT_MOST 300, so
        // the view is at most 300 px tall and scrolls the rest. The parent's size and mode are
        // replaced, not combined.
        if (maxHeight > 0)
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
