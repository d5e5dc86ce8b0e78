/*
 * Binds a water-leak sensor group screen to its view model. A bit mask of dirty flags records what
 * changed: replacing the view model or a change in one of its observable fields sets bits, and the
 * next rebind reads only the values those bits cover and pushes them into views and adapters. Four
 * nested layout bindings receive the same lifecycle owner, and are invalidated, polled and rebound
 * together with this one: a three-button component, a malfunction overlay and two copies of an
 * offline overlay. Three of them also receive the view model. Whether allOffline must be read
 * depends on allMalfunctionAndOffline, which adds two derived flags beyond the eight set from
 * outside.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentWaterleakGroupBindingImpl extends FragmentWaterleakGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 12 binding slots. Layouts included under slot 0 land in slots 6, 7 and 8: the same
        // offline overlay layout twice, with the malfunction overlay between them. The one
        // included under slot 1 lands in slot 5. These slot numbers must match the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"water_leak_group_offline_overlay", "malfunction_overlay", "water_leak_group_offline_overlay"},
            new int[] {6, 7, 8},
            new int[] {R.layout.water_leak_group_offline_overlay, R.layout.malfunction_overlay, R.layout.water_leak_group_offline_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"component_constant_experiences_three_buttons_normal"},
            new int[] {5},
            new int[] {R.layout.component_constant_experiences_three_buttons_normal});
        // Views found by id rather than by binding tag go into slots 9 to 11. They are only handed
        // to the superclass as fields, and executeBindings never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_layout, 9);
        sViewsWithIds.put(R.id.leakSensorLabel, 10);
        sViewsWithIds.put(R.id.rv_devices_WaterLeak, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The overlay in slot 6, whose root visibility follows allOffline in executeBindings. The
     * second copy of the same layout, in slot 8, follows allBatteryLow instead.
     */
    @Nullable
    private final com.dratabex.noma.databinding.WaterLeakGroupOfflineOverlayBinding mboundView01;
    @Nullable
    private final com.dratabex.noma.databinding.WaterLeakGroupOfflineOverlayBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Fills a 12-element array from the view tree using the two static tables and forwards it to
     * the private constructor. The array length must exceed the largest slot number used, which is
     * 11.
     */
    public FragmentWaterleakGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWaterleakGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 passed here matches the six local field ids, 0 to 5, handled by
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) bindings[5]
            , (com.dratabex.noma.databinding.MalfunctionOverlayBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includedHoursExpComponent);
        setContainedBinding(this.layoutMalfunction);
        // Clearing the tags on views this binding updates itself removes the markers mapBindings
        // used to locate them.
        this.leakDetectedStatusLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.WaterLeakGroupOfflineOverlayBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dratabex.noma.databinding.WaterLeakGroupOfflineOverlayBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.waterDetectedLabel.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, because it calls into all four
        // included bindings. It also replaces the all-ones initial value of mDirtyFlags with 0x80,
        // so the first pass takes the full-rebind path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 is part of every mask tested in executeBindings, so on its own it
                // forces every value to be re-read and every view to be updated. The included
                // bindings are invalidated separately because their own masks are not part of this
                // one.
                mDirtyFlags = 0x80L;
        }
        includedHoursExpComponent.invalidateAll();
        mboundView01.invalidateAll();
        layoutMalfunction.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's mask is non-zero or any of the four included
        // bindings has pending work. The lock covers only the read of this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (layoutMalfunction.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not used. An object of the wrong type
        // makes the cast throw ClassCastException.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40, like 0x80, is in every mask used in executeBindings. A new view model
            // therefore causes all four observables to be fetched again and re-registered, and it
            // is passed to three of the included bindings in the same pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to all four included bindings so their observations follow the same
        // lifecycle as this binding's.
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        layoutMalfunction.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the flag bit it sets. Ids 0, 2, 3 and 4 are the view-model
        // observables registered in executeBindings; ids 1 and 5 are the two included bindings,
        // which set 0x2 and 0x20. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllMalfunctionAndOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAllBatteryLow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWaterDetectedStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeLayoutMalfunction((com.dratabex.noma.databinding.MalfunctionOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllMalfunctionAndOffline(androidx.databinding.ObservableBoolean ViewModelAllMalfunctionAndOffline, int fieldId) {
        // Only a field id of 0 sets the flag. Any other property id reported by the observable
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding IncludedHoursExpComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 lies outside every mask tested in executeBindings, so this change
                    // updates no view of this binding. The included binding is still rebound by
                    // executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllBatteryLow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllBatteryLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterDetectedStatus(androidx.databinding.ObservableInt ViewModelWaterDetectedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMalfunction(com.dratabex.noma.databinding.MalfunctionOverlayBinding LayoutMalfunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x2, flag 0x20 triggers no view update in this class beyond the rebind
                    // pass itself.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change reported while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0, and those defaults are what reach the views when
        // the view model or one of its observables is null.
        java.lang.Boolean viewModelAllOfflineGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllBatteryLowNot = false;
        com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllOffline = null;
        int viewModelWaterDetectedStatusGet = 0;
        java.lang.Boolean viewModelAllBatteryLowGet = null;
        boolean viewModelAllOfflineNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineNot = false;
        boolean viewModelAllMalfunctionAndOfflineGet = false;
        boolean viewModelAllMalfunctionAndOfflineViewModelAllOfflineNotBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllBatteryLow = null;
        androidx.databinding.ObservableInt viewModelWaterDetectedStatus = null;
        androidx.databinding.ObservableBoolean viewModelAllMalfunctionAndOffline = null;

        // Mask 0xdd covers flags 0, 2, 3, 4, 6 and 7. A pass where only the included bindings
        // changed (0x2 or 0x20) therefore skips every read.
        if ((dirtyFlags & 0xddL) != 0) {


            if ((dirtyFlags & 0xc9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allMalfunctionAndOffline
                        viewModelAllMalfunctionAndOffline = viewModel.getAllMalfunctionAndOffline();
                    }
                    // Refreshing slot 0 on each pass that reaches here keeps onFieldChange case 0
                    // tied to the observable the current view model returns.
                    updateRegistration(0, viewModelAllMalfunctionAndOffline);


                    if (viewModelAllMalfunctionAndOffline != null) {
                        // read viewModel.allMalfunctionAndOffline.get()
                        viewModelAllMalfunctionAndOfflineGet = viewModelAllMalfunctionAndOffline.get();
                    }
                if((dirtyFlags & 0xc9L) != 0) {
                    // Records the value as a derived flag: 0x200 when true, 0x100 when false.
                    // Nothing later tests 0x100, while 0x200 triggers the extra allOffline read
                    // below.
                    if(viewModelAllMalfunctionAndOfflineGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allBatteryLow
                        viewModelAllBatteryLow = viewModel.getAllBatteryLow();
                    }
                    updateRegistration(2, viewModelAllBatteryLow);


                    if (viewModelAllBatteryLow != null) {
                        // read viewModel.allBatteryLow.get()
                        viewModelAllBatteryLowGet = viewModelAllBatteryLow.get();
                    }
                // A null allBatteryLow value unboxes to false and is negated to true, so the
                // slot-8 overlay receives true. A stored true gives false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelAllBatteryLowNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllBatteryLowGet)));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allOffline
                        viewModelAllOffline = viewModel.getAllOffline();
                    }
                    updateRegistration(3, viewModelAllOffline);


                    if (viewModelAllOffline != null) {
                        // read viewModel.allOffline.get()
                        viewModelAllOfflineGet = viewModelAllOffline.get();
                    }
                // The same null rule applies to allOffline: a null or false value makes
                // viewModelAllOfflineNot true.
                viewModelAllOfflineNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllOfflineGet);
                androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelAllOfflineNot));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waterDetectedStatus
                        viewModelWaterDetectedStatus = viewModel.getWaterDetectedStatus();
                    }
                    updateRegistration(4, viewModelWaterDetectedStatus);


                    // The status stays 0 when the view model or the observable is null, and that 0
                    // reaches all three leak-status adapters.
                    if (viewModelWaterDetectedStatus != null) {
                        // read viewModel.waterDetectedStatus.get()
                        viewModelWaterDetectedStatusGet = viewModelWaterDetectedStatus.get();
                    }
            }
        }

        // Example: if only allMalfunctionAndOffline changed (dirtyFlags 0x1) and it is now true,
        // the block above set 0x200 but skipped allOffline because 0x1 & 0xc8 is 0. This block
        // reads allOffline so the overlay condition uses the current offline state rather than the
        // default false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allOffline
                    viewModelAllOffline = viewModel.getAllOffline();
                }
                updateRegistration(3, viewModelAllOffline);


                if (viewModelAllOffline != null) {
                    // read viewModel.allOffline.get()
                    viewModelAllOfflineGet = viewModelAllOffline.get();
                }
            viewModelAllOfflineNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllOfflineGet);
        }

        // malfunction overlay: all malfunctioning and not all offline
        if ((dirtyFlags & 0xc9L) != 0) {
            // When allMalfunctionAndOffline is false, the result is false without consulting
            // allOffline, which is why allOffline is fetched in the 0x200 case only.
            viewModelAllMalfunctionAndOfflineViewModelAllOfflineNotBooleanFalse = ((viewModelAllMalfunctionAndOfflineGet) ? (viewModelAllOfflineNot) : (false));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The three included bindings receive the view model only when it is replaced or on a
            // full invalidation. The malfunction overlay binding is not given one.
            this.includedHoursExpComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.layoutMalfunction.getRoot(), viewModelAllMalfunctionAndOfflineViewModelAllOfflineNotBooleanFalse);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // All three adapters receive the same integer, so the layout colour, the icon and the
            // label are always derived from one status value.
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateLeakStatusColor(this.leakDetectedStatusLayout, viewModelWaterDetectedStatusGet);
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateLeakStatusIcon(this.mboundView3, viewModelWaterDetectedStatusGet);
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateWaterDetectedStatusText(this.waterDetectedLabel, viewModelWaterDetectedStatusGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The slot-6 overlay gets the negated allOffline, while the slot-8 overlay below gets
            // the negated allBatteryLow.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineNot);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView02.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelAllBatteryLowNot);
        }
        // Included bindings run after this binding's own updates and on every pass, whatever the
        // flags, so pending work in any of them is flushed here.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(mboundView01);
        executeBindingsOn(layoutMalfunction);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allMalfunctionAndOffline
        flag 1 (0x2L): includedHoursExpComponent
        flag 2 (0x4L): viewModel.allBatteryLow
        flag 3 (0x8L): viewModel.allOffline
        flag 4 (0x10L): viewModel.waterDetectedStatus
        flag 5 (0x20L): layoutMalfunction
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.allMalfunctionAndOffline.get() is false
        flag 9 (0x200L): viewModel.allMalfunctionAndOffline.get() is true
    flag mapping end*/
}
