/*
 * Concrete binding for the ensure-member-account layout, with a NestedScrollView root and nine
 * named views found by id. The constructor fills a 10-slot array from the view tree, passes the
 * slots to the parent's constructor in its parameter order, then invalidates. There are no
 * variables or observables. A rebind pass therefore only clears the single dirty bit, and the
 * views keep whatever the layout gave them.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentEnsureMemberAccountBindingImpl extends FragmentEnsureMemberAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id entries fill slots 1 to 9; slot 0 is the root scroll view.
        sViewsWithIds.put(R.id.cl_add_first_device, 1);
        sViewsWithIds.put(R.id.tv_ensure_member_account_title, 2);
        sViewsWithIds.put(R.id.iv_ensure_member_account_icon, 3);
        sViewsWithIds.put(R.id.tv_ensure_member_account_note, 4);
        sViewsWithIds.put(R.id.tv_ensure_member_account_instructions, 5);
        sViewsWithIds.put(R.id.btn_start_guideline, 6);
        sViewsWithIds.put(R.id.btn_end_guideline, 7);
        sViewsWithIds.put(R.id.btn_ensure_member_account_next, 8);
        sViewsWithIds.put(R.id.tv_ensure_member_account_last_note, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits set until invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnsureMemberAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnsureMemberAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables: nothing here calls updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing to track selectively.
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
        // Reports every variable id as accepted while storing nothing; this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs binding. Clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
