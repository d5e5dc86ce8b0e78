/*
 * Concrete binding for the ceiling fan device offline overlay. It maps the layout's four views
 * into an array, wires the troubleshoot button to a click callback, and routes clicks to the
 * current view model's onClickEvent with the clicked view's id. State lives in mDirtyFlags, a
 * bitmask guarded by the binding's own lock: bit 0x1 marks a new view model and bit 0x2 marks a
 * full rebind. executeBindings consumes the flags, and only the full-rebind bit does any view
 * work, so swapping the view model changes the click target without touching views.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class CeilingFanDeviceOfflineOverlayBindingImpl extends CeilingFanDeviceOfflineOverlayBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the heading and icon ids to array slots 2 and 3; the root and the button take slots
        // 0 and 1 through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public CeilingFanDeviceOfflineOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, one slot for each view mapped into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CeilingFanDeviceOfflineOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag used to locate the button, since the mapping no longer needs it.
        this.btnTroubleshoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is what attaches mCallback57 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 view model bit, even though that
            // bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted; any other id returns false so the caller knows the variable does
        // not belong here, and a value of the wrong type throws ClassCastException at the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero field count passed to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel viewModel = mViewModel;
        // A view model change alone sets only 0x1 and never reaches this branch; the listener is
        // set once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTroubleshoot.setOnClickListener(mCallback57);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is dropped when no view model is set, because mViewModel is read at click time
        // rather than during binding.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
