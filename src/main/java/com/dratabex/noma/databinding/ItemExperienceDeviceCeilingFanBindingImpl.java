/*
 * Binds one GroupDevice and one filter flag to a ceiling-fan item that has a main card and a
 * sub-device card. It follows the dirty-bit scheme of its sibling item bindings: each setter
 * records a bit and requests a rebind. executeBindings clears the bits under the lock and
 * refreshes only the views whose inputs changed, with 0x4 forcing both blocks. Both cards read
 * from the same GroupDevice instance and the same filter flag, so each update touches the main and
 * sub-device views together.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemExperienceDeviceCeilingFanBindingImpl extends ItemExperienceDeviceCeilingFanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views located by id take slots 9 to 12 of the 13-slot array; the nine tagged
        // views, including the ConstraintLayout root in slot 0, fill slots 0 to 8.
        sViewsWithIds.put(R.id.cv_item_home_device, 9);
        sViewsWithIds.put(R.id.mainRelativeLayout, 10);
        sViewsWithIds.put(R.id.cv_item_sub_device1, 11);
        sViewsWithIds.put(R.id.mainRelativeLayoutSubDevice, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExperienceDeviceCeilingFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemExperienceDeviceCeilingFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: the checkboxes come from slots 4 and 8, and the cards and
        // layouts from the id-mapped slots 9 to 12.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only tagged views have their tags cleared; the two cards and two layouts found by id are
        // left alone.
        this.cbExperienceSelection.setTag(null);
        this.cbExperienceSelection1.setTag(null);
        this.experienceSubtitle.setTag(null);
        this.experienceSubtitleSubDevice.setTag(null);
        this.groupName.setTag(null);
        this.groupNameSubDevice.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here from slot
        // 0; executeBindings never updates it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfflineStr.setTag(null);
        this.tvOfflineStrSubDevice.setTag(null);
        setRootTag(root);
        // Starts from 0x4 so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both update blocks, since 0x5 and 0x6 each include it.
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
        // Same routing as the other item bindings: 10 goes to setGroupDevice and 16 to
        // setIsFilter; any other id returns false and changes nothing.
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

    @Override
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        // Stored before the bit is set, so the pass that reads 0x1 also sees this device.
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsFilter(@Nullable Boolean isFilter) {
        this.mIsFilter = isFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * With zero local fields registered, nothing here is observed, so no field change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setter running mid-pass set a new
            // bit and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        java.lang.Boolean isFilter = mIsFilter;
        java.lang.String groupDeviceName = null;
        boolean isFilterBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // Only the main card's name uses getName; with a null device it stays null and
                // setText gets null.
                if (groupDevice != null) {
                    // read groupDevice.name
                    groupDeviceName = groupDevice.getName();
                }
        }
        // safeUnbox turns a null filter flag into false before it reaches either checkbox.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isFilter)
                isFilterBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFilter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both checkboxes receive the same unboxed value, so they cannot be given different
            // states by this pass.
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection, isFilterBoolean);
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection1, isFilterBoolean);
        }
        // Example: setGroupDevice alone leaves dirtyFlags at 0x1, so only this block runs. The
        // sub-device name comes from garageDoorOpenerLightName applied to the whole device, not
        // from getName.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitleSubDevice, groupDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupDeviceName);
            com.dratabex.noma.util.DeviceBindingAdapter.garageDoorOpenerLightName(this.groupNameSubDevice, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStr(this.tvOfflineStr, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStr(this.tvOfflineStrSubDevice, groupDevice);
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
