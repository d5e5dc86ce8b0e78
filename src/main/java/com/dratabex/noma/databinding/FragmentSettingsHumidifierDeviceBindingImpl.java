/*
 * Binds a device settings screen's views to a SettingsACDeviceViewModel and sends taps and one
 * switch change back to it. Observable fields and LiveData on the view model report changes
 * through onFieldChange, which sets one bit per source in mDirtyFlags, while setViewModel and
 * invalidateAll set bits 10 and 11. A rebind request then leads to executeBindings, which takes
 * and clears the flags, re-reads only the values whose masks match, re-registers their observers
 * and pushes the results into views through binding adapters. The twelve listener objects built in
 * the constructor call back into _internalCallbackOnClick or _internalCallbackOnUserCheckChange,
 * and both forward to whatever view model is set at that moment.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implementing both Listener interfaces lets this one binding serve as the target of all twelve
 * listener objects; the integer each listener carries tells the callback which source fired.
 */
public class FragmentSettingsHumidifierDeviceBindingImpl extends FragmentSettingsHumidifierDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here and fills only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 23 to 35 of the bindings array that mapBindings fills, so
        // the constructor can hand those views to the superclass by index; slots 0 to 22 are
        // filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 23);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 24);
        sViewsWithIds.put(R.id.mainContent, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.tv_empty_water_tank_guide, 27);
        sViewsWithIds.put(R.id.tv_air_filter_title, 28);
        sViewsWithIds.put(R.id.tv_units_type, 29);
        sViewsWithIds.put(R.id.tv_notifications, 30);
        sViewsWithIds.put(R.id.lnl_led_light, 31);
        sViewsWithIds.put(R.id.lnl_delete_device, 32);
        sViewsWithIds.put(R.id.btn_start_guideline, 33);
        sViewsWithIds.put(R.id.btn_end_guideline, 34);
        sViewsWithIds.put(R.id.layout_delete_button, 35);
    }
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Views held only by this class: mboundView1 shows the room text, mboundView2 the device name,
     * mboundView4 follows progressBarVisibility, and mboundView6 and mboundView9 show water tank
     * and water level status from the main device.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each click listener is created once in the constructor and attached only when bit 0x800 is
     * set, so replacing the view model does not rebuild or reattach it; the callback reads
     * mViewModel at click time instead.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * The only checked-change listener, attached to switchLedNotifications; its source id 11 is
     * handled by _internalCallbackOnUserCheckChange, not by the click switch.
     */
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSettingsHumidifierDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 36 slots, indexes 0 to 35,
        // matching the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHumidifierDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local field ids this binding tracks, 0 to 9, the same
        // ids onFieldChange switches on; each cast must match the view type at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (com.dratabex.noma.ui.device.util.HumidifierUnitLightsComponent) bindings[11]
            );
        // Clears the tag each bound view carried so the layout's binding tags do not stay on the
        // views once they have been mapped.
        this.btnDeleteDevice.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlAirFilter.setTag(null);
        this.lnlNotification.setTag(null);
        this.lnlUnitLights.setTag(null);
        this.lnlWaterTank.setTag(null);
        // The root and the five mboundView fields are taken from their fixed slots before their
        // tags are cleared, so the slot numbers here must stay in step with the layout.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchLedNotifications.setTag(null);
        this.switchNotifications.setTag(null);
        this.tvAirFilterGuide.setTag(null);
        this.tvBuyFilter.setTag(null);
        this.tvDeviceInformation.setTag(null);
        this.tvDeviceSettingsRoom.setTag(null);
        this.tvGroupDevice.setTag(null);
        this.tvHouseholdSettings.setTag(null);
        this.tvInstallationGuide.setTag(null);
        this.tvPropertyNotifications.setTag(null);
        this.unitLightsComponent.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.dratabex.noma.generated.callback.OnClickListener(this, 10);
        mCallback16 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.dratabex.noma.generated.callback.OnClickListener(this, 12);
        // Id 11 goes to the switch listener type, so it never reaches the click dispatch.
        mCallback20 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 11);
        mCallback14 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        // Requests the first full pass; without it the listeners would never be attached and no
        // view would get its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, dropping any bits already pending; nothing is lost because
        // 0x800 is part of every mask executeBindings tests, so each block runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only schedules the rebind; executeBindings runs later and reads whatever flags are set
        // by then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the time between construction and the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id for the view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is left alone and false tells the caller it was not
        // handled.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel ViewModel) {
        // The field is assigned before the flag is set, so a pass triggered by the flag always
        // sees the new view model; null is accepted and makes every read in executeBindings fall
        // back to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every observable block's mask, so a new view model re-reads all ten
            // sources and moves each observer registration to the new object's fields.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding learn that variable 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; each case sets the matching dirty bit, and false for an unknown id
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHumidifierUnitLightsMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.UnitLightsTypes>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPropertyNotifications((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelSleepState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelWindowAC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOpacityOffline((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHumidifierUnitLightsMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.UnitLightsTypes> ViewModelHumidifierUnitLightsMode, int fieldId) {
        // Only fieldId 0, which stands for the whole observable changing, marks the source dirty;
        // other property ids are ignored. Bit 0 makes executeBindings rerun the 0xe01 block and
        // update unitLightsComponent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationState(androidx.databinding.ObservableBoolean ViewModelNotificationState, int fieldId) {
        // Bit 1 (0x2) makes the 0xc02 block rerun and refresh switchNotifications' checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        // Bit 2 (0x4) reruns the 0xc04 room block, which recomputes the room text shown in
        // mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Bit 3 (0x8) reruns the 0xc08 block and resets mboundView2's text to the device name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPropertyNotifications(androidx.databinding.ObservableBoolean ViewModelHasPropertyNotifications, int fieldId) {
        // Bit 4 (0x10) reruns the 0xc10 block, which updates both lnlNotification and
        // tvPropertyNotifications.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Bit 5 (0x20) reruns the 0xc20 block for the loading view in mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        // Bit 6 (0x40) reruns the 0xc40 block, which passes the permission status to five views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepState(androidx.databinding.ObservableBoolean ViewModelSleepState, int fieldId) {
        // Bit 7 (0x80) reruns the 0xc80 block, which sets switchLedNotifications' checked state
        // from sleepState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindowAC(androidx.databinding.ObservableBoolean ViewModelWindowAC, int fieldId) {
        // Bit 8 is set as 0x100 here, the value the 0xd00 mask tests, and drives
        // tvAirFilterGuide's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpacityOffline(androidx.databinding.ObservableFloat ViewModelOpacityOffline, int fieldId) {
        // Bit 9 (0x200) reruns both the 0xe01 unit lights block and the 0xe00 block that sets
        // disabled state and alpha on six views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so bits added during the pass only affect that pass,
        // while new changes arriving meanwhile land in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        // Taking and clearing under the same lock used by the change handlers keeps a change from
        // being cleared before it is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelHasPropertyNotifications = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceNameGet = null;
        androidx.databinding.ObservableFloat viewModelOpacityOffline = null;
        androidx.databinding.ObservableBoolean viewModelWindowAC = null;
        // mViewModel is read once into a local so a concurrent setViewModel cannot switch objects
        // partway through the pass.
        com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.UnitLightsTypes> viewModelHumidifierUnitLightsMode = null;
        androidx.databinding.ObservableBoolean viewModelNotificationState = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRoomIsNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSleepState = false;
        com.dratabex.noma.ui.device.util.UnitLightsTypes androidxDatabindingViewDataBindingSafeUnboxViewModelHumidifierUnitLightsMode = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        boolean viewModelNotificationStateGet = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        androidx.databinding.ObservableBoolean viewModelSleepState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = false;
        boolean viewModelHasPropertyNotificationsNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasPropertyNotifications = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWindowAC = false;
        int viewModelWindowACViewVISIBLEViewGONE = 0;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        boolean viewModelRoomGetValueNameIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        com.mitenia.aylasdk.AylaDevice viewModelMainDevice = null;

        // 0xfff covers bits 0 to 11, every bit the handlers and setters can set; with none set the
        // whole read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xe01 is bits 0, 9, 10 and 11; for example an opacityOffline change sets 0x200, and
            // 0x200 & 0xe01 = 0x200, so both values are reread together because unitModeUpdate
            // needs both.
            if ((dirtyFlags & 0xe01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidifierUnitLightsMode
                        viewModelHumidifierUnitLightsMode = viewModel.getHumidifierUnitLightsMode();
                        // read viewModel.opacityOffline
                        viewModelOpacityOffline = viewModel.getOpacityOffline();
                    }
                    // The local ids 0 and 9 must match the cases in onFieldChange; with no view
                    // model the observables stay null and that null is what gets registered.
                    updateRegistration(0, viewModelHumidifierUnitLightsMode);
                    updateRegistration(9, viewModelOpacityOffline);


                    // If either observable is null, the mode stays null and the opacity stays 0f,
                    // so the alpha block would set 0f on its six views.
                    if (viewModelHumidifierUnitLightsMode != null) {
                        // read viewModel.humidifierUnitLightsMode.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHumidifierUnitLightsMode = viewModelHumidifierUnitLightsMode.get();
                    }
                    if (viewModelOpacityOffline != null) {
                        // read viewModel.opacityOffline.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline = viewModelOpacityOffline.get();
                    }
            }
            // 0xc02 is bit 1 plus bits 10 and 11; a missing view model or observable leaves the
            // switch value false.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationState
                        viewModelNotificationState = viewModel.getNotificationState();
                    }
                    updateRegistration(1, viewModelNotificationState);


                    if (viewModelNotificationState != null) {
                        // read viewModel.notificationState.get()
                        viewModelNotificationStateGet = viewModelNotificationState.get();
                    }
            }
            // Room is LiveData, so it is registered with updateLiveDataRegistration under id 2
            // rather than as an observable field.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    updateLiveDataRegistration(2, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomGetValue = viewModelRoom.getValue();
                    }


                    // Null covers a missing view model, missing LiveData or an unset value alike.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRoomIsNull = viewModelRoomGetValue == null;
                // The branch bit goes only into the local copy: 0x10000 when a room exists lets
                // the name be read below, while the no-room case falls through to the placeholder
                // text.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRoomIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // A missing observable or value leaves the device name null, which is then set as
            // mboundView2's text.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // 0xc10 is bit 4 plus bits 10 and 11.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPropertyNotifications
                        viewModelHasPropertyNotifications = viewModel.getHasPropertyNotifications();
                    }
                    updateRegistration(4, viewModelHasPropertyNotifications);


                    if (viewModelHasPropertyNotifications != null) {
                        // read viewModel.hasPropertyNotifications.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasPropertyNotifications = viewModelHasPropertyNotifications.get();
                    }


                    // The negation is computed here so the two views below get opposite values; a
                    // missing observable gives false and therefore true here.
                    viewModelHasPropertyNotificationsNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasPropertyNotifications;
            }
            // A missing observable leaves the loading flag false.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(5, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = viewModelProgressBarVisibility.get();
                    }
            }
            // The permission status value may be null when the LiveData has no value yet, and that
            // null is passed to each visibleForOwnerOnly call.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            // sleepState feeds the checked state of switchLedNotifications, not
            // switchNotifications.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepState
                        viewModelSleepState = viewModel.getSleepState();
                    }
                    updateRegistration(7, viewModelSleepState);


                    if (viewModelSleepState != null) {
                        // read viewModel.sleepState.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSleepState = viewModelSleepState.get();
                    }
            }
            // 0xc00 holds only bits 10 and 11; mainDevice is never registered with an observer, so
            // changes to it reach mboundView6 and mboundView9 only when a view model is set or the
            // whole binding is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainDevice
                        viewModelMainDevice = viewModel.getMainDevice();
                    }
            }
            // 0xd00 is bit 8 plus bits 10 and 11; a missing observable leaves windowAC false,
            // which gives View.GONE.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windowAC
                        viewModelWindowAC = viewModel.getWindowAC();
                    }
                    updateRegistration(8, viewModelWindowAC);


                    if (viewModelWindowAC != null) {
                        // read viewModel.windowAC.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelWindowAC = viewModelWindowAC.get();
                    }
                // Records which branch the visibility took in the local copy only; the visibility
                // value itself is computed just below.
                if((dirtyFlags & 0xd00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelWindowAC) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.windowAC.get() ? View.VISIBLE : View.GONE
                    viewModelWindowACViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelWindowAC ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Defaults for the room text path; they stay as they are when no room bit is set in this
        // pass.
        java.lang.String viewModelRoomGetValueName = null;
        boolean viewModelRoomIsNullOrNameIsEmpty = false;
        java.lang.String viewModelRoomText = null;

        // Runs only when the room value exists; a null name leaves the empty check false, so a
        // room with a null name is treated as having a name.
        if ((dirtyFlags & 0x10000L) != 0) {



                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().name
                    viewModelRoomGetValueName = viewModelRoomGetValue.getName();
                }


                if (viewModelRoomGetValueName != null) {
                    // read viewModel.room.getValue().name.isEmpty()
                    viewModelRoomGetValueNameIsEmpty = viewModelRoomGetValueName.isEmpty();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // a missing room counts as an empty room name
            viewModelRoomIsNullOrNameIsEmpty = androidxDatabindingViewDataBindingSafeUnboxViewModelRoomIsNull ? true : viewModelRoomGetValueNameIsEmpty;
            // Trace: no room gives 0x2000 and the placeholder; a room whose name.isEmpty() is true
            // also gives 0x2000; a room with a non-empty name gives 0x1000 and shows that name; a
            // room with a null name gives 0x1000 and null text.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModelRoomIsNullOrNameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Only in the 0x1000 branch does the room's own name become the text.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().name
                    viewModelRoomText = viewModelRoomGetValue.getName();
                }
        }
        // Runs after the name branch so the placeholder overrides any text whenever the room is
        // missing or its name is empty.
        if ((dirtyFlags & 0xc04L) != 0) {

            if (viewModelRoomIsNullOrNameIsEmpty) {
                    // The placeholder comes from resources on each pass, so it follows the current
                    // configuration's language.
                    viewModelRoomText = mboundView1.getResources().getString(R.string.settings_device_no_room);
            }
        }
        // The same permission value decides visibleForOwnerOnly for the delete button, the
        // settings icon, the buy-filter, room and group rows.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvBuyFilter, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusGetValue);
        }
        // Listeners are attached only on the initial pass; later passes never touch them, which is
        // why they all read mViewModel when fired.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback21);
            this.ivSettingsDevice.setOnClickListener(mCallback10);
            this.lnlAirFilter.setOnClickListener(mCallback12);
            this.lnlWaterTank.setOnClickListener(mCallback11);
            // The switch listener is attached through a binding adapter rather than set directly,
            // with mCallback20 as its handler.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.setACSettingSleepListener(this.switchLedNotifications, mCallback20);
            this.tvBuyFilter.setOnClickListener(mCallback13);
            this.tvDeviceInformation.setOnClickListener(mCallback19);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback16);
            this.tvGroupDevice.setOnClickListener(mCallback17);
            this.tvHouseholdSettings.setOnClickListener(mCallback15);
            this.tvInstallationGuide.setOnClickListener(mCallback14);
            this.tvPropertyNotifications.setOnClickListener(mCallback18);
        }
        // The two views get opposite booleans, so exactly one of the isGone calls receives true on
        // every pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.lnlNotification, androidxDatabindingViewDataBindingSafeUnboxViewModelHasPropertyNotifications);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvPropertyNotifications, viewModelHasPropertyNotificationsNot);
        }
        // 0xe00 is bits 9, 10 and 11, so a change to the unit lights mode alone does not redo the
        // disabled state or alpha.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierDisabled(this.lnlNotification, androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierDisabled(this.lnlUnitLights, androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierDisabled(this.tvBuyFilter, androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierDisabled(this.tvDeviceSettingsRoom, androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierDisabled(this.tvGroupDevice, androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierDisabled(this.tvPropertyNotifications, androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
            // View.setAlpha exists only from API level 11, hence the guard; below it only
            // humidifierDisabled is applied.
            if(getBuildSdkInt() >= 11) {

                    this.lnlNotification.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
                    this.lnlUnitLights.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
                    this.tvBuyFilter.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
                    this.tvDeviceSettingsRoom.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
                    this.tvGroupDevice.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
                    this.tvPropertyNotifications.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
            }
        }
        // Room text may be the room name, the placeholder or null, as traced above.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomText);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceNameGet);
        }
        // The loading view in mboundView4 follows the same boolean the progress bar observable
        // holds, false when it is missing.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility);
        }
        // Both status texts are derived from the same main device object, which may be null if no
        // view model is set.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.humidifierWaterTankStatus(this.mboundView6, viewModelMainDevice);
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.humidifierWaterLevelStatus(this.mboundView9, viewModelMainDevice);
        }
        // Sets only the checked state; the listener attached on the initial pass stays in place
        // across these updates.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLedNotifications, androidxDatabindingViewDataBindingSafeUnboxViewModelSleepState);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationStateGet);
        }
        // Visibility is View.VISIBLE only when windowAC is true, otherwise View.GONE.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.tvAirFilterGuide.setVisibility(viewModelWindowACViewVISIBLEViewGONE);
        }
        // Passes both the current mode and the opacity, so either change or a new view model
        // refreshes the component.
        if ((dirtyFlags & 0xe01L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.unitModeUpdate(this.unitLightsComponent, androidxDatabindingViewDataBindingSafeUnboxViewModelHumidifierUnitLightsMode, androidxDatabindingViewDataBindingSafeUnboxViewModelOpacityOffline);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        // Every click case does the same thing: with a view model and a non-null view, it passes
        // the clicked view's id to onClickEvent, so the view model tells the sources apart by view
        // id, not by sourceId. Id 11 and any unknown id do nothing here.
        switch(sourceId) {
            // Source 10 is tvDeviceInformation.
            case 10: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 7 is tvDeviceSettingsRoom.
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 3 is lnlAirFilter.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 6 is tvHouseholdSettings.
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 8 is tvGroupDevice.
            case 8: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 1 is ivSettingsDevice.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 2 is lnlWaterTank.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 9 is tvPropertyNotifications.
            case 9: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 12 is btnDeleteDevice; like every other case it only forwards the view id, so
            // a click while no view model is set is dropped.
            case 12: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 4 is tvBuyFilter.
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 5 is tvInstallationGuide.
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull1) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one checked-change listener exists, the one with id 11
     * on switchLedNotifications.
     */
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_1, android.widget.CompoundButton callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel viewModel = mViewModel;


        // Checked against the local copy so the call below cannot hit a view model cleared after
        // the check.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Forwards the new checked state and the switch itself to onSleepMode; with no view
            // model the change is dropped and the switch keeps the state the user gave it.
            viewModel.onSleepMode(callbackArg_1, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.humidifierUnitLightsMode
        flag 1 (0x2L): viewModel.notificationState
        flag 2 (0x4L): viewModel.room
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.hasPropertyNotifications
        flag 5 (0x20L): viewModel.progressBarVisibility
        flag 6 (0x40L): viewModel.currentPermissionStatus
        flag 7 (0x80L): viewModel.sleepState
        flag 8 (0x90L): viewModel.windowAC
        flag 9 (0x200L): viewModel.opacityOffline
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
        flag 12 (0x1000L): room name is shown as is
        flag 13 (0x2000L): room is missing or its name is empty, settings_device_no_room is shown
        flag 14 (0x4000L): viewModel.windowAC.get() is false, View.GONE
        flag 15 (0x8000L): viewModel.windowAC.get() is true, View.VISIBLE
        flag 16 (0x10000L): viewModel.room.getValue() != null
        flag 17 (0x20000L): viewModel.room.getValue() == null
    flag mapping end*/
}
