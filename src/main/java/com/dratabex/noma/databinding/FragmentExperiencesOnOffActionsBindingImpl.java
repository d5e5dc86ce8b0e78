/*
 * Keeps a screen in sync with an ExperienceActionsViewModel. It shows the device and room label
 * and picks the title text from the view model's device-as-trigger flag. It also hands the view
 * model to an included device-state selector and makes the rename button call the view model's
 * save. Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll or the three
 * observable handlers reached through onFieldChange. executeBindings then takes and clears those
 * bits under the object lock and refreshes only the views whose masks they hit, and the included
 * selector binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that the rename button's listener can call back into
 * _internalCallbackOnClick.
 */
public class FragmentExperiencesOnOffActionsBindingImpl extends FragmentExperiencesOnOffActionsBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 9 binding slots, 0 through 8; slot 1, the ConstraintLayout, holds the
        // device_state_selector include, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"device_state_selector"},
            new int[] {5},
            new int[] {com.dratabex.noma.R.layout.device_state_selector});
        // Views that have ids but no binding expressions get slots 6 to 8, so the constructor can
        // hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_state, 6);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline, 7);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included selector; its invalidation, pending state, lifecycle owner and
     * execution all follow this binding's.
     */
    @NonNull
    private final com.dratabex.noma.databinding.DeviceStateSelectorBinding mboundView11;
    // click callback
    @Nullable
    private final android.view.View.OnClickListener mCallback350;

    // --- observe viewModel.getDeviceName ---
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName, int fieldId) {
        // Handler for local field 0: only fieldId 0 sets bit 0x1, which lies inside mask 0x1b and
        // so reruns the device and room label; other ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // --- observe viewModel.getRoomName ---
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> viewModelRoomName, int fieldId) {
        // Same pattern for local field 1, setting bit 0x2, which also lies inside mask 0x1b.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // --- observe viewModel.isDeviceAsTrigger ---
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger, int fieldId) {
        // Local field 2 sets bit 0x4, which lies inside mask 0x1c, so only the title text is
        // recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public FragmentExperiencesOnOffActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with the two static tables to fill a 9-entry array before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesOnOffActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields, matching ids 0 to 2 in onFieldChange; each
        // cast relies on the slot numbers fixed in the static tables.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.btnRenameOutlets.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dratabex.noma.databinding.DeviceStateSelectorBinding) bindings[5];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView11);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback350 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x10 and requests a first bind, so the listener and all views are set
        // up even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 lies inside every mask tested in executeBindings,
                // so this bit alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts; any other id returns false without
        // touching state.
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
            // Bit 0x8 lies inside masks 0x1b, 0x1c and 0x18, so a new view model has its
            // observables re-read and re-registered and is passed on to the selector.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its own viewModel property, id 39, changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding is tied to the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; ids outside 0
        // to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        java.lang.String textViewAndroidStringDeviceAsTriggerTitleTextViewViewExperiencesAdd = null;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        java.lang.String viewModelRoomNameGet = null;

        // Example: if only the room name changes, dirtyFlags is 0x2. Then 0x2 & 0x1b is nonzero,
        // so both names are re-read and tvDeviceRoom is updated, while 0x2 & 0x1c is zero, so the
        // title and selector are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDeviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                    // read viewModel.getRoomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                // Registering here ties local ids 0 and 1 to the current view model's fields, so
                // their later changes come back through onFieldChange.
                updateRegistration(0, viewModelDeviceName);
                updateRegistration(1, viewModelRoomName);

                // A null view model or field leaves the name null, and the label adapter receives
                // null.
                if (viewModelDeviceName != null) {
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
                if (viewModelRoomName != null) {
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeviceAsTrigger
                    viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                }
                updateRegistration(2, viewModelIsDeviceAsTrigger);

                // With no view model the flag stays false, so the title falls back to
                // experiences_add_actions.
                if (viewModelIsDeviceAsTrigger != null) {
                    viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsDeviceAsTriggerGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // title depends on whether the device is used as trigger
                textViewAndroidStringDeviceAsTriggerTitleTextViewViewExperiencesAdd = ((viewModelIsDeviceAsTriggerGet) ? (textView.getResources().getString(com.dratabex.noma.R.string.device_as_trigger_title)) : (textView.getResources().getString(com.dratabex.noma.R.string.experiences_add_actions)));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringDeviceAsTriggerTitleTextViewViewExperiencesAdd);
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached on full refreshes;
        // the handler reads mViewModel at click time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback350);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the view model on, possibly null, whenever it changed or a full refresh is
            // pending.
            this.mboundView11.setViewModel(viewModel);
        }
        // Runs the include's pending bindings in the same pass, after its view model has been set.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model a click does nothing; every click that reaches this method ends in
        // save, whatever sourceId it carries.
        if (viewModelJavaLangObjectNull) {




            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDeviceName
        flag 1 (0x2L): viewModel.getRoomName
        flag 2 (0x4L): viewModel.isDeviceAsTrigger
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isDeviceAsTrigger ? @string/device_as_trigger_title : @string/experiences_add_actions
        flag 6 (0x40L): viewModel.isDeviceAsTrigger ? @string/device_as_trigger_title : @string/experiences_add_actions
    flag mapping end*/
}
