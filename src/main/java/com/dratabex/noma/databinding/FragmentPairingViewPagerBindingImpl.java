/*
 * Binds the pairing instruction screen's views to an InstructionViewPagerViewModel: the header
 * text, the progress bar, the dots indicator's visibility and clicks on two buttons. Pending work
 * is kept as bits in mDirtyFlags. Setters and observable callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits, rereads only the view-model values whose bit
 * (or the view-model or invalidate-all bit) is set, and pushes them into the views. Both buttons'
 * clicks go through one callback method, which hands the clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentPairingViewPagerBindingImpl extends FragmentPairingViewPagerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–10 of the bindings array. Slots 0–5 hold views that mapBindings
        // finds by their binding tags, so the array must have 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_instructions, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
        sViewsWithIds.put(R.id.btn_start_outside_guideline, 9);
        sViewsWithIds.put(R.id.btn_end_outside_guideline, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * mapBindings walks the view tree once and fills an 11-slot array, indices 0 to 10, which the
     * private constructor casts into the typed view fields.
     */
    public FragmentPairingViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPairingViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can watch, matching the registration
        // slots 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.btnClose.setTag(null);
        this.btnTroubleShoot.setTag(null);
        this.dotsIndicator.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvLinkGoogleHomeHeader.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback61 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x10 bit, replacing the all-ones start value. Every update mask includes
        // 0x10, so the first executeBindings refreshes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 alone already selects every branch
                // of executeBindings and other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is handled. Any other id leaves state untouched and returns
        // false, so the caller knows the variable was not taken.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects all three view-model reads in executeBindings, since the masks 0x19,
            // 0x1a and 0x1c each contain it. The observables of the old model are then swapped for
            // those of the new one.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the page title, 1 the
        // progress bar visibility, 2 hide indicators. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHideIndicators((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
        // is ignored and returns false.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Same rule as the title handler, marking bit 0x2.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideIndicators(androidx.databinding.ObservableBoolean ViewModelHideIndicators, int fieldId) {
        // Same rule as the title handler, marking bit 0x4.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock. A change that arrives while the views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false booleans) are what the views get when the view model or
        // one of its observables is null.
        java.lang.String viewModelPageTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGet = false;
        com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        androidx.databinding.ObservableBoolean viewModelHideIndicators = null;
        boolean viewModelHideIndicatorsGet = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPageTitleGet = null;
        boolean viewModelProgressBarVisibilityGet = false;

        // 0x1f covers all five flags. With none set, no view-model value is reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the title is reread on invalidateAll, on a new view
            // model, or on a title change. For example, dirtyFlags 0x2 skips this block and leaves
            // the text view as it was.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.pageTitle : null
                    viewModelPageTitle = (viewModel != null) ? viewModel.getPageTitle() : null;
                    // Watching slot 0 on the current observable routes its later changes back
                    // through onFieldChange case 0. A null observable drops the watch.
                    updateRegistration(0, viewModelPageTitle);


                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.get()
                        viewModelPageTitleGet = viewModelPageTitle.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelPageTitleGet = viewModelPageTitleGet;
            }
            // 0x1a = 0x10 | 0x8 | 0x2, adding the progress-bar flag to the shared bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.progressBarVisibility : null
                    viewModelProgressBarVisibility = (viewModel != null) ? viewModel.getProgressBarVisibility() : null;
                    updateRegistration(1, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibilityGet;
            }
            // 0x1c = 0x10 | 0x8 | 0x4, adding the hide-indicators flag to the shared bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.hideIndicators : null
                    viewModelHideIndicators = (viewModel != null) ? viewModel.getHideIndicators() : null;
                    updateRegistration(2, viewModelHideIndicators);


                    if (viewModelHideIndicators != null) {
                        // read viewModel.hideIndicators.get()
                        viewModelHideIndicatorsGet = viewModelHideIndicators.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGet = viewModelHideIndicatorsGet;
        }
        }
        // The listeners never change, so they are attached only when the invalidate-all bit is
        // set: on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnClose.setOnClickListener(mCallback62);
            this.btnTroubleShoot.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter gets the negation of hideIndicators. If hideIndicators is true it is
            // passed false, and a null view model or observable passes true.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.dotsIndicator, !androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title, from no view model or no value, is passed unchanged to the text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkGoogleHomeHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelPageTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources do the same thing, so the view model tells the buttons apart only by the
        // view id it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, or no clicked view, the click is dropped.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageTitle
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel.hideIndicators
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
