/*
 * Base binding type for the dual plug actions fragment layout. It exposes the layout's guidelines,
 * rename button, card, outlet images and containers, three switches and text views, plus the
 * binding of an included state selector layout, all as final fields set at construction. The
 * current ExperienceActionsViewModel lives in mViewModel and is set through the abstract
 * setViewModel, which a subclass implements. The static inflate and bind methods create a binding
 * for that layout or attach one to it. The overloads without a component argument fall back to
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

import com.dratabex.noma.R;

public abstract class FragmentExperiencesDualPlugActionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnEndGuideline;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnRenameOutlets;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline btnStartGuideline;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * This is a nested binding, not a view. The state selector is an included layout with its own
     * binding, so its views are reached through this object.
     */
    @NonNull
    public final com.dratabex.noma.databinding.PowerBarStateSelectorBinding deviceState;

    @NonNull
    public final android.widget.ImageView ivBottomOutlet;

    @NonNull
    public final android.widget.ImageView ivDivider;

    /**
     * Typed as a ConstraintLayout container, not an ImageView like the other iv fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivOutlet;

    @NonNull
    public final android.widget.ImageView ivTopOutlet;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutProperties;

    @NonNull
    public final android.widget.Switch sw1;

    @NonNull
    public final android.widget.Switch sw2;

    @NonNull
    public final android.widget.Switch switchOutletSs;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.TextView tvDeviceRoom;

    @NonNull
    public final android.widget.TextView tvState;

    /**
     * Bindable, so a change of view model can be announced. It may be null until it is set.
     */
    @Bindable
    protected com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel mViewModel;

    /**
     * The subclass passes the views it mapped. Each one goes into the same-named final field and
     * is never reassigned.
     */
    protected FragmentExperiencesDualPlugActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline btnEndGuideline
        , com.google.android.material.button.MaterialButton btnRenameOutlets
        , androidx.constraintlayout.widget.Guideline btnStartGuideline
        , androidx.cardview.widget.CardView cardView
        , com.dratabex.noma.databinding.PowerBarStateSelectorBinding deviceState
        , android.widget.ImageView ivBottomOutlet
        , android.widget.ImageView ivDivider
        , androidx.constraintlayout.widget.ConstraintLayout ivOutlet
        , android.widget.ImageView ivTopOutlet
        , androidx.constraintlayout.widget.ConstraintLayout layoutProperties
        , android.widget.Switch sw1
        , android.widget.Switch sw2
        , android.widget.Switch switchOutletSs
        , android.widget.TextView textView
        , android.widget.TextView tvDeviceRoom
        , android.widget.TextView tvState
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndGuideline = btnEndGuideline;
        this.btnRenameOutlets = btnRenameOutlets;
        this.btnStartGuideline = btnStartGuideline;
        this.cardView = cardView;
        this.deviceState = deviceState;
        this.ivBottomOutlet = ivBottomOutlet;
        this.ivDivider = ivDivider;
        this.ivOutlet = ivOutlet;
        this.ivTopOutlet = ivTopOutlet;
        this.layoutProperties = layoutProperties;
        this.sw1 = sw1;
        this.sw2 = sw2;
        this.switchOutletSs = switchOutletSs;
        this.textView = textView;
        this.tvDeviceRoom = tvDeviceRoom;
        this.tvState = tvState;
    }

    public abstract void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel);

    @Nullable
    public com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExperiencesDualPlugActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExperiencesDualPlugActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the dual plug actions layout by its id and casts the resulting binding to this
        // type.
        return (FragmentExperiencesDualPlugActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experiences_dual_plug_actions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExperiencesDualPlugActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExperiencesDualPlugActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (FragmentExperiencesDualPlugActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experiences_dual_plug_actions, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentExperiencesDualPlugActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExperiencesDualPlugActionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view. The cast holds only if the view came from this layout.
        return (FragmentExperiencesDualPlugActionsBinding)bind(bindingComponent, view, R.layout.fragment_experiences_dual_plug_actions);
    }
}
