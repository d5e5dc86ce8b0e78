/*
 * Concrete binding for the installation guide layout. It maps five views, routes clicks on the two
 * buttons through generated listener objects back into this class, and keeps the progress bar in
 * step with an observable boolean on the view model. Its state is mDirtyFlags, using the three
 * bits in the flag mapping: 0x1 for a change of the observable, 0x2 for a new model and 0x4 for
 * one-time setup. setViewModel sets its bit and requests a rebind. onFieldChange sets a bit and
 * returns true, after which the base class schedules the pass. executeBindings takes and clears
 * the flags under the lock, then applies only the parts whose bits were set.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.InstallationGuideViewModel;
import com.google.android.material.button.MaterialButton;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the generated listener interface, so a click on either button arrives in
 * _internalCallbackOnClick along with the source id given to its OnClickListener.
 */
public class FragmentInstallationGuideBindingImpl extends FragmentInstallationGuideBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views go to slots 1 to 4 of the bindings array in this order, matching the casts in the
        // private constructor. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_replace_filter, 2);
        sViewsWithIds.put(R.id.iv_nomaguide, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 2 and installed on btnClose during the first
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback459;
    /**
     * Created with source id 1 and installed on btnReplaceFilter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback458;

    public FragmentInstallationGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInstallationGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the progress-bar observable registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback459 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback458 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers a full pass, since both masks in executeBindings, 0x7 and
                // 0x4, match it. The listeners are installed and the visibility is read.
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
        // 39 is the viewModel variable id. Other ids return false and change nothing.
        if (39 == variableId) {
            setViewModel((InstallationGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstallationGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit. Because executeBindings tests 0x7, this is enough to
            // re-read progressBarVisibility from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 39 changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...)
            // during the binding pass.
            case 0 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // fieldId 0 means the observable itself changed. Any other field id returns false, so no
        // bit is set and no rebind follows.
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
            // Taking and clearing the flags under the lock means a change arriving during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        InstallationGuideViewModel viewModel = mViewModel;
        boolean viewModelProgressBarVisibilityGet = false;

        // Any of the three bits forces the model and its observable to be read again. For example,
        // after the boolean flips, dirtyFlags is 0x1, and 0x1 & 0x7 = 0x1, so the new value is
        // read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // With a null observable this drops the listener on the one previously held in
                // slot 0. A different observable replaces the old registration, so only the
                // current model's field is watched.
                updateRegistration(0, viewModelProgressBarVisibility);

                // With no model or no observable, the value stays false, and false is what the
                // adapter receives.
                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under bit 0x4, so the listeners are set after invalidateAll and not again
            // on each visibility change.
            this.btnClose.setOnClickListener(mCallback459);
            this.btnReplaceFilter.setOnClickListener(mCallback458);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the value read above to the app's BindingAdapter.progressBarVisible, which
            // decides how the bar shows it.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both buttons pass their id to the view model, which tells them apart
        InstallationGuideViewModel viewModel = mViewModel;
        // A click before a model is set, or with a null view, is ignored.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
