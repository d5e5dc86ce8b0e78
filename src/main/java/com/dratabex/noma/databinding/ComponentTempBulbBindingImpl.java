/*
 * Keeps the temperature bulb component's SeekBar enabled state in step with a
 * TempBulbDeviceViewModel. Observable changes and setViewModel set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * the taken branches need, and passes one combined boolean to BindingAdapter.seekBarEnabled. The
 * three watched ObservableBoolean values sit in local field slots 0 to 2, which onFieldChange maps
 * back to dirty bits.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Concrete binding for the temperature bulb layout; views are located once in the constructor, and
 * sbTempBulbSwitch is the only view this class writes to afterwards.
 */
public class ComponentTempBulbBindingImpl extends ComponentTempBulbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for the views listed here; slots 0 and 1
        // are not listed and are read by the constructor as the root and the SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_brightness, 2);
        sViewsWithIds.put(R.id.iv_less_bright, 3);
        sViewsWithIds.put(R.id.iv_more_bright, 4);
        sViewsWithIds.put(R.id.tv_white_temperature, 5);
        sViewsWithIds.put(R.id.rv_temp_color, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentTempBulbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, which covers the highest index used
        // in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentTempBulbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched-value slots (viewEnabled, powerOn, offline) shared by
        // updateRegistration and onFieldChange; each cast relies on its slot holding that view
        // type.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the SeekBar once mapBindings has used them to find the
        // views.
        this.mboundView0.setTag(null);
        this.sbTempBulbSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no view model set yet, the SeekBar receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x10 alone falls inside the 0x1f mask that every
                // section of executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set and only executeBindings clears it, so any set
            // bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39, the id also passed to notifyPropertyChanged for viewModel, is accepted; any
        // other id leaves the binding unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel ViewModel) {
        // Assigned without the lock; executeBindings copies the reference into a local at the
        // start of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x1f mask, so the next pass re-reads viewEnabled from the new
            // view model and moves its registration to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, then queues the
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 viewEnabled, 1 powerOn, 2
        // offline; returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(androidx.databinding.ObservableBoolean ViewModelViewEnabled, int fieldId) {
        // Only fieldId 0 marks the value dirty; a change reported under any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change arriving during this pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelViewEnabled = null;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel viewModel = mViewModel;
        boolean viewModelViewEnabledGet = false;
        boolean viewModelOfflineGet = false;
        boolean viewModelPowerOnGet = false;
        boolean viewModelViewEnabledAndNotOffline = false;
        boolean viewModelViewEnabledAndNotOfflineAndPowerOn = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewEnabled
                    viewModelViewEnabled = viewModel.getViewEnabled();
                }
                // Registering null, when there is no view model or no observable, removes any
                // earlier listener in slot 0.
                updateRegistration(0, viewModelViewEnabled);

                if (viewModelViewEnabled != null) {
                    // read viewModel.viewEnabled.get()
                    viewModelViewEnabledGet = viewModelViewEnabled.get();
                }
            // Records the branch of the viewEnabled ternary: 0x40 when true, 0x20 when false; only
            // 0x40 leads to offline being read.
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelViewEnabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // offline is read and registered only when viewEnabled is true; otherwise it stays false
        // and its slot 2 registration is left as it was.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(2, viewModelOffline);

                if (viewModelOffline != null) {
                    // read viewModel.offline.get()
                    viewModelOfflineGet = viewModelOffline.get();
                }
        }
        // Example: viewEnabled true and offline false give true here; viewEnabled false gives
        // false without looking at offline.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel.viewEnabled.get() ? !viewModel.offline.get() : false
                viewModelViewEnabledAndNotOffline = ((viewModelViewEnabledGet) ? (!viewModelOfflineGet) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                // 0x100 marks that both earlier conditions held, the only case in which powerOn is
                // read and registered.
                if(viewModelViewEnabledAndNotOffline) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(1, viewModelPowerOn);

                if (viewModelPowerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
        }
        // Final value is viewEnabled && !offline && powerOn; for example true, false, true enables
        // the SeekBar, while powerOn false or offline true disables it.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (viewModel.viewEnabled.get() && !viewModel.offline.get()) ? viewModel.powerOn.get() : false
                viewModelViewEnabledAndNotOfflineAndPowerOn = ((viewModelViewEnabledAndNotOffline) ? (viewModelPowerOnGet) : (false));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs whenever any bit in 0x1f was pending, so the SeekBar is set on every rebind
            // whatever triggered it.
            com.dratabex.noma.util.BindingAdapter.seekBarEnabled(this.sbTempBulbSwitch, viewModelViewEnabledAndNotOfflineAndPowerOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewEnabled
        flag 1 (0x2L): viewModel.powerOn
        flag 2 (0x4L): viewModel.offline
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.viewEnabled.get()
        flag 6 (0x40L): viewModel.viewEnabled.get()
        flag 7 (0x80L): !(viewModel.viewEnabled.get() && !viewModel.offline.get())
        flag 8 (0x100L): viewModel.viewEnabled.get() && !viewModel.offline.get()
    flag mapping end*/
}
