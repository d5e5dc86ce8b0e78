/*
 * Holds the views of the gdo_group_light_offline_overlay layout, a troubleshoot button, a heading
 * and an icon. It also holds a bindable GarageDoorOpenerLightGroupViewModel, whose setter a
 * subclass supplies. Every static inflate or bind factory resolves to inflateInternal or bind with
 * that layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class GdoGroupLightOfflineOverlayBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnTroubleshoot;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ImageView offlineIcon;
    /**
     * Stays null until the subclass setter stores a model; getViewModel hands it back unchecked.
     */
    @Bindable
    protected GarageDoorOpenerLightGroupViewModel mViewModel;

    protected GdoGroupLightOfflineOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnTroubleshoot, TextView heading, ImageView offlineIcon) {
        // Only stores view references; which slots are observed depends on the count passed in by
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTroubleshoot = btnTroubleshoot;
        this.heading = heading;
        this.offlineIcon = offlineIcon;
    }

    public abstract void setViewModel(@Nullable GarageDoorOpenerLightGroupViewModel viewModel);


    @Nullable
    public GarageDoorOpenerLightGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GdoGroupLightOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root when root is non-null; otherwise root, if any,
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoGroupLightOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GdoGroupLightOfflineOverlayBinding>inflateInternal(inflater, R.layout.gdo_group_light_offline_overlay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GdoGroupLightOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoGroupLightOfflineOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Builds a detached view with no parent, so no layout parameters from a container are
        // applied.
        return ViewDataBinding.<GdoGroupLightOfflineOverlayBinding>inflateInternal(inflater, R.layout.gdo_group_light_offline_overlay, null, false, bindingComponent);
    }
    @NonNull
    public static GdoGroupLightOfflineOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GdoGroupLightOfflineOverlayBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated overlay of this layout.
        return (GdoGroupLightOfflineOverlayBinding)bind(bindingComponent, view, R.layout.gdo_group_light_offline_overlay);
    }
}
