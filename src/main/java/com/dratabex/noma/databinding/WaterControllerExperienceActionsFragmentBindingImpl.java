/*
 * Binds an ExperienceActionsViewModel to a scrolling form of switches, a seek bar, text views and
 * an included state-selector binding, using the androidx data binding runtime. Each observable the
 * view model exposes is registered under a local field id; when one reports a change,
 * onFieldChange sets that id's bit in mDirtyFlags and the runtime later calls executeBindings.
 * executeBindings takes and clears the bits, reads only the affected values, and writes only the
 * affected views. Bits above 23 are set only inside one pass, to record which branch of a
 * conditional was taken, so a value is read from the view model only when that branch needs it.
 * Switch toggles and the button click go back through numbered callback objects to the view
 * model's onCheckedChanged and save methods, and two switches also write their checked state
 * straight into view model observables.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dratabex.noma.BR;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;

/**
 * Implements both callback listener interfaces so that one object can receive every switch and
 * click event; each callback object created in the constructor carries a source id, and the
 * matching _internalCallback method uses that id to tell the events apart.
 */
public class WaterControllerExperienceActionsFragmentBindingImpl extends WaterControllerExperienceActionsFragmentBinding implements com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener, com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: which parent slot holds it and which binding slot
     * receives its child binding. mapBindings uses it to build the stateControls binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are only referenced and have no expressions
     * bound to them, so mapBindings can place them in the bindings array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array, covering slots 0 to 22; it has to match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The state selector layout is included inside slot 1, the inner ConstraintLayout, and its
        // binding lands in slot 15, which the private constructor casts to
        // AcDeviceStateSelectorBinding.
        sIncludes.setIncludes(1, 
            new String[] {"ac_device_state_selector"},
            new int[] {15},
            new int[] {com.dratabex.noma.R.layout.ac_device_state_selector});
        // Slots 16 to 22 come from this id table and are all passed to the superclass; none of
        // them is written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_state, 16);
        sViewsWithIds.put(com.dratabex.noma.R.id.layoutDesc, 17);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_dec_temp, 18);
        sViewsWithIds.put(com.dratabex.noma.R.id.layoutIncs, 19);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_inc_temp, 20);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline, 21);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 0 is the outermost view of the layout; rootLayout in slot 1 holds the rest of the form.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * The three checked-change callbacks all end in the view model's onCheckedChanged; they differ
     * only in the source id given in the constructor (1 for spray type, 2 for limit type, 3 for
     * set time limit).
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener sprayTypeCheckedCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener limitTypeCheckedCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener setTimeLimitCheckedCallback;
    /**
     * Attached to btnRenameOutlets; its click ends in the view model's save method through
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener renameClickCallback;
    // listeners
    private InverseBindingListener limitTypeCheckedChanged = new InverseBindingListener() {
        // Two-way binding for switchLimitType: when the user flips the switch, its new checked
        // state is written into the view model's swcLimitTypeToggleOnOff.
        @Override
        public void onChange() {
            // The view is read before the view model is checked, so the value written is the state
            // the switch has at the moment of the event.
            boolean isCheckedInView = switchLimitType.isChecked();
            ExperienceActionsViewModel viewModel = mViewModel;
            // With no view model set, or with its observable still null, the change is dropped and
            // the view model keeps its old value.
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean swcLimitTypeToggleOnOff = viewModel.getSwcLimitTypeToggleOnOff();
                if (swcLimitTypeToggleOnOff != null) {
                    // Setting the observable makes it notify its listeners, so field 4 goes dirty
                    // and the next pass redraws the limit-type controls from the new value.
                    swcLimitTypeToggleOnOff.set(isCheckedInView);
                }
            }
        }
    };
    /**
     * Same pattern as limitTypeCheckedChanged, for switchSprayType and swcSprayTypeToggleOnOff.
     * Setting that observable marks field 11 dirty, so the spray-type layout's clickables and
     * alpha are recomputed on the next pass.
     */
    private InverseBindingListener sprayTypeCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reading isChecked from the view, not from the callback argument, keeps this listener
            // independent of which change listener fired first.
            boolean isCheckedInView = switchSprayType.isChecked();
            ExperienceActionsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean swcSprayTypeToggleOnOff = viewModel.getSwcSprayTypeToggleOnOff();
                if (swcSprayTypeToggleOnOff != null) {
                    swcSprayTypeToggleOnOff.set(isCheckedInView);
                }
            }
        }
    };

    /**
     * Entry point for inflating code: mapBindings walks the root view tree and fills a 23-slot
     * array with views and included bindings, and the private constructor then types and stores
     * each slot.
     */
    public WaterControllerExperienceActionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every slot it casts must hold the view type it is cast
     * to, or a ClassCastException follows.
     */
    private WaterControllerExperienceActionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable local field ids this binding tracks, 0 to 21, the same
        // ids onFieldChange switches on; the remaining arguments hand the typed views to the
        // superclass fields.
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dratabex.noma.ui.device.util.swc.SWCLimitTypeComponent) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.dratabex.noma.databinding.AcDeviceStateSelectorBinding) bindings[15]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view, so those views carry no
        // leftover tag objects once binding takes over.
        this.btnRenameOutlets.setTag(null);
        this.layoutLimitTypeControls.setTag(null);
        this.layoutProperties.setTag(null);
        this.layoutSprayTypeControls.setTag(null);
        this.linearlayoutSetTimeLimitControls.setTag(null);
        // The root views are stored only in this class, since the superclass constructor does not
        // receive them.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.sbWaterController.setTag(null);
        this.setTimeLimitTv.setTag(null);
        // Registers the included binding as a child, so its changes are reported to this binding
        // through onFieldChange case 19.
        setContainedBinding(this.stateControls);
        this.switchLimitType.setTag(null);
        this.switchSetTimeLimit.setTag(null);
        this.switchSprayType.setTag(null);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        this.tvWaterValue.setTag(null);
        // Links the root view to this binding object so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        sprayTypeCheckedCallback = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        limitTypeCheckedCallback = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 2);
        setTimeLimitCheckedCallback = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 3);
        renameClickCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        // Runs last, after all listener fields exist, because the first pass installs those
        // listeners on the views.
        invalidateAll();
    }

    /**
     * Forces a complete redraw: bit 23 is tested on its own only for installing listeners, and it
     * is part of every other mask in executeBindings, so every value gets re-read and every view
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 23 already covers every binding, so any other
                // pending bits add nothing. The field's all-ones start value is replaced here in
                // the constructor.
                mDirtyFlags = 0x800000L;
        }
        // The included binding has its own dirty flags, so it is invalidated separately and then
        // rebound by executeBindingsOn at the end of the next pass.
        stateControls.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * bindings waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and change handlers use to write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the runtime; it accepts only the view model variable and returns
     * false for any other id, leaving this binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id that setViewModel also reports in notifyPropertyChanged; any other
        // id falls through to the false result.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 22 dirty and asks for a rebind. Bit 22 is part of every
     * conditional mask, so every observable is looked up again on the new object and
     * re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        // Written before the flag is set, so a pass started by the rebind request reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells anyone observing this binding that its view model variable changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding so both observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateControls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the runtime when a registered observable changes. localFieldId is the id given to
     * updateRegistration for that observable; each case marks one bit of mDirtyFlags, and true
     * means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 21 match the updateRegistration calls in executeBindings and the flag mapping
        // at the end of the class; for example id 6 is acState and sets bit 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLimitTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowWaterLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelWaterSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSwcLimitTypeToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSwcWaterLimitToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelWaterUsageValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelSwcSprayTypeToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelTimeSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelSeekBarWaterMin((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelSeekBarTimeMax((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelSeekBarTimeMin((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelDurationValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelLimitTypeTextTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeStateControls((com.dratabex.noma.databinding.AcDeviceStateSelectorBinding) object, fieldId);
            case 20 :
                return onChangeViewModelSeekBarWaterMax((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelSwcTimeLimitToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids cause no redraw.
        return false;
    }
    /**
     * Same shape as every handler below: a whole-object change, reported with BR._all, sets the
     * field's single bit under the lock and requests a rebind; any other fieldId returns false and
     * sets nothing.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        // Single-value observables such as ObservableBoolean, ObservableInt and ObservableField
        // report changes with BR._all, so this test passes on each set that changes the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelLimitTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWaterLayout(androidx.databinding.ObservableBoolean ViewModelShowWaterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterSeekBarProgress(androidx.databinding.ObservableInt ViewModelWaterSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the limit-type switch's checked state and clickables directly, and, together
     * with acState, the alpha and clickability of the limit-type controls.
     */
    private boolean onChangeViewModelSwcLimitTypeToggleOnOff(androidx.databinding.ObservableBoolean ViewModelSwcLimitTypeToggleOnOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroup(androidx.databinding.ObservableBoolean ViewModelIsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwcWaterLimitToggleOnOff(androidx.databinding.ObservableBoolean ViewModelSwcWaterLimitToggleOnOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterUsageValueFromServer(androidx.databinding.ObservableInt ViewModelWaterUsageValueFromServer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwcSprayTypeToggleOnOff(androidx.databinding.ObservableBoolean ViewModelSwcSprayTypeToggleOnOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeSeekBarProgress(androidx.databinding.ObservableInt ViewModelTimeSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarWaterMin(androidx.databinding.ObservableInt ViewModelSeekBarWaterMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarTimeMax(androidx.databinding.ObservableInt ViewModelSeekBarTimeMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 watches the same isDeviceAsTrigger observable as field 0, but its bit drives the
     * title text, while field 0's bit drives the visibility of layoutProperties.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarTimeMin(androidx.databinding.ObservableInt ViewModelSeekBarTimeMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationValueFromServer(androidx.databinding.ObservableInt ViewModelDurationValueFromServer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitTypeTextTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLimitTypeTextTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included binding counts as observable field 19. Its bit 0x80000 is left out of the mask
     * that guards the view model reads, so a change inside it alone costs no view model reads.
     */
    private boolean onChangeStateControls(com.dratabex.noma.databinding.AcDeviceStateSelectorBinding StateControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarWaterMax(androidx.databinding.ObservableInt ViewModelSeekBarWaterMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 is in the masks for both the time-limit alpha and the set-time-limit switch's
     * checked state, since both depend on swcTimeLimitToggleOnOff.
     */
    private boolean onChangeViewModelSwcTimeLimitToggleOnOff(androidx.databinding.ObservableBoolean ViewModelSwcTimeLimitToggleOnOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: take the dirty bits, read the view model values those bits need,
     * derive the combined values, then write only the views whose inputs changed, and last re-bind
     * the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call from another thread cannot swap objects
        // in the middle of the pass.
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: null text, false switches, 0 for numbers and 0 alpha for the derived fade
        // values.
        java.lang.String viewModelLimitTypeTextGet = null;
        java.lang.String viewModelRoomNameGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.String viewModelLimitTypeTextTitleGet = null;
        java.lang.String viewModelGetTextViewText = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        boolean viewModelShowWaterLayoutGet = false;
        boolean viewModelSwcLimitTypeToggleOnOffGet = false;
        boolean viewModelIsGroupGet = false;
        boolean viewModelAcStateGet = false;
        boolean viewModelSwcSprayTypeToggleOnOffGet = false;
        boolean viewModelSwcTimeLimitToggleOnOffGet = false;
        boolean viewModelSwcWaterLimitToggleOnOffGet = false;
        float viewModelAcStateAlpha = 0f;
        androidx.databinding.ObservableBoolean viewModelAcState = null;
        int viewModelWaterSeekBarProgressGet = 0;
        int viewModelWaterUsageValueFromServerGet = 0;
        int viewModelTimeSeekBarProgressGet = 0;
        int viewModelSeekBarWaterMinGet = 0;
        int viewModelSeekBarTimeMaxGet = 0;
        int viewModelSeekBarTimeMinGet = 0;
        int viewModelDurationValueFromServerGet = 0;
        int viewModelSeekBarWaterMaxGet = 0;
        int seekBarMax = 0;
        int seekBarMin = 0;
        int seekBarProgress = 0;
        int waterValue = 0;
        boolean timeLimitEnabled = false;
        float timeLimitAlpha = 0f;
        boolean sprayTypeEnabled = false;
        float sprayTypeAlpha = 0f;
        boolean limitTypeEnabled = false;
        float limitTypeAlpha = 0f;
        boolean setTimeLimitChecked = false;

        // 0xf7ffff is every field bit from 0 to 23 except bit 19, the included binding, so a pass
        // caused only by the included binding skips all view model reads.
        if ((dirtyFlags & 0xf7ffffL) != 0) {


            // Each mask below combines one field's bits with 0xc00000, the view model bit 22 and
            // the full-invalidate bit 23, so a new view model or invalidateAll re-reads every
            // value.
            if ((dirtyFlags & 0xc00001L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    // Re-registers field 0 on the current observable; when the view model changes,
                    // this moves the listener from the old observable to the new one, and a null
                    // value just drops it.
                    updateRegistration(0, viewModelIsDeviceAsTrigger);


                    if (viewModelIsDeviceAsTrigger != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                    }
            }
            // Bit 0x2 only; limitTypeText is shown as the text of setTimeLimitTv.
            if ((dirtyFlags & 0xc00002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLimitTypeText = null;

                    if (viewModel != null) {
                        // read viewModel.limitTypeText
                        viewModelLimitTypeText = viewModel.getLimitTypeText();
                    }
                    updateRegistration(1, viewModelLimitTypeText);


                    if (viewModelLimitTypeText != null) {
                        // read viewModel.limitTypeText.get()
                        viewModelLimitTypeTextGet = viewModelLimitTypeText.get();
                    }
            }
            // 0xd3740c covers showWaterLayout and every value chosen by it (water and time
            // progress, min, max and the two server values), because each of those ternaries needs
            // the current showWaterLayout before it can pick a side.
            if ((dirtyFlags & 0xd3740cL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowWaterLayout = null;

                    if (viewModel != null) {
                        // read viewModel.showWaterLayout
                        viewModelShowWaterLayout = viewModel.getShowWaterLayout();
                    }
                    updateRegistration(2, viewModelShowWaterLayout);


                    if (viewModelShowWaterLayout != null) {
                        // read viewModel.showWaterLayout.get()
                        viewModelShowWaterLayoutGet = viewModelShowWaterLayout.get();
                    }

                // Records which side the seek bar maximum will use: bit 0x8000000 makes the pass
                // read seekBarWaterMax, bit 0x4000000 makes it read seekBarTimeMax. For example,
                // showWaterLayout false reads only the time maximum.
                if((dirtyFlags & 0xd04004L) != 0) {
                    if(viewModelShowWaterLayoutGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Picks the source for tvWaterValue: 0x200000000 reads waterUsageValueFromServer,
                // 0x100000000 reads durationValueFromServer.
                if((dirtyFlags & 0xc20404L) != 0) {
                    if(viewModelShowWaterLayoutGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Picks the seek bar minimum source: 0x20000000000 reads seekBarWaterMin,
                // 0x10000000000 reads seekBarTimeMin.
                if((dirtyFlags & 0xc12004L) != 0) {
                    if(viewModelShowWaterLayoutGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // Picks the progress source: 0x2000000000000 reads waterSeekBarProgress,
                // 0x1000000000000 reads timeSeekBarProgress.
                if((dirtyFlags & 0xc0100cL) != 0) {
                    if(viewModelShowWaterLayoutGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            // Also runs on an acState change (bit 6), since limitTypeEnabled depends on both
            // values.
            if ((dirtyFlags & 0xc00050L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSwcLimitTypeToggleOnOff = null;

                    if (viewModel != null) {
                        // read viewModel.swcLimitTypeToggleOnOff
                        viewModelSwcLimitTypeToggleOnOff = viewModel.getSwcLimitTypeToggleOnOff();
                    }
                    updateRegistration(4, viewModelSwcLimitTypeToggleOnOff);


                    if (viewModelSwcLimitTypeToggleOnOff != null) {
                        // read viewModel.swcLimitTypeToggleOnOff.get()
                        viewModelSwcLimitTypeToggleOnOffGet = viewModelSwcLimitTypeToggleOnOff.get();
                    }
                // When the toggle is on, bit 0x8000000000 marks acState as needed further down
                // even if acState itself did not change.
                if((dirtyFlags & 0xc00050L) != 0) {
                    if(viewModelSwcLimitTypeToggleOnOffGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            // Room name, device name and group flag are read together because all three go to one
            // call that labels tvDeviceRoom; a change to any one of them re-reads all three.
            if ((dirtyFlags & 0xc001a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
                    androidx.databinding.ObservableBoolean viewModelIsGroup = null;

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                        // read viewModel.isGroup
                        viewModelIsGroup = viewModel.isGroup();
                    }
                    // Field ids 5, 7 and 8 match onChangeViewModelRoomName,
                    // onChangeViewModelDeviceName and onChangeViewModelIsGroup.
                    updateRegistration(5, viewModelRoomName);
                    updateRegistration(7, viewModelDeviceName);
                    updateRegistration(8, viewModelIsGroup);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                    if (viewModelIsGroup != null) {
                        // read viewModel.isGroup.get()
                        viewModelIsGroupGet = viewModelIsGroup.get();
                    }
            }
            // acState is read here only when it changed or the whole binding is dirty; otherwise
            // the later block at 0x80a0000000 reads it on demand.
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acState
                        viewModelAcState = viewModel.getAcState();
                    }
                    updateRegistration(6, viewModelAcState);


                    if (viewModelAcState != null) {
                        // read viewModel.acState.get()
                        viewModelAcStateGet = viewModelAcState.get();
                    }
                // The same check is repeated with the outer mask, so the branch bits are set
                // whenever this block runs. After the branch, the switch alpha is 1.0 when acState
                // is true and 0.2 when false.
                if((dirtyFlags & 0xc00040L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                // read viewModel.acState.get() ? 1.0f : 0.2f
                viewModelAcStateAlpha = ((viewModelAcStateGet) ? (1.0f) : (0.2f));
            }
            // Spray type again depends on its own toggle (bit 11) and acState (bit 6).
            if ((dirtyFlags & 0xc00840L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSwcSprayTypeToggleOnOff = null;

                    if (viewModel != null) {
                        // read viewModel.swcSprayTypeToggleOnOff
                        viewModelSwcSprayTypeToggleOnOff = viewModel.getSwcSprayTypeToggleOnOff();
                    }
                    updateRegistration(11, viewModelSwcSprayTypeToggleOnOff);


                    if (viewModelSwcSprayTypeToggleOnOff != null) {
                        // read viewModel.swcSprayTypeToggleOnOff.get()
                        viewModelSwcSprayTypeToggleOnOffGet = viewModelSwcSprayTypeToggleOnOff.get();
                    }
                // When the toggle is on, bit 0x80000000 marks acState as needed for
                // sprayTypeEnabled.
                if((dirtyFlags & 0xc00840L) != 0) {
                    if(viewModelSwcSprayTypeToggleOnOffGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // This second read of isDeviceAsTrigger feeds only the title text; its registration
            // under id 15 keeps it apart from field 0.
            if ((dirtyFlags & 0xc08000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
                    boolean viewModelIsDeviceAsTrigger1Get = false;

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    // After this, a change to isDeviceAsTrigger notifies fields 0 and 15 at once,
                    // and both bits get set.
                    updateRegistration(15, viewModelIsDeviceAsTrigger1);


                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger1Get = viewModelIsDeviceAsTrigger1.get();
                    }
                // The title is device_as_trigger_title when the flag is true and
                // experiences_add_actions otherwise; the string is resolved from textView's
                // resources during the pass.
                if((dirtyFlags & 0xc08000L) != 0) {
                    if(viewModelIsDeviceAsTrigger1Get) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.isDeviceAsTrigger.get() ? @string/device_as_trigger_title : @string/experiences_add_actions
                viewModelGetTextViewText = ((viewModelIsDeviceAsTrigger1Get) ? (textView.getResources().getString(R.string.device_as_trigger_title)) : (textView.getResources().getString(R.string.experiences_add_actions)));
            }
            // Bit 0x40000 only; the title string becomes the text of switchSetTimeLimit.
            if ((dirtyFlags & 0xc40000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLimitTypeTextTitle = null;

                    if (viewModel != null) {
                        // read viewModel.limitTypeTextTitle
                        viewModelLimitTypeTextTitle = viewModel.getLimitTypeTextTitle();
                    }
                    updateRegistration(18, viewModelLimitTypeTextTitle);


                    if (viewModelLimitTypeTextTitle != null) {
                        // read viewModel.limitTypeTextTitle.get()
                        viewModelLimitTypeTextTitleGet = viewModelLimitTypeTextTitle.get();
                    }
            }
            // 0xe00240 also covers acState (bit 6) and swcWaterLimitToggleOnOff (bit 9), because
            // the time-limit alpha and the set-time-limit checked state both start from this
            // toggle.
            if ((dirtyFlags & 0xe00240L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSwcTimeLimitToggleOnOff = null;

                    if (viewModel != null) {
                        // read viewModel.swcTimeLimitToggleOnOff
                        viewModelSwcTimeLimitToggleOnOff = viewModel.getSwcTimeLimitToggleOnOff();
                    }
                    updateRegistration(21, viewModelSwcTimeLimitToggleOnOff);


                    if (viewModelSwcTimeLimitToggleOnOff != null) {
                        // read viewModel.swcTimeLimitToggleOnOff.get()
                        viewModelSwcTimeLimitToggleOnOffGet = viewModelSwcTimeLimitToggleOnOff.get();
                    }
                // Toggle on sets 0x20000000, which requests acState below for timeLimitEnabled;
                // toggle off needs no acState, since the result is already false.
                if((dirtyFlags & 0xe00040L) != 0) {
                    if(viewModelSwcTimeLimitToggleOnOffGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Toggle off sets 0x40000000000, which requests swcWaterLimitToggleOnOff; toggle
                // on makes the switch checked without reading it.
                if((dirtyFlags & 0xe00200L) != 0) {
                    if(viewModelSwcTimeLimitToggleOnOffGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000000000L) != 0) {
                // Reached only when showWaterLayout was true in this pass; with false the time
                // progress is read instead, and this observable stays unregistered until it is
                // needed.
                androidx.databinding.ObservableInt viewModelWaterSeekBarProgress = null;

                if (viewModel != null) {
                    // read viewModel.waterSeekBarProgress
                    viewModelWaterSeekBarProgress = viewModel.getWaterSeekBarProgress();
                }
                updateRegistration(3, viewModelWaterSeekBarProgress);


                if (viewModelWaterSeekBarProgress != null) {
                    // read viewModel.waterSeekBarProgress.get()
                    viewModelWaterSeekBarProgressGet = viewModelWaterSeekBarProgress.get();
                }
        }
        // 0x80a0000000 is the set of branch bits for limit-type, time-limit and spray-type toggles
        // being on, so acState is fetched when any enabled value needs it, even if block 603 was
        // skipped because acState did not change.
        if ((dirtyFlags & 0x80a0000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.acState
                    viewModelAcState = viewModel.getAcState();
                }
                // Registering again under id 6 with the same observable keeps the single acState
                // listener in place.
                updateRegistration(6, viewModelAcState);


                if (viewModelAcState != null) {
                    // read viewModel.acState.get()
                    viewModelAcStateGet = viewModelAcState.get();
                }
            // Uses the field mask, not the branch mask, so these branch bits are set only when
            // acState or the view model changed.
            if((dirtyFlags & 0xc00040L) != 0) {
                if(viewModelAcStateGet) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        // Read only when the time-limit toggle is off; the water limit switch then decides whether
        // switchSetTimeLimit is shown checked.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSwcWaterLimitToggleOnOff = null;

                if (viewModel != null) {
                    // read viewModel.swcWaterLimitToggleOnOff
                    viewModelSwcWaterLimitToggleOnOff = viewModel.getSwcWaterLimitToggleOnOff();
                }
                updateRegistration(9, viewModelSwcWaterLimitToggleOnOff);


                if (viewModelSwcWaterLimitToggleOnOff != null) {
                    // read viewModel.swcWaterLimitToggleOnOff.get()
                    viewModelSwcWaterLimitToggleOnOffGet = viewModelSwcWaterLimitToggleOnOff.get();
                }
        }
        // Water mode: the value shown is waterUsageValueFromServer.
        if ((dirtyFlags & 0x200000000L) != 0) {
                androidx.databinding.ObservableInt viewModelWaterUsageValueFromServer = null;

                if (viewModel != null) {
                    // read viewModel.waterUsageValueFromServer
                    viewModelWaterUsageValueFromServer = viewModel.getWaterUsageValueFromServer();
                }
                updateRegistration(10, viewModelWaterUsageValueFromServer);


                if (viewModelWaterUsageValueFromServer != null) {
                    // read viewModel.waterUsageValueFromServer.get()
                    viewModelWaterUsageValueFromServerGet = viewModelWaterUsageValueFromServer.get();
                }
        }
        // Time mode: progress comes from timeSeekBarProgress.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelTimeSeekBarProgress = null;

                if (viewModel != null) {
                    // read viewModel.timeSeekBarProgress
                    viewModelTimeSeekBarProgress = viewModel.getTimeSeekBarProgress();
                }
                updateRegistration(12, viewModelTimeSeekBarProgress);


                if (viewModelTimeSeekBarProgress != null) {
                    // read viewModel.timeSeekBarProgress.get()
                    viewModelTimeSeekBarProgressGet = viewModelTimeSeekBarProgress.get();
                }
        }
        // Water mode minimum.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelSeekBarWaterMin = null;

                if (viewModel != null) {
                    // read viewModel.seekBarWaterMin
                    viewModelSeekBarWaterMin = viewModel.getSeekBarWaterMin();
                }
                updateRegistration(13, viewModelSeekBarWaterMin);


                if (viewModelSeekBarWaterMin != null) {
                    // read viewModel.seekBarWaterMin.get()
                    viewModelSeekBarWaterMinGet = viewModelSeekBarWaterMin.get();
                }
        }
        // Time mode maximum; bit 0x4000000 is set only when showWaterLayout was false.
        if ((dirtyFlags & 0x4000000L) != 0) {
                androidx.databinding.ObservableInt viewModelSeekBarTimeMax = null;

                if (viewModel != null) {
                    // read viewModel.seekBarTimeMax
                    viewModelSeekBarTimeMax = viewModel.getSeekBarTimeMax();
                }
                updateRegistration(14, viewModelSeekBarTimeMax);


                if (viewModelSeekBarTimeMax != null) {
                    // read viewModel.seekBarTimeMax.get()
                    viewModelSeekBarTimeMaxGet = viewModelSeekBarTimeMax.get();
                }
        }
        // Time mode minimum.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                androidx.databinding.ObservableInt viewModelSeekBarTimeMin = null;

                if (viewModel != null) {
                    // read viewModel.seekBarTimeMin
                    viewModelSeekBarTimeMin = viewModel.getSeekBarTimeMin();
                }
                updateRegistration(16, viewModelSeekBarTimeMin);


                if (viewModelSeekBarTimeMin != null) {
                    // read viewModel.seekBarTimeMin.get()
                    viewModelSeekBarTimeMinGet = viewModelSeekBarTimeMin.get();
                }
        }
        // Time mode: the value shown is durationValueFromServer.
        if ((dirtyFlags & 0x100000000L) != 0) {
                androidx.databinding.ObservableInt viewModelDurationValueFromServer = null;

                if (viewModel != null) {
                    // read viewModel.durationValueFromServer
                    viewModelDurationValueFromServer = viewModel.getDurationValueFromServer();
                }
                updateRegistration(17, viewModelDurationValueFromServer);


                if (viewModelDurationValueFromServer != null) {
                    // read viewModel.durationValueFromServer.get()
                    viewModelDurationValueFromServerGet = viewModelDurationValueFromServer.get();
                }
        }
        // Water mode maximum.
        if ((dirtyFlags & 0x8000000L) != 0) {
                androidx.databinding.ObservableInt viewModelSeekBarWaterMax = null;

                if (viewModel != null) {
                    // read viewModel.seekBarWaterMax
                    viewModelSeekBarWaterMax = viewModel.getSeekBarWaterMax();
                }
                updateRegistration(20, viewModelSeekBarWaterMax);


                if (viewModelSeekBarWaterMax != null) {
                    // read viewModel.seekBarWaterMax.get()
                    viewModelSeekBarWaterMaxGet = viewModelSeekBarWaterMax.get();
                }
        }

        // Example: showWaterLayout true with seekBarWaterMax 500 gives seekBarMax 500; with false,
        // seekBarTimeMax is used and the water maximum is never read in this pass.
        if ((dirtyFlags & 0xd04004L) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.seekBarWaterMax.get() : viewModel.seekBarTimeMax.get()
                seekBarMax = ((viewModelShowWaterLayoutGet) ? (viewModelSeekBarWaterMaxGet) : (viewModelSeekBarTimeMaxGet));
        }
        // timeLimitEnabled is true only when both the time-limit toggle and acState are true;
        // toggle on with acState false gives false.
        if ((dirtyFlags & 0xe00040L) != 0) {

                // read viewModel.swcTimeLimitToggleOnOff.get() ? viewModel.acState.get() : false
                timeLimitEnabled = ((viewModelSwcTimeLimitToggleOnOffGet) ? (viewModelAcStateGet) : (false));
            if((dirtyFlags & 0xe00040L) != 0) {
                if(timeLimitEnabled) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                // Enabled controls are drawn fully opaque and disabled ones at 0.2, so toggle on
                // with acState false gives alpha 0.2.
                timeLimitAlpha = ((timeLimitEnabled) ? (1.0f) : (0.2f));
        }
        // Same rule for spray type: the controls are active only when the toggle and acState are
        // both on.
        if ((dirtyFlags & 0xc00840L) != 0) {

                // read viewModel.swcSprayTypeToggleOnOff.get() ? viewModel.acState.get() : false
                sprayTypeEnabled = ((viewModelSwcSprayTypeToggleOnOffGet) ? (viewModelAcStateGet) : (false));
            if((dirtyFlags & 0xc00840L) != 0) {
                if(sprayTypeEnabled) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
                // sprayTypeEnabled false gives 0.2, true gives 1.0.
                sprayTypeAlpha = ((sprayTypeEnabled) ? (1.0f) : (0.2f));
        }
        // Both sides of this ternary were read only if their branch bit was set, so the side not
        // chosen stays at its default 0 and is not used.
        if ((dirtyFlags & 0xc20404L) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.waterUsageValueFromServer.get() : viewModel.durationValueFromServer.get()
                waterValue = ((viewModelShowWaterLayoutGet) ? (viewModelWaterUsageValueFromServerGet) : (viewModelDurationValueFromServerGet));
        }
        // Limit-type controls are active only when their toggle and acState are both on.
        if ((dirtyFlags & 0xc00050L) != 0) {

                // read viewModel.swcLimitTypeToggleOnOff.get() ? viewModel.acState.get() : false
                limitTypeEnabled = ((viewModelSwcLimitTypeToggleOnOffGet) ? (viewModelAcStateGet) : (false));
            if((dirtyFlags & 0xc00050L) != 0) {
                if(limitTypeEnabled) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // Example: toggle on and acState on give alpha 1.0; either one off gives 0.2.
                limitTypeAlpha = ((limitTypeEnabled) ? (1.0f) : (0.2f));
        }
        // Water and time modes each supply their own seek bar minimum.
        if ((dirtyFlags & 0xc12004L) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.seekBarWaterMin.get() : viewModel.seekBarTimeMin.get()
                seekBarMin = ((viewModelShowWaterLayoutGet) ? (viewModelSeekBarWaterMinGet) : (viewModelSeekBarTimeMinGet));
        }
        // Checked when the time-limit toggle is on, or else when the water-limit toggle is on;
        // both off gives unchecked.
        if ((dirtyFlags & 0xe00200L) != 0) {

                // read viewModel.swcTimeLimitToggleOnOff.get() ? true : viewModel.swcWaterLimitToggleOnOff.get()
                setTimeLimitChecked = ((viewModelSwcTimeLimitToggleOnOffGet) ? (true) : (viewModelSwcWaterLimitToggleOnOffGet));
        }
        // Progress follows the same mode choice as min and max, so all three seek bar values come
        // from one side in a single pass.
        if ((dirtyFlags & 0xc0100cL) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.waterSeekBarProgress.get() : viewModel.timeSeekBarProgress.get()
                seekBarProgress = ((viewModelShowWaterLayoutGet) ? (viewModelWaterSeekBarProgressGet) : (viewModelTimeSeekBarProgressGet));
        }

            // batch finished
                if ((dirtyFlags & 0x800000L) != 0) {

                    // Listeners are attached only on a full invalidation, which in this class
                    // happens in the constructor, and stay in place after that.
                    this.btnRenameOutlets.setOnClickListener(renameClickCallback);
                    // setListeners joins the user callback and the inverse listener into one
                    // checked-change listener, so a flip reaches the view model's onCheckedChanged
                    // and also updates swcLimitTypeToggleOnOff.
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLimitType, (android.widget.CompoundButton.OnCheckedChangeListener)limitTypeCheckedCallback, (androidx.databinding.InverseBindingListener)limitTypeCheckedChanged);
                    // No inverse listener here: this switch's checked state is only pushed from
                    // the view model (setTimeLimitChecked), never written back.
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSetTimeLimit, (android.widget.CompoundButton.OnCheckedChangeListener)setTimeLimitCheckedCallback, (androidx.databinding.InverseBindingListener)null);
                    // Spray-type switch: callback id 1 plus two-way sync into
                    // swcSprayTypeToggleOnOff.
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSprayType, (android.widget.CompoundButton.OnCheckedChangeListener)sprayTypeCheckedCallback, (androidx.databinding.InverseBindingListener)sprayTypeCheckedChanged);
                }
                // Depends only on the toggle itself, not on acState, so it runs on bit 4 or a full
                // change.
                if ((dirtyFlags & 0xc00010L) != 0) {

                    // Passes the toggle state to the project's handleClickables adapter for the
                    // limit-type controls layout.
                    com.dratabex.noma.ui.device.util.SWCBindingAdapter.handleClickables(this.layoutLimitTypeControls, viewModelSwcLimitTypeToggleOnOffGet);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLimitType, viewModelSwcLimitTypeToggleOnOffGet);
                }
                if ((dirtyFlags & 0xc00050L) != 0) {

                    // View.setAlpha exists only from API level 11, so on older systems only
                    // clickability reflects the enabled state.
                    if(getBuildSdkInt() >= 11) {

                        this.layoutLimitTypeControls.setAlpha(limitTypeAlpha);
                        this.switchSetTimeLimit.setAlpha(limitTypeAlpha);
                    }
                    // switchSetTimeLimit follows the limit-type enabled state, not its own toggle;
                    // example: limit type on but acState off leaves it unclickable and at 0.2
                    // alpha.
                    this.switchSetTimeLimit.setClickable(limitTypeEnabled);
                }
                // isDeviceAsTrigger (field 0) is passed to the project's isGone adapter for
                // layoutProperties.
                if ((dirtyFlags & 0xc00001L) != 0) {

                    com.dratabex.noma.util.BindingAdapter.isGone(this.layoutProperties, viewModelIsDeviceAsTriggerGet);
                }
                // Spray type's checked state and clickables follow the toggle alone; its alpha and
                // enabled state below also need acState.
                if ((dirtyFlags & 0xc00800L) != 0) {

                    com.dratabex.noma.ui.device.util.SWCBindingAdapter.handleClickables(this.layoutSprayTypeControls, viewModelSwcSprayTypeToggleOnOffGet);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSprayType, viewModelSwcSprayTypeToggleOnOffGet);
                }
                // Alpha, clickable and enabled all come from sprayTypeEnabled, so the three always
                // agree for the spray-type layout.
                if ((dirtyFlags & 0xc00840L) != 0) {

                    if(getBuildSdkInt() >= 11) {

                        this.layoutSprayTypeControls.setAlpha(sprayTypeAlpha);
                    }
                    this.layoutSprayTypeControls.setClickable(sprayTypeEnabled);
                    this.layoutSprayTypeControls.setEnabled(sprayTypeEnabled);
                }
            // Only the alpha of the time-limit controls is bound; their clickability is not set in
            // this pass.
            if ((dirtyFlags & 0xe00040L) != 0) {

                    if(getBuildSdkInt() >= 11) {

                        this.linearlayoutSetTimeLimitControls.setAlpha(timeLimitAlpha);
                    }
            }
            // Max is set before min and progress, so a progress value that is only valid under the
            // new range is applied after the range changes.
            if ((dirtyFlags & 0xd04004L) != 0) {

                    this.sbWaterController.setMax(seekBarMax);
            }
            if ((dirtyFlags & 0xc12004L) != 0) {
                // SeekBar.setMin exists from API level 26, so on older systems the seek bar
                // minimum stays at its default.
                if(getBuildSdkInt() >= 26) {

                        this.sbWaterController.setMin(seekBarMin);
                }
            }
            // The adapter receives the progress chosen by showWaterLayout; on the first pass with
            // a null view model it is 0.
            if ((dirtyFlags & 0xc0100cL) != 0) {

                    androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbWaterController, seekBarProgress);
            }
            // A null string from the view model is passed as is.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setTimeLimitTv, viewModelLimitTypeTextGet);
            }
            // Only on a new view model or full invalidate: the included binding gets the same view
            // model object, and its own observers take over from there.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    this.stateControls.setViewModel(viewModel);
            }
            // Both toggle switches fade to 0.2 and become unclickable while acState is false,
            // whatever their own state.
            if ((dirtyFlags & 0xc00040L) != 0) {

                if(getBuildSdkInt() >= 11) {

                        this.switchLimitType.setAlpha(viewModelAcStateAlpha);
                        this.switchSprayType.setAlpha(viewModelAcStateAlpha);
                }
                    this.switchLimitType.setClickable(viewModelAcStateGet);
                    this.switchSprayType.setClickable(viewModelAcStateGet);
            }
            // Uses the combined time-or-water value, so flipping either toggle in the view model
            // can re-check this switch.
            if ((dirtyFlags & 0xe00200L) != 0) {

                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSetTimeLimit, setTimeLimitChecked);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchSetTimeLimit, viewModelLimitTypeTextTitleGet);
            }
            // The title string was resolved in the read phase above, so this only sets already
            // known text.
            if ((dirtyFlags & 0xc08000L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelGetTextViewText);
            }
            if ((dirtyFlags & 0xc001a0L) != 0) {

                    // Device name, room name and group flag go together to the experienceLabels
                    // adapter for the single tvDeviceRoom view.
                    com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, viewModelIsGroupGet);
            }
            // The adapter also gets showWaterLayout, so it knows whether waterValue is a water
            // amount or a duration.
            if ((dirtyFlags & 0xc20404L) != 0) {

                    com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setStrValueAppCompat(this.tvWaterValue, waterValue, viewModelShowWaterLayoutGet);
            }
        // Runs last so the included binding sees any view model handed to it above in the same
        // pass.
        executeBindingsOn(stateControls);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // Ids 1, 2 and 3 (spray type, limit type, set time limit) all call the same view model
        // method, which gets the switch itself, so it can tell them apart. Nothing happens while
        // no view model is set.
        if (sourceId == 1) {
        // viewModel != null
        boolean viewModelIsNotNullViewModelOnCheckedChange = (viewModel) != (null);
            // viewModel != null
            if (viewModelIsNotNullViewModelOnCheckedChange) {
                // viewModel.onCheckedChanged(compoundButton, isChecked)
                viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
            }
        }
        else if (sourceId == 2) {
            // viewModel != null
            boolean viewModelIsNotNull2 = (viewModel) != (null);
            // viewModel != null
            if (viewModelIsNotNull2) {
                // viewModel.onCheckedChanged(compoundButton, isChecked)
                viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
            }
        }
        else if (sourceId == 3) {
            // viewModel != null
            boolean viewModelIsNotNullWithCheckBox = (viewModel) != (null);
            // viewModel != null
            if (viewModelIsNotNullWithCheckBox) {
                // viewModel.onCheckedChanged(compoundButton, isChecked)
                viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
            }
        }
    }
    /**
     * Only one click callback exists (id 4), so sourceId is not checked; a click with a view model
     * set calls save, and with none set it does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelIsNotNull3JavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelIsNotNull3JavaLangObjectNull) {
            // viewModel.save()
            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDeviceAsTrigger
        flag 1 (0x2L): viewModel.limitTypeText
        flag 2 (0x4L): viewModel.showWaterLayout
        flag 3 (0x8L): viewModel.waterSeekBarProgress
        flag 4 (0x10L): viewModel.swcLimitTypeToggleOnOff
        flag 5 (0x20L): viewModel.roomName
        flag 6 (0x40L): viewModel.acState
        flag 7 (0x80L): viewModel.deviceName
        flag 8 (0x100L): viewModel.isGroup
        flag 9 (0x200L): viewModel.swcWaterLimitToggleOnOff
        flag 10 (0x400L): viewModel.waterUsageValueFromServer
        flag 11 (0x800L): viewModel.swcSprayTypeToggleOnOff
        flag 12 (0x1000L): viewModel.timeSeekBarProgress
        flag 13 (0x2000L): viewModel.seekBarWaterMin
        flag 14 (0x4000L): viewModel.seekBarTimeMax
        flag 15 (0x8000L): viewModel.isDeviceAsTrigger
        flag 16 (0x10000L): viewModel.seekBarTimeMin
        flag 17 (0x20000L): viewModel.durationValueFromServer
        flag 18 (0x40000L): viewModel.limitTypeTextTitle
        flag 19 (0x80000L): stateControls
        flag 20 (0x100000L): viewModel.seekBarWaterMax
        flag 21 (0x200000L): viewModel.swcTimeLimitToggleOnOff
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
