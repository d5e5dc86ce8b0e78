/*
 * Binds the ceiling direction layout without data. The public constructor maps the root row, the
 * forward and reverse text views and the two plain views into five slots, and the private one
 * passes them to the parent in its own order and schedules a first pass. Every pass only clears
 * the dirty bit, as nothing is read from a variable or observable.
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

public class ComponentCeilingDirectionBindingImpl extends ComponentCeilingDirectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots in layout order: forward 1, cool 2, reverse 3, dry 4. The root takes
        // slot 0, giving the 5 slots requested below.
        sViewsWithIds.put(R.id.tv_button_forward, 1);
        sViewsWithIds.put(R.id.view_cool, 2);
        sViewsWithIds.put(R.id.tv_button_reverse, 3);
        sViewsWithIds.put(R.id.view_dry, 4);
    }

    public ComponentCeilingDirectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentCeilingDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order, so reverse comes from slot 3 and cool from
        // slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        this.lnlComponentContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks the binding as pending until executeBindings clears
                // it.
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
