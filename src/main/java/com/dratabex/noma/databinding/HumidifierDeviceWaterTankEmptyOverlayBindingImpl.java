/*
 * Connects the water-tank-empty overlay's btnShowMeHow to a DeviceHumidifierViewModel. No value
 * from the view model is shown in any view; the only binding work is attaching mCallback131 to the
 * button on a full invalidation. On a click, _internalCallbackOnClick passes the clicked view's id
 * to viewModel.onClickEvent, so the model chooses the action by id. In mDirtyFlags, bit 0x1 marks
 * a new view model and bit 0x2 marks a full invalidation.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class HumidifierDeviceWaterTankEmptyOverlayBindingImpl extends HumidifierDeviceWaterTankEmptyOverlayBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // heading and offline_icon have no bindings of their own, so they are looked up by id into
        // slots 2 and 3. The root and the button, in slots 0 and 1, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1. It is the only callback, so _internalCallbackOnClick ignores the source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public HumidifierDeviceWaterTankEmptyOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root, the button, the heading and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HumidifierDeviceWaterTankEmptyOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are tracked; onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the button and the root.
        this.btnShowMeHow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is built, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, so this causes the listener to be
                // attached.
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
            setViewModel((com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 sets a pending binding, but executeBindings tests only 0x2. A model swap
            // therefore does no view work, and clicks pick up the new model because they read
            // mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel viewModel = mViewModel;
        // Attaches the listener only on a full invalidation, such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnShowMeHow.setOnClickListener(mCallback131);
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the call use the same model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            // A null view is skipped, since there would be no id to report.
            if (callbackArg_0 != null) {
                // callback versionData
                android.view.View callbackVersionData = callbackArg_0;
                int callbackVersionDataGetId = 0;

                // callback versionData.getId()
                callbackVersionDataGetId = callbackVersionData.getId();
                // Passes the id of the clicked view, here btnShowMeHow, so onClickEvent can tell
                // which control was pressed.
                viewModel.onClickEvent(callbackVersionDataGetId);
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
