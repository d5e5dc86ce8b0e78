/*
 * Binds a water leak sensor settings screen to its view model. The constructor maps the layout's
 * views into fields, builds twelve listener objects and calls invalidateAll to schedule the first
 * pass. Each observable the view model exposes is watched under a local slot from 0 to 9. A change
 * goes through onFieldChange, which sets that slot's bit in mDirtyFlags so a rebind is requested.
 * executeBindings takes and clears the dirty bits under the lock, rereads only the values whose
 * masks match, derives the room label and the guide visibility, and pushes the results into the
 * views through binding adapters, while clicks and the LED switch call back into the view model by
 * source id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements both callback Listener interfaces so that the listener objects built in the
 * constructor can call back into _internalCallbackOnClick or _internalCallbackOnUserCheckChange,
 * passing the source id they were created with.
 */
public class FragmentSettingsWaterLeakSensorDeviceBindingImpl extends FragmentSettingsWaterLeakSensorDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * Null here tells mapBindings that this layout has no included binding layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to their slots, 28 to 37, in
     * the bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 28);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 29);
        sViewsWithIds.put(R.id.mainContent, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
        sViewsWithIds.put(R.id.tv_notifications, 32);
        sViewsWithIds.put(R.id.lnl_led_light, 33);
        sViewsWithIds.put(R.id.lnl_delete_device, 34);
        sViewsWithIds.put(R.id.btn_start_guideline, 35);
        sViewsWithIds.put(R.id.btn_end_guideline, 36);
        sViewsWithIds.put(R.id.layout_delete_button, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bound expressions but no id are reachable only through these private fields,
     * named after their index in the bindings array; mboundView1 shows the room label derived in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the water level status from mainDevice and, with the others below, the offline
     * opacity.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Only its alpha is bound, from opacityOffline.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows deviceName, which may be null when the view model or the field is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Its visibility follows progressBarVisibility through loadingViewVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives the air filter status from mainDevice, plus the offline opacity.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    /**
     * Each listener field wraps this binding and a fixed source id, which is the number its
     * callback receives; for example mCallback366 reports id 10 and mCallback357 reports id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback366;
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    /**
     * The only switch listener, with source id 11; that is why the click dispatch has no case 11
     * and its events go to _internalCallbackOnUserCheckChange instead.
     */
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback367;
    @Nullable
    private final android.view.View.OnClickListener mCallback363;
    @Nullable
    private final android.view.View.OnClickListener mCallback368;
    @Nullable
    private final android.view.View.OnClickListener mCallback364;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    @Nullable
    private final android.view.View.OnClickListener mCallback365;
    @Nullable
    private final android.view.View.OnClickListener mCallback361;

    /**
     * mapBindings walks the view tree once and fills an array of 38 slots, indices 0 to 37, using
     * the binding tags and sViewsWithIds; the private constructor then reads those slots by fixed
     * index.
     */
    public FragmentSettingsWaterLeakSensorDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsWaterLeakSensorDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching the localFieldId cases 0 to 9 in
        // onFieldChange; the casts hand the id-bearing views to the superclass in the order its
        // constructor takes them, so a changed layout index must be changed here too.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clearing the tag removes the marker mapBindings used to find each bound view once the
        // view is held in a field.
        this.btnDeleteDevice.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlAirFilter.setTag(null);
        this.lnlAttachingDrainHose.setTag(null);
        this.lnlNotification.setTag(null);
        this.lnlWaterLevel.setTag(null);
        // Id-less views are taken from the same array, so slot numbers here must agree with the
        // layout's tag order.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchLedNotifications.setTag(null);
        this.switchNotifications.setTag(null);
        this.tvAirFilterGuide.setTag(null);
        this.tvAirFilterTitle.setTag(null);
        this.tvAttachDrainHose.setTag(null);
        this.tvDeviceInformation.setTag(null);
        this.tvDeviceSettingsRoom.setTag(null);
        this.tvEmptyWaterTankGuide.setTag(null);
        this.tvGroupDevice.setTag(null);
        this.tvHouseholdSettings.setTag(null);
        this.tvInstallationGuide.setTag(null);
        this.tvPropertyNotifications.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback358 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Listeners are only created here; executeBindings attaches them to views when the 0x800
        // bit is set, which the invalidateAll call below guarantees for the first pass.
        mCallback366 = new com.dratabex.noma.generated.callback.OnClickListener(this, 10);
        mCallback362 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback359 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Built with id 11, so its check changes are dispatched to
        // _internalCallbackOnUserCheckChange rather than the click handler.
        mCallback367 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 11);
        mCallback363 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback368 = new com.dratabex.noma.generated.callback.OnClickListener(this, 12);
        mCallback364 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback360 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback357 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback365 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        mCallback361 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        // Runs last so every view field and listener exists before the first pass; at that point
        // mViewModel may still be null, in which case every value keeps its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; this loses no work because 0x800 is part of every
                // mask in executeBindings, so the next pass recomputes every view and attaches the
                // listeners.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so this stays true from construction until the first executeBindings
            // has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id setViewModel also reports through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false, telling the caller this layout has no
        // such variable.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel ViewModel) {
        // The field is written before the dirty bit so the pass that the bit triggers reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every 0xc.. mask, so a new view model makes the next pass reread
            // each value and move every observable registration from the old model's observables
            // to the new one's.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding learn that the viewModel variable changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so each case must match the slot used
        // there; an unknown slot returns false and no rebind is requested.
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
                return onChangeViewModelSleepState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelWindowAC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOpacityOffline((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationState(androidx.databinding.ObservableBoolean ViewModelNotificationState, int fieldId) {
        // Only fieldId 0, the id an observable reports for a change of its own value, sets the
        // bit; for example flipping notificationState sets 0x1, and the next pass runs only the
        // 0xc01 blocks, rechecking switchNotifications.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        // Sets 0x2, which reruns the room read and the whole label derivation that depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceOffline(androidx.databinding.ObservableBoolean ViewModelDeviceOffline, int fieldId) {
        // Sets 0x4, which reapplies the card elevation on the six views that use deviceOffline.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Sets 0x8, which only updates the device name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPropertyNotifications(androidx.databinding.ObservableBoolean ViewModelHasPropertyNotifications, int fieldId) {
        // Sets 0x10, which recomputes both the value and its negation for the two notification
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Sets 0x20, which only updates the loading container mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        // Sets 0x40, which reapplies visibleForOwnerOnly to the four permission-gated views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepState(androidx.databinding.ObservableBoolean ViewModelSleepState, int fieldId) {
        // Sets 0x80, which only rechecks switchLedNotifications.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindowAC(androidx.databinding.ObservableBoolean ViewModelWindowAC, int fieldId) {
        // Sets 0x100, which recomputes the visibility of tvAirFilterGuide.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpacityOffline(androidx.databinding.ObservableFloat ViewModelOpacityOffline, int fieldId) {
        // Sets 0x200, which reapplies the alpha on the ten views that use opacityOffline.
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
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or an observable is null: both
        // switches unchecked, texts null, alpha 0 and tvAirFilterGuide GONE.
        boolean viewModelNotificationStateGet = false;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        boolean viewModelRoomGetValueJavaLangObjectNull = false;
        com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel viewModel = mViewModel;
        boolean viewModelDeviceOfflineGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelHasPropertyNotificationsGet = false;
        boolean viewModelHasPropertyNotificationsGetBooleanFalse = false;
        float viewModelOpacityOfflineGet = 0f;
        boolean viewModelProgressBarVisibilityGet = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean viewModelSleepStateGet = false;
        java.lang.String viewModelRoomGetValueName = null;
        boolean viewModelRoomGetValueNameIsEmpty = false;
        boolean viewModelRoomNameMissing = false;
        java.lang.String viewModelRoomText = null;
        com.mitenia.aylasdk.AylaDevice viewModelMainDevice = null;
        boolean viewModelWindowACGet = false;
        int viewModelWindowACVisibility = 0;

        // 0xfff covers bits 0 to 11, the field, view model and initial-pass bits; bits 12 to 17
        // are only ever added to the local copy inside this method, never to mDirtyFlags.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block's mask is its own field bit plus 0x400 and 0x800, so it runs when that
            // field changed, when the view model was replaced, or on a full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelNotificationState = null;
                    if (viewModel != null) {
                        // read viewModel.notificationState
                        viewModelNotificationState = viewModel.getNotificationState();
                    }
                    // Registration runs even with a null observable so the slot always tracks the
                    // current view model's object and a replaced one is no longer watched.
                    updateRegistration(0, viewModelNotificationState);

                    if (viewModelNotificationState != null) {
                        viewModelNotificationStateGet = viewModelNotificationState.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    // Slot 1 holds a LiveData, so it uses the LiveData form of registration rather
                    // than the Observable one.
                    updateLiveDataRegistration(1, viewModelRoom);

                    if (viewModelRoom != null) {
                        // read viewModel.room.value
                        viewModelRoomGetValue = viewModelRoom.getValue();
                    }


                    // read viewModel.room.value == null
                    viewModelRoomGetValueJavaLangObjectNull = (viewModelRoomGetValue) == (null);
                // Records which branch the label will take: 0x20000 when the room value is null,
                // otherwise 0x10000, which later gates reading the room's name.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelRoomGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelDeviceOffline = null;
                    if (viewModel != null) {
                        // read viewModel.deviceOffline
                        viewModelDeviceOffline = viewModel.getDeviceOffline();
                    }
                    updateRegistration(2, viewModelDeviceOffline);

                    if (viewModelDeviceOffline != null) {
                        viewModelDeviceOfflineGet = viewModelDeviceOffline.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    // A null field or view model leaves the name null, and that null is passed on
                    // to setText.
                    updateRegistration(3, viewModelDeviceName);

                    if (viewModelDeviceName != null) {
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // The negated value is only computed here, so it keeps its default of false on passes
            // where this block is skipped, which are exactly the passes where it isn't used.
            if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelHasPropertyNotifications = null;
                    if (viewModel != null) {
                        // read viewModel.hasPropertyNotifications
                        viewModelHasPropertyNotifications = viewModel.getHasPropertyNotifications();
                    }
                    updateRegistration(4, viewModelHasPropertyNotifications);

                    if (viewModelHasPropertyNotifications != null) {
                        viewModelHasPropertyNotificationsGet = viewModelHasPropertyNotifications.get();
                    }


                    // read !viewModel.hasPropertyNotifications
                    viewModelHasPropertyNotificationsGetBooleanFalse = !viewModelHasPropertyNotificationsGet;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(5, viewModelProgressBarVisibility);

                    if (viewModelProgressBarVisibility != null) {
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // The status value may be null, and it is passed to visibleForOwnerOnly as it is.
            if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPermissionStatus);

                    if (viewModelCurrentPermissionStatus != null) {
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSleepState = null;
                    if (viewModel != null) {
                        // read viewModel.sleepState
                        viewModelSleepState = viewModel.getSleepState();
                    }
                    updateRegistration(7, viewModelSleepState);

                    if (viewModelSleepState != null) {
                        viewModelSleepStateGet = viewModelSleepState.get();
                    }
            }
            // mainDevice is read through a plain getter with no observable slot, so it is reread
            // only when the view model is replaced or on a full invalidation; a change to it alone
            // does not update the two status texts.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mainDevice
                        viewModelMainDevice = viewModel.getMainDevice();
                    }
            }
            // Example: windowAC true adds 0x8000 and gives View.VISIBLE; false or a null
            // observable adds 0x4000 and gives View.GONE for tvAirFilterGuide.
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelWindowAC = null;
                    if (viewModel != null) {
                        // read viewModel.windowAC
                        viewModelWindowAC = viewModel.getWindowAC();
                    }
                    updateRegistration(8, viewModelWindowAC);

                    if (viewModelWindowAC != null) {
                        viewModelWindowACGet = viewModelWindowAC.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelWindowACGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.windowAC ? View.VISIBLE : View.GONE
                    viewModelWindowACVisibility = ((viewModelWindowACGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableFloat viewModelOpacityOffline = null;
                    if (viewModel != null) {
                        // read viewModel.opacityOffline
                        viewModelOpacityOffline = viewModel.getOpacityOffline();
                    }
                    updateRegistration(9, viewModelOpacityOffline);

                    // A null opacity observable leaves the alpha at 0f, which then goes to every
                    // view that uses it.
                    if (viewModelOpacityOffline != null) {
                        viewModelOpacityOfflineGet = viewModelOpacityOffline.get();
                    }
            }
        }

        // Only reached when the room value is non-null; if its name is null, isEmpty keeps its
        // default of false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.value.name
                    viewModelRoomGetValueName = viewModelRoomGetValue.getName();
                }


                if (viewModelRoomGetValueName != null) {
                    // read viewModel.room.value.name.isEmpty()
                    viewModelRoomGetValueNameIsEmpty = viewModelRoomGetValueName.isEmpty();
                }
        }

        // The label counts as missing when the room is null or its name is empty; a room whose
        // name is null counts as present, because isEmpty stayed false.
        if ((dirtyFlags & 0xc02L) != 0) {

                // read viewModel.room.value == null ? true : viewModel.room.value.name.isEmpty()
                viewModelRoomNameMissing = ((viewModelRoomGetValueJavaLangObjectNull) ? (true) : (viewModelRoomGetValueNameIsEmpty));
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModelRoomNameMissing) {
                        // Bit 0x2000 selects the placeholder string and bit 0x1000 selects the
                        // room's own name for the text step below.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Reached only when the name is present, so the text below takes the name read here.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.value.name
                    viewModelRoomGetValueName = viewModelRoomGetValue.getName();
                }
        }

        // Example: a null room or a room named "" gives the settings_device_no_room string from
        // mboundView1's resources, while a room named Kitchen gives Kitchen.
        if ((dirtyFlags & 0xc02L) != 0) {

                // read missing room name ? @string/settings_device_no_room : viewModel.room.value.name
                viewModelRoomText = ((viewModelRoomNameMissing) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetValueName));
        }

        // All four views get the same status value, so they change visibility together whenever
        // the status or the view model changes.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusGetValue);
        }
        // Bit 0x800 is set only by invalidateAll in this code, so the listeners are attached after
        // construction and after any later full invalidation; they don't depend on the view model
        // because the callbacks read mViewModel at event time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback368);
            this.ivSettingsDevice.setOnClickListener(mCallback357);
            this.lnlAirFilter.setOnClickListener(mCallback358);
            this.lnlAttachingDrainHose.setOnClickListener(mCallback360);
            this.lnlWaterLevel.setOnClickListener(mCallback359);
            // The LED switch gets its check-change listener through this adapter rather than a
            // plain setter.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.setACSettingSleepListener(this.switchLedNotifications, mCallback367);
            this.tvDeviceInformation.setOnClickListener(mCallback366);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback363);
            this.tvGroupDevice.setOnClickListener(mCallback364);
            this.tvHouseholdSettings.setOnClickListener(mCallback362);
            this.tvInstallationGuide.setOnClickListener(mCallback361);
            this.tvPropertyNotifications.setOnClickListener(mCallback365);
        }
        // The same offline flag goes to all six cards, so they always switch elevation together.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlAirFilter, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlAttachingDrainHose, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlWaterLevel, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvDeviceSettingsRoom, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvGroupDevice, viewModelDeviceOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierCardElevation(this.tvPropertyNotifications, viewModelDeviceOfflineGet);
        }
        // The two views receive opposite booleans, so whenever hasPropertyNotifications changes,
        // they are handled as a pair in opposite ways.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.lnlNotification, viewModelHasPropertyNotificationsGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvPropertyNotifications, viewModelHasPropertyNotificationsGetBooleanFalse);
        }
        // The label was fully derived above; this step only applies it when the room or the view
        // model changed.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomText);
        }
        // Both statuses come from mainDevice, even when that device is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierWaterLevelStatus(this.mboundView12, viewModelMainDevice);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.dehumidifierAirFilterStatus(this.mboundView8, viewModelMainDevice);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                // View.setAlpha exists only from API level 11, so on older platforms the opacity
                // is not applied.
                if (getBuildSdkInt() >= 11) {

                    this.mboundView12.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView18.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView20.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView22.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView6.setAlpha(viewModelOpacityOfflineGet);
                    this.mboundView8.setAlpha(viewModelOpacityOfflineGet);
                    this.tvAirFilterGuide.setAlpha(viewModelOpacityOfflineGet);
                    this.tvAirFilterTitle.setAlpha(viewModelOpacityOfflineGet);
                    this.tvAttachDrainHose.setAlpha(viewModelOpacityOfflineGet);
                    this.tvEmptyWaterTankGuide.setAlpha(viewModelOpacityOfflineGet);
                }
        }
        // Writes the device name read in the 0xc08 block.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.mboundView4, viewModelProgressBarVisibilityGet);
        }
        // The LED switch's checked state follows sleepState, not a property named for the LED.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLedNotifications, viewModelSleepStateGet);
        }
        // The notifications switch's checked state follows notificationState.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationStateGet);
        }
        // Applies the VISIBLE or GONE value chosen in the 0xd00 block.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.tvAirFilterGuide.setVisibility(viewModelWindowACVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read when the click happens, not when the listeners were attached, so
        // clicks always reach the current model and are dropped while it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);




        // Sources 1 to 10 and 12 all forward the clicked view's id to onClickEvent, so the view
        // model tells the controls apart by view id; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 8: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 9: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 10: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            // Source 12 is mCallback368, the listener attached to btnDeleteDevice.
            case 12: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(view.getId())
                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId, boolean callbackArg_0, android.widget.CompoundButton callbackArg_1) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id isn't checked because mCallback367, with id 11, is the only listener that
        // reaches this method; with a null view model the change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the new checked state and the switch itself to onSleepMode.
            viewModel.onSleepMode(callbackArg_0, callbackArg_1);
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
        flag 7 (0x80L): viewModel.sleepState
        flag 8 (0x100L): viewModel.windowAC
        flag 9 (0x200L): viewModel.opacityOffline
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding (listeners)
        flag 12 (0x1000L): room name present, read viewModel.room.value.name
        flag 13 (0x2000L): room name missing, use @string/settings_device_no_room
        flag 14 (0x4000L): viewModel.windowAC false, View.GONE
        flag 15 (0x8000L): viewModel.windowAC true, View.VISIBLE
        flag 16 (0x10000L): viewModel.room.value != null, check viewModel.room.value.name.isEmpty()
        flag 17 (0x20000L): viewModel.room.value == null
    flag mapping end*/
}
