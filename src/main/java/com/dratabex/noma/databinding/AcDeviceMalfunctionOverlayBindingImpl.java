/*
 * Binds the malfunction overlay's support button to a DeviceACHisenseViewModel and passes each
 * click to the model's onClickEvent with the clicked view's id. No observable is watched, so a
 * rebind only has work when bit 0x2, set by invalidateAll, is pending, and then it attaches the
 * click listener. Setting the model sets bit 0x1, which changes no view. The click handler reads
 * whatever model is current at the moment of the click.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class AcDeviceMalfunctionOverlayBindingImpl extends AcDeviceMalfunctionOverlayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // heading and offline_icon are found by view id rather than by binding tag; mapBindings
        // puts them at indexes 2 and 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mBtnCallSupportClickListener;

    public AcDeviceMalfunctionOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, button, heading and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcDeviceMalfunctionOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observables, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
        );
        this.btnCallSupport.setTag(null);
        // Index 0 is the ConstraintLayout root, kept here because the base class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mBtnCallSupportClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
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
            setViewModel((com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings tests only 0x2, so this
            // rebind leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no watched observables to report a change.
        switch (localFieldId) {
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
        com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel viewModel = mViewModel;

        // Runs on the first pass and after any invalidateAll, attaching the same listener instance
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCallSupport.setOnClickListener(mBtnCallSupportClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model the click is dropped; sourceId is not checked because the support button
        // has the only listener.
        if (viewModelJavaLangObjectNull) {
            // callbackArg_0 != null

                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;


                // callbackArg_0 != null
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            // A null view also drops the click instead of sending id 0.
            if (callbackArg_0JavaLangObjectNull) {


                    // callbackArg_0.getId()
                    callbackArg_0GetId = callbackArg_0.getId();


                // For this listener the id passed is btnCallSupport's view id.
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
