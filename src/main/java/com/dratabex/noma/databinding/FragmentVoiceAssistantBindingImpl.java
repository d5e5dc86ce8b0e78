/*
 * Concrete binding for the voice assistant layout. The public constructor has the library walk the
 * inflated tree once, collecting the root and ten id-tagged views into an array by the indexes in
 * sViewsWithIds. The private constructor then casts each slot into the matching base-class field.
 * The layout has no binding expressions, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags under this object's lock.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Implementation of FragmentVoiceAssistantBinding for the voice assistant fragment layout.
 */
public class FragmentVoiceAssistantBindingImpl extends FragmentVoiceAssistantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, with all bits set, so the binding counts as pending until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 is left for the root,
    // so the mapped slots start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_voice_assistant_header, 1);
    sViewsWithIds.put(R.id.iv_voice_assistant, 2);
    sViewsWithIds.put(R.id.tv_voice_assistant_legend, 3);
    sViewsWithIds.put(R.id.btn_start_guideline, 4);
    sViewsWithIds.put(R.id.btn_end_guideline, 5);
    sViewsWithIds.put(R.id.ll_button_content, 6);
    sViewsWithIds.put(R.id.tv_voice_assistant_connect_label, 7);
    sViewsWithIds.put(R.id.btn_google_assistant, 8);
    sViewsWithIds.put(R.id.tv_or_label, 9);
    sViewsWithIds.put(R.id.btn_alexa, 10);
  }

  public FragmentVoiceAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: the root at slot 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentVoiceAssistantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0 because no observable fields are watched; slot 0, the root, becomes
    // nsvLinkGoogleHome.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.nsvLinkGoogleHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for every variable id without storing anything; this binding holds no variable
    // fields.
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
