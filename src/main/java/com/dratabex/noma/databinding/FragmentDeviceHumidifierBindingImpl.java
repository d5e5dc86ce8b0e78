/*
 * Implements the humidifier fragment binding by mapping the inflated view tree into 18 slots. It
 * watches eight view-model observables through numbered local fields and pushes their values into
 * the views. All state changes funnel into the mDirtyFlags bitmask: observable callbacks,
 * setViewModel and invalidateAll set bits, and executeBindings snapshots and clears them.
 * executeBindings then re-reads and re-applies only the parts whose bits are set. Three click
 * listeners share one callback that forwards the clicked view's id to the view model. The two
 * overlay layouts and the empty-experiences layout are nested bindings that receive the same
 * invalidation, lifecycle owner and execution.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDeviceHumidifierBindingImpl extends FragmentDeviceHumidifierBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Slot 2, the LinearLayout, includes item_empty_experiences at slot 12. Slot 0, the root
     * FrameLayout, includes the offline and water-tank-empty overlays at slots 13 and 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {12},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        sIncludes.setIncludes(0, 
            new String[] {"humidifier_device_offline_overlay", "humidifier_device_water_tank_empty_overlay"},
            new int[] {13, 14},
            new int[] {com.dratabex.noma.R.layout.humidifier_device_offline_overlay,
                com.dratabex.noma.R.layout.humidifier_device_water_tank_empty_overlay});
        // Views that have ids but no binding expressions are located by id and placed in slots 15
        // to 17, so the constructor can cast bindings[15..17] directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 15);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 16);
        sViewsWithIds.put(com.dratabex.noma.R.id.cl_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.dratabex.noma.databinding.HumidifierDeviceOfflineOverlayBinding mboundView13;
    @Nullable
    private final com.dratabex.noma.databinding.HumidifierDeviceWaterTankEmptyOverlayBinding mboundView14;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDeviceHumidifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 18 entries using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceHumidifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here must match the local field ids 0 to 7 handled in onFieldChange, and
        // each cast must match the slot numbering from mapBindings.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[12]
            , (com.dratabex.noma.ui.device.util.HumidifierOutputComponent) bindings[11]
            , (com.dratabex.noma.ui.device.util.HumidifierTemperatureComponent) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnAddExperiences.setTag(null);
        // Registering the nested binding lets it take part in this binding's rebind cycle.
        setContainedBinding(this.homeDeviceInExperiences);
        this.humidifierOutputComponent.setTag(null);
        this.humidifierTemperatureComponent.setTag(null);
        this.ivHumidifierInformation.setTag(null);
        this.ivPowerHumidifier.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.dratabex.noma.databinding.HumidifierDeviceOfflineOverlayBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.dratabex.noma.databinding.HumidifierDeviceWaterTankEmptyOverlayBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBody.setTag(null);
        this.tvMistOutput.setTag(null);
        this.tvMode.setTag(null);
        // Tags the root with this binding so a later bind(view) can find it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x200 alone is left set; 0x200 is in every read
                // mask, so the next pass refreshes every view.
                mDirtyFlags = 512L;
        }
        // Nested bindings are invalidated too, because executeBindings runs them at the end of the
        // same pass.
        homeDeviceInExperiences.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then reports true if any nested
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false to tell the caller the variable was not handled here.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel ViewModel) {
        // The field is stored before the flag is set, so any pass triggered by the flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every read mask, so a new model makes executeBindings re-read all
            // eight observables and re-register them against that model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Nested bindings also get the owner, which they need to observe LiveData lifecycle-aware.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot index passed to updateRegistration. Each case marks bit 1 << index
        // when accepted; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHumidifierTemperatureMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierTemperatureMode>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsWaterTankEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHumidifierOutputMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierOutputMode>) object, fieldId);
            case 6 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids are ignored and return
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidifierTemperatureMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierTemperatureMode> ViewModelHumidifierTemperatureMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceOffline(androidx.databinding.ObservableBoolean ViewModelIsDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWaterTankEmpty(androidx.databinding.ObservableBoolean ViewModelIsWaterTankEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidifierOutputMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierOutputMode> ViewModelHumidifierOutputMode, int fieldId) {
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
        // Slot 7 holds a MutableLiveData registered through updateLiveDataRegistration, so its
        // change notices arrive here rather than through Observable callbacks.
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
        // The bits are snapshotted and cleared under the lock. A change that arrives mid-pass sets
        // fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setViewModel cannot mix two models within one
        // pass.
        com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel viewModel = mViewModel;
        boolean viewModelEmptyExperiencesVisibilityNot = false;
        com.dratabex.noma.ui.device.util.HumidifierTemperatureMode viewModelHumidifierTemperatureModeGet = null;
        androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility = null;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierTemperatureMode> ViewModelHumidifierTemperatureMode = null;
        androidx.databinding.ObservableBoolean ViewModelIsDeviceOffline = null;
        boolean viewModelIsDeviceOfflineNot = false;
        androidx.databinding.ObservableBoolean ViewModelIsWaterTankEmpty = null;
        boolean viewModelIsWaterTankEmptyNot = false;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierOutputMode> ViewModelHumidifierOutputMode = null;
        com.dratabex.noma.ui.device.util.HumidifierOutputMode viewModelHumidifierOutputModeGet = null;
        androidx.databinding.ObservableBoolean ViewModelPowerOn = null;
        int ViewModelPowerOnInt1 = 0;
        float ViewModelPowerOnViewModelIsPowerOnFloat6 = 0f;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGet = null;

        // 0x3fd is the union of the six read masks below. Bit 0x2 (nested-binding change) is left
        // out because no value read here depends on it.
        if ((dirtyFlags & 0x3fdL) != 0) {

            // Each mask is 0x200 | 0x100 | the field's own bit. For example, when only
            // emptyExperiencesVisibility changes, dirtyFlags is 0x1 and just this block and the
            // isInvisible call for the empty-experiences root run.
            if ((dirtyFlags & 0x301L) != 0) {

                // read viewModel.emptyExperiencesVisibility
                ViewModelEmptyExperiencesVisibility = (viewModel != null) ? viewModel.getEmptyExperiencesVisibility() : null;
                // Watches whatever observable the current model exposes at slot 0, replacing the
                // one watched before.
                updateRegistration(0, ViewModelEmptyExperiencesVisibility);

                // read !viewModel.emptyExperiencesVisibility.get()
                viewModelEmptyExperiencesVisibilityNot = !((ViewModelEmptyExperiencesVisibility != null) ? ViewModelEmptyExperiencesVisibility.get() : false);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.humidifierTemperatureMode
                ViewModelHumidifierTemperatureMode = (viewModel != null) ? viewModel.getHumidifierTemperatureMode() : null;
                updateRegistration(2, ViewModelHumidifierTemperatureMode);

                // read viewModel.humidifierTemperatureMode.get()
                viewModelHumidifierTemperatureModeGet = (ViewModelHumidifierTemperatureMode != null) ? ViewModelHumidifierTemperatureMode.get() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                // read viewModel.isDeviceOffline
                ViewModelIsDeviceOffline = (viewModel != null) ? viewModel.isDeviceOffline() : null;
                // Slot 3 is registered here, so a later offline change sets 0x8 and re-runs only
                // this block and the offline overlay update.
                updateRegistration(3, ViewModelIsDeviceOffline);

                // read !viewModel.isDeviceOffline.get()
                viewModelIsDeviceOfflineNot = !((ViewModelIsDeviceOffline != null) ? ViewModelIsDeviceOffline.get() : false);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.isWaterTankEmpty
                ViewModelIsWaterTankEmpty = (viewModel != null) ? viewModel.isWaterTankEmpty() : null;
                updateRegistration(4, ViewModelIsWaterTankEmpty);

                // read !viewModel.isWaterTankEmpty.get()
                viewModelIsWaterTankEmptyNot = !((ViewModelIsWaterTankEmpty != null) ? ViewModelIsWaterTankEmpty.get() : false);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // read viewModel.humidifierOutputMode
                ViewModelHumidifierOutputMode = (viewModel != null) ? viewModel.getHumidifierOutputMode() : null;
                updateRegistration(5, ViewModelHumidifierOutputMode);

                // read viewModel.humidifierOutputMode.get()
                viewModelHumidifierOutputModeGet = (ViewModelHumidifierOutputMode != null) ? ViewModelHumidifierOutputMode.get() : null;
            }
            // powerOn feeds three outputs: the 0/1 int, the alpha, and clickability.
            if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.powerOn
                ViewModelPowerOn = (viewModel != null) ? viewModel.getPowerOn() : null;
                updateRegistration(6, ViewModelPowerOn);

                // read viewModel.powerOn.get()
                ViewModelPowerOnInt1 = ((ViewModelPowerOn != null) ? ViewModelPowerOn.get() : false) ? 1 : 0;
                if((dirtyFlags & 0x340L) != 0) {
                    if(ViewModelPowerOnInt1 != 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.powerOn.get() ? 1 : 0.2f
                ViewModelPowerOnViewModelIsPowerOnFloat6 = ((ViewModelPowerOnInt1) != (0) ? 1 : 0.2f);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                // read viewModel.currentPermissionStatus
                ViewModelCurrentPermissionStatus = (viewModel != null) ? viewModel.getCurrentPermissionStatus() : null;
                // The LiveData registration needs a lifecycle owner set on this binding before it
                // actually observes.
                updateLiveDataRegistration(7, ViewModelCurrentPermissionStatus);

                // read viewModel.currentPermissionStatus.getValue()
                viewModelCurrentPermissionStatusGet = (ViewModelCurrentPermissionStatus != null) ? ViewModelCurrentPermissionStatus.getValue() : null;
            }
        }

        if ((dirtyFlags & 0x380L) != 0) {

                com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGet);
        }
        // Only a full invalidation attaches the listeners; replacing the model does not. The
        // callback reads mViewModel at click time, so clicks still reach the current model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnAddExperiences.setOnClickListener(mCallback12);
            this.ivPowerHumidifier.setOnClickListener(mCallback10);
            this.llExperiencesTitleBanner.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityNot);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.styleNewOutPutMode(this.humidifierOutputComponent, viewModelHumidifierOutputModeGet);
        }
        // Example: when powerOn goes false, the six views get alpha 0.2f, the temperature
        // component and info icon stop being clickable, and the power icon is restyled with false.
        // setAlpha is only called when the build SDK is 11 or higher.
        if ((dirtyFlags & 0x340L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.humidifierOutputComponent.setAlpha(ViewModelPowerOnViewModelIsPowerOnFloat6);
                this.humidifierTemperatureComponent.setAlpha(ViewModelPowerOnViewModelIsPowerOnFloat6);
                this.ivHumidifierInformation.setAlpha(ViewModelPowerOnViewModelIsPowerOnFloat6);
                this.tvBody.setAlpha(ViewModelPowerOnViewModelIsPowerOnFloat6);
                this.tvMistOutput.setAlpha(ViewModelPowerOnViewModelIsPowerOnFloat6);
                this.tvMode.setAlpha(ViewModelPowerOnViewModelIsPowerOnFloat6);
            }
            this.humidifierTemperatureComponent.setClickable(ViewModelPowerOnInt1 != 0);
            this.ivHumidifierInformation.setClickable(ViewModelPowerOnInt1 != 0);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierSwitchedOn(this.ivPowerHumidifier, ViewModelPowerOnInt1 != 0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.styleNewTempMode(this.humidifierTemperatureComponent, viewModelHumidifierTemperatureModeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView13.getRoot(), viewModelIsDeviceOfflineNot);
        }
        // Bit 0x100 or 0x200 hands the model to both overlay bindings and passes it to
        // stopScrolling for the ScrollView.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView13.setViewModel(viewModel);
            this.mboundView14.setViewModel(viewModel);
            com.dratabex.noma.util.BindingAdapter.stopScrolling(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView14.getRoot(), viewModelIsWaterTankEmptyNot);
        }
        // Nested bindings run last, so the model just passed to the overlays is applied in this
        // same pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel viewModel = mViewModel;



        // Every case calls onClickEvent with the clicked view's id, so the view model tells the
        // add-experiences button, power icon and title banner apart only by view id. A null model
        // or null view makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
