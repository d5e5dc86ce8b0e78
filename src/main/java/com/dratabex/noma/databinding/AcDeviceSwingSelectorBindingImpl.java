/*
 * Binds an ExperienceActionsViewModel to the swing selector: the on and off radio buttons reflect
 * swingState, are enabled from swingEnabled and swingDisabled, and report clicks through
 * checkAcSwingState. setViewModel and the three ObservableBoolean callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads and re-registers only the observables the bits select, then pushes values
 * into the views. Click listeners are attached only on passes carrying the full-rebind bit, and
 * they route back by source id.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel;
import com.dratabex.noma.util.BindingAdapter;

public class AcDeviceSwingSelectorBindingImpl extends AcDeviceSwingSelectorBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback3;

  // runtime flags
  private long mDirtyFlags = -1L;

  public AcDeviceSwingSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 3 tagged views into an array indexed by binding slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AcDeviceSwingSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 of bindings is the card, 1 is btnOn and 2 is btnOff; the 3 here counts observable
    // slots, matching registration ids 0 to 2.
    super(bindingComponent, root, 3
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[1]
        , (CardView) bindings[0]
        );
    this.btnOff.setTag(null);
    this.btnOn.setTag(null);
    this.cardToogle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 swingEnabled, 0x2 swingState, 0x4 swingDisabled, 0x8 viewModel, 0x10 full
        // rebind. Assigning 0x10 replaces the initial -1 and any pending bits, and 0x10 alone
        // selects every branch in executeBindings.
        mDirtyFlags = 0x10L;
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
      setViewModel((ExperienceActionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExperienceActionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in both the 0x1d and 0x1a masks, so a new model re-reads every observable and
      // re-registers against the new instances.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 swingEnabled, 1 swingState, 2
    // swingDisabled; returning true tells the runtime a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSwingEnabled((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSwingState((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSwingDisabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // a field id of 0 means the whole observable changed
  private boolean onChangeViewModelSwingEnabled(ObservableBoolean ViewModelSwingEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSwingState(ObservableBoolean ViewModelSwingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSwingDisabled(ObservableBoolean ViewModelSwingDisabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change arriving while views are updated
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSwingEnabledViewModelSwingDisabledFalse = false;
    ObservableBoolean viewModelSwingDisabled = null;
    boolean viewModelSwingDisabledGet = false;
    boolean viewModelSwingStateBtnOnGetViewModelSwingState = false;
    ObservableBoolean viewModelSwingEnabled = null;
    boolean viewModelSwingEnabledGet = false;
    ObservableBoolean viewModelSwingState = null;
    boolean viewModelSwingStateGet = false;
    boolean viewModelSwingStateBtnOffGetViewModelSwingStateViewModelFalseViewModelTrue = false;
    ExperienceActionsViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x1d is full rebind, viewModel, swingDisabled or swingEnabled: every input that can change
      // whether the buttons are enabled.
      if ((dirtyFlags & 0x1dL) != 0) {

          if (viewModel != null) {
            // read viewModel.swingEnabled
            viewModelSwingEnabled = viewModel.getSwingEnabled();
          }
          updateRegistration(0, viewModelSwingEnabled);

          if (viewModelSwingEnabled != null) {
            // read viewModel.swingEnabled.get()
            viewModelSwingEnabledGet = viewModelSwingEnabled.get();
          }

          if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelSwingEnabledGet) {
                // 0x40 and 0x20 are local bits recording swingEnabled's value. Only 0x40 runs the
                // swingDisabled block below, so swingDisabled is neither read nor re-registered
                // while swingEnabled is false.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.swingState
            viewModelSwingState = viewModel.getSwingState();
          }
          updateRegistration(1, viewModelSwingState);

          if (viewModelSwingState != null) {
            // read viewModel.swingState.get()
            viewModelSwingStateGet = viewModelSwingState.get();
          }

          if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelSwingStateGet) {
            }
            else {
                // Exactly one button receives true for acAllStates: btnOff when swingState reads
                // false, btnOn when it reads true. A null model or observable counts as false and
                // selects btnOff.
                viewModelSwingStateBtnOffGetViewModelSwingStateViewModelFalseViewModelTrue = true;
            }
          }
          if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelSwingStateGet) {
                viewModelSwingStateBtnOnGetViewModelSwingState = true;
            }
            else {
            }
          }
      }

        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.swingDisabled
                viewModelSwingDisabled = viewModel.getSwingDisabled();
            }
            updateRegistration(2, viewModelSwingDisabled);

            if (viewModelSwingDisabled != null) {
                // read viewModel.swingDisabled.get()
                viewModelSwingDisabledGet = viewModelSwingDisabled.get();
            }
        }
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Buttons are enabled only when swingEnabled and swingDisabled both read true;
        // swingEnabled true with swingDisabled false gives false, and swingEnabled false gives
        // false without reading swingDisabled.
        viewModelSwingEnabledViewModelSwingDisabledFalse = ((viewModelSwingEnabledGet) ? (viewModelSwingDisabledGet) : (false));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        BindingAdapter.acAllStates(this.btnOff, viewModelSwingStateBtnOffGetViewModelSwingStateViewModelFalseViewModelTrue);
        BindingAdapter.acAllStates(this.btnOn, viewModelSwingStateBtnOnGetViewModelSwingState);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        this.btnOff.setEnabled(viewModelSwingEnabledViewModelSwingDisabledFalse);
        this.btnOn.setEnabled(viewModelSwingEnabledViewModelSwingDisabledFalse);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Only passes carrying 0x10 attach the listeners; later partial passes leave them as they
        // are.
        this.btnOff.setOnClickListener(mCallback4);
        this.btnOn.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    ExperienceActionsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 2: {
        ExperienceActionsViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
        // A click while no view model is set is ignored.
        if (viewModelJavaLangObjectNull1) {
          viewModel1.checkAcSwingState(false);
        }
        break;
      }
      case 1: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.checkAcSwingState(true);
        }
        break;
      }
    }
  }
}
