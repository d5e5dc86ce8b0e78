/*
 * Connects a device list item's views to a GroupDevice and a filter flag. Each setter stores its
 * value, marks a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and updates only the views that depend on what changed. Bit 0x1 tracks the device,
 * 0x2 the filter flag and 0x4 a full refresh, so both update blocks also test 0x4. Every read and
 * write of the flags holds the instance lock, because setters and the binding pass share them.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemExperienceDeviceBindingImpl extends ItemExperienceDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are located by resource id; mainRelativeLayout lands in slot
        // 5 of the six-slot array from mapBindings, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRelativeLayout, 5);
    }

    public ItemExperienceDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExperienceDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was mapped to; bindings[0] is the CardView passed
        // as cvItemHomeDevice, and 0 tells the base class there are no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found through their tags have them cleared; mainRelativeLayout was found by
        // id and is skipped.
        this.cbExperienceSelection.setTag(null);
        this.cvItemHomeDevice.setTag(null);
        this.experienceSubtitle.setTag(null);
        this.groupName.setTag(null);
        this.tvOfflineStr.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, so the first pass runs both update blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x5 and 0x6 both contain 0x4 and every block
                // is selected.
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
     * Routes a variable by id: 10 feeds setGroupDevice and 16 feeds setIsFilter, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false with no change; a
     * value of the wrong type for a known id throws ClassCastException at the cast, while null
     * passes through.
     */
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

    @Override
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // device.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        java.lang.Boolean isFilter = mIsFilter;
        boolean isFilterBoolean = false;
        java.lang.String groupDeviceName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null device, groupDeviceName stays null and setText receives null.
                if (groupDevice != null) {
                    // read groupDevice.name
                    groupDeviceName = groupDevice.getName();
                }
        }
        // safeUnbox turns a null isFilter into false. Example: setIsFilter(null) sets 0x2, 0x2 &
        // 0x6 is nonzero, and false goes to isVisibleGone.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isFilter)
                isFilterBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFilter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.cbExperienceSelection, isFilterBoolean);
        }
        // Example: after only setGroupDevice, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0, the
        // checkbox is left as it is, while 0x1 & 0x5 is nonzero, so the subtitle, name and offline
        // text are refreshed from the same device.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle, groupDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupDeviceName);
            com.dratabex.noma.util.DeviceBindingAdapter.displayOfflineStr(this.tvOfflineStr, groupDevice);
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
