/*
 * Fills the rain delay screen's two texts from its view model: the device name goes into one
 * TextView, and the room name or a "no room" string goes into the other. Setting the view model
 * marks bit 0x4. The view model's deviceName ObservableField and room MutableLiveData are watched
 * in local slots 0 and 1, so a later change to either sets bit 0x1 or 0x2 through onFieldChange.
 * executeBindings reads the pending bits, re-subscribes to the field objects of the current view
 * model, and derives bits 0x10 to 0x80 to pick the room text within a single pass.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratabex.noma.R;

public class WaterControllerRainDelayFragmentBindingImpl extends WaterControllerRainDelayFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five static views are found by id into slots 3 to 7. Slots 0 to 2 (the root and the two
        // texts) are found by tag, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 4);
        sViewsWithIds.put(R.id.tv_rain_delay_title, 5);
        sViewsWithIds.put(R.id.tv_rain_delay_description, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WaterControllerRainDelayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WaterControllerRainDelayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observation slots that updateRegistration and
        // updateLiveDataRegistration use below.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xd and 0xe, so the first pass sets both texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerRainDelayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerRainDelayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from either handler marks the binding as needing a rebind. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGet = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom2 = null;
        com.dratabex.core.model.household.Room viewModelRoom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        boolean roomNameEmpty1 = false;
        boolean roomNameEmpty = false;
        boolean showNoRoom = false;
        com.dratabex.noma.ui.device.watercontroller.WaterControllerRainDelayViewModel viewModel = mViewModel;
        java.lang.String roomName = null;
        java.lang.String roomText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceName
                            viewModelDeviceName = viewModel.getDeviceName();
                        }
                        // This runs even when the view model is null, in which case null is
                        // passed. Slot 0 then stops following a field from an earlier view model.
                        updateRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.room
                            viewModelRoom2 = viewModel.getRoom();
                        }
                        // Same re-subscription for the room LiveData in slot 1, so the LiveData of
                        // a replaced view model no longer triggers rebinds here.
                        updateLiveDataRegistration(1, viewModelRoom2);


                        // read viewModel.room.value
                        viewModelRoom = viewModelRoom2 != null ? viewModelRoom2.getValue() : null;


                        // read viewModel.room.value == null
                        roomNameEmpty1 = viewModelRoom == null;
                    // These derived bits live only in the local dirtyFlags and are never written
                    // back to mDirtyFlags. They only pick which blocks below run in this pass.
                    if(roomNameEmpty1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }

        // A room whose name is null counts as not empty here. It ends up with roomText null, not
        // the "no room" string.
        if ((dirtyFlags & 0x10L) != 0) {
                    if (viewModelRoom != null) {
                        // read viewModel.room.value.name
                        roomName = viewModelRoom.getName();
                    }


                    // read viewModel.room.value.name.empty
                    roomNameEmpty = roomName != null ? roomName.isEmpty() : false;
        }

        // Example: a room named "" gives 0x10, roomNameEmpty true and showNoRoom true, so 0x80 is
        // set and the "no room" string is shown. A room named "Kitchen" gives showNoRoom false, so
        // 0x40 is set and the name is read again for display. A null room gives 0x20 and the "no
        // room" string.
        if ((dirtyFlags & 0xeL) != 0) {
                // no room, or a room without a name, shows the "no room" text
                showNoRoom = roomNameEmpty1 ? true : roomNameEmpty;
                if(showNoRoom) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelRoom != null) {
                    // read viewModel.room.value.name
                    roomName = viewModelRoom.getName();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // The string is looked up through the resources of the TextView that will show it.
                roomText = showNoRoom ? this.mboundView1.getResources().getString(R.string.settings_device_no_room) : roomName;
        }

        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomText);
        }
        // A change to only the room LiveData (0x2) misses mask 0xd, so the device name text is
        // left as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.room
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.room.value != null
        flag 5 (0x20L): viewModel.room.value == null
        flag 6 (0x40L): room name shown
        flag 7 (0x80L): settings_device_no_room shown
    flag mapping end*/
}
