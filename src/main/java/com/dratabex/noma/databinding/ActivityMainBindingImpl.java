/*
 * Drives the main activity's chrome from a MainViewModel: app bar enablement, drawer enablement,
 * progress bar visibility and a toolbar tint each come from one observable and pass through a
 * BindingAdapter method. setViewModel and the four observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then swaps the bits out under the lock,
 * re-reads and re-registers just the observables selected by their own bit or by the model and
 * full-rebind bits, and applies the matching adapters. Each view depends on exactly one
 * observable.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.MainViewModel;
import com.dratabex.noma.util.BindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views carry no tag, so they are found by resource id into slots 4, 5 and 6;
    // slots 0 to 3 are the tagged views, giving 7 in all.
    sViewsWithIds.put(R.id.cl_main, 4);
    sViewsWithIds.put(R.id.root_nav_host_fragment, 5);
    sViewsWithIds.put(R.id.navigation_view, 6);
  }

  // runtime flags
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot map: 0 drawer, 1 app bar, 2 toolbar, 3 progress bar, 4 cl_main, 5 nav host, 6
    // navigation view; the 4 counts observable slots, not views.
    super(bindingComponent, root, 4
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[6]
        , (ProgressBar) bindings[3]
        , (FragmentContainerView) bindings[5]
        , (Toolbar) bindings[2]
        );
    // Only the four tag-located views get their tags cleared before the root receives the binding
    // tag.
    this.appbar.setTag(null);
    this.drawerLayout.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 drawerLayoutEnabled, 0x2 changeToolbarColor, 0x4 appBarEnabled, 0x8
        // progressBarVisibility, 0x10 viewModel, 0x20 full rebind. 0x20 is in every branch mask,
        // so it alone forces a complete pass.
        mDirtyFlags = 0x20L;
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
    // 39 is the generated id of the viewModel variable
    if (39 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 sits in all four branch masks, so swapping the model re-reads and re-registers every
      // observable.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration ids: 0 drawer, 1 toolbar colour, 2 app bar, 3 progress
    // bar.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDrawerLayoutEnabled((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelChangeToolbarColor((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelAppBarEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelProgressBarVisibility((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // a field id of 0 means the whole observable changed
  private boolean onChangeViewModelDrawerLayoutEnabled(ObservableBoolean ViewModelDrawerLayoutEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChangeToolbarColor(ObservableInt ViewModelChangeToolbarColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAppBarEnabled(ObservableBoolean ViewModelAppBarEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressBarVisibility(ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelAppBarEnabled = false;
    boolean viewModelDrawerLayoutEnabled = false;
    ObservableBoolean viewModelProgressBarVisibility = null;
    ObservableInt viewModelChangeToolbarColor = null;
    MainViewModel viewModel = mViewModel;
    int viewModelChangeToolbarColorInt0 = 0;
    ObservableBoolean viewModelDrawerLayoutEnabled1 = null;
    boolean viewModelProgressBarVisibilityGet = false;
    ObservableBoolean viewModelAppBarEnabled1 = null;

    if ((dirtyFlags & 0x3fL) != 0) {

      // Each mask is one observable's bit plus 0x10 and 0x20, e.g. 0x31 = 0x20 | 0x10 | 0x1, so a
      // drawer change alone skips the other three reads.
      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.drawerLayoutEnabled
            viewModelDrawerLayoutEnabled1 = viewModel.getDrawerLayoutEnabled();
          }
          updateRegistration(0, viewModelDrawerLayoutEnabled1);

          // A missing model or observable leaves the default false, so the drawer adapter is told
          // it is disabled.
          if (viewModelDrawerLayoutEnabled1 != null) {
            // read viewModel.drawerLayoutEnabled.get()
            viewModelDrawerLayoutEnabled = viewModelDrawerLayoutEnabled1.get();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.changeToolbarColor
            viewModelChangeToolbarColor = viewModel.getChangeToolbarColor();
          }
          updateRegistration(1, viewModelChangeToolbarColor);

          // Stays 0 when the model or observable is null, and that 0 is what tintToolbar then
          // receives.
          if (viewModelChangeToolbarColor != null) {
            // read viewModel.changeToolbarColor.get()
            viewModelChangeToolbarColorInt0 = viewModelChangeToolbarColor.get();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.appBarEnabled
            viewModelAppBarEnabled1 = viewModel.getAppBarEnabled();
          }
          updateRegistration(2, viewModelAppBarEnabled1);

          if (viewModelAppBarEnabled1 != null) {
            // read viewModel.appBarEnabled.get()
            viewModelAppBarEnabled = viewModelAppBarEnabled1.get();
          }
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.progressBarVisibility
            viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
          }
          updateRegistration(3, viewModelProgressBarVisibility);

          if (viewModelProgressBarVisibility != null) {
            // read viewModel.progressBarVisibility.get()
            viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
          }
      }
    }
    // Adapters run only for inputs that changed; e.g. flags equal to 0x8 after a progress change
    // match only 0x38, so just the progress bar is updated.
    if ((dirtyFlags & 0x34L) != 0) {

        BindingAdapter.appBarEnabled(this.appbar, viewModelAppBarEnabled);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        BindingAdapter.drawerEnabled(this.drawerLayout, viewModelDrawerLayoutEnabled);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        BindingAdapter.tintToolbar(this.toolbar, viewModelChangeToolbarColorInt0);
    }
  }
}
