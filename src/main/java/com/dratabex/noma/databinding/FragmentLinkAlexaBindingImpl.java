/*
 * Implements the fragment_link_alexa binding. It maps the layout's views into slots, records
 * pending work in a bitmask, and keeps the progress bar in step with the view model's
 * progressBarVisibility. Setting the view model, or a change to the observed ObservableBoolean,
 * sets a bit and asks for a rebind. executeBindings then takes and clears the mask under the lock,
 * re-registers the observable and hands its value to BindingAdapter.loadingViewVisibility. The
 * constructor calls invalidateAll, so a first pass is scheduled even before any view model is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentLinkAlexaBindingImpl extends FragmentLinkAlexaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_alexa_link_now, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLinkAlexaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 holds the root, and slots 1 and 2 hold the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLinkAlexaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, used in executeBindings for
        // progressBarVisibility.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first and setRootTag runs after it, so the binding's own tag
        // ends up on the root; in the reverse order the clear would erase it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest bit. Together with 0x1 (field change) and 0x2 (new view
                // model) it makes the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (39 == variableId) {
            setViewmodel((com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 records a new view model. Example: 0x2 & 0x7 = 0x2, which is non-zero, so
            // the next pass re-reads the visibility.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told of the change before the rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.progressBarVisibility; ObservableBoolean.set reports field id 0.
        if (localFieldId == 0 && fieldId == 0) {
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
        // The copy and the reset happen under one lock, so a bit set by another thread after the
        // copy stays for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel viewModel = mViewmodel;
        boolean viewModelProgressBarVisibilityGet = false;

        // Any of the three bits triggers the same work, because the single binding depends on both
        // the view model and its observable.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Registering slot 0 even when the observable is null drops the listener on a
                // previous view model's observable, so a stale object can no longer dirty this
                // binding.
                updateRegistration(0, viewModelProgressBarVisibility);
                if (viewModelProgressBarVisibility != null) {
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
            // With no view model or no observable the value stays false, and false is what gets
            // passed for the progress bar.
            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
