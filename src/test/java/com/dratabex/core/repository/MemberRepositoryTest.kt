/*
 * Saves and reads the household member list through MemberRepository, which keeps it in the
 * signed-in user's members datum. Reads fail with ERROR before the datum exists, a second save
 * replaces the list, and a datum that is not valid JSON is reported with the deserialization
 * message.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.model.household.Member
import com.dratabex.core.model.household.MemberList
import com.dratabex.core.model.household.Permission
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The household's member list kept in the owner's "members" datum. */
class MemberRepositoryTest : CoreTest() {
    private val repo = MemberRepository_Factory.newInstance()
    /**
     * Builds a member with use permission, an empty first field and a share id taken from the
     * email.
     */
    private fun member(email: String) = Member("", email, Permission(Permission.USE_PERMISSION, Calendar.getInstance()), "share-$email")
    private fun emails() = repo.readMembers().settled().data!!.members!!.map { it.email }

    @Test
    fun membersAreSavedAndReadBack() {
        signIn()
        assertEquals(Status.ERROR, repo.readMembers().settled().status)
        // Saving null fails with its ERROR already set, without settling.
        assertEquals(Status.ERROR, repo.saveMembers(null).value!!.peekContent().status)
        assertEquals(Status.SUCCESS, repo.saveMembers(MemberList(mutableListOf(member("max@example.com")))).settled().status)
        assertEquals(listOf("max@example.com"), emails())
    }

    @Test
    fun savingAgainReplacesTheList() {
        signIn()
        repo.saveMembers(MemberList(mutableListOf(member("max@example.com")))).settled()
        assertEquals(Status.SUCCESS, repo.saveMembers(MemberList(mutableListOf(member("max@example.com"), member("eve@example.com")))).settled().status)
        // The second save replaces the list, and the read keeps the saved order.
        assertEquals(listOf("max@example.com", "eve@example.com"), emails())
    }

    @Test
    fun unreadableDatumIsReportedAsSuch() {
        signIn()
        // Writes the datum directly with text that is not JSON, and idle() lets the create finish.
        SharedInstances.sessionManager!!.createDatum("members", "not json {", {}, {})
        idle()
        assertEquals("deserialization_was_not_possible", repo.readMembers().settled().message)
    }
}
