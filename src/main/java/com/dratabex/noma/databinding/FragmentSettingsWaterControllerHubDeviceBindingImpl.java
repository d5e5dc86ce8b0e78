/*
 * Keeps a device settings screen in step with a WaterControllerHubSettingsViewModel. It looks up
 * the layout's views once, watches ten observable or LiveData values of the view model, and pushes
 * their current values into texts, a drawable, switch state and several helper binding adapters.
 * Each watched value owns one bit in mDirtyFlags. Change handlers only set bits and ask for a
 * rebind; executeBindings later takes and clears the bits under the lock and refreshes only the
 * views whose inputs changed. Eleven click listeners, each carrying its own source id, all end in
 * _internalCallbackOnClick, which passes the clicked view's id to whatever view model is current
 * at click time.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the callback Listener so that every click listener built in the constructor routes
 * back into this object with its fixed source id, instead of needing one listener class per view.
 */
public class FragmentSettingsWaterControllerHubDeviceBindingImpl extends FragmentSettingsWaterControllerHubDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * A null sIncludes means this layout has no included sub-layouts whose bindings this class
     * would have to create and own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 19 to 32 of the bindings array.
        // Slots 0 to 18 belong to views the layout tags for binding. The casts in the private
        // constructor read these exact slot numbers, so a slot change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 19);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.tv_empty_water_tank_guide, 22);
        sViewsWithIds.put(R.id.tvAttachDrainHose, 23);
        sViewsWithIds.put(R.id.tvRainDelay, 24);
        sViewsWithIds.put(R.id.tv_safety_shutoff, 25);
        sViewsWithIds.put(R.id.lnl_notification, 26);
        sViewsWithIds.put(R.id.tv_notifications, 27);
        sViewsWithIds.put(R.id.cv_item_room, 28);
        sViewsWithIds.put(R.id.settingTitle, 29);
        sViewsWithIds.put(R.id.btn_start_guideline, 30);
        sViewsWithIds.put(R.id.btn_end_guideline, 31);
        sViewsWithIds.put(R.id.layout_delete_button, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback403;
    /**
     * The number in each listener's field name does not match the source id it carries. For
     * example, mCallback397 carries id 1 and goes on ivSettingsDevice, while mCallback407 carries
     * id 11 and goes on btnDeleteDevice, so check the constructor for the pairing.
     */
    private final View.OnClickListener mCallback398;
    private final View.OnClickListener mCallback407;
    private final View.OnClickListener mCallback404;
    private final View.OnClickListener mCallback400;
    private final View.OnClickListener mCallback399;
    private final View.OnClickListener mCallback401;
    private final View.OnClickListener mCallback405;
    private final View.OnClickListener mCallback402;
    private final View.OnClickListener mCallback397;
    private final View.OnClickListener mCallback406;

    /**
     * mapBindings walks the view tree from root and fills a 33-slot array: 19 tagged slots (0 to
     * 18) plus the 14 id slots from sViewsWithIds. It then hands the array to the private
     * constructor.
     */
    public FragmentSettingsWaterControllerHubDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsWaterControllerHubDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the parent is the number of observable slots this binding can watch,
        // matching local field ids 0 to 9 in onFieldChange. The following casts fill the parent's
        // view fields in its parameter order.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Switch) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tags that mapBindings used to find these views frees each view's tag for
        // other use once the lookup is done.
        this.btnDeleteDevice.setTag(null);
        this.dayTv.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlBuyBat.setTag(null);
        this.lnlRainDelay.setTag(null);
        this.lnlSafetyShutoff.setTag(null);
        this.lnlWaterControllerBattery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.onlineStatus.setTag(null);
        this.settingSubtitle.setTag(null);
        this.switchNotifications.setTag(null);
        this.tvDeviceInformation.setTag(null);
        this.tvDeviceSettingsRoom.setTag(null);
        this.tvGroupDevice.setTag(null);
        this.tvHouseholdSettings.setTag(null);
        this.tvPropertyNotifications.setTag(null);
        // Marks the root so the binding can later be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback403 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback398 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback407 = new com.dratabex.noma.generated.callback.OnClickListener(this, 11);
        mCallback404 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback400 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback399 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback401 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback405 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        mCallback402 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback397 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback406 = new com.dratabex.noma.generated.callback.OnClickListener(this, 10);
        // Schedules the first full pass, so every view gets its initial value even before any view
        // model is set.
        invalidateAll();
    }

    /**
     * Assigning just 0x800, rather than OR-ing, is enough: every refresh mask in executeBindings
     * (0xc01, 0xc02, 0xc04, 0xc08, 0xc10, 0xda0, 0xc40, 0xe00 and 0x800) contains that bit, so all
     * blocks rerun. Any pending bits it overwrites are covered by the full pass. During
     * construction this also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set in mDirtyFlags means a change has been recorded but no pass has
        // consumed it yet. The read takes the same lock that the writers use.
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
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every value mask, so a new view model, or null, makes the next
            // pass reread all ten values and move each registration from the old observables to
            // the new ones. Listeners are not reattached because they read mViewModel at click
            // time.
            mDirtyFlags |= 0x400L;
        }
        // Lets code observing this binding itself hear that the view model property (id 39)
        // changed, separately from the rebind that follows.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsWaterController((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHubOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelSubDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSubDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelWaterControllerBatteryLevel((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same shape. Field id 0 is what observable primitives,
     * ObservableField and LiveData report for a change of the whole value, so only that id sets
     * the slot's bit under the lock. Any other id returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelNotificationState(androidx.databinding.ObservableBoolean ViewModelNotificationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWaterController(androidx.databinding.ObservableBoolean ViewModelIsWaterController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Here the room LiveData is handled exactly like the observable slots, and it is watched
     * through updateLiveDataRegistration rather than updateRegistration.
     */
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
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
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHubOffline(androidx.databinding.ObservableBoolean ViewModelHubOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubDeviceOffline(androidx.databinding.ObservableBoolean ViewModelSubDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubDevice(androidx.databinding.ObservableBoolean ViewModelSubDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterControllerBatteryLevel(androidx.databinding.ObservableInt ViewModelWaterControllerBatteryLevel, int fieldId) {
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
        // The snapshot and reset happen together under the lock. A value that changes while views
        // are being updated therefore sets a fresh bit for the next pass instead of being wiped.
        // Bits above 0x800 are later added only to this local copy, as branch markers, and never
        // reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: null texts, an unchecked switch, false flags and a battery level of 0.
        boolean viewModelNotificationStateGet = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.String viewModelRoomNameToString = null;
        boolean viewModelSubDeviceGet = false;
        int viewModelWaterControllerBatteryLevelGet = 0;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelHubOfflineGet = false;
        boolean viewModelSubDeviceOfflineGet1 = false;
        androidx.databinding.ObservableInt viewModelWaterControllerBatteryLevel = null;
        androidx.databinding.ObservableBoolean viewModelIsWaterController = null;
        boolean viewModelIsWaterControllerGet1 = false;
        boolean viewModelRoomGetValueNameIsEmpty = false;
        java.lang.String stringValueSettingTextViaViewModelSubDeviceOfflineGetImageViewContex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelNotificationState = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableOnlineStatusContext = null;
        boolean viewModelIsWaterControllerGet = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        androidx.databinding.ObservableBoolean viewModelHubOffline = null;
        androidx.databinding.ObservableBoolean viewModelSubDeviceOffline = null;
        java.lang.String viewModelRoomGetValueName = null;
        androidx.databinding.ObservableBoolean viewModelSubDevice = null;
        boolean viewModelRoomGetValueJavaLangObjectNull = false;
        boolean viewModelRoomGetValueJavaLangObjectNullViewModelRoomGetValueNameIsEmpty = false;

        // 0xfff covers the twelve bits that mDirtyFlags can hold, so a pass with nothing recorded
        // skips every read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each value block reruns when its own bit, the view-model bit 0x400 or the
            // full-refresh bit 0x800 is set. For example, a notificationState change gives 0x1,
            // and 0x1 & 0xc01 is not 0, so this block runs, while a deviceName change (0x8) skips
            // it.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationState
                        viewModelNotificationState = viewModel.getNotificationState();
                    }
                    // Registration runs even when the view model is null, so the listener is moved
                    // onto the current observable, or dropped, and the previous view model's
                    // observable no longer triggers rebinds.
                    updateRegistration(0, viewModelNotificationState);

                if (viewModelNotificationState != null) {
                    // read viewModel.notificationState.get()
                    viewModelNotificationStateGet = viewModelNotificationState.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWaterController()
                        viewModelIsWaterController = viewModel.isWaterController();
                    }
                    updateRegistration(1, viewModelIsWaterController);


                    if (viewModelIsWaterController != null) {
                        // read viewModel.isWaterController().get()
                        viewModelIsWaterControllerGet = viewModelIsWaterController.get();
                    }
                    // read !viewModel.isWaterController().get()
                    viewModelIsWaterControllerGet1 = !viewModelIsWaterControllerGet;
            }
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


                    // read viewModel.room.getValue() == null
                    viewModelRoomGetValueJavaLangObjectNull = (viewModelRoomGetValue) == (null);
                // Records which room branch the rest of the pass needs: 0x80000 when there is no
                // Room value, 0x40000 when there is one. Only the 0x40000 marker leads to reading
                // the name below.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelRoomGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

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
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(4, viewModelProgressBarVisibility);

                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
            }
            // 0xda0 combines hubOffline (0x20), subDeviceOffline (0x80) and subDevice (0x100),
            // plus 0x400 and 0x800, because enableDeviceHubSettingsItem takes all three values. A
            // change to any one of them rereads all three, so the adapter never receives a default
            // false in place of a real value.
            if ((dirtyFlags & 0xda0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hubOffline
                        viewModelHubOffline = viewModel.getHubOffline();
                        // read viewModel.subDeviceOffline
                        viewModelSubDeviceOffline = viewModel.getSubDeviceOffline();
                        // read viewModel.subDevice
                        viewModelSubDevice = viewModel.getSubDevice();
                    }
                    updateRegistration(5, viewModelHubOffline);
                    updateRegistration(7, viewModelSubDeviceOffline);
                    updateRegistration(8, viewModelSubDevice);


                    if (viewModelHubOffline != null) {
                        // read viewModel.hubOffline.get()
                        viewModelHubOfflineGet = viewModelHubOffline.get();
                    }
                    if (viewModelSubDeviceOffline != null) {
                        // read viewModel.subDeviceOffline.get()
                        viewModelSubDeviceOfflineGet1 = viewModelSubDeviceOffline.get();
                    }
                // This check narrows to subDeviceOffline, the view model and full refresh. A
                // change that only touches hubOffline (0x20) gives 0x20 & 0xc80 equal to 0, so the
                // subtitle text and status drawable below are not rebuilt.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelSubDeviceOfflineGet1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    if (viewModelSubDevice != null) {
                        // read viewModel.subDevice.get()
                        viewModelSubDeviceGet = viewModelSubDevice.get();
                    }
                // The subtitle string and the status drawable are both picked from the same
                // boolean. Their resources come from the settingSubtitle and onlineStatus views'
                // own resources and context.
                if((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.subDeviceOffline.get() ? @string/group_settings_network_connection_connected : @string/group_settings_network_connection_disconnected
                    stringValueSettingTextViaViewModelSubDeviceOfflineGetImageViewContex = ((viewModelSubDeviceOfflineGet1) ? (settingSubtitle.getResources().getString(R.string.group_settings_network_connection_connected)) : (settingSubtitle.getResources().getString(R.string.group_settings_network_connection_disconnected)));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatus.getContext(), viewModel.subDeviceOffline.get() ? @drawable/green_circle:@drawable/red_circle)
                    androidxAppCompatResourcesGetDrawableOnlineStatusContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatus.getContext(), viewModelSubDeviceOfflineGet1 ? R.drawable.green_circle : R.drawable.red_circle);
                }
            }
            // Slot 6 watches the permission LiveData. getValue returns null until a value has been
            // set, and that null is handed as is to visibleForOwnerOnly.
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
            // 0xe00 is the battery bit 0x200 together with the view-model and full-refresh bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waterControllerBatteryLevel
                        viewModelWaterControllerBatteryLevel = viewModel.getWaterControllerBatteryLevel();
                    }
                    updateRegistration(9, viewModelWaterControllerBatteryLevel);

                if (viewModelWaterControllerBatteryLevel != null) {
                    // read viewModel.waterControllerBatteryLevel.get()
                    viewModelWaterControllerBatteryLevelGet = viewModelWaterControllerBatteryLevel.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {

                // This runs only when a Room value exists. A room whose name is null leaves the
                // isEmpty result at false.
                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().name
                    viewModelRoomGetValueName = viewModelRoomGetValue.getName();
                }


                if (viewModelRoomGetValueName != null) {
                    // read viewModel.room.getValue().name.isEmpty()
                    viewModelRoomGetValueNameIsEmpty = viewModelRoomGetValueName.isEmpty();
                }
        }

        // A missing room counts the same as an empty name. Worked cases: no room gives true; a
        // room named "" gives true; a room named "Garden" gives false; a room with a null name
        // gives false.
        if ((dirtyFlags & 0xc04L) != 0) {

                // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().name.isEmpty()
                viewModelRoomGetValueJavaLangObjectNullViewModelRoomGetValueNameIsEmpty = ((viewModelRoomGetValueJavaLangObjectNull) ? (true) : (viewModelRoomGetValueNameIsEmpty));
            if((dirtyFlags & 0xc04L) != 0) {
                if(viewModelRoomGetValueJavaLangObjectNullViewModelRoomGetValueNameIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The 0x4000 marker is set only when the name itself will be shown, so the name is read
        // again here for that case.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().name
                    viewModelRoomGetValueName = viewModelRoomGetValue.getName();
                }
        }
        // The text is either the no-room string from mboundView1's resources or the room's name. A
        // room with a null name therefore ends with null text rather than the no-room string.
        if ((dirtyFlags & 0xc04L) != 0) {

                // read (viewModel.room.getValue() == null || viewModel.room.getValue().name.isEmpty()) ? @string/settings_device_no_room : viewModel.room.getValue().name
                viewModelRoomNameToString = ((viewModelRoomGetValueJavaLangObjectNullViewModelRoomGetValueNameIsEmpty) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetValueName));
        }
        // The same permission status goes to five views. They are refreshed when the status, the
        // view model, or the full-refresh bit changes.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvPropertyNotifications, viewModelCurrentPermissionStatusGetValue);
        }
        // Listeners are attached only on full-refresh passes, that is, construction and
        // invalidateAll. A later setViewModel does not need them reattached because every click
        // reads mViewModel anew. tvHouseholdSettings and tvDeviceInformation get listeners but are
        // left out of the enable and permission adapters.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.btnDeleteDevice.setOnClickListener(mCallback407);
            this.ivSettingsDevice.setOnClickListener(mCallback397);
            this.lnlBuyBat.setOnClickListener(mCallback399);
            this.lnlRainDelay.setOnClickListener(mCallback400);
            this.lnlSafetyShutoff.setOnClickListener(mCallback401);
            this.lnlWaterControllerBattery.setOnClickListener(mCallback398);
            this.tvDeviceInformation.setOnClickListener(mCallback406);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback403);
            this.tvGroupDevice.setOnClickListener(mCallback404);
            this.tvHouseholdSettings.setOnClickListener(mCallback402);
            this.tvPropertyNotifications.setOnClickListener(mCallback405);
        }
        // dayTv receives the raw battery integer. It is 0 whenever the view model or its battery
        // observable is null.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateWaterControllerBatteryStatusText(this.dayTv, viewModelWaterControllerBatteryLevelGet);
        }
        // Eight views share one enable rule built from the three booleans read in the 0xda0 block.
        // btnDeleteDevice, tvHouseholdSettings and tvDeviceInformation are not passed to it.
        if ((dirtyFlags & 0xda0L) != 0) {
            // api target 1

            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.ivSettingsDevice, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.lnlBuyBat, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.lnlRainDelay, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.lnlSafetyShutoff, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.lnlWaterControllerBattery, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.tvDeviceSettingsRoom, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.tvGroupDevice, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceHubSettingsItem(this.tvPropertyNotifications, viewModelSubDeviceOfflineGet1, viewModelHubOfflineGet, viewModelSubDeviceGet);
        }
        // The same negated water-controller flag goes to all five views, so they always change
        // together.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.isGone(this.lnlBuyBat, viewModelIsWaterControllerGet1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.lnlRainDelay, viewModelIsWaterControllerGet1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.lnlSafetyShutoff, viewModelIsWaterControllerGet1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.lnlWaterControllerBattery, viewModelIsWaterControllerGet1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvGroupDevice, viewModelIsWaterControllerGet1);
        }
        // mboundView1 gets the room text worked out above: the no-room string or the room name.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomNameToString);
        }
        // A null device name observable or value sets null text.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        // mboundView4 follows progressBarVisibility, which is false when the view model is absent.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.mboundView4, viewModelProgressBarVisibilityGet);
        }
        // The switch's clickability follows the same subDeviceOffline value as the subtitle and
        // status drawable. Its checked state comes separately from notificationState in the next
        // block.
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onlineStatus, androidxAppCompatResourcesGetDrawableOnlineStatusContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingSubtitle, stringValueSettingTextViaViewModelSubDeviceOfflineGetImageViewContex);
            this.switchNotifications.setClickable(viewModelSubDeviceOfflineGet1);
        }
        // Only a notificationState change, a new view model or a full refresh resets the checked
        // state. A hubOffline change, for instance, leaves the switch as it was.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationStateGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Every case below does the same thing: it reads mViewModel once into a local, and only
        // when both that view model and the clicked view are non-null does it call onClickEvent
        // with the view's id. The view model therefore tells the rows apart by view id, not by
        // source id. Clicks before a view model is set are dropped, and an unknown source id does
        // nothing.
        switch(sourceId) {
            // Source 1 is the listener on ivSettingsDevice.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 2 comes from lnlWaterControllerBattery, one of the rows handed to isGone.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 3 comes from lnlBuyBat.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 4 comes from lnlRainDelay.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 5 comes from lnlSafetyShutoff.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 6 comes from tvHouseholdSettings, which no enable or permission adapter
            // touches.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 7 comes from tvDeviceSettingsRoom, which is also gated by
            // visibleForOwnerOnly.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 8 comes from tvGroupDevice.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 9 comes from tvPropertyNotifications.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 10 comes from tvDeviceInformation.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Source 11 comes from btnDeleteDevice, whose state depends only on the permission
            // status.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean viewModelJavaLangObjectNull1 = false;

                    // callbackArg_0 != null
                    viewModelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        // viewModel.onClickEvent(callbackArg_0.getId())
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationState
        flag 1 (0x2L): viewModel.isWaterController()
        flag 2 (0x4L): viewModel.room
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.progressBarVisibility
        flag 5 (0x20L): viewModel.hubOffline
        flag 6 (0x40L): viewModel.currentPermissionStatus
        flag 7 (0x80L): viewModel.subDeviceOffline
        flag 8 (0x100L): viewModel.subDevice
        flag 9 (0x200L): viewModel.waterControllerBatteryLevel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): click listeners
        flag 12 (0x1000L), flag 16 (0x10000L): viewModel.subDeviceOffline.get() is false
        flag 13 (0x2000L), flag 17 (0x20000L): viewModel.subDeviceOffline.get() is true
        flag 14 (0x4000L): room name is shown
        flag 15 (0x8000L): @string/settings_device_no_room is shown
        flag 18 (0x40000L): viewModel.room.getValue() != null
        flag 19 (0x80000L): viewModel.room.getValue() == null
    flag mapping end*/
}
