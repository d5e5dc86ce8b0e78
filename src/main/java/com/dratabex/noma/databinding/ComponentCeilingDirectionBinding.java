/*
 * Declares the typed view holder for the ceiling direction layout. The constructor stores the root
 * row, the forward and reverse text views and two plain views. The static factories inflate or
 * bind that layout and cast the result to this type. The short inflate and bind overloads forward
 * the default binding component to the deprecated overloads, which pass the layout resource to
 * ViewDataBinding; a concrete subclass locates the actual views.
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

public abstract class ComponentCeilingDirectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnlComponentContent;
    @NonNull
    public final TextView tvButtonForward;
    @NonNull
    public final TextView tvButtonReverse;
    /**
     * viewCool and viewDry are typed as plain View, so no widget-specific methods are available on
     * them.
     */
    @NonNull
    public final View viewCool;
    @NonNull
    public final View viewDry;

    /**
     * Stores views already located by the subclass; it reads no layout itself.
     */
    protected ComponentCeilingDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout lnlComponentContent, TextView tvButtonForward, TextView tvButtonReverse, View viewCool, View viewDry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnlComponentContent = lnlComponentContent;
        this.tvButtonForward = tvButtonForward;
        this.tvButtonReverse = tvButtonReverse;
        this.viewCool = viewCool;
        this.viewDry = viewDry;
    }

    @NonNull
    public static ComponentCeilingDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentCeilingDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentCeilingDirectionBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCeilingDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentCeilingDirectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_ceiling_direction, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ComponentCeilingDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentCeilingDirectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.component_ceiling_direction, null, false, bindingComponent);
    }
    @Deprecated
    public static ComponentCeilingDirectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentCeilingDirectionBinding) bind(bindingComponent, view, R.layout.component_ceiling_direction);
    }
}
