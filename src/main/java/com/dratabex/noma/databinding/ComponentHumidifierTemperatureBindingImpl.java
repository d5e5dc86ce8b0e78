/*
 * Concrete binding for the humidifier temperature layout. The constructor gathers the root and
 * three id-tagged views into a four-slot array through mapBindings. It hands slots 1 to 3 to the
 * superclass and keeps slot 0 as the root. One synchronized long of dirty bits tracks whether a
 * rebind is pending: invalidateAll sets bit 0x1 and requests a pass, and executeBindings resets it
 * to zero.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ComponentHumidifierTemperatureBindingImpl extends ComponentHumidifierTemperatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root layout.
        sViewsWithIds.put(R.id.lnl_component_content, 1);
        sViewsWithIds.put(R.id.tv_button_cool, 2);
        sViewsWithIds.put(R.id.tv_button_warm, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentHumidifierTemperatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three mapped ids, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentHumidifierTemperatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after the tree walk has consumed it.
        this.mboundView0.setTag(null);
        // Registers this instance on the root so looking up the binding from the view finds it
        // again.
        setRootTag(root);
        // Leaves the binding pending with flag 0x1 and a rebind requested before the constructor
        // returns.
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
            // The field is nonzero from construction until executeBindings first runs, and again
            // after each invalidateAll.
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
        // With a local field count of 0 there are no observed fields, so no field change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so an invalidateAll racing with this pass is either
            // consumed now or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
