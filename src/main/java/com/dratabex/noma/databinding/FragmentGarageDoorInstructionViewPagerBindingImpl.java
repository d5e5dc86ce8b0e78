/*
 * Connects InstructionViewPagerViewModel to the garage door instruction screen. Four observables
 * from the model are watched in local slots 0 to 3: hideWaterFilterReplaceBtn, pageTitle,
 * progressBarVisibility and hideIndicators. A change in one of them, or a new model, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings re-reads only the flagged fields and
 * applies them through BindingAdapter and TextViewBindingAdapter. The class also receives clicks:
 * two OnClickListener wrappers, ids 1 and 2, go on the replace-filter and close buttons. Each
 * click is routed to _internalCallbackOnClick, which passes the clicked view's id to the model.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentGarageDoorInstructionViewPagerBindingImpl extends FragmentGarageDoorInstructionViewPagerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 6 to 10 are the pager and the four guidelines, which have ids but no
        // expressions, so executeBindings never touches them.
        sViewsWithIds.put(R.id.gdo_vp_instructions, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
        sViewsWithIds.put(R.id.btn_start_outside_guideline, 9);
        sViewsWithIds.put(R.id.btn_end_outside_guideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mReplaceFilterCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;

    public FragmentGarageDoorInstructionViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: indices 0 to 5 hold bound views and 6 to 10 hold id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGarageDoorInstructionViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is one slot per observable field. Index mapping: bindings[4] is close, [3] is
        // replace-filter, [2] is the dots indicator, [5] is the progress bar, [1] is the header
        // TextView and [0] is the root layout.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        this.btnReplaceFilter.setTag(null);
        this.gdoDotsIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvLinkGoogleHomeHeader.setTag(null);
        setRootTag(root);
        // listeners
        mReplaceFilterCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCloseCallback = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which only this method sets. It is in all four field masks and
                // is also tested alone, so the click listeners are attached only on a full
                // invalidation.
                mDirtyFlags = 0x20L;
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
        // 39 is the only variable id accepted; any other id returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38), so a new model re-reads all
            // four fields. It is not in 0x20, so the listeners are not re-set; they read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls: 0 is hideWaterFilterReplaceBtn, 1 is
        // pageTitle, 2 is progressBarVisibility and 3 is hideIndicators.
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
        // Only fieldId 0, the observable's whole-value change, marks the field dirty; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideIndicators(androidx.databinding.ObservableBoolean ViewModelHideIndicators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: changes that arrive mid-pass set new bits and cause
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHideWaterFilterReplaceBtnIsInvisible = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelHideWaterFilterReplaceBtn = null;
        com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;
        java.lang.String pageTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        androidx.databinding.ObservableBoolean viewModelHideIndicators = null;
        boolean viewModelHideWaterFilterReplaceBtnGetInvisible = false;
        boolean viewModelHideIndicatorsIsInvisible = false;
        boolean viewModelHideIndicatorsGet = false;

        // 0x3f covers all six flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is hideWaterFilterReplaceBtn (0x1) plus viewModel (0x10) plus full invalidation
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideWaterFilterReplaceBtn
                        viewModelHideWaterFilterReplaceBtn = viewModel.getHideWaterFilterReplaceBtn();
                    }
                    // Called even with null, which removes the observer left on a previous model's
                    // field.
                    updateRegistration(0, viewModelHideWaterFilterReplaceBtn);


                    if (viewModelHideWaterFilterReplaceBtn != null) {
                        // read viewModel.hideWaterFilterReplaceBtn.get()
                        viewModelHideWaterFilterReplaceBtnGetInvisible = viewModelHideWaterFilterReplaceBtn.get();
                    }


                    // read !viewModel.hideWaterFilterReplaceBtn.get()
                    viewModelHideWaterFilterReplaceBtnIsInvisible = !viewModelHideWaterFilterReplaceBtnGetInvisible;
            }
            // 0x32 is pageTitle (0x2) plus viewModel plus full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    updateRegistration(1, viewModelPageTitle);


                    // A missing model or field leaves pageTitleGet null, and that null is what
                    // setText receives.
                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.get()
                        pageTitleGet = viewModelPageTitle.get();
                    }
            }
            // 0x34 is progressBarVisibility (0x4) plus viewModel plus full invalidation. This
            // value goes to the adapter without negation, unlike the two isInvisible inputs.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(2, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // 0x38 is hideIndicators (0x8) plus viewModel plus full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideIndicators
                        viewModelHideIndicators = viewModel.getHideIndicators();
                    }
                    updateRegistration(3, viewModelHideIndicators);


                    if (viewModelHideIndicators != null) {
                        // read viewModel.hideIndicators.get()
                        viewModelHideIndicatorsGet = viewModelHideIndicators.get();
                    }


                    // read !viewModel.hideIndicators.get()
                    viewModelHideIndicatorsIsInvisible = !viewModelHideIndicatorsGet;
            }
        }
        // Runs only after invalidateAll, because no other path sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnClose.setOnClickListener(mCloseCallback);
            this.btnReplaceFilter.setOnClickListener(mReplaceFilterCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.btnReplaceFilter, viewModelHideWaterFilterReplaceBtnIsInvisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.gdoDotsIndicator, viewModelHideIndicatorsIsInvisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The library's TextViewBindingAdapter leaves the view alone when the new text matches
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkGoogleHomeHeader, pageTitleGet);
        }
    }
    /**
     * Reads the model once into a local. Both sources pass the clicked view's id to onClickEvent,
     * so the model tells the buttons apart by view id. Nothing is called when the model or the
     * view is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel viewModel = mViewModel;



        // sourceId 1 comes from the replace-filter button's wrapper and 2 from the close button's,
        // as set up in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20 before any
     * pass runs.
     */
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
