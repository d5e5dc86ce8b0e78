/*
 * Keeps a colour tile in step with two inputs: the alignment flag sets the card's end margin
 * through a helper, and the recent colour sets the card background. Each setter sets its own bit
 * (0x1 for alignment, 0x2 for colour), notifies and requests a rebind. invalidateAll sets 0x4.
 * executeBindings clears the bits and updates only the parts whose mask matches, so changing one
 * input leaves the other view property as it was.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecentColorBindingImpl extends ItemRecentColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is reached through an expression or is the root, so no id-only slots are
     * needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRecentColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame, 1 the colour card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecentColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.cvColorTemp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is alignItems and 28 is recentColor. Other ids return false.
        if (1 == variableId) {
            setAlignItems((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setRecentColor((com.dratabex.core.model.RecentColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlignItems(@Nullable Boolean AlignItems) {
        this.mAlignItems = AlignItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRecentColor(@Nullable com.dratabex.core.model.RecentColor RecentColor) {
        this.mRecentColor = RecentColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean alignItems = mAlignItems;
        boolean alignItemsBoolean = false;
        com.dratabex.core.model.RecentColor recentColor = mRecentColor;
        int recentColorColor = 0;
        java.lang.Integer recentColorGetColor = null;

        // Mask 0x5 means alignment or a full refresh. For example, after setRecentColor alone the
        // bits are 0x2, and 0x2 & 0x5 is zero, so the margin helper is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(alignItems)
                alignItemsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(alignItems);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null entry or a null colour unboxes to 0. As an ARGB colour int, 0 is fully
                // transparent.
                if (recentColor != null) {
                    // read recentColor.getColor()
                    recentColorGetColor = recentColor.getColor();
                }
                recentColorColor = androidx.databinding.ViewDataBinding.safeUnbox(recentColorGetColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.setCardViewMarginEnd(this.cvColorTemp, alignItemsBoolean);
        }
        // Mask 0x6 means colour or a full refresh. After setAlignItems alone (0x1) the background
        // is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cvColorTemp.setCardBackgroundColor(recentColorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alignItems
        flag 1 (0x2L): recentColor
        flag 2 (0x4L): null
    flag mapping end*/
}
