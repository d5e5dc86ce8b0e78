/*
 * Connects a dialog layout, whose root is a ScrollView, to two view models. The dialog model's
 * observable ints and booleans drive a seek bar, two value texts and a limit-type component, and
 * the group model's LiveData strings feed a continue label. Setters and change callbacks never
 * touch views: they only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates just the views whose inputs changed. One
 * showWaterLayout flag chooses, for each shared view, between a water source and a time source, so
 * it is read first and the chosen branch is marked with extra high bits before the dependent
 * values are fetched.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter;
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes;
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel;
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel;

public class CustomGroupWaterControllerConfigDialogBindingImpl extends CustomGroupWaterControllerConfigDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id that carries no expression to its slot in the bindings array: slots 6
        // to 24 are looked up by id. Slots 0 to 5 are the root and the views with expressions,
        // whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_config_title, 6);
        sViewsWithIds.put(R.id.tv_config_description, 7);
        sViewsWithIds.put(R.id.layout_limit_type, 8);
        sViewsWithIds.put(R.id.tv_limit_type, 9);
        sViewsWithIds.put(R.id.layoutDesc_custom_dialog, 10);
        sViewsWithIds.put(R.id.img_dec_temp, 11);
        sViewsWithIds.put(R.id.layoutIncs_custom_dialog, 12);
        sViewsWithIds.put(R.id.img_inc_temp, 13);
        sViewsWithIds.put(R.id.limit_divider, 14);
        sViewsWithIds.put(R.id.continue_layout, 15);
        sViewsWithIds.put(R.id.config_dialog_switch_item, 16);
        sViewsWithIds.put(R.id.spray_divider, 17);
        sViewsWithIds.put(R.id.layout_spray_type, 18);
        sViewsWithIds.put(R.id.tv_spray_title, 19);
        sViewsWithIds.put(R.id.layout_spray_type_controls, 20);
        sViewsWithIds.put(R.id.btn_wc_config_cancel, 21);
        sViewsWithIds.put(R.id.btn_wc_config_restart, 22);
        sViewsWithIds.put(R.id.progress_layout, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
    }
    /**
     * The root ScrollView is kept here because it is not among the base class fields, and the
     * constructor needs it to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CustomGroupWaterControllerConfigDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 25 slots, one more than the highest
        // slot index 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CustomGroupWaterControllerConfigDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, slots 0 to 12, shared by
        // updateRegistration, updateLiveDataRegistration and onFieldChange. The casts pass each
        // slot to the base class in the order of its constructor parameters.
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
        // The bound views carried tags only so mapBindings could find them, and clearing them
        // leaves those tags free for other use.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sbWaterControllerCustomDialog.setTag(null);
        this.tvContinue.setTag(null);
        this.tvWaterUsage.setTag(null);
        this.tvWaterValue.setTag(null);
        this.wcLimitComponent.setTag(null);
        // invalidateAll comes last, so every field above is assigned before the first full bind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10000 replaces any pending bits rather than adding to them. Each
                // mask that executeBindings tests against pending bits contains 0x10000, so the
                // next pass reads every source and updates every bound view.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, even a lone setter bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable is not part of this
        // layout. Ids 38, 5 and 39 route to the utils, dialog and group view-model setters.
        boolean variableSet = true;
        if (38 == variableId) {
            setUtils((com.dratabex.noma.util.UtilMethods) variable);
        }
        else if (5 == variableId) {
            setDialogViewModel((com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUtils(@Nullable com.dratabex.noma.util.UtilMethods Utils) {
        this.mUtils = Utils;
    }
    @Override
    public void setDialogViewModel(@Nullable com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every dialog-driven mask, so installing a new dialog model (or
            // null) re-reads all of its observables and moves each listener to the new objects.
            // notifyPropertyChanged then reports variable id 5 to observers of this binding.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 appears only in the continue-text mask 0x1c414, so swapping the group
            // view model refreshes only tvContinue. It still forces showWaterLayout to be read,
            // because that flag picks between volume and runtime.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration, and each slot owns dirty bit 1 <<
        // slot: slot 3 gives 0x8, slot 12 gives 0x1000. A true result makes the base class
        // schedule a rebind. Unknown slots return false.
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
    private boolean onChangeDialogViewModelDialogSeekBarWaterMax(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
        // Only field id 0, a change of the whole observable value, sets bit 0x1. Any other id
        // returns false, so no rebind is scheduled. Every handler below follows this pattern with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogSeekBarTimeMax(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolumeUpdated(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVolumeUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the continue mask 0x1c414. It leads to reading
                    // volumeUpdated only when showWaterLayout is true; otherwise the pass re-reads
                    // runtimeUpdated instead.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelLimitTypeButtonsControls(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes> DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelShowWaterLayout(androidx.databinding.ObservableBoolean DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 belongs to every branch mask, so toggling showWaterLayout
                    // re-selects the source for the progress, minimum, maximum, server value,
                    // continue text and limit-type text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogSeekBarWaterMin(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogTimeSeekBarProgress(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogSeekBarTimeMin(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDialogWaterSeekBarProgress(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelWaterUsageValueFromServer(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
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
    private boolean onChangeDialogViewModelOffline(androidx.databinding.ObservableBoolean DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 is left out of 0x1d7f7, so an offline change alone skips all
                    // showWaterLayout branch work and only updates the status buttons through
                    // 0x14800.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelDurationValueFromServer(androidx.databinding.ObservableInt DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and zeroed inside the lock. A change that arrives during
        // this pass therefore sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaterControllerGroupDialogViewModel dialogViewModel = mDialogViewModel;
        WCGroupViewModel viewModel = mViewModel;
        // These defaults (null, false, false) remain when their block is skipped. A view only
        // receives them when its own mask matched, which in most cases means the block did run and
        // the model or observable was null.
        WaterControllerLimitTypes dialogViewModelLimitTypeButtonsControlsGet = null;
        boolean dialogViewModelShowWaterLayoutGet = false;
        boolean dialogViewModelOfflineGet = false;

        // 0x1dfff is the union of every bit that can be pending: the slot bits 0x1 to 0x1000, the
        // setter bits 0x4000 and 0x8000, and the invalidate bit 0x10000.
        if ((dirtyFlags & 0x1dfffL) != 0) {
            // 0x14008 is invalidate, dialog model or slot 3, the only inputs of the limit-type
            // buttons.
            if ((dirtyFlags & 0x14008L) != 0) {
                ObservableField<WaterControllerLimitTypes> dialogViewModelLimitTypeButtonsControls = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.limitTypeButtonsControls
                    dialogViewModelLimitTypeButtonsControls = dialogViewModel.getLimitTypeButtonsControls();
                }
                // Registers slot 3 on the current observable, so a later change to this object
                // arrives in onFieldChange as case 3.
                updateRegistration(3, dialogViewModelLimitTypeButtonsControls);
                if (dialogViewModelLimitTypeButtonsControls != null) {
                    // read dialogViewModel.limitTypeButtonsControls.get()
                    dialogViewModelLimitTypeButtonsControlsGet = dialogViewModelLimitTypeButtonsControls.get();
                }
            }
            // 0x1d7f7 is every pending bit except 0x8 and 0x800. When only those two are pending,
            // showWaterLayout stays false here, but no mask that uses it matches either, so that
            // false value is never applied.
            if ((dirtyFlags & 0x1d7f7L) != 0) {
                ObservableBoolean dialogViewModelShowWaterLayout = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.showWaterLayout
                    dialogViewModelShowWaterLayout = dialogViewModel.getShowWaterLayout();
                }
                updateRegistration(4, dialogViewModelShowWaterLayout);
                if (dialogViewModelShowWaterLayout != null) {
                    // read dialogViewModel.showWaterLayout.get()
                    dialogViewModelShowWaterLayoutGet = dialogViewModelShowWaterLayout.get();
                }
                // mark which branch (water or time) of each dependent value must be read
                if ((dirtyFlags & 0x14150L) != 0) {
                    // Example: showWaterLayout is true and only 0x100 is pending. 0x14150 matches
                    // and 0x40000 is added, so only the water progress is read below. When the
                    // flag is false, 0x20000 is added instead, and a water-progress change
                    // re-reads and re-applies the time progress.
                    if (dialogViewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x140b0L) != 0) {
                    if (dialogViewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x15210L) != 0) {
                    if (dialogViewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The maximum follows the same rule. Bit 0x1 or 0x2 matches 0x14013, then
                // 0x1000000 selects the water maximum and 0x800000 the time maximum.
                if ((dirtyFlags & 0x14013L) != 0) {
                    if (dialogViewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // 0x1c414 covers the group-model bits 0x4, 0x400 and 0x8000 together with the
                // flag, so a LiveData update also re-reads showWaterLayout to choose between
                // volume and runtime.
                if ((dirtyFlags & 0x1c414L) != 0) {
                    if (dialogViewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                ObservableBoolean dialogViewModelOffline = null;
                if (dialogViewModel != null) {
                    // read dialogViewModel.offline
                    dialogViewModelOffline = dialogViewModel.getOffline();
                }
                // Slot 11 keeps offline observed even on passes where only the limit types
                // changed, because 0x14008 and 0x14800 share the setter and invalidate bits.
                updateRegistration(11, dialogViewModelOffline);
                if (dialogViewModelOffline != null) {
                    // read dialogViewModel.offline.get()
                    dialogViewModelOfflineGet = dialogViewModelOffline.get();
                }
            }
        }

        int dialogViewModelDialogSeekBarWaterMaxGet = 0;
        // Each block from here to the LiveData reads runs only when its branch bit was set above.
        // It fetches the value, keeps slot registration current and leaves 0 when the model or
        // observable is null. For example, with no dialog model the time branch is chosen and the
        // maximum applied is 0.
        if ((dirtyFlags & 0x1000000L) != 0) {
            ObservableInt dialogViewModelDialogSeekBarWaterMax = null;
            if (dialogViewModel != null) {
                dialogViewModelDialogSeekBarWaterMax = dialogViewModel.getDialogSeekBarWaterMax();
            }
            updateRegistration(0, dialogViewModelDialogSeekBarWaterMax);
            if (dialogViewModelDialogSeekBarWaterMax != null) {
                dialogViewModelDialogSeekBarWaterMaxGet = dialogViewModelDialogSeekBarWaterMax.get();
            }
        }
        int dialogViewModelDialogSeekBarTimeMaxGet = 0;
        if ((dirtyFlags & 0x800000L) != 0) {
            ObservableInt dialogViewModelDialogSeekBarTimeMax = null;
            if (dialogViewModel != null) {
                dialogViewModelDialogSeekBarTimeMax = dialogViewModel.getDialogSeekBarTimeMax();
            }
            updateRegistration(1, dialogViewModelDialogSeekBarTimeMax);
            if (dialogViewModelDialogSeekBarTimeMax != null) {
                dialogViewModelDialogSeekBarTimeMaxGet = dialogViewModelDialogSeekBarTimeMax.get();
            }
        }
        int dialogViewModelDialogSeekBarWaterMinGet = 0;
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableInt dialogViewModelDialogSeekBarWaterMin = null;
            if (dialogViewModel != null) {
                dialogViewModelDialogSeekBarWaterMin = dialogViewModel.getDialogSeekBarWaterMin();
            }
            updateRegistration(5, dialogViewModelDialogSeekBarWaterMin);
            if (dialogViewModelDialogSeekBarWaterMin != null) {
                dialogViewModelDialogSeekBarWaterMinGet = dialogViewModelDialogSeekBarWaterMin.get();
            }
        }
        int dialogViewModelDialogTimeSeekBarProgressGet = 0;
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableInt dialogViewModelDialogTimeSeekBarProgress = null;
            if (dialogViewModel != null) {
                dialogViewModelDialogTimeSeekBarProgress = dialogViewModel.getDialogTimeSeekBarProgress();
            }
            updateRegistration(6, dialogViewModelDialogTimeSeekBarProgress);
            if (dialogViewModelDialogTimeSeekBarProgress != null) {
                dialogViewModelDialogTimeSeekBarProgressGet = dialogViewModelDialogTimeSeekBarProgress.get();
            }
        }
        int dialogViewModelDialogSeekBarTimeMinGet = 0;
        if ((dirtyFlags & 0x80000L) != 0) {
            ObservableInt dialogViewModelDialogSeekBarTimeMin = null;
            if (dialogViewModel != null) {
                dialogViewModelDialogSeekBarTimeMin = dialogViewModel.getDialogSeekBarTimeMin();
            }
            updateRegistration(7, dialogViewModelDialogSeekBarTimeMin);
            if (dialogViewModelDialogSeekBarTimeMin != null) {
                dialogViewModelDialogSeekBarTimeMinGet = dialogViewModelDialogSeekBarTimeMin.get();
            }
        }
        int dialogViewModelDialogWaterSeekBarProgressGet = 0;
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableInt dialogViewModelDialogWaterSeekBarProgress = null;
            if (dialogViewModel != null) {
                dialogViewModelDialogWaterSeekBarProgress = dialogViewModel.getDialogWaterSeekBarProgress();
            }
            updateRegistration(8, dialogViewModelDialogWaterSeekBarProgress);
            if (dialogViewModelDialogWaterSeekBarProgress != null) {
                dialogViewModelDialogWaterSeekBarProgressGet = dialogViewModelDialogWaterSeekBarProgress.get();
            }
        }
        int dialogViewModelWaterUsageValueFromServerGet = 0;
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableInt dialogViewModelWaterUsageValueFromServer = null;
            if (dialogViewModel != null) {
                dialogViewModelWaterUsageValueFromServer = dialogViewModel.getWaterUsageValueFromServer();
            }
            updateRegistration(9, dialogViewModelWaterUsageValueFromServer);
            if (dialogViewModelWaterUsageValueFromServer != null) {
                dialogViewModelWaterUsageValueFromServerGet = dialogViewModelWaterUsageValueFromServer.get();
            }
        }
        int dialogViewModelDurationValueFromServerGet = 0;
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableInt dialogViewModelDurationValueFromServer = null;
            if (dialogViewModel != null) {
                // read dialogViewModel.getDurationValueFromServer()
                dialogViewModelDurationValueFromServer = dialogViewModel.getDurationValueFromServer();
            }
            updateRegistration(12, dialogViewModelDurationValueFromServer);
            if (dialogViewModelDurationValueFromServer != null) {
                dialogViewModelDurationValueFromServerGet = dialogViewModelDurationValueFromServer.get();
            }
        }
        String viewModelVolumeUpdatedGetValue = null;
        String viewModelRuntimeUpdatedGetValue = null;
        // 0x6000000 joins the two continue-branch bits. A single pass sets at most one of them,
        // because showWaterLayout picks one branch.
        if ((dirtyFlags & 0x6000000L) != 0) {
            if ((dirtyFlags & 0x4000000L) != 0) {
                MutableLiveData<String> viewModelVolumeUpdated = null;
                if (viewModel != null) {
                    viewModelVolumeUpdated = viewModel.getVolumeUpdated();
                }
                // Slot 2 is registered as LiveData rather than as an observable, and its changes
                // still arrive through onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelVolumeUpdated);
                if (viewModelVolumeUpdated != null) {
                    viewModelVolumeUpdatedGetValue = viewModelVolumeUpdated.getValue();
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                MutableLiveData<String> viewModelRuntimeUpdated = null;
                if (viewModel != null) {
                    viewModelRuntimeUpdated = viewModel.getRuntimeUpdated();
                }
                updateLiveDataRegistration(10, viewModelRuntimeUpdated);
                if (viewModelRuntimeUpdated != null) {
                    viewModelRuntimeUpdatedGetValue = viewModelRuntimeUpdated.getValue();
                }
            }
        }

        // showWaterLayout selects the water value, otherwise the time value
        long progressFlags = dirtyFlags & 0x14150L;
        int seekBarProgress = 0;
        if (progressFlags != 0) {
            // Example: with showWaterLayout true, water progress 40 and time progress 10,
            // seekBarProgress becomes 40. With the flag false it becomes 10.
            seekBarProgress = dialogViewModelShowWaterLayoutGet ? dialogViewModelDialogWaterSeekBarProgressGet : dialogViewModelDialogTimeSeekBarProgressGet;
        }
        long minFlags = dirtyFlags & 0x140b0L;
        int seekBarMin = 0;
        if (minFlags != 0) {
            seekBarMin = dialogViewModelShowWaterLayoutGet ? dialogViewModelDialogSeekBarWaterMinGet : dialogViewModelDialogSeekBarTimeMinGet;
        }
        long valueFlags = dirtyFlags & 0x15210L;
        int serverValue = 0;
        if (valueFlags != 0) {
            // Both server values use bit 0x10 of the flag plus their own bits 0x200 and 0x1000.
            // Only the one chosen by the flag was fetched, so the other local stays 0 and is not
            // used.
            serverValue = dialogViewModelShowWaterLayoutGet ? dialogViewModelWaterUsageValueFromServerGet : dialogViewModelDurationValueFromServerGet;
        }
        long maxFlags = dirtyFlags & 0x14013L;
        int seekBarMax = 0;
        if (maxFlags != 0) {
            seekBarMax = dialogViewModelShowWaterLayoutGet ? dialogViewModelDialogSeekBarWaterMaxGet : dialogViewModelDialogSeekBarTimeMaxGet;
        }
        long continueFlags = dirtyFlags & 0x1c414L;
        String continueValue = null;
        if (continueFlags != 0) {
            // The result may be null when the chosen LiveData has no value or the group model is
            // absent, and it is passed on as null.
            continueValue = dialogViewModelShowWaterLayoutGet ? viewModelVolumeUpdatedGetValue : viewModelRuntimeUpdatedGetValue;
        }

        // The range is applied before progress is pushed through the adapter, so the progress for
        // this pass meets the new maximum and minimum rather than the old ones.
        if (maxFlags != 0) {
            this.sbWaterControllerCustomDialog.setMax(seekBarMax);
        }
        // SeekBar.setMin exists only from API 26. On older builds the minimum is never applied,
        // even when its mask matched.
        if (minFlags != 0 && getBuildSdkInt() >= 26) {
            this.sbWaterControllerCustomDialog.setMin(seekBarMin);
        }
        if (progressFlags != 0) {
            ACHisenseBindingAdapter.seekBarProgress(this.sbWaterControllerCustomDialog, seekBarProgress);
        }
        if (continueFlags != 0) {
            // The adapter receives the flag alongside the chosen string, so the label is redrawn
            // whenever either the flag or the selected LiveData changes.
            WaterControllerBindingAdapter.setValueForContinue(this.tvContinue, continueValue, dialogViewModelShowWaterLayoutGet);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            // 0x14010 holds only invalidate, dialog model and the flag, so this text ignores value
            // changes and follows the water or time mode alone.
            WaterControllerBindingAdapter.updateLimitTypesText(this.tvWaterUsage, dialogViewModelShowWaterLayoutGet);
        }
        if (valueFlags != 0) {
            WaterControllerBindingAdapter.setStrValueAppCompat(this.tvWaterValue, serverValue, dialogViewModelShowWaterLayoutGet);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            // Both adapters write to wcLimitComponent under separate masks. An offline change does
            // not re-apply the limit-type buttons, and a limit-type change does not re-apply the
            // status buttons.
            WaterControllerBindingAdapter.updateStatusModeButtons(this.wcLimitComponent, dialogViewModelOfflineGet);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            WaterControllerBindingAdapter.updateButtons(this.wcLimitComponent, dialogViewModelLimitTypeButtonsControlsGet);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any pass
     * runs. The branch bits from 0x20000 upward are only ever set on the local copy inside
     * executeBindings, never stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
