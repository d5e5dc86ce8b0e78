/*
 * Shows the group name of a CustomDeviceGroupWithUrl in the single TextView inside a card.
 * setSupportedDeviceInfo stores the object, raises bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings snapshots and clears both bits under the lock and, if
 * either was set, writes the name. There is no branching: a null info object skips
 * getCustomDeviceGroupName and sets a null text.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSupportedDeviceInfoBindingImpl extends ItemSupportedDeviceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, mapBindings has just the 2 tagged slots: the root card and the label.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSupportedDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root card and slot 1 the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSupportedDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cvItemDevice.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after mboundView1 is assigned, because the rebind it requests writes to that
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; both fall under the 0x3 mask, so the
                // next pass is the same.
                mDirtyFlags = 0x2L;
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
        // 34 is the id of the supportedDeviceInfo variable. Other ids return false and change
        // nothing.
        if (34 == variableId) {
            setSupportedDeviceInfo((com.dratabex.noma.ui.device.util.CustomDeviceGroupWithUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportedDeviceInfo(@Nullable com.dratabex.noma.ui.device.util.CustomDeviceGroupWithUrl SupportedDeviceInfo) {
        this.mSupportedDeviceInfo = SupportedDeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 34 listeners fire now, while the label only updates on the next
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, with a local field count of 0, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a concurrent setter's bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.util.CustomDeviceGroupWithUrl supportedDeviceInfo = mSupportedDeviceInfo;
        java.lang.String supportedDeviceInfoCustomDeviceGroupName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: an info object whose group name is "Lamps" set after the first bind
                // gives flags 0x1 and a label of Lamps. A null object leaves the name null, and
                // that null is written.
                if (supportedDeviceInfo != null) {
                    // read supportedDeviceInfo.customDeviceGroupName
                    supportedDeviceInfoCustomDeviceGroupName = supportedDeviceInfo.getCustomDeviceGroupName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, supportedDeviceInfoCustomDeviceGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportedDeviceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
