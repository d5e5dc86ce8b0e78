/*
 * Keeps a four-outlet power strip card in step with a PowerStripDeviceViewModel. Each of the
 * eleven observables the view model exposes (four outlet states, four outlet names, switch
 * enablement, offline status and a LiveData permission status) owns one bit in mDirtyFlags and one
 * listener slot. A change callback only sets its bit. executeBindings later takes and clears all
 * bits at once, re-reads the matching values and refreshes only the views whose masks match. Bit
 * 11 marks a new view model and bit 12 a full invalidation, so either one re-reads every field.
 * Taps on the edit icon go through a single click callback to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Also acts as the click listener target, so the shared click callback can route taps back to
 * _internalCallbackOnClick.
 */
public class ComponentFourOutletDeviceBindingImpl extends ComponentFourOutletDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id into array slots 14 to
        // 23. Slots 0 to 13 are filled from the views the layout tags for binding, and the
        // constructor reads slot 0 as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_outlets_label, 14);
        sViewsWithIds.put(R.id.cl_outlet_switch_content1, 15);
        sViewsWithIds.put(R.id.view_outlet_stick, 16);
        sViewsWithIds.put(R.id.fl_outlet1, 17);
        sViewsWithIds.put(R.id.cl_outlet_switch_content2, 18);
        sViewsWithIds.put(R.id.fl_outlet2, 19);
        sViewsWithIds.put(R.id.cl_outlet_switch_content3, 20);
        sViewsWithIds.put(R.id.fl_outlet3, 21);
        sViewsWithIds.put(R.id.cl_outlet_switch_content4, 22);
        sViewsWithIds.put(R.id.fl_outlet4, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Builds the 24-slot view array for root and hands it to the private constructor, which casts
     * each slot into its field.
     */
    public ComponentFourOutletDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ComponentFourOutletDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable listener slots, matching localFieldId 0 to 10 in
        // onFieldChange. The array slots are passed in the order the superclass constructor
        // declares its view fields, so reordering either side mismatches views and casts.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Clears the tags the layout used to locate these views, now that each one is held in a
        // field.
        this.ivEditPowerStrip.setTag(null);
        this.ivOutlet1.setTag(null);
        this.ivOutlet2.setTag(null);
        this.ivOutlet3.setTag(null);
        this.ivOutlet4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchOutlet1.setTag(null);
        this.switchOutlet2.setTag(null);
        this.switchOutlet3.setTag(null);
        this.switchOutlet4.setTag(null);
        this.tvOutlet1.setTag(null);
        this.tvOutlet2.setTag(null);
        this.tvOutlet3.setTag(null);
        this.tvOutlet4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views keep their layout defaults until a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 12 alone matches every per-view mask in
                // executeBindings, since each one includes 0x1000, so all views refresh and the
                // click listener is reattached.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id for the view model. An object of another type throws
        // ClassCastException from the cast. Any other id returns false, so the variable is
        // reported as not belonging to this layout.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is part of every field mask. On the next pass each observable is re-read from
            // the new model, and each listener slot is re-registered with what that model returns.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the viewModel property (id 39) changed, before
        // the rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each case casts to the type registered in that slot, so the two lists
        // must stay in step. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutletState4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOutletName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOutletName4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelOutletState1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOutletState3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelOutletName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOutletName3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOutletState2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit dirty and returns true, and notifications for any other property
     * id are ignored. The same pattern holds in every handler below. Bit 0 (0x1) drives ivOutlet1
     * and switchOutlet1.
     */
    private boolean onChangeViewModelOutletState4(androidx.databinding.ObservableBoolean ViewModelOutletState4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the text of tvOutlet3.
     */
    private boolean onChangeViewModelOutletName2(androidx.databinding.ObservableField<java.lang.String> ViewModelOutletName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the text of tvOutlet1.
     */
    private boolean onChangeViewModelOutletName4(androidx.databinding.ObservableField<java.lang.String> ViewModelOutletName4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is part of mask 0x1c08, so it recomputes the clickability of all four switches.
     */
    private boolean onChangeViewModelSwitchEnabled(androidx.databinding.ObservableBoolean ViewModelSwitchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the permission adapter call on ivEditPowerStrip.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives ivOutlet4 and switchOutlet4.
     */
    private boolean onChangeViewModelOutletState1(androidx.databinding.ObservableBoolean ViewModelOutletState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives ivOutlet2 and switchOutlet2.
     */
    private boolean onChangeViewModelOutletState3(androidx.databinding.ObservableBoolean ViewModelOutletState3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the text of tvOutlet4.
     */
    private boolean onChangeViewModelOutletName1(androidx.databinding.ObservableField<java.lang.String> ViewModelOutletName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the text of tvOutlet2.
     */
    private boolean onChangeViewModelOutletName3(androidx.databinding.ObservableField<java.lang.String> ViewModelOutletName3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives ivOutlet3 and switchOutlet3.
     */
    private boolean onChangeViewModelOutletState2(androidx.databinding.ObservableBoolean ViewModelOutletState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is inside mask 0x1c08, so an offline change re-reads switchEnabled before
     * offline itself is read again.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and gets a later pass of its own, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. That default is what the views receive when the
        // view model or one of its observables is missing.
        java.lang.String viewModelOutletName2Get = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean viewModelOutletState2GetBoolean0 = false;
        boolean viewModelOutletState1GetBoolean0 = false;
        java.lang.String viewModelOutletName3Get = null;
        java.lang.String viewModelOutletName4Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutletName4 = null;
        boolean viewModelOutletState4GetBoolean0 = false;
        androidx.databinding.ObservableBoolean viewModelOutletState1 = null;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        androidx.databinding.ObservableBoolean viewModelOutletState4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutletName2 = null;
        com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSwitchEnabled = null;
        boolean viewModelOfflineGetBoolean0 = false;
        java.lang.String viewModelOutletName1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutletName3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutletName1 = null;
        boolean viewModelOutletState3GetBoolean0 = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        boolean viewModelSwitchEnabledGetBoolean0 = false;
        androidx.databinding.ObservableBoolean viewModelOutletState3 = null;
        androidx.databinding.ObservableBoolean viewModelOutletState2 = null;
        boolean viewModelSwitchEnabledGetBoolean0OffViewModelOfflineGetBoolean0 = false;

        // 0x1fff covers bits 0 to 12. Bits 13 and 14 exist only in the local copy, derived below
        // from switchEnabled.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each field block fires on its own bit, on bit 11 or on bit 12. For example 0x1801 is
            // 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState4
                        viewModelOutletState4 = viewModel.getOutletState4();
                    }
                    // Called even when the observable is null, so slot 0 is updated to whatever
                    // the current model returns.
                    updateRegistration(0, viewModelOutletState4);


                    if (viewModelOutletState4 != null) {
                        // read viewModel.outletState4.get()
                        viewModelOutletState4GetBoolean0 = viewModelOutletState4.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletName2
                        viewModelOutletName2 = viewModel.getOutletName2();
                    }
                    updateRegistration(1, viewModelOutletName2);


                    if (viewModelOutletName2 != null) {
                        // read viewModel.outletName2.get()
                        viewModelOutletName2Get = viewModelOutletName2.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletName4
                        viewModelOutletName4 = viewModel.getOutletName4();
                    }
                    updateRegistration(2, viewModelOutletName4);


                    if (viewModelOutletName4 != null) {
                        // read viewModel.outletName4.get()
                        viewModelOutletName4Get = viewModelOutletName4.get();
                    }
            }
            // 0x1c08 adds bit 10 (offline) to the usual mask. A change in offline therefore also
            // re-reads switchEnabled.
            if ((dirtyFlags & 0x1c08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchEnabled
                        viewModelSwitchEnabled = viewModel.getSwitchEnabled();
                    }
                    updateRegistration(3, viewModelSwitchEnabled);


                    if (viewModelSwitchEnabled != null) {
                        // read viewModel.switchEnabled.get()
                        viewModelSwitchEnabledGetBoolean0 = viewModelSwitchEnabled.get();
                    }
                // Records the switchEnabled result as bit 14 (true) or bit 13 (false) in the local
                // copy. Bit 14 gates the offline block, so offline is read and registered in slot
                // 10 only while switchEnabled is true.
                if((dirtyFlags & 0x1c08L) != 0) {
                    if(viewModelSwitchEnabledGetBoolean0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // LiveData uses its own registration call in slot 4. getValue returns null
                    // until a value is set, and that null is passed through to the adapter.
                    updateLiveDataRegistration(4, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState1
                        viewModelOutletState1 = viewModel.getOutletState1();
                    }
                    updateRegistration(5, viewModelOutletState1);


                    if (viewModelOutletState1 != null) {
                        // read viewModel.outletState1.get()
                        viewModelOutletState1GetBoolean0 = viewModelOutletState1.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState3
                        viewModelOutletState3 = viewModel.getOutletState3();
                    }
                    updateRegistration(6, viewModelOutletState3);


                    if (viewModelOutletState3 != null) {
                        // read viewModel.outletState3.get()
                        viewModelOutletState3GetBoolean0 = viewModelOutletState3.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletName1
                        viewModelOutletName1 = viewModel.getOutletName1();
                    }
                    updateRegistration(7, viewModelOutletName1);


                    if (viewModelOutletName1 != null) {
                        // read viewModel.outletName1.get()
                        viewModelOutletName1Get = viewModelOutletName1.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletName3
                        viewModelOutletName3 = viewModel.getOutletName3();
                    }
                    updateRegistration(8, viewModelOutletName3);


                    if (viewModelOutletName3 != null) {
                        // read viewModel.outletName3.get()
                        viewModelOutletName3Get = viewModelOutletName3.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletState2
                        viewModelOutletState2 = viewModel.getOutletState2();
                    }
                    updateRegistration(9, viewModelOutletState2);


                    if (viewModelOutletState2 != null) {
                        // read viewModel.outletState2.get()
                        viewModelOutletState2GetBoolean0 = viewModelOutletState2.get();
                    }
            }
        }
        // Sits outside the 0x1fff block because it depends on derived bit 14, not on a field bit.
        // Example: offline flips while switchEnabled is true, bit 10 matches 0x1c08, switchEnabled
        // reads true, bit 14 is set, and offline is read here.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(10, viewModelOffline);


                if (viewModelOffline != null) {
                    // read viewModel.offline.get()
                    viewModelOfflineGetBoolean0 = viewModelOffline.get();
                }
        }
        // When switchEnabled is false, the result is false without consulting offline, which keeps
        // its default of false.
        if ((dirtyFlags & 0x1c08L) != 0) {

                // read viewModel.switchEnabled.get() ? viewModel.offline.get() : false
                viewModelSwitchEnabledGetBoolean0OffViewModelOfflineGetBoolean0 = ((viewModelSwitchEnabledGetBoolean0) ? (viewModelOfflineGetBoolean0) : (false));
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Passes the current PermissionStatus, possibly null, to the project adapter for the
            // edit icon.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivEditPowerStrip, viewModelCurrentPermissionStatusGetValue);
        }
        // Only a full invalidation attaches the listener. A new view model needs no reattach,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivEditPowerStrip.setOnClickListener(mCallback);
        }
        // Outlets are paired in reverse order: ivOutlet1 and switchOutlet1 show outletState4, down
        // to outlet 4 showing outletState1. The name blocks below pair text views the same way.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivOutlet1, viewModelOutletState4GetBoolean0);
            // Sets the switch's checked state from the observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutlet1, viewModelOutletState4GetBoolean0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivOutlet2, viewModelOutletState3GetBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutlet2, viewModelOutletState3GetBoolean0);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivOutlet3, viewModelOutletState2GetBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutlet3, viewModelOutletState2GetBoolean0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivOutlet4, viewModelOutletState1GetBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutlet4, viewModelOutletState1GetBoolean0);
        }
        // All four switches share the one clickability value computed above.
        if ((dirtyFlags & 0x1c08L) != 0) {

            this.switchOutlet1.setClickable(viewModelSwitchEnabledGetBoolean0OffViewModelOfflineGetBoolean0);
            this.switchOutlet2.setClickable(viewModelSwitchEnabledGetBoolean0OffViewModelOfflineGetBoolean0);
            this.switchOutlet3.setClickable(viewModelSwitchEnabledGetBoolean0OffViewModelOfflineGetBoolean0);
            this.switchOutlet4.setClickable(viewModelSwitchEnabledGetBoolean0OffViewModelOfflineGetBoolean0);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // A null name, from a missing model or field, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlet1, viewModelOutletName4Get);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlet2, viewModelOutletName3Get);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlet3, viewModelOutletName2Get);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlet4, viewModelOutletName1Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the null check and the call see the same model
        // even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            // sourceId is not consulted. The view model tells sources apart by the clicked view's
            // id, which here is ivEditPowerStrip's.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.outletState4
        flag 1 (0x2L): viewModel.outletName2
        flag 2 (0x4L): viewModel.outletName4
        flag 3 (0x8L): viewModel.switchEnabled
        flag 4 (0x10L): viewModel.currentPermissionStatus
        flag 5 (0x20L): viewModel.outletState1
        flag 6 (0x40L): viewModel.outletState3
        flag 7 (0x80L): viewModel.outletName1
        flag 8 (0x100L): viewModel.outletName3
        flag 9 (0x200L): viewModel.outletState2
        flag 10 (0x400L): viewModel.offline
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): !viewModel.switchEnabled
        flag 14 (0x4000L): viewModel.switchEnabled
    flag mapping end*/
}
