/*
 * Binds a dehumidifier device-settings screen to a SettingsDeHumidifierDeviceViewModel. The
 * constructor first locates the layout's views, and each of the view model's nine observables then
 * owns one bit of a dirty-flag mask. Setting the view model, or a change reported by any
 * registered observable, sets a bit under the object lock and requests a rebind. executeBindings
 * later snapshots and clears the mask, re-reads only the observables whose bits are set, and
 * pushes the values into text, visibility, alpha, elevation and enabled state through binding
 * adapters. Ten numbered click listeners route taps back to the view model's onClickEvent with the
 * tapped view's id, but only while a view model is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;
import android.widget.TextView;

import com.dratabex.noma.R;

/**
 * Also serves as the target of the ten numbered click listeners, which call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentSettingsDehumidifierDeviceBindingImpl extends FragmentSettingsDehumidifierDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this layout, so this stays null and mapBindings has none
     * to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * these slots, 26 to 34, come after the bound views' slots 0 to 25.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load and shared by every instance, since the slot layout is the
        // same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 26);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 27);
        sViewsWithIds.put(R.id.mainContent, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.ll_below_section, 30);
        sViewsWithIds.put(R.id.tv_notifications, 31);
        sViewsWithIds.put(R.id.btn_start_guideline, 32);
        sViewsWithIds.put(R.id.btn_end_guideline, 33);
        // Slot 34 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 35 entries.
        sViewsWithIds.put(R.id.layout_delete_button, 34);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views kept privately by slot number: 1 receives the room name, 2 the device name, 8 and 12
     * the air-filter and water-level status, and 6, 17, 19 and 21 only receive the offline
     * opacity.
     */
    private final TextView mboundView1;
    private final TextView mboundView12;
    private final TextView mboundView17;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView21;
    /**
     * Receives loadingViewVisibility with the current progressBarVisibility value.
     */
    private final android.widget.RelativeLayout mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each callback field carries a source id from 1 to 10, set in the constructor; dispatch in
     * _internalCallbackOnClick goes by that id, not by the number in the field name.
     */
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback81;

    /**
     * Public entry point: mapBindings walks the root and fills a 35-slot array, finding bound
     * views by their tags and the rest through sViewsWithIds, before the private constructor casts
     * the slots.
     */
    public FragmentSettingsDehumidifierDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the views to the base class in the order it
     * declares them; the 9 is the number of local observable field ids, 0 to 8, that onFieldChange
     * handles.
     */
    private FragmentSettingsDehumidifierDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.Switch) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the tag on each bound view after mapBindings has used it to locate the view.
        this.btnDeleteDevice.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlAirFilter.setTag(null);
        this.lnlAttachingDrainHose.setTag(null);
        this.lnlNotification.setTag(null);
        this.lnlWaterLevel.setTag(null);
        // Views that have no public field are read from their slots here, after the super call.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchNotifications.setTag(null);
        this.tvAirFilterGuide.setTag(null);
        this.tvAirFilterTitle.setTag(null);
        this.tvAttachDrainHose.setTag(null);
        this.tvDeviceInformation.setTag(null);
        this.tvDeviceSettingsRoom.setTag(null);
        this.tvEmptyWaterTankGuide.setTag(null);
        this.tvGroupDevice.setTag(null);
        this.tvHouseholdSettings.setTag(null);
        this.tvPropertyNotifications.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback79 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback76 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        mCallback77 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.dratabex.noma.generated.callback.OnClickListener(this, 10);
        mCallback80 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback78 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty, so the first executeBindings fills all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask. 0x400 alone is enough because every block test in
        // executeBindings (0x601, 0x602 and so on up to 0x700) contains that bit, so no pending
        // work is lost.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether left by setViewModel, an observable change or invalidateAll,
            // means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding has no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every block mask, so the next pass re-reads all nine observables and
            // moves the registrations onto the new ones. It does not reattach the click listeners,
            // which sit under 0x400 alone.
            mDirtyFlags |= 0x200L;
        }
        // Tells anything observing this binding that its viewModel property changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration and updateLiveDataRegistration
        // in executeBindings; ids 1 and 6 are LiveData and the others are observable fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPropertyNotifications((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelWindowAC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelOpacityOffline((androidx.databinding.ObservableFloat) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelNotificationState(androidx.databinding.ObservableBoolean ViewModelNotificationState, int fieldId) {
        // fieldId 0 is the id a whole-value change is reported with. Only that id sets bit 0x1 and
        // returns true, which makes the base class schedule a rebind; every handler below follows
        // this pattern with its own bit, from 0x2 to 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the Room lookup and the room-name text.
     */
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the offline state, which feeds clickability, elevation and enabled state.
     */
    private boolean onChangeViewModelDeviceOffline(androidx.databinding.ObservableBoolean ViewModelDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPropertyNotifications(androidx.databinding.ObservableBoolean ViewModelHasPropertyNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only feeds the four views that receive the permission status.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindowAC(androidx.databinding.ObservableBoolean ViewModelWindowAC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only feeds the alpha block.
     */
    private boolean onChangeViewModelOpacityOffline(androidx.databinding.ObservableFloat ViewModelOpacityOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this pass runs then sets a fresh bit and gets a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, null or 0. When the view model or an observable is missing they
        // keep those defaults, and a block that runs still writes them to its views.
        boolean viewModelNotificationStateGet = false;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        boolean viewModelRoomGetValueJavaLangObjectNull = false;
        boolean viewModelDeviceOfflineGet = false;
        boolean viewModelDeviceOfflineGetNot = false;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelHasPropertyNotificationsGet = false;
        boolean viewModelHasPropertyNotificationsGetNot = false;
        boolean viewModelProgressBarVisibilityGet = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        com.mitenia.aylasdk.AylaDevice viewModelMainDevice = null;
        boolean viewModelWindowACGet = false;
        int viewModelWindowACViewVISIBLEViewGONE = 0;
        float viewModelOpacityOfflineGet = 0.0f;
        java.lang.String viewModelRoomGetValueGetName = null;
        boolean viewModelRoomGetValueGetNameIsEmpty = false;
        // Derived room values: roomNameEmpty picks between the room's own name and a fallback
        // string resource.
        boolean roomNameEmpty = false;
        java.lang.String roomName = null;
        androidx.databinding.ObservableBoolean viewModelNotificationState = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        androidx.databinding.ObservableBoolean viewModelDeviceOffline = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean ViewModelHasPropertyNotifications = null;
        androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        androidx.databinding.ObservableBoolean ViewModelWindowAC = null;
        androidx.databinding.ObservableFloat ViewModelOpacityOffline = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // partway through this pass.
        com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10, the only bits set from outside after construction; the higher
        // bits are set further down, and only on the local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block runs when its own bit, 0x200 (new view model) or 0x400 (full rebind) is
            // set. For example, after setViewModel the mask is 0x200, and 0x200 & 0x601 is
            // nonzero, so notificationState is read again.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationState
                        viewModelNotificationState = viewModel.getNotificationState();
                    }
                    // Registering a null observable drops any earlier registration for id 0, so a
                    // previous view model's field stops triggering rebinds.
                    updateRegistration(0, viewModelNotificationState);


                    if (viewModelNotificationState != null) {
                        // read viewModel.notificationState.get()
                        viewModelNotificationStateGet = viewModelNotificationState.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    // LiveData is observed only while the binding has a lifecycle owner. Without
                    // one, the value is still read here, but later changes do not set bit 0x2.
                    updateLiveDataRegistration(1, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomGetValue = viewModelRoom.getValue();
                    }

                // Splits the Room state into 0x8000 (present) and 0x10000 (absent) on the local
                // copy, so the name is read further down only when a Room exists.
                viewModelRoomGetValueJavaLangObjectNull = (viewModelRoomGetValue) == (null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelRoomGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceOffline
                        viewModelDeviceOffline = viewModel.getDeviceOffline();
                    }
                    updateRegistration(2, viewModelDeviceOffline);


                    if (viewModelDeviceOffline != null) {
                        // read viewModel.deviceOffline.get()
                        viewModelDeviceOfflineGet = viewModelDeviceOffline.get();
                    }

                // The negated value feeds the clickable and enabled arguments below, while the
                // plain value feeds the card elevation.
                viewModelDeviceOfflineGetNot = !viewModelDeviceOfflineGet;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPropertyNotifications
                        ViewModelHasPropertyNotifications = viewModel.getHasPropertyNotifications();
                    }
                    updateRegistration(4, ViewModelHasPropertyNotifications);


                    if (ViewModelHasPropertyNotifications != null) {
                        // read viewModel.hasPropertyNotifications.get()
                        viewModelHasPropertyNotificationsGet = ViewModelHasPropertyNotifications.get();
                    }

                // The opposite values let the notification row and the property-notifications
                // entry be toggled as a pair.
                viewModelHasPropertyNotificationsGetNot = !viewModelHasPropertyNotificationsGet;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        ViewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(5, ViewModelProgressBarVisibility);


                    if (ViewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = ViewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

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
            // mainDevice is read without any registration, so a new main device reaches the status
            // texts only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainDevice
                        viewModelMainDevice = viewModel.getMainDevice();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windowAC
                        ViewModelWindowAC = viewModel.getWindowAC();
                    }
                    updateRegistration(7, ViewModelWindowAC);


                    if (ViewModelWindowAC != null) {
                        // read viewModel.windowAC.get()
                        viewModelWindowACGet = ViewModelWindowAC.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelWindowACGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // A true windowAC shows the air-filter guide; false uses GONE, which removes
                    // the guide from layout instead of leaving an empty space.
                    viewModelWindowACViewVISIBLEViewGONE = (viewModelWindowACGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opacityOffline
                        ViewModelOpacityOffline = viewModel.getOpacityOffline();
                    }
                    updateRegistration(8, ViewModelOpacityOffline);


                    if (ViewModelOpacityOffline != null) {
                        // read viewModel.opacityOffline.get()
                        viewModelOpacityOfflineGet = ViewModelOpacityOffline.get();
                    }
            }
        }
        // Reached only when the room block ran and found a Room. The null checks cover a Room
        // whose name is null, which leaves the isEmpty result false.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().getName()
                    viewModelRoomGetValueGetName = viewModelRoomGetValue.getName();
                }


                if (viewModelRoomGetValueGetName != null) {
                    // read viewModel.room.getValue().getName().isEmpty()
                    viewModelRoomGetValueGetNameIsEmpty = viewModelRoomGetValueGetName.isEmpty();
                }
        }
        // Example: no Room gives true, a Room named "" gives true, and a Room named "Bedroom"
        // gives false. The result then sets 0x1000 or 0x800 on the local copy.
        if ((dirtyFlags & 0x602L) != 0) {

                // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().getName().isEmpty()
                roomNameEmpty = ((viewModelRoomGetValueJavaLangObjectNull) ? (true) : (viewModelRoomGetValueGetNameIsEmpty));
            if((dirtyFlags & 0x602L) != 0) {
                if(roomNameEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The name is read again only when it is non-empty, since an empty or missing name is
        // replaced by the string resource below.
        if ((dirtyFlags & 0x800L) != 0) {



                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().getName()
                    viewModelRoomGetValueGetName = viewModelRoomGetValue.getName();
                }
        }
        // When roomNameEmpty is true, the text is settings_device_no_room, looked up through
        // mboundView1's resources; otherwise it is the Room's own name. A Room with a null name
        // gives false above, so the text is then set to null.
        if ((dirtyFlags & 0x602L) != 0) {

                // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().getName().isEmpty() ? @string/settings_device_no_room : viewModel.room.getValue().getName()
                roomName = ((roomNameEmpty) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetValueGetName));
        }
        // Runs when the permission LiveData changes, and hands the same status value to each of
        // the four views.
        if ((dirtyFlags & 0x640L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusGetValue);
        }
        // Only a full rebind attaches these listeners, and setViewModel does not need to, because
        // the listeners never change. The callbacks read mViewModel at click time, so they always
        // reach the view model current at that moment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback84);
            this.lnlAirFilter.setOnClickListener(mCallback76);
            this.lnlAttachingDrainHose.setOnClickListener(mCallback78);
            this.lnlWaterLevel.setOnClickListener(mCallback77);
            this.tvDeviceInformation.setOnClickListener(mCallback83);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback80);
            this.tvGroupDevice.setOnClickListener(mCallback81);
            this.tvHouseholdSettings.setOnClickListener(mCallback79);
            this.tvPropertyNotifications.setOnClickListener(mCallback82);
        }
        // ivSettingsDevice gets its listener here rather than above, because setOnClick also sets
        // the view's clickable flag from the negated offline state: an offline device leaves it
        // not clickable.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivSettingsDevice, mCallback75, viewModelDeviceOfflineGetNot);
            // Each settings row receives the raw offline value for its elevation and the negated
            // value for its enabled state.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlAirFilter, viewModelDeviceOfflineGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlAirFilter, viewModelDeviceOfflineGetNot);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlAttachingDrainHose, viewModelDeviceOfflineGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlAttachingDrainHose, viewModelDeviceOfflineGetNot);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlWaterLevel, viewModelDeviceOfflineGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlWaterLevel, viewModelDeviceOfflineGetNot);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvDeviceSettingsRoom, viewModelDeviceOfflineGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvDeviceSettingsRoom, viewModelDeviceOfflineGetNot);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvGroupDevice, viewModelDeviceOfflineGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvGroupDevice, viewModelDeviceOfflineGetNot);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvPropertyNotifications, viewModelDeviceOfflineGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvPropertyNotifications, viewModelDeviceOfflineGetNot);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // isGone gets the raw flag for lnlNotification and the negated flag for
            // tvPropertyNotifications.
            com.dratabex.noma.util.BindingAdapter.isGone(this.lnlNotification, viewModelHasPropertyNotificationsGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvPropertyNotifications, viewModelHasPropertyNotificationsGetNot);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Also runs when the view model is replaced, so a new view model without a Room shows
            // the no-room string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomName);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The humidifier adapters derive both status texts from the same main device object.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierWaterLevelStatus(this.mboundView12, viewModelMainDevice);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierAirFilterStatus(this.mboundView8, viewModelMainDevice);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // View.setAlpha exists only from API 11, so on older builds the offline opacity is
            // skipped entirely.
            if (getBuildSdkInt() >= 11) {

                    // The same opacity value goes to all ten status and guide texts, dimming them
                    // together.
                    this.mboundView12.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView17.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView19.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView21.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView6.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView8.setAlpha(viewModelOpacityOfflineGet);
                    this.tvAirFilterGuide.setAlpha(viewModelOpacityOfflineGet);
                    this.tvAirFilterTitle.setAlpha(viewModelOpacityOfflineGet);
                    this.tvAttachDrainHose.setAlpha(viewModelOpacityOfflineGet);
                    this.tvEmptyWaterTankGuide.setAlpha(viewModelOpacityOfflineGet);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null device name, for example when no view model is set, is passed to setText as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.mboundView4, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
            // from the switch's current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationStateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.tvAirFilterGuide.setVisibility(viewModelWindowACViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id takes the same path: read mViewModel once, skip the call if it or the
        // clicked view is null, and pass the view's id to onClickEvent. The view id, not the
        // source id, tells the view model which item was tapped. Source ids map as 1
        // ivSettingsDevice, 2 lnlAirFilter, 3 lnlWaterLevel, 4 lnlAttachingDrainHose, 5
        // tvHouseholdSettings, 6 tvDeviceSettingsRoom, 7 tvGroupDevice, 8 tvPropertyNotifications,
        // 9 tvDeviceInformation, 10 btnDeleteDevice.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    // A tap that arrives while no view model is set is dropped without any effect.
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    // Source 10 comes from btnDeleteDevice, which is handled the same way as the
                    // other items.
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel viewModel = mViewModel;
                // viewModel != null && callbackArg_0 != null
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationState
        flag 1 (0x2L): viewModel.room
        flag 2 (0x4L): viewModel.deviceOffline
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.hasPropertyNotifications
        flag 5 (0x20L): viewModel.progressBarVisibility
        flag 6 (0x40L): viewModel.currentPermissionStatus
        flag 7 (0x80L): viewModel.windowAC
        flag 8 (0x100L): viewModel.opacityOffline
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): room name is not empty
        flag 12 (0x1000L): room is null or its name is empty
        flag 13 (0x2000L): viewModel.windowAC is false
        flag 14 (0x4000L): viewModel.windowAC is true
        flag 15 (0x8000L): viewModel.room.getValue() != null
        flag 16 (0x10000L): viewModel.room.getValue() == null
      flag mapping end*/
}
