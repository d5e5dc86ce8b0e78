/*
 * Concrete binding for the auto close layout that only looks up views: it has no variables, no
 * observed fields and no binding expressions. The constructor finds the eight views through
 * sViewsWithIds, hands seven to the base class and keeps the root scroll view itself, then marks
 * everything dirty. Each executeBindings pass only clears the dirty flag, so hasPendingBindings
 * turns false after the first pass.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentAutoCloseBindingImpl extends FragmentAutoCloseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Slots 1 to 7 hold views found by id, and slot 0 is the root, which is why mapBindings is
    // sized 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_setting_auto_close_gdo_device, 1);
    sViewsWithIds.put(R.id.tv_gdo_auto_close_device_title, 2);
    sViewsWithIds.put(R.id.tv_title_gdo_settings_auto_close, 3);
    sViewsWithIds.put(R.id.iv_setting_gdo_auto_close, 4);
    sViewsWithIds.put(R.id.btn_start_guideline, 5);
    sViewsWithIds.put(R.id.btn_end_guideline, 6);
    sViewsWithIds.put(R.id.btn_close, 7);
  }

  @NonNull
  private final NestedScrollView rootScrollView;

  private long mDirtyFlags = -1;

  public FragmentAutoCloseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAutoCloseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, which matches onFieldChange reporting no change for any field.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 stands for everything and is the only flag this binding ever sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
