/*
 * Declares the views and included bindings of the fragment_light_group_ceiling_fan layout and
 * holds the CeilingFanLightGroupViewModel bound to it. A subclass supplies the views through the
 * protected constructor and implements setViewModel; getViewModel returns whatever mViewModel
 * holds at that moment. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout, and the shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel;

public abstract class FragmentLightGroupCeilingFanBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton btnAddExperiences;
    @NonNull
    public final android.widget.FrameLayout flPickerWheel;
    /**
     * This field, includedHoursExpComponent and layoutMalfunction hold bindings of included
     * layouts rather than views, so the views inside them are reached through those binding
     * objects.
     */
    @NonNull
    public final com.dratabex.noma.databinding.ItemEmptyExperiencesBinding homeDeviceInExperiences;
    @NonNull
    public final com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding includedHoursExpComponent;
    @NonNull
    public final android.widget.ImageView ivLessBright;
    @NonNull
    public final android.widget.ImageView ivMoreBright;
    @NonNull
    public final android.widget.ImageView ivPickerWheel;
    @NonNull
    public final android.widget.ImageView ivPowerCelingFanLightPort;
    @NonNull
    public final com.dratabex.noma.databinding.MalfunctionOverlayBinding layoutMalfunction;
    @NonNull
    public final android.widget.LinearLayout llExperiencesTitleBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExperiences;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTempColor;
    @NonNull
    public final android.widget.SeekBar sbCfBulbSeekbar;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView tvBrightness;
    @NonNull
    public final android.widget.TextView tvColourLabel;
    @NonNull
    public final android.widget.TextView tvDevicesOfflineOnline;
    @NonNull
    public final android.widget.TextView tvExperiences;
    @NonNull
    public final android.widget.TextView tvPickerWheel;
    @NonNull
    public final android.widget.TextView tvWhiteTemperature;
    @Bindable
    protected CeilingFanLightGroupViewModel mViewModel;

    /**
     * The twenty parameters follow the alphabetical order of the field names. A subclass must keep
     * this order, because several share a type (four ImageViews, two RecyclerViews, seven
     * TextViews) and a swap would go unnoticed until run.
     */
    protected FragmentLightGroupCeilingFanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnAddExperiences
        , android.widget.FrameLayout flPickerWheel
        , com.dratabex.noma.databinding.ItemEmptyExperiencesBinding homeDeviceInExperiences
        , com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding includedHoursExpComponent
        , android.widget.ImageView ivLessBright
        , android.widget.ImageView ivMoreBright
        , android.widget.ImageView ivPickerWheel
        , android.widget.ImageView ivPowerCelingFanLightPort
        , com.dratabex.noma.databinding.MalfunctionOverlayBinding layoutMalfunction
        , android.widget.LinearLayout llExperiencesTitleBanner
        , androidx.recyclerview.widget.RecyclerView rvExperiences
        , androidx.recyclerview.widget.RecyclerView rvTempColor
        , android.widget.SeekBar sbCfBulbSeekbar
        , android.widget.TextView textView2
        , android.widget.TextView tvBrightness
        , android.widget.TextView tvColourLabel
        , android.widget.TextView tvDevicesOfflineOnline
        , android.widget.TextView tvExperiences
        , android.widget.TextView tvPickerWheel
        , android.widget.TextView tvWhiteTemperature
        ) {
        // _localFieldCount is the number of observable slots the subclass registers; it goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddExperiences = btnAddExperiences;
        this.flPickerWheel = flPickerWheel;
        this.homeDeviceInExperiences = homeDeviceInExperiences;
        this.includedHoursExpComponent = includedHoursExpComponent;
        this.ivLessBright = ivLessBright;
        this.ivMoreBright = ivMoreBright;
        this.ivPickerWheel = ivPickerWheel;
        this.ivPowerCelingFanLightPort = ivPowerCelingFanLightPort;
        this.layoutMalfunction = layoutMalfunction;
        this.llExperiencesTitleBanner = llExperiencesTitleBanner;
        this.rvExperiences = rvExperiences;
        this.rvTempColor = rvTempColor;
        this.sbCfBulbSeekbar = sbCfBulbSeekbar;
        this.textView2 = textView2;
        this.tvBrightness = tvBrightness;
        this.tvColourLabel = tvColourLabel;
        this.tvDevicesOfflineOnline = tvDevicesOfflineOnline;
        this.tvExperiences = tvExperiences;
        this.tvPickerWheel = tvPickerWheel;
        this.tvWhiteTemperature = tvWhiteTemperature;
    }

    /**
     * Left abstract so that the subclass stores the value and requests a rebind, as
     * FragmentInstructionViewPagerBindingImpl's setViewModel does for its own view model.
     */
    public abstract void setViewModel(@Nullable CeilingFanLightGroupViewModel viewModel);
    @Nullable
    public CeilingFanLightGroupViewModel getViewModel() {
        // Returns the field as it stands, which is null when no view model has been set.
        return mViewModel;
    }

    /**
     * root may be null; the new view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentLightGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLightGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLightGroupCeilingFanBinding>inflateInternal(inflater, R.layout.fragment_light_group_ceiling_fan, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentLightGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLightGroupCeilingFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated view has no parent.
        return ViewDataBinding.<FragmentLightGroupCeilingFanBinding>inflateInternal(inflater, R.layout.fragment_light_group_ceiling_fan, null, false, component);
    }


    /**
     * Wraps a view already inflated from this layout; the cast in the two-argument form assumes
     * the layout matches.
     */
    @NonNull
    public static FragmentLightGroupCeilingFanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLightGroupCeilingFanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLightGroupCeilingFanBinding)bind(component, view, R.layout.fragment_light_group_ceiling_fan);
    }
}
