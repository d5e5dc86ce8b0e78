/*
 * Keeps a layout's views in step with a SettingsDeviceViewModel: one TextView gets the room name
 * or a "no room" string, another gets the device name, and a RelativeLayout gets a
 * loading-visibility value. setViewModel, invalidateAll and the observable callbacks record
 * changes as bits in mDirtyFlags. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the properties whose bits are set, re-registers listeners on them and
 * writes the results into the views. Bits 0 to 4 stand for inputs. Bits 5 to 8 exist only in
 * executeBindings' local copy and record which branch of the room-text expression applies.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array. Slots 0 to 3 are the tagged views kept in the
     * mboundView fields, and slots 4 to 9 are the ID'd views handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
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
     * Receives the room text chosen in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the device name string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Target of the loading-visibility adapter.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    // ******************* Class initialization methods *******************

    public FragmentNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots cover indexes 0 to 9, used by sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Three local fields match the three observable slots 0 to 2 that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each looked-up view has its tag cleared, so it no longer carries the layout's binding
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 alone is enough because every mask in
            // executeBindings includes it: 0x10 & 0x19 = 0x10, so all three properties are
            // re-read.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits from observable callbacks not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but 39, which tells the caller this layout has no such
        // variable. A value of the wrong type for id 39 fails at the cast.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel ViewModel) {
        // The field is assigned before the flag is set, so a pass triggered by the flag always
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in all three property masks (0x19, 0x1a, 0x1c), so swapping the model
            // re-reads and re-registers every property.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners of this binding that variable 39 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    // *********************
    // Observable Callbacks
    // *********************

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true reports that a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets a bit; other ids return false. Bit
     * 0x1 falls only in mask 0x19, so only the device-name view is refreshed.
     */
    private boolean onChangeViewModelDeviceName(
            androidx.databinding.ObservableField<String> ViewModelDeviceName, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelProgressBarVisibility(
            androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so only the loading view is refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelRoom(
            androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        // Bit 0x4 falls only in mask 0x1c, so only the room text is recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // ******************* Java Generated Methods for Data Binding *******************
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // The field is copied and zeroed under the lock. Changes that arrive during this pass then
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelProgressBarVisibility = false;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;
        com.dratabex.core.model.household.Room viewModelRoomValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibilityGet = null;
        boolean viewModelRoomNoRoom = false;
        boolean box = false;
        boolean viewModelRoomNameStringEmpty = false;
        java.lang.String viewModelRoomNameViewModelRoomValueGetName = null;
        java.lang.String viewModelRoomValueName = null;
        java.lang.String viewModelRoomNoRoomText = null;

        // 0x1f covers input bits 0 to 4; when none is set, no property is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Bits 0, 3 and 4 mean the device name changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // Points slot 0 at the current observable so its later changes reach
                // onChangeViewModelDeviceName. This runs even when the model is null, in which
                // case it passes null.
                updateRegistration(0, viewModelDeviceName);


                // With no model or no observable, the text stays null.
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            // Bits 1, 3 and 4. A missing model or observable leaves the visibility false.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibilityGet = viewModel.getProgressBarVisibility();
                }
                updateRegistration(1, viewModelProgressBarVisibilityGet);


                if (viewModelProgressBarVisibilityGet != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibility = viewModelProgressBarVisibilityGet.get();
                }
            }
            // Bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.room
                    viewModelRoom = viewModel.getRoom();
                }
                // LiveData goes through its own registration call, still under slot 2.
                updateLiveDataRegistration(2, viewModelRoom);


                if (viewModelRoom != null) {
                    // read viewModel.room.getValue()
                    viewModelRoomValue = viewModelRoom.getValue();
                }

                // read viewModel.room.getValue() == null
                box = (viewModelRoomValue) == (null);
                // Records the null check in the local copy: 0x40 when the room value is null, 0x20
                // when it is not. These bits then decide whether the name is read.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (box) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Only a non-null room reaches here. A null name counts as not empty, so a Room named ""
        // gives true and a null name gives false.
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModelRoomValue != null) {
                // read viewModel.room.getValue().getName()
                viewModelRoomValueName = viewModelRoomValue.getName();
            }

            // read (viewModel.room.getValue().getName()) == null ? false : viewModel.room.getValue().getName().isEmpty()
            viewModelRoomNameStringEmpty = (viewModelRoomValueName == null) ? (false) : viewModelRoomValueName.isEmpty();
        }
        // No room means the value is null or the name is empty. A null value gives true straight
        // from box, without reading a name.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().getName().isEmpty()
            viewModelRoomNoRoom = ((box) ? (true) : (viewModelRoomNameStringEmpty));
            if ((dirtyFlags & 0x1cL) != 0) {
                // 0x100 picks the "no room" string; 0x80 picks the room name.
                if (viewModelRoomNoRoom) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Starts from the name already read, then reads it again when bit 0x80 says the name will
        // be shown.
        viewModelRoomNameViewModelRoomValueGetName = viewModelRoomValueName;
        if ((dirtyFlags & 0x80L) != 0 && viewModelRoomValue != null) {
            // read viewModel.room.getValue().getName()
            viewModelRoomNameViewModelRoomValueGetName = viewModelRoomValue.getName();
        }
        // Trace for a Room whose name is null: box is false, so 0x20 is set, and the empty check
        // gives false. No room is then false, so 0x80 is set, the name read is null, and the
        // TextView gets null rather than the "no room" string.
        if ((dirtyFlags & 0x1cL) != 0) {
            // no room or an empty room name shows the "no room" text
            viewModelRoomNoRoomText = viewModelRoomNoRoom
                    ? this.mboundView1.getResources().getString(R.string.settings_device_no_room)
                    : viewModelRoomNameViewModelRoomValueGetName;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomNoRoomText);
        }
        // Each view is written only when its own mask matched, so an unrelated change leaves it
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The boolean is false whenever the model or its observable is missing.
            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.mboundView3, viewModelProgressBarVisibility);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel.room
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.room.getValue() == null is false
        flag 6 (0x40L): viewModel.room.getValue() == null is true
        flag 7 (0x80L): no room is false
        flag 8 (0x100L): no room is true
    flag mapping end*/
}
