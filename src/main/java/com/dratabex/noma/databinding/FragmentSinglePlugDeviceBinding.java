/*
 * Gives typed access to the views of the fragment_single_plug_device layout and holds the
 * SinglePlugDeviceViewModel bound to it. Static inflate methods create an instance from that
 * layout resource, and bind wraps a view already inflated from it. Both go through
 * ViewDataBinding, so a concrete subclass is returned that fills the fields and implements
 * setViewModel. One field is the binding of an included layout rather than a plain view. The
 * expected order is to inflate or bind, then set the view model.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceViewModel;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public abstract class FragmentSinglePlugDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnAddExperiences;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final RelativeLayout expLayout;

    @NonNull
    public final LinearLayout experiencePlusLayout;

    /**
     * Binding object of an included layout; its own views and variables are reached through this
     * object rather than as fields here.
     */
    @NonNull
    public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

    @NonNull
    public final ImageView ivPowerSinglePlugDevice;

    @NonNull
    public final LinearLayout llExperiencesTitleBanner;

    /**
     * List view for experiences; its adapter is not set by this class.
     */
    @NonNull
    public final RecyclerView rvExperiences;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView tvExperiences;

    @Bindable
    protected SinglePlugDeviceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register; each
     * argument is stored as passed.
     */
    protected FragmentSinglePlugDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageButton btnAddExperiences, Guideline endGuideline,
                                              RelativeLayout expLayout, LinearLayout experiencePlusLayout,
                                              ItemEmptyExperiencesBinding homeDeviceInExperiences,
                                              ImageView ivPowerSinglePlugDevice,
                                              LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences,
                                              Guideline startGuideline, TextView tvExperiences) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddExperiences = btnAddExperiences;
        this.endGuideline = endGuideline;
        this.expLayout = expLayout;
        this.experiencePlusLayout = experiencePlusLayout;
        this.homeDeviceInExperiences = homeDeviceInExperiences;
        this.ivPowerSinglePlugDevice = ivPowerSinglePlugDevice;
        this.llExperiencesTitleBanner = llExperiencesTitleBanner;
        this.rvExperiences = rvExperiences;
        this.startGuideline = startGuideline;
        this.tvExperiences = tvExperiences;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable SinglePlugDeviceViewModel viewModel);

    /**
     * Returns the last model set, or null before the first setViewModel call.
     */
    @Nullable
    public SinglePlugDeviceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentSinglePlugDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_single_plug_device with an explicit binding component and returns
     * the binding typed as this class.
     */
    @Deprecated
    @NonNull
    public static FragmentSinglePlugDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSinglePlugDeviceBinding>inflateInternal(inflater,
                R.layout.fragment_single_plug_device, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentSinglePlugDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSinglePlugDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<FragmentSinglePlugDeviceBinding>inflateInternal(inflater,
                R.layout.fragment_single_plug_device, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one, using the default component.
     */
    public static FragmentSinglePlugDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSinglePlugDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_single_plug_device, whose
        // id is passed for the lookup.
        return (FragmentSinglePlugDeviceBinding)bind(component, view, R.layout.fragment_single_plug_device);
    }
}
