/*
 * Binds a GroupDevice, a PrefUtils and a Handler onto a list row that holds two card variants,
 * each with a name, subtitle, icon, malfunction marker and toggle. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes the stored values through DeviceBindingAdapter. Bit 0x8 stands
 * for a full refresh and is set by invalidateAll, which the constructor calls, so the first pass
 * fills every view. Only the second toggle reads prefUtils and handler; the other views depend on
 * groupDevice alone.
 */
package com.dratabex.noma.databinding;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.core.util.PrefUtils;
import com.dratabex.noma.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public class ItemWindowDoorSensorDeviceBindingImpl extends ItemWindowDoorSensorDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so these slots run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_home_device, 1);
        sViewsWithIds.put(R.id.cv_item_home_device2, 2);
        sViewsWithIds.put(R.id.device_group_name, 3);
        sViewsWithIds.put(R.id.device_group_name2, 4);
        sViewsWithIds.put(R.id.experienceSubtitle, 5);
        sViewsWithIds.put(R.id.experience_subtitle2, 6);
        sViewsWithIds.put(R.id.ic_group, 7);
        sViewsWithIds.put(R.id.ic_group2, 8);
        sViewsWithIds.put(R.id.iv_malfunction, 9);
        sViewsWithIds.put(R.id.iv_malfunction2, 10);
        sViewsWithIds.put(R.id.switch_item, 11);
        sViewsWithIds.put(R.id.switch_item2, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWindowDoorSensorDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root LinearLayout at index 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWindowDoorSensorDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by slot number, so the order of these casts must stay in step
        // with the slot numbers put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (Switch) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call, nothing would be pushed into the views until one of the setters ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough, because both masks tested in
                // executeBindings include it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id, and each branch's setter passes the same id to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (10 == variableId) {
            setGroupDevice((GroupDevice) variable);
        }
        else if (26 == variableId) {
            setPrefUtils((PrefUtils) variable);
        }
        else if (12 == variableId) {
            setHandler((Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupDevice(@Nullable GroupDevice GroupDevice) {
        this.mGroupDevice = GroupDevice;
        synchronized(this) {
            // Bit 0x1 marks groupDevice. The OR keeps bits that other setters have already set
            // until the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPrefUtils(@Nullable PrefUtils PrefUtils) {
        this.mPrefUtils = PrefUtils;
        synchronized(this) {
            // Bit 0x2 marks prefUtils, and only the second toggle's mask tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 marks handler, and like prefUtils it only affects the second toggle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
            // Reading and clearing happen in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every adapter call in this pass sees the same
        // values; if no setter has run, they get null.
        GroupDevice groupDevice = mGroupDevice;
        PrefUtils prefUtils = mPrefUtils;
        Handler handler = mHandler;

        // 0x9 is groupDevice (0x1) or the refresh bit (0x8). For example, after setPrefUtils alone
        // the flags are 0x2, and 0x2 & 0x9 is 0, so this whole block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.enableGroupDeviceItem(this.cvItemHomeDevice2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceNameError(this.deviceGroupName, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkOfflineGroupDeviceItem(this.deviceGroupName2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.ceilingFanLightNameWithError(this.deviceGroupName2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceWindowDoorSubtitle(this.experienceSubtitle, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.groupDeviceWindowDoorSubtitle(this.experienceSubtitle2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.displayGroupDeviceIcon(this.icGroup2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.checkMalfunction(this.ivMalfunction2, groupDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.windowDoorOpenCloseStatus(this.switchItem, groupDevice);
        }
        // 0xf covers all four bits, so the second toggle is rebound whenever any variable changes
        // or a full refresh runs. With flags 0x2, 0x2 & 0xf is 2, so only this call runs.
        if ((dirtyFlags & 0xfL) != 0) {
            com.dratabex.noma.util.DeviceBindingAdapter.ceilingFanLightSwitchedOn(this.switchItem2, groupDevice, prefUtils, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupDevice
        flag 1 (0x2L): prefUtils
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
