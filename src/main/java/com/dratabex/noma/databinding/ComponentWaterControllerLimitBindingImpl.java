/*
 * Binds a layout with a LinearLayout content view and four id'd views, but no variables or
 * observed fields, so a binding pass only clears one dirty flag. mapBindings fills a five-slot
 * array from the view tree, the private constructor casts the slots into typed fields, and
 * invalidateAll schedules the first pass. Every access to mDirtyFlags is inside
 * synchronized(this).
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ComponentWaterControllerLimitBindingImpl extends ComponentWaterControllerLimitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indexes in the array that mapBindings returns; slot 0 holds the content
        // layout.
        sViewsWithIds.put(R.id.tv_button_time, 1);
        sViewsWithIds.put(R.id.view_cool, 2);
        sViewsWithIds.put(R.id.tv_button_water, 3);
        sViewsWithIds.put(R.id.view_dry, 4);
    }

    public ComponentWaterControllerLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentWaterControllerLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes time, water, cool and dry in that order, so slots 1, 3, 2 and 4 are
        // passed in that sequence. A local field count of 0 fits onFieldChange never asking for a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.lnlComponentContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here, and any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
