/*
 * Concrete binding for the unified add menu. It has no variables, expressions or observed fields,
 * so its work is limited to locating views and keeping one dirty bit. sViewsWithIds maps each
 * child id to a slot index, which lets mapBindings find views that have ids but no binding tag.
 * The root FrameLayout lands in slot 0. A binding pass only clears the dirty flag.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class DialogUnifiedAddMenuBindingImpl extends DialogUnifiedAddMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cv_modal_container, 1);
    sViewsWithIds.put(R.id.ll_add_new_device, 2);
    sViewsWithIds.put(R.id.iv_add_new_device, 3);
    sViewsWithIds.put(R.id.tv_add_new_device, 4);
    sViewsWithIds.put(R.id.first_divider, 5);
    sViewsWithIds.put(R.id.ll_build_new_experience, 6);
    sViewsWithIds.put(R.id.iv_build_experience, 7);
    sViewsWithIds.put(R.id.tv_build_experience, 8);
    sViewsWithIds.put(R.id.second_divider, 9);
    sViewsWithIds.put(R.id.ll_create_new_group, 10);
    sViewsWithIds.put(R.id.iv_create_new_group, 11);
    sViewsWithIds.put(R.id.tv_create_new_group, 12);
    sViewsWithIds.put(R.id.guideline1, 13);
    sViewsWithIds.put(R.id.guideline2, 14);
  }
  private long mDirtyFlags = -1L;

  public DialogUnifiedAddMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root plus the 14 views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogUnifiedAddMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so no LiveData or observable is ever registered and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (View) bindings[5]
        , (FrameLayout) bindings[0]
        , (Guideline) bindings[13]
        , (Guideline) bindings[14]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[10]
        , (View) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        );
    // Only the root carries a binding tag to clear; the other views were located by id.
    this.flUamMenu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because a pass has nothing selective to update.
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
    boolean variableSet = true;
      // Returns true for every id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a pass just clears the flags, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
