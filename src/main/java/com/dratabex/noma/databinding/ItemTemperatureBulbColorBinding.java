/*
 * Declares the typed handle for the item_temperature_bulb_color layout: it exposes the card
 * cvColorTemp and the TextView tvColorTemp, holds a bindable BulbTemperature and offers static
 * factories that inflate or bind that layout. setBulbTemperature is left abstract for a subclass,
 * and getBulbTemperature returns the value as stored. Each overload without a binding component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the
 * inflation or binding and casts the result to this type.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.core.model.BulbTemperature;
import com.dratabex.noma.R;

public abstract class ItemTemperatureBulbColorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvColorTemp;

    @NonNull
    public final TextView tvColorTemp;
    @Bindable
    protected BulbTemperature mBulbTemperature;

    protected ItemTemperatureBulbColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvColorTemp, TextView tvColorTemp
    ) {
        // The local field count is forwarded untouched before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvColorTemp = cvColorTemp;
        this.tvColorTemp = tvColorTemp;
    }


    public abstract void setBulbTemperature(@Nullable BulbTemperature bulbTemperature);
    public BulbTemperature getBulbTemperature() {
        return mBulbTemperature;
    }
    @NonNull
    public static ItemTemperatureBulbColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTemperatureBulbColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because this layout's binding extends this class. attachToRoot decides
        // whether the result joins root.
        return (ItemTemperatureBulbColorBinding)inflateInternal(inflater, R.layout.item_temperature_bulb_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTemperatureBulbColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTemperatureBulbColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated view unattached.
        return (ItemTemperatureBulbColorBinding)inflateInternal(inflater, R.layout.item_temperature_bulb_color, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTemperatureBulbColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTemperatureBulbColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout in its binding.
        return (ItemTemperatureBulbColorBinding)bind(bindingComponent, view, R.layout.item_temperature_bulb_color);
    }
}
