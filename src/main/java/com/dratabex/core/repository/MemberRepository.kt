/*
 * Stores and reads the member list as a single JSON user-metadata entry under the key "members".
 * readMembers passes a TypeToken so that the inherited fetchUserDatum can parse the JSON back into
 * a MemberList. saveMembers serializes the list with Gson before calling createUserDatum.
 */
package com.dratabex.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatum
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemberRepository @Inject constructor() : UserMetadataRepository() {

    fun readMembers(): LiveData<Event<Resource<MemberList>>> {
        val membersType = object : TypeToken<MemberList>() {}.type
        return fetchUserDatum(
            MEMBERS_METADATA_KEY,
            membersType
        )
    }

    fun saveMembers(membersList: MemberList?): LiveData<Event<Resource<AylaDatum>>> {
        return membersList?.let {
            val membersJson = run {
                Gson().toJson(it)
            }
            createUserDatum(MEMBERS_METADATA_KEY, membersJson)
        } ?: MutableLiveData(Event(Resource.error("", null)))
    }

    companion object {
        const val MEMBERS_METADATA_KEY = "members"
    }
}
