/*
 * Binds the fragment_garage_door_instruction_view_pager layout to an
 * InstructionViewPagerViewModel. The class holds fixed references to the close and replace-filter
 * buttons, four guidelines, a spring dots indicator, the instruction ViewPager, a progress bar and
 * a header TextView. The static inflate and bind factories all use that one layout resource id,
 * with either the default DataBindingComponent or one the caller supplies. A concrete subclass
 * implements setViewModel and decides how model state and button clicks connect to these views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class FragmentGarageDoorInstructionViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnClose;
    /**
     * The four guidelines carry no binding expression and are exposed only so that code can read
     * or adjust them.
     */
    @NonNull
    public final Guideline btnEndGuideline;
    @NonNull
    public final Guideline btnEndOutsideGuideline;
    @NonNull
    public final MaterialButton btnReplaceFilter;
    @NonNull
    public final Guideline btnStartGuideline;
    @NonNull
    public final Guideline btnStartOutsideGuideline;
    @NonNull
    public final SpringDotsIndicator gdoDotsIndicator;
    @NonNull
    public final ViewPager gdoVpInstructions;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvLinkGoogleHomeHeader;
    /**
     * Null until setViewModel stores a model; the subclass reads it both while binding and when a
     * button is clicked.
     */
    @Bindable
    protected InstructionViewPagerViewModel mViewModel;

    /**
     * The subclass passes views it pulled from the bindings array; each reference is final and
     * fixed for the binding's lifetime.
     */
    protected FragmentGarageDoorInstructionViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnClose, Guideline btnEndGuideline, Guideline btnEndOutsideGuideline,
            MaterialButton btnReplaceFilter, Guideline btnStartGuideline, Guideline btnStartOutsideGuideline,
            SpringDotsIndicator gdoDotsIndicator, ViewPager gdoVpInstructions, ProgressBar progressBar,
            TextView tvLinkGoogleHomeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnEndGuideline = btnEndGuideline;
        this.btnEndOutsideGuideline = btnEndOutsideGuideline;
        this.btnReplaceFilter = btnReplaceFilter;
        this.btnStartGuideline = btnStartGuideline;
        this.btnStartOutsideGuideline = btnStartOutsideGuideline;
        this.gdoDotsIndicator = gdoDotsIndicator;
        this.gdoVpInstructions = gdoVpInstructions;
        this.progressBar = progressBar;
        this.tvLinkGoogleHomeHeader = tvLinkGoogleHomeHeader;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable InstructionViewPagerViewModel viewModel);

    @Nullable
    public InstructionViewPagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentGarageDoorInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument lets a caller supply its own DataBindingComponent instead of the
     * default.
     */
    @NonNull
    @Deprecated
    public static FragmentGarageDoorInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGarageDoorInstructionViewPagerBinding>inflateInternal(inflater, R.layout.fragment_garage_door_instruction_view_pager, root, attachToRoot, component);
    }
    /**
     * Passes no parent and false, so the new view is neither attached nor given parent layout
     * params.
     */
    @NonNull
    public static FragmentGarageDoorInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarageDoorInstructionViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGarageDoorInstructionViewPagerBinding>inflateInternal(inflater, R.layout.fragment_garage_door_instruction_view_pager, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentGarageDoorInstructionViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGarageDoorInstructionViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGarageDoorInstructionViewPagerBinding)bind(component, view, R.layout.fragment_garage_door_instruction_view_pager);
    }
}
