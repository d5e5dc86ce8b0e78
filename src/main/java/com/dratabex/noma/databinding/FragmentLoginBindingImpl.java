/*
 * Binds the login screen's views to a LoginViewModel in both directions. Changes to the model's
 * email, password, validity flags and progress state arrive through six observed slots, and each
 * change sets one bit in a dirty mask. executeBindings later takes that mask and updates only the
 * views whose expressions depend on the set bits. Edits typed into the email and password fields
 * flow back into the model's LiveData through two inverse listeners. Five click listeners all
 * route into _internalCallbackOnClick, which hands the clicked view's id to the model. All of
 * these listeners read mViewModel at the moment they fire, so they keep working after the model is
 * swapped.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratabex.noma.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that take part in no expression to fixed array slots, from 10 to 20.
        // Slots 0 to 9 go to the root and the nine views that carry bindings. That makes 21 slots
        // in all, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scv_login, 10);
        sViewsWithIds.put(R.id.cl_login, 11);
        sViewsWithIds.put(R.id.iv_noma_logo, 12);
        sViewsWithIds.put(R.id.cl_login_inputs, 13);
        sViewsWithIds.put(R.id.tv_login_header, 14);
        sViewsWithIds.put(R.id.til_login_password, 15);
        sViewsWithIds.put(R.id.btn_start_guideline, 16);
        sViewsWithIds.put(R.id.btn_end_guideline, 17);
        sViewsWithIds.put(R.id.view_bottom_divider, 18);
        sViewsWithIds.put(R.id.ll_cta_account, 19);
        sViewsWithIds.put(R.id.tv_having_troubles, 20);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieLoginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmail.getValue()
            //         is viewModel.userEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieLoginEmail);
            // localize variables for thread safety
            // viewModel.userEmail != null
            boolean viewModelUserEmailJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.userEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
            // viewModel.userEmail.setValue((java.lang.String) callbackArg_0)
            boolean viewModelUserEmailJavaLangObjectNull1 = false;



            viewModelUserEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserEmailJavaLangObjectNull) {


                viewModelUserEmail = viewModel.getUserEmail();

                viewModelUserEmailJavaLangObjectNull1 = (viewModelUserEmail) != (null);
                if (viewModelUserEmailJavaLangObjectNull1) {




                    viewModelUserEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works the same way for the password field, pushing each edit into viewModel.password.
     * Nothing is written while no model is set.
     */
    private androidx.databinding.InverseBindingListener tieLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieLoginPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password.setValue((java.lang.String) callbackArg_0)
            boolean viewModelPasswordJavaLangObjectNull1 = false;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {




                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // Structure of data binder
    // 0:LiveData<String> viewModel.userEmail
    // 1:LiveData<Boolean> viewModel.isFormValid()
    // 2:ObservableBoolean viewModel.progressBarVisibility
    // 3:LiveData<Boolean> viewModel.isBiometricLoginOffered
    // 4:MutableLiveData<String> viewModel.password
    // 5:LiveData<Boolean> viewModel.isEmailValid
    // 6:viewModel
    // 7:invalidate all
    private long mDirtyFlags = -1L;
    public FragmentLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 21-slot array, using the tags for
        // bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of observed slots, numbered 0 to 5 in the structure comment
        // above. The casts must match the view types at each array index, for example index 0 is
        // the root ConstraintLayout and index 1 is the email input layout.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clears the tags used during mapBindings from the bound views, so later code can use
        // setTag freely.
        this.btnBiometricLogin.setTag(null);
        this.btnCreateAccount.setTag(null);
        this.btnLogin.setTag(null);
        this.progressBar.setTag(null);
        this.rlMainLogin.setTag(null);
        this.tieLoginEmail.setTag(null);
        this.tieLoginPassword.setTag(null);
        this.tilLoginEmail.setTag(null);
        this.tvCheckHere.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Forces the first binding pass: it sets bit 0x80, which every group mask below includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, "invalidate all". It replaces rather than adds to the mask,
                // because every group mask contains 0x80 anyway, so a full pass covers all other
                // bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a model change that has not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id for viewModel, the same id announced in setViewModel. Any other id
        // returns false, so a caller can tell that this layout has no such variable.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). A new
            // model therefore makes all six expressions read again and move their observers to the
            // new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration or
        // updateLiveDataRegistration. Slot 4, for example, is the password LiveData, and a change
        // there sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsBiometricLoginOffered((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the slot dirty. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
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
    private boolean onChangeViewModelIsBiometricLoginOffered(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBiometricLoginOffered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmailAndroidxLifecycleLiveDataGetValue = null;
        java.lang.String emailValidTrueLoginTilLoginEmailAndroidStringEmptyLoginTilLoginEmailAndroidStringLoginInvalidEmailError = null;
        com.dratabex.noma.ui.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordAndroidxLifecycleLiveDataGetValue = null;
        boolean viewModelIsFormValidUntilAndroidxLifecycleLiveDataGetValue = false;
        java.lang.Boolean viewModelIsFormValidAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValid = null;
        java.lang.Boolean viewModelIsEmailValidAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
        boolean emailValidTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBiometricLoginOffered = null;
        boolean ViewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValueViewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValueNot = false;
        java.lang.Boolean viewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValue = null;
        boolean viewModelIsBiometricLoginOfferedSafeUnbox = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;



        // 0xff covers bits 0 to 7. If none are set, none of the model values are read.
        if ((dirtyFlags & 0xffL) != 0) {


            // The email value is read again when bit 0 (email changed), bit 6 (new model) or bit 7
            // (all) is set. For example, mask 0x1 gives 0x1 & 0xc1 = 0x1, so the email is read,
            // but 0x1 & 0xc2 = 0, so form validity is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                    // Moves slot 0's observer onto the current email LiveData. When the model is
                    // null this passes null, which drops the old observer.
                    updateLiveDataRegistration(0, viewModelUserEmail);


                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelUserEmailAndroidxLifecycleLiveDataGetValue = viewModelUserEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid()
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid().getValue()
                        viewModelIsFormValidAndroidxLifecycleLiveDataGetValue = viewModelIsFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid().getValue())
                    viewModelIsFormValidUntilAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidAndroidxLifecycleLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // The progress flag is an ObservableBoolean, not LiveData, so it is registered
                    // with updateRegistration.
                    updateRegistration(2, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricLoginOffered
                        viewModelIsBiometricLoginOffered = viewModel.isBiometricLoginOffered();
                    }
                    updateLiveDataRegistration(3, viewModelIsBiometricLoginOffered);


                    if (viewModelIsBiometricLoginOffered != null) {
                        // read viewModel.isBiometricLoginOffered.getValue()
                        viewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValue = viewModelIsBiometricLoginOffered.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBiometricLoginOffered.getValue())
                    viewModelIsBiometricLoginOfferedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBiometricLoginOffered.getValue())
                    ViewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValueViewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValueNot = !viewModelIsBiometricLoginOfferedSafeUnbox;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordAndroidxLifecycleLiveDataGetValue = viewModelPassword.getValue();
                    }
            }
            // 0xe0 is bit 5 (email validity) plus bits 6 and 7.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailValid
                        viewModelIsEmailValid = viewModel.isEmailValid();
                    }
                    updateLiveDataRegistration(5, viewModelIsEmailValid);


                    if (viewModelIsEmailValid != null) {
                        // read viewModel.isEmailValid.getValue()
                        viewModelIsEmailValidAndroidxLifecycleLiveDataGetValue = viewModelIsEmailValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailValid.getValue())
                    emailValidTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailValidAndroidxLifecycleLiveDataGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(emailValidTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read emailValid ? @string/empty : @string/login_invalid_email_error
                    emailValidTrueLoginTilLoginEmailAndroidStringEmptyLoginTilLoginEmailAndroidStringLoginInvalidEmailError = ((emailValidTrue) ? (tilLoginEmail.getResources().getString(R.string.empty)) : (tilLoginEmail.getResources().getString(R.string.login_invalid_email_error)));
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.btnBiometricLogin, ViewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValueViewModelIsBiometricLoginOfferedAndroidxLifecycleLiveDataGetValueNot);
        }
        // Listeners and text watchers are attached only during a full invalidation. They read
        // mViewModel when they fire, so a later setViewModel, which sets 0x40 but not 0x80, does
        // not need to attach them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnBiometricLogin.setOnClickListener(mCallback42);
            this.btnCreateAccount.setOnClickListener(mCallback40);
            this.btnLogin.setOnClickListener(mCallback41);
            // Hooks the inverse listener into the email field. Only the after-change callback is
            // supplied; the other three stages get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieLoginPasswordandroidTextAttrChanged);
            this.tvCheckHere.setOnClickListener(mCallback43);
            this.tvForgotPassword.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnLogin, viewModelIsFormValidUntilAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes the model's email into the field. A rebind caused by the user's own typing
            // hands back the same text, and the adapter leaves the field unchanged when the text
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieLoginEmail, viewModelUserEmailAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieLoginPassword, viewModelPasswordAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Gives the email layout the empty or error text chosen above; the last two arguments
            // are passed as null.
            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilLoginEmail, emailValidTrueLoginTilLoginEmailAndroidStringEmptyLoginTilLoginEmailAndroidStringLoginInvalidEmailError, null, null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.login.LoginViewModel viewModel = mViewModel;



        // The source id shows which view was clicked: 1 is forgot password, 2 create account, 3
        // login, 4 biometric login and 5 check here. Every case forwards only the view's id, so
        // the model tells the buttons apart by id. No call is made while the model or the clicked
        // view is null.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent((callbackArg_0.getId()));
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent((callbackArg_0.getId()));
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent((callbackArg_0.getId()));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent((callbackArg_0.getId()));
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent((callbackArg_0.getId()));
                }
                break;
            }
        }
    }
}
