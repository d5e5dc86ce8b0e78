/*
 * Keeps the change-password views in sync with ChangePasswordViewModel in both directions. Each
 * observed model value, the model itself, and the initial pass each own one bit in mDirtyFlags.
 * onFieldChange, setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the mask under the lock and refreshes only the views tied to set bits.
 * Typing flows back through three InverseBindingListeners that write into the model's
 * MutableLiveData. Button clicks go through mCallback2 to _internalCallbackOnClick, which hands
 * the clicked view's id to viewModel.onClickEvent.
 */
package com.dratabex.noma.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need their own binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array.
        // They take slots 8 to 14, after the root and the seven bound views in slots 0 to 7, for
        // 15 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_change_password, 8);
        sViewsWithIds.put(R.id.tv_change_password_header, 9);
        sViewsWithIds.put(R.id.iv_change_password_icon, 10);
        sViewsWithIds.put(R.id.til_cpw_old_password, 11);
        sViewsWithIds.put(R.id.tv_change_password_password_label, 12);
        sViewsWithIds.put(R.id.btn_start_guideline, 13);
        sViewsWithIds.put(R.id.btn_end_guideline, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Click listener built with source id 1 that routes clicks back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener tieCpwConfirmPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tievalueString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCpwConfirmPassword);
            // viewModel
            com.dratabex.noma.ui.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.getConfirmPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    // setValue updates the LiveData at once, and the observer registered in
                    // executeBindings then sets 0x20 for another pass.
                    // TextViewBindingAdapter.setText skips text that is unchanged, so this round
                    // trip does not loop.
                    viewModelConfirmPassword.setValue(((java.lang.String) (tievalueString)));
                }
            }
        }
    };
    /**
     * Same write-back as the confirm listener, targeting getNewPassword() and guarded against a
     * null model or LiveData in the same way.
     */
    private androidx.databinding.InverseBindingListener tieCpwNewPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tievalueString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCpwNewPassword);
            // viewModel
            com.dratabex.noma.ui.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNewPassword() != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.getNewPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.setValue(((java.lang.String) (tievalueString)));
                }
            }
        }
    };
    /**
     * The old-password field writes into getCurrentPassword(), which is the same LiveData that
     * executeBindings reads back into tieCpwOldPassword.
     */
    private androidx.databinding.InverseBindingListener tieCpwOldPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tievalueString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieCpwOldPassword);
            // viewModel.getCurrentPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel
            com.dratabex.noma.ui.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.getCurrentPassword() != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {

                    viewModelCurrentPassword.setValue(((java.lang.String) (tievalueString)));
                }
            }
        }
    };

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // mapBindings walks the root and fills a 15-slot array. Tagged bound views fill slots 0 to
        // 7, and the ids in sViewsWithIds fill slots 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, which matches the cases in
        // onFieldChange. The array slots are passed in the base constructor's parameter order, not
        // in index order.
        super(bindingComponent, root, 7
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[4]
                , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                );
        // Clears the tags that mapBindings used to find each bound view, leaving those views' tags
        // free.
        this.btnChangePassword.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.tieCpwConfirmPassword.setTag(null);
        this.tieCpwNewPassword.setTag(null);
        this.tieCpwOldPassword.setTag(null);
        this.tilCpwConfirmPassword.setTag(null);
        this.tilCpwNewPassword.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, because the first binding pass, flagged 0x100, attaches
        // that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses nothing, because every section mask in
                // executeBindings includes 0x100. For example, 0x100 & 0x181 is not zero, so the
                // passwords-match section runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the input bits 0x1 to 0x100 ever reach mDirtyFlags. The outcome bits 0x200 to
            // 0x1000 are set only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only variable this binding accepts. Any other id returns false so the
        // caller knows the value was not taken, and a value of the wrong type fails at the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.account.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.account.ChangePasswordViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask in executeBindings includes 0x80. Replacing the model therefore
            // re-reads every value and moves every observer registration to the new model's
            // objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        // Schedules executeBindings; the views do not change inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Field n maps to dirty bit 1 << n, so field 4, progressBarVisibility,
        // sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordsMatch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPasswordStrong((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordsMatch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordsMatch, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the bit. Returning true makes the
        // base class request a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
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
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            // This is the one observed value held in an ObservableBoolean rather than in LiveData;
            // its bit is handled the same way.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. Changes that arrive while views are
        // updating set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tilCpwConfirmPasswordError = null;
        java.lang.String viewModelCurrentPasswordValue = null;
        boolean viewModelIsFormValid = false;
        java.lang.String tilCpwNewPasswordError = null;
        boolean viewModelProgressBarVisibilityGet = false;
        java.lang.String viewModelConfirmPasswordValue = null;
        java.lang.String viewModelNewPasswordValue = null;
        com.dratabex.noma.ui.account.ChangePasswordViewModel viewModel = mViewModel;

        // 0x1ff covers the input bits 0 to 8. If none is set, no model value is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordsMatch = null;
                    if (viewModel != null) {
                        // read viewModel.getPasswordsMatch()
                        viewModelPasswordsMatch = viewModel.getPasswordsMatch();
                    }
                    // Ties local field 0 to this LiveData and replaces any earlier registration. A
                    // null model passes null, which unregisters the field.
                    updateLiveDataRegistration(0, viewModelPasswordsMatch);

                    // read viewModel.passwordsMatch.getValue()
                    boolean viewModelPasswordsMatchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordsMatch != null ? viewModelPasswordsMatch.getValue() : null);
                    if ((dirtyFlags & 0x181L) != 0) {
                        dirtyFlags |= viewModelPasswordsMatchGetValue ? 0x1000L : 0x800L;
                    }

                    // Strings are taken from the field's own Resources, so they resolve against
                    // that view's context.
                    android.content.res.Resources tilCpwConfirmPasswordResources = tilCpwConfirmPassword.getResources();
                    // read viewModel.passwordsMatch.getValue() ? tilCpwConfirmPassword.getResources().getString(R.string.empty) : tilCpwConfirmPassword.getResources().getString(R.string.sign_up_password_match_error)
                    tilCpwConfirmPasswordError = viewModelPasswordsMatchGetValue ? tilCpwConfirmPasswordResources.getString(R.string.empty) : tilCpwConfirmPasswordResources.getString(R.string.sign_up_password_match_error);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentPassword);

                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordValue = viewModelCurrentPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid1 = null;
                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid1 = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsFormValid1);

                    // read viewModel.isFormValid.getValue()
                    viewModelIsFormValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValid1 != null ? viewModelIsFormValid1.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPasswordStrong = null;
                    if (viewModel != null) {
                        // read viewModel.isPasswordStrong
                        viewModelIsPasswordStrong = viewModel.isPasswordStrong();
                    }
                    updateLiveDataRegistration(3, viewModelIsPasswordStrong);

                    // read viewModel.isPasswordStrong.getValue()
                    boolean viewModelIsPasswordStrongGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordStrong != null ? viewModelIsPasswordStrong.getValue() : null);
                    if ((dirtyFlags & 0x188L) != 0) {
                        dirtyFlags |= viewModelIsPasswordStrongGetValue ? 0x400L : 0x200L;
                    }

                    // read viewModel.isPasswordStrong.getValue() ? tilCpwNewPassword.getResources().getString(R.string.empty) : tilCpwNewPassword.getResources().getString(R.string.sign_up_password_strong_error)
                    tilCpwNewPasswordError = viewModelIsPasswordStrongGetValue ? tilCpwNewPassword.getResources().getString(R.string.empty) : tilCpwNewPassword.getResources().getString(R.string.sign_up_password_strong_error);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Uses updateRegistration, not the LiveData variant, because ObservableBoolean
                    // is a data-binding observable. When the model is null, the flag read below
                    // stays false.
                    updateRegistration(4, viewModelProgressBarVisibility);

                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(5, viewModelConfirmPassword);

                    // The value may be null, and it is passed to setText as is.
                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(6, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordValue = viewModelNewPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnChangePassword, viewModelIsFormValid);
        }
        // Runs only on the initial or a full pass, because these listeners read mViewModel when
        // they fire and need no refresh when the model changes. Each view update below uses the
        // same mask as the section that computed its value. If the masks differed, a local left at
        // its null or false default would overwrite the view.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.btnChangePassword.setOnClickListener(mCallback2);
            // Only the after-change hook is set, so each edit calls the matching
            // InverseBindingListener once the text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCpwConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieCpwConfirmPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCpwNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieCpwNewPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieCpwOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieCpwOldPasswordAttrChanged);
        }
        // Shares mask 0x190 with the section that read progressBarVisibility.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCpwConfirmPassword, viewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCpwNewPassword, viewModelNewPasswordValue);
        }
        // 0x182 updates the old-password field from currentPassword, the LiveData its inverse
        // listener writes to.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieCpwOldPassword, viewModelCurrentPasswordValue);
        }
        // Shows the message picked earlier; when the passwords match, that message is the
        // R.string.empty resource rather than null.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilCpwConfirmPassword, tilCpwConfirmPasswordError, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilCpwNewPassword, tilCpwNewPasswordError, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.account.ChangePasswordViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;

        // sourceId is not checked because mCallback2, id 1, is the only callback. A click is
        // ignored if there is no model or the view argument is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {

                // Passes the clicked view's id so the model can tell which control fired.
                viewModel.onClickEvent(callbackArg_0.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordsMatch
        flag 1 (0x2L): viewModel.currentPassword
        flag 2 (0x4L): viewModel.isFormValid
        flag 3 (0x8L): viewModel.isPasswordStrong
        flag 4 (0x10L): viewModel.progressBarVisibility
        flag 5 (0x20L): viewModel.confirmPassword
        flag 6 (0x40L): viewModel.newPassword
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): !viewModel.isPasswordStrong.getValue()
        flag 10 (0x400L): viewModel.isPasswordStrong.getValue()
        flag 11 (0x800L): !viewModel.passwordsMatch.getValue()
        flag 12 (0x1000L): viewModel.passwordsMatch.getValue()
    flag mapping end*/
}
