/*
 * Binds an ExperienceActionsViewModel to a screen of four outlet switches, a master switch with
 * its card, a rename button, a title, a device and room label and an included power-bar selector
 * binding. Each observable the view model exposes is watched under a local field id, and a change
 * sets one bit in mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears
 * the flags, re-reads only the properties whose bits are set and pushes the values into the views.
 * Bit 15 marks a new view model and bit 16 a full rebind, and every read block tests both. Input
 * flows back the other way: the four switches write their checked state into the outletState
 * observables, while the master switch and the button call into the view model through callback
 * objects.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements both callback listener interfaces so that mCallback25 and mCallback26 can route
 * checked-change and click events back into this binding, where they reach
 * _internalCallbackOnCheckedChanged and _internalCallbackOnClick.
 */
public class FragmentExperiencesPlugActionsBindingImpl extends FragmentExperiencesPlugActionsBinding implements com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener, com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts used by mapBindings; the 18 passed in is the size of the
     * bindings array, indices 0 to 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no bound expressions to their slots in the bindings array, so
     * mapBindings can still place them for the constructor's casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The included power_bar_state_selector sits inside the view at slot 1 (mboundView1), and
        // its binding object lands at slot 12, which the constructor casts to
        // PowerBarStateSelectorBinding.
        sIncludes.setIncludes(1, 
            new String[] {"power_bar_state_selector"},
            new int[] {12},
            new int[] {R.layout.power_bar_state_selector});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 17 hold scrollView, tv_state, iv_outlet and the two guidelines; each index
        // must match the slot the constructor reads for that field.
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.iv_outlet, 15);
        sViewsWithIds.put(R.id.btn_start_guideline, 16);
        sViewsWithIds.put(R.id.btn_end_guideline, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root view and fills an array of 18 entries with the views and the
     * included binding, using sIncludes and sViewsWithIds, before the private constructor takes
     * them apart.
     */
    public FragmentExperiencesPlugActionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 given to super is the number of local field ids, 0 to 14, that updateRegistration and
     * onFieldChange use. The casts must follow the superclass constructor's parameter order, and
     * each index must match the slot mapBindings filled.
     */
    private FragmentExperiencesPlugActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dratabex.noma.databinding.PowerBarStateSelectorBinding) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnRenameOutlets.setTag(null);
        this.cardView.setTag(null);
        // Registers deviceState as a contained binding; its own bindings are run from here by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.deviceState);
        this.layoutProperties.setTag(null);
        // Slot 0 is the root container and slot 1 the container holding the include; neither has a
        // field in the superclass, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sw1.setTag(null);
        this.sw2.setTag(null);
        this.sw3.setTag(null);
        this.sw4.setTag(null);
        this.switchOutletSs.setTag(null);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        // Source ids 1 and 2 come back as sourceId in the callback methods, which do not branch on
        // them since each callback has a single source.
        mCallback26 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass attaches listeners and reads
        // every view model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Invalidates the included binding as well, so it also rebinds completely on the next
        // pass.
        deviceState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceState((com.dratabex.noma.databinding.PowerBarStateSelectorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOutletState4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOutlet4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOutlet2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOutletState1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOutletState3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelOutlet3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOutlet1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelOutletSs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelOutletState2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, which is outside the 0x1fffe read mask and is not tested by any view update
     * here. It only makes hasPendingBindings true so that a pass runs and reaches
     * executeBindingsOn(deviceState).
     */
    private boolean onChangeDeviceState(com.dratabex.noma.databinding.PowerBarStateSelectorBinding DeviceState, int fieldId) {
        // fieldId 0 is the id that ObservableBoolean and ObservableField report when their whole
        // value changes. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 feeds bit 0x2, which drives sw4's checked state and outlet colour through mask
     * 0x18002 and the vectorChildFinder read through mask 0x1c302.
     */
    private boolean onChangeViewModelOutletState4(androidx.databinding.ObservableBoolean ViewModelOutletState4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same isDeviceAsTrigger observable is watched twice. Here, slot 2 sets bit 0x4 for the
     * layoutProperties visibility; slot 12 sets bit 0x1000 for the title text.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutlet4(androidx.databinding.ObservableField<java.lang.String> ViewModelOutlet4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutlet2(androidx.databinding.ObservableField<java.lang.String> ViewModelOutlet2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sits only in mask 0x1a020, so a change to state re-runs resetSwitch on all four
     * switches.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Room name and device name (bits 0x40 and 0x80) share mask 0x180c0, so a change in either one
     * re-reads both and rebuilds the label.
     */
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives sw1's checked state and colour (mask 0x18100) and is part of mask 0x1c302,
     * so vectorChildFinder is read again for the colour call.
     */
    private boolean onChangeViewModelOutletState1(androidx.databinding.ObservableBoolean ViewModelOutletState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletState3(androidx.databinding.ObservableBoolean ViewModelOutletState3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutlet3(androidx.databinding.ObservableField<java.lang.String> ViewModelOutlet3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutlet1(androidx.databinding.ObservableField<java.lang.String> ViewModelOutlet1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second watch on isDeviceAsTrigger. Bit 0x1000 selects the title string through mask 0x19000.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 appears in both mask 0x1a000 (card and master switch) and mask 0x1a020 (switch
     * reset). The outletSs value is read inside the 0x1a020 block, which always runs when the
     * 0x1a000 block does, since 0x1a000 is contained in 0x1a020.
     */
    private boolean onChangeViewModelOutletSs(androidx.databinding.ObservableBoolean ViewModelOutletSs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives sw2's checked state and colour through mask 0x1c000 and also re-triggers
     * the vectorChildFinder read.
     */
    private boolean onChangeViewModelOutletState2(androidx.databinding.ObservableBoolean ViewModelOutletState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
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
        // Every local starts as null or false; when the model or one of its observables is null,
        // these defaults are what reach the views.
        java.lang.String viewModelOutlet4 = null;
        // mViewModel is read once so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        boolean viewModelIsDeviceAsTrigger = false;
        java.lang.String viewModelOutlet2 = null;
        boolean viewModelIsEditingDone = false;
        boolean viewModelOutletState1 = false;
        boolean viewModelOutletState3 = false;
        java.lang.String viewModelOutlet3 = null;
        boolean viewModelIsDeviceAsTrigger1Get = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger$0 = null;
        java.lang.String viewModelOutlet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName$0 = null;
        java.lang.String textViewAndroidStringResourcesCondition = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutlet1$0 = null;
        com.devs.vectorchildfinder.VectorChildFinder viewModelVectorChildFinder = null;
        androidx.databinding.ObservableBoolean viewModelOutletSs = null;
        boolean viewModelOutletState2 = false;
        boolean viewModelOutletSsBoolean = false;
        java.lang.String viewModelRoomName$0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName$1 = null;
        androidx.databinding.ObservableBoolean viewModelOutletState4$0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutlet3$0 = null;
        androidx.databinding.ObservableBoolean viewModelOutletState3$0 = null;
        androidx.databinding.ObservableBoolean viewModelState$0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutlet4$0 = null;
        boolean viewModelOutletState4 = false;
        androidx.databinding.ObservableBoolean viewModelOutletState1$0 = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
        java.lang.String viewModelDeviceName$1 = null;
        androidx.databinding.ObservableBoolean viewModelOutletState2$0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutlet2$0 = null;
        boolean viewModelState$1 = false;

        // 0x1fffe covers bits 1 to 16. When only bit 0 is set, all reads are skipped and only the
        // view updates whose masks match still run.
        if ((dirtyFlags & 0x1fffeL) != 0) {


            // Each read mask is the property's own bit plus 0x8000 and 0x10000. For example,
            // 0x18002 = 0x10000 | 0x8000 | 0x2.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState4
                        viewModelOutletState4$0 = viewModel.getOutletState4();
                    }
                    // Called even with null, so that an observable from a previous model stops
                    // being watched at slot 1 and the new one, if any, takes its place.
                    updateRegistration(1, viewModelOutletState4$0);


                    if (viewModelOutletState4$0 != null) {
                        // read viewModel.outletState4.get()
                        viewModelOutletState4 = viewModelOutletState4$0.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger$0 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(2, viewModelIsDeviceAsTrigger$0);


                    if (viewModelIsDeviceAsTrigger$0 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger = viewModelIsDeviceAsTrigger$0.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlet4
                        viewModelOutlet4$0 = viewModel.getOutlet4();
                    }
                    updateRegistration(3, viewModelOutlet4$0);


                    if (viewModelOutlet4$0 != null) {
                        // read viewModel.outlet4.get()
                        viewModelOutlet4 = viewModelOutlet4$0.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlet2
                        viewModelOutlet2$0 = viewModel.getOutlet2();
                    }
                    updateRegistration(4, viewModelOutlet2$0);


                    if (viewModelOutlet2$0 != null) {
                        // read viewModel.outlet2.get()
                        viewModelOutlet2 = viewModelOutlet2$0.get();
                    }
            }
            // state and outletSs are read together because all four resetSwitch calls take both of
            // them plus isEditingDone.
            if ((dirtyFlags & 0x1a020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState$0 = viewModel.getState();
                    }
                    updateRegistration(5, viewModelState$0);


                    if (viewModelState$0 != null) {
                        // read viewModel.state.get()
                        viewModelState$1 = viewModelState$0.get();
                    }


                    // isEditingDone is read without a registration, so a change to it alone does
                    // not trigger a pass; it is picked up only when bits 0x20, 0x2000, 0x8000 or
                    // 0x10000 are set.
                    if (viewModel != null) {
                        // read viewModel.isEditingDone
                        viewModelIsEditingDone = viewModel.isEditingDone();
                    }


                    if (viewModel != null) {
                        // read viewModel.outletSs
                        viewModelOutletSs = viewModel.getOutletSs();
                    }
                    // outletSs is registered here, inside the state block, so the master switch
                    // and card values are fresh whenever either mask 0x1a000 or 0x1a020 matches.
                    updateRegistration(13, viewModelOutletSs);


                    if (viewModelOutletSs != null) {
                        // read viewModel.outletSs.get()
                        viewModelOutletSsBoolean = viewModelOutletSs.get();
                    }
            }
            // Both observables are registered before either is read, and the label update later
            // takes the two resulting strings together.
            if ((dirtyFlags & 0x180c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName$1 = viewModel.getRoomName();
                    }
                    updateRegistration(6, viewModelRoomName$1);

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName$0 = viewModel.getDeviceName();
                    }
                    updateRegistration(7, viewModelDeviceName$0);


                    if (viewModelRoomName$1 != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomName$0 = viewModelRoomName$1.get();
                    }


                    if (viewModelDeviceName$0 != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceName$1 = viewModelDeviceName$0.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState1
                        viewModelOutletState1$0 = viewModel.getOutletState1();
                    }
                    updateRegistration(8, viewModelOutletState1$0);


                    if (viewModelOutletState1$0 != null) {
                        // read viewModel.outletState1.get()
                        viewModelOutletState1 = viewModelOutletState1$0.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState3
                        viewModelOutletState3$0 = viewModel.getOutletState3();
                    }
                    updateRegistration(9, viewModelOutletState3$0);


                    if (viewModelOutletState3$0 != null) {
                        // read viewModel.outletState3.get()
                        viewModelOutletState3 = viewModelOutletState3$0.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlet3
                        viewModelOutlet3$0 = viewModel.getOutlet3();
                    }
                    updateRegistration(10, viewModelOutlet3$0);


                    if (viewModelOutlet3$0 != null) {
                        // read viewModel.outlet3.get()
                        viewModelOutlet3 = viewModelOutlet3$0.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlet1
                        viewModelOutlet1$0 = viewModel.getOutlet1();
                    }
                    updateRegistration(11, viewModelOutlet1$0);


                    if (viewModelOutlet1$0 != null) {
                        // read viewModel.outlet1.get()
                        viewModelOutlet1 = viewModelOutlet1$0.get();
                    }
            }
            // Reads the same isDeviceAsTrigger observable a second time for slot 12, independently
            // of the slot 2 block at 0x18004.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(12, viewModelIsDeviceAsTrigger1);


                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger1Get = viewModelIsDeviceAsTrigger1.get();
                    }
                // Bits 17 and 18 are set only in the local copy and record which title string was
                // chosen. True picks device_as_trigger_title; false, including a null model or
                // observable, picks experiences_add_actions.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelIsDeviceAsTrigger1Get) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isDeviceAsTrigger ? @string/device_as_trigger_title : @string/experiences_add_actions
                    textViewAndroidStringResourcesCondition = ((viewModelIsDeviceAsTrigger1Get) ? (textView.getResources().getString(R.string.device_as_trigger_title)) : (textView.getResources().getString(R.string.experiences_add_actions)));
            }
            // 0x1c302 = 0x10000 | 0x8000 | 0x4000 | 0x200 | 0x100 | 0x2, so vectorChildFinder is
            // fetched whenever any of the four outlet states changes, because every
            // changeVectorColor call needs it. It is not observed itself.
            if ((dirtyFlags & 0x1c302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vectorChildFinder
                        viewModelVectorChildFinder = viewModel.getVectorChildFinder();
                    }
            }
            // 0x1c000 = 0x10000 | 0x8000 | 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState2
                        viewModelOutletState2$0 = viewModel.getOutletState2();
                    }
                    updateRegistration(14, viewModelOutletState2$0);


                    if (viewModelOutletState2$0 != null) {
                        // read viewModel.outletState2.get()
                        viewModelOutletState2 = viewModelOutletState2$0.get();
                    }
            }
        }
        // Only on a full rebind: listeners are attached once. sw1 to sw4 get only an inverse
        // listener, so toggling writes straight into outletState1 to outletState4. switchOutletSs
        // gets mCallback25 and no inverse listener, so its toggles go to
        // viewModel.onCheckedChanged instead of to outletSs.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback26);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sw1, (android.widget.CompoundButton.OnCheckedChangeListener)null, sw1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sw2, (android.widget.CompoundButton.OnCheckedChangeListener)null, sw2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sw3, (android.widget.CompoundButton.OnCheckedChangeListener)null, sw3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sw4, (android.widget.CompoundButton.OnCheckedChangeListener)null, sw4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOutletSs, mCallback25, (androidx.databinding.InverseBindingListener)null);
        }
        // The card's enabled state and the master switch's checked state both follow outletSs.
        if ((dirtyFlags & 0x1a000L) != 0) {

            com.dratabex.noma.util.BindingAdapter.cardViewEnabled(this.cardView, viewModelOutletSsBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutletSs, viewModelOutletSsBoolean);
        }
        // The included selector gets the same view model on a model change or full rebind, before
        // executeBindingsOn runs it below.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.deviceState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Toggles the layoutProperties visibility from the slot 2 copy of isDeviceAsTrigger.
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutProperties, viewModelIsDeviceAsTrigger);
        }
        // The switch state is set first and the outlet path on ivOutlet is then coloured from the
        // same value. CompoundButtonBindingAdapter.setChecked changes the switch only when the
        // value differs, which ends the loop started by the inverse listener.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw1, viewModelOutletState1);
            com.dratabex.noma.util.BindingAdapter.changeVectorColor(this.sw1, viewModelVectorChildFinder, viewModelOutletState1, sw1.getResources().getString(R.string.path_outlet_1), this.ivOutlet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sw1, viewModelOutlet1);
        }
        // All four switches are reset together from outletSs, state and isEditingDone whenever bit
        // 0x20 or 0x2000 changes.
        if ((dirtyFlags & 0x1a020L) != 0) {

            com.dratabex.noma.util.BindingAdapter.resetSwitch(this.sw1, viewModelOutletSsBoolean, viewModelState$1, viewModelIsEditingDone);
            com.dratabex.noma.util.BindingAdapter.resetSwitch(this.sw2, viewModelOutletSsBoolean, viewModelState$1, viewModelIsEditingDone);
            com.dratabex.noma.util.BindingAdapter.resetSwitch(this.sw3, viewModelOutletSsBoolean, viewModelState$1, viewModelIsEditingDone);
            com.dratabex.noma.util.BindingAdapter.resetSwitch(this.sw4, viewModelOutletSsBoolean, viewModelState$1, viewModelIsEditingDone);
        }
        // Same steps as sw1, for outlet 2 with path_outlet_2.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw2, viewModelOutletState2);
            com.dratabex.noma.util.BindingAdapter.changeVectorColor(this.sw2, viewModelVectorChildFinder, viewModelOutletState2, sw2.getResources().getString(R.string.path_outlet_2), this.ivOutlet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sw2, viewModelOutlet2);
        }
        // Same steps as sw1, for outlet 3 with path_outlet_3.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw3, viewModelOutletState3);
            com.dratabex.noma.util.BindingAdapter.changeVectorColor(this.sw3, viewModelVectorChildFinder, viewModelOutletState3, sw3.getResources().getString(R.string.path_outlet_3), this.ivOutlet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sw3, viewModelOutlet3);
        }
        // Same steps as sw1, for outlet 4 with path_outlet_4.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw4, viewModelOutletState4);
            com.dratabex.noma.util.BindingAdapter.changeVectorColor(this.sw4, viewModelVectorChildFinder, viewModelOutletState4, sw4.getResources().getString(R.string.path_outlet_4), this.ivOutlet);
        }
        // The switch labels come from outlet1 to outlet4; a null string reaches setText when the
        // model or observable is null.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sw4, viewModelOutlet4);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Shows the string chosen at the isDeviceAsTrigger branch above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringResourcesCondition);
        }
        if ((dirtyFlags & 0x180c0L) != 0) {

            // Builds the label from device name and room name, passing a fixed false as the last
            // argument.
            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceName$1, viewModelRoomName$0, false);
        }
        // Runs the included binding last, after it has received the model, so it binds against the
        // current view model.
        executeBindingsOn(deviceState);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only switchOutletSs uses mCallback25, so sourceId is not consulted. The event is dropped
        // when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Only btnRenameOutlets uses mCallback26; a click calls save on the current model or does
     * nothing if none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sw1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when sw1 is toggled and copies isChecked into outletState1. That set reports
        // through onChangeViewModelOutletState1, sets bit 0x100 and leads to a pass. setChecked
        // then finds the value already equal and leaves the switch alone. The write is dropped if
        // the model or its observable is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.outletState1
            boolean state1 = sw1.isChecked();
            // localize variables for thread safety
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outletState1
            androidx.databinding.ObservableBoolean viewModelOutletState1 = null;
            // viewModelOutletState1 != null
            boolean viewModelOutletState1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOutletState1 = viewModel.getOutletState1();

                viewModelOutletState1JavaLangObjectNull = (viewModelOutletState1) != (null);
                if (viewModelOutletState1JavaLangObjectNull) {




                    viewModelOutletState1.set(state1);
                }
            }
        }
    };
    /**
     * Same write-back as sw1 for sw2 into outletState2, which sets bit 0x4000 and re-runs the sw2
     * block.
     */
    private androidx.databinding.InverseBindingListener sw2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.outletState2
            boolean state2 = sw2.isChecked();
            // localize variables for thread safety
            // viewModelOutletState2 != null
            boolean viewModelOutletState2JavaLangObjectNull = false;
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outletState2
            androidx.databinding.ObservableBoolean viewModelOutletState2get = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOutletState2get = viewModel.getOutletState2();

                viewModelOutletState2JavaLangObjectNull = (viewModelOutletState2get) != (null);
                if (viewModelOutletState2JavaLangObjectNull) {




                    viewModelOutletState2get.set(state2);
                }
            }
        }
    };
    /**
     * Same write-back for sw3 into outletState3, which sets bit 0x200.
     */
    private androidx.databinding.InverseBindingListener sw3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.outletState3
            boolean state3 = sw3.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outletState3
            androidx.databinding.ObservableBoolean viewModelOutletState3 = null;
            // viewModelOutletState3 != null
            boolean viewModelOutletState3JavaLangObjectNull = false;
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOutletState3 = viewModel.getOutletState3();

                viewModelOutletState3JavaLangObjectNull = (viewModelOutletState3) != (null);
                if (viewModelOutletState3JavaLangObjectNull) {




                    viewModelOutletState3.set(state3);
                }
            }
        }
    };
    /**
     * Same write-back for sw4 into outletState4, which sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener sw4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.outletState4
            boolean state4 = sw4.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outletState4
            androidx.databinding.ObservableBoolean viewModelOutletState4 = null;
            // viewModelOutletState4 != null
            boolean viewModelOutletState4JavaLangObjectNull = false;
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOutletState4 = viewModel.getOutletState4();

                viewModelOutletState4JavaLangObjectNull = (viewModelOutletState4) != (null);
                if (viewModelOutletState4JavaLangObjectNull) {




                    viewModelOutletState4.set(state4);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceState
        flag 1 (0x2L): viewModel.outletState4
        flag 2 (0x4L): viewModel.isDeviceAsTrigger
        flag 3 (0x8L): viewModel.outlet4
        flag 4 (0x10L): viewModel.outlet2
        flag 5 (0x20L): viewModel.state
        flag 6 (0x40L): viewModel.roomName
        flag 7 (0x80L): viewModel.deviceName
        flag 8 (0x100L): viewModel.outletState1
        flag 9 (0x200L): viewModel.outletState3
        flag 10 (0x400L): viewModel.outlet3
        flag 11 (0x800L): viewModel.outlet1
        flag 12 (0x1000L): viewModel.isDeviceAsTrigger
        flag 13 (0x2000L): viewModel.outletSs
        flag 14 (0x4000L): viewModel.outletState2
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): full rebind
        flag 17 (0x20000L): viewModel.isDeviceAsTrigger ? @string/device_as_trigger_title : @string/experiences_add_actions
        flag 18 (0x40000L): viewModel.isDeviceAsTrigger ? @string/device_as_trigger_title : @string/experiences_add_actions
    flag mapping end*/
}
