/*
 * Abstract data-binding base for a limit type component layout. It exposes four views and an
 * ExperienceActionsViewModel variable, and a subclass implements setViewModel. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in the
 * base bind, each with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;

public abstract class SwcLimitTypeComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnlComponentContent;

  @NonNull
  public final TextView tvButtonTime;

  @NonNull
  public final TextView tvButtonWater;

  @NonNull
  public final View viewSlow;

  /**
   * Marked bindable so changes to it can be observed; it is set through the subclass's
   * setViewModel, and getViewModel returns null until then.
   */
  @Bindable
  protected ExperienceActionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass can register.
   */
  protected SwcLimitTypeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnlComponentContent, TextView tvButtonTime, TextView tvButtonWater,
      View viewSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlComponentContent = lnlComponentContent;
    this.tvButtonTime = tvButtonTime;
    this.tvButtonWater = tvButtonWater;
    this.viewSlow = viewSlow;
  }

  public abstract void setViewModel(@Nullable ExperienceActionsViewModel viewModel);

  @Nullable
  public ExperienceActionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SwcLimitTypeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwcLimitTypeComponentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated view is not attached anywhere, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static SwcLimitTypeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwcLimitTypeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create for
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.swc_limit_type_component, root, attachToRoot, component);
  }

  @NonNull
  public static SwcLimitTypeComponentBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the non-deprecated inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwcLimitTypeComponentBinding bind(@NonNull View view, Object component) {
    // Binds an existing view as this layout; the cast expects the binding created for
    // swc_limit_type_component.
    return (SwcLimitTypeComponentBinding) bind(component, view, R.layout.swc_limit_type_component);
  }
}
