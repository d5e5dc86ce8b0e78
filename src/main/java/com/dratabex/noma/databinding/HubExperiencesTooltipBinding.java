/*
 * Exposes the card view of hub_experiences_tooltip as a typed field. The layout binds no
 * variables, so the class holds only that view reference. The inflate overloads either take a
 * parent and attach flag or inflate detached. Every inflate and bind overload passes the layout id
 * to ViewDataBinding with the default component or a given one. The concrete subclass supplies
 * cvHubExperiences from the inflated tree.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binding for R.layout.hub_experiences_tooltip; the subclass does the binding work.
 */
public abstract class HubExperiencesTooltipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvHubExperiences;

  /**
   * The card view arrives already cast by the subclass from its bindings array.
   */
  protected HubExperiencesTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvHubExperiences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHubExperiences = cvHubExperiences;
  }

  @NonNull
  public static HubExperiencesTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubExperiencesTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<HubExperiencesTooltipBinding>inflateInternal(inflater, R.layout.hub_experiences_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static HubExperiencesTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HubExperiencesTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<HubExperiencesTooltipBinding>inflateInternal(inflater, R.layout.hub_experiences_tooltip, null, false, component);
  }

  public static HubExperiencesTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HubExperiencesTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from hub_experiences_tooltip, since the result is cast to this
    // type.
    return (HubExperiencesTooltipBinding)bind(component, view, R.layout.hub_experiences_tooltip);
  }
}
