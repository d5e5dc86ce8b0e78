/*
 * Connects the account screen's views to an AccountViewModel in both directions. Each observable
 * the model exposes is registered under a local field id 0–7. A change reported through
 * onFieldChange sets bit 1 << id in mDirtyFlags and schedules a rebind, and executeBindings then
 * rereads only the dirty values and pushes them into the views. The two name fields, the email
 * field and the fingerprint switch write user edits back into the model's MutableLiveData through
 * inverse listeners. Five views route clicks through numbered callbacks into
 * viewModel.onClickEvent with the clicked view's id. mDirtyFlags is shared by these paths and is
 * read and written under synchronized(this).
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Implements the click Listener interface itself, so the five OnClickListener wrappers built in
 * the constructor can call back into _internalCallbackOnClick.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 13–21 of the bindings array for views that are located by id.
        // sIncludes stays null, so mapBindings handles no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_account_manager, 13);
        sViewsWithIds.put(R.id.tv_account_header, 14);
        sViewsWithIds.put(R.id.tv_account_legend, 15);
        sViewsWithIds.put(R.id.til_account_first_name, 16);
        sViewsWithIds.put(R.id.til_account_last_name, 17);
        sViewsWithIds.put(R.id.btn_start_guideline, 18);
        sViewsWithIds.put(R.id.btn_end_guideline, 19);
        sViewsWithIds.put(R.id.tv_Temp_Unit_Label, 20);
        sViewsWithIds.put(R.id.ll_tempunit_component, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback431;
    /**
     * Each click listener is final and built once in the constructor. They are attached to views
     * only in the invalidateAll pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback432;
    @Nullable
    private final android.view.View.OnClickListener mCallback428;
    @Nullable
    private final android.view.View.OnClickListener mCallback429;
    @Nullable
    private final android.view.View.OnClickListener mCallback430;

    /**
     * mapBindings fills a 22-slot array, indices 0 to 21, from root. sViewsWithIds supplies slots
     * 13–21, and slot 0 holds the NestedScrollView later kept in mboundView0.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, matching ids 0–7 used by onFieldChange and
        // the registration calls in executeBindings. Each cast takes a view from its slot; for
        // example, bindings[11] becomes btnDeleteAccount and bindings[19] becomes btnEndGuideline.
        // Slot order must therefore follow the superclass constructor's argument order.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Switch) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // Every view taken from slots 0–12 has its tag reset to null after lookup. Views in slots
        // 13–21 were found by id and are not touched here.
        this.btnDeleteAccount.setTag(null);
        this.btnGoToChangePassword.setTag(null);
        this.edtAccountFirstName.setTag(null);
        this.edtAccountLastName.setTag(null);
        this.experienceNameLayout.setTag(null);
        this.llFingerprint.setTag(null);
        this.mbSaveAccountInfo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.progressBar.setTag(null);
        this.switchFingerprint.setTag(null);
        this.tvButtonCelcius.setTag(null);
        this.tvButtonFahrenheit.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback431 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        // Source ids 1–5 match the cases in _internalCallbackOnClick. As wired in executeBindings,
        // 1 goes to mbSaveAccountInfo, 2 to tvButtonCelcius, 3 to tvButtonFahrenheit, 4 to
        // btnGoToChangePassword and 5 to btnDeleteAccount.
        mCallback432 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback428 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback429 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback430 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners and the inverse-listener fields exist, so the first
        // executeBindings pass can attach them. It replaces the all-ones starting value of
        // mDirtyFlags with 0x200 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
                // executeBindings (0x3ff, 0x301 to 0x380, and 0x200) contains that bit, so all
                // values are reread and all listeners attached.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change or setViewModel
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged. For any other id the value is ignored, and false tells the caller
        // it was not set.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.account.AccountViewModel ViewModel) {
        // Flag 0x100 is part of every value mask from 0x301 to 0x380. A new model therefore makes
        // executeBindings reread all eight observables and move each registration slot onto the
        // new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of the binding about property 39 before asking for a rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration or
        // updateRegistration, and each case sets dirty bit 1 << id. For example, a lastName change
        // arrives as id 4 and sets 0x10, which executeBindings turns into a new text for
        // edtAccountLastName via mask 0x310. Returning true asks for a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBiometricAuthChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsBiometricAuthSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricAuthChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBiometricAuthChecked, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the slot dirty. Any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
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
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // progressBarVisibility is an ObservableBoolean rather than LiveData, so its change
        // reaches this method through the property callback that updateRegistration installs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricAuthSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBiometricAuthSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailValue = null;
        // The model is read once, so every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        com.dratabex.noma.ui.account.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstNameValue = null;
        boolean viewModelProgressBarVisibilityBooleanJavaLangObjectNull5 = false;
        java.lang.String viewModelIsEmailValueExperienceNameLayoutAndroidStringEmptyViewModelIsEmailValueExperienceNameLayoutAndroidStringLoginInvalidEmailInt0 = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        java.lang.Boolean viewModelIsFormValid = null;
        java.lang.String viewModelLastNameValue = null;
        boolean viewModelProgressBarVisibilityInt3 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid1 = null;
        boolean viewModelIsEmailValueExperienceNameLayoutAndroidStringEmptyViewModelIsEmailValueExperienceNameLayoutAndroidStringLoginInvalidEmailViewModelIsEmailValue = false;
        java.lang.Boolean viewModelIsEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBiometricAuthChecked = null;
        boolean viewModelIsBiometricAuthCheckedBooleanJavaLangObjectNull1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValue1 = null;
        java.lang.Boolean viewModelIsBiometricAuthSupportedViewModelIsFormValid = null;
        boolean viewModelIsBiometricAuthSupportedBooleanJavaLangObjectNullViewModelIsBiometricAuthSupportedFalseViewModelIsBiometricAuthSupported = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBiometricAuthSupported = null;
        boolean viewModelIsBiometricAuthSupportedBooleanJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;

        // 0x3ff covers bits 0–9, so values are computed only when an observable, the model or
        // invalidateAll is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own bit together with 0x300, meaning the model was replaced or
            // invalidateAll ran. For example, 0x301 rereads isBiometricAuthChecked when it alone
            // changed, when the model changed, or on a full invalidate.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricAuthChecked
                        viewModelIsBiometricAuthChecked = viewModel.isBiometricAuthChecked();
                    }
                    // Called even when the model or the LiveData is null, so slot 0 is
                    // unregistered or moved onto the current object. A null value unboxes to
                    // false, which leaves the switch unchecked.
                    updateLiveDataRegistration(0, viewModelIsBiometricAuthChecked);


                    if (viewModelIsBiometricAuthChecked != null) {
                        // read safeUnbox(viewModel.isBiometricAuthChecked.getValue())
                        viewModelIsBiometricAuthCheckedBooleanJavaLangObjectNull1 = ViewDataBinding.safeUnbox(viewModelIsBiometricAuthChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 1 holds email, matching case 1 in onFieldChange and bit 0x2. Slot
                    // number and bit must change together.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid1 = viewModel.isFormValid();
                    }
                    // Slot 2 holds isFormValid. Its Boolean value is kept boxed here and unboxed
                    // only when it is applied to mbSaveAccountInfo.
                    updateLiveDataRegistration(2, viewModelIsFormValid1);


                    if (viewModelIsFormValid1 != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValid = viewModelIsFormValid1.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Uses updateRegistration because this value is an ObservableBoolean. With a
                    // null model the local stays false, so the progress bar adapter receives
                    // false.
                    updateRegistration(3, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityBooleanJavaLangObjectNull5 = viewModelProgressBarVisibility.get();
                    }


                    // read safeUnbox(viewModel.progressBarVisibility.get())
                    viewModelProgressBarVisibilityInt3 = ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityBooleanJavaLangObjectNull5);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(4, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // firstName uses slot 5, the same slot onFieldChange maps to bit 0x20.
                    updateLiveDataRegistration(5, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameValue = viewModelFirstName.getValue();
                    }
            }
            // A null model, a null LiveData or a null value all unbox to false, so
            // experienceNameLayout gets the login_invalid_email_error string. Only a true value
            // selects the empty string resource.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailValid
                        viewModelIsEmailValue1 = viewModel.isEmailValid();
                    }
                    updateLiveDataRegistration(6, viewModelIsEmailValue1);


                    if (viewModelIsEmailValue1 != null) {
                        // read viewModel.isEmailValid.getValue()
                        viewModelIsEmailValue = viewModelIsEmailValue1.getValue();
                    }


                    // read safeUnbox(viewModel.isEmailValid.getValue())
                    viewModelIsEmailValueExperienceNameLayoutAndroidStringEmptyViewModelIsEmailValueExperienceNameLayoutAndroidStringLoginInvalidEmailViewModelIsEmailValue = ViewDataBinding.safeUnbox(viewModelIsEmailValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsEmailValueExperienceNameLayoutAndroidStringEmptyViewModelIsEmailValueExperienceNameLayoutAndroidStringLoginInvalidEmailViewModelIsEmailValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.isEmailValid.getValue()) ? @string/empty : @string/login_invalid_email_error
                    viewModelIsEmailValueExperienceNameLayoutAndroidStringEmptyViewModelIsEmailValueExperienceNameLayoutAndroidStringLoginInvalidEmailInt0 = ((viewModelIsEmailValueExperienceNameLayoutAndroidStringEmptyViewModelIsEmailValueExperienceNameLayoutAndroidStringLoginInvalidEmailViewModelIsEmailValue) ? (experienceNameLayout.getResources().getString(R.string.empty)) : (experienceNameLayout.getResources().getString(R.string.login_invalid_email_error)));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricAuthSupported
                        viewModelIsBiometricAuthSupported = viewModel.isBiometricAuthSupported();
                    }
                    // llFingerprint receives the negation of support. A value of true passes
                    // false, while false, a null LiveData or no model all pass true.
                    updateLiveDataRegistration(7, viewModelIsBiometricAuthSupported);


                    if (viewModelIsBiometricAuthSupported != null) {
                        // read viewModel.isBiometricAuthSupported.getValue()
                        viewModelIsBiometricAuthSupportedViewModelIsFormValid = viewModelIsBiometricAuthSupported.getValue();
                    }


                    // read safeUnbox(viewModel.isBiometricAuthSupported.getValue())
                    viewModelIsBiometricAuthSupportedBooleanJavaLangObjectNullViewModelIsBiometricAuthSupportedFalseViewModelIsBiometricAuthSupported = ViewDataBinding.safeUnbox(viewModelIsBiometricAuthSupportedViewModelIsFormValid);
                    // read !safeUnbox(viewModel.isBiometricAuthSupported.getValue())
                    viewModelIsBiometricAuthSupportedBooleanJavaLangObjectNull = !viewModelIsBiometricAuthSupportedBooleanJavaLangObjectNullViewModelIsBiometricAuthSupportedFalseViewModelIsBiometricAuthSupported;
            }
        }
        // Click listeners, text watchers and the switch listener are attached only when 0x200 is
        // set, that is on the first pass and after any later invalidateAll. They read mViewModel
        // when they fire, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnDeleteAccount.setOnClickListener(mCallback432);
            this.btnGoToChangePassword.setOnClickListener(mCallback431);
            // Only the last argument is set: the inverse listener that copies typed text into
            // viewModel.firstName. The before, on and after text callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccountFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccountLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountLastNameandroidTextAttrChanged);
            this.mbSaveAccountInfo.setOnClickListener(mCallback428);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            // The switch writes its checked state back through
            // switchFingerprintandroidCheckedAttrChanged. No extra OnCheckedChangeListener is
            // installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFingerprint, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchFingerprintandroidCheckedAttrChanged);
            this.tvButtonCelcius.setOnClickListener(mCallback429);
            this.tvButtonFahrenheit.setOnClickListener(mCallback430);
        }
        // Each text setter runs only for its own bit or 0x300. TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged, so an edit echoed back from the
        // LiveData does not reset the field.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccountFirstName, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccountLastName, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Receives one of two string resources chosen above, never null. The two trailing
            // arguments are passed as null.
            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.experienceNameLayout, viewModelIsEmailValueExperienceNameLayoutAndroidStringEmptyViewModelIsEmailValueExperienceNameLayoutAndroidStringLoginInvalidEmailInt0, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.llFingerprint, viewModelIsBiometricAuthSupportedBooleanJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // A null isFormValid value unboxes to false, so the save button gets false until the
            // model reports true.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbSaveAccountInfo, ViewDataBinding.safeUnbox(viewModelIsFormValid));
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // nameEditText shows viewModel.email and is also bound back to it through
            // nameEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityInt3);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the switch already has
            // that state. The inverse listener writing the same value back therefore ends the
            // round trip here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFingerprint, viewModelIsBiometricAuthCheckedBooleanJavaLangObjectNull1);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAccountFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher after edits to edtAccountFirstName. It reads the current text
        // and sets it on viewModel.firstName, which, while observed, comes back through
        // onFieldChange as slot 5 and rebinds the same text. Nothing is written when the model or
        // its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccountFirstName);
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.account.AccountViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for edtAccountLastName into viewModel.lastName. The resulting change returns as
     * local field 4, bit 0x10.
     */
    private androidx.databinding.InverseBindingListener edtAccountLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccountLastName);
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.account.AccountViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies nameEditText's text into viewModel.email. That change returns as local field 1, bit
     * 0x2, and reaches nameEditText again through the 0x302 branch.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.account.AccountViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes switchFingerprint's checked state, boxed to Boolean, into isBiometricAuthChecked. The
     * resulting slot-0 change reaches setChecked with the state the switch already has.
     */
    private androidx.databinding.InverseBindingListener switchFingerprintandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isBiometricAuthChecked.getValue()
            //         is viewModel.isBiometricAuthChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchFingerprint.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.account.AccountViewModel viewModel = mViewModel;
            // viewModel.isBiometricAuthChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBiometricAuthChecked = null;
            // viewModel.isBiometricAuthChecked != null
            boolean viewModelIsBiometricAuthCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsBiometricAuthChecked = viewModel.isBiometricAuthChecked();

                viewModelIsBiometricAuthCheckedJavaLangObjectNull = (viewModelIsBiometricAuthChecked) != (null);
                if (viewModelIsBiometricAuthCheckedJavaLangObjectNull) {




                    viewModelIsBiometricAuthChecked.setValue(callbackArg_0);
                }
            }
        }
    };
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.account.AccountViewModel viewModel = mViewModel;



        // Every case does the same thing: when a model is present and the view is non-null, it
        // passes the clicked view's resource id to onClickEvent. The model, not the source id,
        // therefore decides what each button does. A click while no model is set, or an unknown
        // source id, does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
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
            case 3: {
                // viewModel != null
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
        flag 0 (0x1L): viewModel.isBiometricAuthChecked
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.isFormValid
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel.firstName
        flag 6 (0x40L): viewModel.isEmailValid
        flag 7 (0x80L): viewModel.isBiometricAuthSupported
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): safeUnbox(viewModel.isEmailValid.getValue()) is false
        flag 11 (0x800L): safeUnbox(viewModel.isEmailValid.getValue()) is true
    flag mapping end*/
}
