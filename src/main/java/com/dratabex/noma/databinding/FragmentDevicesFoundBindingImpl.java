/*
 * Connects the devices-found screen to DevicesFoundViewModel. The continue button is enabled as
 * its isFormValid ObservableBoolean dictates, and both buttons send their view id to onClickEvent
 * when tapped. mDirtyFlags uses three bits: 0x1 for a new model, 0x2 for a full refresh and 0x4
 * for a change in the watched observable. setViewModel, invalidateAll and onFieldChange only set
 * bits, and executeBindings later reads and clears them under the same lock and updates just the
 * views those bits cover.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentDevicesFoundBindingImpl extends FragmentDevicesFoundBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indexes fix which bindings entry the private constructor casts: 1 is the list, 2
        // the not-listed button and 3 the continue button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_devices_found_list, 1);
        sViewsWithIds.put(R.id.mb_devices_found_not_listed, 2);
        sViewsWithIds.put(R.id.mb_devices_found_continue, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDevicesFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds isFormValid. mapBindings was asked for 4 entries,
        // enough for the root plus the three mapped views.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are fixed here, but the click handler ignores them and uses the
        // tapped view's id.
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 counts. It sets 0x4 so that the next pass re-reads
        // isFormValid, and any other notification returns false.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so a new model, a full refresh or an observable change
        // re-runs this block. For example, when isFormValid turns true, onFieldChange sets 0x4;
        // 0x4 & 0x7 is non-zero, so the button is enabled, while 0x4 & 0x2 is 0, so the listeners
        // are not set again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableBoolean observable0 = null;
            if (viewModel != null) {
                observable0 = viewModel.isFormValid();
            }
            // Re-registering slot 0 on every pass moves the listener to the current model's
            // observable. With a null model, nothing stays registered and the next line disables
            // the button.
            updateRegistration(0, observable0);
            this.mbDevicesFoundContinue.setEnabled(observable0 != null && observable0.get());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mbDevicesFoundNotListed.setOnClickListener(mCallback1);
            this.mbDevicesFoundContinue.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel viewModel = mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
