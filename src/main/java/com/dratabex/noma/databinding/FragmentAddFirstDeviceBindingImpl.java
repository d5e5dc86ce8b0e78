/*
 * Holds the views of the add-first-device screen and binds no data. Eight child views are looked
 * up by id into slots 1–8, and the root scroll view sits in slot 0. No variables or observed
 * fields exist, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentAddFirstDeviceBindingImpl extends FragmentAddFirstDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads; the numbers must match the casts below.
        sViewsWithIds.put(R.id.cl_add_first_device, 1);
        sViewsWithIds.put(R.id.tv_add_first_device_header, 2);
        sViewsWithIds.put(R.id.iv_add_first_device_icon, 3);
        sViewsWithIds.put(R.id.tv_add_first_device_sub_header, 4);
        sViewsWithIds.put(R.id.tv_add_first_device_first_note, 5);
        sViewsWithIds.put(R.id.btn_start_guideline, 6);
        sViewsWithIds.put(R.id.btn_end_guideline, 7);
        sViewsWithIds.put(R.id.btn_add_first_device_next, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentAddFirstDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddFirstDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after lookup.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and asks for a rebind, though no bindings exist to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-refresh bit.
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
        // Returns true for every id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
