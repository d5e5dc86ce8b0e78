package com.dratabex.noma.ui.base

// Other names the fragments use for the two base fragments; the view-model type argument some of
// them pass is carried by their `override val viewModel` instead.
typealias BaseFragmentNonWifi<T> = BaseFragment<T>
typealias BindingFragment<T> = BaseFragment<T>
typealias BaseVmdbFragment<VM, T> = BaseFragment<T>
typealias BaseDataBindingFragment<T, VM> = BaseFragment<T>
typealias BaseMVVMFragment<T> = SuperBaseFragment<T>
typealias DataBoundBaseFragment<T> = SuperBaseFragment<T>
