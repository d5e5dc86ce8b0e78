/*
 * Implements the group-device row with two variables that are stored but not written to any view.
 * setIsSelected and setDevice only assign their fields, with no dirty bit and no rebind request.
 * executeBindings only clears the dirty flags. The name and indicator views are located by id
 * through sViewsWithIds and exposed through the base class fields.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemGroupDeviceBindingImpl extends ItemGroupDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both views have ids but no binding expressions, so these entries put tvName in slot 1
        // and the indicator in slot 2; the card is slot 0.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tv_item_found_device_indicator, 2);
    }
    private long mDirtyFlags = -1L;

    public ItemGroupDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cvItemRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this implementation sets; hasPendingBindings reports true
                // until executeBindings resets the flags to zero.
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
        // 19 selects the selection flag and 4 selects the device; any other id returns false and
        // changes nothing.
        if (19 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setDevice((com.mitenia.aylasdk.AylaDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Plain assignment: no notifyPropertyChanged call or rebind request follows, so the views are
     * not refreshed by this call.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    public void setDevice(@Nullable com.mitenia.aylasdk.AylaDevice Device) {
        this.mDevice = Device;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}
