/*
 * Pushes a GroupDevice into the twelve item views through DeviceBindingAdapter helpers. Each of
 * the four setters stores its value, sets its own dirty bit under the lock, notifies observers and
 * requests a rebind. executeBindings later snapshots and clears the bits and decides what to
 * refresh. The display views depend only on the device, while both switches depend on all four
 * inputs, so a change to the handler, prefs or listener refreshes only the switches.
 * invalidateAll, run at the end of construction, sets a bit that matches both groups, so the first
 * pass binds everything.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCeilingFanLightBindingImpl extends ItemCeilingFanLightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all thirteen slots are filled from binding tags: the root goes to slot 0
        // and the twelve child views to slots 1 to 12.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCeilingFanLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCeilingFanLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots interleave the two sets: slots 1 to 6 hold the first card, name, icon,
        // subtitle, switch and malfunction view, and slots 7 to 12 hold their second-set twins in
        // the same order.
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
        this.cvItemHomeDevice.setTag(null);
        // cvItemHomeDevice2 keeps the string tag "1", while every other mapped view has its tag
        // cleared; anything reading this card's tag sees that value.
        this.cvItemHomeDevice2.setTag("1");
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit, and it falls inside both masks tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // variable ids: 12 handler, 10 groupDevice, 26 prefUtils, 23 onPropertyToggleChangeListener
        if (12 == variableId) {
            setHandler((android.os.Handler) variable);
        }
        else if (10 == variableId) {
            setGroupDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else if (26 == variableId) {
            setPrefUtils((com.dratabex.core.util.PrefUtils) variable);
        }
        else if (23 == variableId) {
            setOnPropertyToggleChangeListener((com.dratabex.noma.util.OnPropertyToggleChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable android.os.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Each setter owns one bit: handler 0x1, groupDevice 0x2, prefUtils 0x4, listener 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPrefUtils(@Nullable com.dratabex.core.util.PrefUtils PrefUtils) {
        this.mPrefUtils = PrefUtils;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setOnPropertyToggleChangeListener(@Nullable com.dratabex.noma.util.OnPropertyToggleChangeListener OnPropertyToggleChangeListener) {
        this.mOnPropertyToggleChangeListener = OnPropertyToggleChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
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
            // Snapshot and clear under the lock, so a setter called during the pass marks bits for
            // the next rebind and its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.os.Handler handler = mHandler;
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        com.dratabex.core.util.PrefUtils prefUtils = mPrefUtils;
        com.dratabex.noma.util.OnPropertyToggleChangeListener onPropertyToggleChangeListener = mOnPropertyToggleChangeListener;

        // 0x12 is groupDevice (0x2) or invalidateAll (0x10). For example, after only setHandler
        // the flags are 0x1, and 0x1 & 0x12 is 0, so these display views are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName, groupDevice);
            // deviceGroupName gets two adapters in turn, the offline check and then the name
            // error; the order matters if both touch the same property of the view.
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceNameError(this.deviceGroupName, groupDevice);
            // The second-set name here, and the second-set indicator image below, use garage door
            // adapters instead of the ones applied to the first set.
            com.dratabex.noma.util.DeviceBindingAdapter.garageDoorOpenerLightName(this.deviceGroupName2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.garageDoorLightHomeIcon(this.ivMalfunction2, groupDevice);
        }
        // 0x1f covers all four variable bits plus the invalidate bit, so any setter re-runs both
        // switch adapters; with the 0x1 example, 0x1 & 0x1f is 1 and the switches refresh.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Each switch adapter gets the values current at this pass, including null for any
            // variable not yet set.
            com.dratabex.noma.util.DeviceBindingAdapter.CFSwitchedOn(this.switchItem, groupDevice, prefUtils, handler, onPropertyToggleChangeListener);
            com.dratabex.noma.util.DeviceBindingAdapter.CFLightSwitchedOn(this.switchItem2, groupDevice, prefUtils, handler, onPropertyToggleChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): groupDevice
        flag 2 (0x4L): prefUtils
        flag 3 (0x8L): onPropertyToggleChangeListener
        flag 4 (0x10L): null
    flag mapping end*/
}
