/*
 * Keeps a device list row in step with two bound objects, a GroupDevice and an AylaDevice. Each
 * setter stores its object, sets its own bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears the bits in one locked step. It then pushes
 * values through DeviceBindingAdapter, but only to the views whose bit is set. Bit 0x1 marks the
 * group device, 0x2 the device and 0x4 a full refresh from invalidateAll, so the constructor's
 * call to invalidateAll makes the first pass update every view.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

    /**
     * With no included layouts and no id table, every bound view comes from the five tagged slots
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDeviceBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 3 hold the two cards owned by the base class, and slots 0, 2 and 4 hold the root
     * and two text views kept here. Each tag is cleared once its view is taken, then invalidateAll
     * schedules the first full bind.
     */
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.cvItemDevice.setTag(null);
        this.cvItemSubDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits rather than ORing them, so any earlier pending bits collapse into the
     * single 0x4 flag, which every mask in executeBindings includes.
     */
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

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * bind; a value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setGroupDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else if (4 == variableId) {
            setDevice((com.mitenia.aylasdk.AylaDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        // The field is stored before the bit is set and the rebind requested, so the deferred pass
        // reads the new object; bit 0x1 drives the name texts.
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.mitenia.aylasdk.AylaDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Masks choose views by bit: 0x6 (device or full refresh) drives online state and the
     * sub-device card, 0x7 (any change) the device name in mboundView2, and 0x5 (group device or
     * full refresh) the sub-device name in mboundView4. For example, after only setGroupDevice the
     * flags are 0x1, so the 0x6 block is skipped and both name blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Getting variables
        java.lang.String groupDeviceSubDeviceName = null;
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        com.mitenia.aylasdk.AylaDevice device = mDevice;
        // When device is null the adapters below receive false as the online state.
        boolean deviceIsOnline = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (groupDevice != null) {
                groupDeviceSubDeviceName = groupDevice.getSubDeviceName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (device != null) {
                    deviceIsOnline = device.isOnline();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceItem(this.cvItemDevice, deviceIsOnline);
            com.dratabex.noma.util.DeviceBindingAdapter.displaySubDevice(this.cvItemSubDevice, device);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceItem(this.cvItemSubDevice, deviceIsOnline);
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineDeviceItem(this.mboundView2, deviceIsOnline);
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineDeviceItem(this.mboundView4, deviceIsOnline);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.displayDeviceName(this.mboundView2, device, groupDeviceSubDeviceName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.displaySubDeviceName(this.mboundView4, groupDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
