/*
 * Base binding for the item_tips_and_support layout. It holds the eight views that callers can
 * reach and a slot for the ItemTipsAndSupportViewModel. The static inflate and bind factories all
 * lead to ViewDataBinding.inflateInternal or bind with this layout's id, and the data binding
 * library then builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.tipsandsupport.ItemTipsAndSupportViewModel;
import com.github.florent37.expansionpanel.ExpansionLayout;

public abstract class ItemTipsAndSupportBinding extends ViewDataBinding {
    @NonNull
    public final ExpansionLayout expansionLayout;
    @NonNull
    public final LinearLayout expansionLayoutFaq;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvHeaderIndicator;
    @NonNull
    public final TextView tvUrl;
    @NonNull
    public final View viewExpandedIndicator;
    @NonNull
    public final View viewIndicator;
    /**
     * Holds whatever the subclass's setViewModel last stored. getViewModel returns it unchanged,
     * and it is null until the setter is called.
     */
    @Bindable
    protected ItemTipsAndSupportViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass from its bindings array. _localFieldCount
     * sizes the table of listeners for observable fields that the superclass keeps.
     */
    protected ItemTipsAndSupportBinding(Object _bindingComponent, View root, int _localFieldCount, ExpansionLayout expansionLayout, LinearLayout expansionLayoutFaq, ImageView ivArrow, TextView tvDescription, TextView tvHeaderIndicator, TextView tvUrl, View viewExpandedIndicator, View viewIndicator) {
        super(_bindingComponent, root, _localFieldCount);
        this.expansionLayout = expansionLayout;
        this.expansionLayoutFaq = expansionLayoutFaq;
        this.ivArrow = ivArrow;
        this.tvDescription = tvDescription;
        this.tvHeaderIndicator = tvHeaderIndicator;
        this.tvUrl = tvUrl;
        this.viewExpandedIndicator = viewExpandedIndicator;
        this.viewIndicator = viewIndicator;
    }

    /**
     * Implementations must store the model in mViewModel, mark it dirty and schedule a rebind,
     * otherwise the views will not change.
     */
    public abstract void setViewModel(@Nullable ItemTipsAndSupportViewModel viewModel);

    @Nullable
    public ItemTipsAndSupportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the library mapping R.layout.item_tips_and_support to a binding of
        // this type.
        return (ItemTipsAndSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tips_and_support, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsAndSupportBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view has no parent layout
        // params until it is added somewhere.
        return (ItemTipsAndSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tips_and_support, null, false, bindingComponent);
    }

    @NonNull
    public static ItemTipsAndSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsAndSupportBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds a view that is already inflated, so the view must come from the
        // item_tips_and_support layout.
        return (ItemTipsAndSupportBinding)bind(bindingComponent, view, R.layout.item_tips_and_support);
    }
}
