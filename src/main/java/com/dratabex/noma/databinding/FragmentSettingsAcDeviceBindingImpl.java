/*
 * Keeps the AC device settings screen in step with a SettingsACDeviceViewModel. It reads ten
 * observable values plus the view model's main device and writes them into texts, switches,
 * visibility and enabled states, and it sends taps and switch changes back to the view model. A
 * change arriving through onFieldChange or setViewModel only sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits and runs only the update blocks
 * whose mask overlaps the snapshot. Bit 0x800, set by invalidateAll, is part of every mask, so a
 * full invalidation refreshes every view and also attaches the listeners.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mitenia.aylasdk.AylaDevice;
import com.dratabex.core.model.household.Room;
import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.BR;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.HumidifierBindingAdapter;
import com.dratabex.noma.ui.device.util.UnitLightsTypes;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.DeviceBindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;

/**
 * Implements both callback listener interfaces so that each callback object built in the
 * constructor reports back into this instance, tagged with its own source id.
 */
public class FragmentSettingsAcDeviceBindingImpl extends FragmentSettingsAcDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; they take slots 23 to 34, after the bound views, which fill slots 0 to 22.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 23);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 24);
        sViewsWithIds.put(R.id.mainContent, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.tv_empty_water_tank_guide, 27);
        sViewsWithIds.put(R.id.tv_units_type, 28);
        sViewsWithIds.put(R.id.tv_notifications, 29);
        sViewsWithIds.put(R.id.lnl_led_light, 30);
        sViewsWithIds.put(R.id.lnl_delete_device, 31);
        sViewsWithIds.put(R.id.btn_start_guideline, 32);
        sViewsWithIds.put(R.id.btn_end_guideline, 33);
        sViewsWithIds.put(R.id.layout_delete_button, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Like the root above, this and the next bound views have no field in the base class, so they
     * are kept here by slot: slot 1 shows the room text, 10 the air filter status, 2 the device
     * name, 4 the loading view and 6 the water tank status.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The only check-change callback; it carries source id 10 and is attached to
     * switchLedNotifications through ACHisenseBindingAdapter.setACSettingSleepListener.
     */
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback12;
    /**
     * Click callbacks; the source id each is built with differs from the number in its field name,
     * for example mCallback10 uses id 6, and that id is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root's view tree once and fills a 35-slot array, slots 0 to 34, with
     * the tagged views and the id-mapped views; the private constructor then casts each slot to
     * its view type.
     */
    public FragmentSettingsAcDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAcDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields the base class tracks, matching slots 0
        // to 9 used by onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (com.dratabex.noma.ui.device.util.ACUnitLightsComponent) bindings[12]
            );
        // Clears the tags on the bound views once mapping has found them.
        this.btnDeleteDevice.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlAirFilter.setTag(null);
        this.lnlNotification.setTag(null);
        this.lnlUnitLights.setTag(null);
        this.lnlWaterTank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.switchLedNotifications.setTag(null);
        this.switchNotifications.setTag(null);
        this.tvAirFilterGuide.setTag(null);
        this.tvAirFilterTitle.setTag(null);
        this.tvDeviceInformation.setTag(null);
        this.tvDeviceSettingsRoom.setTag(null);
        this.tvGroupDevice.setTag(null);
        this.tvHouseholdSettings.setTag(null);
        this.tvInstallationGuide.setTag(null);
        this.tvPropertyNotifications.setTag(null);
        this.unitLightsComponent.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Each callback holds this binding and a source id, and that id alone tells the dispatch
        // methods which view fired: ids 1 to 9 and 11 are clicks, 10 is the switch.
        mCallback12 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 10);
        mCallback10 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dratabex.noma.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        // Finishes construction with a full invalidation, which replaces the all-ones starting
        // value of mDirtyFlags with 0x800 and schedules the first pass, in which the listeners are
        // attached and every view is filled.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any pending bits are dropped; nothing is lost by this,
     * because 0x800 is contained in every update mask and every block still runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the next frame share a single pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting, reading under the same lock the writers use,
     * so a bit set on another thread by onFieldChange is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 39, the view model; any other id returns false and changes nothing,
     * and an object of the wrong type for id 39 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets 0x400, a bit that every field mask also contains. The
     * next pass therefore re-reads every observable from the new model, moves each registration
     * onto it and re-reads mainDevice. Listeners are not re-attached, because 0x800 stays clear.
     * Passing null makes every read fall back to null or false. For example, the room value then
     * counts as null, so the room text becomes the no-room string.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each slot sets one dirty bit, 1 shifted left by the slot number, so slot 6,
     * the current permission status, sets 0x40. Slots outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 2 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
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
                return onChangeViewModelAcUnitLightsMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.UnitLightsTypes>) object, fieldId);
            case 9 :
                return onChangeViewModelWindowAC((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the notice sent when the observable's whole
     * value changes; any other field id returns false and schedules nothing, while returning true
     * is what makes the base class request a rebind.
     */
    private boolean onChangeViewModelNotificationState(androidx.databinding.ObservableBoolean ViewModelNotificationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The room LiveData follows the same BR._all rule; a new room value sets 0x2, which re-runs
     * the whole room text chain in executeBindings.
     */
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPropertyNotifications(androidx.databinding.ObservableBoolean ViewModelHasPropertyNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new permission status sets 0x40, which re-applies owner-only visibility to four views.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepState(androidx.databinding.ObservableBoolean ViewModelSleepState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcUnitLightsMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.UnitLightsTypes> ViewModelAcUnitLightsMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the water tank row, the air filter guide and the air filter title together
     * in one block.
     */
    private boolean onChangeViewModelWindowAC(androidx.databinding.ObservableBoolean ViewModelWindowAC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that lands while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost; bits added later
        // in this method only touch the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so every block in this pass works on the same model, even if
        // setViewModel runs meanwhile.
        SettingsACDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelRoomText = null;
        Room viewModelRoomValue = null;
        boolean viewModelRoomValueIsNull = false;
        boolean viewModelOfflineGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelHasPropertyNotificationsGet = false;
        boolean viewModelHasPropertyNotificationsNot = false;
        boolean viewModelProgressBarVisibilityGet = false;
        PermissionStatus viewModelCurrentPermissionStatusValue = null;
        AylaDevice viewModelMainDevice = null;
        boolean viewModelWindowACGet = false;
        int viewModelWindowACViewVISIBLEViewGONE = 0;
        int viewModelWindowACViewGONEViewVISIBLE = 0;
        UnitLightsTypes viewModelAcUnitLightsModeGet = null;
        boolean viewModelNotificationStateGet = false;
        boolean viewModelSleepStateGet = false;

        // 0xfff covers bits 0 to 11, that is every observed field plus the model and
        // full-invalidation bits; if none is set nothing is read, and every later test fails
        // because the derived bits are only set inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the field's own bit plus 0x400 and 0x800, so a field is re-read when it
            // changed, when the model was replaced, or on full invalidation; here 0xc01 is 0x800 |
            // 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.notificationState
                    ObservableBoolean viewModelNotificationState = (viewModel != null) ? viewModel.getNotificationState() : null;
                    // Moves the slot 0 listener onto this observable and drops any listener on an
                    // earlier object; with no model the null argument simply removes it.
                    updateRegistration(0, viewModelNotificationState);

                    // read viewModel.notificationState.get()
                    viewModelNotificationStateGet = (viewModelNotificationState != null) ? viewModelNotificationState.get() : false;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.room
                    MutableLiveData<Room> viewModelRoom = (viewModel != null) ? viewModel.getRoom() : null;
                    // LiveData slots go through updateLiveDataRegistration rather than
                    // updateRegistration, with the same slot-to-bit rule.
                    updateLiveDataRegistration(1, viewModelRoom);

                    // read viewModel.room.value
                    viewModelRoomValue = (viewModelRoom != null) ? viewModelRoom.getValue() : null;

                    // read viewModel.room.value == null
                    viewModelRoomValueIsNull = viewModelRoomValue == null;
                    // Records which room branch applies in bits above the stored range: 0x40000
                    // when a room value exists, so its name is read below, and 0x80000 when it is
                    // null, which leaves the name unread.
                    dirtyFlags |= (viewModelRoomValueIsNull) ? 0x80000L : 0x40000L;
            }
            // Offline and the lights mode share one block because unitACModeUpdate needs both;
            // mask 0xd04 joins their bits 0x4 and 0x100, so a change to either one re-reads both.
            if ((dirtyFlags & 0xd04L) != 0) {

                    // read viewModel.offline and viewModel.acUnitLightsMode
                    ObservableBoolean viewModelOffline = (viewModel != null) ? viewModel.getOffline() : null;
                    ObservableField<UnitLightsTypes> viewModelAcUnitLightsMode = (viewModel != null) ? viewModel.getAcUnitLightsMode() : null;
                    updateRegistration(2, viewModelOffline);
                    updateRegistration(8, viewModelAcUnitLightsMode);

                    viewModelOfflineGet = (viewModelOffline != null) ? viewModelOffline.get() : false;
                    viewModelAcUnitLightsModeGet = (viewModelAcUnitLightsMode != null) ? viewModelAcUnitLightsMode.get() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.deviceName
                    ObservableField<java.lang.String> viewModelDeviceName = (viewModel != null) ? viewModel.getDeviceName() : null;
                    updateRegistration(3, viewModelDeviceName);

                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = (viewModelDeviceName != null) ? viewModelDeviceName.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.hasPropertyNotifications
                    ObservableBoolean viewModelHasPropertyNotifications = (viewModel != null) ? viewModel.getHasPropertyNotifications() : null;
                    updateRegistration(4, viewModelHasPropertyNotifications);

                    // read viewModel.hasPropertyNotifications.get()
                    viewModelHasPropertyNotificationsGet = (viewModelHasPropertyNotifications != null) ? viewModelHasPropertyNotifications.get() : false;
                    // Keeps the negation so tvPropertyNotifications can receive the opposite flag
                    // to lnlNotification.
                    viewModelHasPropertyNotificationsNot = !viewModelHasPropertyNotificationsGet;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.progressBarVisibility
                    ObservableBoolean viewModelProgressBarVisibility = (viewModel != null) ? viewModel.getProgressBarVisibility() : null;
                    updateRegistration(5, viewModelProgressBarVisibility);

                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = (viewModelProgressBarVisibility != null) ? viewModelProgressBarVisibility.get() : false;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.currentPermissionStatus
                    MutableLiveData<PermissionStatus> viewModelCurrentPermissionStatus = (viewModel != null) ? viewModel.getCurrentPermissionStatus() : null;
                    updateLiveDataRegistration(6, viewModelCurrentPermissionStatus);

                    // read viewModel.currentPermissionStatus.value
                    viewModelCurrentPermissionStatusValue = (viewModelCurrentPermissionStatus != null) ? viewModelCurrentPermissionStatus.getValue() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.sleepState
                    ObservableBoolean viewModelSleepState = (viewModel != null) ? viewModel.getSleepState() : null;
                    updateRegistration(7, viewModelSleepState);

                    // read viewModel.sleepState.get()
                    viewModelSleepStateGet = (viewModelSleepState != null) ? viewModelSleepState.get() : false;
            }
            // mainDevice comes from a plain getter, not an observable, so it has no slot; only a
            // model change or a full invalidation re-reads it and refreshes the two status texts.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {

                    // read viewModel.mainDevice
                    viewModelMainDevice = viewModel.getMainDevice();
            }
            // Both visibilities come from the same flag, so the water tank row and the air filter
            // guide are never shown together: windowAC true gives the guide VISIBLE and the tank
            // GONE, false gives the reverse.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.windowAC
                    ObservableBoolean viewModelWindowAC = (viewModel != null) ? viewModel.getWindowAC() : null;
                    updateRegistration(9, viewModelWindowAC);

                    // read viewModel.windowAC.get()
                    viewModelWindowACGet = (viewModelWindowAC != null) ? viewModelWindowAC.get() : false;
                    if (viewModelWindowACGet) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    }

                    // read viewModel.windowAC.get() ? View.VISIBLE : View.GONE
                    viewModelWindowACViewVISIBLEViewGONE = (viewModelWindowACGet) ? (View.VISIBLE) : (View.GONE);
                    // read viewModel.windowAC.get() ? View.GONE : View.VISIBLE
                    viewModelWindowACViewGONEViewVISIBLE = (viewModelWindowACGet) ? (View.GONE) : (View.VISIBLE);
            }
        }
        java.lang.String viewModelRoomName = null;
        boolean viewModelRoomNameIsEmpty = false;
        // Runs only when a room value exists. Example: a room named "" gives name "" and isEmpty
        // true, while a room with a null name leaves isEmpty false.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.room.value.name
                viewModelRoomName = (viewModelRoomValue != null) ? viewModelRoomValue.getName() : null;

                // read viewModel.room.value.name.isEmpty()
                viewModelRoomNameIsEmpty = (viewModelRoomName != null) ? viewModelRoomName.isEmpty() : false;
        }
        boolean viewModelRoomValueIsNullViewModelRoomNameIsEmpty = false;
        // Combines the two room checks into one value, true for no room or an empty name and false
        // otherwise, and records the result as 0x2000 or 0x1000 for the next steps.
        if ((dirtyFlags & 0xc02L) != 0) {

                // read viewModel.room.value == null ? true : viewModel.room.value.name.isEmpty()
                viewModelRoomValueIsNullViewModelRoomNameIsEmpty = (viewModelRoomValueIsNull) ? (true) : (viewModelRoomNameIsEmpty);
                dirtyFlags |= (viewModelRoomValueIsNullViewModelRoomNameIsEmpty) ? 0x2000L : 0x1000L;
        }
        // On the 0x1000 path the room is known to be non-null with a non-empty or null name, and
        // that name becomes the text.
        if ((dirtyFlags & 0x1000L) != 0 && viewModelRoomValue != null) {

                // read viewModel.room.value.name
                viewModelRoomName = viewModelRoomValue.getName();
        }
        // Example: a room named Kitchen gives false, bit 0x1000 and the text Kitchen. A room whose
        // name is null also gives false, so the text is null rather than the no-room string.
        if ((dirtyFlags & 0xc02L) != 0) {

                // no room or an empty room name shows the "no room" text
                viewModelRoomText = (viewModelRoomValueIsNullViewModelRoomNameIsEmpty) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomName);
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

                // The four owner-only views receive the permission value, which is null while the
                // LiveData holds no value or there is no model; PermissionBindingAdapter decides
                // how null is treated.
                PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusValue);
                PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusValue);
                PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusValue);
                PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusValue);
        }
        // The listeners are final objects, so they are attached only on full invalidation and stay
        // in place across later passes and model swaps; each click then reaches
        // _internalCallbackOnClick with the id its callback was built with.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback8);
            this.lnlAirFilter.setOnClickListener(mCallback2);
            this.lnlWaterTank.setOnClickListener(mCallback5);
            // The switch receives its check-change callback through a project adapter instead of a
            // plain listener setter.
            ACHisenseBindingAdapter.setACSettingSleepListener(this.switchLedNotifications, mCallback12);
            this.tvDeviceInformation.setOnClickListener(mCallback7);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback10);
            this.tvGroupDevice.setOnClickListener(mCallback6);
            this.tvHouseholdSettings.setOnClickListener(mCallback4);
            this.tvInstallationGuide.setOnClickListener(mCallback3);
            this.tvPropertyNotifications.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                // This listener is set again on every offline change, not only on full
                // invalidation, because ViewBindingAdapter.setOnClick also sets clickability,
                // which here takes the offline value; the seven rows and texts below receive the
                // same offline value through enableDeviceSettingsItem.
                ViewBindingAdapter.setOnClick(this.ivSettingsDevice, mCallback9, viewModelOfflineGet);
                DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlAirFilter, viewModelOfflineGet);
                DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlNotification, viewModelOfflineGet);
                DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlUnitLights, viewModelOfflineGet);
                DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlWaterTank, viewModelOfflineGet);
                DeviceBindingAdapter.enableDeviceSettingsItem(this.tvDeviceSettingsRoom, viewModelOfflineGet);
                DeviceBindingAdapter.enableDeviceSettingsItem(this.tvGroupDevice, viewModelOfflineGet);
                DeviceBindingAdapter.enableDeviceSettingsItem(this.tvPropertyNotifications, viewModelOfflineGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                // The two views get opposite flags, so for any value of hasPropertyNotifications
                // exactly one of them is passed true.
                BindingAdapter.isGone(this.lnlNotification, viewModelHasPropertyNotificationsGet);
                BindingAdapter.isGone(this.tvPropertyNotifications, viewModelHasPropertyNotificationsNot);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                this.lnlWaterTank.setVisibility(viewModelWindowACViewGONEViewVISIBLE);
                this.tvAirFilterGuide.setVisibility(viewModelWindowACViewVISIBLEViewGONE);
                // The title adapter receives the same windowAC flag that chose the two
                // visibilities above.
                ACHisenseBindingAdapter.airFilterName(this.tvAirFilterTitle, viewModelWindowACGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                // Both status texts are derived from the device object, which may be null when
                // there is no model.
                ACHisenseBindingAdapter.airFilterStatus2(this.mboundView10, viewModelMainDevice);
                ACHisenseBindingAdapter.waterTankStatus(this.mboundView6, viewModelMainDevice);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // A null name, from a missing model or an empty field, is passed through to the
                // adapter unchanged.
                TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                // The loading view is the RelativeLayout in slot 4, driven by the
                // progressBarVisibility flag.
                BindingAdapter.loadingViewVisibility(this.mboundView4, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                // The androidx setChecked adapter only calls setChecked when the switch differs
                // from the value, so an unchanged flag leaves the switch alone.
                CompoundButtonBindingAdapter.setChecked(this.switchLedNotifications, viewModelSleepStateGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationStateGet);
        }
        if ((dirtyFlags & 0xd04L) != 0) {

                // Runs when either offline or the lights mode changes; the mode may be null when
                // the model or its value is missing.
                HumidifierBindingAdapter.unitACModeUpdate(this.unitLightsComponent, viewModelAcUnitLightsModeGet, viewModelOfflineGet);
        }
    }
    /**
     * Every case does the same thing: it passes the clicked view's resource id to
     * viewModel.onClickEvent, so the view model tells the rows apart by view id, not by source id.
     * A tap is dropped when there is no model or no view. Example: tapping btnDeleteDevice fires
     * mCallback8 with source id 11 and sends btnDeleteDevice's id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 6 comes from mCallback10, set on tvDeviceSettingsRoom.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 3 comes from mCallback2, set on lnlAirFilter.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 11 comes from mCallback8, set on btnDeleteDevice.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 9 comes from mCallback7, set on tvDeviceInformation.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 7 comes from mCallback6, set on tvGroupDevice.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 1 comes from mCallback9, attached to ivSettingsDevice together with its
            // clickable state.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 8 comes from mCallback11, set on tvPropertyNotifications.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 4 comes from mCallback3, set on tvInstallationGuide.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 2 comes from mCallback5, set on lnlWaterTank.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source id 5 comes from mCallback4, set on tvHouseholdSettings.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    /**
     * Only source id 10 uses this path, so sourceId is not checked. The new checked state and the
     * switch go to viewModel.onSleepMode, and nothing happens without a model. The binding does
     * not write the state back itself: switchLedNotifications shows sleepState again only after
     * that observable changes and a pass runs.
     */
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_0, android.widget.CompoundButton callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            viewModel.onSleepMode(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag: bits 0-9 are the observed view model fields, 0x400 the view model itself,
    // 0x800 the initial binding; higher bits are only set while binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
