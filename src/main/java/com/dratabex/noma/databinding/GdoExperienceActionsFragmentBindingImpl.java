/*
 * Binds ExperienceActionsViewModel to a scroll view holding a constraint layout. That layout
 * contains two included selectors (stateControls and mboundView1), a title, a device and room
 * label, and a rename button. Changes to deviceName, roomName and isDeviceAsTrigger reach
 * onFieldChange through observed slots and set bits in mDirtyFlags; setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes the bits under a lock, re-registers observables,
 * picks the title and selector visibility, and hands the model to both nested bindings before
 * running them. invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded to both
 * nested bindings.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class GdoExperienceActionsFragmentBindingImpl extends GdoExperienceActionsFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 like the bindings array; the entry says the view in slot 1, contentLayout,
        // holds two includes whose bindings fill slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"ac_device_state_selector", "device_gdo_state_selector"},
            new int[] {5, 6},
            new int[] {com.dratabex.noma.R.layout.ac_device_state_selector,
                com.dratabex.noma.R.layout.device_gdo_state_selector});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 are found by id; slots 0 to 4 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.btn_start_guideline, 8);
        sViewsWithIds.put(R.id.btn_end_guideline, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Binding of the included device_gdo_state_selector, kept private, unlike stateControls.
     */
    @Nullable
    private final com.dratabex.noma.databinding.DeviceGdoStateSelectorBinding mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GdoExperienceActionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resulting order: 0 scroll view, 1 content layout, 2 textView, 3 tvDeviceRoom, 4 rename
        // button, 5 stateControls, 6 mboundView1, 7 tvState, 8 start guideline, 9 end guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GdoExperienceActionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, are the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.dratabex.noma.databinding.AcDeviceStateSelectorBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.btnRenameOutlets.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView1 = (com.dratabex.noma.databinding.DeviceGdoStateSelectorBinding) bindings[6];
        // Both nested bindings are linked to this parent, so rebinds they request go through it.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.stateControls);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs last, once mCallback1 exists, because the pass it triggers attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests: 0x20 & 0x35, 0x38, 0x30 and 0x20
                // are each non-zero, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too, so the forced pass also redraws their views.
        stateControls.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either nested binding still has some, even when this binding's
        // own bits are clear.
        if (stateControls.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the 0x35, 0x38 and 0x30 masks, so a new model re-reads every
            // observable and reaches both nested bindings, but does not re-attach the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateControls.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateControls((com.dratabex.noma.databinding.AcDeviceStateSelectorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in the 0x35 mask, so a name change rebuilds just the device
                    // and room label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateControls(com.dratabex.noma.databinding.AcDeviceStateSelectorBinding StateControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls in 0x38, so a trigger change updates the title and which selector
                    // is shown.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock so a change made during the pass sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        int titleResId = 0;
        java.lang.String viewModelRoomNameGet = null;
        java.lang.String titleText = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        boolean viewModelIsNotDeviceAsTrigger = false;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;

        // 0x3d is the union of the 0x35 and 0x38 masks, covering every bit whose branch reads from
        // the view model.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                // Re-registration points slots 0 and 2 at the current observables and drops the
                // old ones; with no model, null is registered.
                updateRegistration(0, viewModelDeviceName);
                updateRegistration(2, viewModelRoomName);


                // A null observable leaves its string null, and that null is passed on to
                // experienceLabels.
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeviceAsTrigger
                    viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                }
                updateRegistration(3, viewModelIsDeviceAsTrigger);


                if (viewModelIsDeviceAsTrigger != null) {
                    // read viewModel.isDeviceAsTrigger.get()
                    viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsDeviceAsTriggerGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isDeviceAsTrigger.get() ? @string/device_as_trigger_title : @string/experiences_add_actions
                    titleResId = ((viewModelIsDeviceAsTriggerGet) ? (com.dratabex.noma.R.string.device_as_trigger_title) : (com.dratabex.noma.R.string.experiences_add_actions));
                // read !viewModel.isDeviceAsTrigger.get()
                viewModelIsNotDeviceAsTrigger = !viewModelIsDeviceAsTriggerGet;


                    // Example: isDeviceAsTrigger true gives device_as_trigger_title; false, or no
                    // model, gives experiences_add_actions, resolved through textView's resources.
                    titleText = this.textView.getResources().getString(titleResId);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation; the click reads mViewModel when it happens, so
            // a new model needs no re-attach.
            this.btnRenameOutlets.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The selectors get opposite flags: with isDeviceAsTrigger true, mboundView1
                // receives false and stateControls true, and the reverse when it is false.
                com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView1.getRoot(), viewModelIsNotDeviceAsTrigger);
                com.dratabex.noma.util.BindingAdapter.isGone(this.stateControls.getRoot(), viewModelIsDeviceAsTriggerGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both nested bindings receive the same model whenever it changes or everything is
            // invalidated.
            this.mboundView1.setViewModel(viewModel);
            this.stateControls.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        // Nested bindings run last so they bind, in this same pass, the model they just received.
        executeBindingsOn(stateControls);
        executeBindingsOn(mboundView1);
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The clicked view is ignored here; save runs only when a model has been set.
        if (viewModelJavaLangObjectNull) {




            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): stateControls
        flag 2 (0x4L): viewModel.roomName
        flag 3 (0x8L): viewModel.isDeviceAsTrigger
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isDeviceAsTrigger.get()
        flag 7 (0x80L): viewModel.isDeviceAsTrigger.get()
    flag mapping end*/
}
