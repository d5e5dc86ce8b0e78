/*
 * Binds the views of a door-sensor settings screen to a SettingsDoorSensorViewModel, setting
 * texts, alpha, visibility, elevation and click listeners. Seven observable properties of the view
 * model are tracked, and their state is kept in one shared bit mask, mDirtyFlags. onFieldChange,
 * setViewModel and invalidateAll only set bits in that mask and request a rebind. executeBindings
 * later takes and clears the mask under the object lock and refreshes only the views whose bits
 * are set. Bits 0x1 to 0x40 stand for the properties in registration slots 0 to 6, 0x80 for a new
 * view model, and 0x100 for a full refresh.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the click Listener interface so that every click listener built in the constructor
 * calls back into this object's _internalCallbackOnClick.
 */
public class FragmentSettingsDoorSenserDeviceBindingImpl extends FragmentSettingsDoorSenserDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. These views are only looked up and cast;
     * they get no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 31 hold views that mapBindings finds by id rather than by binding tag.
        // Together with the tagged views in slots 0 to 22 they fill the 32-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 23);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 24);
        sViewsWithIds.put(R.id.mainContent, 25);
        sViewsWithIds.put(R.id.tvreplacebattery, 26);
        sViewsWithIds.put(R.id.tvAttachDrainHose, 27);
        sViewsWithIds.put(R.id.lnl_delete_device, 28);
        sViewsWithIds.put(R.id.btn_start_guideline, 29);
        sViewsWithIds.put(R.id.btn_end_guideline, 30);
        sViewsWithIds.put(R.id.layout_delete_button, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that receive bound values but have no public field in the
     * superclass. The number in each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    /**
     * Each listener is tied to one source id from 1 to 12, given in the constructor. The field
     * name's number does not match that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final android.view.View.OnClickListener mCallback293;
    @Nullable
    private final android.view.View.OnClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;
    @Nullable
    private final android.view.View.OnClickListener mCallback291;
    @Nullable
    private final android.view.View.OnClickListener mCallback288;
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;

    /**
     * Public entry point: maps the whole view tree under root into a 32-slot array, then hands it
     * to the private constructor.
     */
    public FragmentSettingsDoorSenserDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsDoorSenserDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can register, matching slots 0 to
        // 6 in onFieldChange. Each array slot is cast to the view type the superclass field
        // expects, so a layout change that alters a view's type would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that mapBindings used to find each bound view, so they no longer hold
        // binding markers.
        this.btnDeleteDevice.setTag(null);
        this.dayTv.setTag(null);
        this.donotdisturb.setTag(null);
        this.donotdisturbtv.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlBuyBat.setTag(null);
        this.lnlReplaceBattery.setTag(null);
        this.lnlWaterLeakTested.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept here as well as being passed to the
        // superclass as root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.tvDeviceNotification.setTag(null);
        this.tvDeviceSettingsRoom.setTag(null);
        this.tvEmptyWaterTankGuide.setTag(null);
        this.tvGroupDevice.setTag(null);
        this.tvHouseholdSettings.setTag(null);
        this.tvInfoDevice.setTag(null);
        this.tvInstallationGuide.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback289 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Source ids run from 1 to 12; _internalCallbackOnClick checks that range. Which view owns
        // which id only matters through the view id passed on click.
        mCallback297 = new com.dratabex.noma.generated.callback.OnClickListener(this, 10);
        mCallback293 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback298 = new com.dratabex.noma.generated.callback.OnClickListener(this, 11);
        mCallback294 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback290 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback299 = new com.dratabex.noma.generated.callback.OnClickListener(this, 12);
        mCallback295 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback291 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback288 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback296 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        mCallback292 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        // Runs after every view field and listener is set. The first pass therefore finds bit
        // 0x100 and binds everything, including the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask rather than OR-ing into it. Every refresh block in executeBindings
     * includes 0x100 in its mask, so this single bit is enough to redo all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set all 64 bits before the constructor body
                // ran; this narrows the mask to the one meaningful full-refresh bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a rebind is still waiting to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings uses to swap the mask to
            // zero, so it never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when variableId is 39 and the value is taken as the view model. Any other
     * id is left unhandled and returns false. A value that is not a SettingsDoorSensorViewModel
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: viewModel variable id
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.windowdoor.SettingsDoorSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. A null view model leaves every property read in executeBindings at its
     * default: null text, false flags and 0f opacity.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.windowdoor.SettingsDoorSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every property mask (0x181 through 0x1c0), so a new view model
            // makes all seven property blocks re-read and re-register.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 39 changed, then schedules the rebind that
        // applies the new bits.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, so the cases must stay in step with those slot numbers. An unknown slot
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelOpacityOffline((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets one bit only when fieldId is 0, the notification for the observed
     * value as a whole. It then returns true so a rebind follows. Other field ids return false and
     * mark nothing.
     */
    private boolean onChangeViewModelDurationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read durationTime and reset dayTv's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass recompute the room text shown in mboundView1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceOffline(androidx.databinding.ObservableBoolean ViewModelDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass reapply the offline elevation to five views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 makes the next pass reset the device name in mboundView2.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 makes the next pass reapply the progress bar's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 makes the next pass reapply the owner-only visibility to six views.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpacityOffline(androidx.databinding.ObservableFloat ViewModelOpacityOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 makes the next pass reapply alpha to seven views.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one pass of pending changes. Each block runs when its mask (property bit | 0x80 |
     * 0x100) meets the snapshot. Bits 0x200 to 0x1000 are set only in the local copy to steer the
     * room-name logic and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step. A property change that arrives during
        // the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDurationTimeGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        androidx.databinding.ObservableBoolean viewModelDeviceOffline = null;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelRoomGetValueGetName = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot switch
        // instances in the middle of a pass.
        com.dratabex.noma.ui.device.windowdoor.SettingsDoorSensorViewModel viewModel = mViewModel;
        // Starts at 0f, so with no view model or no opacity field the seven faded views get alpha
        // 0 and are fully transparent.
        float viewModelOpacityOfflineGet = 0f;
        boolean viewModelDeviceOfflineGet = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean viewModelRoomGetValueJavaLangObjectNull = false;
        boolean viewModelRoomGetValueGetNameIsEmpty = false;
        boolean noRoomName = false;
        java.lang.String viewModelRoomText = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        androidx.databinding.ObservableFloat viewModelOpacityOffline = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationTime = null;

        // 0x1ff covers all seven property bits plus 0x80 and 0x100. Bits above that are never set
        // at this point, so this test only skips passes that have nothing to do.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationTime
                        viewModelDurationTime = viewModel.getDurationTime();
                    }
                    // Registers in slot 0 whatever instance is current, which may be null. This
                    // moves the listener when the view model returns a new observable, and drops
                    // it when there is none.
                    updateRegistration(0, viewModelDurationTime);


                    if (viewModelDurationTime != null) {
                        // read viewModel.durationTime.get()
                        viewModelDurationTimeGet = viewModelDurationTime.get();
                    }
            }
            // For example, a room change alone sets 0x2: 0x2 & 0x182 is non-zero, so only this
            // block and the later room steps run, and dayTv and the other views stay untouched.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    // LiveData uses its own registration call, but it shares the slot numbering
                    // with the ObservableField slots that onFieldChange switches on.
                    updateLiveDataRegistration(1, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomGetValue = viewModelRoom.getValue();
                    }


                    // read viewModel.room.getValue() == null
                    viewModelRoomGetValueJavaLangObjectNull = (viewModelRoomGetValue) == (null);
                // Chooses the next branch through local bits. 0x1000 records a null room, and
                // 0x800 a present room whose name must be read.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelRoomGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // A non-null room goes on to the name lookup below. A null room needs
                            // no name, because noRoomName is already decided to be true.
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceOffline
                        viewModelDeviceOffline = viewModel.getDeviceOffline();
                    }
                    // Slot 2 watches the offline flag. Its value drives the elevation adapter for
                    // five views further down.
                    updateRegistration(2, viewModelDeviceOffline);


                    if (viewModelDeviceOffline != null) {
                        // read viewModel.deviceOffline.get()
                        viewModelDeviceOfflineGet = viewModelDeviceOffline.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    // Slot 3 watches deviceName, whose text goes into mboundView2.
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Slot 4 watches progressBarVisibility. A null view model leaves it false for
                    // the progress bar adapter.
                    updateRegistration(4, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // Slot 5 watches the permission status LiveData. getValue() may still be null
                    // here, and that null is passed to the visibility adapter as it is.
                    updateLiveDataRegistration(5, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opacityOffline
                        viewModelOpacityOffline = viewModel.getOpacityOffline();
                    }
                    // Slot 6 watches opacityOffline, whose value becomes the alpha of seven views.
                    updateRegistration(6, viewModelOpacityOffline);


                    if (viewModelOpacityOffline != null) {
                        // read viewModel.opacityOffline.get()
                        viewModelOpacityOfflineGet = viewModelOpacityOffline.get();
                    }
            }
        }
        // Runs only when the room is non-null. A null name leaves the isEmpty result false, so a
        // room whose name is null counts as named.
        if ((dirtyFlags & 0x800L) != 0) {

            if (viewModelRoomGetValue != null) {
                // read viewModel.room.getValue().getName()
                viewModelRoomGetValueGetName = viewModelRoomGetValue.getName();
            }

            if (viewModelRoomGetValueGetName != null) {
                // read viewModel.room.getValue().getName().isEmpty()
                viewModelRoomGetValueGetNameIsEmpty = viewModelRoomGetValueGetName.isEmpty();
            }
        }
        // Example: a room named "" gives null-check false and isEmpty true, so noRoomName is true.
        // A room named "Hall" gives false, so its name is used.
        if ((dirtyFlags & 0x182L) != 0) {

            // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().getName().isEmpty()
            noRoomName = ((viewModelRoomGetValueJavaLangObjectNull) ? (true) : (viewModelRoomGetValueGetNameIsEmpty));
            if((dirtyFlags & 0x182L) != 0) {
                if(noRoomName) {
                        // 0x400 marks the no-room case and 0x200 the named case. Only 0x200 leads
                        // to the name being read again.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Re-reads the name for the named case. After the 0x800 step it already holds the same
        // value, but this keeps the text source set whichever branch ran.
        if ((dirtyFlags & 0x200L) != 0) {

            if (viewModelRoomGetValue != null) {
                // read viewModel.room.getValue().getName()
                viewModelRoomGetValueGetName = viewModelRoomGetValue.getName();
            }
        }
        // If a room is present but its name is null, noRoomName is false and the text set on
        // mboundView1 is null.
        if ((dirtyFlags & 0x182L) != 0) {

            // show the "no room" text when there is no room or its name is empty
            viewModelRoomText = ((noRoomName) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetValueGetName));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Null text from a missing view model or field is handed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTv, viewModelDurationTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The same offline flag feeds all five cards through one elevation adapter.
            // tvDeviceNotification, tvDeviceSettingsRoom and tvGroupDevice are also handled by the
            // permission adapter below.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.donotdisturb, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlWaterLeakTested, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvDeviceNotification, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvDeviceSettingsRoom, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvGroupDevice, viewModelDeviceOfflineGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        // All six views share one permission value. With no view model or no status value, null
        // reaches the adapter for each view.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceNotification, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvInfoDevice, viewModelCurrentPermissionStatusGetValue);
        }
        // Only the full-refresh bit attaches the listeners, not a view-model change. This is
        // enough because each listener reads mViewModel at click time rather than capturing it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback299);
            this.donotdisturb.setOnClickListener(mCallback290);
            this.ivSettingsDevice.setOnClickListener(mCallback288);
            this.lnlBuyBat.setOnClickListener(mCallback292);
            this.lnlReplaceBattery.setOnClickListener(mCallback291);
            this.lnlWaterLeakTested.setOnClickListener(mCallback289);
            this.tvDeviceNotification.setOnClickListener(mCallback297);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback295);
            this.tvGroupDevice.setOnClickListener(mCallback296);
            this.tvHouseholdSettings.setOnClickListener(mCallback294);
            this.tvInfoDevice.setOnClickListener(mCallback298);
            this.tvInstallationGuide.setOnClickListener(mCallback293);
        }
        // The progress bar adapter receives false whenever the view model or its field is absent.
        if ((dirtyFlags & 0x190L) != 0) {

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // View.setAlpha only exists from API level 11, so the alpha calls are skipped on older
            // platforms.
            if (getBuildSdkInt() >= 11) {

                    // The same alpha goes to the duration text, the do-not-disturb label, four
                    // other labels and the water-tank guide, so they fade together.
                    this.dayTv.setAlpha(viewModelOpacityOfflineGet);
                    this.donotdisturbtv.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView16.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView18.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView20.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView6.setAlpha(viewModelOpacityOfflineGet);
                    this.tvEmptyWaterTankGuide.setAlpha(viewModelOpacityOfflineGet);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the twelve click listeners created in the constructor are handled
        if (sourceId < 1 || sourceId > 12) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.windowdoor.SettingsDoorSensorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Despite its name, the flag is true when a view model is present.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



            // Every source id ends here. The action is picked by the view model from the clicked
            // view's id, not from sourceId, so changing a view's id changes which action it
            // triggers.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
