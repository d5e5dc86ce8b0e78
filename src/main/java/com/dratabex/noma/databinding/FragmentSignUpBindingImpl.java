/*
 * Keeps the sign-up form's views and a SignUpViewModel in sync in both directions. View model
 * values reach the views through executeBindings, which reads a bitmask of dirty flags raised by
 * setViewModel, invalidateAll and the onChange handlers for ten observed LiveData and
 * ObservableBoolean sources, then refreshes only the views whose inputs changed. Edits flow back
 * through five InverseBindingListener objects, attached as text watchers, that copy each
 * EditText's text into the matching MutableLiveData, and clicks on the sign-up button are
 * forwarded to the view model. mDirtyFlags is the shared state, and after construction every read
 * or write of it holds the lock on this binding.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Implements the click callback listener interface so this binding itself receives the button's
 * clicks through _internalCallbackOnClick and can look up the current view model at click time.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of five views to slots 11 to 15 of the bindings array that mapBindings
     * fills; the private constructor reads those slots for the constraint layout, the two
     * TextViews and the two name layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_sign_up, 11);
        sViewsWithIds.put(R.id.tv_sign_up_header, 12);
        sViewsWithIds.put(R.id.tv_sign_up_password_label, 13);
        sViewsWithIds.put(R.id.til_sign_up_first_name, 14);
        sViewsWithIds.put(R.id.til_sign_up_last_name, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root's view tree into a 16-entry array, one entry for each slot 0 to
     * 15 that the private constructor reads, before the constructor receives it.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each array slot to the superclass in its parameter order, so the slot numbers must
     * stay aligned with the casts; for example the email EditText comes from slot 2 and its layout
     * from slot 1, while the password pair uses slots 4 and 3.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observables this binding can register, matching registration ids
        // 0 through 9 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[5]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag of each view in slots 0 to 10 now that mapBindings has placed it in the
        // array; views in slots 11 to 15 keep their tags.
        this.edtSignUpConfirmPassword.setTag(null);
        this.edtSignUpEmail.setTag(null);
        this.edtSignUpFirstName.setTag(null);
        this.edtSignUpLastName.setTag(null);
        this.edtSignUpPassword.setTag(null);
        this.mbSignUpButton.setTag(null);
        // The root NestedScrollView sits in slot 0 and has no public field, so only this class
        // holds a reference to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tilSignUpConfirmPassword.setTag(null);
        this.tilSignUpEmail.setTag(null);
        this.tilSignUpPassword.setTag(null);
        // Associates the root view with this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback31 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click callback and the inverse listeners exist, so the first
        // executeBindings pass sees flag 0x800 and wires text watchers and the click listener;
        // until this call mDirtyFlags holds its all-ones initial value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any bits already pending are replaced by 0x800 alone, which still
     * reaches every block in executeBindings because every mask there includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits raised by observable
     * changes that have not yet been bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the view model by numeric variable id; 39 is the id this binding uses for viewModel, as
     * setViewModel's notifyPropertyChanged(39) shows. Any other id leaves the binding untouched
     * and returns false so the caller can tell the variable is not declared here, and an object
     * that is not a SignUpViewModel under id 39 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.signup.SignUpViewModel ViewModel) {
        // Storing the field before raising the flag means a rebind triggered from here already
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x400 is part of every per-property mask in executeBindings, so a new view
            // model, or null, makes each block re-read its source and move its registration to the
            // new observables.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells property observers of this binding that viewModel changed;
        // requestRebind then asks for an executeBindings pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id passed to
     * updateLiveDataRegistration or updateRegistration in executeBindings, so case 0 is userEmail,
     * case 4 progressBarVisibility and case 9 isEmailValid. Returning true signals that a rebind
     * is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordsMatch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPasswordStrong((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises the flag; any other field id returns false and leads to no rebind.
     * Every handler below follows the same pattern with its own bit, which is its registration id
     * shifted: id 0 sets 0x1, id 5 sets 0x20, id 9 sets 0x200.
     */
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordsMatch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordsMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordStrong(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPasswordStrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * progressBarVisibility is an ObservableBoolean rather than LiveData, but its flag handling is
     * identical to the LiveData handlers.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty source from the view model, then writes results to the views. Example:
     * typing in the email box updates userEmail, raising 0x1; the snapshot is 0x1, only the 0xc01
     * block reads the email, and in the writing phase only edtSignUpEmail gets setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock first, so a change arriving while views
        // are updated raises fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmailGetValue = null;
        boolean viewModelPasswordsMatchGetValue = false;
        java.lang.String viewModelPasswordsMatchTilSignUpConfirmPasswordAndroidStringEmptyTilSignUpConfirmPasswordAndroidStringSignUpPasswordMatchError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordsMatch = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPasswordStrong = null;
        boolean viewModelIsFormValid1 = false;
        boolean viewModelIsPasswordStrongGetValue = false;
        java.lang.String viewModelIsPasswordStrongTilSignUpPasswordAndroidStringEmptyTilSignUpPasswordAndroidStringSignUpPasswordStrongError1 = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValid = null;
        boolean viewModelIsEmailValid1 = false;
        java.lang.String viewModelIsEmailValidTilSignUpEmailAndroidStringEmptyTilSignUpEmailAndroidStringSignUpEmailFormatError = null;

        // Read once into a local so every block in this pass works with the same view model even
        // if setViewModel is called meanwhile.
        com.dratabex.noma.ui.signup.SignUpViewModel viewModel = mViewModel;

        // 0xfff covers flags 0 to 11, every flag that the handlers and setters can leave pending;
        // when none is set all reads are skipped and no setter below matches either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask combines a property's own bit with 0x400 (view model replaced) and 0x800
            // (full invalidate): 0xc01 is 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With a null view model the observable stays null, the registration in slot 0
                    // is cleared, and the email text is later set to null.
                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                    // Re-registering on every pass moves the listener when the view model hands
                    // back a different LiveData, keeping onFieldChange case 0 tied to the current
                    // one.
                    updateLiveDataRegistration(0, viewModelUserEmail);


                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelUserEmailGetValue = viewModelUserEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordsMatch
                        viewModelPasswordsMatch = viewModel.getPasswordsMatch();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordsMatch);


                    // safeUnbox turns a null Boolean into false, so a passwordsMatch with no value
                    // yet, or a null view model, selects the mismatch error string instead of
                    // R.string.empty.
                    if (viewModelPasswordsMatch != null) {
                        // read viewModel.passwordsMatch.getValue()
                        viewModelPasswordsMatchGetValue = ViewDataBinding.safeUnbox(viewModelPasswordsMatch.getValue());
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelPasswordsMatchGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.passwordsMatch.getValue() ? @string/empty : @string/sign_up_password_match_error
                    viewModelPasswordsMatchTilSignUpConfirmPasswordAndroidStringEmptyTilSignUpConfirmPasswordAndroidStringSignUpPasswordMatchError = ((viewModelPasswordsMatchGetValue) ? (tilSignUpConfirmPassword.getResources().getString(R.string.empty)) : (tilSignUpConfirmPassword.getResources().getString(R.string.sign_up_password_match_error)));
            }
            // 0xc04 is 0x800 | 0x400 | 0x4, the isFormValid bit.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsFormValid);


                    // An unset value unboxes to false, so the button receives false until
                    // isFormValid holds true.
                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValid1 = ViewDataBinding.safeUnbox(viewModelIsFormValid.getValue());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordStrong
                        viewModelIsPasswordStrong = viewModel.isPasswordStrong();
                    }
                    updateLiveDataRegistration(3, viewModelIsPasswordStrong);


                    // Same choice as for passwordsMatch: a true value picks R.string.empty from
                    // tilSignUpPassword's resources, false or null picks the strength error
                    // string.
                    if (viewModelIsPasswordStrong != null) {
                        // read viewModel.isPasswordStrong.getValue()
                        viewModelIsPasswordStrongGetValue = ViewDataBinding.safeUnbox(viewModelIsPasswordStrong.getValue());
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelIsPasswordStrongGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isPasswordStrong.getValue() ? @string/empty : @string/sign_up_password_strong_error
                    viewModelIsPasswordStrongTilSignUpPasswordAndroidStringEmptyTilSignUpPasswordAndroidStringSignUpPasswordStrongError1 = ((viewModelIsPasswordStrongGetValue) ? (tilSignUpPassword.getResources().getString(R.string.empty)) : (tilSignUpPassword.getResources().getString(R.string.sign_up_password_strong_error)));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Registered with updateRegistration and read with get() because this source
                    // is an ObservableBoolean; with a null view model the progress bar gets false.
                    updateRegistration(4, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // 0xc20 is 0x800 | 0x400 | 0x20, the password bit; the read value goes straight to
            // edtSignUpPassword.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0xc40 is 0x800 | 0x400 | 0x40 for confirmPassword, read the same way as password.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(6, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            // 0xc80 is 0x800 | 0x400 | 0x80 for lastName.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the firstName bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(8, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200 for isEmailValid; as with the other checks, true
            // selects R.string.empty and false or null selects the format error, both read from
            // tilSignUpEmail's resources.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailValid
                        viewModelIsEmailValid = viewModel.isEmailValid();
                    }
                    updateLiveDataRegistration(9, viewModelIsEmailValid);


                    if (viewModelIsEmailValid != null) {
                        // read viewModel.isEmailValid.getValue()
                        viewModelIsEmailValid1 = ViewDataBinding.safeUnbox(viewModelIsEmailValid.getValue());
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsEmailValid1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isEmailValid.getValue() ? @string/empty : @string/sign_up_email_format_error
                    viewModelIsEmailValidTilSignUpEmailAndroidStringEmptyTilSignUpEmailAndroidStringSignUpEmailFormatError = ((viewModelIsEmailValid1) ? (tilSignUpEmail.getResources().getString(R.string.empty)) : (tilSignUpEmail.getResources().getString(R.string.sign_up_email_format_error)));
            }
        }

        // Writing phase: each setter reuses its property's mask from the reading phase, so a view
        // is touched only when its input was just recomputed into the local.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignUpConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        // Only a full invalidate (0x800) attaches the five text watchers and the click listener;
        // the constructor's invalidateAll makes this happen on the first pass, and property
        // changes leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSignUpConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSignUpConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSignUpEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSignUpEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSignUpFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSignUpFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSignUpLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSignUpLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSignUpPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSignUpPasswordandroidTextAttrChanged);
            this.mbSignUpButton.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignUpEmail, viewModelUserEmailGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignUpFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignUpLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignUpPassword, viewModelPasswordGetValue);
        }
        // The button's enabled state follows isFormValid, false when there is no view model.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbSignUpButton, viewModelIsFormValid1);
        }
        // The progress bar follows the ObservableBoolean, false when there is no view model.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        // Gets R.string.empty when passwordsMatch is true and the mismatch text otherwise; the two
        // trailing Integer arguments are null for all three layouts.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilSignUpConfirmPassword, viewModelPasswordsMatchTilSignUpConfirmPasswordAndroidStringEmptyTilSignUpConfirmPasswordAndroidStringSignUpPasswordMatchError, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // Email layout receives R.string.empty or the format error chosen from isEmailValid.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilSignUpEmail, viewModelIsEmailValidTilSignUpEmailAndroidStringEmptyTilSignUpEmailAndroidStringSignUpEmailFormatError, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // Password layout receives R.string.empty or the strength error chosen from
        // isPasswordStrong.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilSignUpPassword, viewModelIsPasswordStrongTilSignUpPasswordAndroidStringEmptyTilSignUpPasswordAndroidStringSignUpPasswordStrongError1, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.signup.SignUpViewModel viewModel = mViewModel;



        // Reads mViewModel once so the null check and the call use the same object; sourceId is
        // not consulted since mCallback31, with id 1, is the only click callback this binding
        // creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model, or with a null view, is dropped silently.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {






            // The view model receives the clicked view's id rather than the view, so it must tell
            // clicks apart by id.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtSignUpConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached under flag 0x800 each time the confirm-password text
        // changes, copying the current text into viewModel.confirmPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSignUpConfirmPassword);
            // localize variables for thread safety
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;



            // Without a view model, or with a null confirmPassword, the edit stays only in the
            // view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which text watcher callbacks
                    // do; if slot 6 is observing, the change returns as flag 0x40 and
                    // executeBindings writes the text back through setText.
                    viewModelConfirmPassword.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for the email field, which reaches registration slot 0 and flag 0x1.
     */
    private androidx.databinding.InverseBindingListener edtSignUpEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmail.getValue()
            //         is viewModel.userEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSignUpEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.userEmail != null
            boolean viewModelUserEmailJavaLangObjectNull = false;
            // viewModel.userEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserEmail = viewModel.getUserEmail();

                viewModelUserEmailJavaLangObjectNull = (viewModelUserEmail) != (null);
                if (viewModelUserEmailJavaLangObjectNull) {




                    // Stores the edited email text; a null view model or a null userEmail skips
                    // this.
                    viewModelUserEmail.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for the first name, which reaches registration slot 8 and flag 0x100.
     */
    private androidx.databinding.InverseBindingListener edtSignUpFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSignUpFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for the last name, which reaches registration slot 7 and flag 0x80.
     */
    private androidx.databinding.InverseBindingListener edtSignUpLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSignUpLastName);
            // localize variables for thread safety
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for the password, which reaches registration slot 5 and flag 0x20.
     */
    private androidx.databinding.InverseBindingListener edtSignUpPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSignUpPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Stores the edited password text; a null view model or a null password
                    // LiveData skips this.
                    viewModelPassword.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.passwordsMatch
        flag 2 (0x4L): viewModel.isFormValid
        flag 3 (0x8L): viewModel.isPasswordStrong
        flag 4 (0x10L): viewModel.progressBarVisibility
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.confirmPassword
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.firstName
        flag 9 (0x200L): viewModel.isEmailValid
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isPasswordStrong.getValue() is false
        flag 13 (0x2000L): viewModel.isPasswordStrong.getValue() is true
        flag 14 (0x4000L): viewModel.isEmailValid.getValue() is false
        flag 15 (0x8000L): viewModel.isEmailValid.getValue() is true
        flag 16 (0x10000L): viewModel.passwordsMatch.getValue() is false
        flag 17 (0x20000L): viewModel.passwordsMatch.getValue() is true
    flag mapping end*/
}
