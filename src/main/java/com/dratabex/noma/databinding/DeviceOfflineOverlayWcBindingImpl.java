/*
 * Ties the water controller hub offline overlay to its view model. The only binding work is
 * attaching the troubleshoot button's click listener. The constructor maps the inflated views into
 * a four-slot array and stores them, then invalidates everything so the first executeBindings pass
 * sets the listener. A click goes from the button through the callback object into
 * _internalCallbackOnClick, which passes the clicked view's id to whatever view model is current
 * at that moment. mDirtyFlags is shared by setters and the binding pass and is read or written
 * only while holding this object's monitor.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class DeviceOfflineOverlayWcBindingImpl extends DeviceOfflineOverlayWcBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by tag go into fixed slots: heading into slot 2 and
        // offline_icon into slot 3. Slot 0 (the root ConstraintLayout) and slot 1 (the button) are
        // filled by mapBindings from their binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceOfflineOverlayWcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array, indexes 0 to 3, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceOfflineOverlayWcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnTroubleshoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback226 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The click callback above carries source id 1. With a single callback, the handler
        // ignores sourceId. Invalidating here replaces the all-ones initial flags with 0x2 and
        // schedules the pass that attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the flag with no variable behind it, is set. executeBindings tests
                // exactly this bit before calling setOnClickListener.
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
        // 39: viewModel variable id
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model. No binding expression depends on it, so the
            // click handler sees the new value only because it reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // 39 is the viewModel variable id, the same value setVariable checks.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a change made during this pass sets
            // fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTroubleshoot.setOnClickListener(mCallback226);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If either the view model or the clicked view is null, the click does nothing.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
