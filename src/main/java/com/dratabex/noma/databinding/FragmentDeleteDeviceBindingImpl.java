/*
 * Binds the delete-device layout to a DeleteDeviceViewModel. A confirm button forwards clicks to
 * the view model, and one ObservableBoolean drives the progress bar as well as the button's
 * enabled state and alpha. Changes are recorded as bits in mDirtyFlags: 0x1 means the observable
 * changed, 0x2 means the view model was replaced, and 0x4 means a full refresh. executeBindings
 * takes and clears these bits under the instance lock, then updates the views. While the
 * observable is true, the button is disabled and dimmed, so it cannot be pressed as the progress
 * bar is bound as visible.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class FragmentDeleteDeviceBindingImpl extends FragmentDeleteDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id take slots 3 to 8. Slots 0 to 2 are the scroll-view root, the
        // confirm button and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_delete_device, 3);
        sViewsWithIds.put(R.id.tv_delete_device_title, 4);
        sViewsWithIds.put(R.id.tv_delete_device_sub_title, 5);
        sViewsWithIds.put(R.id.iv_delete_device_icon, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback219;

    public FragmentDeleteDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the id table above. For example, the end guideline is slot 8 and the
        // start guideline is slot 7, and swapping them here would still compile.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnConfirmDeleteDevice.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback219 = new OnClickListener(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 39 matches the id that setViewModel announces. Any other id returns false without
        // touching state.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.deletedevice.DeleteDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.deletedevice.DeleteDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true lets the parent schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copy and clear happen together under the lock. A change made while the views are
            // updating then sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        float viewModelProgressBarVisibilityViewVISIBLE0p5dpViewINVISIBLE1 = 0;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelProgressBarVisibilityGet = false;
        boolean VerificationViewModelProgress_FrameLayoutINVISIBLE = false;
        com.dratabex.noma.ui.device.deletedevice.DeleteDeviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Re-registering slot 0 on each pass moves observation to the current observable,
                // or stops it when there is none.
                updateRegistration(0, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }


                // read !viewModel.progressBarVisibility.get()
                VerificationViewModelProgress_FrameLayoutINVISIBLE = !viewModelProgressBarVisibilityGet;
            if((dirtyFlags & 0x7L) != 0) {
                if(VerificationViewModelProgress_FrameLayoutINVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read VerificationViewModelProgress...FrameLayoutINVISIBLE ? 1f : 0.5f
                viewModelProgressBarVisibilityViewVISIBLE0p5dpViewINVISIBLE1 = ((VerificationViewModelProgress_FrameLayoutINVISIBLE) ? (1f) : (0.5f));
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnConfirmDeleteDevice.setOnClickListener(mCallback219);
        }
        // Example: if progressBarVisibility is true, the derived flag is false, so the button is
        // disabled with alpha 0.5. If it is false, or no view model is set, the button is enabled
        // with alpha 1.
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha exists only from API 11, so older SDKs skip the dimming but still get
            // setEnabled.
            if(getBuildSdkInt() >= 11) {
                this.btnConfirmDeleteDevice.setAlpha(viewModelProgressBarVisibilityViewVISIBLE0p5dpViewINVISIBLE1);
            }
            this.btnConfirmDeleteDevice.setEnabled(VerificationViewModelProgress_FrameLayoutINVISIBLE);
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.deletedevice.DeleteDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local. A click is dropped if there is no view model
        // or no clicked view; otherwise the clicked view's id is passed to onClickEvent.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            viewModel.onClickEvent((callbackArg_0).getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
