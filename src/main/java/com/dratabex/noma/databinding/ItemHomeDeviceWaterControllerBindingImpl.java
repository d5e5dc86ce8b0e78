/*
 * Implements the water-controller row binding: it maps the inflated layout's 31 tagged views into
 * the parent's fields, tracks which inputs changed in a set of dirty flags, and on each rebind
 * calls DeviceBindingAdapter helpers to push the group device and helpers into the views. Every
 * setter stores its value, sets its flag under the object lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears the flags and runs only the blocks whose masks
 * match. Flag 6 (0x40) stands for a full rebind and is in every mask, so invalidateAll refreshes
 * every view.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeDeviceWaterControllerBindingImpl extends ItemHomeDeviceWaterControllerBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * plain id. Every held view comes from the tagged slots that mapBindings fills.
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
     * Root ConstraintLayout from slot 0. No binding call targets it, so after its tag is cleared
     * it is only kept as a reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 31-slot array. Slot 0 is the root, and each card takes six consecutive
     * slots in the order card, name, icon, subtitle, switch, malfunction. Example: sub-device 2
     * uses slots 13 to 18, so bindings[14] is deviceGroupName2 and bindings[17] is switchItem2.
     */
    public ItemHomeDeviceWaterControllerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceWaterControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has anything to handle. A slot
        // holding a view of another type would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the marker tags that mapBindings used to find each bound view, since mapping is
        // finished.
        this.cvItemHomeDevice.setTag(null);
        // The sub-device cards instead keep string tags "1" to "4". These match the index each
        // card is bound with in executeBindings, so code holding only the card view can read its
        // sub-device number with getTag.
        this.cvItemHomeSubDevice1.setTag("1");
        this.cvItemHomeSubDevice2.setTag("2");
        this.cvItemHomeSubDevice3.setTag("3");
        this.cvItemHomeSubDevice4.setTag("4");
        this.deviceGroupName.setTag(null);
        this.deviceGroupName2.setTag(null);
        this.deviceGroupName4.setTag(null);
        this.experienceSubtitle.setTag(null);
        this.experienceSubtitle2.setTag(null);
        this.experienceSubtitle4.setTag(null);
        this.icGroup.setTag(null);
        this.icGroup2.setTag(null);
        this.icGroup4.setTag(null);
        this.icGroupSubDevice1.setTag(null);
        this.icGroupSubDevice3.setTag(null);
        this.ivMalfunction.setTag(null);
        this.ivMalfunction2.setTag(null);
        this.ivMalfunction4.setTag(null);
        this.ivMalfunctionSubDevice1.setTag(null);
        this.ivMalfunctionSubDevice3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        this.switchItem2.setTag(null);
        this.switchItem4.setTag(null);
        this.switchSubDevice1.setTag(null);
        this.switchSubDevice3.setTag(null);
        this.tvSubDevice1Subtitle.setTag(null);
        this.tvSubDevice3Subtitle.setTag(null);
        this.tvSubDeviceName1.setTag(null);
        this.tvSubDeviceName3.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first pass with
        // every block enabled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40, the full-rebind flag, rather than ORing it. Since 0x40 is in all three masks
     * in executeBindings, the next pass rebinds every view whatever flags were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, after a setter or invalidateAll and before
     * executeBindings clears them. The read uses the same lock as the setters.
     */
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
     * Routes a variable id to its typed setter; each id matches the one that setter passes to
     * notifyPropertyChanged, for example 10 for the group device. An unknown id returns false and
     * changes nothing, while a known id with a value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setHomeDevicesViewModel((com.dratabex.noma.ui.home.device.HomeDevicesViewModel) variable);
        }
        else if (10 == variableId) {
            setGroupDevice((com.dratabex.core.model.household.GroupDevice) variable);
        }
        else if (26 == variableId) {
            setPrefUtils((com.dratabex.core.util.PrefUtils) variable);
        }
        else if (13 == variableId) {
            setHomeDeviceAdapter((com.dratabex.noma.ui.home.device.HomeDeviceAdapter) variable);
        }
        else if (12 == variableId) {
            setHandler((android.os.Handler) variable);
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
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property id, then request a rebind. This one sets 0x1, which only
     * the main switch's 0x7f mask includes.
     */
    @Override
    public void setHomeDevicesViewModel(@Nullable com.dratabex.noma.ui.home.device.HomeDevicesViewModel HomeDevicesViewModel) {
        this.mHomeDevicesViewModel = HomeDevicesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which is in all three masks, so a new group device refreshes every card, text,
     * icon, malfunction icon and switch.
     */
    @Override
    public void setGroupDevice(@Nullable com.dratabex.core.model.household.GroupDevice GroupDevice) {
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets 0x4. Preferences feed only the switch calls, so the 0x7f and 0x76 blocks rerun but the
     * 0x42 block does not.
     */
    @Override
    public void setPrefUtils(@Nullable com.dratabex.core.util.PrefUtils PrefUtils) {
        this.mPrefUtils = PrefUtils;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets 0x8. Only the main switch uses the adapter, so 0x8 matches 0x7f but neither 0x42 nor
     * 0x76.
     */
    @Override
    public void setHomeDeviceAdapter(@Nullable com.dratabex.noma.ui.home.device.HomeDeviceAdapter HomeDeviceAdapter) {
        this.mHomeDeviceAdapter = HomeDeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which is in 0x7f and 0x76, so all five switches rebind.
     */
    @Override
    public void setHandler(@Nullable android.os.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which is also in 0x7f and 0x76, so all five switches rebind with the new
     * listener.
     */
    @Override
    public void setOnPropertyToggleChangeListener(@Nullable com.dratabex.noma.util.OnPropertyToggleChangeListener OnPropertyToggleChangeListener) {
        this.mOnPropertyToggleChangeListener = OnPropertyToggleChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setHomeDeviceAdapter alone the flags are 0x8. Both 0x8 & 0x42 and 0x8 & 0x76
     * are 0, while 0x8 & 0x7f is not, so only the main switch rebinds.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter called while the views are being
        // bound then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every input into a local so all three blocks use the same values throughout the
        // pass.
        com.dratabex.noma.ui.home.device.HomeDevicesViewModel homeDevicesViewModel = mHomeDevicesViewModel;
        com.dratabex.core.model.household.GroupDevice groupDevice = mGroupDevice;
        com.dratabex.core.util.PrefUtils prefUtils = mPrefUtils;
        com.dratabex.noma.ui.home.device.HomeDeviceAdapter homeDeviceAdapter = mHomeDeviceAdapter;
        android.os.Handler handler = mHandler;
        com.dratabex.noma.util.OnPropertyToggleChangeListener onPropertyToggleChangeListener = mOnPropertyToggleChangeListener;
        // Mask 0x42 is the group device plus the full-rebind flag. Every call in this block takes
        // only the group device and, where given, a fixed sub-device index.
        if ((dirtyFlags & 0x42L) != 0) {

                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice, groupDevice);
                // Each sub-device card gets its enabled state and visibility from the group device
                // for its own index 1 to 4, the same numbers as the card tags.
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItemWc(this.cvItemHomeSubDevice1, groupDevice, 1);
                com.dratabex.noma.util.DeviceBindingAdapter.visibleWCDeviceItem(this.cvItemHomeSubDevice1, groupDevice, 1);
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItemWc(this.cvItemHomeSubDevice2, groupDevice, 2);
                com.dratabex.noma.util.DeviceBindingAdapter.visibleWCDeviceItem(this.cvItemHomeSubDevice2, groupDevice, 2);
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItemWc(this.cvItemHomeSubDevice3, groupDevice, 3);
                com.dratabex.noma.util.DeviceBindingAdapter.visibleWCDeviceItem(this.cvItemHomeSubDevice3, groupDevice, 3);
                com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItemWc(this.cvItemHomeSubDevice4, groupDevice, 4);
                com.dratabex.noma.util.DeviceBindingAdapter.visibleWCDeviceItem(this.cvItemHomeSubDevice4, groupDevice, 4);
                // Each name view gets two calls in this order: the offline check, then the
                // name-with-error call. The group name uses the index-free
                // displayGroupDeviceNameError, and the sub-device names use wcNameWithError with
                // their index.
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceNameError(this.deviceGroupName, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.wcNameWithError(this.deviceGroupName2, groupDevice, 2);
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName4, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.wcNameWithError(this.deviceGroupName4, groupDevice, 4);
                // Subtitles and icons are bound without an index, so every card gets them from the
                // same group-level call.
                com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.experienceSubtitle4, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup2, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup4, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroupSubDevice1, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroupSubDevice3, groupDevice);
                // The group malfunction icon uses checkMalfunction, and each sub-device icon uses
                // checkMalfunctionWC with its own index.
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunctionWC(this.ivMalfunction2, groupDevice, 2);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunctionWC(this.ivMalfunction4, groupDevice, 4);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunctionWC(this.ivMalfunctionSubDevice1, groupDevice, 1);
                com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunctionWC(this.ivMalfunctionSubDevice3, groupDevice, 3);
                com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.tvSubDevice1Subtitle, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceSubtitle(this.tvSubDevice3Subtitle, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.tvSubDeviceName1, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.wcNameWithError(this.tvSubDeviceName1, groupDevice, 1);
                com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.tvSubDeviceName3, groupDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.wcNameWithError(this.tvSubDeviceName3, groupDevice, 3);
        }
        // 0x7f covers all seven flags because roomSwitchedOnHome takes all six inputs, so any
        // change rebinds the main switch.
        if ((dirtyFlags & 0x7fL) != 0) {

                com.dratabex.noma.util.DeviceBindingAdapter.roomSwitchedOnHome(this.switchItem, groupDevice, prefUtils, handler, onPropertyToggleChangeListener, homeDeviceAdapter, homeDevicesViewModel);
        }
        // 0x76 leaves out the view model (0x1) and the adapter (0x8), which the sub-device switch
        // calls do not take.
        if ((dirtyFlags & 0x76L) != 0) {

                com.dratabex.noma.util.DeviceBindingAdapter.WCSwitchedOn(this.switchItem2, groupDevice, 2, prefUtils, handler, onPropertyToggleChangeListener);
                com.dratabex.noma.util.DeviceBindingAdapter.WCSwitchedOn(this.switchItem4, groupDevice, 4, prefUtils, handler, onPropertyToggleChangeListener);
                com.dratabex.noma.util.DeviceBindingAdapter.WCSwitchedOn(this.switchSubDevice1, groupDevice, 1, prefUtils, handler, onPropertyToggleChangeListener);
                com.dratabex.noma.util.DeviceBindingAdapter.WCSwitchedOn(this.switchSubDevice3, groupDevice, 3, prefUtils, handler, onPropertyToggleChangeListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before any pass runs. After construction it is read and written only under this object's
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeDevicesViewModel
        flag 1 (0x2L): groupDevice
        flag 2 (0x4L): prefUtils
        flag 3 (0x8L): homeDeviceAdapter
        flag 4 (0x10L): handler
        flag 5 (0x20L): onPropertyToggleChangeListener
        flag 6 (0x40L): null
    flag mapping end*/
}
