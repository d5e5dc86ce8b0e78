/*
 * Binds the credential-verification layout to a VerificationViewModel. It maps the inflated views,
 * connects the back button to the view model, and keeps the progress bar in step with the view
 * model's ObservableBoolean. Changes are recorded as bits in mDirtyFlags: 0x1 means the observable
 * changed, 0x2 means the view model was replaced, and 0x4 means a full refresh. requestRebind
 * later runs executeBindings, which takes those bits under the instance lock and pushes values to
 * the views. Back-button clicks come back through _internalCallbackOnClick and reach the view
 * model only when one is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class FragmentCredentialVerificationBindingImpl extends FragmentCredentialVerificationBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 3 to 7 in the bindings array. Slots
        // 0 to 2 hold the root, the back button and the progress bar, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.noInternetImage, 4);
        sViewsWithIds.put(R.id.connectivity, 5);
        sViewsWithIds.put(R.id.internetPart1, 6);
        sViewsWithIds.put(R.id.internetPart2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback22;

    public FragmentCredentialVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array so it holds slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCredentialVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can track, and only slot 0, the
        // progress-bar ObservableBoolean, uses it. Each view argument is taken from the bindings
        // array by slot, matching the id table above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // binding pass. That pass attaches the click listener and reads the view model state.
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
        // Id 39 is the same id that setViewModel announces through notifyPropertyChanged. Any
        // other id returns false and touches no state, and a value of the wrong type fails the
        // cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.home.verification.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.home.verification.VerificationViewModel ViewModel) {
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
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets new bits and triggers another pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        com.dratabex.noma.ui.home.verification.VerificationViewModel viewModel = mViewModel;
        boolean viewModelProgressBarVisibilityGet = false;

        // Mask 0x7 covers all three bits, so any change re-reads the view model. For example,
        // after setViewModel the flags are 0x2, so this block runs but the 0x4 block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Re-registering slot 0 on each pass moves the observer to the current view
                // model's observable. If the view model or its field is null, observation stops.
                updateRegistration(0, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.home.verification.VerificationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, and a click is dropped when none is set.
        // sourceId is not checked because this binding creates only one callback, id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
