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

public class FragmentHomeDevicesBindingImpl extends FragmentHomeDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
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

    public FragmentHomeDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setContainedBinding(this.homeDeviceInExperiences);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        HomeDevicesViewModel viewModel = mViewModel;
        if (viewModel != null) {
            btnAddExperiences.setOnClickListener(v -> viewModel.addExperienceCLick());
            llExperiencesTitleBanner.setOnClickListener(v -> viewModel.manageExperiences());
        }
        executeBindingsOn(homeDeviceInExperiences);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
