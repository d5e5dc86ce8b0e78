/*
 * Declares the views of the fragment_instructions_viewpager layout as public final fields and
 * provides static ways to get a binding for it. Every inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or bind with that same layout, and the shorter forms fill in
 * DataBindingUtil's default component. The protected constructor only passes the local field count
 * on and stores the views handed in by a subclass.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class FragmentInstructionsViewpagerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnEndGuideline;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLinkGoogleHome;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnStartGuideline;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvLinkGoogleHomeHeader;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpInstructions;



    /**
     * Subclasses look the views up and must pass them in this parameter order. Both guidelines
     * share a type, so a swap would go unnoticed until the screen is run.
     */
    protected FragmentInstructionsViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline btnEndGuideline
        , com.google.android.material.button.MaterialButton btnLinkGoogleHome
        , androidx.constraintlayout.widget.Guideline btnStartGuideline
        , com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator
        , android.widget.ImageView ivBack
        , android.widget.TextView tvLinkGoogleHomeHeader
        , androidx.viewpager.widget.ViewPager vpInstructions
        ) {
        // _localFieldCount is the number of observable slots the subclass uses;
        // FragmentInstructionsViewpagerBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndGuideline = btnEndGuideline;
        this.btnLinkGoogleHome = btnLinkGoogleHome;
        this.btnStartGuideline = btnStartGuideline;
        this.dotsIndicator = dotsIndicator;
        this.ivBack = ivBack;
        this.tvLinkGoogleHomeHeader = tvLinkGoogleHomeHeader;
        this.vpInstructions = vpInstructions;
    }


    /**
     * root may be null; the new view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentInstructionsViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstructionsViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstructionsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_instructions_viewpager, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentInstructionsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstructionsViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the inflated view is not added to any parent.
        return ViewDataBinding.<FragmentInstructionsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_instructions_viewpager, null, false, component);
    }


    /**
     * Binds a view that is already inflated; the cast in the two-argument form assumes the view
     * came from this layout.
     */
    @NonNull
    public static FragmentInstructionsViewpagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstructionsViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstructionsViewpagerBinding)bind(component, view, R.layout.fragment_instructions_viewpager);
    }
}
