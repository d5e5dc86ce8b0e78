/*
 * Connects the two-outlet layout to a DualPlugDeviceViewModel: outlet names to the two TextViews,
 * outlet states to the switches and icons, a permission status to the edit icon, and an
 * enabled/offline pair to clickability. Seven watched values (six observables and one LiveData)
 * sit in local slots 0 to 6, and each change sets its own bit in mDirtyFlags; setViewModel adds
 * 0x80 and invalidateAll sets 0x100. executeBindings copies and clears the bits, then recomputes
 * only the groups whose mask matches, each mask being the group's own bit plus 0x180. Clicks on
 * the edit icon come back through mCallback371 into _internalCallbackOnClick, which forwards the
 * clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Also implements the click callback interface, so one listener object can route clicks from the
 * layout back into this binding.
 */
public class ComponentTwoOutletDeviceBindingImpl extends ComponentTwoOutletDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 are the views listed here; slots 1 to 7 are the views whose tags the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_outlets_label, 8);
        sViewsWithIds.put(R.id.cl_outlet_content, 9);
        sViewsWithIds.put(R.id.iv_divider, 10);
        sViewsWithIds.put(R.id.view_center_text_outlet, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused on every bind; executeBindings passes it to the
     * edit icon together with the clickable flag.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback371;

    public ComponentTwoOutletDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentTwoOutletDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of watched-value slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.ivBottomOutlet.setTag(null);
        this.ivEditOutlet.setTag(null);
        this.ivTopOutlet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchOutlet1.setTag(null);
        this.switchOutlet2.setTag(null);
        this.tvOutlet1.setTag(null);
        this.tvOutlet2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback371 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask in executeBindings, from 0x181 to 0x1e0, so
                // this one bit forces all groups to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the copy-and-clear in executeBindings resets this field, so true here means
            // changes are still waiting for the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39, the viewModel variable, is accepted; other ids return false and change
        // nothing.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so each group re-reads from the new object; offline is
            // re-read only if enabled comes back true.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration calls in executeBindings: 0 outletName1, 1 outletName2, 2
        // outlet1State, 3 outlet2State, 4 currentPermissionStatus, 5 enabled, 6 offline; each
        // handler sets its single bit, 0x1 through 0x40 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutletName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutletName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOutlet1State((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOutlet2State((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutletName1(androidx.databinding.ObservableField<java.lang.String> ViewModelOutletName1, int fieldId) {
        // Only fieldId 0 sets the bit; each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletName2(androidx.databinding.ObservableField<java.lang.String> ViewModelOutletName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutlet1State(androidx.databinding.ObservableBoolean ViewModelOutlet1State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutlet2State(androidx.databinding.ObservableBoolean ViewModelOutlet2State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData slot uses the same fieldId 0 test as the observable slots.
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
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change arriving during this pass sets new bits and
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelOutletName1 = null;
        java.lang.String viewModelOutletName1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutletName2 = null;
        java.lang.String viewModelOutletName2Get = null;
        androidx.databinding.ObservableBoolean viewModelOutlet1State = null;
        boolean viewModelOutlet1StateGet = false;
        androidx.databinding.ObservableBoolean viewModelOutlet2State = null;
        boolean viewModelOutlet2StateGet = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        boolean viewModelOfflineGet = false;
        boolean viewModelEnabledAndViewModelOffline = false;
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel viewModel = mViewModel;

        // 0x1ff is the union of all nine bits that can be pending in the field; the branch bits
        // 0x200 and 0x400 are added only to the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: if only outletName1 changed, dirtyFlags is 0x1, which matches 0x181 but
            // none of 0x182, 0x184, 0x188, 0x190 or 0x1e0, so only outletName1 is read and only
            // tvOutlet2 is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletName1
                        viewModelOutletName1 = viewModel.getOutletName1();
                    }
                    // Registering null, when the view model or the field is null, removes the
                    // earlier listener in slot 0.
                    updateRegistration(0, viewModelOutletName1);

                    if (viewModelOutletName1 != null) {
                        // read viewModel.outletName1.get()
                        viewModelOutletName1Get = viewModelOutletName1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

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
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlet1State
                        viewModelOutlet1State = viewModel.getOutlet1State();
                    }
                    updateRegistration(2, viewModelOutlet1State);

                    if (viewModelOutlet1State != null) {
                        // read viewModel.outlet1State.get()
                        viewModelOutlet1StateGet = viewModelOutlet1State.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlet2State
                        viewModelOutlet2State = viewModel.getOutlet2State();
                    }
                    updateRegistration(3, viewModelOutlet2State);

                    if (viewModelOutlet2State != null) {
                        // read viewModel.outlet2State.get()
                        viewModelOutlet2StateGet = viewModelOutlet2State.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // LiveData has its own registration call; getValue may return null, and that
                    // null is passed on unchanged.
                    updateLiveDataRegistration(4, viewModelCurrentPermissionStatus);

                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            // 0x1e0 joins enabled and offline with the view model and invalidate bits, so a change
            // to either re-runs the clickable logic.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(5, viewModelEnabled);

                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                // Records the branch of the ternary: 0x400 when enabled is true, 0x200 otherwise;
                // only 0x400 leads to offline being read.
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // With enabled false, offline is neither read nor re-registered in this pass and stays
        // false here.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(6, viewModelOffline);

                if (viewModelOffline != null) {
                    // read viewModel.offline.get()
                    viewModelOfflineGet = viewModelOffline.get();
                }
        }
        // Example: enabled true and offline true give true; enabled false gives false whatever
        // offline holds.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read viewModel.enabled.get() ? viewModel.offline.get() : false
                viewModelEnabledAndViewModelOffline = ((viewModelEnabledGet) ? (viewModelOfflineGet) : (false));
        }

        // Outlet 1 state feeds both ivBottomOutlet's icon and switchOutlet2's checked state.
        if ((dirtyFlags & 0x184L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivBottomOutlet, viewModelOutlet1StateGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutlet2, viewModelOutlet1StateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // visibleForOwnerOnly receives the raw status value, which is null when the view model
            // or its LiveData is missing.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivEditOutlet, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // One value drives the edit icon's click setup and both switches' clickability, so all
            // three change together.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivEditOutlet, this.mCallback371, viewModelEnabledAndViewModelOffline);
            this.switchOutlet1.setClickable(viewModelEnabledAndViewModelOffline);
            this.switchOutlet2.setClickable(viewModelEnabledAndViewModelOffline);
        }
        // Outlet 2 state feeds ivTopOutlet's icon and switchOutlet1's checked state.
        if ((dirtyFlags & 0x188L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletStateIcon(this.ivTopOutlet, viewModelOutlet2StateGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOutlet1, viewModelOutlet2StateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvOutlet1 shows outletName2's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlet1, viewModelOutletName2Get);
        }
        // tvOutlet2 shows outletName1's value; a null field value is passed to setText as is.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutlet2, viewModelOutletName1Get);
        }
    }
    /**
     * Receives clicks from mCallback371 and ignores sourceId; it does nothing when no view model
     * is set or the view is null, otherwise it passes the clicked view's id to onClickEvent.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.outletName1
        flag 1 (0x2L): viewModel.outletName2
        flag 2 (0x4L): viewModel.outlet1State
        flag 3 (0x8L): viewModel.outlet2State
        flag 4 (0x10L): viewModel.currentPermissionStatus
        flag 5 (0x20L): viewModel.enabled
        flag 6 (0x40L): viewModel.offline
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !viewModel.enabled.get()
        flag 10 (0x400L): viewModel.enabled.get()
    flag mapping end*/
}
