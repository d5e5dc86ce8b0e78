/*
 * Captures the low-battery overlay's views and sends clicks on its two buttons to the water
 * controller view model. The constructor builds two callbacks, with source ids 2 and 1. Once
 * executeBindings sees the 0x2 bit set by invalidateAll, it attaches id 1 to btnBuyBatteriesNow
 * and id 2 to btnShowMeHow. On a click, _internalCallbackOnClick picks a case by source id, reads
 * mViewModel at that moment and passes the clicked view's id on. setViewModel's bit 0x1 only keeps
 * a pass pending.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class DeviceBatteryLowOverlayWaterControllerBindingImpl extends DeviceBatteryLowOverlayWaterControllerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.offline_icon, 4);
        // These three id-matched views take slots 3 to 5 of the six-slot array from mapBindings.
        // Slot 0 is the root and slots 1 and 2 are the two buttons, in the order the private
        // constructor casts them.
        sViewsWithIds.put(R.id.tvBatteryLowMessage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public DeviceBatteryLowOverlayWaterControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceBatteryLowOverlayWaterControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnBuyBatteriesNow.setTag(null);
        this.btnShowMeHow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs after the field initialiser has set all 64 dirty bits, and narrows them to 0x2
        // before the first pass is queued.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39, the view model variable, is accepted; a false return tells the caller this
        // layout has no such variable.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is watched and
        // there is nothing to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a bit set by another thread from
            // being lost between the read and the clear; such a bit just causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback ids cross the declaration order: mCallback64 (id 1) goes to the buy button
            // and mCallback65 (id 2) to show-me-how.
            this.btnBuyBatteriesNow.setOnClickListener(mCallback64);
            this.btnShowMeHow.setOnClickListener(mCallback65);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases run the same code, so the source id only selects a branch; what reaches the
        // view model differs only by the clicked view's id.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy of mViewModel stops a null written by another thread after the
                // check from reaching the call; a null model or view drops the click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && (callbackArg_0) != (null)) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && (callbackArg_0) != (null)) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // bit 0x1: viewModel changed; bit 0x2: click listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
