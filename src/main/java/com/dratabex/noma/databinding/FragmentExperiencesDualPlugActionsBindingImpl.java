/*
 * Keeps the dual-outlet actions screen in step with an ExperienceActionsViewModel. It reads the
 * view model's observable fields into two outlet switches, a third switch, two outlet icons and
 * the text labels, and it writes switch toggles back. Each observable is registered under a local
 * slot 0–10, and a change in slot N sets one bit in mDirtyFlags; the view model itself uses 0x800
 * and a full rebind uses 0x1000. requestRebind later runs executeBindings, which re-reads and
 * re-applies only the blocks whose mask hits a set bit. The included power bar selector binding
 * gets the same view model and lifecycle owner, and its own pending work is run at the end of
 * every pass.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements both click and checked-change listener interfaces so the two callback objects built
 * in the constructor can route events back into this instance.
 */
public class FragmentExperiencesDualPlugActionsBindingImpl extends FragmentExperiencesDualPlugActionsBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Layout map for mapBindings: 18 view slots in all, where slot 1 (constraintView) holds an
     * include of power_bar_state_selector whose binding is placed in slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"power_bar_state_selector"},
            new int[] {12},
            new int[] {com.dratabex.noma.R.layout.power_bar_state_selector});
        // Views located by their id rather than by tag, each assigned a fixed slot from 13 to 17
        // so the constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_state, 13);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_outlet, 14);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_divider, 15);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline, 16);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintView;
    // listeners
    private com.dratabex.noma.generated.callback.OnClickListener mCallback16;
    /**
     * Checked-change listener for switchOutletSs; mCallback16 above handles the button click. Both
     * are created once in the constructor and attached only during a full rebind.
     */
    private com.dratabex.noma.generated.callback.OnCheckedChangeListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sw1CheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when sw1 is toggled: it copies isChecked into outletState1 and does nothing if the
        // view model or that field is null. ObservableBoolean.set notifies only on a real change,
        // so the resulting rebind of slot 6 (bit 0x40) re-applies a value the switch already
        // shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.getOutletState1()
            //         is viewModel.getOutletState1().set((boolean) callbackArg_0)
            boolean callbackArg_0 = sw1.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.getOutletState1()
            androidx.databinding.ObservableBoolean viewModelOutletState1 = null;
            // viewModel.getOutletState1() != null
            boolean viewModelOutletState1JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModelOutletState1 = viewModel.getOutletState1();

                    viewModelOutletState1JavaLangObjectNull = (viewModelOutletState1) != (null);
                    if (viewModelOutletState1JavaLangObjectNull) {




                        viewModelOutletState1.set(callbackArg_0);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener sw2CheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the sw1 handler, for sw2 and outletState2, whose change comes back as bit
        // 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.getOutletState2()
            //         is viewModel.getOutletState2().set((boolean) callbackArg_0)
            boolean callbackArg_0 = sw2.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.getOutletState2()
            androidx.databinding.ObservableBoolean viewModelOutletState2 = null;
            // viewModel.getOutletState2() != null
            boolean viewModelOutletState2JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModelOutletState2 = viewModel.getOutletState2();

                    viewModelOutletState2JavaLangObjectNull = (viewModelOutletState2) != (null);
                    if (viewModelOutletState2JavaLangObjectNull) {




                        viewModelOutletState2.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentExperiencesDualPlugActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the inflated hierarchy into an 18-entry array using sIncludes and
        // sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesDualPlugActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (0–10) this binding can register; each array entry
        // is cast to the view type the base class declares, at the index fixed by the two static
        // maps.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dratabex.noma.databinding.PowerBarStateSelectorBinding) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing these tags removes the markers that mapBindings used to find each view.
        this.btnRenameOutlets.setTag(null);
        this.cardView.setTag(null);
        // Registers the included binding as a child so it is tied to this binding's invalidation
        // and pending-work checks.
        setContainedBinding(this.deviceState);
        this.ivBottomOutlet.setTag(null);
        this.ivTopOutlet.setTag(null);
        this.layoutProperties.setTag(null);
        // The root ScrollView and the ConstraintLayout hosting the include are kept here because
        // the base class has no field for them.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintView.setTag(null);
        this.sw1.setTag(null);
        this.sw2.setTag(null);
        this.switchOutletSs.setTag(null);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        // Tags the root view with this instance so a later DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets only the full-rebind bit and schedules the first pass, replacing the all-ones start
        // value of mDirtyFlags before executeBindings ever reads it.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in, because that bit alone enables every block in
     * executeBindings and older bits would add nothing. The included binding is invalidated as
     * well before the pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        deviceState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included selector still has
     * work; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 39 and routes it to setViewModel; any other id returns false so the
     * caller knows nothing was bound. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x800, tells observers of this binding that property 39
     * changed, and schedules a pass. Because 0x800 is in every block mask, a new view model
     * re-reads all its fields and re-registers each slot, which replaces the listeners on the old
     * observables.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId reports a change. Each slot maps to
     * one handler and one dirty bit; for example, slot 6 (outletState1) maps to 0x40. An unknown
     * slot returns false, and a true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceState((com.dratabex.noma.databinding.PowerBarStateSelectorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOutlet2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOutletState1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelOutlet1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOutletSs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelOutletState2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, and only that case sets a bit (0x1). 0x1 lies
     * outside the 0x1ffe mask, so it starts no block here; the selector's own work is run through
     * executeBindingsOn.
     */
    private boolean onChangeDeviceState(com.dratabex.noma.databinding.PowerBarStateSelectorBinding DeviceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is one of two registrations of isDeviceAsTrigger; this one (bit 0x2) feeds the isGone
     * call on layoutProperties.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads outlet2 and re-applies it as sw2's text.
     */
    private boolean onChangeViewModelOutlet2(androidx.databinding.ObservableField<java.lang.String> ViewModelOutlet2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the resetSwitch block, together with outletSs and isEditingDone.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Room name (0x10) and device name (0x20) share one block, so a change to either rebuilds the
     * tvDeviceRoom label from both values.
     */
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates ivBottomOutlet's icon and sw1's checked state; sw1's own toggles also
     * arrive here through the inverse listener.
     */
    private boolean onChangeViewModelOutletState1(androidx.databinding.ObservableBoolean ViewModelOutletState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-applies outlet1 as sw1's text.
     */
    private boolean onChangeViewModelOutlet1(androidx.databinding.ObservableField<java.lang.String> ViewModelOutlet1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the second registration of isDeviceAsTrigger; its bit 0x100 chooses the heading
     * string shown in textView.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes cardView and switchOutletSs, and it also re-runs both resetSwitch calls.
     */
    private boolean onChangeViewModelOutletSs(androidx.databinding.ObservableBoolean ViewModelOutletSs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates ivTopOutlet's icon and sw2's checked state.
     */
    private boolean onChangeViewModelOutletState2(androidx.databinding.ObservableBoolean ViewModelOutletState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a change that arrives mid-pass
     * sets fresh bits for the next pass instead of being lost. Locals start as null or false, and
     * the views receive those values when the view model or a field is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelOutletSs = null;
        boolean viewModelOutletSsGet = false;
        androidx.databinding.ObservableBoolean viewModelOutletState2 = null;
        boolean viewModelOutletState2Get = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutlet1 = null;
        java.lang.String viewModelOutlet1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutlet2 = null;
        java.lang.String viewModelOutlet2Get = null;
        androidx.databinding.ObservableBoolean viewModelState = null;
        boolean viewModelStateGet = false;
        boolean viewModelIsEditingDone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger1 = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
        androidx.databinding.ObservableBoolean viewModelOutletState1 = null;
        boolean viewModelOutletState1Get = false;
        java.lang.String viewModelRoomNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger = false;
        java.lang.String textViewAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActionsJavaLangStringIsDeviceAsTriggerAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActions = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;

        // 0x1ffe covers every bit from 0x2 through 0x1000, so only a lone 0x1 skips all reads.
        // Each inner mask is the field's own bit plus 0x800 and 0x1000, so a new view model or a
        // full rebind reads everything.
        if ((dirtyFlags & 0x1ffeL) != 0) {


            // Example: with only bit 0x2 set, 0x2 & 0x1802 is nonzero and this block runs, while
            // 0x2 & 0x1900 is 0 and the heading block is skipped.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger()
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    // Registering under slot 1 routes future changes to
                    // onChangeViewModelIsDeviceAsTrigger; when the view model is null, passing
                    // null drops any earlier listener on this slot.
                    updateRegistration(1, viewModelIsDeviceAsTrigger);


                    if (viewModelIsDeviceAsTrigger != null) {
                        // read viewModel.isDeviceAsTrigger().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger = viewModelIsDeviceAsTrigger.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutlet2()
                        viewModelOutlet2 = viewModel.getOutlet2();
                    }
                    updateRegistration(2, viewModelOutlet2);


                    if (viewModelOutlet2 != null) {
                        // read viewModel.getOutlet2().get()
                        viewModelOutlet2Get = viewModelOutlet2.get();
                    }
            }
            // State, isEditingDone and outletSs are read together because resetSwitch needs all
            // three. isEditingDone is a plain boolean with no registration, so a change to it
            // alone is only seen when this block runs for another reason.
            if ((dirtyFlags & 0x1a08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                        // read viewModel.isEditingDone()
                        viewModelIsEditingDone = viewModel.isEditingDone();
                        // read viewModel.getOutletSs()
                        viewModelOutletSs = viewModel.getOutletSs();
                    }
                    updateRegistration(3, viewModelState);
                    updateRegistration(9, viewModelOutletSs);


                    if (viewModelState != null) {
                        // read viewModel.getState().get()
                        viewModelStateGet = viewModelState.get();
                    }
                    if (viewModelOutletSs != null) {
                        // read viewModel.getOutletSs().get()
                        viewModelOutletSsGet = viewModelOutletSs.get();
                    }
            }
            if ((dirtyFlags & 0x1830L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRoomName()
                        viewModelRoomName = viewModel.getRoomName();
                        // read viewModel.getDeviceName()
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(4, viewModelRoomName);
                    updateRegistration(5, viewModelDeviceName);


                    if (viewModelRoomName != null) {
                        // read viewModel.getRoomName().get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
                    if (viewModelDeviceName != null) {
                        // read viewModel.getDeviceName().get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutletState1()
                        viewModelOutletState1 = viewModel.getOutletState1();
                    }
                    updateRegistration(6, viewModelOutletState1);


                    if (viewModelOutletState1 != null) {
                        // read viewModel.getOutletState1().get()
                        viewModelOutletState1Get = viewModelOutletState1.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutlet1()
                        viewModelOutlet1 = viewModel.getOutlet1();
                    }
                    updateRegistration(7, viewModelOutlet1);


                    if (viewModelOutlet1 != null) {
                        // read viewModel.getOutlet1().get()
                        viewModelOutlet1Get = viewModelOutlet1.get();
                    }
            }
            // Second read of isDeviceAsTrigger, registered on slot 8 and used only to choose
            // textView's string.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger()
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(8, viewModelIsDeviceAsTrigger1);


                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger1 = viewModelIsDeviceAsTrigger1.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger1 ? @string/device_as_trigger_title : @string/experiences_add_actions
                    textViewAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActionsJavaLangStringIsDeviceAsTriggerAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActions = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger1) ? (textView.getResources().getString(R.string.device_as_trigger_title)) : (textView.getResources().getString(R.string.experiences_add_actions)));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutletState2()
                        viewModelOutletState2 = viewModel.getOutletState2();
                    }
                    updateRegistration(10, viewModelOutletState2);


                    if (viewModelOutletState2 != null) {
                        // read viewModel.getOutletState2().get()
                        viewModelOutletState2Get = viewModelOutletState2.get();
                    }
            }
        }
        // Listeners are attached only during a full rebind (0x1000), that is after construction or
        // invalidateAll, and not on each field change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback16);
            // sw1 and sw2 get an inverse listener and no plain listener, so their toggles write
            // into outletState1 and outletState2. switchOutletSs gets the opposite: a plain
            // listener that calls onCheckedChanged and no write-back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sw1, (android.widget.CompoundButton.OnCheckedChangeListener)null, sw1CheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sw2, (android.widget.CompoundButton.OnCheckedChangeListener)null, sw2CheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOutletSs, mCallback17, (androidx.databinding.InverseBindingListener)null);
        }
        // Mask 0x1a00 leaves out the state bit 0x8, so a state change alone re-runs resetSwitch
        // but leaves cardView and switchOutletSs as they are.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.dratabex.noma.util.BindingAdapter.cardViewEnabled(this.cardView, viewModelOutletSsGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutletSs, viewModelOutletSsGet);
        }
        // The included selector receives the view model only when it is set or during a full
        // rebind.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.deviceState.setViewModel(viewModel);
        }
        // sw1 mirrors outletState1 with its icon on ivBottomOutlet, while sw2 below pairs
        // outletState2 with ivTopOutlet.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivBottomOutlet, viewModelOutletState1Get);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw1, viewModelOutletState1Get);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivTopOutlet, viewModelOutletState2Get);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw2, viewModelOutletState2Get);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // isGone receives the slot-1 read of isDeviceAsTrigger, which is false when the view
            // model or that field is null.
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutProperties, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceAsTrigger);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sw1, viewModelOutlet1Get);
        }
        if ((dirtyFlags & 0x1a08L) != 0) {

            // Both outlet switches receive the same three values in the same order, so they are
            // reset together.
            com.dratabex.noma.util.BindingAdapter.resetSwitch(this.sw1, viewModelOutletSsGet, viewModelStateGet, viewModelIsEditingDone);
            com.dratabex.noma.util.BindingAdapter.resetSwitch(this.sw2, viewModelOutletSsGet, viewModelStateGet, viewModelIsEditingDone);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sw2, viewModelOutlet2Get);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActionsJavaLangStringIsDeviceAsTriggerAndroidStringDeviceAsTriggerTitleTextViewAndroidStringExperiencesAddActions);
        }
        if ((dirtyFlags & 0x1830L) != 0) {

            // The label gets the device name first, then the room name, with false as the last
            // argument.
            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        // Runs the included binding's pending work in the same pass, whether or not any bit here
        // was set.
        executeBindingsOn(deviceState);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks on btnRenameOutlets (source id 2) call save on the view model; with no view model
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.save();
        }
    }
    /**
     * Fires when switchOutletSs changes state, both on a user toggle and when setChecked in
     * executeBindings flips it, and passes the button and its new state to the view model. It does
     * nothing when no view model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
