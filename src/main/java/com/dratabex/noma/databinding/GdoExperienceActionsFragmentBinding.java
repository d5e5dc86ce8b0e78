/*
 * Declares the views of the gdo_experience_actions_fragment layout and its bindable
 * ExperienceActionsViewModel, and leaves setViewModel to a subclass. The static inflate and bind
 * factories all end in inflateInternal or bind with this layout's id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class GdoExperienceActionsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline btnEndGuideline;
    @NonNull
    public final MaterialButton btnRenameOutlets;
    @NonNull
    public final Guideline btnStartGuideline;
    /**
     * A nested binding for an included layout rather than a view; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final AcDeviceStateSelectorBinding stateControls;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvDeviceRoom;
    @NonNull
    public final TextView tvState;
    /**
     * Holds whatever setViewModel last stored; it is null until then, and getViewModel returns it
     * without checks.
     */
    @Bindable
    protected ExperienceActionsViewModel mViewModel;

    protected GdoExperienceActionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline btnEndGuideline, MaterialButton btnRenameOutlets, Guideline btnStartGuideline,
            AcDeviceStateSelectorBinding stateControls, TextView textView, TextView tvDeviceRoom, TextView tvState) {
        // _localFieldCount tells the base class how many observable slots to reserve for the
        // subclass's updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndGuideline = btnEndGuideline;
        this.btnRenameOutlets = btnRenameOutlets;
        this.btnStartGuideline = btnStartGuideline;
        this.stateControls = stateControls;
        this.textView = textView;
        this.tvDeviceRoom = tvDeviceRoom;
        this.tvState = tvState;
    }

    public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);


    @Nullable
    public ExperienceActionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GdoExperienceActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root, when given,
        // is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoExperienceActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id passed here is what ties every inflate overload to the same layout.
        return ViewDataBinding.<GdoExperienceActionsFragmentBinding>inflateInternal(inflater, R.layout.gdo_experience_actions_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GdoExperienceActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoExperienceActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null root and false, so the view is left detached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<GdoExperienceActionsFragmentBinding>inflateInternal(inflater, R.layout.gdo_experience_actions_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static GdoExperienceActionsFragmentBinding bind(@NonNull View view) {
        // bind expects view to be the root of an already inflated gdo_experience_actions_fragment
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoExperienceActionsFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to the base bind with this layout's id and casts the result to this type.
        return (GdoExperienceActionsFragmentBinding)bind(bindingComponent, view, R.layout.gdo_experience_actions_fragment);
    }
}
