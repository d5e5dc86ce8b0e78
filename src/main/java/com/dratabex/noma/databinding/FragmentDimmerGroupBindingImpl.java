/*
 * Drives the dimmer group screen from DimmerGroupViewModel. The power icon follows powerOn, its
 * tap handling follows viewEnabled, and the model is passed on to the included dimmer switch
 * binding. Two ObservableBoolean slots feed onFieldChange, which sets one dirty bit per slot,
 * while setViewModel and invalidateAll set their own bits. executeBindings clears all bits under
 * the lock and redoes only the parts whose mask matches. The included binding is invalidated,
 * checked, given the lifecycle owner and executed along with this one.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentDimmerGroupBindingImpl extends FragmentDimmerGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the bindings array. The include sits directly inside the root at index 0,
        // and its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"component_dimmer_group_switch"},
            new int[] {2},
            new int[] {R.layout.component_dimmer_group_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_power, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDimmerGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root at 0, the power icon at 1 and the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDimmerGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: viewModel.viewEnabled, viewModel.powerOn
        super(bindingComponent, root, 2
            , (com.dratabex.noma.databinding.ComponentDimmerGroupSwitchBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the child's rebinds are routed
        // through this binding.
        setContainedBinding(this.includedDimerProgressComponent);
        setRootTag(root);
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The include is invalidated too, so a full refresh
                // reaches both layouts.
                mDirtyFlags = 0x8L;
        }
        includedDimerProgressComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even with no local bits
        // set.
        if (includedDimerProgressComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same owner.
        includedDimerProgressComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 sets 0x1, slot 1 sets 0x2
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel viewModel = mViewModel;
        // Both booleans default to false and are used only under the same mask that reads them. A
        // null model or null observable leaves false in place.
        boolean viewModelViewEnabledGet = false;
        boolean viewModelPowerOnGet = false;

        // 0xd is 0x8 | 0x4 | 0x1, so a full refresh, a new model or a viewEnabled change re-reads
        // viewEnabled. For example, a powerOn change sets only 0x2: 0x2 & 0xd is 0, so this block
        // is skipped, while 0x2 & 0xe is non-zero, so powerOn is re-read and the icon redrawn.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean viewModelViewEnabled = null;
                if (viewModel != null) {
                    // read viewModel.viewEnabled
                    viewModelViewEnabled = viewModel.getViewEnabled();
                }
                updateRegistration(0, viewModelViewEnabled);
                if (viewModelViewEnabled != null) {
                    viewModelViewEnabledGet = viewModelViewEnabled.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean viewModelPowerOn = null;
                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(1, viewModelPowerOn);
                if (viewModelPowerOn != null) {
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
        }
        // 0xc is 0x8 | 0x4, so the include gets the model only on a full refresh or after
        // setViewModel, not when either observable changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedDimerProgressComponent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPower, viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // taps are taken only while no power request is in flight
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPower, mCallback1, viewModelViewEnabledGet);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // current model above.
        executeBindingsOn(includedDimerProgressComponent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel viewModel = mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            // Passes the tapped view's id and a null second argument. sourceId is not used, and a
            // tap with no model set is dropped.
            viewModel.triggerEvent(callbackArg_0.getId(), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewEnabled
        flag 1 (0x2L): viewModel.powerOn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
