/*
 * Holds typed references to the views of the fragment_account layout, plus the account view model
 * they are bound to, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_account and casts the result to this type. That cast requires the binding
 * the library maps to that layout to be a subclass of this class. The view fields are final and
 * set once by the constructor; afterwards only the view model can change, through the abstract
 * setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnDeleteAccount;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnEndGuideline;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnGoToChangePassword;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnStartGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAccountManager;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtAccountFirstName;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtAccountLastName;

    @NonNull
    public final com.dratabex.noma.ui.view.CustomTextInputLayout experienceNameLayout;

    @NonNull
    public final androidx.cardview.widget.CardView llFingerprint;

    @NonNull
    public final android.widget.LinearLayout llTempunitComponent;

    @NonNull
    public final com.google.android.material.button.MaterialButton mbSaveAccountInfo;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameEditText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.Switch switchFingerprint;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAccountFirstName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAccountLastName;

    @NonNull
    public final android.widget.TextView tvAccountHeader;

    @NonNull
    public final android.widget.TextView tvAccountLegend;

    @NonNull
    public final android.widget.TextView tvButtonCelcius;

    @NonNull
    public final android.widget.TextView tvButtonFahrenheit;

    @NonNull
    public final android.widget.TextView tvTempUnitLabel;

    @Bindable
    protected com.dratabex.noma.ui.account.AccountViewModel mViewModel;

    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnDeleteAccount,
        Guideline btnEndGuideline,
        MaterialButton btnGoToChangePassword,
        Guideline btnStartGuideline,
        ConstraintLayout clAccountManager,
        TextInputEditText edtAccountFirstName,
        TextInputEditText edtAccountLastName,
        CustomTextInputLayout experienceNameLayout,
        CardView llFingerprint,
        LinearLayout llTempunitComponent,
        MaterialButton mbSaveAccountInfo,
        TextInputEditText nameEditText,
        ProgressBar progressBar,
        Switch switchFingerprint,
        TextInputLayout tilAccountFirstName,
        TextInputLayout tilAccountLastName,
        TextView tvAccountHeader,
        TextView tvAccountLegend,
        TextView tvButtonCelcius,
        TextView tvButtonFahrenheit,
        TextView tvTempUnitLabel
    ) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding before any view field is stored. The view arguments arrive in the same
        // order as the declared fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnEndGuideline = btnEndGuideline;
        this.btnGoToChangePassword = btnGoToChangePassword;
        this.btnStartGuideline = btnStartGuideline;
        this.clAccountManager = clAccountManager;
        this.edtAccountFirstName = edtAccountFirstName;
        this.edtAccountLastName = edtAccountLastName;
        this.experienceNameLayout = experienceNameLayout;
        this.llFingerprint = llFingerprint;
        this.llTempunitComponent = llTempunitComponent;
        this.mbSaveAccountInfo = mbSaveAccountInfo;
        this.nameEditText = nameEditText;
        this.progressBar = progressBar;
        this.switchFingerprint = switchFingerprint;
        this.tilAccountFirstName = tilAccountFirstName;
        this.tilAccountLastName = tilAccountLastName;
        this.tvAccountHeader = tvAccountHeader;
        this.tvAccountLegend = tvAccountLegend;
        this.tvButtonCelcius = tvButtonCelcius;
        this.tvButtonFahrenheit = tvButtonFahrenheit;
        this.tvTempUnitLabel = tvTempUnitLabel;
    }

    /**
     * The annotation permits null. An implementation stores the value and schedules a rebind, so
     * the views take their data from whatever model was set last.
     */
    public abstract void setViewModel(@Nullable com.dratabex.noma.ui.account.AccountViewModel viewModel);

    @Nullable
    public com.dratabex.noma.ui.account.AccountViewModel getViewModel() {
        // Null until a subclass has stored a model in mViewModel.
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent. The root view is therefore not
        // attached anywhere, and no parent layout params are applied to it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root still supplies
        // layout params for the inflated view, but the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // All parent-aware inflation ends here. The cast relies on the binding registered for
        // R.layout.fragment_account extending this class.
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View view) {
        // For a view that was already inflated from fragment_account; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so ViewDataBinding can pick the binding matching the view. The view
        // must come from fragment_account for the cast to hold.
        return (FragmentAccountBinding)bind(bindingComponent, view, R.layout.fragment_account);
    }
}
