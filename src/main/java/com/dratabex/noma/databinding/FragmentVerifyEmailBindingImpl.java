/*
 * Finds the verify-email views and wires three click sources and a two-way text link on the code
 * field to the VerifyEmailViewModel. It pushes the model's form validity, progress flag and code
 * into the complete button, the progress bar and the input. Changes are tracked in the bit mask
 * mDirtyFlags: setViewModel, invalidateAll and the three observer callbacks each set a bit and
 * request a rebind. executeBindings later clears the mask and refreshes only the views whose bits
 * were set. The observed LiveData and ObservableBoolean are registered again on each pass under
 * local ids 0, 1 and 2, which routes their later changes back through onFieldChange.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentVerifyEmailBindingImpl extends FragmentVerifyEmailBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Gives the views reached by id slots 6 to 16 of the bindings array; the root and the five
        // views with bound expressions fill slots 0 to 5 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_sign_up_confirmation, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.tv_verify_email_header, 8);
        sViewsWithIds.put(R.id.iv_sign_up_confirmation_icon, 9);
        sViewsWithIds.put(R.id.tv_verify_email_subtitle1, 10);
        sViewsWithIds.put(R.id.tv_verify_email_subtitle2, 11);
        sViewsWithIds.put(R.id.edt_verification_code, 12);
        sViewsWithIds.put(R.id.btn_start_guideline, 13);
        sViewsWithIds.put(R.id.btn_end_guideline, 14);
        sViewsWithIds.put(R.id.ll_cta_account, 15);
        sViewsWithIds.put(R.id.tv_experiencing_issues, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Click source 3, attached to tvTroubleshoot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    /**
     * Click source 1, attached to btnResendCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    /**
     * Click source 2, attached to btnCompleteVerification.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback256;

    public FragmentVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 used by the tagged
        // views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observed fields registered in executeBindings; the array indices are
        // reordered here to fit the superclass parameter order, e.g. slot 1 is the code input and
        // slot 3 the complete button.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that located these views during mapping, and setRootTag then links this
        // binding to the root so a later bind on that view finds it.
        this.btnCompleteVerification.setTag(null);
        this.btnResendCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tieVerificationCode.setTag(null);
        this.tvTroubleshoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback255 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback256 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag so the first pass attaches the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because each mask tested in executeBindings (0x1f,
                // 0x19, 0x10, 0x1a, 0x1c) contains 0x10, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value of the field before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so the next pass reads all three values
            // again from the new model, but it is not in the 0x10 test, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed, and the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        // fieldId 0 means the observed object changed as a whole, and any narrower property id is
        // ignored. Returning true asks for a rebind, and bit 0x1 limits that pass to the button's
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the rebind to the progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 limits the rebind to the code text: a mask of 0x4 gives zero against
                    // 0x19 and 0x1a and passes only the 0x1c test.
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and brings another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerificationCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        boolean viewModelIsFormValidGetValue = false;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        // The view model is read once so that setViewModel cannot swap it in the middle of this
        // pass; when it is null, validity stays false, the progress flag stays false and the code
        // stays null.
        com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    // Registering a null LiveData drops any observer left on the previous model's
                    // LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelIsFormValid);


                    // safeUnbox turns a null Boolean into false, so a LiveData that holds no value
                    // yet binds the button with false.
                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValid.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Slot 1 routes later changes to the ObservableBoolean into
                    // onChangeViewModelProgressBarVisibility.
                    updateRegistration(1, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    // Slot 2 routes later changes to the code LiveData into
                    // onChangeViewModelVerificationCode.
                    updateLiveDataRegistration(2, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeGet = viewModelVerificationCode.getValue();
                    }
            }
        }
        // For example, a change to validity alone leaves a mask of 0x1; 0x1 & 0x19 is non-zero,
        // while the 0x10, 0x1a and 0x1c tests all give zero, so only this adapter runs.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnCompleteVerification, viewModelIsFormValidGetValue);
        }
        // Runs only on a full rebind, so the listeners and the text watcher are attached once
        // rather than on every change of a value.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCompleteVerification.setOnClickListener(mCallback256);
            this.btnResendCode.setOnClickListener(mCallback255);
            // Only the after-change hook is supplied, so each edit the user makes calls
            // tieVerificationCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieVerificationCodeandroidTextAttrChanged);
            this.tvTroubleshoot.setOnClickListener(mCallback257);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The forward half of the two-way link: the model's code is written into the field,
            // and the inverse listener below carries edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieVerificationCode, viewModelVerificationCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, every click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // only the three bound click sources (1..3) are handled
        if (viewModelJavaLangObjectNull && callbackArg_0 != null && sourceId >= 1 && sourceId <= 3) {



            // All three sources call the same method, so the model tells them apart by the clicked
            // view's id rather than by sourceId.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    /**
     * The inverse half of the two-way link: it reads the edited text and writes it into
     * verificationCode. That LiveData then notifies its observers, this binding's slot 2 among
     * them.
     */
    private androidx.databinding.InverseBindingListener tieVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.getValue()
            //         is viewModel.verificationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieVerificationCode);
            // localize variables for thread safety
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode = null;
            // viewModel
            com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model or its code LiveData, the edit stays only in the view.
            if (viewModelJavaLangObjectNull) {




                viewModelVerificationCode = viewModel.getVerificationCode();
                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; text watchers are called
                    // there, which meets that need.
                    viewModelVerificationCode.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFormValid
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel.verificationCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
