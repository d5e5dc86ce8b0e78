/*
 * Fills the device information views from a DeviceInfoViewModel and keeps them current. The
 * model's observable members are registered in nine local slots, 0 to 8. When one of them reports
 * a change, onFieldChange sets its bit in mDirtyFlags and a rebind is requested. The later
 * executeBindings snapshots and clears the bits, then updates only the views whose mask meets
 * them. Setting the view model sets bit 0x200 and invalidateAll sets 0x400; every view's mask
 * contains both, so either one rewrites all bound views. Every method here that touches
 * mDirtyFlags does so inside synchronized(this), so change callbacks and the binding pass share it
 * under one lock.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentDeviceInformationBindingImpl extends FragmentDeviceInformationBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are only referenced, never written by an expression, to slots
        // 11 to 24 of the bindings array. Slots 0 to 10 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 11);
        sViewsWithIds.put(R.id.ll_device_information_room_title, 12);
        sViewsWithIds.put(R.id.cl_device_info, 13);
        sViewsWithIds.put(R.id.v_guideline1, 14);
        sViewsWithIds.put(R.id.v_guideline2, 15);
        sViewsWithIds.put(R.id.v_guideline3, 16);
        sViewsWithIds.put(R.id.tv_device_info_label, 17);
        sViewsWithIds.put(R.id.tv_device_info, 18);
        sViewsWithIds.put(R.id.tv_connection_status_label, 19);
        sViewsWithIds.put(R.id.tv_connected_at_label, 20);
        sViewsWithIds.put(R.id.tv_dsn_label, 21);
        sViewsWithIds.put(R.id.tv_location_label, 22);
        sViewsWithIds.put(R.id.tv_mac_label, 23);
        sViewsWithIds.put(R.id.tv_firmware_label, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Receives the room title text computed in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the value of viewModel.deviceName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the view tree from root and fills an array of 25 slots, indices 0 to 24,
     * which the private constructor then unpacks.
     */
    public FragmentDeviceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange. Each cast
        // below takes a fixed slot; for example, tvConnectedAt comes from slot 4 and
        // tvConnectedAtLabel from slot 20. Changing a slot number in sViewsWithIds without
        // changing the matching index here would put the wrong view, or a view of the wrong type,
        // in a field.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Slot 0 is the root NestedScrollView, and slots 1 and 2 are text views held only by this
        // class, since the base class has no fields for them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Bound views are found by their tags during mapBindings; each tag is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConnectedAt.setTag(null);
        this.tvConnectionStatus.setTag(null);
        this.tvDsn.setTag(null);
        this.tvFirmware.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMac.setTag(null);
        this.tvRssi.setTag(null);
        this.tvRssiLabel.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of ORing it, which drops other pending bits. Nothing is lost, because
     * every mask in executeBindings contains 0x400 (for example, 0x602 & 0x400 is nonzero), so all
     * views are rewritten anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment a callback or setter marks a bit until executeBindings
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 39 is handled. Any other id returns false, which tells the caller this layout
        // has no such variable, and the view model is left unchanged.
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.info.DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x200, so the next executeBindings reads the new one.
     * Because 0x200 lies in every view mask, all views are refreshed and each slot is
     * re-registered against the new model's fields, replacing the listeners on the old ones.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.info.DeviceInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that viewModel changed; requestRebind then schedules the
        // pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these case numbers must stay in step with those calls. The return
        // value says whether anything was marked dirty.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only LiveData; slots 1 to 8 are ObservableField<String>.
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 1 :
                return onChangeViewModelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRssiInformation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDsn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelConnectionStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelConnectedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirmwareVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    /**
     * Each handler here and below sets one bit, 0x1 shifted left by its slot number (slot 4 gives
     * 0x10), and only when fieldId is 0. Any other fieldId returns false and leaves the views
     * untouched.
     */
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMac(androidx.databinding.ObservableField<java.lang.String> ViewModelMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRssiInformation(androidx.databinding.ObservableField<java.lang.String> ViewModelRssiInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDsn(androidx.databinding.ObservableField<java.lang.String> ViewModelDsn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedAt(androidx.databinding.ObservableField<java.lang.String> ViewModelConnectedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmwareVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes only the values whose masks meet the snapshot, then writes them to the views under
     * the same masks. For example, a mac change sets 0x2: 0x2 & 0x602 is nonzero, while 0x2 &
     * 0x604, 0x608 and every other mask is zero, so only tvMac is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every expression in this pass uses the same model.
        com.dratabex.noma.ui.device.info.DeviceInfoViewModel viewModel = mViewModel;
        // A null model or a null observable leaves the matching local null, and the view it feeds
        // is then set to null text.
        androidx.databinding.ObservableField<java.lang.String> viewModelMac = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        java.lang.String viewModelRoomGetValueName = null;
        java.lang.String rssiInformationVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        boolean viewModelRoomGetValueNameIsEmpty = false;
        boolean viewModelRoomGetValueEqualsNull = false;
        boolean viewModelRoomGetValueEqualsNullViewModelRoomGetValueNameIsEmpty = false;
        java.lang.String viewModelRoomGetValueEqualsNullViewModelRoomGetValueNameIsEmptyViewModelRoomGetValueNameViewModelRoomGetValueEqualsNullJavaLangStringGetStringRString1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameVal = null;
        java.lang.String viewModelConnectedAtVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRssiInformation = null;
        java.lang.String viewModelOemModel = null;
        java.lang.String viewModelMacVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConnectionStatus = null;
        java.lang.String viewModelConnectionStatusVal = null;
        java.lang.String viewModelLocationVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirmwareVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConnectedAt = null;
        java.lang.String viewModelFirmwareVersionVal = null;
        java.lang.String roomNameVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDsn = null;
        java.lang.String viewModelDsnVal = null;

        // 0x7ff covers bits 0 to 10, that is, every slot plus the view model and invalidate-all
        // bits. If none of them is set, no observable is read or re-registered.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the room slot bit plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.room
                    viewModelRoom = null;
                if (viewModel != null) {
                    // read viewModel.room
                    viewModelRoom = viewModel.getRoom();
                }
                // Re-registers slot 0 on the current LiveData so a new model's room is observed;
                // passing null drops the listener held in slot 0.
                updateLiveDataRegistration(0, viewModelRoom);


                if (viewModelRoom != null) {
                    // read viewModel.room.getValue()
                    viewModelRoomGetValue = viewModelRoom.getValue();
                }


                    // read viewModel.room.getValue() == null
                    viewModelRoomGetValueEqualsNull = (viewModelRoomGetValue) == (null);
                // Sets 0x4000 for a null room value and 0x2000 otherwise. These bits exist only in
                // the local copy and decide whether the room's name is read below.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelRoomGetValueEqualsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.mac
                    viewModelMac = null;
                if (viewModel != null) {
                    // read viewModel.mac
                    viewModelMac = viewModel.getMac();
                }
                // Slots 1 to 8 follow the same shape: fetch the field from the model, register it
                // in its slot so later set calls reach onFieldChange, then read its current value.
                updateRegistration(1, viewModelMac);


                if (viewModelMac != null) {
                    // read viewModel.mac.get()
                    viewModelMacVal = viewModelMac.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.deviceName
                    viewModelDeviceName = null;
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(2, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameVal = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.rssiInformation
                    viewModelRssiInformation = null;
                    // read viewModel.oemModel
                viewModelOemModel = null;
                if (viewModel != null) {
                    // read viewModel.rssiInformation
                    viewModelRssiInformation = viewModel.getRssiInformation();
                    // oemModel is read without any registration, so a change to it alone marks
                    // nothing. It is refreshed only when bit 0x8, 0x200 or 0x400 is set.
                    viewModelOemModel = viewModel.getOemModel();
                }
                updateRegistration(3, viewModelRssiInformation);


                if (viewModelRssiInformation != null) {
                    // read viewModel.rssiInformation.get()
                    rssiInformationVal = viewModelRssiInformation.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.dsn
                    viewModelDsn = null;
                if (viewModel != null) {
                    // read viewModel.dsn
                    viewModelDsn = viewModel.getDsn();
                }
                updateRegistration(4, viewModelDsn);


                if (viewModelDsn != null) {
                    // read viewModel.dsn.get()
                    viewModelDsnVal = viewModelDsn.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.location
                    viewModelLocation = null;
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
                updateRegistration(5, viewModelLocation);


                if (viewModelLocation != null) {
                    // read viewModel.location.get()
                    viewModelLocationVal = viewModelLocation.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.connectionStatus
                    viewModelConnectionStatus = null;
                if (viewModel != null) {
                    // read viewModel.connectionStatus
                    viewModelConnectionStatus = viewModel.getConnectionStatus();
                }
                updateRegistration(6, viewModelConnectionStatus);


                if (viewModelConnectionStatus != null) {
                    // read viewModel.connectionStatus.get()
                    viewModelConnectionStatusVal = viewModelConnectionStatus.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.connectedAt
                    viewModelConnectedAt = null;
                if (viewModel != null) {
                    // read viewModel.connectedAt
                    viewModelConnectedAt = viewModel.getConnectedAt();
                }
                updateRegistration(7, viewModelConnectedAt);


                if (viewModelConnectedAt != null) {
                    // read viewModel.connectedAt.get()
                    viewModelConnectedAtVal = viewModelConnectedAt.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.firmwareVersion
                    viewModelFirmwareVersion = null;
                if (viewModel != null) {
                    // read viewModel.firmwareVersion
                    viewModelFirmwareVersion = viewModel.getFirmwareVersion();
                }
                updateRegistration(8, viewModelFirmwareVersion);


                if (viewModelFirmwareVersion != null) {
                    // read viewModel.firmwareVersion.get()
                    viewModelFirmwareVersionVal = viewModelFirmwareVersion.get();
                }
            }
        }
        // Runs only for a non-null room value: the name is read and tested for emptiness, and a
        // null name leaves the empty flag false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().getName()
                    viewModelRoomGetValueName = viewModelRoomGetValue.getName();
                }

            if (viewModelRoomGetValueName != null) {
                // read viewModel.room.getValue().getName().isEmpty()
                viewModelRoomGetValueNameIsEmpty = viewModelRoomGetValueName.isEmpty();
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().getName().isEmpty()
                viewModelRoomGetValueEqualsNullViewModelRoomGetValueNameIsEmpty = ((viewModelRoomGetValue) == (null)) ? (true) : viewModelRoomGetValueNameIsEmpty;
        }
        // Reads the name a second time into roomNameVal, the text shown when the room is present
        // and named.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().getName()
                    roomNameVal = viewModelRoomGetValue.getName();
                }
        }

        if ((dirtyFlags & 0x601L) != 0) {

                // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().getName().isEmpty() ? @string/settings_device_no_room : roomNameVal
                viewModelRoomGetValueEqualsNullViewModelRoomGetValueNameIsEmptyViewModelRoomGetValueNameViewModelRoomGetValueEqualsNullJavaLangStringGetStringRString1 = ((viewModelRoomGetValueEqualsNullViewModelRoomGetValueNameIsEmpty) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (roomNameVal));
        }
        // The room text is written only under mask 0x601, so a change in another slot does not
        // reset it.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomGetValueEqualsNullViewModelRoomGetValueNameIsEmptyViewModelRoomGetValueNameViewModelRoomGetValueEqualsNullJavaLangStringGetStringRString1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameVal);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectedAt, viewModelConnectedAtVal);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectionStatus, viewModelConnectionStatusVal);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDsn, viewModelDsnVal);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmware, viewModelFirmwareVersionVal);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocationVal);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMac, viewModelMacVal);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                // Both adapters receive the same rssi text and OEM model, one for tvRssi and the
                // other for tvRssiLabel, under the rssi slot's mask 0x608.
                com.dratabex.noma.util.DeviceBindingAdapter.rssiInformationFormat(this.tvRssi, rssiInformationVal, viewModelOemModel);
                com.dratabex.noma.util.DeviceBindingAdapter.rssiVisibleCheck(this.tvRssiLabel, rssiInformationVal, viewModelOemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.room
        flag 1 (0x2L): viewModel.mac
        flag 2 (0x4L): viewModel.deviceName
        flag 3 (0x8L): viewModel.rssiInformation
        flag 4 (0x10L): viewModel.dsn
        flag 5 (0x20L): viewModel.location
        flag 6 (0x40L): viewModel.connectionStatus
        flag 7 (0x80L): viewModel.connectedAt
        flag 8 (0x100L): viewModel.firmwareVersion
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 13 (0x2000L): viewModel.room.getValue() != null
        flag 14 (0x4000L): viewModel.room.getValue() == null
    flag mapping end*/
}
