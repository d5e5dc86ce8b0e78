/*
 * Connects the reset-password layout to a ResetPasswordViewModel in both directions.
 * executeBindings reads five LiveData values and an ObservableBoolean from the model and registers
 * each in a numbered slot so that changes come back through onFieldChange. It then writes the
 * values into the text fields, error labels, button state and progress bar. Two
 * InverseBindingListeners copy edited text back into the model. One dirty mask links these paths:
 * setViewModel, invalidateAll and the field-change handlers set bits under the object lock, and
 * executeBindings takes the mask, clears it and reruns only the blocks whose bits are set. Clicks
 * on the reset button reach the model through _internalCallbackOnClick.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.resetpassword.ResetPasswordViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.dratabex.noma.util.BindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 hold views that are reached by id only. The root uses slot 0 and the bound
        // views use 1 to 6, which is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.cl_reset_password, 7);
        sViewsWithIds.put(R.id.tv_reset_password_header, 8);
        sViewsWithIds.put(R.id.iv_reset_password_icon, 9);
        sViewsWithIds.put(R.id.btn_start_guideline, 10);
        sViewsWithIds.put(R.id.btn_end_guideline, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback383;
    // Inverse Binding Event Handlers
    // the first text field writes back to viewModel.password
    private InverseBindingListener tieLoginEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. The write-back is skipped when no model is set
            // or when its LiveData is null.
            String textString = TextViewBindingAdapter.getTextString(tieLoginEmail);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // LiveData.setValue must run on the main thread, and text watchers fire there.
                    // The change sets bit 5 through onFieldChange case 5, which triggers a rebind.
                    viewModelPassword.setValue(textString);
                }
            }
        }
    };
    // the second text field writes back to viewModel.confirmPassword
    private InverseBindingListener tieLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the listener above, but it feeds confirmPassword and sets bit 0 on
            // change.
            String textString = TextViewBindingAdapter.getTextString(tieLoginPassword);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(textString);
                }
            }
        }
    };

    public FragmentResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are ordered as root at 0, bound views at 1 to 6 and id-only views at 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable read in executeBindings. Their ids 0 to 5 are the
        // ones used by the registration calls and by the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (Guideline) bindings[11]
            , (MaterialButton) bindings[5]
            , (Guideline) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[6]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (CustomTextInputLayout) bindings[1]
            , (CustomTextInputLayout) bindings[3]
            , (TextView) bindings[8]
            );
        // Clears the tags of the root and of each bound view.
        this.btnResetPassword.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tieLoginEmail.setTag(null);
        this.tieLoginPassword.setTag(null);
        this.tilLoginEmail.setTag(null);
        this.tilLoginPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback383 = new OnClickListener(this, 1);
        // Sets flag 7, which is part of every mask tested in executeBindings. The first pass
        // therefore reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x80 & 0xc1 = 0x80, 0x80 & 0xe0 = 0x80, and so on, so a full invalidate
                // rereads all six observables.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the binding id of the viewModel variable
        if (39 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            // Any id other than 39 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is included in every per-property mask. A new model therefore causes
            // all six observables to be read again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Announces that property 39 changed, then schedules the rebind that applies the new
        // model.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. These cases must stay in step with those slot numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordsMatch((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPasswordFormValid((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPasswordStrong((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 reruns the confirmPassword read and the tieLoginPassword text update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordsMatch(LiveData<Boolean> ViewModelPasswordsMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 reruns the match check and the error shown on tilLoginPassword.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordFormValid(LiveData<Boolean> ViewModelIsPasswordFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 is tested only by the form-valid read and the button-enabled update
                    // (mask 0xc4).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordStrong(LiveData<Boolean> ViewModelIsPasswordStrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 reruns the strength check and the error shown on tilLoginEmail.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 feeds only the progress-bar block (mask 0xd0).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 reruns the password read and the tieLoginEmail text update.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what get bound when the model or one of its observables is null:
        // false for the flags and null for the texts.
        long dirtyFlags = 0;
        boolean viewModelPasswordsMatchBoolean = false;
        boolean viewModelProgressBarVisibilityGet = false;
        boolean viewModelIsPasswordStrongBoolean = false;
        boolean viewModelIsPasswordFormValidBoolean = false;
        String viewModelIsPasswordStrongErrorMessage = null;
        String viewModelConfirmPasswordValue = null;
        String viewModelPasswordValue = null;
        String viewModelPasswordsMatchErrorMessage = null;

        synchronized(this) {
            // Copying the mask and clearing it under the lock means any change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelPasswordsMatch;
        LiveData<Boolean> viewModelIsPasswordStrong;
        MutableLiveData<String> viewModelConfirmPassword;
        LiveData<Boolean> viewModelIsPasswordFormValid;
        MutableLiveData<String> viewModelPassword;
        ObservableBoolean viewModelProgressBarVisibility;
        Boolean viewModelPasswordsMatchValue;
        Boolean viewModelIsPasswordFormValidValue;
        Boolean viewModelIsPasswordStrongValue;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 combines bit 0 (confirmPassword), bit 6 (new model) and bit 7 (full
            // invalidate). After setViewModel alone the mask is 0x40, and 0x40 & 0xc1 = 0x40, so
            // this block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    else {
                        viewModelConfirmPassword = null;
                    }
                    // Moves the slot-0 observer from the previous LiveData to this one, or drops
                    // it when the value is null. LiveData is observed only once the binding has a
                    // LifecycleOwner.
                    updateLiveDataRegistration(0, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordsMatch
                        viewModelPasswordsMatch = viewModel.getPasswordsMatch();
                    }
                    else {
                        viewModelPasswordsMatch = null;
                    }
                    updateLiveDataRegistration(1, viewModelPasswordsMatch);


                    if (viewModelPasswordsMatch != null) {
                        // read viewModel.passwordsMatch.getValue()
                        viewModelPasswordsMatchValue = viewModelPasswordsMatch.getValue();
                    }
                    else {
                        viewModelPasswordsMatchValue = null;
                    }
                    // safeUnbox turns null into false. An unset passwordsMatch therefore selects
                    // sign_up_password_match_error rather than the empty string.
                    viewModelPasswordsMatchBoolean = ViewDataBinding.safeUnbox(viewModelPasswordsMatchValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPasswordsMatchBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.passwordsMatch.getValue() ? @string/empty : @string/sign_up_password_match_error
                    viewModelPasswordsMatchErrorMessage = viewModelPasswordsMatchBoolean ? tilLoginPassword.getResources().getString(R.string.empty) : tilLoginPassword.getResources().getString(R.string.sign_up_password_match_error);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordFormValid
                        viewModelIsPasswordFormValid = viewModel.isPasswordFormValid();
                    }
                    else {
                        viewModelIsPasswordFormValid = null;
                    }
                    // Slot 2 pairs with onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelIsPasswordFormValid);


                    if (viewModelIsPasswordFormValid != null) {
                        // read viewModel.isPasswordFormValid.getValue()
                        viewModelIsPasswordFormValidValue = viewModelIsPasswordFormValid.getValue();
                    }
                    else {
                        viewModelIsPasswordFormValidValue = null;
                    }
                    // A null value gives false, so the button receives false until the model
                    // reports true.
                    viewModelIsPasswordFormValidBoolean = ViewDataBinding.safeUnbox(viewModelIsPasswordFormValidValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordStrong
                        viewModelIsPasswordStrong = viewModel.isPasswordStrong();
                    }
                    else {
                        viewModelIsPasswordStrong = null;
                    }
                    updateLiveDataRegistration(3, viewModelIsPasswordStrong);


                    if (viewModelIsPasswordStrong != null) {
                        // read viewModel.isPasswordStrong.getValue()
                        viewModelIsPasswordStrongValue = viewModelIsPasswordStrong.getValue();
                    }
                    else {
                        viewModelIsPasswordStrongValue = null;
                    }
                    // True selects the empty-string resource and false selects the strength error.
                    // That message goes to tilLoginEmail, and a null value counts as false.
                    viewModelIsPasswordStrongBoolean = ViewDataBinding.safeUnbox(viewModelIsPasswordStrongValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsPasswordStrongBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isPasswordStrong.getValue() ? @string/empty : @string/sign_up_password_strong_error
                    viewModelIsPasswordStrongErrorMessage = viewModelIsPasswordStrongBoolean ? tilLoginEmail.getResources().getString(R.string.empty) : tilLoginEmail.getResources().getString(R.string.sign_up_password_strong_error);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    else {
                        viewModelProgressBarVisibility = null;
                    }
                    // ObservableBoolean is registered through property callbacks, not through the
                    // LiveData variant.
                    updateRegistration(4, viewModelProgressBarVisibility);


                    // Without a model, the progress flag keeps its false default.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    else {
                        viewModelPassword = null;
                    }
                    // Slot 5 pairs with onFieldChange case 5.
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
        }
        // Each output block tests the same mask as its read block, so a view is updated only when
        // its source was read again.
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapter.buttonEnabled(this.btnResetPassword, ViewDataBinding.safeUnbox(viewModelIsPasswordFormValidBoolean));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners and watchers are attached only on a full invalidate. They read mViewModel
            // when they fire, so setViewModel alone does not need to reattach them.
            this.btnResetPassword.setOnClickListener(mCallback383);
            // The inverse listener becomes the watcher's change callback, so each edit of
            // tieLoginEmail runs tieLoginEmailandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.tieLoginEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieLoginEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tieLoginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieLoginPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapter.progressBarVisible(this.progressBar, ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGet));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // The edit, setValue, rebind cycle therefore does not rewrite the field or loop.
            TextViewBindingAdapter.setText(this.tieLoginEmail, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The confirmation value flows back into tieLoginPassword under the same
            // unchanged-text check.
            TextViewBindingAdapter.setText(this.tieLoginPassword, viewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // An empty-string resource is passed when the check passes, so the message argument is
            // never null after a read.
            BindingAdapter.showErrorMessage(this.tilLoginEmail, viewModelIsPasswordStrongErrorMessage, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdapter.showErrorMessage(this.tilLoginPassword, viewModelPasswordsMatchErrorMessage, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read at click time, so a click goes to whichever model was set last.
        // Nothing happens when either the model or the view is null.
        ResetPasswordViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull && view != null) {




            // Passes the clicked view's id. sourceId is not consulted, and the only callback is
            // created with id 1.
            viewModel.onClickEvent(view.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.passwordsMatch
        flag 2 (0x4L): viewModel.isPasswordFormValid
        flag 3 (0x8L): viewModel.isPasswordStrong
        flag 4 (0x10L): viewModel.progressBarVisibility
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.passwordsMatch.getValue() ? @string/empty : @string/sign_up_password_match_error
        flag 9 (0x200L): viewModel.passwordsMatch.getValue() ? @string/empty : @string/sign_up_password_match_error
        flag 10 (0x400L): viewModel.isPasswordStrong.getValue() ? @string/empty : @string/sign_up_password_strong_error
        flag 11 (0x800L): viewModel.isPasswordStrong.getValue() ? @string/empty : @string/sign_up_password_strong_error
    flag mapping end*/
}
