/*
 * Connects an instruction pager screen's views to an InstructionViewPagerViewModel. The
 * constructor looks the views up, wires two click listeners and marks everything dirty.
 * setViewModel and changes in four observables of the view model set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock, re-reads only the view-model
 * values whose masks are hit, and pushes them to the replace button, dots indicator, progress bar
 * and header text. Clicks on the two buttons come back through _internalCallbackOnClick, which
 * forwards the clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the listener interface so that the two click listeners built in the constructor can
 * report back to this binding.
 */
public class FragmentInstructionViewPagerBindingImpl extends FragmentInstructionViewPagerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding tag are found by resource id, and each id maps to its slot in the
        // bindings array, here slots 6 to 10; slots 0 to 5 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_instructions, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
        sViewsWithIds.put(R.id.btn_start_outside_guideline, 9);
        sViewsWithIds.put(R.id.btn_end_outside_guideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 serves btnClose and mCallback2 serves btnReplaceFilter, as executeBindings shows;
     * both are final and made once, so a later full pass sets the same objects again.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentInstructionViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indices 0 to 10, which matches the highest slot, 10, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInstructionViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, local ids 0 to 3 as used
        // by updateRegistration and onFieldChange; each bindings entry is cast to the view type
        // the superclass constructor expects at that position.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Tags of the views found during lookup are cleared before setRootTag is called on the
        // root.
        this.btnClose.setTag(null);
        this.btnReplaceFilter.setTag(null);
        this.dotsIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvLinkGoogleHomeHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so that the first pass applies both the listeners and all
        // view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet that is enough, because every mask executeBindings tests
                // (0x31, 0x32, 0x34, 0x38 and 0x20) contains bit 0x20, so one pass re-reads and
                // re-applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still set, that is, until executeBindings has taken and
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id that setViewModel also reports through notifyPropertyChanged. Any other id
        // is ignored, and false tells the caller it was not used. A value of the wrong type for id
        // 39 fails in the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel ViewModel) {
        // Flag 4 (0x10) reaches every view-model block in executeBindings, since all four masks
        // include it, but not the listener block, which needs 0x20. Example: after setViewModel,
        // 0x10 & 0x31 is nonzero so the replace button is re-read, while 0x10 & 0x20 is 0 so the
        // listeners are not set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // slot has a method that sets that slot's dirty bit, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideWaterFilterReplaceBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHideIndicators((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideWaterFilterReplaceBtn(androidx.databinding.ObservableBoolean ViewModelHideWaterFilterReplaceBtn, int fieldId) {
        // Only a change reported with fieldId 0 counts; any other id returns false and leaves the
        // flags alone. The three methods below keep the same rule and set bits 0x2, 0x4 and 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelHideIndicators(androidx.databinding.ObservableBoolean ViewModelHideIndicators, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags in one locked step means a change that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPageTitleGet = null;
        androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGet = false;
        // The view model is read into a local once, so every block of this pass works with the
        // same instance even if setViewModel runs meanwhile.
        com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideWaterFilterReplaceBtnGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGetViewModelHideIndicatorsGet = false;
        androidx.databinding.ObservableBoolean ViewModelHideIndicatorsGet = null;
        androidx.databinding.ObservableBoolean ViewModelHideWaterFilterReplaceBtn = null;

        // 0x3f covers flags 0 to 5, so any set bit means at least one value must be re-read.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hideWaterFilterReplaceBtn
                            ViewModelHideWaterFilterReplaceBtn = viewModel.getHideWaterFilterReplaceBtn();
                        }
                        // Registers slot 0 with the observable just obtained, which is null when
                        // there is no view model, so that later changes to it reach onFieldChange
                        // with local id 0.
                        updateRegistration(0, ViewModelHideWaterFilterReplaceBtn);


                        // With no view model or no observable, the read value stays false, so
                        // after the negation below true is passed to isInvisible. Example:
                        // hideWaterFilterReplaceBtn holding true gives false after negation.
                        if (ViewModelHideWaterFilterReplaceBtn != null) {
                            // read viewModel.hideWaterFilterReplaceBtn.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHideWaterFilterReplaceBtnGet = ViewModelHideWaterFilterReplaceBtn.get();
                        }
                    // read !viewModel.hideWaterFilterReplaceBtn.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHideWaterFilterReplaceBtnGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelHideWaterFilterReplaceBtnGet;
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.pageTitle
                            ViewModelPageTitle = viewModel.getPageTitle();
                        }
                        updateRegistration(1, ViewModelPageTitle);


                        // A missing view model or observable leaves the title null, and null is
                        // then what setText receives.
                        if (ViewModelPageTitle != null) {
                            // read viewModel.pageTitle.get()
                            ViewModelPageTitleGet = ViewModelPageTitle.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.progressBarVisibility
                            ViewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                        }
                        updateRegistration(2, ViewModelProgressBarVisibility);


                        // Unlike the two hide values, this one is not negated; it stays false when
                        // nothing can be read.
                        if (ViewModelProgressBarVisibility != null) {
                            // read viewModel.progressBarVisibility.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility = ViewModelProgressBarVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.hideIndicators
                            ViewModelHideIndicatorsGet = viewModel.getHideIndicators();
                        }
                        updateRegistration(3, ViewModelHideIndicatorsGet);


                        // Same inversion as for the replace button: hideIndicators is read,
                        // defaulting to false, and its negation is what the dots indicator
                        // receives.
                        if (ViewModelHideIndicatorsGet != null) {
                            // read viewModel.hideIndicators.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGetViewModelHideIndicatorsGet = ViewModelHideIndicatorsGet.get();
                        }
                    // read !viewModel.hideIndicators.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGetViewModelHideIndicatorsGet;
                }
        }
        // Listeners are set only on a pass that carries 0x20, which invalidateAll starts;
        // view-model changes alone never set them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnClose.setOnClickListener(mCallback3);
            this.btnReplaceFilter.setOnClickListener(mCallback2);
        }
        // Each view is written only when its own flag, the view-model flag or the full-refresh
        // flag is set. Example: a pageTitle change sets 0x2, which matches only 0x32 among these
        // masks, so only the header text is updated.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.btnReplaceFilter, androidxDatabindingViewDataBindingSafeUnboxViewModelHideWaterFilterReplaceBtnGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.dotsIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelHideIndicatorsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkGoogleHomeHeader, ViewModelPageTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells the listeners apart: 2 comes from mCallback3 on btnClose and 1 from
        // mCallback2 on btnReplaceFilter. Both cases forward the clicked view's id, so the view
        // model tells the buttons apart by that id.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click is dropped without effect when no view model is bound or the view is
                // null.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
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
        flag 0 (0x1L): viewModel.hideWaterFilterReplaceBtn
        flag 1 (0x2L): viewModel.pageTitle
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel.hideIndicators
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
