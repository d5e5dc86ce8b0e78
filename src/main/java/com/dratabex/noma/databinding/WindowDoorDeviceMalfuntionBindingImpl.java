/*
 * Drives the window/door malfunction layout from a WindowDoorSensorDeviceViewModel. The
 * constructor collects seven views: the root, heading and both buttons by layout tag at slots 0 to
 * 3, and the three id-mapped views at slots 4 to 6. Two dirty bits steer executeBindings. Bit 0x1
 * comes from setViewModel and refreshes the heading from the main device's name, while 0x2 comes
 * from invalidateAll and also attaches the click listeners. Both buttons report through
 * _internalCallbackOnClick, which forwards the clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class WindowDoorDeviceMalfuntionBindingImpl extends WindowDoorDeviceMalfuntionBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the three ids to slots 4 to 6, while slots 0 to 3 are filled from the views' tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.offline_icon, 5);
        sViewsWithIds.put(R.id.tvBatteryLowMessage, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;

    public WindowDoorDeviceMalfuntionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WindowDoorDeviceMalfuntionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnRemindMe.setTag(null);
        this.btnShowMeHowMalfunc.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 2 for
        // btnShowMeHowMalfunc and 1 for btnRemindMe.
        mCallback221 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback220 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the first executeBindings both attaches the listeners and
                // reads the heading. If setViewModel ran before that, the flags are 0x3 and the
                // same path runs.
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
        // 39 is the id this class ties to the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (39 == variableId) {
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
            // OR-ing keeps a pending 0x2 from invalidateAll. A later call on its own leaves only
            // 0x1, so only the heading is rewritten.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then clearing under the lock means a setViewModel that arrives during
            // the view updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelMainDeviceDeviceName = null;
        com.mitenia.aylasdk.AylaDevice viewModelMainDevice = null;

        // Mask 0x3 matches either bit. A null view model or a null main device leaves the name
        // null, and setText then receives null.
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
        // Listeners are attached only after invalidateAll, because they read mViewModel at click
        // time and need no refresh when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRemindMe.setOnClickListener(mCallback220);
            this.btnShowMeHowMalfunc.setOnClickListener(mCallback221);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewModelMainDeviceDeviceName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;



                // The model is read again at click time, so a click before setViewModel, or after
                // null was set, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if(callbackArg_0 != null) {
                        // Passes the clicked view's id, so the view model tells the two buttons
                        // apart by view id rather than by source id.
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if(callbackArg_0 != null) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
