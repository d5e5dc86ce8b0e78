/*
 * Implements the settings binding in three parts. It collects the layout's views into an array by
 * slot index, keeps a bitmask of dirty inputs, and in executeBindings reads the view model's
 * observables and pushes their values into the views. Seven observables are registered under local
 * field ids 0–6: notification state, room, offline flag, device name, property-notification flag,
 * progress flag and permission status. When one changes, onFieldChange sets its bit and the
 * library schedules executeBindings. Bit 0x80 marks a new view model and 0x100 a full refresh;
 * either forces every section to run. Seven click listeners route through
 * _internalCallbackOnClick, which forwards the clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Implements the click Listener interface so that the listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their fixed source id.
 */
public class FragmentSettingCfBindingImpl extends FragmentSettingCfBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

  /**
   * Null here means the layout has no included sub-layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to array slots 14–22 for views that take no binding expression. Slots 0–13 are
   * filled from the binding tags on the views that do take one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_guideline, 14);
    sViewsWithIds.put(R.id.ll_settings_device_room_title, 15);
    sViewsWithIds.put(R.id.progressBar, 16);
    sViewsWithIds.put(R.id.tv_notifications, 17);
    sViewsWithIds.put(R.id.tv_noti, 18);
    sViewsWithIds.put(R.id.cv_item_room, 19);
    sViewsWithIds.put(R.id.settingTitle, 20);
    sViewsWithIds.put(R.id.btn_start_guideline, 21);
    sViewsWithIds.put(R.id.btn_end_guideline, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
  /**
   * Slots 1, 2 and 4 hold views that are bound by expression but not exposed through the public
   * fields; the root sits at slot 0.
   */
  @NonNull
  private final android.widget.TextView roomName;
  @NonNull
  private final android.widget.TextView deviceNameText;
  @NonNull
  private final android.widget.RelativeLayout progressContainer;
  // variables
  private long mDirtyFlags = -1L;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mPropertyNotificationsCallback;
  /**
   * Each of these listeners wraps this binding with one fixed source id from 1 to 7, and
   * _internalCallbackOnClick switches on that id.
   */
  @Nullable
  private final android.view.View.OnClickListener mNotificationCallback;
  @Nullable
  private final android.view.View.OnClickListener mSettingsDeviceCallback;
  @Nullable
  private final android.view.View.OnClickListener mDeviceInformationCallback;
  @Nullable
  private final android.view.View.OnClickListener mRoomCallback;
  @Nullable
  private final android.view.View.OnClickListener mDeleteDeviceCallback;
  @Nullable
  private final android.view.View.OnClickListener mGroupDeviceCallback;

  /**
   * mapBindings walks the root hierarchy and fills a 23-slot array; 23 must cover the highest slot
   * used, which is 22.
   */
  public FragmentSettingCfBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentSettingCfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable local field ids (0–6) used by onFieldChange and the
    // registration calls. Each cast takes a public view from its slot in the array.
    super(bindingComponent, root, 7
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ProgressBar) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.Switch) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[7]
        );
    // The binding tags were needed only to locate views; each one is cleared once its view has
    // been captured.
    this.btnDeleteDevice.setTag(null);
    this.ivSettingsDevice.setTag(null);
    this.lnlNotification.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.roomName = (android.widget.TextView) bindings[1];
    this.roomName.setTag(null);
    this.deviceNameText = (android.widget.TextView) bindings[2];
    this.deviceNameText.setTag(null);
    this.progressContainer = (android.widget.RelativeLayout) bindings[4];
    this.progressContainer.setTag(null);
    this.onlineStatus.setTag(null);
    this.settingSubtitle.setTag(null);
    this.switchNotifications.setTag(null);
    this.tvDeviceInformation.setTag(null);
    this.tvDeviceSettingsRoom.setTag(null);
    this.tvGroupDevice.setTag(null);
    this.tvPropertyNotifications.setTag(null);
    // Ties the root view to this binding so that a later lookup on the same root finds this
    // instance.
    setRootTag(root);
    // listeners
    mPropertyNotificationsCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
    mNotificationCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
    mSettingsDeviceCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
    mDeviceInformationCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
    mRoomCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
    mDeleteDeviceCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
    mGroupDeviceCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
    // Marks everything dirty, so the first pass attaches the listeners and reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit. Every section mask in executeBindings includes it, so
        // this one bit is enough to run them all. It also replaces the -1 the field starts with.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x100 from construction, means a binding pass has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other id
    // returns false, telling the caller that the variable does not belong to this layout.
    if (39 == variableId) {
      setViewModel((com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel ViewModel) {
    // The field is written before the bit is set, so any rebind triggered by this call already
    // sees the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 is in every section mask except the listener one, so a new model re-reads and
        // re-registers all seven observables.
        mDirtyFlags |= 0x80L;
    }
    // Lets observers of this binding's own properties see that the model was replaced.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. Unknown
    // ids return false and schedule nothing.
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
    // fieldId 0 means the observable as a whole changed. Only then is bit 0x1 set and true
    // returned, and returning true asks the library for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule with bit 0x2. Slots 2 to 6 use 0x4, 0x8, 0x10, 0x20 and 0x40 in the handlers that
   * follow.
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
  private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelNotificationState = null;
    boolean viewModelNotificationStateGet = false;
    androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
    com.dratabex.core.model.household.Room viewModelRoomValue = null;
    boolean viewModelRoomValueJavaLangObjectNull = false;
    java.lang.String viewModelRoomValueName = null;
    boolean viewModelRoomValueNameIsEmpty = false;
    boolean roomNameMissing = false;
    java.lang.String roomNameText = null;
    androidx.databinding.ObservableBoolean viewModelOffline = null;
    boolean viewModelOfflineGet = false;
    android.graphics.drawable.Drawable viewModelOfflineStatusDrawable = null;
    java.lang.String viewModelOfflineStatusText = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
    java.lang.String viewModelDeviceNameGet = null;
    androidx.databinding.ObservableBoolean viewModelHasPropertyNotifications = null;
    boolean viewModelHasPropertyNotificationsGet = false;
    androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
    boolean viewModelProgressBarVisibilityGet = false;
    androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
    com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusValue = null;
    // The model is read once into a local so that a concurrent setViewModel cannot swap it partway
    // through this pass.
    com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;

    // 0x1ff covers the seven input bits plus 0x80 and 0x100. The derived bits from 0x200 upward
    // are only ever set inside this block.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Mask 0x181 is the section's own bit 0x1, plus the new-model bit 0x80, plus the
        // full-refresh bit 0x100. Each following section has the same shape with its own bit.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.notificationState
                    viewModelNotificationState = viewModel.getNotificationState();
                }
                // Registering a null observable drops the listener left on a previous model's
                // field, so a replaced model no longer triggers rebinds.
                updateRegistration(0, viewModelNotificationState);


                if (viewModelNotificationState != null) {
                    // read ViewModel.notificationState.get()
                    viewModelNotificationStateGet = viewModelNotificationState.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.room
                    viewModelRoom = viewModel.getRoom();
                }
                // LiveData changes reach onFieldChange only while the binding has a lifecycle
                // owner; without one, the room value is read here but later updates are not
                // observed.
                updateLiveDataRegistration(1, viewModelRoom);


                if (viewModelRoom != null) {
                    // read ViewModel.room.getValue()
                    viewModelRoomValue = viewModelRoom.getValue();
                }


                // read ViewModel.room.getValue() == null
                viewModelRoomValueJavaLangObjectNull = (viewModelRoomValue) == (null);
            // A null room sets 0x10000 and a present room sets 0x8000. Only 0x8000 leads to
            // reading the room's name below.
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelRoomValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.offline
                    viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(2, viewModelOffline);


                if (viewModelOffline != null) {
                    // read ViewModel.offline.get()
                    viewModelOfflineGet = viewModelOffline.get();
                }
            // When offline.get() is true, the icon becomes green_circle and the subtitle becomes
            // the connected string. When it is false, or when the model or field is null, they
            // become red_circle and the disconnected string.
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelOfflineGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read ViewModel.offline.get() ? green_circle : red_circle
                viewModelOfflineStatusDrawable = viewModelOfflineGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatus.getContext(), R.drawable.green_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineStatus.getContext(), R.drawable.red_circle);


                // read ViewModel.offline.get() ? connected : disconnected
                viewModelOfflineStatusText = settingSubtitle.getResources().getString(viewModelOfflineGet ? R.string.group_settings_network_connection_connected : R.string.group_settings_network_connection_disconnected);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(3, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read ViewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasPropertyNotifications
                    viewModelHasPropertyNotifications = viewModel.getHasPropertyNotifications();
                }
                updateRegistration(4, viewModelHasPropertyNotifications);


                if (viewModelHasPropertyNotifications != null) {
                    // read ViewModel.hasPropertyNotifications.get()
                    viewModelHasPropertyNotificationsGet = viewModelHasPropertyNotifications.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                updateRegistration(5, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read ViewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
        }
        // The permission status feeds only the owner-only visibility calls further down.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                updateLiveDataRegistration(6, viewModelCurrentPermissionStatus);


                if (viewModelCurrentPermissionStatus != null) {
                    // read ViewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusValue = viewModelCurrentPermissionStatus.getValue();
                }
        }
    }

        // The name and its emptiness are read only for a present room; for a missing room they
        // stay null and false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModelRoomValue != null) {
                    // read ViewModel.room.getValue().getName()
                    viewModelRoomValueName = viewModelRoomValue.getName();
                }


                if (viewModelRoomValueName != null) {
                    // read ViewModel.room.getValue().getName().isEmpty()
                    viewModelRoomValueNameIsEmpty = viewModelRoomValueName.isEmpty();
                }
        }

        // A missing room gives true and a room named "" gives true. A room whose getName() returns
        // null gives false, because isEmpty was never evaluated and stays false.
        if ((dirtyFlags & 0x182L) != 0) {

                // no room, or a room with an empty name
                roomNameMissing = ((viewModelRoomValueJavaLangObjectNull) ? (true) : (viewModelRoomValueNameIsEmpty));
            if((dirtyFlags & 0x182L) != 0) {
                if(roomNameMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // 0x2000, set just above when the name is not missing, selects the name itself as the
        // display text.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelRoomValue != null) {
                    // read ViewModel.room.getValue().getName()
                    viewModelRoomValueName = viewModelRoomValue.getName();
                }
        }

        // For example, a room named Kitchen shows "Kitchen", while no room or an empty name shows
        // the settings_device_no_room string.
        if ((dirtyFlags & 0x182L) != 0) {

                // read roomNameMissing ? settings_device_no_room : ViewModel.room.getValue().getName()
                roomNameText = ((roomNameMissing) ? (this.roomName.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomValueName));
        }
    // Runs on a permission change, a model swap or a full refresh. Delete, the settings icon, the
    // room entry and the group entry all get the same status.
    if ((dirtyFlags & 0x1c0L) != 0) {

        com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, viewModelCurrentPermissionStatusValue);
        com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, viewModelCurrentPermissionStatusValue);
        com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, viewModelCurrentPermissionStatusValue);
        com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, viewModelCurrentPermissionStatusValue);
    }
    // Only the full refresh attaches these listeners; the listener objects are final and created
    // once. The settings icon's listener is set separately below together with its clickable
    // state.
    if ((dirtyFlags & 0x100L) != 0) {

        this.btnDeleteDevice.setOnClickListener(mDeleteDeviceCallback);
        this.lnlNotification.setOnClickListener(mNotificationCallback);
        this.tvDeviceInformation.setOnClickListener(mDeviceInformationCallback);
        this.tvDeviceSettingsRoom.setOnClickListener(mRoomCallback);
        this.tvGroupDevice.setOnClickListener(mGroupDeviceCallback);
        this.tvPropertyNotifications.setOnClickListener(mPropertyNotificationsCallback);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // The icon gets its listener with clickable tied to offline.get(), so it responds only
        // while that flag is true. The same flag drives the switch's clickability and the enabled
        // state of the notification, room, group and property rows.
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivSettingsDevice, mSettingsDeviceCallback, viewModelOfflineGet);
        com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.lnlNotification, viewModelOfflineGet);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onlineStatus, viewModelOfflineStatusDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingSubtitle, viewModelOfflineStatusText);
        this.switchNotifications.setClickable(viewModelOfflineGet);
        com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvDeviceSettingsRoom, viewModelOfflineGet);
        com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvGroupDevice, viewModelOfflineGet);
        com.dratabex.noma.util.DeviceBindingAdapter.enableDeviceSettingsItem(this.tvPropertyNotifications, viewModelOfflineGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        // The row's visibility is decided by isGone from hasPropertyNotifications; with no model
        // the flag passed is false.
        com.dratabex.noma.util.BindingAdapter.isGone(this.lnlNotification, viewModelHasPropertyNotificationsGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, roomNameText);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        // With no model or a null field, null is passed here and the device name view shows no
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceNameGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // The progress container receives false whenever the model or its field is null.
        com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.progressContainer, viewModelProgressBarVisibilityGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // setChecked only calls into the switch when its checked state differs, so rebinding an
        // unchanged value fires no change callback.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationStateGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel viewModel = mViewModel;
    // callbackArg_0 != null
    boolean callbackArg_0JavaLangObjectNull = false;
    // callbackArg_0.getId()
    int callbackArg_0GetId = 0;



    // Every case runs the same steps. With a non-null model and a non-null view, it passes the
    // clicked view's id to onClickEvent, so the model tells clicks apart by view id rather than by
    // sourceId. Nothing happens when the model is null.
    switch(sourceId) {
      // Source 4: the property notifications row.
      case 4: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_0 != null
            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // callbackArg_0.getId()
                callbackArg_0GetId = callbackArg_0.getId();


                // viewModel.onClickEvent(callbackArg_0.getId())
                viewModel.onClickEvent(callbackArg_0GetId);
            }
        }
        break;
      }
      // Source 5: the notification row.
      case 5: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_0 != null
            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // callbackArg_0.getId()
                callbackArg_0GetId = callbackArg_0.getId();


                // viewModel.onClickEvent(callbackArg_0.getId())
                viewModel.onClickEvent(callbackArg_0GetId);
            }
        }
        break;
      }
      // Source 1: the settings icon; it is only clickable while offline.get() is true.
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_0 != null
            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // callbackArg_0.getId()
                callbackArg_0GetId = callbackArg_0.getId();


                // viewModel.onClickEvent(callbackArg_0.getId())
                viewModel.onClickEvent(callbackArg_0GetId);
            }
        }
        break;
      }
      // Source 6: the device information entry.
      case 6: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_0 != null
            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // callbackArg_0.getId()
                callbackArg_0GetId = callbackArg_0.getId();


                // viewModel.onClickEvent(callbackArg_0.getId())
                viewModel.onClickEvent(callbackArg_0GetId);
            }
        }
        break;
      }
      // Source 2: the room entry.
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_0 != null
            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // callbackArg_0.getId()
                callbackArg_0GetId = callbackArg_0.getId();


                // viewModel.onClickEvent(callbackArg_0.getId())
                viewModel.onClickEvent(callbackArg_0GetId);
            }
        }
        break;
      }
      // Source 7: the delete button.
      case 7: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_0 != null
            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // callbackArg_0.getId()
                callbackArg_0GetId = callbackArg_0.getId();


                // viewModel.onClickEvent(callbackArg_0.getId())
                viewModel.onClickEvent(callbackArg_0GetId);
            }
        }
        break;
      }
      // Source 3: the group entry.
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_0 != null
            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {


                // callbackArg_0.getId()
                callbackArg_0GetId = callbackArg_0.getId();


                // viewModel.onClickEvent(callbackArg_0.getId())
                viewModel.onClickEvent(callbackArg_0GetId);
            }
        }
        break;
      }
    }
  }
}
