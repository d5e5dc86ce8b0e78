/*
 * Keeps the views of this actions screen in step with an ExperienceActionsViewModel. setViewModel
 * and the three observable listeners (deviceName, roomName, isDeviceAsTrigger) set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The included DeviceWdsStateSelectorBinding receives the
 * same view model, lifecycle owner and invalidations, and it runs at the end of each pass. A click
 * on btnRenameOutlets reaches _internalCallbackOnClick, which calls save on the current model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentExperiencesWdsActionsBindingImpl extends FragmentExperiencesWdsActionsBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the device_wds_state_selector layout included inside slot 1 (the
        // ConstraintLayout) has its binding stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"device_wds_state_selector"},
            new int[] {5},
            new int[] {R.layout.device_wds_state_selector});
        // Views located by id go to fixed slots 6 to 8; mapBindings fills the other slots from the
        // binding tags on the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.dratabex.noma.databinding.DeviceWdsStateSelectorBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills the nine slots using sIncludes and sViewsWithIds, and the
     * private constructor then casts them.
     */
    public FragmentExperiencesWdsActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesWdsActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched through updateRegistration (slots 0 to 2);
        // bindings 8, 4, 7, 2, 3 and 6 fill the superclass view fields in declaration order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        this.btnRenameOutlets.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dratabex.noma.databinding.DeviceWdsStateSelectorBinding) bindings[5];
        // Links the included binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        // Stores this binding on root, so bind can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback135 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone matches every mask in executeBindings,
                // so one pass re-reads all three observables and refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so a full refresh of this screen also
        // refreshes every view inside it.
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
        // Pending work in the included layout counts here too, because executeBindings runs it as
        // part of this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id changes nothing and returns false.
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
            // Bit 0x8 makes the next pass re-read all three observables from the new model and
            // pass the model to the included binding.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property react to the swap.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes lifecycle-aware data with the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 deviceName, 1 roomName, 2
        // isDeviceAsTrigger. Returning true asks the base class for a rebind.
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
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only whole-value notifications count, which is what set on an ObservableField reports;
        // any other field id returns false and causes no rebind.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        // Bit 0x2 re-reads both names but leaves the title text alone.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        // Bit 0x4 selects only the title text work and leaves tvDeviceRoom untouched.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag bits: 0x1 deviceName changed, 0x2 roomName changed, 0x4 isDeviceAsTrigger changed, 0x8
     * model replaced, 0x10 full invalidation. For example, a roomName change leaves 0x2, which
     * matches 0x1b (0x10|0x8|0x2|0x1) but not 0x1c, so only tvDeviceRoom is refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsDeviceAsTriggerTextViewAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActions = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.String viewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
        // Reading the model once into a local gives every block of this pass the same instance.
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {

                    // With no model both observables stay null, and the registrations below then
                    // drop any listeners left on a previous model's fields.
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Moves the listeners in slots 0 and 1 to the current observables, so later
                    // set calls on them reach onFieldChange.
                    updateRegistration(0, viewModelDeviceName);
                    updateRegistration(1, viewModelRoomName);


                    // A missing observable or an unset value leaves the name null, and
                    // experienceLabels then receives that null.
                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(2, viewModelIsDeviceAsTrigger);


                    // A null model or observable leaves the flag false, which selects
                    // experiences_add_actions for the title.
                    if (viewModelIsDeviceAsTrigger != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsDeviceAsTriggerGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isDeviceAsTrigger.get() ? @string/device_as_trigger_title : @string/experiences_add_actions
                    viewModelIsDeviceAsTriggerTextViewAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActions = ((viewModelIsDeviceAsTriggerGet) ? (textView.getResources().getString(R.string.device_as_trigger_title)) : (textView.getResources().getString(R.string.experiences_add_actions)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation,
            // not on model swaps.
            this.btnRenameOutlets.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a full pass or a model swap; a null model is passed on unchanged.
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows device_as_trigger_title when isDeviceAsTrigger is true and
            // experiences_add_actions otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelIsDeviceAsTriggerTextViewAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActions);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both names are passed together, so a change to either one re-renders tvDeviceRoom
            // with the current pair.
            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        // Runs the included binding's pending work in this same pass, after its view model has
        // been updated above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click is ignored; sourceId is not checked because only the
        // callback with id 1 exists here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
}
