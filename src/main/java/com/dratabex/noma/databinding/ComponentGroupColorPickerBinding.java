/*
 * Declares the view fields and the inflate and bind entry points for the
 * component_group_color_picker layout, with a LightsGroupViewModel as its one bindable variable.
 * The static methods pass that layout resource to the ViewDataBinding helpers, and the overloads
 * without a component use DataBindingUtil's default one. A subclass supplies setViewModel and the
 * binding logic.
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
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel;

/**
 * Every view field is final and public, so callers reach the views directly without findViewById.
 */
public abstract class ComponentGroupColorPickerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout colorParentLayout;
    @NonNull
    public final android.widget.FrameLayout flPickerWheel;
    @NonNull
    public final android.widget.ImageView ivLessBright;
    @NonNull
    public final android.widget.ImageView ivMoreBright;
    @NonNull
    public final android.widget.ImageView ivPickerWheel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTempColor;
    @NonNull
    public final android.widget.SeekBar sbTempBulbSwitch;
    @NonNull
    public final android.widget.TextView tvBrightness;
    @NonNull
    public final android.widget.TextView tvColourLabel;
    @NonNull
    public final android.widget.TextView tvPickerWheel;
    @NonNull
    public final android.widget.TextView tvWhiteTemperature;

    /**
     * Backs getViewModel. Only a subclass's setViewModel assigns it, so it stays null until one is
     * called.
     */
    @Bindable
    protected LightsGroupViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. Each view is stored
     * exactly as passed.
     */
    protected ComponentGroupColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout colorParentLayout
        , android.widget.FrameLayout flPickerWheel
        , android.widget.ImageView ivLessBright
        , android.widget.ImageView ivMoreBright
        , android.widget.ImageView ivPickerWheel
        , androidx.recyclerview.widget.RecyclerView rvTempColor
        , android.widget.SeekBar sbTempBulbSwitch
        , android.widget.TextView tvBrightness
        , android.widget.TextView tvColourLabel
        , android.widget.TextView tvPickerWheel
        , android.widget.TextView tvWhiteTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorParentLayout = colorParentLayout;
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

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setViewModel(@Nullable LightsGroupViewModel viewModel);
    @Nullable
    public LightsGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ComponentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentGroupColorPickerBinding>inflateInternal(inflater, R.layout.component_group_color_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentGroupColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a hierarchy.
        return ViewDataBinding.<ComponentGroupColorPickerBinding>inflateInternal(inflater, R.layout.component_group_color_picker, null, false, component);
    }
    public static ComponentGroupColorPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentGroupColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (ComponentGroupColorPickerBinding)bind(component, view, R.layout.component_group_color_picker);
    }
}
