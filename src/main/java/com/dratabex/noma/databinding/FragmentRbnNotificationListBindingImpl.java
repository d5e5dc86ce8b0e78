/*
 * Binds a fragment layout to a SettingsDeviceViewModel, showing the device name, a room label and
 * a loading container, and re-subscribes to three view-model observables on each rebind. Setters
 * and change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the observables whose bits are
 * set, and pushes the results into the views. The constructor maps the views, clears their tags
 * and calls invalidateAll, so the first pass refreshes everything. Bit 0x10 means full refresh,
 * 0x8 a new view model, and 0x1, 0x2 and 0x4 the three observables.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentRbnNotificationListBindingImpl extends FragmentRbnNotificationListBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each id maps to its slot in the
        // bindings array, here slots 4 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.ll_notification_room_title, 5);
        sViewsWithIds.put(R.id.tv_device_notification_label, 6);
        sViewsWithIds.put(R.id.tv_device_notification_sub_label, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.rv_notifications, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 to 3 hold views with bound expressions that the parent class has no fields for: the
     * root layout, two texts and the loading container.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentRbnNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one entry for each slot from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRbnNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the localFieldId values 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located the bound views by their tags, and clearing them leaves each view's
        // tag free once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the views are filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone passes every mask
                // executeBindings checks (0x19, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set, including bits raised after the last pass
            // took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the value was not applied, and a value of the wrong type fails the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model makes executeBindings
            // re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is deviceName, 1
        // progressBarVisibility and 2 room. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the name dirty. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving while this pass runs sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelRoomNomaTextViewViewModelRoomNameEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        com.dratabex.core.model.household.Room viewModelRoomValue = null;
        boolean viewModelRoomValueNull = false;
        java.lang.String viewModelRoomValueName = null;
        boolean viewModelRoomValueNameEmpty = false;
        boolean viewModelRoomNoRoom = false;

        // 0x1f covers bits 0 to 4, the bits that callers and callbacks can set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is deviceName, view model and full refresh combined. For example, a room change
            // sets only 0x4: 0x4 & 0x19 and 0x4 & 0x1a are 0 while 0x4 & 0x1c is 4, so only the
            // room branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    // Moves the slot-0 listener to the current observable, dropping the one from a
                    // previous view model. With no view model this registers null and the name
                    // text becomes null.
                    updateRegistration(0, viewModelDeviceName);

                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(1, viewModelProgressBarVisibility);

                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    // LiveData uses the lifecycle-aware registration rather than
                    // updateRegistration.
                    updateLiveDataRegistration(2, viewModelRoom);

                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomValue = viewModelRoom.getValue();
                    }
                    // Bits 0x20 and 0x40 are set only on the local copy to steer the rest of this
                    // pass, and 0x20 means a room exists whose name must be read.
                    viewModelRoomValueNull = viewModelRoomValue == null;
                    if (viewModelRoomValueNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelRoomValue != null) {
                    // read viewModel.room.getValue().name
                    viewModelRoomValueName = viewModelRoomValue.getName();
                }
                // A null name leaves viewModelRoomValueNameEmpty false.
                if (viewModelRoomValueName != null) {
                    // read viewModel.room.getValue().name.isEmpty()
                    viewModelRoomValueNameEmpty = viewModelRoomValueName.isEmpty();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // the "no room" text is shown when there is no room or its name is empty
                viewModelRoomNoRoom = viewModelRoomValueNull ? true : viewModelRoomValueNameEmpty;
                // Worked cases: a null room or a room named "" selects the no-room string via
                // 0x100, while a room named "Kitchen" sets 0x80 and shows Kitchen. A room whose
                // name is null does not count as empty, so the label receives null.
                if (viewModelRoomNoRoom) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
        }
        // 0x80 is only set when the room value is non-null, so this read supplies the name the
        // label shows.
        if ((dirtyFlags & 0x80L) != 0 && viewModelRoomValue != null) {
                viewModelRoomValueName = viewModelRoomValue.getName();
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                // The no-room text is loaded through mboundView1's resources at bind time.
                viewModelRoomNomaTextViewViewModelRoomNameEmpty = ((viewModelRoomNoRoom) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomValueName));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The room label is rewritten whenever the room, view model or full-refresh bit is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomNomaTextViewViewModelRoomNameEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives false when the view model or its observable is null, since
            // viewModelProgressBarVisibilityGet keeps its default.
            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.mboundView3, viewModelProgressBarVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel.room
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.room.getValue() != null
        flag 6 (0x40L): viewModel.room.getValue() == null
        flag 7 (0x80L): room name is shown
        flag 8 (0x100L): @string/settings_device_no_room is shown
    flag mapping end*/
}
