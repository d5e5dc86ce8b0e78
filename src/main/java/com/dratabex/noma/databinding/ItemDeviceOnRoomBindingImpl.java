/*
 * Binds a room row to three inputs: a GroupDevice, an AylaDevice and a nullable Boolean that
 * controls the room-name subtitles. The setters store the value, set bit 0x1 (room-name flag), 0x2
 * (AylaDevice) or 0x4 (GroupDevice) under the lock, and request a rebind. invalidateAll sets 0x8,
 * which every mask below includes. executeBindings snapshots and clears the bits, derives the
 * displayed title, and pushes values through DeviceBindingAdapter, TextViewBindingAdapter and
 * BindingAdapter to only the views whose inputs changed.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ItemDeviceOnRoomBindingImpl extends ItemDeviceOnRoomBinding {

    /**
     * The id table places the five views that have no binding expressions in slots 6 to 10, after
     * the six tagged slots 0 to 5, which is why mapBindings is given a size of 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_room, 6);
        sViewsWithIds.put(R.id.iv_item_device_on_room_drag_icon, 7);
        sViewsWithIds.put(R.id.iv_swap, 8);
        sViewsWithIds.put(R.id.iv_item_device_on_room_drag_icon_sub, 9);
        sViewsWithIds.put(R.id.iv_swap_sub, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemDeviceOnRoomBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * cvItemRoom and the four icon views come from the id-only slots and are not retagged; only
     * the card in slot 3, the tagged text views and the root have their tags cleared.
     */
    private ItemDeviceOnRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        this.cvItemRoomSub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Ids 32, 2 and 4 map to the three setters; any other id returns false, so a caller can tell
     * the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setShouldDisplayRoomName((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAylaDevice((com.mitenia.aylasdk.AylaDevice) variable);
        }
        else if (4 == variableId) {
            setDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldDisplayRoomName(@Nullable java.lang.Boolean ShouldDisplayRoomName) {
        this.mShouldDisplayRoomName = ShouldDisplayRoomName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAylaDevice(@Nullable com.mitenia.aylasdk.AylaDevice AylaDevice) {
        this.mAylaDevice = AylaDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.dratabex.core.model.household.GroupDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Masks: 0x9 means the room-name flag or a full refresh, 0xc the GroupDevice or a full
     * refresh, and 0xa the AylaDevice or a full refresh. After only setAylaDevice the flags are
     * 0x2, so just the sub-device card is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Getting variables
        boolean shouldDisplayRoomNameInverse = false;
        java.lang.Boolean shouldDisplayRoomName = mShouldDisplayRoomName;
        com.mitenia.aylasdk.AylaDevice aylaDevice = mAylaDevice;
        com.dratabex.core.model.household.GroupDevice device = mDevice;
        java.lang.String deviceSubDeviceName = null;
        boolean showSubDeviceName = false;
        java.lang.String deviceName = null;
        java.lang.String displayedName = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag gives an inverse of true,
            // and true is passed to isGone for both subtitles.
            shouldDisplayRoomNameInverse = !ViewDataBinding.safeUnbox(shouldDisplayRoomName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (device != null) {
                deviceSubDeviceName = device.getSubDeviceName();
            }
            // A null name, as when device is null, is unequal to the empty string, so it takes the
            // sub-device branch and the title becomes null; only an empty name falls back to the
            // device name.
            showSubDeviceName = !"".equals(deviceSubDeviceName);

            // 0x20: the sub-device name is shown, 0x10: the device name is needed instead
            if (showSubDeviceName) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // The device name is read only when the fallback branch set 0x10, which skips the call
        // whenever the sub-device name will be shown.
        if ((dirtyFlags & 0x10L) != 0 && device != null) {
            deviceName = device.getName();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a sub-device name of "Lamp" puts "Lamp" in mboundView1; an empty one puts
            // device.getName() there instead.
            displayedName = showSubDeviceName ? deviceSubDeviceName : deviceName;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.displaySubDevice(this.cvItemRoomSub, aylaDevice);
        }
        // The title and both subtitles are refreshed together, so they never show values from two
        // different GroupDevice objects.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayedName);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.mboundView2, device);
            com.dratabex.noma.util.DeviceBindingAdapter.displaySubDeviceName(this.mboundView4, device);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.mboundView5, device);
        }
        // The room-name flag affects only the visibility of mboundView2 and mboundView5; their
        // text is set from device in the 0xc block above.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView2, shouldDisplayRoomNameInverse);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView5, shouldDisplayRoomNameInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
