/*
 * Binds a device-settings screen to a SettingsDeviceViewModel and keeps its views in step with
 * seven observable values on that model: notification state, room, offline flag, device name,
 * property-notification flag, progress flag and permission status. Each observable owns one bit in
 * a shared dirty mask (mDirtyFlags). The view-model setter and the full invalidation own two more
 * bits. Change callbacks and setters only set bits and request a rebind, and executeBindings later
 * takes and clears the mask and updates just the views whose bits are set. Eight click listeners,
 * each tagged with a source id, all route back through _internalCallbackOnClick to the model's
 * onClickEvent with the clicked view's id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Acts both as the concrete binding for the layout and as the listener that receives every click
 * from its eight callback objects.
 */
public class FragmentSettingsGdoDeviceBindingImpl extends FragmentSettingsGdoDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no bound expression. Each is mapped to a slot from
        // 16 to 25 in the bindings array, so mapBindings can still place them and the base class
        // can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 16);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 17);
        sViewsWithIds.put(R.id.tv_gdo_settings_house_hold, 18);
        sViewsWithIds.put(R.id.tv_notifications, 19);
        sViewsWithIds.put(R.id.tv_notifications_sub_title, 20);
        sViewsWithIds.put(R.id.cv_item_room, 21);
        sViewsWithIds.put(R.id.settingTitle, 22);
        sViewsWithIds.put(R.id.btn_start_guideline, 23);
        sViewsWithIds.put(R.id.btn_end_guideline, 24);
        sViewsWithIds.put(R.id.layout_delete_button, 25);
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
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSettingsGdoDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 26 slots, indices 0 to 25. Slots 0 to 15 hold views
        // that carry binding tags, and 16 to 25 come from sViewsWithIds; the private constructor
        // then reads views from this array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsGdoDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can register, matching local field
        // ids 0 to 6 in onFieldChange. The index in each cast decides which view lands in which
        // base-class field, so a slot number here must agree with the layout's mapping.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Switch) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate bound views during mapping, so the views no
        // longer carry binding markers once they are stored in fields.
        this.btnDeleteDevice.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.onlineStatus.setTag(null);
        this.progressBar.setTag(null);
        this.settingSubtitle.setTag(null);
        this.switchNotifications.setTag(null);
        this.tvDeviceInformation.setTag(null);
        this.tvDeviceSettingsAutoClose.setTag(null);
        this.tvDeviceSettingsRoom.setTag(null);
        this.tvGroupDevice.setTag(null);
        this.tvPropertyNotifications.setTag(null);
        this.tvVoiceSecurityPin.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Must run after all fields and listeners are assigned, because it schedules the first
        // executeBindings pass, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask becomes exactly the 0x100 bit. Every branch
                // mask in executeBindings includes 0x100; for example 0x181 & 0x100 is not zero,
                // so one pass with this bit refreshes every bound view and also attaches the click
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set, meaning a change has been recorded that
            // executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this layout accepts, the view model. Any other id leaves
        // nothing set and returns false, so callers can tell the variable was not used.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel ViewModel) {
        // Sets bit 0x80, which appears in every per-field mask (0x181 through 0x1c0) but not alone
        // in 0x100. A new model therefore re-reads and re-registers all seven observables, while
        // the click listeners, which never change, are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its view-model variable (id 39) changed, before the
        // rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or updateLiveDataRegistration
        // in executeBindings. Slot n maps to dirty bit 1 << n, so slot 3, the device name, sets
        // 0x8. An unknown slot returns false and marks nothing.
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
        }
        return false;
    }
    private boolean onChangeViewModelNotificationState(androidx.databinding.ObservableBoolean ViewModelNotificationState, int fieldId) {
        // Only a whole-object change (BR._all) sets the notification-state bit 0x1. A change
        // reported under any other field id returns false and leaves the mask untouched.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes for the room arrive here under slot 1 and set bit 0x2. This makes the next
     * pass recompute the room text.
     */
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The offline flag uses bit 0x4. That bit drives the most views of any bit, including the
     * status dot, subtitle, switch clickability and six enable/disable calls.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The device name uses bit 0x8, which selects only the mboundView2 text update.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The property-notifications flag uses bit 0x10, which feeds the isGone call on
     * tvPropertyNotifications.
     */
    private boolean onChangeViewModelHasPropertyNotifications(androidx.databinding.ObservableBoolean ViewModelHasPropertyNotifications, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The progress flag uses bit 0x20, which feeds only the progress bar's visibility adapter.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Permission-status changes arrive as LiveData under slot 6 and set bit 0x40. This refreshes
     * the owner-only visibility of four views.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it under the lock. A change that arrives while views are
        // being updated then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfflineBooleanTvSettingSubtitleGetResource = null;
        boolean devicesViewModelNotificationStateGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelRoomGetValueEmpty = false;
        com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean devicesViewModelNotificationState = null;
        android.graphics.drawable.Drawable viewModelOfflineBooleanOnlineStatusContextGetDrawableViewModelOfflineBooleanGreenCircleViewModelOfflineBooleanRedCircle = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        androidx.databinding.ObservableBoolean viewModelHasPropertyNotifications = null;
        boolean viewModelHasPropertyNotificationsGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean notViewModelHasPropertyNotificationsGet = false;
        java.lang.String viewModelRoomGetName = null;
        boolean viewModelOfflineBoolean = false;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        boolean viewModelRoomGetValueJavaLangObjectNull = false;
        boolean viewModelRoomGetValueNullOrNameEmpty = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        java.lang.String viewModelRoomGetValueGetName = null;
        java.lang.String viewModelRoomGetNameIsEmptyRoomViewGetResourceViewStringSettingsDeviceNoRoom = null;
        // 0x1ff covers bits 0x1 through 0x100, all seven observable bits plus the model and
        // full-refresh bits. When none of them is set, every model read below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Notification state is read when its own bit, the model bit or the full-refresh bit
            // is set. A null model or null observable leaves the value false, so the switch shows
            // unchecked.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationState
                        devicesViewModelNotificationState = viewModel.getNotificationState();
                    }
                    // Re-registers slot 0 against the current observable, or against null when the
                    // model has none. Later changes to it then reach
                    // onChangeViewModelNotificationState.
                    updateRegistration(0, devicesViewModelNotificationState);


                    if (devicesViewModelNotificationState != null) {
                        // read viewModel.notificationState.get()
                        devicesViewModelNotificationStateGet = devicesViewModelNotificationState.get();
                    }
            }
            // Reads the room LiveData and its current value. The null check on the value is kept
            // as a flag so the name is only read when a room exists.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    // Registers slot 1 as LiveData, so room changes are observed through
                    // updateLiveDataRegistration rather than the observable-field path.
                    updateLiveDataRegistration(1, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomGetValue = viewModelRoom.getValue();
                    }


                    // read viewModel.room.getValue() == null
                    viewModelRoomGetValueJavaLangObjectNull = (viewModelRoomGetValue) == null;
                // Records the null test in two branch bits that live only in the local dirtyFlags
                // and are never stored back. 0x8000 means a room value exists and lets the name be
                // read below; 0x10000 means it is null.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelRoomGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Reads the offline flag, which is false when the model or observable is null. Both
            // the status drawable and the subtitle string follow it: true selects green_circle and
            // the connected string, false selects red_circle and the disconnected string.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(2, viewModelOffline);


                    if (viewModelOffline != null) {
                        // read viewModel.offline.get()
                        viewModelOfflineBoolean = viewModelOffline.get();
                    }
                // These branch bits exist only in the local copy of the mask and are not written
                // back to mDirtyFlags.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelOfflineBoolean) {
                            dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.offline.get() ? @drawable/green_circle : @drawable/red_circle
                    viewModelOfflineBooleanOnlineStatusContextGetDrawableViewModelOfflineBooleanGreenCircleViewModelOfflineBooleanRedCircle = androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatus.getContext(), viewModelOfflineBoolean ? R.drawable.green_circle : R.drawable.red_circle);


                    // read viewModel.offline.get() ? @string/group_settings_network_connection_connected : @string/group_settings_network_connection_disconnected
                    viewModelOfflineBooleanTvSettingSubtitleGetResource = ((viewModelOfflineBoolean) ? (settingSubtitle.getResources().getString(R.string.group_settings_network_connection_connected)) : (settingSubtitle.getResources().getString(R.string.group_settings_network_connection_disconnected)));
            }
            // Reads the device name. A null model or null field leaves the text null, which is
            // then passed to setText unchanged.
            if ((dirtyFlags & 0x188L) != 0) {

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
            // Stores the inverse of the flag because the isGone adapter takes a gone-when-true
            // value. For example, a flag of true gives false, so the view stays shown.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPropertyNotifications
                        viewModelHasPropertyNotifications = viewModel.getHasPropertyNotifications();
                    }
                    updateRegistration(4, viewModelHasPropertyNotifications);


                    if (viewModelHasPropertyNotifications != null) {
                        // read viewModel.hasPropertyNotifications.get()
                        viewModelHasPropertyNotificationsGet = viewModelHasPropertyNotifications.get();
                    }


                    // read !viewModel.hasPropertyNotifications.get()
                    notViewModelHasPropertyNotificationsGet = !viewModelHasPropertyNotificationsGet;
            }
            // Reads the progress flag, which is false by default when the model or observable is
            // missing.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(5, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // Reads the permission status value, which is null when the model, the LiveData or its
            // value is absent. The four owner-only visibility calls receive that value as is.
            if ((dirtyFlags & 0x1c0L) != 0) {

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
        }
        // Runs only when a room exists (branch bit 0x8000). A room whose name is null leaves the
        // empty flag false, because isEmpty is only called on a non-null name.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().getName()
                    viewModelRoomGetName = viewModelRoomGetValue.getName();
                }


                if (viewModelRoomGetName != null) {
                    // read viewModel.room.getValue().getName().isEmpty()
                    viewModelRoomGetValueEmpty = viewModelRoomGetName.isEmpty();
                }
        }
        // A null room counts as empty. Otherwise the name's isEmpty result decides: a room named
        // "" gives true, and a room named "Kitchen" gives false.
        if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel.room.getValue() == null ? true : viewModel.room.getValue().getName().isEmpty()
                viewModelRoomGetValueNullOrNameEmpty = ((viewModelRoomGetValueJavaLangObjectNull) ? (true) : (viewModelRoomGetValueEmpty));
            // Records the outcome as local branch bits. 0x2000, meaning a name is shown, triggers
            // a second read of the name below; 0x4000 means the placeholder is shown.
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelRoomGetValueNullOrNameEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Takes the room name again when a named room will be shown. Otherwise it reuses the
        // earlier read, which may be null, but that value is only used when the placeholder is not
        // chosen.
        if ((dirtyFlags & 0x2000L) != 0 && viewModelRoomGetValue != null) {
                // read viewModel.room.getValue().getName()
                viewModelRoomGetValueGetName = viewModelRoomGetValue.getName();
        }
        else {
                viewModelRoomGetValueGetName = viewModelRoomGetName;
        }
        // Picks the settings_device_no_room string for a null room or an empty name, otherwise the
        // room's name. A room with a null name is not treated as empty and so yields null text.
        if ((dirtyFlags & 0x182L) != 0) {

                // read (room missing or name empty) ? @string/settings_device_no_room : viewModel.room.getValue().getName()
                viewModelRoomGetNameIsEmptyRoomViewGetResourceViewStringSettingsDeviceNoRoom = ((viewModelRoomGetValueNullOrNameEmpty) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetValueGetName));
        }
        // Applies the same permission status to the delete button, device image, room row and
        // group row. The adapter decides each view's visibility from that status.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusGetValue);
        }
        // Attaches the click listeners only on a full refresh (0x100). The listener objects are
        // final, so a model change does not need to reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback8);
            this.tvDeviceInformation.setOnClickListener(mCallback7);
            this.tvDeviceSettingsAutoClose.setOnClickListener(mCallback2);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback4);
            this.tvGroupDevice.setOnClickListener(mCallback5);
            this.tvPropertyNotifications.setOnClickListener(mCallback6);
            this.tvVoiceSecurityPin.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Hooks the device image to listener 1 with the offline flag as its clickable
            // argument, so the image's clickability follows the same flag as the other rows.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivSettingsDevice, mCallback1, viewModelOfflineBoolean);
            // Enables or disables the notification row by the offline flag. Five more rows below
            // get the same treatment, so every settings row tracks one shared connection state.
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlNotification, viewModelOfflineBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onlineStatus, viewModelOfflineBooleanOnlineStatusContextGetDrawableViewModelOfflineBooleanGreenCircleViewModelOfflineBooleanRedCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingSubtitle, viewModelOfflineBooleanTvSettingSubtitleGetResource);
            // The switch is only clickable when the offline flag is true. Its checked state is set
            // separately from notification state.
            this.switchNotifications.setClickable(viewModelOfflineBoolean);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvDeviceSettingsAutoClose, viewModelOfflineBoolean);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvDeviceSettingsRoom, viewModelOfflineBoolean);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvGroupDevice, viewModelOfflineBoolean);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvPropertyNotifications, viewModelOfflineBoolean);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvVoiceSecurityPin, viewModelOfflineBoolean);
        }
        // Writes the room text chosen above. That text is either the placeholder string, the room
        // name, or null.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomGetNameIsEmptyRoomViewGetResourceViewStringSettingsDeviceNoRoom);
        }
        // Shows the device name in mboundView2 whenever the name, the model or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        // Passes the progress flag to the project adapter that controls the loading view's
        // visibility.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        // Sets the switch from notification state whenever that state, the model or a full refresh
        // is dirty.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, devicesViewModelNotificationStateGet);
        }
        // Hides tvPropertyNotifications when the model reports no property notifications, using
        // the inverted flag computed above.
        if ((dirtyFlags & 0x190L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.tvPropertyNotifications, notViewModelHasPropertyNotificationsGet);
        }
    }
    /**
     * Every case runs the same steps: it reads the model field once into a local, skips the call
     * when the model or clicked view is null, and otherwise passes the clicked view's id to
     * onClickEvent. The model therefore tells rows apart by view id, not by source id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClickEvent(id)
        int viewModelOnClickEventId = 0;



        // Source ids map to views as follows: 1 device image, 2 auto-close row, 3
        // voice-security-pin row, 4 room row, 5 group row, 6 property-notifications row, 7
        // device-information row and 8 delete button. An id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != null;
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    // read id
                    viewModelOnClickEventId = callbackArg_0.getId();

                    viewModel.onClickEvent(viewModelOnClickEventId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
