/*
 * Gives typed access to the two permission option text views of the member permissions layout. It
 * also offers static factories that inflate R.layout.component_member_permissions or bind an
 * already inflated root. The non-deprecated factories pass the default binding component to the
 * deprecated overloads. Those overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass locates both views and stores them through the
 * protected constructor.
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

/**
 * View references for layout component_member_permissions.
 */
public abstract class ComponentMemberPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPermissionOpt1;

  @NonNull
  public final TextView tvPermissionOpt2;

  /**
   * Stores the two option views that the subclass pulled from bindings-array slots 1 and 2.
   */
  protected ComponentMemberPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPermissionOpt1, TextView tvPermissionOpt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPermissionOpt1 = tvPermissionOpt1;
    this.tvPermissionOpt2 = tvPermissionOpt2;
  }

  @NonNull
  public static ComponentMemberPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters; true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMemberPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolving by layout id means the concrete binding type comes from the library's registry for
    // this layout.
    return ViewDataBinding.<ComponentMemberPermissionsBinding>inflateInternal(inflater, R.layout.component_member_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMemberPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMemberPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ComponentMemberPermissionsBinding>inflateInternal(inflater, R.layout.component_member_permissions, null, false, component);
  }

  @NonNull
  public static ComponentMemberPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentMemberPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout, since the binding found for it is cast to this
    // type.
    return (ComponentMemberPermissionsBinding)bind(component, view, R.layout.component_member_permissions);
  }
}
