package com.dratabex.core.model.household

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratabex.core.BR
import com.google.gson.annotations.SerializedName

/**
 * Observable for data binding, so each setter must notify its own BR id or bound views will not
 * refresh.
 */
class Member (userName: String, email: String, permission: Permission, id: String) : BaseObservable() {

    @SerializedName("user_name")
    private var userName: String = userName

    @SerializedName("shareid")
    private var id: String = id

    @SerializedName("email")
    private var email: String = email

    @SerializedName("permission")
    private var permission: Permission = permission

    private var displayName: String = ""

    @Bindable
    fun getUserName () = userName
    fun setUserName(value: String) {

        userName = value
        notifyPropertyChanged(BR.userName)
    }

    @Bindable
    fun getId () = id
    fun setId(value: String) {

        id = value
        notifyPropertyChanged(BR.id)
    }

    @Bindable
    fun getEmail () = email
    fun setEmail(value: String) {

        email = value
        notifyPropertyChanged(BR.email)
    }

    @Bindable
    fun getPermission () = permission
    fun setPermission(value: Permission) {

        permission = value
        notifyPropertyChanged(BR.permission)
    }

    /**
     * Falls back to the email when the user name is blank, so a name of "  " shows the email.
     */
    fun getDisplayName(): String {
        return if(userName.isBlank()) {
            email
        } else {
            userName
        }
    }

    fun setDisplayName(value: String) {displayName = value}
}
