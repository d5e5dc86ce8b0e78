/*
 * Names the three group edit modes: create, edit or none.
 */
package com.mitenia.usecaselib_android.features.group.model

enum class GroupEditType{
    CREATE,
    EDIT,
    NONE
}
