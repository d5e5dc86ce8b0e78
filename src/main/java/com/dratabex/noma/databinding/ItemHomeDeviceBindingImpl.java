/*
 * Binds one home-screen device row to a GroupDevice and helper objects. The row has two parallel
 * card halves, each with a name, subtitle, icon, malfunction image and Switch. Each of the six
 * setters stores its value, sets its own bit in mDirtyFlags, notifies its property ID and requests
 * a rebind, and setVariable routes the same IDs to those setters. executeBindings then reads and
 * clears the bits and calls DeviceBindingAdapter static methods only for the view groups whose
 * inputs changed. The constructor ends with invalidateAll so that the first pass binds every view.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeDeviceBindingImpl extends ItemHomeDeviceBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no ID-only views, and
     * gathers the 13 views from the layout's binding markers alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 slots indexed by their position in the layout. Slot 0 is the root
        // ConstraintLayout, and the private constructor casts each slot to the type the superclass
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. The slot order (1, 7, 2,
        // 8, ...) must match the superclass parameter order, and a wrong cast fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[11]
            );
        // Clears each mapped view's tag so the markers used to find the views do not stay on them.
        this.cvItemHomeDevice.setTag(null);
        this.cvItemHomeDevice2.setTag(null);
        this.deviceGroupName.setTag(null);
        this.deviceGroupName2.setTag(null);
        this.experienceSubtitle.setTag(null);
        this.experienceSubtitle2.setTag(null);
        this.icGroup.setTag(null);
        this.icGroup2.setTag(null);
        this.ivMalfunction.setTag(null);
        this.ivMalfunction2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        this.switchItem2.setTag(null);
        setRootTag(root);
        // Leaves only 0x40 set, and every mask in executeBindings contains that bit, so the first
        // pass runs all three blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x40 on its own already triggers every
                // block.
                mDirtyFlags = 0x40L;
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
        // An unknown ID returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setHandler((android.os.Handler) variable);
        }
        else if (10 == variableId) {
            setGroupDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else if (13 == variableId) {
            setHomeDeviceAdapter((com.dratabex.noma.ui.home.device.HomeDeviceAdapter) variable);
        }
        else if (26 == variableId) {
            setPrefUtils((com.dratabex.core.util.PrefUtils) variable);
        }
        else if (23 == variableId) {
            setOnPropertyToggleChangeListener((com.dratabex.noma.util.OnPropertyToggleChangeListener) variable);
        }
        else if (14 == variableId) {
            setHomeDevicesViewModel((com.dratabex.noma.ui.home.device.HomeDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits owned by the setters: handler 0x1, groupDevice 0x2, homeDeviceAdapter 0x4, prefUtils
     * 0x8, listener 0x10, view model 0x20. invalidateAll owns 0x40.
     */
    @Override
    public void setHandler(@Nullable android.os.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR runs under the same lock that executeBindings uses to read and clear, so a
            // bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHomeDeviceAdapter(@Nullable com.dratabex.noma.ui.home.device.HomeDeviceAdapter HomeDeviceAdapter) {
        this.mHomeDeviceAdapter = HomeDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPrefUtils(@Nullable com.dratabex.core.util.PrefUtils PrefUtils) {
        this.mPrefUtils = PrefUtils;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnPropertyToggleChangeListener(@Nullable com.dratabex.noma.util.OnPropertyToggleChangeListener OnPropertyToggleChangeListener) {
        this.mOnPropertyToggleChangeListener = OnPropertyToggleChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHomeDevicesViewModel(@Nullable com.dratabex.noma.ui.home.device.HomeDevicesViewModel HomeDevicesViewModel) {
        this.mHomeDevicesViewModel = HomeDevicesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under one lock. A setter that runs meanwhile sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives every adapter in this pass the same values, even if a
        // setter runs midway.
        android.os.Handler handler = mHandler;
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        com.dratabex.noma.ui.home.device.HomeDeviceAdapter homeDeviceAdapter = mHomeDeviceAdapter;
        com.dratabex.core.util.PrefUtils prefUtils = mPrefUtils;
        com.dratabex.noma.util.OnPropertyToggleChangeListener onPropertyToggleChangeListener = mOnPropertyToggleChangeListener;
        com.dratabex.noma.ui.home.device.HomeDevicesViewModel homeDevicesViewModel = mHomeDevicesViewModel;

        // 0x42 means groupDevice or a full rebind. These display adapters take only groupDevice,
        // so changes to the other variables skip them.
        if ((dirtyFlags & 0x42L) != 0) {
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceNameError(this.deviceGroupName, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.ceilingFanLightNameWithError(this.deviceGroupName2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction2, groupDevice);
        }
        // 0x7f covers all six variables plus a full rebind, because roomSwitchedOnHome takes all
        // six. Example: setHomeDeviceAdapter alone leaves 0x4, which passes 0x7f but fails 0x42
        // and 0x5b, so only switchItem is rebound.
        if ((dirtyFlags & 0x7fL) != 0) {
                com.dratabex.noma.util.DeviceBindingAdapter.roomSwitchedOnHome(this.switchItem, groupDevice, prefUtils, handler, onPropertyToggleChangeListener, homeDeviceAdapter, homeDevicesViewModel);
        }
        // 0x5b is 0x40|0x10|0x8|0x2|0x1, the inputs of ceilingFanLightSwitchedOnHome. The adapter
        // (0x4) and view model (0x20) are left out because this call does not receive them.
        if ((dirtyFlags & 0x5bL) != 0) {
                com.dratabex.noma.util.DeviceBindingAdapter.ceilingFanLightSwitchedOnHome(this.switchItem2, groupDevice, prefUtils, handler, onPropertyToggleChangeListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never calls for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
