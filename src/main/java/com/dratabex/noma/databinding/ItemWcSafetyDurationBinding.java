/*
 * Gives typed access to the four views of the safety-duration item layout, a checkbox, a shutoff
 * row container, the root layout and a text view. Its static factories inflate that layout,
 * optionally into a parent, or attach to an existing view of it. The concrete subclass finds the
 * views and passes them through the constructor. Nothing here reads or changes the views.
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

public abstract class ItemWcSafetyDurationBinding extends ViewDataBinding {
    /**
     * The fields are final and non-null. Callers read the views directly from the binding rather
     * than looking them up by id.
     */
    @NonNull
    public final AppCompatCheckBox cb60Selection;
    @NonNull
    public final LinearLayout lnlSafetyShutoff;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView tvSafety;

    /**
     * The subclass passes the views in an order fixed by its own slot mapping; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected ItemWcSafetyDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cb60Selection, LinearLayout lnlSafetyShutoff,
        ConstraintLayout parentLayout, TextView tvSafety) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb60Selection = cb60Selection;
        this.lnlSafetyShutoff = lnlSafetyShutoff;
        this.parentLayout = parentLayout;
        this.tvSafety = tvSafety;
    }

    @NonNull
    public static ItemWcSafetyDurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Standard entry point, using the default binding component and delegating to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWcSafetyDurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot true adds the inflated views to root. With false, root only supplies layout
        // parameters for the new root view.
        return ViewDataBinding.<ItemWcSafetyDurationBinding>inflateInternal(inflater, R.layout.item_wc_safety_duration, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWcSafetyDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWcSafetyDurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, so the returned root view still has to be added
        // somewhere by the caller.
        return ViewDataBinding.<ItemWcSafetyDurationBinding>inflateInternal(inflater, R.layout.item_wc_safety_duration, null, false, component);
    }

    @NonNull
    public static ItemWcSafetyDurationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_wc_safety_duration instead of inflating a new
        // copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWcSafetyDurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id decides which binding class is created. The result is cast to
        // this type.
        return (ItemWcSafetyDurationBinding)bind(component, view, R.layout.item_wc_safety_duration);
    }
}
