/*
 * Binds a scroll-view dialog layout to two view models: it watches thirteen observable values
 * (eleven Observable fields of the dialog view model and two MutableLiveData of the hub view
 * model) and records each change as one bit in mDirtyFlags. The setters, invalidateAll and
 * onFieldChange only set bits and ask for a rebind, while executeBindings takes and clears the
 * bits under the object's lock and reads only the sources those bits require. The boolean
 * showWaterLayout drives the seek bar's max, min and progress, the displayed number and the
 * continue text: for each, it picks whether the water-side or the time-side source is read. The
 * results go to a SeekBar, three text views and a limit-type component, either through direct
 * setters or through static binding adapters.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields and the three model fields it assigns come from
 * CustomWaterControllerConfigDialogBinding, and this subclass supplies the concrete views plus the
 * dirty-bit cycle that keeps them in step with the models.
 */
public class CustomWaterControllerConfigDialogBindingImpl extends CustomWaterControllerConfigDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 6–24 of the array that mapBindings fills; these views carry
     * ids but no binding expressions, while slots 0–5 are the bound views, located by their
     * binding tags instead of this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_config_title, 6);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_config_description, 7);
        sViewsWithIds.put(com.dratabex.noma.R.id.layout_limit_type, 8);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_limit_type, 9);
        sViewsWithIds.put(com.dratabex.noma.R.id.layoutDesc_custom_dialog, 10);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_dec_temp, 11);
        sViewsWithIds.put(com.dratabex.noma.R.id.layoutIncs_custom_dialog, 12);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_inc_temp, 13);
        sViewsWithIds.put(com.dratabex.noma.R.id.limit_divider, 14);
        sViewsWithIds.put(com.dratabex.noma.R.id.continue_layout, 15);
        sViewsWithIds.put(com.dratabex.noma.R.id.config_dialog_switch_item, 16);
        sViewsWithIds.put(com.dratabex.noma.R.id.spray_divider, 17);
        sViewsWithIds.put(com.dratabex.noma.R.id.layout_spray_type, 18);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_spray_title, 19);
        sViewsWithIds.put(com.dratabex.noma.R.id.layout_spray_type_controls, 20);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_wc_config_cancel, 21);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_wc_config_restart, 22);
        sViewsWithIds.put(com.dratabex.noma.R.id.progress_layout, 23);
        sViewsWithIds.put(com.dratabex.noma.R.id.progressBar, 24);
    }
    /**
     * Slot 0 of the bindings array, the layout's root ScrollView, which has no entry in
     * sViewsWithIds and is held only here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root once and returns a 25-element array (slots 0–24, the highest index
     * used being 24), which the private constructor casts into typed fields.
     */
    public CustomWaterControllerConfigDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable local field ids, 0–12, shared by
     * updateRegistration, updateLiveDataRegistration and onFieldChange. The view arguments are
     * positional and must follow the superclass constructor's parameter order; a slot holding a
     * different view class throws ClassCastException at its cast.
     */
    private CustomWaterControllerConfigDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.Switch) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.SeekBar) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dratabex.noma.ui.device.util.WaterControllerLimitTypeComponent) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view, slots 0–5, has its tag reset to null once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.sbWaterControllerCustomDialog.setTag(null);
        this.tvContinue.setTag(null);
        this.tvWaterUsage.setTag(null);
        this.tvWaterValue.setTag(null);
        this.wcLimitComponent.setTag(null);
        // Associates this binding with root so it can be found again from the view.
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones start value of
        // mDirtyFlags is replaced by the single invalidate bit, and the first executeBindings pass
        // pushes every value.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 16 (0x10000) alone; every mask in executeBindings that leads
     * to a read or a view update includes that bit, so this one bit forces the full pass without
     * naming each source.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter, a listener or invalidateAll sets a bit until executeBindings
     * takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 38 goes to setUtils, 5 to setDialogViewModel and 39 to
     * setViewModel. Any other id yields false, so the caller learns this layout has no such
     * variable; an accepted id paired with an object of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setUtils((com.dratabex.noma.util.UtilMethods) variable);
        }
        else if (5 == variableId) {
            setDialogViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerDialogViewModel) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without setting a dirty bit, notifying or requesting a rebind.
     */
    public void setUtils(@Nullable com.dratabex.noma.util.UtilMethods Utils) {
        this.mUtils = Utils;
    }

    /**
     * Bit 14 (0x4000) is in every mask that starts a read from dialogViewModel, so the next pass
     * re-reads all of its observables and moves each registration to the new model's instances. A
     * null model is accepted: the pass then falls back to defaults and passes null registrations.
     * The 5 sent with notifyPropertyChanged is the same id setVariable routes here.
     */
    public void setDialogViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 15 (0x8000) appears only in the masks for reading showWaterLayout and for the continue
     * text, since volumeUpdated and runtimeUpdated are the only values this pass takes from this
     * model.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Receives the local id under which an observable was registered and sets bit (1 <<
     * localFieldId); for example, id 6 sets 0x40 and id 12 sets 0x1000. A true result means the
     * binding needs another pass, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogViewModelDialogSeekBarWaterMax((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDialogViewModelDialogSeekBarTimeMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVolumeUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDialogViewModelLimitTypeButtonsControls((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes>) object, fieldId);
            case 4 :
                return onChangeDialogViewModelShowWaterLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDialogViewModelDialogSeekBarWaterMin((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDialogViewModelDialogTimeSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDialogViewModelDialogSeekBarTimeMin((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDialogViewModelDialogWaterSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDialogViewModelWaterUsageValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRuntimeUpdated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDialogViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDialogViewModelDurationValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id for a change of the whole value. Any other
     * fieldId leaves the flags untouched and returns false, so no rebind is scheduled.
     */
    private boolean onChangeDialogViewModelDialogSeekBarWaterMax(androidx.databinding.ObservableInt DialogViewModelDialogSeekBarWaterMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogSeekBarTimeMax(androidx.databinding.ObservableInt DialogViewModelDialogSeekBarTimeMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes take the same path under local id 2, because executeBindings registers
     * volumeUpdated with updateLiveDataRegistration(2, ...).
     */
    private boolean onChangeViewModelVolumeUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVolumeUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is left out of the showWaterLayout read mask 0x1d7f7, so a limit-type change only
     * re-reads this field and calls updateButtons.
     */
    private boolean onChangeDialogViewModelLimitTypeButtonsControls(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes> DialogViewModelLimitTypeButtonsControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is in every water/time choice mask as well as 0x14010, so a change here re-evaluates
     * the seek bar range and progress, both texts and the continue value in one pass.
     */
    private boolean onChangeDialogViewModelShowWaterLayout(androidx.databinding.ObservableBoolean DialogViewModelShowWaterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogSeekBarWaterMin(androidx.databinding.ObservableInt DialogViewModelDialogSeekBarWaterMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogTimeSeekBarProgress(androidx.databinding.ObservableInt DialogViewModelDialogTimeSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogSeekBarTimeMin(androidx.databinding.ObservableInt DialogViewModelDialogSeekBarTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogWaterSeekBarProgress(androidx.databinding.ObservableInt DialogViewModelDialogWaterSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelWaterUsageValueFromServer(androidx.databinding.ObservableInt DialogViewModelWaterUsageValueFromServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuntimeUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRuntimeUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is also left out of 0x1d7f7; it reaches only the offline read and
     * updateStatusModeButtons.
     */
    private boolean onChangeDialogViewModelOffline(androidx.databinding.ObservableBoolean DialogViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDurationValueFromServer(androidx.databinding.ObservableInt DialogViewModelDurationValueFromServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it reads the dirty first-level observables. Next it turns
     * showWaterLayout into derived bits 17–26, which say which side of each choice to read. Last
     * it reads the chosen sources and updates only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever a model or an observable is null: 0 for numbers, false for
        // both booleans, and null for the strings and the limit type. With a null dialogViewModel,
        // showWaterLayout stays false and the time side is chosen.
        int dialogSeekBarWaterMaxGet = 0;
        int dialogSeekBarTimeMaxGet = 0;
        int dialogSeekBarWaterMinGet = 0;
        int dialogTimeSeekBarProgressGet = 0;
        int dialogSeekBarTimeMinGet = 0;
        int dialogWaterSeekBarProgressGet = 0;
        int waterUsageValueFromServerGet = 0;
        int durationValueFromServerGet = 0;
        boolean showWaterLayoutGet = false;
        boolean offlineGet = false;
        com.dratabex.noma.ui.device.util.WaterControllerLimitTypes dialogViewModelLimitTypeButtonsControlsValue = null;
        java.lang.String viewModelVolumeUpdatedValue = null;
        java.lang.String viewModelRuntimeUpdatedValue = null;
        // Each model field is copied once, so the whole pass works with the same model even if a
        // setter replaces it meanwhile.
        com.dratabex.noma.ui.device.watercontroller.WaterControllerDialogViewModel dialogViewModel = mDialogViewModel;
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;

        // 0x1dfff covers bits 0–12, 14, 15 and 16, which are all the bits that setters, listeners
        // and invalidateAll can set, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1dfffL) != 0) {
            // 0x14008 is bit 3 (limitTypeButtonsControls), bit 14 (dialogViewModel) and bit 16
            // (invalidateAll).
            if ((dirtyFlags & 0x14008L) != 0) {
                    androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes> dialogViewModelLimitTypeButtonsControls = null;
                    if (dialogViewModel != null) {
                        // read dialogViewModel.limitTypeButtonsControls
                        dialogViewModelLimitTypeButtonsControls = dialogViewModel.getLimitTypeButtonsControls();
                    }
                    // Registering under local id 3 attaches the change listener to the current
                    // observable, so later changes arrive as case 3 of onFieldChange; a null
                    // argument leaves id 3 with no source.
                    updateRegistration(3, dialogViewModelLimitTypeButtonsControls);


                    if (dialogViewModelLimitTypeButtonsControls != null) {
                        // read dialogViewModel.limitTypeButtonsControls.get()
                        dialogViewModelLimitTypeButtonsControlsValue = dialogViewModelLimitTypeButtonsControls.get();
                    }
            }
            // 0x1d7f7 is every source bit except 3 and 11, so showWaterLayout is re-read whenever
            // a value that depends on the water/time choice may have changed.
            if ((dirtyFlags & 0x1d7f7L) != 0) {
                    androidx.databinding.ObservableBoolean dialogViewModelShowWaterLayout = null;
                    if (dialogViewModel != null) {
                        // read dialogViewModel.showWaterLayout
                        dialogViewModelShowWaterLayout = dialogViewModel.getShowWaterLayout();
                    }
                    updateRegistration(4, dialogViewModelShowWaterLayout);


                    if (dialogViewModelShowWaterLayout != null) {
                        // read dialogViewModel.showWaterLayout.get()
                        showWaterLayoutGet = dialogViewModelShowWaterLayout.get();
                    }
                    // mark which side of each showWaterLayout choice has to be read
                    if((dirtyFlags & 0x14150L) != 0) {
                        // Example: with showWaterLayout true and only bit 8 dirty, 0x14150 matches
                        // and 0x40000 (bit 18) is set, so below only dialogWaterSeekBarProgress is
                        // read; with false, 0x20000 selects the time progress instead.
                        if(showWaterLayoutGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // 0x140b0 is bits 4, 5, 7, 14 and 16: the two minimum sources plus
                    // showWaterLayout, dialogViewModel and invalidateAll. 0x100000 selects the
                    // water minimum and 0x80000 the time minimum.
                    if((dirtyFlags & 0x140b0L) != 0) {
                        if(showWaterLayoutGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // 0x15210 brings in bits 9 and 12, the two server values; 0x400000 selects
                    // waterUsageValueFromServer and 0x200000 durationValueFromServer.
                    if((dirtyFlags & 0x15210L) != 0) {
                        if(showWaterLayoutGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // 0x14013 brings in bits 0 and 1, the two maximum sources; 0x1000000 selects
                    // the water maximum and 0x800000 the time maximum.
                    if((dirtyFlags & 0x14013L) != 0) {
                        if(showWaterLayoutGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // 0x1c414 brings in bits 2 and 10 from viewModel's LiveData and bit 15 for
                    // viewModel itself; 0x4000000 selects volumeUpdated and 0x2000000
                    // runtimeUpdated.
                    if((dirtyFlags & 0x1c414L) != 0) {
                        if(showWaterLayoutGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
            }
            // 0x14800 limits the offline read to a change of bit 11, bit 14 or bit 16.
            if ((dirtyFlags & 0x14800L) != 0) {
                    androidx.databinding.ObservableBoolean dialogViewModelOffline = null;
                    if (dialogViewModel != null) {
                        // read dialogViewModel.offline
                        dialogViewModelOffline = dialogViewModel.getOffline();
                    }
                    updateRegistration(11, dialogViewModelOffline);


                    if (dialogViewModelOffline != null) {
                        // read dialogViewModel.offline.get()
                        offlineGet = dialogViewModelOffline.get();
                    }
            }
        }
        // The derived bits exist only in this local copy, never in mDirtyFlags, so each read below
        // happens in the pass that chose it. The side not chosen is neither read nor re-registered
        // in this pass.
        if ((dirtyFlags & 0x1000000L) != 0) {
                androidx.databinding.ObservableInt dialogSeekBarWaterMax = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.dialogSeekBarWaterMax
                    dialogSeekBarWaterMax = dialogViewModel.getDialogSeekBarWaterMax();
                }
                // Local id 0 links later changes of this value to
                // onChangeDialogViewModelDialogSeekBarWaterMax, which sets 0x1.
                updateRegistration(0, dialogSeekBarWaterMax);

                if (dialogSeekBarWaterMax != null) {
                    dialogSeekBarWaterMaxGet = dialogSeekBarWaterMax.get();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                androidx.databinding.ObservableInt dialogSeekBarTimeMax = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.dialogSeekBarTimeMax
                    dialogSeekBarTimeMax = dialogViewModel.getDialogSeekBarTimeMax();
                }
                updateRegistration(1, dialogSeekBarTimeMax);

                if (dialogSeekBarTimeMax != null) {
                    // read dialogViewModel.dialogSeekBarTimeMax.get()
                    dialogSeekBarTimeMaxGet = dialogSeekBarTimeMax.get();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                androidx.databinding.ObservableInt dialogSeekBarWaterMin = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.dialogSeekBarWaterMin
                    dialogSeekBarWaterMin = dialogViewModel.getDialogSeekBarWaterMin();
                }
                updateRegistration(5, dialogSeekBarWaterMin);

                if (dialogSeekBarWaterMin != null) {
                    dialogSeekBarWaterMinGet = dialogSeekBarWaterMin.get();
                }
        }
        // Bit 17 means the progress choice landed on the time side, so the time progress is read
        // and registered under id 6.
        if ((dirtyFlags & 0x20000L) != 0) {
                androidx.databinding.ObservableInt dialogTimeSeekBarProgress = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.dialogTimeSeekBarProgress
                    dialogTimeSeekBarProgress = dialogViewModel.getDialogTimeSeekBarProgress();
                }
                updateRegistration(6, dialogTimeSeekBarProgress);

                if (dialogTimeSeekBarProgress != null) {
                    // read dialogViewModel.dialogTimeSeekBarProgress.get()
                    dialogTimeSeekBarProgressGet = dialogTimeSeekBarProgress.get();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                androidx.databinding.ObservableInt dialogSeekBarTimeMin = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.dialogSeekBarTimeMin
                    dialogSeekBarTimeMin = dialogViewModel.getDialogSeekBarTimeMin();
                }
                updateRegistration(7, dialogSeekBarTimeMin);

                if (dialogSeekBarTimeMin != null) {
                    // read dialogViewModel.dialogSeekBarTimeMin.get()
                    dialogSeekBarTimeMinGet = dialogSeekBarTimeMin.get();
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                androidx.databinding.ObservableInt dialogWaterSeekBarProgress = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.dialogWaterSeekBarProgress
                    dialogWaterSeekBarProgress = dialogViewModel.getDialogWaterSeekBarProgress();
                }
                updateRegistration(8, dialogWaterSeekBarProgress);

                if (dialogWaterSeekBarProgress != null) {
                    dialogWaterSeekBarProgressGet = dialogWaterSeekBarProgress.get();
                }
        }
        // Bit 22 means the displayed-number choice landed on the water side; registration under id
        // 9 makes later changes set 0x200.
        if ((dirtyFlags & 0x400000L) != 0) {
                androidx.databinding.ObservableInt waterUsageValueFromServer = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.waterUsageValueFromServer
                    waterUsageValueFromServer = dialogViewModel.getWaterUsageValueFromServer();
                }
                updateRegistration(9, waterUsageValueFromServer);

                if (waterUsageValueFromServer != null) {
                    // read dialogViewModel.waterUsageValueFromServer.get()
                    waterUsageValueFromServerGet = waterUsageValueFromServer.get();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                androidx.databinding.ObservableInt durationValueFromServer = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.durationValueFromServer
                    durationValueFromServer = dialogViewModel.getDurationValueFromServer();
                }
                updateRegistration(12, durationValueFromServer);

                if (durationValueFromServer != null) {
                    durationValueFromServerGet = durationValueFromServer.get();
                }
        }
        // 0x6000000 is either continue-text bit, so both LiveData reads are skipped when the
        // continue choice is not dirty.
        if ((dirtyFlags & 0x6000000L) != 0) {

                if ((dirtyFlags & 0x4000000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVolumeUpdated = null;
                        if (viewModel != null) {
                            // read viewModel.volumeUpdated
                            viewModelVolumeUpdated = viewModel.getVolumeUpdated();
                        }
                        // LiveData is registered through updateLiveDataRegistration under local id
                        // 2; its changes return through onFieldChange case 2 and set 0x4.
                        updateLiveDataRegistration(2, viewModelVolumeUpdated);


                        // getValue gives null while the LiveData holds no value, and that null
                        // reaches setValueForContinue.
                        if (viewModelVolumeUpdated != null) {
                            // read viewModel.volumeUpdated.getValue()
                            viewModelVolumeUpdatedValue = viewModelVolumeUpdated.getValue();
                        }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRuntimeUpdated = null;
                        if (viewModel != null) {
                            // read viewModel.runtimeUpdated
                            viewModelRuntimeUpdated = viewModel.getRuntimeUpdated();
                        }
                        // Registered under local id 10, so runtime changes return through
                        // onFieldChange case 10 and set 0x400.
                        updateLiveDataRegistration(10, viewModelRuntimeUpdated);


                        if (viewModelRuntimeUpdated != null) {
                            // read viewModel.runtimeUpdated.getValue()
                            viewModelRuntimeUpdatedValue = viewModelRuntimeUpdated.getValue();
                        }
                }
        }
        // pick the water or the time value depending on showWaterLayout
        long progressFlags = dirtyFlags & 0x14150L;
        int seekBarProgress = 0;
        // Each mask here matches the one that set the derived bits, so the side picked is the side
        // that was read. Example: showWaterLayout false and dialogTimeSeekBarProgress 40 give
        // seekBarProgress 40.
        if (progressFlags != 0) {
            seekBarProgress = showWaterLayoutGet ? dialogWaterSeekBarProgressGet : dialogTimeSeekBarProgressGet;
        }
        long minFlags = dirtyFlags & 0x140b0L;
        int seekBarMin = 0;
        if (minFlags != 0) {
            // When the mask is clear, seekBarMin keeps 0 but is not applied, because the setMin
            // call below checks the same mask.
            seekBarMin = showWaterLayoutGet ? dialogSeekBarWaterMinGet : dialogSeekBarTimeMinGet;
        }
        long valueFlags = dirtyFlags & 0x15210L;
        int valueFromServer = 0;
        if (valueFlags != 0) {
            valueFromServer = showWaterLayoutGet ? waterUsageValueFromServerGet : durationValueFromServerGet;
        }
        // Example: showWaterLayout false and dialogSeekBarTimeMax 120 set 0x800000, so 120 is read
        // into dialogSeekBarTimeMaxGet, chosen here, and passed to setMax below.
        long maxFlags = dirtyFlags & 0x14013L;
        int seekBarMax = 0;
        if (maxFlags != 0) {
            seekBarMax = showWaterLayoutGet ? dialogSeekBarWaterMaxGet : dialogSeekBarTimeMaxGet;
        }
        long continueFlags = dirtyFlags & 0x1c414L;
        java.lang.String continueValue = null;
        if (continueFlags != 0) {
            // A null result arises when viewModel, the chosen LiveData, or its value is null.
            continueValue = showWaterLayoutGet ? viewModelVolumeUpdatedValue : viewModelRuntimeUpdatedValue;
        }
        // The seek bar's maximum and minimum are set before its progress in the same pass, so the
        // adapter receives the progress after the new range is in place.
        if (maxFlags != 0) {
            this.sbWaterControllerCustomDialog.setMax(seekBarMax);
        }
        // SeekBar.setMin exists only from API 26, so on older builds the minimum is left unchanged
        // and only the maximum and progress follow the model.
        if (minFlags != 0 && getBuildSdkInt() >= 26) {
            this.sbWaterControllerCustomDialog.setMin(seekBarMin);
        }
        if (progressFlags != 0) {
            // Progress is applied through a binding adapter rather than a direct setter, and only
            // when the progress choice was dirty.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.seekBarProgress(this.sbWaterControllerCustomDialog, seekBarProgress);
        }
        if (continueFlags != 0) {
            // The adapter receives the chosen string together with showWaterLayout, so the same
            // flag that picked the source also reaches the view.
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setValueForContinue(this.tvContinue, continueValue, showWaterLayoutGet);
        }
        // 0x14010 is bits 4, 14 and 16; the usage label depends only on showWaterLayout, a new
        // dialogViewModel or invalidateAll.
        if ((dirtyFlags & 0x14010L) != 0) {
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateLimitTypesText(this.tvWaterUsage, showWaterLayoutGet);
        }
        if (valueFlags != 0) {
            // Example: showWaterLayout true and waterUsageValueFromServer 250 pass (250, true);
            // after a switch to false, the duration value is read and passed with false.
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setStrValueAppCompat(this.tvWaterValue, valueFromServer, showWaterLayoutGet);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            // The limit component gets two separate updates, offline state here and button state
            // next, and each is gated by its own dirty bits.
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateStatusModeButtons(this.wcLimitComponent, offlineGet);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            // A null limit type reaches updateButtons when dialogViewModel or its
            // limitTypeButtonsControls field is null.
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateButtons(this.wcLimitComponent, dialogViewModelLimitTypeButtonsControlsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogViewModel.dialogSeekBarWaterMax
        flag 1 (0x2L): dialogViewModel.dialogSeekBarTimeMax
        flag 2 (0x4L): viewModel.volumeUpdated
        flag 3 (0x8L): dialogViewModel.limitTypeButtonsControls
        flag 4 (0x10L): dialogViewModel.showWaterLayout
        flag 5 (0x20L): dialogViewModel.dialogSeekBarWaterMin
        flag 6 (0x40L): dialogViewModel.dialogTimeSeekBarProgress
        flag 7 (0x80L): dialogViewModel.dialogSeekBarTimeMin
        flag 8 (0x100L): dialogViewModel.dialogWaterSeekBarProgress
        flag 9 (0x200L): dialogViewModel.waterUsageValueFromServer
        flag 10 (0x400L): viewModel.runtimeUpdated
        flag 11 (0x800L): dialogViewModel.offline
        flag 12 (0x1000L): dialogViewModel.durationValueFromServer
        flag 14 (0x4000L): dialogViewModel
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): dialogViewModel.showWaterLayout ? dialogViewModel.dialogWaterSeekBarProgress : dialogViewModel.dialogTimeSeekBarProgress
        flag 18 (0x40000L): dialogViewModel.showWaterLayout ? dialogViewModel.dialogWaterSeekBarProgress : dialogViewModel.dialogTimeSeekBarProgress
        flag 19 (0x80000L): dialogViewModel.showWaterLayout ? dialogViewModel.dialogSeekBarWaterMin : dialogViewModel.dialogSeekBarTimeMin
        flag 20 (0x100000L): dialogViewModel.showWaterLayout ? dialogViewModel.dialogSeekBarWaterMin : dialogViewModel.dialogSeekBarTimeMin
        flag 21 (0x200000L): dialogViewModel.showWaterLayout ? dialogViewModel.waterUsageValueFromServer : dialogViewModel.durationValueFromServer
        flag 22 (0x400000L): dialogViewModel.showWaterLayout ? dialogViewModel.waterUsageValueFromServer : dialogViewModel.durationValueFromServer
        flag 23 (0x800000L): dialogViewModel.showWaterLayout ? dialogViewModel.dialogSeekBarWaterMax : dialogViewModel.dialogSeekBarTimeMax
        flag 24 (0x1000000L): dialogViewModel.showWaterLayout ? dialogViewModel.dialogSeekBarWaterMax : dialogViewModel.dialogSeekBarTimeMax
        flag 25 (0x2000000L): dialogViewModel.showWaterLayout ? viewModel.volumeUpdated : viewModel.runtimeUpdated
        flag 26 (0x4000000L): dialogViewModel.showWaterLayout ? viewModel.volumeUpdated : viewModel.runtimeUpdated
    flag mapping end*/
}
