/*
 * Extends ChildModuleInterface with the attributed-groups module's calls: registering and
 * initializing its use cases, fetching initial data, and exposing the two resolved use cases.
 */
package com.mitenia.usecaselib_android.features.groupattribute

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.groupattribute.usecase.AttributedGroupsUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.groupattribute.usecase.AttributedGroupsUsecaseInterface

interface GroupAttributeModuleInterface :
    ChildModuleInterface {
    fun fetchInitialData()
    val usecase: AttributedGroupsUsecaseInterface
    val attributedGroupsUpdateUsecaseInterface: AttributedGroupsUpdateUsecaseInterface
    fun initializeUsecase()
    /**
     * GroupAttributeModule needs this to run before fetchInitialData or either use-case property
     * is read, because those look up what it registers.
     */
    fun registerDependencies()
}
