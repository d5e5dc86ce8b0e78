/*
 * Writes the hub's main device name into a text view and forwards clicks on the troubleshoot
 * button to the view model as the clicked view's id. No observable field is registered: the local
 * field count is 0 and onFieldChange returns false in every case. So the name refreshes only when
 * setViewModel or invalidateAll sets a dirty bit, not when the device object changes. Dirty bits
 * are set under a lock and consumed by executeBindings, which attaches the click listener only on
 * a full invalidation.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class DeviceHubOfflineOverlayWcBindingImpl extends DeviceHubOfflineOverlayWcBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings are given array slots 3 and 4, so mapBindings places
        // heading and offline_icon after the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.offline_icon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DeviceHubOfflineOverlayWcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold: 0 the root ConstraintLayout, 1 the device-name TextView, 2 the
        // troubleshoot button, and 3 and 4 the heading and offline icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceHubOfflineOverlayWcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots are reserved, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the three bound views have their tags cleared. The heading and icon were found by
        // id, not by tag.
        this.btnTroubleshoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 alone passes both the 0x2 and 0x3 tests, so the first pass
                // attaches the listener and writes the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 39 that setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
        com.mitenia.aylasdk.AylaDevice viewModelGetMainDevice = null;

        // If the view model is null, viewModelGetMainDevice stays null and setDeviceName is still
        // called with that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMainDevice()
                    viewModelGetMainDevice = viewModel.getMainDevice();
                }
        }
        // The listener is attached only on full invalidation; a later setViewModel (0x1) leaves it
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTroubleshoot.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The name is rewritten whenever either bit is set, including after setViewModel
                // supplies a new view model.
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setDeviceName(this.mboundView2, viewModelGetMainDevice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            android.view.View callbackArg_00 = callbackArg_0;
            // callbackArg_0 != null
            boolean viewModelJavaLangObjectNullviewModelOnClickEventCallbackArg_0GetId = false;
            // callbackArg_0.getId()
            int callbackArg_0GetId = 0;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Clicks that arrive before a view model is set are ignored.
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNullviewModelOnClickEventCallbackArg_0GetId = ((callbackArg_00) != (null));
                if (viewModelJavaLangObjectNullviewModelOnClickEventCallbackArg_0GetId) {


                    callbackArg_0GetId = callbackArg_0.getId();

                    // Passes the clicked view's id rather than a fixed value, so onClickEvent
                    // receives the troubleshoot button's id.
                    viewModel.onClickEvent(callbackArg_0GetId);
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
