/*
 * Connects the window/door sensor offline overlay to a WindowDoorSensorDeviceViewModel. Its only
 * job is to hook the troubleshoot button to the view model's click handler. The constructor stores
 * the four mapped views, registers a click callback with source id 1, and invalidates, so the
 * first binding pass sets the button's listener. At click time the current mViewModel receives the
 * clicked view's id through onClickEvent. Setters and executeBindings coordinate only through
 * mDirtyFlags, under this object's lock.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class DeviceOfflineOverlayWindowDoorSensorBindingImpl extends DeviceOfflineOverlayWindowDoorSensorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // heading and offline_icon are found by resource id and placed at indexes 2 and 3. The
        // tagged root and button occupy 0 and 1.
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceOfflineOverlayWindowDoorSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, button, heading, icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceOfflineOverlayWindowDoorSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the binding tags restores the views' ordinary tags once they have been mapped.
        this.btnTroubleshoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Without this call the 0x2 bit would never be set and the button would have no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment to 0x2 replaces any earlier bits. executeBindings acts only
                // on 0x2 and reads the view model freshly each time.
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
            // The cast throws ClassCastException if a caller passes a different type under id 39.
            setViewModel((com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. The listener is not reattached for it,
            // because the callback always reads the latest mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered; the local field count
        // is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and resetting the flags while holding the lock keeps concurrent
            // setViewModel calls from being lost.
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTroubleshoot.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks while no view model is set, or with a null view, are silently dropped.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
