/*
 * Contract for the group feature module: access to its three use cases, plus calls to register its
 * dependencies, load initial group data and clear the group list.
 */
package com.mitenia.usecaselib_android.features.group

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupDraftUsecaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseInterface

interface GroupsModuleInterface: ChildModuleInterface {
    val usecase: GroupUsecaseInterface
    val groupUpdateUsecase: GroupUpdateUsecaseInterface
    val groupDraftUsecase: GroupDraftUsecaseInterface

    /**
     * Get Latest Group State Information from Groups
     */
    fun fetchInitialData()

    /**
     * Clear Group List
     */
    fun clearGroupList()

    fun initializeUsecase()

    /**
     * In GroupsModule this must run before any use case property is read.
     */
    fun registerDependencies()
}
