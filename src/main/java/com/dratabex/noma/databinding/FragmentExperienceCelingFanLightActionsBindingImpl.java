/*
 * Binds an ExperienceActionsViewModel to a ceiling fan and light actions screen: switches, seek
 * bars, cards, a title and a device/room label, plus an included device state selector. Observable
 * changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads only the view model values whose bits are set, re-registers a
 * listener on each observable it read, and pushes the results to the views. User input goes the
 * other way: click and checked-change listener objects forward to _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged with a source id, which call into the current view model. The
 * color and dimmer switches also write their checked state straight back into the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.util.BindingAdapter;

/**
 * Implements both callback listener interfaces so that each per-view listener object can forward
 * its event here, tagged with an integer source id.
 */
public class FragmentExperienceCelingFanLightActionsBindingImpl extends FragmentExperienceCelingFanLightActionsBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 30 binding slots, indices 0 to 29. setIncludes records that the
        // device_state_selector layout sits inside the view at slot 1 (mboundView1) and that its
        // binding goes into slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"device_state_selector"},
            new int[] {21},
            new int[] {R.layout.device_state_selector});
        // Views with plain ids and no bound expressions are mapped to slots 22 to 29. This lets
        // mapBindings place them in the array, and the constructor can then hand them to the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.tv_state, 23);
        sViewsWithIds.put(R.id.iv_less_bright, 24);
        sViewsWithIds.put(R.id.iv_more_bright, 25);
        sViewsWithIds.put(R.id.rv_temp_color, 26);
        sViewsWithIds.put(R.id.textView2, 27);
        sViewsWithIds.put(R.id.btn_start_guideline, 28);
        sViewsWithIds.put(R.id.btn_end_guideline, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container for the included state selector layout, as set by setIncludes(1, ...).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchColorandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies switchColor's checked state into viewModel.temperatureEnabled. The write is
        // dropped if the view model or the field is null. The set fires
        // onChangeViewModelTemperatureEnabled, which marks bit 0x400, and the next pass calls
        // setChecked with the same value, so the switch is not changed again.
        @Override
        public void onChange() {
            // Inverse of viewModel.temperatureEnabled.get()
            //         is viewModel.temperatureEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchColor.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.temperatureEnabled
            androidx.databinding.ObservableBoolean viewModelTemperatureEnabled = null;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel.temperatureEnabled != null
            boolean viewModelTemperatureEnabledJavaLangObjectNull = false;



            // Both null checks must pass before the write: the view model is null until
            // setViewModel is called with a non-null value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTemperatureEnabled = viewModel.getTemperatureEnabled();

                viewModelTemperatureEnabledJavaLangObjectNull = (viewModelTemperatureEnabled) != (null);
                if (viewModelTemperatureEnabledJavaLangObjectNull) {




                    viewModelTemperatureEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of the color switch handler: copies switchDimmer's checked state into
     * viewModel.dimmerEnabled. That write leads back through bit 0x40 on the next pass.
     */
    private androidx.databinding.InverseBindingListener switchDimmerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dimmerEnabled.get()
            //         is viewModel.dimmerEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchDimmer.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dimmerEnabled
            androidx.databinding.ObservableBoolean viewModelDimmerEnabled = null;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel.dimmerEnabled != null
            boolean viewModelDimmerEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDimmerEnabled = viewModel.getDimmerEnabled();

                viewModelDimmerEnabledJavaLangObjectNull = (viewModelDimmerEnabled) != (null);
                if (viewModelDimmerEnabledJavaLangObjectNull) {




                    viewModelDimmerEnabled.set(callbackArg_0);
                }
            }
        }
    };
    // Listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback310;
    /**
     * Each listener holds this binding and a source id from 1 to 9, assigned in the constructor.
     * The id selects the branch in the _internalCallback methods, not the field's suffix; for
     * example, mCallback311 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback312;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback313;
    private final android.view.View.OnClickListener mCallback314;
    private final android.view.View.OnClickListener mCallback315;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback316;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback317;
    private final android.view.View.OnClickListener mCallback318;
    private final android.view.View.OnClickListener mCallback311;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy and fills a 30-element array, using sIncludes and
     * sViewsWithIds to place each view and the included binding. The private constructor then
     * unpacks that array.
     */
    public FragmentExperienceCelingFanLightActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceCelingFanLightActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 12 is the number of observable slots. It matches the localFieldId values 0 to 11
        // that onFieldChange handles and that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.ScrollView) bindings[22]
            , (com.dratabex.noma.databinding.DeviceStateSelectorBinding) bindings[21]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        // The bound views carried tags only so that mapBindings could find them; the tags are
        // cleared once every view has its slot.
        this.btnRenameOutlets.setTag(null);
        this.cardView.setTag(null);
        this.cardViewLightColor.setTag(null);
        this.imgDecFanSpeed.setTag(null);
        this.imgIncFanSpeed.setTag(null);
        this.layoutFanSpeedControls.setTag(null);
        this.layoutProperties.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.overlay.setTag(null);
        this.sbFanSpeed.setTag(null);
        this.sbTempBulbSwitch.setTag(null);
        // Makes the included selector a child of this binding, so its rebinds are coordinated
        // through this one.
        setContainedBinding(this.stateControls);
        this.switchCeilingFanSpeed.setTag(null);
        this.switchColor.setTag(null);
        this.switchDimmer.setTag(null);
        this.switchFanDirection.setTag(null);
        this.textView.setTag(null);
        this.tvButtonForward.setTag(null);
        this.tvButtonReverse.setTag(null);
        this.tvDeviceRoom.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback314 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback310 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback318 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        mCallback315 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback311 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback316 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback312 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback313 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback317 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 8);
        // Schedules the first full pass; no view holds a bound value until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the first-pass bit 0x2000. Every read mask in
                // executeBindings includes 0x2000 (for example 0x3001 or 0x3800), so this single
                // bit makes the pass read every value. On its own it also triggers the one-time
                // listener wiring.
                mDirtyFlags = 0x2000L;
        }
        // The included selector is invalidated as well, so it also rebinds everything on its next
        // pass.
        stateControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or in the included binding; it only
            // returns false when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 39, the viewModel variable; any other id leaves state unchanged
        // and returns false, so the caller knows the variable was not applied.
        boolean variableSet = true;
        // 39: viewModel variable id
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        // Stores the view model, then sets bit 0x1000. Every read mask contains 0x1000, so the
        // next pass re-reads all fields from the new object and re-points each observable
        // registration. Passing null makes those registrations point at null and leaves default
        // values (false, 0, null) to bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both bindings use the same lifecycle
        // owner.
        stateControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // slot n sets dirty bit 1 << n. For example, viewModel.acState.set(true) arrives on slot 3
        // and sets 0x8. Slots 0 and 7 both watch isDeviceAsTrigger so each can mark its own bit:
        // 0x1 drives layoutProperties and 0x80 drives the title text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCeilingFanSpeedToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCeilingFanDirectionToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDimmerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDimmerProgressObservableCeilingFan((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateControls((com.dratabex.noma.databinding.DeviceStateSelectorBinding) object, fieldId);
            case 10 :
                return onChangeViewModelTemperatureEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCeilingFanSeekbarProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification an ObservableBoolean sends on set. Only that case
     * marks the bit and returns true to ask for a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeilingFanSpeedToggleOnOff(androidx.databinding.ObservableBoolean ViewModelCeilingFanSpeedToggleOnOff, int fieldId) {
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
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeilingFanDirectionToggleOnOff(androidx.databinding.ObservableBoolean ViewModelCeilingFanDirectionToggleOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimmerEnabled(androidx.databinding.ObservableBoolean ViewModelDimmerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the light dimmer level. Its bit 0x100 selects the sbTempBulbSwitch progress update
     * and nothing else.
     */
    private boolean onChangeViewModelDimmerProgressObservableCeilingFan(androidx.databinding.ObservableInt ViewModelDimmerProgressObservableCeilingFan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 when the included selector binding reports a change through slot 9.
     */
    private boolean onChangeStateControls(com.dratabex.noma.databinding.DeviceStateSelectorBinding StateControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureEnabled(androidx.databinding.ObservableBoolean ViewModelTemperatureEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the fan speed level. Its bit 0x800 selects only the sbFanSpeed progress update.
     */
    private boolean onChangeViewModelCeilingFanSeekbarProgress(androidx.databinding.ObservableInt ViewModelCeilingFanSeekbarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and clears them under the lock. A change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateViewModelDeviceName = null;
        java.lang.String viewModelDevTitle = null;
        boolean viewModelDimmerEnabled = false;
        boolean viewModelAcState = false;
        boolean viewModelTemperatureEnabled = false;
        boolean viewModelCeilingFanSpeedToggleOnOffBoolean = false;
        float fanSpeedAnim = 0;
        boolean enableFanSpeed = false;
        float fanDirectionAnim = 0;
        boolean fanDirectionAlphaAnim = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelCeilingFanDirectionToggleOnOff1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        java.lang.String stateViewModelRoomName = null;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDimmerProgressObservableCeilingFan = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
        androidx.databinding.ObservableInt viewModelCeilingFanSeekbarProgress = null;
        androidx.databinding.ObservableBoolean viewModelCeilingFanSpeedToggleOnOff = null;
        boolean viewModelCeilingFanDirectionToggleOnOffAnim = false;
        androidx.databinding.ObservableBoolean viewModelTemperatureEnabled1 = null;
        int viewModelCeilingFanSeekbarProgressGet = 0;
        int viewModelDimmerProgressObservableCeilingFanGet = 0;
        float switchAlpha = 0;
        boolean viewModelCeilingFanDirectionToggleOnOffBoolean = false;
        androidx.databinding.ObservableBoolean viewModelDimmerEnabled1 = null;
        androidx.databinding.ObservableBoolean viewModelAcState1 = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        boolean viewModelDevDesc = false;

        // 0x3dff covers slots 0 to 8 and 10 to 11, the view model bit and the first-pass bit. If
        // none of these is set, all the reads are skipped.
        if ((dirtyFlags & 0x3dffL) != 0) {


            // This pattern repeats for each field. Fetch the observable when the view model
            // exists, register it on its slot, then read it. A null view model or field leaves the
            // Java default: false, 0 or null.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    // This runs even when viewModel is null. It then registers null on slot 0, so
                    // no observable is watched on that slot any more.
                    updateRegistration(0, viewModelIsDeviceAsTrigger);


                if (viewModelIsDeviceAsTrigger != null) {
                    // read viewModel.isDeviceAsTrigger.get()
                    viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceilingFanSpeedToggleOnOff
                        viewModelCeilingFanSpeedToggleOnOff = viewModel.getCeilingFanSpeedToggleOnOff();
                    }
                    updateRegistration(1, viewModelCeilingFanSpeedToggleOnOff);


                if (viewModelCeilingFanSpeedToggleOnOff != null) {
                    // read viewModel.ceilingFanSpeedToggleOnOff.get()
                    viewModelCeilingFanSpeedToggleOnOffBoolean = viewModelCeilingFanSpeedToggleOnOff.get();
                }
            }
            // Room and device name share one block, mask 0x3014 = 0x4 | 0x10 | 0x3000, because
            // both feed the single experienceLabels call. A change to either one re-reads both.
            if ((dirtyFlags & 0x3014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelRoomName);
                    updateRegistration(4, viewModelDeviceName);


                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    stateViewModelRoomName = viewModelRoomName.get();
                }


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    stateViewModelDeviceName = viewModelDeviceName.get();
                }
            }
            // The mask 0x302a adds the speed toggle bit 0x2 and the direction toggle bit 0x20 to
            // acState's own bit 0x8. The combined fan values below need acState whenever either
            // toggle changes. For example, flipping only ceilingFanSpeedToggleOnOff still re-reads
            // acState.
            if ((dirtyFlags & 0x302aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acState
                        viewModelAcState1 = viewModel.getAcState();
                    }
                    updateRegistration(3, viewModelAcState1);


                if (viewModelAcState1 != null) {
                    // read viewModel.acState.get()
                    viewModelAcState = viewModelAcState1.get();
                }
                // Bits above 0x2000 record which branch was taken. They live only in the local
                // dirtyFlags and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x3028L) != 0) {
                    if(viewModelAcState) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x300aL) != 0) {
                    if(viewModelAcState) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelAcState) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The color and dimmer switches are fully opaque when the device is on and faded
                // to 0.2 when it is off.
                if ((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelAcState) {
                        switchAlpha = 1f;
                    }
                    else {
                        switchAlpha = 0.2f;
                    }
                }
            }
            // The mask includes acState's bit 0x8, so the direction toggle is re-read whenever
            // acState changes, because fanDirectionAlphaAnim needs both values.
            if ((dirtyFlags & 0x3028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceilingFanDirectionToggleOnOff
                        viewModelCeilingFanDirectionToggleOnOff1 = viewModel.getCeilingFanDirectionToggleOnOff();
                    }
                    updateRegistration(5, viewModelCeilingFanDirectionToggleOnOff1);


                if (viewModelCeilingFanDirectionToggleOnOff1 != null) {
                    // read viewModel.ceilingFanDirectionToggleOnOff.get()
                    viewModelCeilingFanDirectionToggleOnOffBoolean = viewModelCeilingFanDirectionToggleOnOff1.get();
                }
                if((dirtyFlags & 0x3028L) != 0) {
                    if(viewModelCeilingFanDirectionToggleOnOffBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimmerEnabled
                        viewModelDimmerEnabled1 = viewModel.getDimmerEnabled();
                    }
                    updateRegistration(6, viewModelDimmerEnabled1);


                if (viewModelDimmerEnabled1 != null) {
                    // read viewModel.dimmerEnabled.get()
                    viewModelDimmerEnabled = viewModelDimmerEnabled1.get();
                }
            }
            // A second registration of isDeviceAsTrigger on slot 7. It feeds viewModelDevDesc,
            // which picks between the two title strings.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(7, viewModelIsDeviceAsTrigger1);


                if (viewModelIsDeviceAsTrigger1 != null) {
                    // read viewModel.isDeviceAsTrigger.get()
                    viewModelDevDesc = viewModelIsDeviceAsTrigger1.get();
                }
            if((dirtyFlags & 0x3080L) != 0) {
                if(viewModelDevDesc) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (viewModel.isDeviceAsTrigger.get()) ? (@string/device_as_trigger_title) : (@string/experiences_add_actions)
                viewModelDevTitle = ((viewModelDevDesc) ? (textView.getResources().getString(R.string.device_as_trigger_title)) : (textView.getResources().getString(R.string.experiences_add_actions)));
            }
            // The light dimmer level, bound to sbTempBulbSwitch later in the pass.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimmerProgressObservable_ceiling_fan
                        viewModelDimmerProgressObservableCeilingFan = viewModel.getDimmerProgressObservable_ceiling_fan();
                    }
                    updateRegistration(8, viewModelDimmerProgressObservableCeilingFan);


                if (viewModelDimmerProgressObservableCeilingFan != null) {
                    // read viewModel.dimmerProgressObservable_ceiling_fan.get()
                    viewModelDimmerProgressObservableCeilingFanGet = viewModelDimmerProgressObservableCeilingFan.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureEnabled
                        viewModelTemperatureEnabled1 = viewModel.getTemperatureEnabled();
                    }
                    updateRegistration(10, viewModelTemperatureEnabled1);


                if (viewModelTemperatureEnabled1 != null) {
                    // read viewModel.temperatureEnabled.get()
                    viewModelTemperatureEnabled = viewModelTemperatureEnabled1.get();
                }
            }
            // The fan speed level, bound to sbFanSpeed later in the pass.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceilingFanSeekbarProgress
                        viewModelCeilingFanSeekbarProgress = viewModel.getCeilingFanSeekbarProgress();
                    }
                    updateRegistration(11, viewModelCeilingFanSeekbarProgress);


                if (viewModelCeilingFanSeekbarProgress != null) {
                    // read viewModel.ceilingFanSeekbarProgress.get()
                    viewModelCeilingFanSeekbarProgressGet = viewModelCeilingFanSeekbarProgress.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000000L) != 0) {

                // Bit 0x2000000 is set only when acState is true in a 0x300a pass. If only acState
                // changed (0x8), the 0x3002 block did not run, so the speed toggle is read here.
                // For example, acState going true with the toggle on must yield enableFanSpeed
                // true. When acState is false the toggle is not needed.
                if (viewModel != null) {
                    // read viewModel.ceilingFanSpeedToggleOnOff
                    viewModelCeilingFanSpeedToggleOnOff = viewModel.getCeilingFanSpeedToggleOnOff();
                }
                updateRegistration(1, viewModelCeilingFanSpeedToggleOnOff);


            if (viewModelCeilingFanSpeedToggleOnOff != null) {
                // read viewModel.ceilingFanSpeedToggleOnOff.get()
                viewModelCeilingFanSpeedToggleOnOffBoolean = viewModelCeilingFanSpeedToggleOnOff.get();
            }
        }

        if ((dirtyFlags & 0x3028L) != 0) {

                // fan direction controls are active only when both the device and the direction toggle are on
                fanDirectionAlphaAnim = ((viewModelCeilingFanDirectionToggleOnOffBoolean) ? (viewModelAcState) : (false));
                // Evaluates to the same AND of acState and the direction toggle as
                // fanDirectionAlphaAnim; this copy drives the enabled state of the forward and
                // reverse buttons. For example, acState true with the direction toggle off gives
                // false, and the alpha becomes 0.2.
                viewModelCeilingFanDirectionToggleOnOffAnim = ((viewModelAcState) ? (viewModelCeilingFanDirectionToggleOnOffBoolean) : (false));
            if((dirtyFlags & 0x3028L) != 0) {
                if(fanDirectionAlphaAnim) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // The direction controls are fully opaque only when both flags are true; any other
                // combination fades them to 0.2.
                fanDirectionAnim = ((fanDirectionAlphaAnim) ? (1f) : (0.2f));
        }
        if ((dirtyFlags & 0x300aL) != 0) {

                // fan speed controls are active only when both the device and the speed toggle are on
                enableFanSpeed = ((viewModelAcState) ? (viewModelCeilingFanSpeedToggleOnOffBoolean) : (false));
            if((dirtyFlags & 0x300aL) != 0) {
                if(enableFanSpeed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Example: acState false with the speed toggle true gives enableFanSpeed false, so
                // fanSpeedAnim is 0.2 and the speed buttons and seek bar are disabled below.
                fanSpeedAnim = ((enableFanSpeed) ? (1f) : (0.2f));
        }
        // 0x2000 is set only by invalidateAll, so the listeners are attached once, on the first
        // pass. They are not reattached on setViewModel because the callbacks read mViewModel at
        // event time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback318);
            this.imgDecFanSpeed.setOnClickListener(mCallback311);
            this.imgIncFanSpeed.setOnClickListener(mCallback312);
            // The fan speed and direction switches get no inverse listener. Their state reaches
            // the view model only through onCheckedChanged (ids 1 and 4). The color and dimmer
            // switches get both a checked-change callback and an inverse write-back, and the
            // adapter invokes both on each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCeilingFanSpeed, mCallback310, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchColor, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback317, (androidx.databinding.InverseBindingListener)switchColorandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDimmer, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback316, (androidx.databinding.InverseBindingListener)switchDimmerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFanDirection, mCallback313, null);
            this.tvButtonForward.setOnClickListener(mCallback314);
            this.tvButtonReverse.setOnClickListener(mCallback315);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // dimmerEnabled drives three views together: the dimmer card, the dimmer seek bar and
            // the dimmer switch's checked state.
            BindingAdapter.cardViewEnabled(this.cardView, viewModelDimmerEnabled);
            BindingAdapter.seekBarEnabled(this.sbTempBulbSwitch, viewModelDimmerEnabled);
            // setChecked changes the switch only when the value differs. This keeps the inverse
            // listener's write-back from bouncing between the switch and the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDimmer, viewModelDimmerEnabled);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            BindingAdapter.cardViewEnabled(this.cardViewLightColor, viewModelTemperatureEnabled);
            // The same temperatureEnabled value goes to the light color card, to isGone for the
            // overlay, and to the color switch.
            BindingAdapter.isGone(this.overlay, viewModelTemperatureEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchColor, viewModelTemperatureEnabled);
        }
        if ((dirtyFlags & 0x300aL) != 0) {

            this.imgDecFanSpeed.setEnabled(enableFanSpeed);
            this.imgIncFanSpeed.setEnabled(enableFanSpeed);
            this.sbFanSpeed.setEnabled(enableFanSpeed);
            // setAlpha needs API level 11, so the fade is skipped below it while the enabled
            // states still apply.
            if (getBuildSdkInt() >= 11) {

                this.layoutFanSpeedControls.setAlpha(fanSpeedAnim);
            }
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // isDeviceAsTrigger, read through slot 0, controls layoutProperties through isGone.
            BindingAdapter.isGone(this.layoutProperties, viewModelIsDeviceAsTriggerGet);
        }
        if ((dirtyFlags & 0x3028L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.linearLayout.setAlpha(fanDirectionAnim);
            }
            this.tvButtonForward.setEnabled(viewModelCeilingFanDirectionToggleOnOffAnim);
            this.tvButtonReverse.setEnabled(viewModelCeilingFanDirectionToggleOnOffAnim);
        }
        // Fan speed progress and dimmer progress have separate bits (0x800 and 0x100), so each
        // seek bar is reset only when its own value changes.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbFanSpeed, viewModelCeilingFanSeekbarProgressGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbTempBulbSwitch, viewModelDimmerProgressObservableCeilingFanGet);
        }
        // 0x3000 passes the view model to the included selector on the first pass and on every
        // setViewModel, and on no other change.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.stateControls.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCeilingFanSpeed, viewModelCeilingFanSpeedToggleOnOffBoolean);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // acState enables or disables all four switches, but only the color and dimmer
            // switches also get the faded alpha.
            this.switchCeilingFanSpeed.setEnabled(viewModelAcState);
            this.switchColor.setEnabled(viewModelAcState);
            this.switchDimmer.setEnabled(viewModelAcState);
            this.switchFanDirection.setEnabled(viewModelAcState);
            if (getBuildSdkInt() >= 11) {

                this.switchColor.setAlpha(switchAlpha);
                this.switchDimmer.setAlpha(switchAlpha);
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFanDirection, viewModelCeilingFanDirectionToggleOnOffBoolean);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The title string was resolved from textView's resources during the read phase; here
            // it is applied only when slot 7 or a full refresh marked it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelDevTitle);
        }
        if ((dirtyFlags & 0x3014L) != 0) {

            // Device and room names are passed together, with either one possibly null when the
            // view model or its field is missing.
            BindingAdapter.experienceLabels(this.tvDeviceRoom, stateViewModelDeviceName, stateViewModelRoomName, false);
        }
        // Runs the included selector's pending bindings within this pass, after it has been given
        // the view model above.
        executeBindingsOn(stateControls);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 (decrease and increase speed images) and 5 and 6 (forward and reverse
        // buttons) pass the clicked view's id to onClickEvent, which must tell them apart by that
        // id. Id 9 (btnRenameOutlets) calls save. Nothing happens without a view model.
        switch(sourceId) {
            case 2:
            case 3:
            case 5:
            case 6: {
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 9: {
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.save();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids 1, 4, 7 and 8 (fan speed, fan direction, dimmer and color switches) all go to
        // onCheckedChanged with the button and its new state, so the view model identifies the
        // switch from the button. For the dimmer and color switches, the inverse listeners have
        // already written or will write the same state into their fields.
        switch(sourceId) {
            case 1:
            case 4:
            case 7:
            case 8: {
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isDeviceAsTrigger
        flag 1 (0x2L): viewModel.ceilingFanSpeedToggleOnOff
        flag 2 (0x4L): viewModel.roomName
        flag 3 (0x8L): viewModel.acState
        flag 4 (0x10L): viewModel.deviceName
        flag 5 (0x20L): viewModel.ceilingFanDirectionToggleOnOff
        flag 6 (0x40L): viewModel.dimmerEnabled
        flag 7 (0x80L): viewModel.isDeviceAsTrigger
        flag 8 (0x100L): viewModel.dimmerProgressObservable_ceiling_fan
        flag 9 (0x200L): stateControls
        flag 10 (0x400L): viewModel.temperatureEnabled
        flag 11 (0x800L): viewModel.ceilingFanSeekbarProgress
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
