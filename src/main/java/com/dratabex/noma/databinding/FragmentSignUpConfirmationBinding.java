/*
 * Gives typed access to the views of the fragment_sign_up_confirmation layout and holds the
 * SignUpConfirmationViewModel bound to it. The static inflate and bind methods either inflate that
 * layout resource or wrap a view already inflated from it, and both go through ViewDataBinding so
 * that a concrete subclass is returned. That subclass passes the views to the protected
 * constructor and implements setViewModel. Callers inflate or bind first, then set the view model,
 * and can read it back with getViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.signupconfirmation.SignUpConfirmationViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract so that a subclass supplies setViewModel and the rebinding logic; every view field is
 * final and assigned once in the constructor, so a view reference never changes for the life of
 * the binding.
 */
public abstract class FragmentSignUpConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final Guideline btnEndGuideline;

    @NonNull
    public final MaterialButton btnResendConfirmation;

    @NonNull
    public final Guideline btnStartGuideline;

    @NonNull
    public final MaterialButton btnTroubleShoot;

    @NonNull
    public final ConstraintLayout clSignUpConfirmation;

    /**
     * Input wrapper around tieResendEmail; the subclass sets its error text from the view model's
     * email check.
     */
    @NonNull
    public final CustomTextInputLayout edtResendEmail;

    @NonNull
    public final ImageView ivSignUpConfirmationIcon;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Edit field for the resend email, bound both ways to the view model's userEmail value.
     */
    @NonNull
    public final TextInputEditText tieResendEmail;

    @NonNull
    public final TextView tvSignUpConfirmation;

    @NonNull
    public final TextView tvSignUpConfirmationHeader;

    @NonNull
    public final TextView tvSignUpConfirmationMessage;

    @Bindable
    protected SignUpConfirmationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the view arguments are stored exactly as passed.
     */
    protected FragmentSignUpConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Guideline btnEndGuideline, MaterialButton btnResendConfirmation,
                                                Guideline btnStartGuideline, MaterialButton btnTroubleShoot,
                                                ConstraintLayout clSignUpConfirmation,
                                                CustomTextInputLayout edtResendEmail,
                                                ImageView ivSignUpConfirmationIcon, ProgressBar progressBar,
                                                TextInputEditText tieResendEmail, TextView tvSignUpConfirmation,
                                                TextView tvSignUpConfirmationHeader,
                                                TextView tvSignUpConfirmationMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndGuideline = btnEndGuideline;
        this.btnResendConfirmation = btnResendConfirmation;
        this.btnStartGuideline = btnStartGuideline;
        this.btnTroubleShoot = btnTroubleShoot;
        this.clSignUpConfirmation = clSignUpConfirmation;
        this.edtResendEmail = edtResendEmail;
        this.ivSignUpConfirmationIcon = ivSignUpConfirmationIcon;
        this.progressBar = progressBar;
        this.tieResendEmail = tieResendEmail;
        this.tvSignUpConfirmation = tvSignUpConfirmation;
        this.tvSignUpConfirmationHeader = tvSignUpConfirmationHeader;
        this.tvSignUpConfirmationMessage = tvSignUpConfirmationMessage;
    }

    /**
     * Implementations must store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable SignUpConfirmationViewModel viewModel);

    /**
     * Returns the last model passed to setViewModel, or null before the first call.
     */
    @Nullable
    public SignUpConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @NonNull
    public static FragmentSignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes an explicit binding component; inflateInternal inflates
     * R.layout.fragment_sign_up_confirmation and returns the binding typed as this class.
     */
    @Deprecated
    @NonNull
    public static FragmentSignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpConfirmationBinding>inflateInternal(inflater,
                R.layout.fragment_sign_up_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentSignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with a caller-chosen component and no parent or attachment.
     */
    @Deprecated
    @NonNull
    public static FragmentSignUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpConfirmationBinding>inflateInternal(inflater,
                R.layout.fragment_sign_up_confirmation, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating a new one, using the default component.
     */
    public static FragmentSignUpConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignUpConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed to the base bind for the lookup, and the cast relies on the view
        // having been inflated from this layout.
        return (FragmentSignUpConfirmationBinding)bind(component, view, R.layout.fragment_sign_up_confirmation);
    }
}
