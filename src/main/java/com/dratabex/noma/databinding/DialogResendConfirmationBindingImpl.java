/*
 * Implements two-way data binding between the resend-confirmation email field and
 * ResendConfirmationViewModel. A bitmask, mDirtyFlags, records what changed: setViewModel, the two
 * LiveData observers and invalidateAll() set bits and request a rebind. executeBindings() later
 * reads and clears the mask under a lock and updates only the views whose inputs changed. Typed
 * text travels back through an InverseBindingListener into viewModel.userEmail, while isEmailValid
 * chooses the message and colours passed to BindingAdapter.showErrorMessage.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel;

public class DialogResendConfirmationBindingImpl extends DialogResendConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Installed below as the text watcher's attribute-changed callback, so it runs after the
     * field's text changes and writes that text into viewModel.userEmail; if the view model or
     * userEmail is null, the typed text is dropped.
     */
    private InverseBindingListener tieResendConfirmationEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmail.getValue()
            //         is viewModel.userEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tieResendConfirmationEmail);
            // viewModel
            ResendConfirmationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.userEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
            // viewModel.userEmail != null
            boolean viewModelUserEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelJavaLangObjectNotNull = true;
            }
            if (viewModelJavaLangObjectNotNull) {

                viewModelUserEmail = viewModel.getUserEmail();

                viewModelUserEmailJavaLangObjectNull = (viewModelUserEmail) != (null);
                if (viewModelUserEmailJavaLangObjectNull) {




                    // TextViewBindingAdapter.setText in executeBindings leaves the field alone
                    // when the new value matches what is shown, which keeps this write-back from
                    // looping.
                    viewModelUserEmail.setValue(callbackArg_0);
                }
            }
        }
    };

    public DialogResendConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views into an array: index 0 is the root layout, 1 the
        // text-input layout and 2 the edit text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogResendConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views;
        // invalidateAll() then schedules the first full bind.
        this.rootLayout.setTag(null);
        this.tieResendConfirmationEmail.setTag(null);
        this.tilResendConfirmationEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it; 0x8 is part of every update mask in
                // executeBindings, so the next pass refreshes all views and attaches the text
                // watcher.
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
        // 39 is the only variable id this binding answers to; any other id returns false so the
        // caller knows the variable was not set here.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; it is in both masks 0xd and 0xe, so a new
            // view model re-reads userEmail and isEmailValid and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData observation reports; returning true
        // makes the base class schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared under the same lock the setters use, so a change
            // flagged while views are being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmailGetValue = null;
        com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
        int tilResendConfirmationEmailAndroidColorColorSoftBlack = 0;
        boolean viewModelIsEmailValidGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValid = null;
        java.lang.String viewModelIsEmailValidTilResendConfirmationEmailAndroidStringSignUpEmailFormatError = null;
        int tilResendConfirmationEmailAndroidColorColorBrilliantBlue = 0;

        // 0xd is 0x1 | 0x4 | 0x8 (userEmail's value, a new view model, or full invalidation); for
        // example, a change setting only 0x1 gives 0x1 & 0xd = 0x1, so the text refreshes, while
        // 0x1 & 0xe = 0 skips the error block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userEmail
                    viewModelUserEmail = viewModel.getUserEmail();
                }
                // Registering with a null LiveData drops the observer in slot 0, so a missing view
                // model stops feeding this binding.
                updateLiveDataRegistration(0, viewModelUserEmail);


                if (viewModelUserEmail != null) {
                    // read viewModel.userEmail.getValue()
                    viewModelUserEmailGetValue = viewModelUserEmail.getValue();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the inputs of the error message and colours.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmailValid
                    viewModelIsEmailValid = viewModel.isEmailValid();
                }
                updateLiveDataRegistration(1, viewModelIsEmailValid);


                if (viewModelIsEmailValid != null) {
                    // read viewModel.isEmailValid.getValue(), a null value counts as false
                    viewModelIsEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelIsEmailValid.getValue());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsEmailValidGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A true value takes the text from R.string.empty and false takes
                // sign_up_email_format_error; with no view model the flag stays false, so the
                // format error is chosen then too.
                if (viewModelIsEmailValidGetValue) {
                    viewModelIsEmailValidTilResendConfirmationEmailAndroidStringSignUpEmailFormatError = tilResendConfirmationEmail.getResources().getString(R.string.empty);
                } else {
                    viewModelIsEmailValidTilResendConfirmationEmailAndroidStringSignUpEmailFormatError = tilResendConfirmationEmail.getResources().getString(R.string.sign_up_email_format_error);
                }

                tilResendConfirmationEmailAndroidColorColorSoftBlack = getColorFromResource(tilResendConfirmationEmail, R.color.colorSoftBlack);

                tilResendConfirmationEmailAndroidColorColorBrilliantBlue = getColorFromResource(tilResendConfirmationEmail, R.color.colorBrilliantBlue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieResendConfirmationEmail, viewModelUserEmailGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, so the inverse listener is attached on the first bind and
            // after invalidateAll(), not on each text or validity change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieResendConfirmationEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieResendConfirmationEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilResendConfirmationEmail, viewModelIsEmailValidTilResendConfirmationEmailAndroidStringSignUpEmailFormatError, tilResendConfirmationEmailAndroidColorColorSoftBlack, tilResendConfirmationEmailAndroidColorColorBrilliantBlue);
        }
    }
    /**
     * Starts at -1L, all bits set, so hasPendingBindings() reports true even before the
     * constructor's invalidateAll() narrows the mask to 0x8.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.isEmailValid
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
        flag 4 (0x5L): viewModel.isEmailValid.getValue() ? @string/empty : @string/sign_up_email_format_error
        flag 5 (0x6L): viewModel.isEmailValid.getValue() ? @string/empty : @string/sign_up_email_format_error
    flag mapping end*/
}
