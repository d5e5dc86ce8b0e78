/*
 * Binds a SignUpConfirmationViewModel to the sign-up confirmation views, pushing the email text,
 * the email error message and the progress bar state from the model into those views, and pushing
 * typed email text back into the model. Any change source (a new model, an observed LiveData or
 * ObservableBoolean firing, or a full invalidation) sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then re-reads and
 * re-applies only the groups of views whose bits are set. The inverse text listener closes the
 * two-way loop for the email field.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentSignUpConfirmationBindingImpl extends FragmentSignUpConfirmationBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 4 to 12 come from here, and slots 0 to 3
     * are the views without an entry, which the constructor casts and clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_sign_up_confirmation, 4);
        sViewsWithIds.put(R.id.tv_sign_up_confirmation_header, 5);
        sViewsWithIds.put(R.id.iv_sign_up_confirmation_icon, 6);
        sViewsWithIds.put(R.id.tv_sign_up_confirmation, 7);
        sViewsWithIds.put(R.id.tv_sign_up_confirmation_message, 8);
        sViewsWithIds.put(R.id.btn_start_guideline, 9);
        sViewsWithIds.put(R.id.btn_end_guideline, 10);
        sViewsWithIds.put(R.id.btn_trouble_shoot, 11);
        sViewsWithIds.put(R.id.btn_resend_confirmation, 12);
    }
    /**
     * Root of the layout, held in slot 0; it has no public field in the base class.
     */
    @NonNull
    private final ScrollView scrollView;

    public FragmentSignUpConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot for each view the binding tracks, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base class matches the observable fields registered in
        // executeBindings under ids 0, 1 and 2. Each cast must agree with the slot order set up by
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tags of the four views in slots 0 to 3 now that they have been captured.
        this.edtResendEmail.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.tieResendEmail.setTag(null);
        // Tags the root view so the binding can later be found from it.
        setRootTag(root);
        // Schedules the first full bind. This runs after the field initializers, so it replaces
        // the all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which every mask in executeBindings includes, so all values
                // are re-read and the text watcher is installed again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that was set but not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id that routes to setViewModel, and the same id is sent in
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.signupconfirmation.SignUpConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which all three view groups include in their masks. For example, the next
     * pass has dirtyFlags & 0x19, 0x1a and 0x1c all non-zero, so each LiveData and
     * ObservableBoolean registration moves to the new model's objects and every bound view is
     * refreshed.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.signupconfirmation.SignUpConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration ids used in executeBindings: 0 for userEmail,
        // 1 for isEmailValid and 2 for progressBarVisibility. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        // Only fieldId 0 marks the userEmail flag and reports a change; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        // Same rule as for userEmail, setting flag 1 (0x2) for the validity value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Same rule again, setting flag 2 (0x4) for the progress bar value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call during this pass cannot mix
        // values from two models; if it is null, every value below keeps its default of null or
        // false.
        com.dratabex.noma.ui.signupconfirmation.SignUpConfirmationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValid = null;
        java.lang.String viewModelIsEmailValidGetValueEdtResendEmailAndroidStringLoginInvalidEmailErrorViewModelIsEmailValid = null;
        boolean viewModelIsEmailValidGetValue = false;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        java.lang.Boolean viewModelIsEmailValidGetValue1 = null;
        java.lang.String viewModelUserEmailGetValue1 = null;

        // 0x1f covers flags 0 to 4. If no source bit is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4, meaning the email LiveData fired, a new model was set, or
            // the binding was fully invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                    // Re-registers slot 0 on the current LiveData; passing null drops the observer
                    // on any earlier one, so a replaced or missing model stops driving this
                    // binding.
                    updateLiveDataRegistration(0, viewModelUserEmail);


                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelUserEmailGetValue1 = viewModelUserEmail.getValue();
                    }
            }
            // 0x1a is flags 1, 3 and 4, covering changes to the validity LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailValid
                        viewModelIsEmailValid = viewModel.isEmailValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmailValid);


                    if (viewModelIsEmailValid != null) {
                        // read viewModel.isEmailValid.getValue()
                        viewModelIsEmailValidGetValue1 = viewModelIsEmailValid.getValue();
                    }


                    // read ViewModel.isEmailValid.getValue()
                    viewModelIsEmailValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailValidGetValue1);
                // Records which branch of the validity check was taken, flag 6 for true and flag 5
                // for false, in the local copy only.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsEmailValidGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.isEmailValid.getValue() ? @string/empty : @string/login_invalid_email_error
                    viewModelIsEmailValidGetValueEdtResendEmailAndroidStringLoginInvalidEmailErrorViewModelIsEmailValid = ((viewModelIsEmailValidGetValue) ? (edtResendEmail.getResources().getString(R.string.empty)) : (edtResendEmail.getResources().getString(R.string.login_invalid_email_error)));
            }
            // 0x1c is flags 2, 3 and 4; this value comes from an ObservableBoolean, so it
            // registers through updateRegistration rather than the LiveData variant.
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }
        // The view updates reuse the masks from the read phase, so a view is set only when the
        // values it depends on were just read. If isEmailValid holds null or false, safeUnbox
        // gives false and login_invalid_email_error is passed; only a true value passes
        // R.string.empty.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.edtResendEmail, viewModelIsEmailValidGetValueEdtResendEmailAndroidStringLoginInvalidEmailErrorViewModelIsEmailValid, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
        // which stops the loop where typing updates userEmail and userEmail updates the field
        // again.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieResendEmail, viewModelUserEmailGetValue1);
        }
        // Flag 4 is set only by invalidateAll, so the inverse listener is attached on the first
        // bind and on later full invalidations, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieResendEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieResendEmailandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    private InverseBindingListener tieResendEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits tieResendEmail: it reads the field's text and writes it into
        // the model's userEmail. That write fires onChangeViewModelUserEmail, and the setText that
        // follows finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmail
            //         is viewModel.getUserEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieResendEmail);
            // localize variables for thread safety
            // ViewModel.userEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
            // ViewModel
            com.dratabex.noma.ui.signupconfirmation.SignUpConfirmationViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.userEmail != null
            boolean viewModelUserEmailJavaLangObjectNull = false;



            // If the model or its userEmail is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserEmail = viewModel.getUserEmail();

                viewModelUserEmailJavaLangObjectNull = (viewModelUserEmail) != (null);
                if (viewModelUserEmailJavaLangObjectNull) {




                    viewModelUserEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.isEmailValid
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isEmailValid.getValue() is false
        flag 6 (0x40L): viewModel.isEmailValid.getValue() is true
    flag mapping end*/
}
