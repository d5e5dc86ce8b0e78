/*
 * Binds a WaterLeakSensorGroupViewModel to an inflated group layout: the constructor maps the view
 * tree into an 11-slot array, attaches the three included sub-bindings and requests a first full
 * pass. Setting the view model, or a change in one of its observed fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * recomputes only the views whose mask overlaps them. allMalfunctionAndOffline and allOffline
 * together decide the two overlays, while the waterDetectedStatus integer drives the status color,
 * icon and text. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * the includes.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.HumidifierBindingAdapter;

public class WindowDoorGroupBindingImpl extends WindowDoorGroupBinding  {

    /**
     * Tells mapBindings which array slots hold included layouts: the view in slot 0 contains the
     * includes placed in slots 6 and 7, and the view in slot 1 contains the one in slot 5. The 11
     * must match the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by resource id instead of by tag and placed in
     * slots 8 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"water_leak_group_offline_overlay", "malfunction_overlay"},
            new int[] {6, 7},
            new int[] {R.layout.water_leak_group_offline_overlay,
                R.layout.malfunction_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"component_constant_experiences_three_buttons_normal"},
            new int[] {5},
            new int[] {R.layout.component_constant_experiences_three_buttons_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_layout, 8);
        sViewsWithIds.put(R.id.leakSensorLabel, 9);
        sViewsWithIds.put(R.id.rv_devices_WaterLeak, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout overlayFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;
    /**
     * Included binding in slot 6, kept in this class; each forwarding method below handles it
     * alongside the other two includes.
     */
    @NonNull
    private final com.dratabex.noma.databinding.WaterLeakGroupOfflineOverlayBinding offlineOverlayBinding;

    /**
     * mapBindings walks root once and fills the 11-slot array, which the private constructor then
     * casts slot by slot.
     */
    public WindowDoorGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WindowDoorGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the table of observables this binding can register, matching local field ids
        // 0 to 4 in onFieldChange. The cast slots must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) bindings[5]
            , (com.dratabex.noma.databinding.MalfunctionOverlayBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Marks each include as owned by this binding, so a rebind the include requests is routed
        // through this binding rather than run on its own.
        setContainedBinding(this.includedHoursExpComponent);
        setContainedBinding(this.layoutMalfunction);
        // mapBindings located these views by their binding tags; clearing the tags afterwards
        // leaves each view's tag free.
        this.leakDetectedStatusLayout.setTag(null);
        this.overlayFrame = (android.widget.FrameLayout) bindings[0];
        this.overlayFrame.setTag(null);
        this.offlineOverlayBinding = (com.dratabex.noma.databinding.WaterLeakGroupOfflineOverlayBinding) bindings[6];
        setContainedBinding(this.offlineOverlayBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.waterDetectedLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass must recompute everything: invalidateAll replaces the all-ones initial
        // value of mDirtyFlags with the single bit 0x40. Every mask tested in executeBindings,
        // apart from the derived 0x100 check, contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x40 by itself already selects every
                // recomputation.
                mDirtyFlags = 0x40L;
        }
        includedHoursExpComponent.invalidateAll();
        offlineOverlayBinding.invalidateAll();
        layoutMalfunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has unprocessed bits or any include has pending work; the
        // lock guards only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (offlineOverlayBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutMalfunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. A non-null object of another type fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every recomputation mask contains, so a new view model rereads all three
     * observables and moves the listeners onto them. Null is accepted: the pass then binds status
     * 0, hides the malfunction overlay and passes true to isInvisible for the offline overlay.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        offlineOverlayBinding.setLifecycleOwner(lifecycleOwner);
        layoutMalfunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 match the updateRegistration calls in executeBindings. A handler returning
        // true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAllMalfunctionAndOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWaterDetectedStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLayoutMalfunction((com.dratabex.noma.databinding.MalfunctionOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding IncludedHoursExpComponent, int fieldId) {
        // fieldId 0 is the id sent when the whole observable changes, as set() on an
        // ObservableBoolean, ObservableField or ObservableInt does. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllMalfunctionAndOffline(androidx.databinding.ObservableBoolean ViewModelAllMalfunctionAndOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterDetectedStatus(androidx.databinding.ObservableInt ViewModelWaterDetectedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMalfunction(com.dratabex.noma.databinding.MalfunctionOverlayBinding LayoutMalfunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a bit set while this pass runs survives for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAllOfflineGet = null;
        androidx.databinding.ObservableBoolean viewModelAllMalfunctionAndOffline = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllOffline = null;
        boolean viewModelAllOfflineInverseBoolean = false;
        com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel viewModel = mViewModel;
        int viewModelWaterDetectedStatusGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllMalfunctionAndOffline = false;
        boolean viewModelAllOfflineInverseBooleanAndroi = false;
        boolean malfunctionOverlayVisible = false;
        androidx.databinding.ObservableInt viewModelWaterDetectedStatus = null;

        // 0x6e is the union of the three observable-reading masks below, so nothing is read unless
        // a field bit or one of the view model bits 0x20 and 0x40 is set.
        if ((dirtyFlags & 0x6eL) != 0) {


            // 0x66 also contains the allOffline bit 0x4, so a change of allOffline alone
            // recomputes the malfunction overlay too.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allMalfunctionAndOffline
                        viewModelAllMalfunctionAndOffline = viewModel.getAllMalfunctionAndOffline();
                    }
                    // Registers a listener on the current observable under local field 1 and drops
                    // the one registered for a previous observable; passing null only unregisters.
                    updateRegistration(1, viewModelAllMalfunctionAndOffline);


                    if (viewModelAllMalfunctionAndOffline != null) {
                        // read viewModel.allMalfunctionAndOffline.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAllMalfunctionAndOffline = viewModelAllMalfunctionAndOffline.get();
                    }
                // The value selects a derived bit, 0x100 when true and 0x80 when false; the 0x100
                // block below reads allOffline only in the true case.
                if((dirtyFlags & 0x66L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAllMalfunctionAndOffline) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }


            // safeUnbox turns a null allOffline into false, so the inverse becomes true. For
            // example, allOffline holding TRUE gives an inverse of false, and that false is what
            // isInvisible receives for the offline overlay.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allOffline
                        viewModelAllOffline = viewModel.getAllOffline();
                    }
                    updateRegistration(2, viewModelAllOffline);


                    if (viewModelAllOffline != null) {
                        // read viewModel.allOffline.get()
                        viewModelAllOfflineGet = viewModelAllOffline.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allOffline.get())
                    viewModelAllOfflineInverseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllOfflineGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allOffline.get()))
                    viewModelAllOfflineInverseBooleanAndroi = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllOfflineInverseBoolean);
            }


            // A missing view model or observable leaves the status at 0, and the three adapters
            // receive that 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waterDetectedStatus
                        viewModelWaterDetectedStatus = viewModel.getWaterDetectedStatus();
                    }
                    updateRegistration(3, viewModelWaterDetectedStatus);


                    if (viewModelWaterDetectedStatus != null) {
                        // read viewModel.waterDetectedStatus.get()
                        viewModelWaterDetectedStatusGet = viewModelWaterDetectedStatus.get();
                    }
            }
        }
        // Needed when only 0x2 was dirty, because the 0x64 block then did not run. Example:
        // allMalfunctionAndOffline becomes true, so bits 0x2 and then 0x100 are set; allOffline
        // holds FALSE, so the inverse is true and the malfunction overlay is shown.
        if ((0x100L & dirtyFlags) != 0) {

            if (viewModel != null) {
                // read viewModel.allOffline
                viewModelAllOffline = viewModel.getAllOffline();
            }
            updateRegistration(2, viewModelAllOffline);


            if (viewModelAllOffline != null) {
                // read viewModel.allOffline.get()
                viewModelAllOfflineGet = viewModelAllOffline.get();
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allOffline.get())
            viewModelAllOfflineInverseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllOfflineGet);
        }
        // the malfunction overlay shows when allMalfunctionAndOffline holds and not every device is offline
        malfunctionOverlayVisible = ((dirtyFlags & 0x66L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelAllMalfunctionAndOffline) ? viewModelAllOfflineInverseBoolean : false;
        // The includes receive the view model only when it was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includedHoursExpComponent.setViewModel(viewModel);
            this.offlineOverlayBinding.setViewModel(viewModel);
        }
        // Skipped unless a bit of 0x66 is set, so the overlay keeps its last visibility when only
        // the water status changes.
        if ((dirtyFlags & 0x66L) != 0) {

            HumidifierBindingAdapter.isVisible(this.layoutMalfunction.getRoot(), malfunctionOverlayVisible);
        }
        // Color, icon and text all derive from one integer, so they are updated together and
        // cannot disagree.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateLeakStatusColor(this.leakDetectedStatusLayout, viewModelWaterDetectedStatusGet);
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateLeakStatusIcon(this.statusIcon, viewModelWaterDetectedStatusGet);
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateWaterDetectedStatusText(this.waterDetectedLabel, viewModelWaterDetectedStatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the inverse of allOffline, which is true whenever allOffline holds false or
            // is null.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.offlineOverlayBinding.getRoot(), viewModelAllOfflineInverseBooleanAndroi);
        }
        // Runs each include's pending pass after this binding's own views are set, including the
        // view model just handed to two of them.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(offlineOverlayBinding);
        executeBindingsOn(layoutMalfunction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHoursExpComponent
        flag 1 (0x2L): viewModel.allMalfunctionAndOffline
        flag 2 (0x4L): viewModel.allOffline
        flag 3 (0x8L): viewModel.waterDetectedStatus
        flag 4 (0x10L): layoutMalfunction
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.allMalfunctionAndOffline.get() is false
        flag 8 (0x100L): viewModel.allMalfunctionAndOffline.get() is true
      flag mapping end*/
}
