/*
 * Fills the water-controller item's views from its two variables and keeps them current by
 * tracking which variables changed. The constructor maps the inflated views into an array, passes
 * them to the parent class, clears their tags and marks everything dirty, so the first
 * executeBindings pass sets every view. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose variable bit, or the full-refresh bit, is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemExperienceDeviceWaterControllerBindingImpl extends ItemExperienceDeviceWaterControllerBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill array slots 21 to 30. Slot 0 is the root, and slots 1 to 20 are
        // the views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_home_device, 21);
        sViewsWithIds.put(R.id.mainRelativeLayout, 22);
        sViewsWithIds.put(R.id.cv_item_sub_device1, 23);
        sViewsWithIds.put(R.id.mainRelativeLayoutSubDevice1, 24);
        sViewsWithIds.put(R.id.cv_item_sub_device2, 25);
        sViewsWithIds.put(R.id.mainRelativeLayoutSubDevice2, 26);
        sViewsWithIds.put(R.id.cv_item_sub_device3, 27);
        sViewsWithIds.put(R.id.mainRelativeLayoutSubDevice3, 28);
        sViewsWithIds.put(R.id.cv_item_sub_device4, 29);
        sViewsWithIds.put(R.id.mainRelativeLayoutSubDevice4, 30);
    }
    /**
     * The root ConstraintLayout from slot 0; no public field exposes it, and only its tag is
     * touched here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExperienceDeviceWaterControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 31 must be one more than the highest slot used, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemExperienceDeviceWaterControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable fields are watched. The casts pick array
        // slots in the parent constructor's parameter order, so the first checkbox comes from slot
        // 4 and groupName from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views, so later reads of their tags
        // see null.
        this.cbExperienceSelection.setTag(null);
        this.cbExperienceSelection1.setTag(null);
        this.cbExperienceSelection2.setTag(null);
        this.cbExperienceSelection3.setTag(null);
        this.cbExperienceSelection4.setTag(null);
        this.experienceSubtitle.setTag(null);
        this.experienceSubtitleSubDevice1.setTag(null);
        this.experienceSubtitleSubDevice2.setTag(null);
        this.experienceSubtitleSubDevice3.setTag(null);
        this.experienceSubtitleSubDevice4.setTag(null);
        this.groupName.setTag(null);
        this.groupNameSubDevice1.setTag(null);
        this.groupNameSubDevice2.setTag(null);
        this.groupNameSubDevice3.setTag(null);
        this.groupNameSubDevice4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfflineStr.setTag(null);
        // Each sub-device offline label gets its index as a string tag instead of null.
        // displayOfflineStrWC receives the same groupDevice for all four labels, so the view,
        // including this tag, is the only thing that differs between those calls.
        this.tvOfflineStrSubDevice1.setTag("1");
        this.tvOfflineStrSubDevice2.setTag("2");
        this.tvOfflineStrSubDevice3.setTag("3");
        this.tvOfflineStrSubDevice4.setTag("4");
        // Stores this binding on the root view so that the static bind methods find the same
        // instance again.
        setRootTag(root);
        // Marks every view dirty and schedules the first pass.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setGroupDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else if (16 == variableId) {
            setIsFilter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock, so a pass that sees the bit also
     * reads the new device. It then notifies listeners of property 10 and schedules a rebind.
     */
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Same steps as setGroupDevice, with bit 0x2 and property id 16; null is accepted and later
     * read as false.
     */
    public void setIsFilter(@Nullable java.lang.Boolean isFilter) {
        this.mIsFilter = isFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock before reading the variables. A setter that
        // runs during the pass then sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        java.lang.Boolean isFilter = mIsFilter;
        java.lang.String groupDeviceName = null;
        boolean isFilterBoolean = false;

        // 0x5 combines the groupDevice bit with the full-refresh bit. For example, after only
        // setGroupDevice the flags are 0x1: 0x1 & 0x5 is nonzero, so the name is read, while 0x1 &
        // 0x6 is 0, so the checkbox block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null groupDevice leaves groupDeviceName null, and that null is still passed to
                // setText for groupName below.
                if (groupDevice != null) {
                    // read groupDevice.name
                    groupDeviceName = groupDevice.getName();
                }
        }
        // 0x6 combines the isFilter bit with the full-refresh bit; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFilter)
                isFilterBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFilter);
        }
        // All five checkboxes receive the same unboxed flag, so the main card and every sub-device
        // card always get one shared value.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection, isFilterBoolean);
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection1, isFilterBoolean);
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection2, isFilterBoolean);
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection3, isFilterBoolean);
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection4, isFilterBoolean);
        }
        // The whole groupDevice, possibly null, goes to every adapter here. Only groupName uses
        // the name read above; each sub-device name uses its own numbered adapter method.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitleSubDevice1, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitleSubDevice2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitleSubDevice3, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitleSubDevice4, groupDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupDeviceName);
            com.dratabex.noma.ui.device.util.SWCBindingAdapter.updateWaterControllerName1(this.groupNameSubDevice1, groupDevice);
            com.dratabex.noma.ui.device.util.SWCBindingAdapter.updateWaterControllerName2(this.groupNameSubDevice2, groupDevice);
            com.dratabex.noma.ui.device.util.SWCBindingAdapter.updateWaterControllerName3(this.groupNameSubDevice3, groupDevice);
            com.dratabex.noma.ui.device.util.SWCBindingAdapter.updateWaterControllerName4(this.groupNameSubDevice4, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStr(this.tvOfflineStr, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStrWC(this.tvOfflineStrSubDevice1, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStrWC(this.tvOfflineStrSubDevice2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStrWC(this.tvOfflineStrSubDevice3, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStrWC(this.tvOfflineStrSubDevice4, groupDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupDevice
        flag 1 (0x2L): isFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
