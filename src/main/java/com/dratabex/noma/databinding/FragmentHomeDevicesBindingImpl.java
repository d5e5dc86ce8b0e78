/*
 * Keeps the experiences area of the home devices screen in step with a HomeDevicesViewModel and
 * drives an included item_empty_experiences binding. mapBindings fills eight slots and builds the
 * included binding in slot 2 from sIncludes. This binding then forwards invalidation, pending-work
 * checks, the lifecycle owner and each binding pass to that child. The isMember and
 * emptyExperiencesVisibility observables sit in slots 0 and 1. executeBindings re-reads only what
 * the flags ask for and updates click handling and whether the list or the empty card is shown.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel;
import com.google.android.material.tabs.TabLayout;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeDevicesBindingImpl extends FragmentHomeDevicesBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root at index 0, carries the tag item_empty_experiences and
        // gets slot 2, which the constructor casts to ItemEmptyExperiencesBinding.
        sIncludes.setIncludes(0,
            new String[] {"item_empty_experiences"},
            new int[] {2},
            new int[] {R.layout.item_empty_experiences});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_experiences, 1);
        sViewsWithIds.put(R.id.ll_experiences_title_banner, 3);
        sViewsWithIds.put(R.id.main_tab, 4);
        sViewsWithIds.put(R.id.main_view_pager, 5);
        sViewsWithIds.put(R.id.rv_experiences, 6);
        sViewsWithIds.put(R.id.tv_experiences, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback463;
    @Nullable
    private final android.view.View.OnClickListener mCallback462;

    public FragmentHomeDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: viewModel.isMember, viewModel.emptyExperiencesVisibility
        super(bindingComponent, root, 2
            , (ImageButton) bindings[1]
            , (ItemEmptyExperiencesBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding as a child of this one; invalidateAll, hasPendingBindings and
        // setLifecycleOwner below each reach it directly as well.
        setContainedBinding(this.homeDeviceInExperiences);
        setRootTag(root);
        // listeners
        mCallback463 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback462 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included card is invalidated too, so a full rebind refreshes its values as well as
        // this binding's.
        homeDeviceInExperiences.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so this returns true while either
        // side is dirty.
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id setViewModel reports through notifyPropertyChanged; other ids leave
        // the binding unchanged and return false.
        if (39 == variableId) {
            setViewModel((HomeDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both isMember and
            // emptyExperiencesVisibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 sets 0x1, slot 1 sets 0x2
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class request a rebind; other slots or nonzero field
            // ids return false and schedule nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a change during this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDevicesViewModel viewModel = mViewModel;
        boolean viewModelIsMemberGet = false;
        boolean viewModelEmptyExperiencesVisibilityGet = false;

        // 0xd covers isMember, viewModel and full rebind; a change to emptyExperiencesVisibility
        // alone gives 0x2, which skips this block and runs only the 0xe one.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsMember = null;
                if (viewModel != null) {
                    // read viewModel.isMember
                    viewModelIsMember = viewModel.isMember();
                }
                // Registering null when there is no view model releases whatever slot 0 observed
                // before.
                updateRegistration(0, viewModelIsMember);
                if (viewModelIsMember != null) {
                    viewModelIsMemberGet = viewModelIsMember.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
                if (viewModel != null) {
                    // read viewModel.emptyExperiencesVisibility
                    viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                }
                updateRegistration(1, viewModelEmptyExperiencesVisibility);
                if (viewModelEmptyExperiencesVisibility != null) {
                    viewModelEmptyExperiencesVisibilityGet = viewModelEmptyExperiencesVisibility.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // members take taps on both; others get no response
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback462, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback463, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the empty-experiences card shows instead of the list while there is none
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), !viewModelEmptyExperiencesVisibilityGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiences, viewModelEmptyExperiencesVisibilityGet);
        }
        // Runs after this binding's own updates, so the included card's pending bindings finish in
        // the same pass.
        executeBindingsOn(homeDeviceInExperiences);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        HomeDevicesViewModel viewModel = mViewModel;
        // Clicks before setViewModel, or after it has been set to null, do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.addExperienceCLick();
                break;
            }
            case 2: {
                viewModel.manageExperiences();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMember
        flag 1 (0x2L): viewModel.emptyExperiencesVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
