/*
 * Binds a water-leak sensor settings screen to its view model. It maps the inflated layout's views
 * into fields, wires eleven click listeners that all forward the clicked view's id to the view
 * model, and pushes view-model values into texts, alpha, elevation, visibility and
 * permission-dependent views. The view model's observable and LiveData fields register under local
 * ids 0 to 6, and each change sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the object lock and refreshes only the views whose bits
 * are set. Bit 0x80 (a new view model) and bit 0x100 (invalidateAll) force every value to be
 * re-read.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.core.model.household.Room;
import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.device.util.HumidifierBindingAdapter;
import com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;
import com.google.android.material.button.MaterialButton;

public class FragmentSettingsWaterleakDeviceBindingImpl
  extends FragmentSettingsWaterleakDeviceBinding
  implements OnClickListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Maps the ids of views that carry no binding expression to slots 21 to 30 in the bindings
   * array, so mapBindings can find them by id.
   */
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.top_guideline, 21);
    sViewsWithIds.put(R.id.ll_settings_device_room_title, 22);
    sViewsWithIds.put(R.id.mainContent, 23);
    sViewsWithIds.put(R.id.progressBar, 24);
    sViewsWithIds.put(R.id.tvreplacebattery, 25);
    sViewsWithIds.put(R.id.tvAttachDrainHose, 26);
    sViewsWithIds.put(R.id.lnl_delete_device, 27);
    sViewsWithIds.put(R.id.btn_start_guideline, 28);
    sViewsWithIds.put(R.id.btn_end_guideline, 29);
    sViewsWithIds.put(R.id.layout_delete_button, 30);
  }
  
  /**
   * One listener per clickable view, each carrying a source id from 1 to 11 that
   * _internalCallbackOnClick receives; they are created once in the constructor and attached only
   * when bit 0x100 is set.
   */
  private final View.OnClickListener mCallback161;
  private final View.OnClickListener mCallback162;
  private final View.OnClickListener mCallback163;
  private final View.OnClickListener mCallback164;
  private final View.OnClickListener mCallback165;
  private final View.OnClickListener mCallback166;
  private final View.OnClickListener mCallback167;
  private final View.OnClickListener mCallback168;
  private final View.OnClickListener mCallback169;
  private final View.OnClickListener mCallback170;
  private final View.OnClickListener mCallback171;
  /**
   * Bitmask of pending work: 0x1 duration time, 0x2 room, 0x4 offline, 0x8 name, 0x10 progress
   * bar, 0x20 permission and 0x40 opacity follow local ids 0 to 6; 0x80 marks a new view model and
   * 0x100 a full invalidation. It starts at -1, invalidateAll in the constructor resets it to
   * 0x100, and every access is guarded by synchronized(this).
   */
  private long mDirtyFlags = -1L;
  /**
   * Views touched by bindings but not exposed through the parent class's fields.
   */
  private final ConstraintLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView14;
  private final TextView mboundView16;
  private final TextView mboundView18;
  private final TextView mboundView2;
  private final RelativeLayout mboundView4;
  private final TextView mboundView6;
  
  public FragmentSettingsWaterleakDeviceBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // 31 is the slot count for indices 0 to 30: bound views sit at 0 to 20 and the id-mapped views
    // from sViewsWithIds at 21 to 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  
  private FragmentSettingsWaterleakDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 7 tells the base class how many observables this binding can register, matching local ids 0
    // to 6 handled in onFieldChange.
    super(bindingComponent, root, 7, (MaterialButton)bindings[20], (Guideline)bindings[29], (Guideline)bindings[28], (TextView)bindings[8], (ImageView)bindings[3], (LinearLayout)bindings[30], (LinearLayout)bindings[22], (LinearLayout)bindings[10], (LinearLayout)bindings[27], (LinearLayout)bindings[9], (LinearLayout)bindings[5], (ConstraintLayout)bindings[23], (ProgressBar)bindings[24], (Guideline)bindings[21], (TextView)bindings[26], (LinearLayout)bindings[17], (LinearLayout)bindings[13], (TextView)bindings[7], (LinearLayout)bindings[15], (TextView)bindings[12], (LinearLayout)bindings[19], (TextView)bindings[11], (TextView)bindings[25]);
    // Clears the tags mapBindings used to locate the bound views, leaving each view's tag null.
    this.btnDeleteDevice.setTag(null);
    this.dayTv.setTag(null);
    this.ivSettingsDevice.setTag(null);
    this.lnlBuyBat.setTag(null);
    this.lnlReplaceBattery.setTag(null);
    this.lnlWaterLeakTested.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((TextView)bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView14 = ((TextView)bindings[14]);
    this.mboundView14.setTag(null);
    this.mboundView16 = ((TextView)bindings[16]);
    this.mboundView16.setTag(null);
    this.mboundView18 = ((TextView)bindings[18]);
    this.mboundView18.setTag(null);
    this.mboundView2 = ((TextView)bindings[2]);
    this.mboundView2.setTag(null);
    this.mboundView4 = ((RelativeLayout)bindings[4]);
    this.mboundView4.setTag(null);
    this.mboundView6 = ((TextView)bindings[6]);
    this.mboundView6.setTag(null);
    this.tvDeviceNotification.setTag(null);
    this.tvDeviceSettingsRoom.setTag(null);
    this.tvEmptyWaterTankGuide.setTag(null);
    this.tvGroupDevice.setTag(null);
    this.tvHouseholdSettings.setTag(null);
    this.tvInfoDevice.setTag(null);
    this.tvInstallationGuide.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Listener numbers match the cases in _internalCallbackOnClick; the order of creation has no
    // effect.
    this.mCallback168 = new OnClickListener(this, 8);
    this.mCallback164 = new OnClickListener(this, 4);
    this.mCallback169 = new OnClickListener(this, 9);
    this.mCallback165 = new OnClickListener(this, 5);
    this.mCallback161 = new OnClickListener(this, 1);
    this.mCallback166 = new OnClickListener(this, 6);
    this.mCallback162 = new OnClickListener(this, 2);
    this.mCallback170 = new OnClickListener(this, 10);
    this.mCallback167 = new OnClickListener(this, 7);
    this.mCallback163 = new OnClickListener(this, 3);
    this.mCallback171 = new OnClickListener(this, 11);
    // Schedules the first full bind; until it runs, no view holds view-model data.
    invalidateAll();
  }
  
  /**
   * Only fieldId 0, the notification for the whole observed object, is handled; any other property
   * id returns false and leaves the flags unchanged. On a match it sets bit 0x20 under the lock
   * and returns true so the base class schedules a rebind.
   */
  private boolean onChangeViewModelCurrentPermissionStatus(MutableLiveData<PermissionStatus> data, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20;
      return true;
    }
  }
  
  /**
   * Bit 0x8 feeds mask 0x188, which refreshes the device name text in mboundView2.
   */
  private boolean onChangeViewModelDeviceName(ObservableField<String> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
      return true;
    }
  }
  
  /**
   * Bit 0x4 feeds mask 0x184, which redoes the card elevation of four views.
   */
  private boolean onChangeViewModelDeviceOffline(ObservableBoolean observable, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
      return true;
    }
  }
  
  /**
   * Bit 0x1 feeds mask 0x181, which refreshes the text of dayTv.
   */
  private boolean onChangeViewModelDurationTime(ObservableField<String> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
      return true;
    }
  }
  
  /**
   * Bit 0x40 feeds mask 0x1C0, which resets the alpha of six text views.
   */
  private boolean onChangeViewModelOpacityOffline(ObservableFloat observable, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40;
      return true;
    }
  }
  
  /**
   * Bit 0x10 feeds mask 0x190, which updates the loading view mboundView4.
   */
  private boolean onChangeViewModelProgressBarVisibility(ObservableBoolean observable, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10;
      return true;
    }
  }
  
  /**
   * Bit 0x2 feeds mask 0x182, which recomputes the room label, including its no-room fallback.
   */
  private boolean onChangeViewModelRoom(MutableLiveData<Room> data, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
      return true;
    }
  }
  
  /**
   * All eleven source ids behave the same: the clicked view's id goes to the view model's
   * onClickEvent, which tells the views apart by that id. Clicks are dropped when no view model is
   * set or the view is null, and unknown ids return without action.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    SettingsWaterLeakSensorDeviceViewModel viewModel;
    switch (sourceId)
    {
    default: 
      return;
    case 11: 
    case 10: 
    case 9: 
    case 8: 
    case 7: 
    case 6: 
    case 5: 
    case 4: 
    case 3: 
    case 2: 
    case 1: 
      viewModel = this.mViewModel;
      if ((viewModel != null) && (view != null)) {
        viewModel.onClickEvent(view.getId());
      }
      return;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    // Takes and clears the flags in one locked step, so changes that arrive while views are
    // updating set fresh bits and trigger another pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The view model is read once. If it is null, every value below falls back to null, false or
    // 0.0F, and each registration slot is cleared by passing null.
    SettingsWaterLeakSensorDeviceViewModel viewModel = this.mViewModel;
    Room room;
    boolean roomMissing;
    String deviceName;
    boolean progressBarVisible;
    PermissionStatus permissionStatus;
    boolean deviceOffline;
    float opacity;
    String durationTime;
    // 0x1FF covers every field bit plus 0x80 and 0x100. Each mask below is a field's own bit plus
    // 0x180, so a new view model or invalidateAll re-reads every field.
    if ((0x1FF & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x181) != 0L)
      {
        ObservableField<String> durationTimeField;
        if (viewModel != null) {
          durationTimeField = viewModel.getDurationTime();
        } else {
          durationTimeField = null;
        }
        // Registering under local id 0 replaces any earlier observable in that slot, so changes on
        // the new one route to onChangeViewModelDurationTime.
        updateRegistration(0, durationTimeField);
        if (durationTimeField != null) {
          durationTime = durationTimeField.get();
        } else {
          durationTime = null;
        }
      }
      else
      {
        durationTime = null;
      }
      long roomDirty = dirtyFlags & 0x182;
      if (roomDirty != 0L)
      {
        MutableLiveData<Room> roomData;
        if (viewModel != null) {
          roomData = viewModel.getRoom();
        } else {
          roomData = null;
        }
        // LiveData fields go through updateLiveDataRegistration instead of updateRegistration;
        // slot 1 routes room changes to onChangeViewModelRoom.
        updateLiveDataRegistration(1, roomData);
        if (roomData != null) {
          room = roomData.getValue();
        } else {
          room = null;
        }
        // Extra bits record the branch for later steps: 0x800 means a room exists and its name
        // must be read, and 0x1000 means there is none.
        roomMissing = room == null;
        if (roomDirty != 0L)
        {
          if (roomMissing) {
            dirtyFlags |= 0x1000;
          } else {
            dirtyFlags |= 0x800;
          }
        }
      }
      else
      {
        room = null;
        roomMissing = false;
      }
      if ((dirtyFlags & 0x184) != 0L)
      {
        ObservableBoolean deviceOfflineField;
        if (viewModel != null) {
          deviceOfflineField = viewModel.getDeviceOffline();
        } else {
          deviceOfflineField = null;
        }
        updateRegistration(2, deviceOfflineField);
        if (deviceOfflineField != null) {
          deviceOffline = deviceOfflineField.get();
        } else {
          deviceOffline = false;
        }
      }
      else
      {
        deviceOffline = false;
      }
      if ((dirtyFlags & 0x188) != 0L)
      {
        ObservableField<String> deviceNameField;
        if (viewModel != null) {
          deviceNameField = viewModel.getDeviceName();
        } else {
          deviceNameField = null;
        }
        updateRegistration(3, deviceNameField);
        if (deviceNameField != null) {
          deviceName = deviceNameField.get();
        } else {
          deviceName = null;
        }
      }
      else
      {
        deviceName = null;
      }
      if ((dirtyFlags & 0x190) != 0L)
      {
        ObservableBoolean progressBarVisibility;
        if (viewModel != null) {
          progressBarVisibility = viewModel.getProgressBarVisibility();
        } else {
          progressBarVisibility = null;
        }
        updateRegistration(4, progressBarVisibility);
        if (progressBarVisibility != null) {
          progressBarVisible = progressBarVisibility.get();
        } else {
          progressBarVisible = false;
        }
      }
      else
      {
        progressBarVisible = false;
      }
      if ((dirtyFlags & 0x1A0) != 0L)
      {
        MutableLiveData<PermissionStatus> currentPermissionStatus;
        if (viewModel != null) {
          currentPermissionStatus = viewModel.getCurrentPermissionStatus();
        } else {
          currentPermissionStatus = null;
        }
        updateLiveDataRegistration(5, currentPermissionStatus);
        if (currentPermissionStatus != null) {
          permissionStatus = currentPermissionStatus.getValue();
        } else {
          permissionStatus = null;
        }
      }
      else
      {
        permissionStatus = null;
      }
      if ((dirtyFlags & 0x1C0) != 0L)
      {
        ObservableFloat opacityOffline;
        if (viewModel != null) {
          opacityOffline = viewModel.getOpacityOffline();
        } else {
          opacityOffline = null;
        }
        updateRegistration(6, opacityOffline);
        if (opacityOffline != null) {
          opacity = opacityOffline.get();
        } else {
          // Without an opacity field, the alpha value falls back to 0.0F.
          opacity = 0.0F;
        }
      }
      else
      {
        opacity = 0.0F;
      }
    }
    else
    {
      opacity = 0.0F;
      deviceOffline = false;
      durationTime = null;
      room = null;
      deviceName = null;
      permissionStatus = null;
      progressBarVisible = false;
      roomMissing = false;
    }
    // Room label, traced: a room named Kitchen sets 0x800, roomNameEmpty stays false, 0x200 is
    // set, and the label is Kitchen. A room whose name is an empty string sets 0x800 and then
    // roomNameEmpty true. No room at all sets roomMissing, which forces roomNameEmpty true. Both
    // of the last two cases set 0x400 and show the settings_device_no_room string.
    String roomName;
    boolean roomNameEmpty;
    if ((dirtyFlags & 0x800) != 0L)
    {
      if (room != null) {
        roomName = room.getName();
      } else {
        roomName = null;
      }
      if (roomName != null) {
        roomNameEmpty = roomName.isEmpty();
      } else {
        // A room whose getName returns null is not counted as empty here, so its label becomes
        // null rather than the fallback string.
        roomNameEmpty = false;
      }
    }
    else
    {
      roomName = null;
      roomNameEmpty = false;
    }
    long roomDirty = dirtyFlags & 0x182;
    if (roomDirty != 0L)
    {
      if (roomMissing) {
        roomNameEmpty = true;
      }
      if (roomDirty != 0L)
      {
        if (roomNameEmpty) {
          dirtyFlags |= 0x400;
        } else {
          dirtyFlags |= 0x200;
        }
      }
    }
    else
    {
      roomNameEmpty = false;
    }
    // With 0x400, the name read here is not used, because the fallback string replaces it below.
    if (((dirtyFlags & 0x200) != 0L) && (room != null)) {
      roomName = room.getName();
    }
    long roomTextDirty = dirtyFlags & 0x182;
    if (roomTextDirty != 0L)
    {
      // Fall back to the "no room" label when there is no room or its name is empty
      if (roomNameEmpty) {
        roomName = this.mboundView1.getResources().getString(R.string.settings_device_no_room);
      }
    }
    else
    {
      // When the room did not change, roomName is dropped, and mboundView1 is left untouched
      // because roomTextDirty also guards the setText call.
      roomName = null;
    }
    if ((0x1A0 & dirtyFlags) != 0L)
    {
      // The current permission status goes to visibleForOwnerOnly for six views; when the LiveData
      // or its value is absent, null is passed.
      PermissionBindingAdapter.visibleForOwnerOnly(this.btnDeleteDevice, permissionStatus);
      PermissionBindingAdapter.visibleForOwnerOnly(this.ivSettingsDevice, permissionStatus);
      PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceNotification, permissionStatus);
      PermissionBindingAdapter.visibleForOwnerOnly(this.tvDeviceSettingsRoom, permissionStatus);
      PermissionBindingAdapter.visibleForOwnerOnly(this.tvGroupDevice, permissionStatus);
      PermissionBindingAdapter.visibleForOwnerOnly(this.tvInfoDevice, permissionStatus);
    }
    // Listeners are attached only on bit 0x100, because they never change; a new view model needs
    // no reattachment since clicks read mViewModel at click time.
    if ((dirtyFlags & 0x100) != 0L)
    {
      this.btnDeleteDevice.setOnClickListener(this.mCallback171);
      this.ivSettingsDevice.setOnClickListener(this.mCallback161);
      this.lnlBuyBat.setOnClickListener(this.mCallback164);
      this.lnlReplaceBattery.setOnClickListener(this.mCallback163);
      this.lnlWaterLeakTested.setOnClickListener(this.mCallback162);
      this.tvDeviceNotification.setOnClickListener(this.mCallback169);
      this.tvDeviceSettingsRoom.setOnClickListener(this.mCallback167);
      this.tvGroupDevice.setOnClickListener(this.mCallback168);
      this.tvHouseholdSettings.setOnClickListener(this.mCallback166);
      this.tvInfoDevice.setOnClickListener(this.mCallback170);
      this.tvInstallationGuide.setOnClickListener(this.mCallback165);
    }
    // View.setAlpha exists from API 11, so older platforms skip the opacity update.
    if (((0x1C0 & dirtyFlags) != 0L) && (getBuildSdkInt() >= 11))
    {
      this.dayTv.setAlpha(opacity);
      this.mboundView14.setAlpha(opacity);
      this.mboundView16.setAlpha(opacity);
      this.mboundView18.setAlpha(opacity);
      this.mboundView6.setAlpha(opacity);
      this.tvEmptyWaterTankGuide.setAlpha(opacity);
    }
    if ((dirtyFlags & 0x181) != 0L) {
      TextViewBindingAdapter.setText(this.dayTv, durationTime);
    }
    // The same offline flag drives the elevation adapter for four views; with no view model, false
    // is passed.
    if ((dirtyFlags & 0x184) != 0L)
    {
      HumidifierBindingAdapter.dehumidifierCardElevation(this.lnlWaterLeakTested, deviceOffline);
      HumidifierBindingAdapter.dehumidifierCardElevation(this.tvDeviceNotification, deviceOffline);
      HumidifierBindingAdapter.dehumidifierCardElevation(this.tvDeviceSettingsRoom, deviceOffline);
      HumidifierBindingAdapter.dehumidifierCardElevation(this.tvGroupDevice, deviceOffline);
    }
    // Uses the same mask as the room lookup, so the label is written only when the room or view
    // model changed, or on a full invalidation.
    if (roomTextDirty != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, roomName);
    }
    if ((dirtyFlags & 0x188) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, deviceName);
    }
    if ((dirtyFlags & 0x190) != 0L) {
      BindingAdapter.loadingViewVisibility(this.mboundView4, progressBarVisible);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Any set bit counts as pending, including the initial -1 before the constructor's
    // invalidateAll.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Overwrites the flags with 0x100 alone rather than OR-ing it in; that bit is inside every mask,
   * so the next pass re-reads all fields and reattaches the listeners.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 256L;
    }
    requestRebind();
  }
  
  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local ids match the registration slots used in executeBindings; each cast holds only because
    // each slot always receives the same observable type.
    switch (localFieldId)
    {
    case 0: 
      return onChangeViewModelDurationTime((ObservableField<String>)object, fieldId);
    case 1: 
      return onChangeViewModelRoom((MutableLiveData<Room>)object, fieldId);
    case 2: 
      return onChangeViewModelDeviceOffline((ObservableBoolean)object, fieldId);
    case 3: 
      return onChangeViewModelDeviceName((ObservableField<String>)object, fieldId);
    case 4: 
      return onChangeViewModelProgressBarVisibility((ObservableBoolean)object, fieldId);
    case 5: 
      return onChangeViewModelCurrentPermissionStatus((MutableLiveData<PermissionStatus>)object, fieldId);
    case 6: 
      return onChangeViewModelOpacityOffline((ObservableFloat)object, fieldId);
    default: 
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Only variable id 39 is accepted, and it is taken as the view model; any other id returns
    // false so the caller knows it was not handled. An object of another type throws
    // ClassCastException.
    if (39 == variableId)
    {
      setViewModel((SettingsWaterLeakSensorDeviceViewModel)variable);
      return true;
    }
    return false;
  }
  
  /**
   * Stores the view model before marking bit 0x80, then notifies observers of property 39 and
   * schedules a rebind. The next pass re-reads every field from the new view model and moves all
   * registrations to its observables.
   */
  @Override
  public void setViewModel(@Nullable SettingsWaterLeakSensorDeviceViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
}
