/*
 * Declares the typed view holder for the air window mode layout. The constructor stores the root
 * row, an inner content row and the slow, medium and fast text views. The static factories inflate
 * or bind that layout and cast the result to this type. The short inflate and bind overloads pass
 * the default binding component to the deprecated overloads, which name the layout resource and
 * delegate to ViewDataBinding; the concrete subclass locates the actual views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class ComponentAirWindowModeBinding extends ViewDataBinding {
    /**
     * Inner row reached by its lnl_component_content id; the layout's root row is
     * lnlComponentContent1.
     */
    @NonNull
    public final LinearLayout lnlComponentContent;
    @NonNull
    public final LinearLayout lnlComponentContent1;
    @NonNull
    public final TextView tvButtonFast;
    @NonNull
    public final TextView tvButtonMedium;
    @NonNull
    public final TextView tvButtonSlow;

    /**
     * Stores views the subclass has already located; _localFieldCount is how many observables the
     * subclass tracks.
     */
    protected ComponentAirWindowModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout lnlComponentContent, LinearLayout lnlComponentContent1, TextView tvButtonFast, TextView tvButtonMedium, TextView tvButtonSlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnlComponentContent = lnlComponentContent;
        this.lnlComponentContent1 = lnlComponentContent1;
        this.tvButtonFast = tvButtonFast;
        this.tvButtonMedium = tvButtonMedium;
        this.tvButtonSlow = tvButtonSlow;
    }

    @NonNull
    public static ComponentAirWindowModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated view take layout parameters from it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentAirWindowModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentAirWindowModeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentAirWindowModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentAirWindowModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_air_window_mode, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ComponentAirWindowModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentAirWindowModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_air_window_mode, null, false, bindingComponent);
    }
    @Deprecated
    public static ComponentAirWindowModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentAirWindowModeBinding) bind(bindingComponent, view, R.layout.component_air_window_mode);
    }
}
