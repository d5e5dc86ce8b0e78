/*
 * Binds one water-leak device row, with two parallel card layouts, to three variables: a
 * GroupDevice, a PrefUtils and a Handler. Each setter stores its value, sets one dirty bit and
 * schedules a rebind. executeBindings later reads and clears those bits under the object lock and
 * calls DeviceBindingAdapter static methods for the views whose inputs changed. The card, name,
 * subtitle, icon and malfunction views depend only on the group device. The two switches depend on
 * all three variables.
 */
package com.dratabex.noma.databinding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWaterLeakDeviceBindingImpl extends ItemWaterLeakDeviceBinding {

    /**
     * Both tables are null, so there are no included layouts and no views captured by id alone;
     * mapBindings finds each of the 13 views only by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array is the root ConstraintLayout, which the base class does not
     * expose.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWaterLeakDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, slots 0 to 12; the constructor below reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWaterLeakDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each array slot is cast to the view type
        // the base constructor expects, so a layout whose tagged views differ in type fails here
        // with ClassCastException.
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
        // The tags were only needed so mapBindings could find the views; once the views are held
        // in fields, each tag is reset to null.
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
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings runs all adapter calls
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It lies inside both masks used in executeBindings (0xa and 0xf),
                // so a full invalidation reruns every adapter call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 12 handler, 10 groupDevice, 26 prefUtils
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false so the caller can tell the variable was not applied. A
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setHandler((Handler) variable);
        }
        else if (10 == variableId) {
            setGroupDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else if (26 == variableId) {
            setPrefUtils((com.dratabex.core.util.PrefUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value first, then sets its own bit under the lock. It then notifies
     * with the same id that setVariable dispatches on and schedules a rebind, so several setter
     * calls before the next frame share one executeBindings pass.
     */
    public void setHandler(@Nullable Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives both adapter groups in executeBindings.
     */
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the two switch adapters.
     */
    public void setPrefUtils(@Nullable com.dratabex.core.util.PrefUtils PrefUtils) {
        this.mPrefUtils = PrefUtils;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Handler mHandler = this.mHandler;
        com.dratabex.core.model.household.GroupDevice mGroupDevice = this.mGroupDevice;
        com.dratabex.core.util.PrefUtils mPrefUtils = this.mPrefUtils;

        // 0xa is groupDevice (0x2) or full invalidation (0x8). After only setHandler, dirtyFlags
        // is 0x1 and 0x1 & 0xa is 0, so these twelve calls are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice2, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceNameError(this.deviceGroupName, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName2, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.ceilingFanLightNameWithError(this.deviceGroupName2, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceWaterLeakSubtitle(this.experienceSubtitle, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceWaterLeakSubtitle(this.experienceSubtitle2, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup2, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction, mGroupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction2, mGroupDevice);
        }
        // 0xf covers all four flags because the switch adapters take all three variables. After
        // only setHandler, 0x1 & 0xf is 0x1, so both switches are rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.roomSwitchedOn(this.switchItem, mGroupDevice, mPrefUtils, mHandler);
            com.dratabex.noma.util.DeviceBindingAdapter.ceilingFanLightSwitchedOn(this.switchItem2, mGroupDevice, mPrefUtils, mHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): groupDevice
        flag 2 (0x4L): prefUtils
        flag 3 (0x8L): null
    flag mapping end*/
}
