/*
 * Keeps the reset-password dialog's email field and its error message in step with
 * ResetPasswordViewModel, in both directions. A long bitmask of dirty flags records what has
 * changed: 0x1 for userEmail's value, 0x2 for isEmailValid's value, 0x4 for a replaced view model
 * and 0x8 for a full refresh. LiveData observers and setViewModel set these bits and request a
 * rebind. executeBindings then takes the mask and clears it under a lock, re-reads only the
 * affected LiveData and writes the results to the views. Text typed into the field flows back
 * through the inverse listener into userEmail.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.resetpassword.ResetPasswordViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.dratabex.noma.util.BindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

public class DialogResetPasswordBindingImpl extends DialogResetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Fires on every text change in the field and copies the new text into viewModel.userEmail. It
   * does nothing when the view model or its LiveData is null. mViewModel is read once into a
   * local, so a concurrent setViewModel cannot swap it between the null check and its use.
   */
  private InverseBindingListener tieDialogResetPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.userEmail.getValue()
      String tieDialogResetPasswordandroidTextString = TextViewBindingAdapter.getTextString(tieDialogResetPassword);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.userEmail != null
      boolean viewModelUserEmailJavaLangObjectNull = false;
      // viewModel.userEmail
      MutableLiveData<String> viewModelUserEmail = null;
      // viewModel
      ResetPasswordViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelUserEmail = viewModel.getUserEmail();

        viewModelUserEmailJavaLangObjectNull = (viewModelUserEmail) != (null);
        if (viewModelUserEmailJavaLangObjectNull) {

          viewModelUserEmail.setValue(tieDialogResetPasswordandroidTextString);
        }
      }
    }
  };
  /**
   * Starts with every bit set, so every binding counts as pending until the constructor's
   * invalidateAll replaces the mask.
   */
  private long mDirtyFlags = -1L;

  public DialogResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the layout's binding tags: slot 0 is the root
    // ConstraintLayout, 1 the input layout and 2 the edit text. No includes or id-only views are
    // needed, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed slots: 0 for userEmail and 1 for isEmailValid, matching onFieldChange and the
    // updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
        , (TextInputEditText) bindings[2]
        , (CustomTextInputLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags on the three mapped views now that they are held in fields.
    this.mboundView0.setTag(null);
    this.tieDialogResetPassword.setTag(null);
    this.tilDialogResetPasswordEmail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the bit. 0x8 alone passes every mask test in executeBindings
        // (0xf, 0xd, 0xe and 0x8), so one pass re-reads everything and installs the text watcher.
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
    // 39 is the generated id of the viewModel variable
    if (39 == variableId) {
      // Any non-null value that is not a ResetPasswordViewModel throws ClassCastException here.
      setViewModel((ResetPasswordViewModel) variable);
    }
    else {
      // For an unknown id the method returns false, telling the caller that this layout has no
      // such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is contained in both 0xd and 0xe, so the next pass re-reads both userEmail and
      // isEmailValid from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 means userEmail, 1
        // means isEmailValid.
        return onChangeViewModelUserEmail((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsEmailValid((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserEmail(MutableLiveData<String> ViewModelUserEmail, int fieldId) {
    // A LiveData reports its changes with fieldId 0. Any other id returns false, and no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmailValid(LiveData<Boolean> ViewModelIsEmailValid, int fieldId) {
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
      // Copying and clearing under the lock means any change that arrives during this pass sets
      // fresh bits and triggers another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelUserEmailGetValue = null;
    String viewModelIsEmailValidErrorMessage = null;
    ResetPasswordViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, a newly set view model leaves 0x4, and
        // 0x4 & 0xd is non-zero, so userEmail is re-read; a change to isEmailValid alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // read (viewModel != null) ? viewModel.userEmail : null
            MutableLiveData<String> viewModelUserEmail = ((viewModel) != (null)) ? (viewModel.getUserEmail()) : (null);

            // Moves the slot-0 observer to the current LiveData. Passing null removes the old
            // observer when the model or its email LiveData is absent.
            updateLiveDataRegistration(0, viewModelUserEmail);

            if (viewModelUserEmail != null) {
                // read viewModel.userEmail.getValue()
                viewModelUserEmailGetValue = viewModelUserEmail.getValue();
            }
        }

        // 0xe is 0x2, 0x4 and 0x8 combined, so a change to the email text alone (0x1) does not
        // re-read validity.
        if ((dirtyFlags & 0xeL) != 0) {
            // read (viewModel != null) ? viewModel.isEmailValid : null
            LiveData<Boolean> viewModelIsEmailValid = ((viewModel) != (null)) ? (viewModel.isEmailValid()) : (null);

            updateLiveDataRegistration(1, viewModelIsEmailValid);

            // a missing value counts as invalid
            boolean viewModelIsEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelIsEmailValid != null ? viewModelIsEmailValid.getValue() : null);

            if (viewModelIsEmailValidGetValue) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }

            // read viewModel.isEmailValid.getValue() ? @string/empty : @string/login_invalid_email_error
            viewModelIsEmailValidErrorMessage = tilDialogResetPasswordEmail.getResources().getString(viewModelIsEmailValidGetValue ? R.string.empty : R.string.login_invalid_email_error);
        }
    }

    if ((dirtyFlags & 0xdL) != 0) {
        // Writes null text when the view model or its userEmail LiveData is missing.
        TextViewBindingAdapter.setText(this.tieDialogResetPassword, viewModelUserEmailGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full refresh, such as the one the constructor triggers, so the inverse
        // listener is attached once rather than on every rebind.
        TextViewBindingAdapter.setTextWatcher(this.tieDialogResetPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tieDialogResetPasswordandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The message and the two colour resources go to the app's showErrorMessage adapter, which
        // decides how they are applied.
        BindingAdapter.showErrorMessage(this.tilDialogResetPasswordEmail, viewModelIsEmailValidErrorMessage,
            getColorFromResource(tilDialogResetPasswordEmail, R.color.colorSoftBlack),
            getColorFromResource(tilDialogResetPasswordEmail, R.color.colorBrilliantBlue));
    }
  }
}
