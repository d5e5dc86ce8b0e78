/*
 * Binds the water leak sensor malfunction layout: it puts the sensor's main device name into the
 * heading and routes clicks on the two buttons to the view model. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears the bits, refreshes the heading for either
 * bit, and attaches the click listeners only for 0x2. Each click listener carries a source id and
 * calls back into _internalCallbackOnClick, which reads the current view model at click time. No
 * observable is registered, so a later change to the device name shows only after another
 * setViewModel or invalidateAll.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class WaterLeakDeviceMalfuntionBindingImpl extends WaterLeakDeviceMalfuntionBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; slots 0 to 3 have no entry here.
        sViewsWithIds.put(R.id.offline_icon, 4);
        sViewsWithIds.put(R.id.tvBatteryLowMessage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Each listener is built with a source id, 1 for btnRemindMe and 2 for btnShowMeHowMalfunc,
     * and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback73;

    public WaterLeakDeviceMalfuntionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WaterLeakDeviceMalfuntionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Views located without an id mapping have their tags set to null once they are held.
        this.btnRemindMe.setTag(null);
        this.btnShowMeHowMalfunc.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the pass it triggers attaches
        // them.
        mCallback73 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that attaches listeners; it also passes the 0x3 heading
                // mask.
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
        // Only variable id 39 is accepted; any other id returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the heading but does not reattach the listeners, which do not need
            // it because they read mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitenia.aylasdk.AylaDevice viewModelMainDevice = null;
        com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelMainDeviceDeviceName = null;

        // Either bit re-reads the heading; a null view model or main device leaves the name null,
        // and that null is written to the heading.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainDevice
                        viewModelMainDevice = viewModel.getMainDevice();
                    }


                    if (viewModelMainDevice != null) {
                        // read viewModel.mainDevice.deviceName
                        viewModelMainDeviceDeviceName = viewModelMainDevice.getDeviceName();
                    }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both buttons go through this binding's single callback method and are told apart by
            // source id.
            this.btnRemindMe.setOnClickListener(mCallback72);
            this.btnShowMeHowMalfunc.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewModelMainDeviceDeviceName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel viewModel = mViewModel;



        // Both cases call onClickEvent with the clicked view's id, so the view model tells the
        // buttons apart by that id; a null view model or view makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
