/*
 * Keeps the device-settings screen in step with a SettingsDeviceViewModel. Each observed model
 * value reports changes through onFieldChange, which sets one bit per value in mDirtyFlags;
 * setViewModel adds 0x40 and invalidateAll sets 0x80. After a rebind is requested, executeBindings
 * takes a snapshot of the bits and clears them. It then re-reads only the values whose bit, or
 * 0x40 or 0x80, is set, re-registers observers on them and writes the results to the views. Clicks
 * on six views return through _internalCallbackOnClick and are passed to the model by view id.
 * After construction, each read and write of mDirtyFlags happens under the binding's own lock.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener. The six listeners below are each built with this binding
 * and a source id from 1 to 6, and these are the ids _internalCallbackOnClick switches on.
 */
public class FragmentSettingsDeviceBindingImpl extends FragmentSettingsDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that get a field but are never written to in executeBindings onto
        // array slots 14 to 21, so that mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 14);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.tv_notifications, 17);
        sViewsWithIds.put(R.id.cv_item_room, 18);
        sViewsWithIds.put(R.id.settingTitle, 19);
        sViewsWithIds.put(R.id.btn_start_guideline, 20);
        sViewsWithIds.put(R.id.btn_end_guideline, 21);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 shows the room text and mboundView2 the device name. mboundView4 is the
     * container whose visibility follows progressBarVisibility. None of these has a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback196;
    private final View.OnClickListener mCallback197;
    private final View.OnClickListener mCallback198;
    private final View.OnClickListener mCallback199;
    private final View.OnClickListener mCallback200;
    private final View.OnClickListener mCallback195;

    /**
     * Used when binding a fresh root. mapBindings walks the root and fills a 22-slot array, one
     * slot for each indexed view from 0 to 21, and the private constructor unpacks that array.
     */
    public FragmentSettingsDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed model values, matching local field ids 0 to 5 in
        // onFieldChange. Slots 0 to 13 hold the views this class writes to; slots 14 to 21 hold
        // the views found through sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Switch) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each written view, which frees that tag
        // for other use.
        this.btnDeleteDevice.setTag(null);
        this.ivSettingsDevice.setTag(null);
        this.lnlNotification.setTag(null);
        // The root ConstraintLayout is kept only so its tag can be cleared.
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
        this.tvPropertyNotifications.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 2);
        mCallback197 = new OnClickListener(this, 3);
        mCallback198 = new OnClickListener(this, 4);
        mCallback199 = new OnClickListener(this, 5);
        mCallback200 = new OnClickListener(this, 6);
        // Source ids and their views: 1 is ivSettingsDevice, 2 is tvDeviceSettingsRoom, 3 is
        // tvGroupDevice, 4 is tvPropertyNotifications, 5 is tvDeviceInformation and 6 is
        // btnDeleteDevice.
        mCallback195 = new OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listeners that are gated
        // by 0x80 alone.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them. This is enough because 0x80 is in every section
     * mask of executeBindings, so it alone makes every value be re-read. It also re-attaches the
     * five fixed click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial -1 before invalidateAll runs. It
     * looks only at this binding's own flags.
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
     * Any other id is ignored and returns false. A non-null value that is not a
     * SettingsDeviceViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Adding 0x40, which every value section's mask contains, makes the next pass re-read all six
     * model values and move the observers to the new model's objects. 0x80 is not set, so the
     * fixed click listeners are left as they are. notifyPropertyChanged then announces the change
     * to anything observing this binding.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Maps local field ids, assigned by the updateRegistration calls in executeBindings, to dirty
     * bits: 0 notificationState to 0x1, 1 room to 0x2, 2 offline to 0x4, 3 deviceName to 0x8, 4
     * progressBarVisibility to 0x10, 5 currentPermissionStatus to 0x20. Returning true makes the
     * superclass schedule a rebind. An unknown id returns false.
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
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit. Any other id returns false and schedules nothing. The five
     * handlers below follow the same rule, each with its own bit.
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
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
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
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads each dirty value through a null-checked chain, where a
     * missing model or observable leaves the default false or null. Then it derives the room text,
     * and last it writes to the views. Bits from 0x100 up exist only in the local copy and record
     * which branch a derived value took during this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock. A change reported while this pass runs
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotificationState0 = false;
        boolean viewModelRoomJavaLangObjectNull1 = false;
        java.lang.String viewModelRoomName3 = null;
        android.graphics.drawable.Drawable viewModelOfflineBooleanDrawableGreenCircleViewModelOfflineBooleanDrawableRedCircle4 = null;
        java.lang.String viewModelOfflineBooleanGroupSettingsNetworkConnectionConnectedViewModelOfflineBooleanGroupSettingsNetworkConnectionDisconnected5 = null;
        java.lang.String viewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmpty7 = null;
        java.lang.String viewModelDeviceName8 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName10 = null;
        com.dratabex.core.model.household.Room viewModelRoomGetValue11 = null;
        androidx.databinding.ObservableBoolean viewModelNotificationState13 = null;
        com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;
        boolean viewModelProgressBarVisibility14 = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility15 = null;
        androidx.databinding.ObservableBoolean viewModelOffline16 = null;
        boolean viewModelOffline17 = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatus18 = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus20 = null;
        java.lang.String viewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmptyViewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmptyViewModelRoomMboundView1AndroidStringSettingsDeviceNoRoom22 = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom23 = null;
        boolean viewModelRoomValueIsEmpty24 = false;


        // For example, a notificationState change sets 0x1, and 0x1 & 0xc1 is non-zero, so this
        // section and the setChecked write below run while the other sections are skipped. 0xc1
        // also fires on 0x40 or 0x80.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.notificationState
                    viewModelNotificationState13 = viewModel.getNotificationState();
                }
                // Registering on each pass moves the listener onto the object the current model
                // returns. With a null model it registers null, which drops any earlier listener
                // for id 0.
                updateRegistration(0, viewModelNotificationState13);


                if (viewModelNotificationState13 != null) {
                    // read ViewModel.notificationState.get()
                    viewModelNotificationState0 = viewModelNotificationState13.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.room
                    viewModelRoom23 = viewModel.getRoom();
                }
                // LiveData registrations deliver updates only once a lifecycle owner has been set
                // on this binding.
                updateLiveDataRegistration(1, viewModelRoom23);


                if (viewModelRoom23 != null) {
                    // read ViewModel.room.getValue()
                    viewModelRoomGetValue11 = viewModelRoom23.getValue();
                }
                // read ViewModel.room.getValue() == null
                viewModelRoomJavaLangObjectNull1 = (viewModelRoomGetValue11) == (null);


            // 0x4000 records that a room is present in this pass, and it gates reading the room's
            // name below.
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelRoomJavaLangObjectNull1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The offline flag defaults to false when the model or its observable is missing. False
        // selects red_circle and the disconnected string; true selects green_circle and the
        // connected string. Both resources are looked up through the target views' own Resources
        // and Context, the drawable through AppCompatResources.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.offline
                    viewModelOffline16 = viewModel.getOffline();
                }
                updateRegistration(2, viewModelOffline16);


                if (viewModelOffline16 != null) {
                    // read ViewModel.offline.get()
                    viewModelOffline17 = viewModelOffline16.get();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelOffline17) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


                // read ViewModel.offline.get() ? @string/group_settings_network_connection_connected : @string/group_settings_network_connection_disconnected
                viewModelOfflineBooleanGroupSettingsNetworkConnectionConnectedViewModelOfflineBooleanGroupSettingsNetworkConnectionDisconnected5 = settingSubtitle.getResources().getString((viewModelOffline17) ? (R.string.group_settings_network_connection_connected) : (R.string.group_settings_network_connection_disconnected));



                // read ViewModel.offline.get() ? AppCompatResources.getDrawable(context, R.drawable.green_circle) : AppCompatResources.getDrawable(context, R.drawable.red_circle)
                viewModelOfflineBooleanDrawableGreenCircleViewModelOfflineBooleanDrawableRedCircle4 = ((viewModelOffline17) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatus.getContext(), R.drawable.green_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatus.getContext(), R.drawable.red_circle)));
        }
        // The device name string is passed on as read; null when the model or observable is
        // missing.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.deviceName
                    viewModelDeviceName10 = viewModel.getDeviceName();
                }
                updateRegistration(3, viewModelDeviceName10);


                if (viewModelDeviceName10 != null) {
                    // read ViewModel.deviceName.get()
                    viewModelDeviceName8 = viewModelDeviceName10.get();
                }
        }
        // The boolean stays false when no model is set, and it goes to loadingViewVisibility for
        // mboundView4.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.progressBarVisibility
                    viewModelProgressBarVisibility15 = viewModel.getProgressBarVisibility();
                }
                updateRegistration(4, viewModelProgressBarVisibility15);


                if (viewModelProgressBarVisibility15 != null) {
                    // read ViewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibility14 = viewModelProgressBarVisibility15.get();
                }
        }
        // The status can be null because the model is missing or because the LiveData holds no
        // value yet. visibleForOwnerOnly receives it unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus20 = viewModel.getCurrentPermissionStatus();
                }
                updateLiveDataRegistration(5, viewModelCurrentPermissionStatus20);


                if (viewModelCurrentPermissionStatus20 != null) {
                    // read ViewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatus18 = viewModelCurrentPermissionStatus20.getValue();
                }
        }

        // Runs only when a room was present in this pass. A room whose name is null leaves the
        // empty check false.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (viewModelRoomGetValue11 != null) {
                    // read ViewModel.room.getValue().name
                    viewModelRoomName3 = viewModelRoomGetValue11.getName();
                }


                if (viewModelRoomName3 != null) {
                    // read ViewModel.room.getValue().name.isEmpty()
                    viewModelRoomValueIsEmpty24 = viewModelRoomName3.isEmpty();
                }
        }
        // 0x1000 marks a present room whose name is not empty, and it lets the name be read into
        // the text below. For example, a room named Kitchen sets 0x4000, the empty check gives
        // false, 0x1000 is set and the text becomes Kitchen.
        if((dirtyFlags & 0xc2L) != 0) {

                // a missing room counts as an empty room name
                if(viewModelRoomJavaLangObjectNull1) {
                    viewModelRoomValueIsEmpty24 = true;
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelRoomValueIsEmpty24) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // read ViewModel.room.getValue().name
        viewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmpty7 = (((dirtyFlags & 0x1000L) != 0) && (viewModelRoomGetValue11 != null)) ? (viewModelRoomGetValue11.getName()) : (viewModelRoomName3);

        // A missing room or an empty name shows settings_device_no_room, and a non-empty name
        // shows itself. A present room whose name is null passes null to setText.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read room name empty or missing ? @string/settings_device_no_room : ViewModel.room.getValue().name
                viewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmptyViewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmptyViewModelRoomMboundView1AndroidStringSettingsDeviceNoRoom22 = ((viewModelRoomValueIsEmpty24) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmpty7));
        }

        // Only a full invalidate attaches these five listeners, since they never change. The
        // invalidateAll in the constructor makes the first pass attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback200);
            this.tvDeviceInformation.setOnClickListener(mCallback199);
            this.tvDeviceSettingsRoom.setOnClickListener(mCallback196);
            this.tvGroupDevice.setOnClickListener(mCallback197);
            this.tvPropertyNotifications.setOnClickListener(mCallback198);
        }
        // All four views receive the same permission status, so their visibility changes together
        // whenever the status or the model changes.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatus18);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatus18);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatus18);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatus18);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Unlike the other five, this listener is set here together with a clickable state
            // taken from the offline flag. It is therefore reapplied on every offline change.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivSettingsDevice, mCallback195, viewModelOffline17);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlNotification, viewModelOffline17);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onlineStatus, viewModelOfflineBooleanDrawableGreenCircleViewModelOfflineBooleanDrawableRedCircle4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingSubtitle, viewModelOfflineBooleanGroupSettingsNetworkConnectionConnectedViewModelOfflineBooleanGroupSettingsNetworkConnectionDisconnected5);
            // This blocks only user taps; the setChecked call below still updates the switch.
            this.switchNotifications.setClickable(viewModelOffline17);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvDeviceSettingsRoom, viewModelOffline17);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvGroupDevice, viewModelOffline17);
            com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvPropertyNotifications, viewModelOffline17);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceName8);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.mboundView4, viewModelProgressBarVisibility14);
        }
        // A missing model or observable unchecks the switch, since the value read defaults to
        // false.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationState0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmptyViewModelRoomJavaLangObjectNullViewModelRoomValueNameViewModelRoomValueIsEmptyViewModelRoomMboundView1AndroidStringSettingsDeviceNoRoom22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean result = false;
        // Read once into a local, so the null check and the call use the same model even if
        // setViewModel runs in between.
        com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;
        // Each of the six cases forwards the clicked view's id, so onClickEvent tells the views
        // apart by R.id and not by source id. Nothing happens when no model is set or the view
        // argument is null.
        switch(sourceId) {
            case 1: {
                result = (viewModel) != null;
                if (result && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                result = (viewModel) != null;
                if (result && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                result = (viewModel) != null;
                if (result && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 4: {
                result = (viewModel) != null;
                if (result && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 5: {
                result = (viewModel) != null;
                if (result && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 6: {
                result = (viewModel) != null;
                if (result && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
