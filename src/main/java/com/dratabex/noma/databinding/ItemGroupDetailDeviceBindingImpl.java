/*
 * Implements the group-detail device card by passing the bound GroupDevice to static adapter
 * methods, one call per target. setGroupDevice sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * each requests a rebind. When bindings run, the flags are copied and cleared under the lock. If
 * either bit is set, all seven adapter calls run with the current group device, which may be null.
 * No observable fields are tracked, so only the setter and invalidation cause a refresh.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupDetailDeviceBindingImpl extends ItemGroupDetailDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills the seven slots from the layout's tagged views alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout from slot 0; it is kept so its tag can be cleared and receives no
     * bound values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemGroupDetailDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 is the root ConstraintLayout and slots 1 to
        // 6 are the views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupDetailDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in declaration order, not slot order, so
        // experienceSubtitle comes from slot 4 and icGroup from slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.cvItemHomeDevice.setTag(null);
        this.deviceGroupName.setTag(null);
        this.experienceSubtitle.setTag(null);
        this.icGroup.setTag(null);
        this.ivMalfunction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the variable id treated as the group device; any other id returns false.
        if (10 == variableId) {
            setGroupDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;

        // Masking with 0x3 means a full invalidate (0x2) or a new group device (0x1) runs every
        // adapter, while flags of 0 touch nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice, groupDevice);
            // deviceGroupName receives two adapter calls, and they always run in this order on the
            // same view.
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceNameError(this.deviceGroupName, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.gdoGroupDeviceSubtitle(this.experienceSubtitle, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunctionGDO(this.ivMalfunction, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.garageDoorOpenCloseStatusIcon(this.switchItem, groupDevice);
        }
    }
}
