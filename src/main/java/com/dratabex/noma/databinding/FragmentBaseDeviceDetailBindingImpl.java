/*
 * Binds a device detail screen's views to a DeviceDetailSharedViewModel: the room label, the
 * device name, two icon visibilities and the progress state. Five observables of the view model
 * are tracked as local slots 0 to 4, and a change in one sets its own bit in mDirtyFlags through
 * onFieldChange. setViewModel and invalidateAll set higher bits that every view mask includes.
 * executeBindings takes and clears the flags under the object lock, re-reads and re-registers only
 * the dirty observables, then writes only the affected views.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel;

/**
 * Concrete binding for the device detail layout; the views handed to super become the inherited
 * fields used below, such as ivSettingsDevice, ivVoiceEducation and progressBar.
 */
public class FragmentBaseDeviceDetailBindingImpl extends FragmentBaseDeviceDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that carry no binding expression to fixed slots 6 to 8 of the bindings array,
     * after the tagged bound views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.ll_base_device_detail_room_title, 7);
        sViewsWithIds.put(R.id.device_detail_base_fragment, 8);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 TextView that receives either the room name or the settings_device_no_room string.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 TextView that receives the device name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root's view tree into a 9-slot array: slots 0 to 5 are found by tag
     * and slots 6 to 8 by the IDs above; the private constructor then unpacks it.
     */
    public FragmentBaseDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBaseDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots and matches cases 0 to 4 in onFieldChange;
        // each array index passed here must match the slot the view was mapped to.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags that mapBindings used to locate bound views, so none of them keep a
        // binding tag afterwards.
        this.ivSettingsDevice.setTag(null);
        this.ivVoiceEducation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag makes this binding reachable from the root view; invalidateAll then replaces
        // the all-ones start value of mDirtyFlags with the invalidate-all bit and queues the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because every view mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so all views are
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means a
        // bind pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((DeviceDetailSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceDetailSharedViewModel ViewModel) {
        // Bit 0x20 is in every mask, so all five observables are re-read and re-registered from
        // the new view model. With null: the room label shows the no-room string, the device name
        // becomes null, both icons become GONE and the progress adapter gets false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged reports the viewModel property to observers of this binding;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these case numbers must stay in step with those calls; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsVoiceEducationPopUpShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIvSettingsDevice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed. Bit 0x1 joins mask 0x61, so only the room
     * label is redone, and true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 is only in mask 0x62, so only the device name text is redone.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 is only in mask 0x64, so only the progress bar call is repeated.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 is only in mask 0x68, so only the voice-education icon visibility is
     * recomputed.
     */
    private boolean onChangeViewModelIsVoiceEducationPopUpShowing(androidx.databinding.ObservableBoolean ViewModelIsVoiceEducationPopUpShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 is only in mask 0x70, so only the settings icon visibility is recomputed.
     */
    private boolean onChangeViewModelIvSettingsDevice(androidx.databinding.ObservableBoolean ViewModelIvSettingsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being set leaves its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null view model or null observable: null text, false booleans and a zero
        // visibility that the branches below replace.
        java.lang.String viewModelDeviceNameGet = null;
        int viewModelIvSettingsDeviceJavaLangObjectNullViewModelIvSettingsDeviceGetViewModelIvSettingsDeviceGetViewModel = 0;
        boolean viewModelProgressBarVisibilityGet = false;
        com.dratabex.core.model.household.Room viewModelRoomGet = null;
        java.lang.String viewModelRoomGetName = null;
        boolean viewModelRoomGetNameIsEmpty = false;
        com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel viewModel = mViewModel;
        int viewModelIsVoiceEducationPopUpShowingJavaLangObjectNullViewModelIsVoiceEducationPopUpShowingGetViewModelIsVoiceEducationPopUpShowingGetViewModel = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelIsVoiceEducationPopUpShowing = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelIvSettingsDeviceGet = false;
        boolean viewModelIsVoiceEducationPopUpShowingGet = false;
        androidx.databinding.ObservableBoolean viewModelIvSettingsDevice = null;
        boolean viewModelRoomGetNameJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        java.lang.String stringSettingsDeviceNoRoomStringViewModelRoomGetNameViewModelRoomGetName = null;

        // 0x7f covers bits 0 to 6, so this block runs when any observable, the view model or
        // invalidate-all is dirty. Example: if only deviceName changed, the flags are 0x2, only
        // the 0x62 branch reads, and only the slot 2 text is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.room
                            viewModelRoom = viewModel.getRoom();
                        }
                    // Re-registering on each pass ties the current LiveData to slot 0, so its
                    // changes return as onFieldChange case 0; if the view model hands back a
                    // different LiveData, the slot follows it.
                    updateLiveDataRegistration(0, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomGet = viewModelRoom.getValue();
                    }


                    // 0x1000 or 0x800 is added to the local copy only, to choose which room
                    // branches run later in this same pass.
                    viewModelRoomGetNameJavaLangObjectNull = (viewModelRoomGet) == (null);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelRoomGetNameJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // Reads and re-registers the device name observable; a null observable leaves the
                // text null.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deviceName
                            viewModelDeviceName = viewModel.getDeviceName();
                        }
                    updateRegistration(1, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressBarVisibility
                            viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                        }
                    // If the observable is null, the value stays false.
                    updateRegistration(2, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                }
                // Reads the voice-education flag; a null observable leaves it false, so the icon
                // is GONE rather than keeping its old state.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isVoiceEducationPopUpShowing
                            viewModelIsVoiceEducationPopUpShowing = viewModel.isVoiceEducationPopUpShowing();
                        }
                    updateRegistration(3, viewModelIsVoiceEducationPopUpShowing);


                    if (viewModelIsVoiceEducationPopUpShowing != null) {
                        // read viewModel.isVoiceEducationPopUpShowing.get()
                        viewModelIsVoiceEducationPopUpShowingGet = viewModelIsVoiceEducationPopUpShowing.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelIsVoiceEducationPopUpShowingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.isVoiceEducationPopUpShowing.get() ? View.VISIBLE : View.GONE
                    viewModelIsVoiceEducationPopUpShowingJavaLangObjectNullViewModelIsVoiceEducationPopUpShowingGetViewModelIsVoiceEducationPopUpShowingGetViewModel = ((viewModelIsVoiceEducationPopUpShowingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same as the voice icon: true gives VISIBLE, and false or a null observable gives
                // GONE for the settings icon.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ivSettingsDevice
                            viewModelIvSettingsDevice = viewModel.getIvSettingsDevice();
                        }
                    updateRegistration(4, viewModelIvSettingsDevice);


                    if (viewModelIvSettingsDevice != null) {
                        // read viewModel.ivSettingsDevice.get()
                        viewModelIvSettingsDeviceGet = viewModelIvSettingsDevice.get();
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIvSettingsDeviceGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.ivSettingsDevice.get() ? View.VISIBLE : View.GONE
                    viewModelIvSettingsDeviceJavaLangObjectNullViewModelIvSettingsDeviceGetViewModelIvSettingsDeviceGetViewModel = ((viewModelIvSettingsDeviceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Runs only when the room value is non-null; a room whose getName returns null leaves
        // isEmpty false.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelRoomGet != null) {
                    // read viewModel.room.getValue().getName()
                    viewModelRoomGetName = viewModelRoomGet.getName();
                }
                if (viewModelRoomGetName != null) {
                    // read viewModel.room.getValue().getName().isEmpty()
                    viewModelRoomGetNameIsEmpty = viewModelRoomGetName.isEmpty();
                }
        }

        // Example: a room named "" gives isEmpty true and bit 0x4000, so the label shows
        // settings_device_no_room; a room named "Kitchen" gives 0x2000 and the label shows
        // Kitchen. A non-null room with a null name also takes 0x2000, and the label gets null.
        if ((dirtyFlags & 0x61L) != 0) {
                // a missing room counts as an empty room name
                viewModelRoomGetNameIsEmpty = ((viewModelRoomGetNameJavaLangObjectNull) ? (true) : (viewModelRoomGetNameIsEmpty));
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelRoomGetNameIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x2000 is set only when the room is non-null, so this read gives the same name as the
        // 0x800 branch.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModelRoomGet != null) {
                    // read viewModel.room.getValue().getName()
                    viewModelRoomGetName = viewModelRoomGet.getName();
                }
        }
        // The string is resolved through the TextView's own resources, so it follows that view's
        // current configuration.
        if ((dirtyFlags & 0x61L) != 0) {
                // read viewModelRoomGetName.isEmpty() ? @string/settings_device_no_room : viewModelRoomGetName
                stringSettingsDeviceNoRoomStringViewModelRoomGetNameViewModelRoomGetName = (viewModelRoomGetNameIsEmpty) ? (mboundView1.getResources().getString(R.string.settings_device_no_room)) : (viewModelRoomGetName);
        }

        // Each view is written only when its mask was dirty, so an unchanged view is not touched
        // in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringSettingsDeviceNoRoomStringViewModelRoomGetNameViewModelRoomGetName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.ivVoiceEducation.setVisibility(viewModelIsVoiceEducationPopUpShowingJavaLangObjectNullViewModelIsVoiceEducationPopUpShowingGetViewModelIsVoiceEducationPopUpShowingGetViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                this.ivSettingsDevice.setVisibility(viewModelIvSettingsDeviceJavaLangObjectNullViewModelIvSettingsDeviceGetViewModelIvSettingsDeviceGetViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The boolean goes to the app's own adapter for the progress bar; how it becomes a
                // visibility is decided there.
                com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.room
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel.isVoiceEducationPopUpShowing
        flag 4 (0x10L): viewModel.ivSettingsDevice
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): !viewModel.isVoiceEducationPopUpShowing.get()
        flag 8 (0x100L): viewModel.isVoiceEducationPopUpShowing.get()
        flag 9 (0x200L): !viewModel.ivSettingsDevice.get()
        flag 10 (0x400L): viewModel.ivSettingsDevice.get()
        flag 11 (0x800L): viewModel.room.getValue() != null
        flag 12 (0x1000L): viewModel.room.getValue() == null
        flag 13 (0x2000L): room name is shown
        flag 14 (0x4000L): @string/settings_device_no_room is shown
    flag mapping end*/
}
