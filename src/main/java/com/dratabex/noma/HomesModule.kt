/*
 * Homes feature module that maps screens to dependency tags and resolves them from an injected
 * AppDependencyContainer. Each tag is built once, at construction, from MODULE_ID and a
 * DependencyTag name. Each getter resolves its tag and casts the result to String.
 * setDependencyContainer must run before any getter is called, and registerPresenter needs
 * NomaApplication.onCreate to have assigned appModule first.
 */
package com.dratabex.noma

import android.util.Log

private const val TAG = "HomesModule"
class HomesModule: Module() {

    /**
     * Set only through setDependencyContainer; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: AppDependencyContainer

    private val presenterTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.presenter.tagname)
    private val routerTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.router.tagname)
    private val homeSelectListScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.list.tagname)
    private val homeEditListScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.editlist.tagname)
    private val homeEditScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.edit.tagname)
    private val homesAddressEditScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.address_edit.tagname)
    private val homesAddressCreateScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.address_create.tagname)
    private val homesNameCreateScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.name_create.tagname)
    private val homesNameUpdateScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.name_update.tagname)
    private val countryStateListScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.country_state_name.tagname)
    private val homesDeleteConformScreenTag = AppModule.getTag(HomesConstants.MODULE_ID, HomesConstants.DependencyTag.delete_conformation.tagname)


    fun getHomeSelectListScreen(): String {
        // The as String cast throws if resolve returns null or a non-String value, and every
        // getter below behaves the same way.
        return container.resolve(homeSelectListScreenTag) as String
    }

    fun getHomeEditListScreen(): String {
        return container.resolve(homeEditListScreenTag) as String
    }
    fun getHomeEditScreen(): String {
        return container.resolve(homeEditScreenTag) as String
    }
    fun getHomesAddressEditScreen(): String {
        return container.resolve(homesAddressEditScreenTag) as String
    }
    fun getHomesAddressCreateScreen(): String {
        return container.resolve(homesAddressCreateScreenTag) as String
    }
    fun getHomesNameCreateScreen(): String {
        return container.resolve(homesNameCreateScreenTag) as String
    }
    fun getHomesNameUpdateScreen(): String {
        return container.resolve(homesNameUpdateScreenTag) as String
    }
    fun getCountryStateListScreen(): String {
        return container.resolve(countryStateListScreenTag) as String
    }
    fun getHomesDeleteConformScreen(): String {
        return container.resolve(homesDeleteConformScreenTag) as String
    }


    fun setDependencyContainer(container:AppDependencyContainer){
        // The first container passed in wins; later calls are ignored, so the module cannot be
        // rebound to another container.
        if(!this::container.isInitialized) {
            this.container = container
        }
    }

    override fun registerDependencies() {
        registerPresenter()
    }

    override fun registerPresenter() {
        // The cast throws if AppContainer.application is null or is not a NomaApplication, and
        // reading appModule throws if onCreate has not yet assigned it.
        val application = AppContainer.application as NomaApplication
        // The use case is only looked up and logged; nothing is registered with the container.
        val usCase = application.appModule.ftUsecaseLibraryModule.homesModule.usecase
        Log.d(TAG, "registerPresenter: ${usCase}")

    }

    override fun fetchInitialData() {
    }
}
