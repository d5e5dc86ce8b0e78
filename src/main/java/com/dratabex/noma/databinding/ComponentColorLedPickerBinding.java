/*
 * Declares the typed holder for the colour LED picker layout and its one bindable variable, a
 * ColorLedDeviceViewModel. The constructor stores the picker wheel frame and image, the brightness
 * icons and label, the white temperature seek bar, the colour labels and the temperature colour
 * list. setViewModel is left to the subclass, which records the model, marks it dirty and
 * schedules a rebind, while getViewModel returns what was last set. The static factories inflate
 * or bind the colour LED picker layout, with the short overloads passing the default binding
 * component to the deprecated ones.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel;

public abstract class ComponentColorLedPickerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout flPickerWheel;
    /**
     * The two brightness icons and the brightness label are stored but not bound to the view model
     * by the subclass.
     */
    @NonNull
    public final ImageView ivLessBright;
    @NonNull
    public final ImageView ivMoreBright;
    @NonNull
    public final ImageView ivPickerWheel;
    @NonNull
    public final RecyclerView rvTempColor;
    @NonNull
    public final SeekBar sbTempBulbSwitch;
    @NonNull
    public final TextView tvBrightness;
    @NonNull
    public final TextView tvColourLabel;
    @NonNull
    public final TextView tvPickerWheel;
    @NonNull
    public final TextView tvWhiteTemperature;
    // variables
    @Bindable
    protected ColorLedDeviceViewModel mViewModel;

    /**
     * _localFieldCount tells the parent how many observables the subclass tracks; the subclass
     * passes 4.
     */
    protected ComponentColorLedPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout flPickerWheel, ImageView ivLessBright, ImageView ivMoreBright, ImageView ivPickerWheel, RecyclerView rvTempColor, SeekBar sbTempBulbSwitch, TextView tvBrightness, TextView tvColourLabel, TextView tvPickerWheel, TextView tvWhiteTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPickerWheel = flPickerWheel;
        this.ivLessBright = ivLessBright;
        this.ivMoreBright = ivMoreBright;
        this.ivPickerWheel = ivPickerWheel;
        this.rvTempColor = rvTempColor;
        this.sbTempBulbSwitch = sbTempBulbSwitch;
        this.tvBrightness = tvBrightness;
        this.tvColourLabel = tvColourLabel;
        this.tvPickerWheel = tvPickerWheel;
        this.tvWhiteTemperature = tvWhiteTemperature;
    }
    //getters
    @Nullable
    public ColorLedDeviceViewModel getViewModel() {
        // Null until setViewModel is called, and null again if it is called with null.
        return mViewModel;
    }
    //variable setter
    public abstract void setViewModel(@Nullable ColorLedDeviceViewModel viewModel);

    @NonNull
    public static ComponentColorLedPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentColorLedPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentColorLedPickerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentColorLedPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentColorLedPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_color_led_picker, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ComponentColorLedPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentColorLedPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_color_led_picker, null, false, bindingComponent);
    }
    @Deprecated
    public static ComponentColorLedPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind(Object, View, int) looks the binding up by the colour LED picker layout resource.
        return (ComponentColorLedPickerBinding) bind(bindingComponent, view, R.layout.component_color_led_picker);
    }
}
