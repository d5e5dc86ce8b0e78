/*
 * Declares the views of the gdo_group_malfunction_overlay layout: a call-support button, a heading
 * and an ImageView named offlineIcon. It also holds a bindable GarageDoorOpenerGroupViewModel set
 * by a subclass. All static inflate and bind factories go to inflateInternal or bind with that
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class GdoGroupMalfunctionOverlayBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCallSupport;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ImageView offlineIcon;
    /**
     * Null until a subclass setter stores a model; getViewModel returns it as it stands.
     */
    @Bindable
    protected GarageDoorOpenerGroupViewModel mViewModel;

    protected GdoGroupMalfunctionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnCallSupport, TextView heading, ImageView offlineIcon) {
        // The base class receives the observable slot count; this constructor only keeps the view
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallSupport = btnCallSupport;
        this.heading = heading;
        this.offlineIcon = offlineIcon;
    }

    public abstract void setViewModel(@Nullable GarageDoorOpenerGroupViewModel viewModel);


    @Nullable
    public GarageDoorOpenerGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GdoGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the view to root when attachToRoot is true and root is non-null; otherwise root, if
        // present, only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GdoGroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.gdo_group_malfunction_overlay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GdoGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoGroupMalfunctionOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the view detached and without container layout
        // parameters.
        return ViewDataBinding.<GdoGroupMalfunctionOverlayBinding>inflateInternal(inflater, R.layout.gdo_group_malfunction_overlay, null, false, bindingComponent);
    }
    @NonNull
    public static GdoGroupMalfunctionOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoGroupMalfunctionOverlayBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects the root view of an already inflated gdo_group_malfunction_overlay layout.
        return (GdoGroupMalfunctionOverlayBinding)bind(bindingComponent, view, R.layout.gdo_group_malfunction_overlay);
    }
}
