/*
 * Binds a GroupDevicesViewModel to the group-devices layout. It copies the view model's busy,
 * current-room and validity LiveData into a progress bar, a room label and the save button's
 * enabled state, and sends save-button clicks back to the view model. setViewModel, invalidateAll
 * and the onChange handlers record what changed as bits in mDirtyFlags. requestRebind then leads
 * to executeBindings, which takes and clears those bits under the lock and recomputes only the
 * views whose bits are set. The constructor calls invalidateAll last, so the first pass writes
 * every view and attaches the click listener.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentGroupDevicesBindingImpl extends FragmentGroupDevicesBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expression to their slot in the bindings array.
        // Slots 0 to 3 hold the root, the room label, the save button and the progress bar, which
        // the private constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.ll_select_group_devices_title, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
        sViewsWithIds.put(R.id.tv_group_devices_settings_detail, 9);
        sViewsWithIds.put(R.id.tv_group_devices_settings_sub_detail, 10);
        sViewsWithIds.put(R.id.rv_group_devices, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback230;

    public FragmentGroupDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, which matches the highest index 11
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, local field ids 0 to 2 in
        // onFieldChange. Each cast takes the slot given in sViewsWithIds; for example,
        // bindings[11] is the RecyclerView.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mbSaveGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough. Every group mask (0x19,
                // 0x1a, 0x1c) contains 0x10, so the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 39, so the caller learns that the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model re-reads all three LiveData
            // fields and moves their observers to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateLiveDataRegistration: 0
        // is isBusy, 1 is currentRoom and 2 is isValid.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true marks bit 0x1 and asks
        // for a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelCurrentRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        boolean viewModelIsBusyGetValue = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelCurrentRoom = null;
        com.dratabex.core.model.household.Room viewModelCurrentRoomGetValue = null;
        boolean viewModelCurrentRoomGetValueNull = false;
        java.lang.String viewModelCurrentRoomGetValueName = null;
        boolean viewModelCurrentRoomGetValueNameEmpty = false;
        boolean viewModelCurrentRoomNameMissing = false;
        java.lang.String viewModelCurrentRoomLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValid = null;
        boolean viewModelIsValidGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isBusy (0x1) plus viewModel (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Points observer slot 0 at the current isBusy LiveData, so later value
                    // changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    // read ViewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            }
            // 0x1a is currentRoom (0x2) plus viewModel (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentRoom
                        viewModelCurrentRoom = viewModel.getCurrentRoom();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentRoom);


                    if (viewModelCurrentRoom != null) {
                        // read ViewModel.currentRoom.getValue()
                        viewModelCurrentRoomGetValue = viewModelCurrentRoom.getValue();
                    }


                    // read ViewModel.currentRoom.getValue() == null
                    viewModelCurrentRoomGetValueNull = (viewModelCurrentRoomGetValue) == (null);
                // Records whether a room exists as a local bit: 0x100 for no room and 0x80 for a
                // room. The name is only read later under 0x80.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCurrentRoomGetValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c is isValid (0x4) plus viewModel (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsValid);


                    // read ViewModel.isValid.getValue()
                    viewModelIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValid != null ? viewModelIsValid.getValue() : null);
            }
        }

        // Runs only when a room exists. A room whose name is null leaves
        // viewModelCurrentRoomGetValueNameEmpty false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelCurrentRoomGetValue != null) {
                    // read ViewModel.currentRoom.getValue().getName()
                    viewModelCurrentRoomGetValueName = viewModelCurrentRoomGetValue.getName();
                }


                if (viewModelCurrentRoomGetValueName != null) {
                    // read ViewModel.currentRoom.getValue().getName().isEmpty()
                    viewModelCurrentRoomGetValueNameEmpty = viewModelCurrentRoomGetValueName.isEmpty();
                }
        }

        // Combines the two checks. For example, a null room gives true and selects 0x40. A room
        // named "" also gives true. A room with a null name gives false and selects 0x20, and its
        // label then stays null.
        if ((dirtyFlags & 0x1aL) != 0) {

                // no room, or a room with an empty name
                viewModelCurrentRoomNameMissing = ((viewModelCurrentRoomGetValueNull) ? (true) : (viewModelCurrentRoomGetValueNameEmpty));
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCurrentRoomNameMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Under 0x20 the room is never null, so this reads the same name already fetched under
        // 0x80.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelCurrentRoomGetValue != null) {
                    // read ViewModel.currentRoom.getValue().getName()
                    viewModelCurrentRoomGetValueName = viewModelCurrentRoomGetValue.getName();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                // read name missing ? @string/settings_device_no_room : ViewModel.currentRoom.getValue().getName()
                viewModelCurrentRoomLabel = viewModelCurrentRoomNameMissing ? this.mboundView1.getResources().getString(R.string.settings_device_no_room) : viewModelCurrentRoomGetValueName;
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentRoomLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or unset isValid unboxes to false, so the save button gets false.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbSaveGroup, viewModelIsValidGetValue);
        }
        // Attaches the listener only on a full refresh (0x10), which is the first pass after
        // construction or an invalidateAll. setViewModel alone does not re-attach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mbSaveGroup.setOnClickListener(mCallback230);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // As with isValid, a null view model or null value passes false to the progress bar
            // adapter.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView3, viewModelIsBusyGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so the null check and the call use the same instance
        // even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            // sourceId is not checked because only one callback, source 1, exists. The clicked
            // view's id tells the view model which event fired.
            viewModel.triggerEvent(callbackArg_0.getId(), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.currentRoom
        flag 2 (0x4L): viewModel.isValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): room name present
        flag 6 (0x40L): no room or empty room name
        flag 7 (0x80L): viewModel.currentRoom.getValue() != null
        flag 8 (0x100L): viewModel.currentRoom.getValue() == null
    flag mapping end*/
    //end
}
