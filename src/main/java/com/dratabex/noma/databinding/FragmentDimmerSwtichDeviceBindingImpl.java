/*
 * Concrete binding for the dimmer-switch screen: it maps the inflated view tree into typed fields,
 * watches the view model's observables and pushes their values into the views on each rebind pass.
 * Changes arrive through onFieldChange or setViewModel, and each ORs one bit into mDirtyFlags;
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks match. Three included layouts are invalidated, given the lifecycle owner and
 * executed along with this binding. Clicks on three views all pass through
 * _internalCallbackOnClick into the model's onClickEvent with the clicked view's id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements Listener so each click listener built in the constructor can call back into
 * _internalCallbackOnClick with its numeric id.
 */
public class FragmentDimmerSwtichDeviceBindingImpl extends FragmentDimmerSwtichDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Shared by all instances and filled once in the static block; mapBindings reads it to find
     * where included layouts go.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, the same size passed to mapBindings; slot 0 is the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root includes component_dimmer_switch into slot 7 and
        // common_device_offline_overlay_security_repo into slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"component_dimmer_switch", "common_device_offline_overlay_security_repo"},
            new int[] {7, 8},
            new int[] {R.layout.component_dimmer_switch,
                R.layout.common_device_offline_overlay_security_repo});
        // expLayout, slot 1, includes item_empty_experiences into slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_experiences"},
            new int[] {6},
            new int[] {R.layout.item_empty_experiences});
        // Views found by id go into slots 9 to 13; none of them is touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 9);
        sViewsWithIds.put(R.id.experiencePlusLayout, 10);
        sViewsWithIds.put(R.id.start_guideline, 11);
        sViewsWithIds.put(R.id.end_guideline, 12);
        sViewsWithIds.put(R.id.pb_guideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay in slot 8; kept here because the base class has no field for
     * it.
     */
    @Nullable
    private final com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mCallback27 (id 1), mCallback28 (id 2) and mCallback29 (id 3) are built once in the
     * constructor and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Fills a 14-slot array from the root using sIncludes and sViewsWithIds, so the casts in the
     * private constructor depend on the slot numbers in the static block.
     */
    public FragmentDimmerSwtichDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the number of local observable slots, one for each localFieldId from 0 to 7
     * handled in onFieldChange, then picks each view from its mapped slot.
     */
    private FragmentDimmerSwtichDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[6]
            , (com.dratabex.noma.databinding.ComponentDimmerSwitchBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each bound view carried for mapping.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Marks the included bindings as contained in this one, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedDimmerComponent);
        this.ivPowerDimmer.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.rvExperiencesDmSwitch.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x200, a bit contained in every mask in executeBindings, so the first pass refreshes
        // every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of ORing it, since that bit already covers every finer bit; the
     * included bindings are invalidated too because this pass only runs their own pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        homeDeviceInExperiences.invalidateAll();
        includedDimmerComponent.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (includedDimmerComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x100; every mask in executeBindings contains that bit, so a new
     * model rereads every observable and re-registers on the new model's fields. Null is allowed
     * and leaves every bound value at its default, false or null.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 39 that setVariable accepts, telling property listeners on this binding
        // that the model changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        includedDimmerComponent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            // Bits 0x4 and 0x20, set for the included bindings in slots 2 and 5, gate no block in
            // executeBindings, so setting them only starts a pass.
            case 2 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIncludedDimmerComponent((com.dratabex.noma.databinding.ComponentDimmerSwitchBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(androidx.databinding.ObservableBoolean ViewModelViewEnabled, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other field id returns false
        // and schedules nothing. Every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedDimmerComponent(com.dratabex.noma.databinding.ComponentDimmerSwitchBinding IncludedDimmerComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        // Bit 0x80 makes the next pass reread the permission and refresh the visibility of
        // btnAddExperiences.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of the pass uses the same model even if
        // setViewModel runs meanwhile.
        com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel viewModel = mViewModel;
        // Defaults used when the model or an observable is null: false for each flag and null for
        // the permission.
        boolean viewModelViewEnabled = false;
        boolean viewModelEmptyExperiencesVisibility = false;
        boolean notViewModelEmptyExperiencesVisibility = false;
        boolean viewModelIsMember = false;
        boolean viewModelPowerOn = false;
        boolean viewModelOffline = false;
        com.dratabex.core.util.PermissionStatus permission = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        androidx.databinding.ObservableBoolean viewModelViewEnabled_1 = null;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility_1 = null;
        androidx.databinding.ObservableBoolean viewModelIsMember_1 = null;
        androidx.databinding.ObservableBoolean viewModelOffline_1 = null;
        androidx.databinding.ObservableBoolean CTRLViewModelPowerOn = null;

        // 0x3db is the union of all the read masks below, for example 0x301, 0x302 and 0x380; it
        // leaves out 0x4 and 0x20.
        if ((dirtyFlags & 0x3dbL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewEnabled
                        viewModelViewEnabled_1 = viewModel.getViewEnabled();
                    }
                    // Re-registers slot 0 on whatever the current model returns; a null value
                    // drops the old registration, and later changes report back through
                    // onFieldChange as slot 0.
                    updateRegistration(0, viewModelViewEnabled_1);


                    if (viewModelViewEnabled_1 != null) {
                        // read viewModel.viewEnabled.get()
                        viewModelViewEnabled = viewModelViewEnabled_1.get();
                    }
                }
            // Both the value and its negation are kept because the list is given the value and the
            // empty item is given its negation, so exactly one of the two receives true.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExperiencesVisibility
                        viewModelEmptyExperiencesVisibility_1 = viewModel.getEmptyExperiencesVisibility();
                    }
                    updateRegistration(1, viewModelEmptyExperiencesVisibility_1);


                    if (viewModelEmptyExperiencesVisibility_1 != null) {
                        // read viewModel.emptyExperiencesVisibility.get()
                        viewModelEmptyExperiencesVisibility = viewModelEmptyExperiencesVisibility_1.get();
                    }


                    // read !viewModel.emptyExperiencesVisibility.get()
                    notViewModelEmptyExperiencesVisibility = !viewModelEmptyExperiencesVisibility;
                }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember_1 = viewModel.isMember();
                    }
                    updateRegistration(3, viewModelIsMember_1);


                    if (viewModelIsMember_1 != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMember = viewModelIsMember_1.get();
                    }
                }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline_1 = viewModel.getOffline();
                    }
                    updateRegistration(4, viewModelOffline_1);


                    if (viewModelOffline_1 != null) {
                        // read viewModel.offline.get()
                        viewModelOffline = viewModelOffline_1.get();
                    }
                }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        CTRLViewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(6, CTRLViewModelPowerOn);


                    if (CTRLViewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOn = CTRLViewModelPowerOn.get();
                    }
                }
            // currentPermissionStatus is LiveData, so it uses updateLiveDataRegistration and
            // getValue, which is null until a value has been set.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    updateLiveDataRegistration(7, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        permission = viewModelCurrentPermissionStatus.getValue();
                    }
                }
        }
        // permission reaches the adapter as is, including null when the model, its LiveData or its
        // value is missing.
        if ((dirtyFlags & 0x380L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, permission);
        }
        // isMember becomes the clickable flag of setOnClick, so with false the add button and the
        // title banner keep their listeners but are not clickable.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback28, viewModelIsMember);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback27, viewModelIsMember);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The empty-experiences item is reached through its included binding's root view.
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), notViewModelEmptyExperiencesVisibility);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiencesDmSwitch, viewModelEmptyExperiencesVisibility);
        }
        // Runs only on bit 0x100 or 0x200, handing the same model to both included bindings so
        // they can bind their own views from it.
        if ((dirtyFlags & 0x300L) != 0) {

            this.includedDimmerComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // ivPowerDimmer follows powerOn; with no model it is given false.
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerDimmer, viewModelPowerOn);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // viewEnabled gates clicks on the power icon the same way isMember gates the add
            // button.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPowerDimmer, mCallback29, viewModelViewEnabled);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The overlay's root follows offline, which is reread only on bit 0x10, 0x100 or
            // 0x200.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelOffline);
        }
        // Included bindings run their own pending work last, after this pass has handed them the
        // current model.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(includedDimmerComponent);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // sourceId is the id each listener was built with: 1 for the title banner, 2 for the add
        // button, 3 for the power icon. Every case forwards the clicked view's id to onClickEvent,
        // so the model tells sources apart by view id; a null model or a null view makes the click
        // do nothing.
        switch(sourceId) {
            case 2: {

                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {

                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {

                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewEnabled
        flag 1 (0x2L): viewModel.emptyExperiencesVisibility
        flag 2 (0x4L): homeDeviceInExperiences
        flag 3 (0x8L): viewModel.isMember
        flag 4 (0x10L): viewModel.offline
        flag 5 (0x20L): includedDimmerComponent
        flag 6 (0x40L): viewModel.powerOn
        flag 7 (0x80L): viewModel.currentPermissionStatus
        flag 8 (0x100L): viewModel
    flag mapping end*/
}
