/*
 * Keeps a humidifier-group screen in step with a HumidifierGroupViewModel by recording changes as
 * bits in a dirty mask and only later applying them to views. setViewModel, invalidateAll and the
 * observable callbacks in onFieldChange each set bits and ask for a rebind. executeBindings then
 * takes and clears the mask under a lock, re-reads only the view-model fields whose bits are set,
 * registers observers on them again, and pushes the values to views and to three included layout
 * bindings. Three click listeners route back through _internalCallbackOnClick to
 * viewModel.onClickEvent. All mutations of mDirtyFlags happen inside synchronized(this) blocks.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentHumidifierGroupBindingImpl extends FragmentHumidifierGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 binding slots match the count passed to mapBindings; the root layout at index 0
        // includes two overlay layouts whose bindings land in slots 14 and 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"humidifier_group_offline_overlay", "humidifier_group_water_tank_empty_overlay"},
            new int[] {14, 15},
            new int[] {com.dratabex.noma.R.layout.humidifier_group_offline_overlay,
                com.dratabex.noma.R.layout.humidifier_group_water_tank_empty_overlay});
        // The view at slot 2 includes the empty-experiences layout, and its binding lands in slot
        // 13, which the constructor passes to the superclass.
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {13},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        // Views that have ids but no binding expressions are listed here so mapBindings still
        // stores them, in slots 16 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 16);
        sViewsWithIds.put(R.id.rv_experiences, 17);
        sViewsWithIds.put(R.id.cl_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dratabex.noma.databinding.HumidifierGroupOfflineOverlayBinding mboundView01;
    @NonNull
    private final com.dratabex.noma.databinding.HumidifierGroupWaterTankEmptyOverlayBinding mboundView02;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it
     * with 0x800. Bits 0x1 to 0x200 mean "observed field with local id n changed" (bit 1 << n),
     * 0x400 means the view model was replaced, and 0x800 means full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHumidifierGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 19-element array indexed by binding
        // slot; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHumidifierGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching ids 0 to 9 in onFieldChange.
        // The array entries follow the parameter order of the superclass constructor, not slot
        // order.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[13]
            , (com.dratabex.noma.ui.device.util.HumidifierOutputComponent) bindings[12]
            , (com.dratabex.noma.ui.device.util.HumidifierTemperatureComponent) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tag that let mapBindings find this view; only the root keeps a tag,
        // set by setRootTag below.
        this.btnAddExperiences.setTag(null);
        // Registers the included binding as a child of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings forward to it explicitly.
        setContainedBinding(this.homeDeviceInExperiences);
        this.humidifierOutputComponent.setTag(null);
        this.humidifierTemperatureComponent.setTag(null);
        this.ivHumidifierInformation.setTag(null);
        this.ivPowerHumidifier.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.HumidifierGroupOfflineOverlayBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dratabex.noma.databinding.HumidifierGroupWaterTankEmptyOverlayBinding) bindings[15];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBody.setTag(null);
        this.tvMistOutput.setTag(null);
        this.tvMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback203 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass installs the listeners and
        // reads every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already selects every update
                // section in executeBindings. The included bindings are invalidated too so they
                // also fully rebind.
                mDirtyFlags = 0x800L;
        }
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or any of the three included
            // bindings reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 39, so a caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 39: viewModel variable id
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x400 bit is part of every view-model section mask, so the next pass re-reads
            // and re-registers all fields of the new view model, including a null one.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is needed for the LiveData observation in slot 9. Passing it to the
        // included bindings lets them observe LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Each handler sets bit 1 << id, for
        // example slot 5 (output mode) sets 0x20. It returns true only when a bit was set, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAllAcsMalfunction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHumidifierTemperatureMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierTemperatureMode>) object, fieldId);
            case 5 :
                return onChangeViewModelHumidifierOutputMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierOutputMode>) object, fieldId);
            case 6 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id data binding reports for a change of the whole observable, counts.
     * Any other fieldId leaves the mask untouched and returns false. The same pattern repeats in
     * every handler below, each with its own bit.
     */
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllAcsMalfunction(androidx.databinding.ObservableBoolean ViewModelAllAcsMalfunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidifierTemperatureMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierTemperatureMode> ViewModelHumidifierTemperatureMode, int fieldId) {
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
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the mask and zeroes it in one locked step. A change that arrives while
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyExperiencesVisibilityBoolean = false;
        java.lang.String viewModelOfflineDevicesTextGet = null;
        boolean viewModelEmptyExperiencesVisibilityInvBoolean = false;
        boolean viewModelAllAcsMalfunctionInvBoolean = false;
        com.dratabex.noma.ui.device.util.HumidifierTemperatureMode viewModelHumidifierTemperatureModeGet = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        com.dratabex.noma.ui.device.util.HumidifierOutputMode viewModelHumidifierOutputModeGet = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        boolean viewModelAllAcsMalfunctionBoolean = false;
        boolean viewModelAllOfflineBoolean = false;
        float viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2 = 0;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierOutputMode> viewModelHumidifierOutputMode = null;
        boolean viewModelAllOfflineInvBoolean = false;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.HumidifierTemperatureMode> viewModelHumidifierTemperatureMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfflineDevicesText = null;
        androidx.databinding.ObservableBoolean viewModelAllAcsMalfunction = null;
        boolean viewModelPowerOnViewModelPowerOnSharedViewBindingsGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelAllOffline = null;
        com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShouldShowOfflineDeviceCountLabel = null;
        boolean viewModelShouldShowOfflineDeviceCountLabelBoolean = false;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;

        // 0xff7 is every bit from 0x1 to 0x800 except 0x8. If none of these is set, no view-model
        // field is read, and the locals keep their defaults (false, null, 0).
        if ((dirtyFlags & 0xff7L) != 0) {


            // Each section mask is one field bit plus 0x400 and 0x800. For example, 0xc01 means
            // the field is re-read when emptyExperiencesVisibility changed, when the view model
            // was replaced, or on full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExperiencesVisibility
                        viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                    }
                    // Ties slot 0 to the object just read, which may be null, so later changes to
                    // it reach onFieldChange case 0. This runs even when viewModel is null.
                    updateRegistration(0, viewModelEmptyExperiencesVisibility);


                    if (viewModelEmptyExperiencesVisibility != null) {
                        // read viewModel.emptyExperiencesVisibility.get()
                        viewModelEmptyExperiencesVisibilityBoolean = viewModelEmptyExperiencesVisibility.get();
                    }
                    // read !viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityInvBoolean = !viewModelEmptyExperiencesVisibilityBoolean;
            }

            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // LiveData is observed through the lifecycle owner, not as an Observable. Its
                    // changes set bit 0x200, and with 0x400 and 0x800 they form the mask 0xe00.
                    updateLiveDataRegistration(9, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineDevicesText
                        viewModelOfflineDevicesText = viewModel.getOfflineDevicesText();
                    }
                    updateRegistration(1, viewModelOfflineDevicesText);


                    if (viewModelOfflineDevicesText != null) {
                        // read viewModel.offlineDevicesText.get()
                        viewModelOfflineDevicesTextGet = viewModelOfflineDevicesText.get();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allAcsMalfunction
                        viewModelAllAcsMalfunction = viewModel.getAllAcsMalfunction();
                    }
                    updateRegistration(2, viewModelAllAcsMalfunction);


                    if (viewModelAllAcsMalfunction != null) {
                        // read viewModel.allAcsMalfunction.get()
                        viewModelAllAcsMalfunctionBoolean = viewModelAllAcsMalfunction.get();
                    }
                    // read !viewModel.allAcsMalfunction.get()
                    viewModelAllAcsMalfunctionInvBoolean = !viewModelAllAcsMalfunctionBoolean;
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidifierTemperatureMode
                        viewModelHumidifierTemperatureMode = viewModel.getHumidifierTemperatureMode();
                    }
                    updateRegistration(4, viewModelHumidifierTemperatureMode);


                    if (viewModelHumidifierTemperatureMode != null) {
                        // read viewModel.humidifierTemperatureMode.get()
                        viewModelHumidifierTemperatureModeGet = viewModelHumidifierTemperatureMode.get();
                    }
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidifierOutputMode
                        viewModelHumidifierOutputMode = viewModel.getHumidifierOutputMode();
                    }
                    updateRegistration(5, viewModelHumidifierOutputMode);


                    if (viewModelHumidifierOutputMode != null) {
                        // read viewModel.humidifierOutputMode.get()
                        viewModelHumidifierOutputModeGet = viewModelHumidifierOutputMode.get();
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allOffline
                        viewModelAllOffline = viewModel.getAllOffline();
                    }
                    updateRegistration(6, viewModelAllOffline);


                    if (viewModelAllOffline != null) {
                        // read viewModel.allOffline.get()
                        viewModelAllOfflineBoolean = viewModelAllOffline.get();
                    }
                    // read !viewModel.allOffline.get()
                    viewModelAllOfflineInvBoolean = !viewModelAllOfflineBoolean;
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowOfflineDeviceCountLabel
                        viewModelShouldShowOfflineDeviceCountLabel = viewModel.getShouldShowOfflineDeviceCountLabel();
                    }
                    updateRegistration(7, viewModelShouldShowOfflineDeviceCountLabel);


                    if (viewModelShouldShowOfflineDeviceCountLabel != null) {
                        // read viewModel.shouldShowOfflineDeviceCountLabel.get()
                        viewModelShouldShowOfflineDeviceCountLabelBoolean = viewModelShouldShowOfflineDeviceCountLabel.get();
                    }
            }

            // 0xd00 is powerOn (0x100) plus 0x400 and 0x800; every power-dependent view below
            // reads the values computed here.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(8, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnViewModelPowerOnSharedViewBindingsGetBoolean = viewModelPowerOn.get();
                    }
                // Records only on the local copy of the mask which side of the powerOn ternary was
                // taken (0x2000 on, 0x1000 off). mDirtyFlags is not touched.
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelPowerOnViewModelPowerOnSharedViewBindingsGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.powerOn.get() ? 1.0f : 0.2f
                    viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2 = ((viewModelPowerOnViewModelPowerOnSharedViewBindingsGetBoolean) ? (1.0f) : (0.2f));
            }
        }
        // Runs when the permission LiveData changed, the view model was replaced, or on full
        // invalidation; a null view model passes a null status.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        // Listeners never change, so they are attached only on the full-invalidation pass that the
        // constructor triggers.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnAddExperiences.setOnClickListener(mCallback204);
            this.ivPowerHumidifier.setOnClickListener(mCallback205);
            this.llExperiencesTitleBanner.setOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityInvBoolean);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.styleNewOutPutMode(this.humidifierOutputComponent, viewModelHumidifierOutputModeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // View.setAlpha needs API level 11, so the alpha changes are skipped on older
            // platforms, while clickability and the power icon below still update.
            if(getBuildSdkInt() >= 11) {

                this.humidifierOutputComponent.setAlpha(viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2);
                this.humidifierTemperatureComponent.setAlpha(viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2);
                this.ivHumidifierInformation.setAlpha(viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2);
                this.tvBody.setAlpha(viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2);
                this.tvMistOutput.setAlpha(viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2);
                this.tvMode.setAlpha(viewModelPowerOnViewModelPowerOnSharedViewBindingsViewModelPowerOnVar2);
            }
            // The temperature component and the info icon accept clicks only while the humidifier
            // reports power on. With no view model, both are non-clickable.
            this.humidifierTemperatureComponent.setClickable(viewModelPowerOnViewModelPowerOnSharedViewBindingsGetBoolean);
            this.ivHumidifierInformation.setClickable(viewModelPowerOnViewModelPowerOnSharedViewBindingsGetBoolean);

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.humidifierSwitchedOn(this.ivPowerHumidifier, viewModelPowerOnViewModelPowerOnSharedViewBindingsGetBoolean);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.styleNewTempMode(this.humidifierTemperatureComponent, viewModelHumidifierTemperatureModeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelAllOfflineInvBoolean);
        }
        // 0xc00 fires only when the view model was replaced or on full invalidation. The overlay
        // bindings get the same view model, and the scroll view's scrolling is set from it.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            com.dratabex.noma.util.BindingAdapter.stopScrolling(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView02.getRoot(), viewModelAllAcsMalfunctionInvBoolean);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The offline-count label uses the flag directly, not inverted, unlike the three
            // overlay calls above.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView6, viewModelShouldShowOfflineDeviceCountLabelBoolean);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOfflineDevicesTextGet);
        }
        // Included bindings are flushed in the same pass, after this binding has handed them the
        // view model.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor, but every case
        // forwards the clicked view's own id, so onClickEvent tells the three views apart by view
        // id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // The view model is read once into a local before the check, so a concurrent
                // setViewModel cannot make it null between the test and the call. Clicks with no
                // view model or no view are dropped.
                if (viewModelJavaLangObjectNull_1 && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1 && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1 && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
