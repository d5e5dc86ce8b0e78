/*
 * Binds the delete-group screen's views to a DeleteGroupViewModel. Clicks on the confirm button go
 * to the view model's triggerEvent, and the progress bar follows the view model's isBusy LiveData.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits in one locked step and
 * does only the view work they call for.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implementing OnClickListener.Listener lets the single listener built in the constructor route
 * button clicks back into _internalCallbackOnClick.
 */
public class FragmentDeleteGroupBindingImpl extends FragmentDeleteGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps view ids to slots 3 to 6 of the bindings array; the constructor reads
     * slots 0 to 2 without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete_group_title, 3);
        sViewsWithIds.put(R.id.iv_delete_group_icon, 4);
        sViewsWithIds.put(R.id.btn_start_guideline, 5);
        sViewsWithIds.put(R.id.btn_end_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    public FragmentDeleteGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the bindings array size, covering slots 0 through 6 as cast in the private
        // constructor; adding a view slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the isBusy LiveData, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the button, root and progress bar; setRootTag then links this binding
        // to the root view.
        this.btnDeleteGroupConfirm.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field is assigned before the first pass; it replaces the
        // all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies inside the 0x7 mask, so a full invalidate both
                // re-reads isBusy and re-attaches the click listener.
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
        // Any id other than 39 returns false and changes nothing; a non-null value of another type
        // at id 39 throws ClassCastException.
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.group.deletegroup.DeleteGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.group.deletegroup.DeleteGroupViewModel ViewModel) {
        // Sets bit 0x2 rather than 0x4, so the next pass re-reads isBusy from the new view model
        // but skips the listener step; clicks read mViewModel at click time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData passed to updateLiveDataRegistration; returning true asks
        // for a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsBusyBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyLiveData = null;
        com.dratabex.noma.ui.group.deletegroup.DeleteGroupViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero so isBusy is read,
        // while 0x2 & 0x4 is zero so the listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registers the current view model's LiveData as field 0 on each pass, so swapping
                // view models moves the observation to the new one.
                updateLiveDataRegistration(0, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyLiveData = viewModelIsBusy.getValue();
                }

                // A null view model, a null LiveData or a null value each leave the flag at false,
                // so the progress bar is then set as not busy.
                if (viewModelIsBusyLiveData != null) {
                    // read viewModel.isBusy.getValue().booleanValue()
                    viewModelIsBusyBoolean = viewModelIsBusyLiveData.booleanValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDeleteGroupConfirm.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelIsBusyBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.group.deletegroup.DeleteGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local so the null check and the call below use the same
        // object even if setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {
            // callbackArg_0 != null
            boolean callbackArg_0JavaLangObjectNull = false;



            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {



                // Passes the clicked view's id and a null second argument; a click with no view
                // model set, or with a null view, does nothing.
                viewModel.triggerEvent(callbackArg_0.getId(), null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
