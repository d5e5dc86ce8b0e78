/*
 * Binds the garage-door-opener row, whose first half has an ImageView in the switch slot and whose
 * second half has a Switch. Both halves are driven by a GroupDevice plus PrefUtils, Handler and a
 * toggle listener. Four setters store values, set dirty bits and request a rebind. executeBindings
 * clears the bits and calls DeviceBindingAdapter methods only for the views whose inputs changed,
 * and invalidateAll at construction forces the first full pass.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeDeviceGarageDoorOpenerBindingImpl extends ItemHomeDeviceGarageDoorOpenerBinding  {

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

    public ItemHomeDeviceGarageDoorOpenerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 slots, with slot 0 as the root ConstraintLayout. Slot 5 is cast
        // to ImageView and slot 11 to Switch, matching the field types of
        // ItemHomeDeviceGarageDoorOpenerBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceGarageDoorOpenerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange returns false.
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
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[11]
            );
        this.cvItemHomeDevice.setTag(null);
        // Every other view has its tag cleared, but this card keeps the tag "1" after mapping, so
        // code that reads its tag gets "1" rather than null.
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
        // Leaves only 0x10 set, and that bit is in all three masks, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only four IDs are accepted. IDs 13 and 14, used for an adapter and a view model
        // elsewhere, return false here because this layout has no such variables.
        boolean variableSet = true;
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

    /**
     * Bits owned by the setters: handler 0x1, groupDevice 0x2, prefUtils 0x4, listener 0x8.
     * invalidateAll owns 0x10.
     */
    @Override
    public void setHandler(@Nullable android.os.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR runs under the lock that executeBindings uses to read and clear, so a bit set
            // mid-pass is kept for the next pass.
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
    public void setPrefUtils(@Nullable com.dratabex.core.util.PrefUtils PrefUtils) {
        this.mPrefUtils = PrefUtils;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnPropertyToggleChangeListener(@Nullable com.dratabex.noma.util.OnPropertyToggleChangeListener OnPropertyToggleChangeListener) {
        this.mOnPropertyToggleChangeListener = OnPropertyToggleChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together. A setter that runs during the pass then sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.os.Handler handler = mHandler;
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        com.dratabex.core.util.PrefUtils prefUtils = mPrefUtils;
        com.dratabex.noma.util.OnPropertyToggleChangeListener onPropertyToggleChangeListener = mOnPropertyToggleChangeListener;

        // 0x12 means groupDevice or a full rebind. These display adapters read only groupDevice.
        if ((dirtyFlags & 0x12L) != 0) {
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceNameError(this.deviceGroupName, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.garageDoorOpenerLightName(this.deviceGroupName2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.gdoGroupDeviceSubtitle(this.experienceSubtitle, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.gdoSubDeviceRoomTitle(this.experienceSubtitle2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunctionGDO(this.ivMalfunction, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunctionGDOLight(this.ivMalfunction2, groupDevice);
        }
        // 0x17 is 0x10|0x4|0x2|0x1. garageDoorOpenCloseStatus gets no listener, so setting only
        // the listener skips this call.
        if ((dirtyFlags & 0x17L) != 0) {
                com.dratabex.noma.util.DeviceBindingAdapter.garageDoorOpenCloseStatus(this.switchItem, groupDevice, prefUtils, handler);
        }
        // 0x1f covers all four variables. Example: setOnPropertyToggleChangeListener alone leaves
        // 0x8; 0x8 & 0x12 and 0x8 & 0x17 are both 0, while 0x8 & 0x1f is 8, so only switchItem2 is
        // rebound.
        if ((dirtyFlags & 0x1fL) != 0) {
                com.dratabex.noma.util.DeviceBindingAdapter.garageDoorLightSwitchedOn(this.switchItem2, groupDevice, prefUtils, handler, onPropertyToggleChangeListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a field change to act on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
