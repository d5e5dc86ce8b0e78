/*
 * Exposes the views of the window door sensor device page, its included three-button experiences
 * binding, and the WindowDoorSensorDeviceViewModel bound to them, as an abstract base whose
 * subclass must implement setViewModel. Each inflate overload ends in inflateInternal with the
 * window_door_sensor_device_fragment layout. Each bind overload attaches to a view already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel;

/**
 * A view data binding for the window door sensor device fragment page.
 */
public abstract class WindowDoorSensorDeviceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnAddExperiences;
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ImageView imageWdStatusIcon;
    @NonNull
    public final ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent;
    @NonNull
    public final LinearLayout leakDetectedStatusLayout;
    @NonNull
    public final ConstraintLayout llExperiencesTitleBanner;
    @NonNull
    public final TextView loadLess;
    @NonNull
    public final TextView loadMore;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvExperiences;
    @NonNull
    public final TextView tvLastUpdatedDateTime;
    @NonNull
    public final TextView tvNoWaterDetectedLabel;
    @NonNull
    public final TextView tvTestSensorButton;
    @NonNull
    public final TextView waterDetectedLabel;
    /**
     * Written by the subclass's setViewModel and only returned by getViewModel; it stays null
     * until a value is assigned.
     */
    @Bindable
    protected WindowDoorSensorDeviceViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observable listeners.
     * Each view argument is stored as given, so a subclass must pass them in exactly this
     * parameter order.
     */
    protected WindowDoorSensorDeviceFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnAddExperiences, ConstraintLayout clLayout,
            ImageView imageWdStatusIcon,
            ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent,
            LinearLayout leakDetectedStatusLayout,
            ConstraintLayout llExperiencesTitleBanner, TextView loadLess, TextView loadMore,
            RecyclerView recyclerview, TextView tvBody, TextView tvExperiences,
            TextView tvLastUpdatedDateTime, TextView tvNoWaterDetectedLabel,
            TextView tvTestSensorButton, TextView waterDetectedLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddExperiences = btnAddExperiences;
        this.clLayout = clLayout;
        this.imageWdStatusIcon = imageWdStatusIcon;
        this.includedHoursExpComponent = includedHoursExpComponent;
        this.leakDetectedStatusLayout = leakDetectedStatusLayout;
        this.llExperiencesTitleBanner = llExperiencesTitleBanner;
        this.loadLess = loadLess;
        this.loadMore = loadMore;
        this.recyclerview = recyclerview;
        this.tvBody = tvBody;
        this.tvExperiences = tvExperiences;
        this.tvLastUpdatedDateTime = tvLastUpdatedDateTime;
        this.tvNoWaterDetectedLabel = tvNoWaterDetectedLabel;
        this.tvTestSensorButton = tvTestSensorButton;
        this.waterDetectedLabel = waterDetectedLabel;
    }

    public abstract void setViewModel(
            @Nullable WindowDoorSensorDeviceViewModel viewModel);

    @Nullable
    public WindowDoorSensorDeviceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument overload, using the default component.
     */
    @NonNull
    public static WindowDoorSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WindowDoorSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding machinery, which creates
        // the binding for that layout; the result is returned as this type.
        return ViewDataBinding
                .<WindowDoorSensorDeviceFragmentBinding>inflateInternal(inflater,
                        R.layout.window_door_sensor_device_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WindowDoorSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WindowDoorSensorDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding
                .<WindowDoorSensorDeviceFragmentBinding>inflateInternal(inflater,
                        R.layout.window_door_sensor_device_fragment, null, false, component);
    }

    /**
     * For a view already inflated from window_door_sensor_device_fragment, using the default
     * component.
     */
    public static WindowDoorSensorDeviceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowDoorSensorDeviceFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The protected ViewDataBinding.bind resolves the binding for this layout id, and the
        // result is cast to this type.
        return (WindowDoorSensorDeviceFragmentBinding) bind(component, view, R.layout.window_door_sensor_device_fragment);
    }
}
