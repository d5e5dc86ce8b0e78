/*
 * Gives typed access to the four views of the rain-delay item layout, a checkbox, a row container,
 * the root layout and a text view. It offers static factories that inflate that layout or attach
 * to an already inflated view. The concrete subclass locates the views and passes them to the
 * constructor. This type only holds the views and exposes them.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class ItemWcRainDelayBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the views the subclass located
     * in the layout.
     */
    @NonNull
    public final AppCompatCheckBox cb60Selection;
    @NonNull
    public final LinearLayout lnlRainDelay;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView tvDelay;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    protected ItemWcRainDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cb60Selection, LinearLayout lnlRainDelay, ConstraintLayout parentLayout,
        TextView tvDelay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb60Selection = cb60Selection;
        this.lnlRainDelay = lnlRainDelay;
        this.parentLayout = parentLayout;
        this.tvDelay = tvDelay;
    }

    @NonNull
    public static ItemWcRainDelayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual entry point. It uses the default binding component and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWcRainDelayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemWcRainDelayBinding>inflateInternal(inflater, R.layout.item_wc_rain_delay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWcRainDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWcRainDelayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ItemWcRainDelayBinding>inflateInternal(inflater, R.layout.item_wc_rain_delay, null, false, component);
    }

    @NonNull
    public static ItemWcRainDelayBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from item_wc_rain_delay rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWcRainDelayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id selects which binding class is built. The cast assumes the view
        // really came from this layout.
        return (ItemWcRainDelayBinding)bind(component, view, R.layout.item_wc_rain_delay);
    }
}
