/*
 * Declares the typed binding for the member detail layout. It holds public final references to the
 * layout's guidelines, header, three material buttons, progress bar and text views, plus a nested
 * binding for an included shared member layout and the bindable MemberDetailViewModel slot. The
 * static inflate and bind factories pass R.layout.fragment_member_detail to ViewDataBinding, which
 * creates the concrete subclass. That subclass supplies the views to the constructor and
 * implements setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class FragmentMemberDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnEndGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnStartGuideline;
    /**
     * This field is itself a binding for the included layout, not a view, so the included views
     * are reached through it.
     */
    @NonNull
    public final com.dratabex.noma.databinding.FragmentSharedMemberContentBinding includedSharedMember;
    @NonNull
    public final android.widget.LinearLayout llMemberDetailHeader;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbAddMember;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbDeleteUser;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbMemberDetailSave;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final android.widget.TextView tvEditMemberName;
    @NonNull
    public final android.widget.TextView tvEditMemberTitle;
    @NonNull
    public final android.widget.TextView tvHouseholdName;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.dratabex.noma.ui.member.detail.MemberDetailViewModel mViewModel;

    /**
     * Stores the views and the included binding handed over by the subclass; _localFieldCount
     * sizes the observable registration table in ViewDataBinding.
     */
    protected FragmentMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline btnEndGuideline
            , androidx.constraintlayout.widget.Guideline btnStartGuideline
            , com.dratabex.noma.databinding.FragmentSharedMemberContentBinding includedSharedMember
            , android.widget.LinearLayout llMemberDetailHeader
            , com.google.android.material.button.MaterialButton mbAddMember
            , com.google.android.material.button.MaterialButton mbDeleteUser
            , com.google.android.material.button.MaterialButton mbMemberDetailSave
            , android.widget.ProgressBar progressBar
            , androidx.constraintlayout.widget.Guideline topGuideline
            , android.widget.TextView tvEditMemberName
            , android.widget.TextView tvEditMemberTitle
            , android.widget.TextView tvHouseholdName
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndGuideline = btnEndGuideline;
        this.btnStartGuideline = btnStartGuideline;
        this.includedSharedMember = includedSharedMember;
        this.llMemberDetailHeader = llMemberDetailHeader;
        this.mbAddMember = mbAddMember;
        this.mbDeleteUser = mbDeleteUser;
        this.mbMemberDetailSave = mbMemberDetailSave;
        this.progressBar = progressBar;
        this.topGuideline = topGuideline;
        this.tvEditMemberName = tvEditMemberName;
        this.tvEditMemberTitle = tvEditMemberTitle;
        this.tvHouseholdName = tvHouseholdName;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so every concrete binding for this layout decides how the model is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable com.dratabex.noma.ui.member.detail.MemberDetailViewModel ViewModel);

    /**
     * Returns the stored model, or null until one is set.
     */
    @Nullable
    public com.dratabex.noma.ui.member.detail.MemberDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component; the parent only supplies layout parameters
     * unless attachToRoot is true.
     */
    @NonNull
    public static FragmentMemberDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_member_detail and casts the result; the cast relies on that layout id
     * yielding this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentMemberDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentMemberDetailBinding) androidx.databinding.ViewDataBinding.<FragmentMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_member_detail, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static FragmentMemberDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so the created view is detached from any hierarchy.
     */
    @NonNull
    @Deprecated
    public static FragmentMemberDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentMemberDetailBinding) androidx.databinding.ViewDataBinding.<FragmentMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_member_detail, null, false, bindingComponent));
    }

    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    @NonNull
    public static FragmentMemberDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_member_detail.
     */
    @NonNull
    @Deprecated
    public static FragmentMemberDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentMemberDetailBinding) bind(bindingComponent, view, R.layout.fragment_member_detail);
    }
}
