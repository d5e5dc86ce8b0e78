/*
 * Keeps the create-or-join-household screen in step with a CreateOrJoinHouseholdViewModel. The
 * optionSelected LiveData marks one of two option images as selected, isFormValid enables the next
 * button, and clicks on the logout text, the two cards and the next button are forwarded to the
 * view model. setViewModel, invalidateAll and the LiveData callbacks only set bits in mDirtyFlags,
 * and executeBindings later takes those bits and refreshes the views they cover. The four click
 * listeners are attached only on a full invalidate.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentCreateOrJoinHouseholdBindingImpl extends FragmentCreateOrJoinHouseholdBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 hold views found only by layout id. Slots 0 to 6 are the scroll view root,
        // the logout text, the create card, an image, the join card, another image and the next
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_setup_household, 7);
        sViewsWithIds.put(R.id.tv_setup_household_create_or_join_header, 8);
        sViewsWithIds.put(R.id.iv_setup_household_icon, 9);
        sViewsWithIds.put(R.id.tv_setup_household_create_instruction, 10);
        sViewsWithIds.put(R.id.tv_setup_household_join_instruction, 11);
        sViewsWithIds.put(R.id.btn_start_guideline, 12);
        sViewsWithIds.put(R.id.btn_end_guideline, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    public FragmentCreateOrJoinHouseholdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrJoinHouseholdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData observer slots: 0 for optionSelected and 1 for isFormValid.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.cvSetupHouseholdCreate.setTag(null);
        this.cvSetupHouseholdJoin.setTag(null);
        this.mbSetupHouseholdNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSetupHouseholdLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback308 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback309 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback307 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside both the 0xd and 0xe masks, so one full
                // invalidate refreshes every view and also re-attaches the four listeners.
                mDirtyFlags = 0x8L;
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
        // Only variable id 39 is applied; any other id leaves the binding unchanged and returns
        // false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so the next pass re-reads both LiveData from the new model
            // and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; any other slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOptionSelected, int fieldId) {
        // Only fieldId 0, a change in the LiveData's value, marks the flag and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that lands during the view
        // updates sets its bit again and is handled on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOptionSelectedEquals3 = false;
        java.lang.Boolean viewModelIsFormValidGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFormValid = null;
        com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOptionSelected = null;
        java.lang.Integer viewModelOptionSelectedGet = null;
        boolean viewModelIsFormValidGet1 = false;
        boolean viewModelOptionSelectedEquals4 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an optionSelected change leaves dirtyFlags at 0x1, which passes 0xd but not
            // 0xe, so only the two option images are updated. An isFormValid change (0x2) passes
            // only 0xe and updates only the next button.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOptionSelected()
                        viewModelOptionSelected = viewModel.getOptionSelected();
                    }
                    // Called even with null, so removing the view model also drops the observer
                    // held on slot 0.
                    updateLiveDataRegistration(0, viewModelOptionSelected);


                    if (viewModelOptionSelected != null) {
                        // read viewModel.getOptionSelected().getValue()
                        viewModelOptionSelectedGet = viewModelOptionSelected.getValue();
                    }


                    // a missing selection unboxes to 0 and marks neither option
                    int viewModelOptionSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionSelectedGet);
                    // Example: a selected value of 4 gives false here and true on the next line,
                    // so only mboundView5 is marked selected; values other than 3 and 4 select
                    // neither image.
                    viewModelOptionSelectedEquals3 = viewModelOptionSelectedValue == 3;
                    viewModelOptionSelectedEquals4 = viewModelOptionSelectedValue == 4;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid()
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid().getValue()
                        viewModelIsFormValidGet = viewModelIsFormValid.getValue();
                    }


                    viewModelIsFormValidGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidGet);
            }
        }
        // Only a full invalidate sets 0x8, so listener setup is skipped on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvSetupHouseholdCreate.setOnClickListener(mCallback307);
            this.cvSetupHouseholdJoin.setOnClickListener(mCallback308);
            this.mbSetupHouseholdNext.setOnClickListener(mCallback309);
            this.tvSetupHouseholdLogout.setOnClickListener(mCallback306);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbSetupHouseholdNext, viewModelIsFormValidGet1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dratabex.noma.util.BindingAdapter.setSelectedState(this.mboundView3, viewModelOptionSelectedEquals3);
            com.dratabex.noma.util.BindingAdapter.setSelectedState(this.mboundView5, viewModelOptionSelectedEquals4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are ignored while no view model is set. The view model receives only the clicked
        // view's id, so it must tell the four sources apart by id.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionSelected
        flag 1 (0x2L): viewModel.isFormValid()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
