/*
 * Binds four inputs to a device-list card, but only three reach the views: the total count, the
 * filtered group type and the group type are passed together to a visibility helper on the card.
 * Each of those three setters sets its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings copies and clears the bits, then calls the helper once if any relevant bit or
 * the full-refresh bit is set. The device is only stored.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemNewGroupDeviceBindingImpl extends ItemNewGroupDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The name view and the indicator have ids but no expressions, so they take the fixed
        // slots 1 and 2.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tv_item_found_device_indicator, 2);
    }

    public ItemNewGroupDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewGroupDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the card's layout tag once its slot is resolved. The card is the only view this
        // binding writes to.
        this.cvItemRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside the 0x1b mask, so invalidateAll
                // forces the helper call even before any variable is set.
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
        // Ids map 35 to totalDevices, 9 to filteredGroupType, 4 to device and 11 to groupType.
        // Unknown ids return false.
        if (35 == variableId) {
            setTotalDevices((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setFilteredGroupType((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDevice((com.mitenia.aylasdk.AylaDevice) variable);
        }
        else if (11 == variableId) {
            setGroupType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalDevices(@Nullable String TotalDevices) {
        this.mTotalDevices = TotalDevices;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setFilteredGroupType(@Nullable String FilteredGroupType) {
        this.mFilteredGroupType = FilteredGroupType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.mitenia.aylasdk.AylaDevice Device) {
        // Only the field changes here: no dirty bit, notification or rebind follows, and
        // executeBindings never reads the device.
        this.mDevice = Device;
    }
    @Override
    public void setGroupType(@Nullable String GroupType) {
        this.mGroupType = GroupType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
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
        java.lang.String mTotalDevices = this.mTotalDevices;
        java.lang.String mFilteredGroupType = this.mFilteredGroupType;
        java.lang.String mGroupType = this.mGroupType;
        // 0x1b is 0x1|0x2|0x8|0x10, every flag except the device's 0x4. For example, setting only
        // groupType leaves 0x8, and 0x8 & 0x1b is non-zero. The helper then gets all three current
        // strings, not just the changed one.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.dratabex.noma.util.BindingAdapter.visibleNewGroupDeviceItem(this.cvItemRoom, mGroupType, mFilteredGroupType, mTotalDevices);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalDevices
        flag 1 (0x2L): filteredGroupType
        flag 2 (0x4L): device
        flag 3 (0x8L): groupType
        flag 4 (0x10L): null
    flag mapping end*/
}
