/*
 * Binds the air window mode layout, which has an inner row inside its root row, without any data.
 * The constructor maps five views, passes them to the parent in the parent's order and schedules a
 * first pass. Each pass only clears the dirty bit, because nothing is read from observables or
 * variables.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ComponentAirWindowModeBindingImpl extends ComponentAirWindowModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inner row gets slot 1 while the root keeps slot 0, so together with the three text
        // views five slots are mapped.
        sViewsWithIds.put(R.id.lnl_component_content, 1);
        sViewsWithIds.put(R.id.tv_button_slow, 2);
        sViewsWithIds.put(R.id.tv_button_medium, 3);
        sViewsWithIds.put(R.id.tv_button_fast, 4);
    }

    public ComponentAirWindowModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentAirWindowModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, fills lnlComponentContent1 and slot 1 fills lnlComponentContent; the
        // speed views are read in reverse, fast from slot 4 down to slow from slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the root's tag is cleared here, as the root is the view stored in
        // lnlComponentContent1.
        this.lnlComponentContent1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
