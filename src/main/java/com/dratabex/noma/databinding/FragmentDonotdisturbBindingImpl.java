/*
 * Binds a do-not-disturb settings screen to a DoorSensorDoNotDisturbViewModel. It shows the room
 * and device names and a busy progress bar, dims and disables the day selector, the time cards and
 * the save button according to the view model's flags, and sends clicks on the cards and the
 * button back to the view model. Each observable change, and each setViewModel call, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. The six observable slots passed to the
 * superclass are the localFieldId values handled in onFieldChange and registered in
 * executeBindings.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentDonotdisturbBindingImpl extends FragmentDonotdisturbBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 8 to 17
        // are found this way, while slots 0 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 8);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 9);
        sViewsWithIds.put(R.id.mainContent, 10);
        sViewsWithIds.put(R.id.lnl_notification, 11);
        sViewsWithIds.put(R.id.tv_notifications, 12);
        sViewsWithIds.put(R.id.dnd_switch, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.end_time, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDonotdisturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 18 sizes the bindings array to cover indices 0 to 17, the highest index used
        // by sViewsWithIds and by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDonotdisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange. Each
        // cast takes a view from the slot assigned to it by id or by tag.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.dratabex.noma.ui.experiences.trigger.view.DaySelectorView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // The tagged views have their tags cleared once the bindings array holds them, and
        // setRootTag then ties the root view to this binding.
        this.btnSaveDnd.setTag(null);
        this.daySelector.setTag(null);
        this.dndEndTimeCard.setTag(null);
        this.dndStartTimeCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Must come last: it sets 0x80 and requests a rebind, and the first executeBindings
        // attaches mCallback1 to mCallback3, so those listeners have to exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes 0x80, so all views are refreshed and the click
                // listeners reattached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a full refresh (0x80) or a new view model
            // (0x40), until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's and leaves the binding untouched.
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.windowdoor.DoorSensorDoNotDisturbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.windowdoor.DoorSensorDoNotDisturbViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every group mask in executeBindings, so a new view model, or null,
            // makes every observable be re-read and re-registered. It does not reattach the click
            // listeners, which read mViewModel at click time anyway.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot used by updateRegistration or updateLiveDataRegistration
        // in executeBindings, so each cast matches what was registered there. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAtLeastOneDaySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDndEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDndEnabled1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the room bit 0x1. Any other fieldId returns
     * false and triggers no rebind, and the other five handlers follow the same rule for their own
     * bits.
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
    private boolean onChangeViewModelIsAtLeastOneDaySelected(androidx.databinding.ObservableBoolean ViewModelIsAtLeastOneDaySelected, int fieldId) {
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
    /**
     * Slots 3 and 5 both register ViewModel.isDndEnabled(). Slot 3 drives the day selector
     * adapter, and slot 5 drives the alphas, the enabled states and the save button, so each slot
     * keeps its own bit.
     */
    private boolean onChangeViewModelIsDndEnabled(androidx.databinding.ObservableBoolean ViewModelIsDndEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDndEnabled1(androidx.databinding.ObservableBoolean ViewModelIsDndEnabled1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Any change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.windowdoor.DoorSensorDoNotDisturbViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        boolean viewModelRoomGetValueNull = false;
        java.lang.String viewModelRoomGetValueName = null;
        boolean viewModelRoomGetValueNameEmpty = false;
        boolean roomEmpty = false;
        java.lang.String roomText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDndEnabled = null;
        boolean viewModelIsDndEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        boolean viewModelIsBusyGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsDndEnabled1 = null;
        boolean viewModelIsDndEnabledGet1 = false;
        float dndAlpha = 0;
        androidx.databinding.ObservableBoolean viewModelIsAtLeastOneDaySelected = null;
        boolean viewModelIsAtLeastOneDaySelectedGet = false;
        float saveAlpha = 0;

        // 0xff covers all eight source bits. The higher bits set below are scratch flags for this
        // pass only and never reach mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a room change alone sets 0x1, so only this group and the room text at the
            // end run. A new view model (0x40) or a full refresh (0x80) runs every group.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.room
                        viewModelRoom = ViewModel.getRoom();
                    }
                // Re-registering on each pass moves observation onto whatever LiveData the current
                // view model returns, including none when ViewModel is null.
                updateLiveDataRegistration(0, viewModelRoom);

                if (viewModelRoom != null) {
                    // read ViewModel.room.getValue()
                    viewModelRoomGetValue = viewModelRoom.getValue();
                }

                viewModelRoomGetValueNull = viewModelRoomGetValue == null;
                // 0x10000 marks a non-null room so its name is read further down. A null room
                // takes 0x20000 and skips that read.
                if(viewModelRoomGetValueNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.deviceName
                        viewModelDeviceName = ViewModel.getDeviceName();
                    }
                // Registering before reading means a later change to deviceName sets bit 0x4 and
                // refreshes only mboundView2.
                updateRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read ViewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isDndEnabled
                        viewModelIsDndEnabled = ViewModel.isDndEnabled();
                    }
                updateRegistration(3, viewModelIsDndEnabled);


                    if (viewModelIsDndEnabled != null) {
                        // read ViewModel.isDndEnabled.get()
                        viewModelIsDndEnabledGet = viewModelIsDndEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isBusy
                        viewModelIsBusy = ViewModel.isBusy();
                    }
                // safeUnbox below turns a null LiveData or a null value into false, so that case
                // is passed on as not busy.
                updateLiveDataRegistration(4, viewModelIsBusy);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isBusy.getValue())
                    viewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            }
            if ((dirtyFlags & 0xe2L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isDndEnabled
                        viewModelIsDndEnabled1 = ViewModel.isDndEnabled();
                    }
                updateRegistration(5, viewModelIsDndEnabled1);


                    if (viewModelIsDndEnabled1 != null) {
                        // read ViewModel.isDndEnabled.get()
                        viewModelIsDndEnabledGet1 = viewModelIsDndEnabled1.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsDndEnabledGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x8000 (do-not-disturb on) gates reading isAtLeastOneDaySelected further down.
                // With it off, that observable is neither read nor registered in this pass.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(viewModelIsDndEnabledGet1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: do-not-disturb on gives 1.0f and off gives 0.3f, and the value is
                // applied to the day selector and both time cards.
                if((dirtyFlags & 0xe0L) != 0) {
                    // read ViewModel.isDndEnabled.get() ? 1.0f : 0.3f
                    dndAlpha = ((viewModelIsDndEnabledGet1) ? (1.0f) : (0.3f));
                }
            }
        }
        // Runs only for a non-null room. A null name leaves the empty check false, so a room whose
        // name is null is not treated as empty, and its null name becomes the text.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModelRoomGetValue != null) {
                // read ViewModel.room.getValue().getName()
                viewModelRoomGetValueName = viewModelRoomGetValue.getName();
            }
            if (viewModelRoomGetValueName != null) {
                // read ViewModel.room.getValue().getName().isEmpty()
                viewModelRoomGetValueNameEmpty = viewModelRoomGetValueName.isEmpty();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isAtLeastOneDaySelected
                    viewModelIsAtLeastOneDaySelected = ViewModel.isAtLeastOneDaySelected();
                }
            // Registered only on passes where do-not-disturb is on, together with the read below.
            updateRegistration(1, viewModelIsAtLeastOneDaySelected);


                if (viewModelIsAtLeastOneDaySelected != null) {
                    // read ViewModel.isAtLeastOneDaySelected.get()
                    viewModelIsAtLeastOneDaySelectedGet = viewModelIsAtLeastOneDaySelected.get();
                }
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // saving needs do-not-disturb on and at least one day selected
            if (!viewModelIsDndEnabledGet1) {
                // Example: do-not-disturb on with two days selected gives an enabled button at
                // alpha 1.0f. Do-not-disturb off gives a disabled button at 0.3f whatever the day
                // selection.
                viewModelIsAtLeastOneDaySelectedGet = false;
            }
            if(viewModelIsAtLeastOneDaySelectedGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            saveAlpha = ((viewModelIsAtLeastOneDaySelectedGet) ? (1.0f) : (0.3f));
        }
        else {
            // This value goes unused on this path, because the button update below checks the same
            // 0xe2 mask.
            viewModelIsAtLeastOneDaySelectedGet = false;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // no room or a room without name shows the "no room" text
            roomEmpty = viewModelRoomGetValueNull || viewModelRoomGetValueNameEmpty;
            if(roomEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // getName() is reached here only with a non-null room, because roomEmpty is true
            // whenever the room is null.
            roomText = ((roomEmpty) ? (this.mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetValue.getName()));
        }
        // batch finished
        if ((dirtyFlags & 0xe2L) != 0) {
            // setAlpha exists only from API level 11, so on older builds only the enabled state
            // changes.
            if(getBuildSdkInt() >= 11) {

                this.btnSaveDnd.setAlpha(saveAlpha);
            }
            this.btnSaveDnd.setEnabled(viewModelIsAtLeastOneDaySelectedGet);
        }
        // Listeners are attached only on a full refresh, not on setViewModel. That is enough
        // because the click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnSaveDnd.setOnClickListener(mCallback3);
            this.dndEndTimeCard.setOnClickListener(mCallback2);
            this.dndStartTimeCard.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.dratabex.noma.util.BindingAdapter.isDndEnabled(this.daySelector, viewModelIsDndEnabledGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if(getBuildSdkInt() >= 11) {

                    this.daySelector.setAlpha(dndAlpha);
                    this.dndEndTimeCard.setAlpha(dndAlpha);
                    this.dndStartTimeCard.setAlpha(dndAlpha);
                }
            this.dndEndTimeCard.setEnabled(viewModelIsDndEnabledGet1);
            this.dndStartTimeCard.setEnabled(viewModelIsDndEnabledGet1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelIsBusyGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources share one body, and the view model tells the cards and the button
        // apart by the clicked view's id. A null view model or a null view drops the click.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.windowdoor.DoorSensorDoNotDisturbViewModel ViewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    ViewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }

}
