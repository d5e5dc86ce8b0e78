/*
 * Concrete binding for the create-experience screen: it maps the layout's four views, watches the
 * view model's isBusy LiveData and passes that flag to the trigger list, progress bar and save
 * button through the project's BindingAdapter helpers. A change arrives either from setViewModel
 * or from the LiveData observer; each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and recomputes only what they cover.
 * Save-button clicks go through one callback object that forwards them to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateExperienceBindingImpl extends FragmentCreateExperienceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all four mapped views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private because only executeBindings touches it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    // State Field.
    private long mDirtyFlags = -1L;

    public FragmentCreateExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root layout, 1 trigger list, 2 save button, 3 progress bar; the
        // private constructor casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCreateExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots, matching the single slot 0 used for isBusy.
        super(bindingComponent, root, 1
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        // Clears the tags that were used to locate the views during mapping.
        this.experienceTriggerList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.saveExperience.setTag(null);
        // Marks the root as owned by this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback58 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the initial busy state and the click listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside both the 0x7 mask and the 0x4 mask,
                // so it alone makes every block of executeBindings run.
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
        // 39 is the only variable id this binding accepts; any other id returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new model causes isBusy to be re-read from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 also falls inside 0x7.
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
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        java.lang.Boolean viewModelIsBusyGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBusy()
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Re-registering on each pass moves the observer off a previous model's LiveData;
                // with a null model null is passed and slot 0 observes nothing.
                updateLiveDataRegistration(0, viewModelIsBusy);


                // A null model or a null value leaves viewModelIsBusyGetValue null, which
                // safeUnbox turns into false.
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy().getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
        }
        // Example: a busy change alone gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so all three
        // views get the new flag, while 0x1 & 0x4 is zero and the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.experienceTriggerList, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.saveExperience, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh because the callback object never changes.
            this.saveExperience.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click is dropped while no view model is set; sourceId is not checked because the only
        // callback is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSaveButtonClicked();
        }
    }
}
