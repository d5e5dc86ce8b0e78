/*
 * Binds one water controller list item. Four inputs (a power-change listener, a device, water
 * controller properties and a room) are stored by setters, and each setter sets its own dirty bit
 * and schedules a rebind. executeBindings later pushes these inputs into the card, status icon,
 * title, subtitle and switch. The dirty bits decide which views are refreshed, so changing one
 * input only touches the views that read it. Fields inside the inputs are never observed, so views
 * update only when a setter or invalidateAll runs.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratabex.noma.R;

public class WaterControllerItemViewBindingImpl extends WaterControllerItemViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_malfunction_sub_device1, 5);
    }

    public WaterControllerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WaterControllerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[4]
            );
        // The tags of the five bound views are cleared once mapBindings has matched them. The
        // malfunction icon was found by id and keeps its tag.
        this.cvItemWaterController.setTag(null);
        this.onlineStatus.setTag(null);
        this.settingSubtitle.setTag(null);
        this.settingTitle.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit makes the first executeBindings refresh every view, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is in every mask executeBindings tests
                // (0x14, 0x17 and 0x18), so on its own it forces all three view groups to refresh.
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

    /**
     * Sends a variable id to its typed setter. An unknown id returns false and changes nothing. A
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOnWaterControllerPowerPropertyChangeListener((com.dratabex.noma.util.OnWaterControllerPowerPropertyChangeListener) variable);
        }
        else if (4 == variableId) {
            setDevice((com.mitenia.aylasdk.AylaDevice) variable);
        }
        else if (41 == variableId) {
            setWaterControllerDeviceInfo((com.dratabex.noma.ui.device.util.WaterControllerProperties) variable);
        }
        else if (29 == variableId) {
            setRoom((com.dratabex.core.model.household.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters keep the same order: store the value, set the dirty bit under the lock,
     * notify under the variable id, then request a rebind. The value is stored first so the
     * scheduled pass reads the new one.
     */
    public void setOnWaterControllerPowerPropertyChangeListener(@Nullable com.dratabex.noma.util.OnWaterControllerPowerPropertyChangeListener OnWaterControllerPowerPropertyChangeListener) {
        this.mOnWaterControllerPowerPropertyChangeListener = OnWaterControllerPowerPropertyChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setDevice(@Nullable com.mitenia.aylasdk.AylaDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setWaterControllerDeviceInfo(@Nullable com.dratabex.noma.ui.device.util.WaterControllerProperties WaterControllerDeviceInfo) {
        this.mWaterControllerDeviceInfo = WaterControllerDeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setRoom(@Nullable com.dratabex.core.model.household.Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * No observed fields are registered here (the local field count is 0), so nothing reaches this
     * callback and it reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs while views are
            // updating therefore sets a fresh bit and gets another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.util.OnWaterControllerPowerPropertyChangeListener onWaterControllerPowerPropertyChangeListener = mOnWaterControllerPowerPropertyChangeListener;
        com.mitenia.aylasdk.AylaDevice device = mDevice;
        com.dratabex.noma.ui.device.util.WaterControllerProperties waterControllerDeviceInfo = mWaterControllerDeviceInfo;
        com.dratabex.core.model.household.Room room = mRoom;
        int waterControllerDeviceInfoPairingStatus = 0;
        java.lang.String waterControllerDeviceInfoDeviceName = null;
        java.lang.String waterControllerDeviceInfoId = null;
        boolean deviceOnWaterControllerDeviceInfoPairStatus = false;

        // Mask 0x14 means the properties changed or everything was invalidated. With null
        // properties, pairingStatus stays 0 and the name stays null, so the pair status is false
        // and the title is set to null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (waterControllerDeviceInfo != null) {
                    // read waterControllerDeviceInfo.pairingStatus
                    waterControllerDeviceInfoPairingStatus = waterControllerDeviceInfo.getPairingStatus();
                    // read waterControllerDeviceInfo.deviceName
                    waterControllerDeviceInfoDeviceName = waterControllerDeviceInfo.getDeviceName();
                }


                // read (waterControllerDeviceInfo.pairingStatus) == (1)
                deviceOnWaterControllerDeviceInfoPairStatus = (waterControllerDeviceInfoPairingStatus) == (1);
        }
        // Mask 0x17 covers the listener, device, properties and invalidate bits, because the
        // switch adapter takes all of them. For example, setDevice alone gives 0x2: 0x2 & 0x17 is
        // nonzero, so the switch is rebound. Both 0x2 & 0x14 and 0x2 & 0x18 are zero, so the
        // title, icon and subtitle stay as they were.
        if ((dirtyFlags & 0x17L) != 0) {

                if (waterControllerDeviceInfo != null) {
                    // read waterControllerDeviceInfo.id
                    waterControllerDeviceInfoId = waterControllerDeviceInfo.getId();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.enableHubDeviceItemWc(this.cvItemWaterController, waterControllerDeviceInfoPairingStatus);
            com.dratabex.noma.util.BindingAdapter.setIconForWC(this.onlineStatus, deviceOnWaterControllerDeviceInfoPairStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTitle, waterControllerDeviceInfoDeviceName);
        }
        // Calling setRoom alone gives 0x8, which only matches this mask, so just the subtitle is
        // refreshed.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dratabex.noma.util.BindingAdapter.updateRoomName(this.settingSubtitle, room);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.dratabex.noma.util.BindingAdapter.waterControllerSwitchStatus(this.switchItem, device, waterControllerDeviceInfoId, onWaterControllerPowerPropertyChangeListener, waterControllerDeviceInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onWaterControllerPowerPropertyChangeListener
        flag 1 (0x2L): device
        flag 2 (0x4L): waterControllerDeviceInfo
        flag 3 (0x8L): room
        flag 4 (0x10L): null
    flag mapping end*/
}
