/*
 * Connects a TempBulbDeviceViewModel to the temperature-bulb device screen. Each observable field
 * of the model is watched, and each change sets one bit in mDirtyFlags. executeBindings later
 * reads the flagged values and pushes them into visibility, alpha and click settings, and into
 * three included layouts. Setting the view model or calling invalidateAll sets a high bit that
 * every update mask contains, so the next pass refreshes everything. Clicks from three views come
 * back through _internalCallbackOnClick, which forwards the clicked view's id to the model;
 * mDirtyFlags is read and written under a lock on this object.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentTemperatureBulbDeviceBindingImpl extends FragmentTemperatureBulbDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (the ConstraintLayout) includes the temp-bulb component at slot 8 and the offline
     * overlay at slot 9, and slot 2 (expLayout) includes the empty-experiences item at slot 7; 14
     * is the total number of slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"component_temp_bulb", "common_device_offline_overlay_security_repo"},
            new int[] {8, 9},
            new int[] {com.dratabex.noma.R.layout.component_temp_bulb,
                    com.dratabex.noma.R.layout.common_device_offline_overlay_security_repo});
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {7},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        // Views with an id but no expressions go to slots 10–13 so the constructor can hand them
        // to the parent as plain fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 10);
        sViewsWithIds.put(R.id.experiencePlusLayout, 11);
        sViewsWithIds.put(R.id.start_guideline, 12);
        sViewsWithIds.put(R.id.end_guideline, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the offline overlay in slot 9; its root visibility follows the model's offline
     * flag, and it receives the same view model as the temp-bulb component.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding mboundView11;
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the
     * banner, 2 for the add button and 3 for the power bulb.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns an array of 14 views or included
     * bindings, indexed by the slot numbers of the static tables.
     */
    public FragmentTemperatureBulbDeviceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureBulbDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0–7 in onFieldChange; the slot indices
        // must match the static tables, e.g. bindings[4] is the add button and bindings[13] the
        // end guideline.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[7]
            , (com.dratabex.noma.databinding.ComponentTempBulbBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Registering the included bindings ties them to this one, which is why
        // hasPendingBindings, setLifecycleOwner and executeBindings also act on them.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedTempBulbComponent);
        this.ivPowerBulb.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.rvExperiences.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback231 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback232 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask executeBindings tests, so the next pass re-reads all
                // model fields; the included bindings are invalidated too, so they also redraw in
                // full.
                mDirtyFlags = 0x200L;
        }
        homeDeviceInExperiences.invalidateAll();
        includedTempBulbComponent.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if any of the three included bindings still
        // has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (includedTempBulbComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask as well. The next pass therefore re-reads everything from the
            // new model and moves each observer to the new model's observables. A null model
            // leaves all flags false, the permission status null and the component alpha at 0.2.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed only while an owner is set, so the
        // owner is passed to each included binding too.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        includedTempBulbComponent.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty bit: ids 0–7 set 0x1 through 0x80 in order, e.g. a
        // change to powerOn (id 6) sets 0x40; an unknown id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 3 :
                return onChangeIncludedTempBulbComponent((com.dratabex.noma.databinding.ComponentTempBulbBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(androidx.databinding.ObservableBoolean ViewModelViewEnabled, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported with any other field id
        // returns false and sets no bit.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTempBulbComponent(com.dratabex.noma.databinding.ComponentTempBulbBinding IncludedTempBulbComponent, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel viewModel = mViewModel;
        boolean viewModelViewEnabled = false;
        boolean viewModelIsMember = false;
        boolean viewModelEmptyExperiencesVisibilityAndVisibilityGone = false;
        float alphaViewModelPowerOnTempBulbComponentTempBulbAlpha12Temp = 0;
        androidx.databinding.ObservableBoolean viewModelViewEnabledGet = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        boolean viewModelEmptyExperiencesVisibilityInvisible = false;
        boolean viewModelPowerOn2 = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsMember1 = null;
        boolean viewModelOfflineGet = false;
        boolean viewModelOfflineInvisible = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        androidx.databinding.ObservableBoolean viewModelOffline = null;

        // 0x3f3 covers the view-model bit, the invalidate bit and the six model fields, so a
        // change seen only inside the two included bindings (0x4, 0x8) skips all model reads.
        if ((dirtyFlags & 0x3f3L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewEnabled
                        viewModelViewEnabledGet = viewModel.getViewEnabled();
                    }
                    // Moves the observer for local field 0 to the current ObservableBoolean and
                    // drops the one on any previous model's field; a null model leaves the field
                    // unobserved.
                    updateRegistration(0, viewModelViewEnabledGet);


                    if (viewModelViewEnabledGet != null) {
                        // read viewModel.viewEnabled.get()
                        viewModelViewEnabled = viewModelViewEnabledGet.get();
                    }
            }
            // The two derived flags are always opposites: a true emptyExperiencesVisibility yields
            // true for the list and false for the empty-state layout, while false or a missing
            // field yields the reverse.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExperiencesVisibility
                        viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                    }
                    updateRegistration(1, viewModelEmptyExperiencesVisibility);


                    if (viewModelEmptyExperiencesVisibility != null) {
                        // read viewModel.emptyExperiencesVisibility.get()
                        viewModelEmptyExperiencesVisibilityAndVisibilityGone = viewModelEmptyExperiencesVisibility.get();
                    }


                    // read !viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityInvisible = !viewModelEmptyExperiencesVisibilityAndVisibilityGone;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember1 = viewModel.isMember();
                    }
                    updateRegistration(4, viewModelIsMember1);


                    if (viewModelIsMember1 != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMember = viewModelIsMember1.get();
                    }
            }
            // The overlay receives the negation of offline, so an online device, or a missing
            // model or field, passes true.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(5, viewModelOffline);


                    if (viewModelOffline != null) {
                        // read viewModel.offline.get()
                        viewModelOfflineGet = viewModelOffline.get();
                    }


                    // read !viewModel.offline.get()
                    viewModelOfflineInvisible = !viewModelOfflineGet;
            }
            // powerOn true gives alpha 1.0; false or absent gives 0.2, so a model whose powerOn
            // holds false dims the component to 20%.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(6, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOn2 = viewModelPowerOn.get();
                    }
                // Records the chosen branch in the local copy, 0x800 for on and 0x400 for off;
                // these bits exist only for this pass and never reach mDirtyFlags.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelPowerOn2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelPowerOn.get() ? 1.0f : 0.2f
                    alphaViewModelPowerOnTempBulbComponentTempBulbAlpha12Temp = ((viewModelPowerOn2) ? (1.0f) : (0.2f));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // The LiveData is watched only when a lifecycle owner is set, and getValue is
                    // null until a value has been set; that null is passed on to the permission
                    // adapter as is.
                    updateLiveDataRegistration(7, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
        }
        // Whether the add button is shown is left to PermissionBindingAdapter, based on the
        // current permission status.
        if ((dirtyFlags & 0x380L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        // isMember is the clickable flag for both the add button and the banner, while the
        // listener is attached either way.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback232, viewModelIsMember);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback231, viewModelIsMember);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Each view gets the flag computed above; because the two values are opposites,
            // exactly one of the two views receives true.
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityInvisible);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiences, viewModelEmptyExperiencesVisibilityAndVisibilityGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setAlpha requires API level 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.includedTempBulbComponent.getRoot().setAlpha(alphaViewModelPowerOnTempBulbComponentTempBulbAlpha12Temp);
            }
            // The power icon follows the same powerOn value that sets the component alpha.
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerBulb, viewModelPowerOn2);
        }
        // Only a new model or a full invalidation passes the view model down to the two included
        // bindings that accept one.
        if ((dirtyFlags & 0x300L) != 0) {

            this.includedTempBulbComponent.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // viewEnabled is the clickable flag for the power bulb.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPowerBulb, mCallback233, viewModelViewEnabled);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView11.getRoot(), viewModelOfflineInvisible);
        }
        // Included bindings run their pending work last, so the view model just handed to them is
        // bound in this same pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(includedTempBulbComponent);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case ignores the click when the model or the clicked view is null. All three
        // forward the clicked view's id to onClickEvent, which tells the banner, the add button
        // and the power bulb apart by that id.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickEvent(ivPowerBulb.getId)
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickEvent(llExperiencesTitleBanner.getId)
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickEvent(btnAddExperiences.getId)
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
}
