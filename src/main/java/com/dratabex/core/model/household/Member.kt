/*
 * Observable household member whose user name, share id, email and permission map to Gson keys and
 * notify data binding when changed.
 */
package com.dratabex.core.model.household

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratabex.core.BR
import com.google.gson.annotations.SerializedName

/**
 * Constructor arguments seed the backing fields directly, so creating a Member sends no change
 * notifications.
 */
class Member (userName: String, email: String, permission: Permission, id: String) : BaseObservable() {

    @SerializedName("user_name")
    @get:Bindable
    var userName: String = userName
        set(value) {
            // Storing first and then notifying with the matching BR id lets bound views read the
            // new value. The other setters follow the same order.
            field = value
            notifyPropertyChanged(BR.userName)
        }

    @SerializedName("shareid")
    @get:Bindable
    var id: String = id
        set(value) {
            field = value
            notifyPropertyChanged(BR.id)
        }

    @SerializedName("email")
    @get:Bindable
    var email: String = email
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @SerializedName("permission")
    @get:Bindable
    var permission: Permission = permission
        set(value) {
            field = value
            notifyPropertyChanged(BR.permission)
        }

    private var displayName: String = ""

    /**
     * Uses the email when userName is empty or whitespace only, and userName otherwise.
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
