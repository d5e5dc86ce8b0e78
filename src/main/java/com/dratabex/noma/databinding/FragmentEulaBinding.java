/*
 * Abstract binding for the fragment_eula layout that holds the EULA title and text views. Its
 * static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete binding. The overloads without a component use DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class FragmentEulaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEulaText;

  @NonNull
  public final TextView tvEulaTitle;

  /**
   * The text view comes before the title because the parameters follow alphabetical field order.
   */
  protected FragmentEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEulaText, TextView tvEulaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEulaText = tvEulaText;
    this.tvEulaTitle = tvEulaTitle;
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects this binding type.
    return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, null, false, component);
  }

  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEulaBinding>inflateInternal(inflater, R.layout.fragment_eula, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEulaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_eula.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (FragmentEulaBinding)bind(component, view, R.layout.fragment_eula);
  }
}
