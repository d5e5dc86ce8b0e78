/*
 * Abstract binding for the fragment_pairing layout. It holds sixteen views as public final fields,
 * set once by the constructor from views a subclass finds, plus two bindable variables: a
 * PairingViewModel and an AddDevicesSharedViewModel. The setters for those variables are abstract,
 * so what a set does is left to a subclass, while the getters only return the protected fields.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_pairing layout id, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the layout's views through these fields instead of looking them up. Each field is
 * marked NonNull and assigned exactly once, in the constructor.
 */
public abstract class FragmentPairingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnEndGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnStartGuideline;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewStep1;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewStep2;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewStep3;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewStep4;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewStep5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPairing;
    @NonNull
    public final com.google.android.material.button.MaterialButton mbParingCancel;
    @NonNull
    public final android.widget.TextView tvPairingDescription;
    @NonNull
    public final android.widget.TextView tvPairingStep1;
    @NonNull
    public final android.widget.TextView tvPairingStep2;
    @NonNull
    public final android.widget.TextView tvPairingStep3;
    @NonNull
    public final android.widget.TextView tvPairingStep4;
    @NonNull
    public final android.widget.TextView tvPairingStep5;
    @NonNull
    public final android.widget.TextView tvPairingTitle;

    // variables
    @Bindable
    protected com.dratabex.noma.ui.adddevice.pairing.PairingViewModel mViewModel;
    /**
     * Like mViewModel, this stays null until a subclass assigns it, and getSharedViewModel returns
     * it as is.
     */
    @Bindable
    protected com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel mSharedViewModel;

    /**
     * Parameter order must match the order in which a subclass passes its looked-up views. Two
     * Guidelines, five CardViews and seven TextViews share types, so a swapped argument would
     * still compile and bind the wrong view.
     */
    protected FragmentPairingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline btnEndGuideline
            , androidx.constraintlayout.widget.Guideline btnStartGuideline
            , androidx.cardview.widget.CardView cardViewStep1
            , androidx.cardview.widget.CardView cardViewStep2
            , androidx.cardview.widget.CardView cardViewStep3
            , androidx.cardview.widget.CardView cardViewStep4
            , androidx.cardview.widget.CardView cardViewStep5
            , androidx.constraintlayout.widget.ConstraintLayout clPairing
            , com.google.android.material.button.MaterialButton mbParingCancel
            , android.widget.TextView tvPairingDescription
            , android.widget.TextView tvPairingStep1
            , android.widget.TextView tvPairingStep2
            , android.widget.TextView tvPairingStep3
            , android.widget.TextView tvPairingStep4
            , android.widget.TextView tvPairingStep5
            , android.widget.TextView tvPairingTitle
    ) {
        // The local field count is the number of observable slots the subclass uses, passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndGuideline = btnEndGuideline;
        this.btnStartGuideline = btnStartGuideline;
        this.cardViewStep1 = cardViewStep1;
        this.cardViewStep2 = cardViewStep2;
        this.cardViewStep3 = cardViewStep3;
        this.cardViewStep4 = cardViewStep4;
        this.cardViewStep5 = cardViewStep5;
        this.clPairing = clPairing;
        this.mbParingCancel = mbParingCancel;
        this.tvPairingDescription = tvPairingDescription;
        this.tvPairingStep1 = tvPairingStep1;
        this.tvPairingStep2 = tvPairingStep2;
        this.tvPairingStep3 = tvPairingStep3;
        this.tvPairingStep4 = tvPairingStep4;
        this.tvPairingStep5 = tvPairingStep5;
        this.tvPairingTitle = tvPairingTitle;
    }

    public static FragmentPairingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default component and no parent view.
        return FragmentPairingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPairingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return FragmentPairingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPairingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the base result; the layout id decides which binding is built.
        return (FragmentPairingBinding) ViewDataBinding.inflateInternal(inflater, com.dratabex.noma.R.layout.fragment_pairing, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentPairingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the root view itself.
        return (FragmentPairingBinding) ViewDataBinding.inflateInternal(inflater, com.dratabex.noma.R.layout.fragment_pairing, null, false, bindingComponent);
    }

    public static FragmentPairingBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_pairing.
        return FragmentPairingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPairingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Same cast as inflate, applied to an existing view.
        return (FragmentPairingBinding) ViewDataBinding.bind(bindingComponent, view, com.dratabex.noma.R.layout.fragment_pairing);
    }

    /**
     * Abstract, so the subclass decides how a new PairingViewModel reaches the views.
     */
    public abstract void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.pairing.PairingViewModel viewModel);

    @Nullable
    public com.dratabex.noma.ui.adddevice.pairing.PairingViewModel getViewModel() {
        // Returns whatever a subclass last stored, or null before any set.
        return mViewModel;
    }

    /**
     * Abstract like setViewModel, for the shared model.
     */
    public abstract void setSharedViewModel(
            @Nullable com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel sharedViewModel);

    @Nullable
    public com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel getSharedViewModel() {
        // Null until a subclass assigns mSharedViewModel.
        return mSharedViewModel;
    }
}
