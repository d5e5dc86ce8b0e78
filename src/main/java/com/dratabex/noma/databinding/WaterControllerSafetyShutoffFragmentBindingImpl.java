/*
 * Binds a water controller safety shutoff screen to its view model: two text views show the device
 * name and the room, and the other views are only exposed as fields. setViewModel or invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values the set bits cover, registers observers on the device name field and
 * the room LiveData, and writes the texts. Changes on those observables come back through
 * onFieldChange, which sets their own bits, so the next pass refreshes only the affected text.
 * Every read and write of mDirtyFlags outside its initializer is done while synchronized on this
 * binding.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class WaterControllerSafetyShutoffFragmentBindingImpl extends WaterControllerSafetyShutoffFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout ids are mapped to binding slots 3 to 7; slots 0 to 2 have no entry here, so the
        // root and the two bound text views are located by mapBindings without an id.
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 4);
        sViewsWithIds.put(R.id.tv_safety_shutoff_title, 5);
        sViewsWithIds.put(R.id.tv_safety_shutoff_description, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WaterControllerSafetyShutoffFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each index used in this class, 0 through
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WaterControllerSafetyShutoffFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: slot 0 for the device name and
        // slot 1 for the room, matching the slots used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views located without an id have their tags set to null once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: bit 0x8 alone passes every mask
                // in executeBindings (0xf, 0xd and 0xe), so a full pass re-reads both values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerSafetyShutoffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerSafetyShutoffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes both the
            // name text and the room text.
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified with the same id that setVariable accepts, then a rebind is
        // scheduled rather than run here.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings; returning
        // true reports that dirty bits were set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.room
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.room.getValue() != null
        flag 5 (0x20L): viewModel.room.getValue() == null
        flag 6 (0x40L): room name is shown
        flag 7 (0x80L): @string/settings_device_no_room is shown
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomText = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        com.dratabex.core.model.household.Room viewModelRoomGet = null;
        java.lang.String viewModelRoomGetName = null;
        com.dratabex.noma.ui.device.watercontroller.WaterControllerSafetyShutoffViewModel viewModel = mViewModel;
        boolean viewModelRoomGetIsNull = false;
        boolean viewModelRoomGetNameIsEmpty = false;
        boolean viewModelRoomShowNoRoom = false;

        // 0xf covers every bit that can be set from outside (0x1 to 0x8); if none is set, no view
        // model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    // Registering a null field drops any earlier observer in slot 0, so a replaced
                    // or removed view model stops driving this text.
                    updateRegistration(0, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    // The same holds for slot 1 and the room LiveData.
                    updateLiveDataRegistration(1, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomGet = viewModelRoom.getValue();
                    }


                    // read viewModel.room.getValue() == null
                    viewModelRoomGetIsNull = viewModelRoomGet == null;
                // The derived bits 0x10 and 0x20 are added only to the local copy; they choose
                // which later branches run in this pass.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRoomGetIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // The room's name is read and tested for emptiness only for a non-null room; a room whose
        // name is null leaves the emptiness test false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelRoomGet != null) {
                    // read viewModel.room.name
                    viewModelRoomGetName = viewModelRoomGet.getName();
                }


                if (viewModelRoomGetName != null) {
                    // read viewModel.room.name.isEmpty()
                    viewModelRoomGetNameIsEmpty = viewModelRoomGetName.isEmpty();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // a missing room or an empty room name shows the "no room" text
                viewModelRoomShowNoRoom = ((viewModelRoomGetIsNull) ? (true) : (viewModelRoomGetNameIsEmpty));
            // Bit 0x80 picks the fallback string and 0x40 the room name. For example, no room
            // gives 0x20 then 0x80, so the text is settings_device_no_room; a room named "Kitchen"
            // gives 0x10 then 0x40, so the text is "Kitchen"; a room named "" gives 0x10 but still
            // ends in 0x80.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelRoomShowNoRoom) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // This branch is reached only when the room is non-null, so the 0x10 branch has
                // already read the same name.
                if (viewModelRoomGet != null) {
                    // read viewModel.room.name
                    viewModelRoomGetName = viewModelRoomGet.getName();
                }
        }
        // The string resource is loaded through mboundView1's resources only when the fallback is
        // chosen.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (viewModel.room == null || viewModel.room.name.isEmpty()) ? @string/settings_device_no_room : viewModel.room.name
                viewModelRoomText = ((viewModelRoomShowNoRoom) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetName));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The name text is written only when a bit in 0xd is set, so a room change alone (0x2)
            // leaves it untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Likewise, a device name change alone (0x1) leaves the room text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomText);
        }
    }

    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        // The same rule applies to the room LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
