/*
 * Drives sign-up from the login screen. It covers the agreement screen with links to the license
 * and terms, the sign-up form, the warning for a hotmail address, and email verification by code
 * or by mailed link. The links are ClickableSpans inside one TextView, so a tap finds the span
 * whose covered text equals a phrase and calls its onClick. Mails sent are read back from the
 * cloud's mailbox by kind and recipient.
 */
package com.dratabex.noma.account

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Accepting the EULA and terms, creating an account and verifying the email. */
class SignUpJobsTest : AccountJobs() {
    /**
     * Uses the first span whose text equals phrase exactly. first throws NoSuchElementException
     * when no span matches, so a reworded link fails here.
     */
    private fun MainActivity.tapLink(phrase: String) {
        val text = (view(R.id.tv_user_agreement_links) as TextView).text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == phrase }
            .onClick(view(R.id.tv_user_agreement_links))
        idle()
    }

    private fun MainActivity.shownText(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Fills all five fields, with the same password in both password fields, so only the email
     * differs between tests. Then it submits.
     */
    private fun MainActivity.fillSignUp(email: String) {
        type(R.id.edt_sign_up_email, email)
        type(R.id.edt_sign_up_password, "Secret#123")
        type(R.id.edt_sign_up_confirm_password, "Secret#123")
        type(R.id.edt_sign_up_first_name, "Ann")
        type(R.id.edt_sign_up_last_name, "Lee")
        tap(R.id.mb_sign_up_button)
    }

    @Test
    fun readingTheAgreementsAgreeingAndSigningUpMailsAConfirmation() {
        val app = startApp()
        app.tap(R.id.btn_create_account)
        assertEquals(R.id.userAgreementFragment, app.screen)
        app.tapLink("End User License Agreement")
        assertEquals(R.id.eULAFragment, app.screen)
        assertTrue(app.shownText(R.id.tv_eula_text).startsWith("End User License Agreement"))
        // Back returns to the agreement screen so the next link can be tapped.
        app.onBackPressedDispatcher.onBackPressed(); idle()
        app.tapLink("Terms and Conditions")
        assertEquals(R.id.termsOfServiceFragment, app.screen)
        assertTrue(app.shownText(R.id.tv_terms_of_service_text).startsWith("Terms of Service"))
        app.onBackPressedDispatcher.onBackPressed(); idle()

        app.tap(R.id.mb_user_agreement_agree)
        assertEquals(R.id.signUpFragment, app.screen)
        app.fillSignUp("ann@example.com")
        assertEquals(R.id.verifyEmailFragment, app.screen)
        // Exactly one confirmation mail must exist, sent to the new address.
        assertEquals(listOf("ann@example.com"), cloud.mailbox().filter { it.kind == "confirmation" }.map { it.to })
        // Come from sign-up, not from login: no back button, and the resend dialog holds the new address.
        assertEquals(View.GONE, app.view(R.id.backButton).visibility)
        app.tap(R.id.btn_resend_code)
        assertEquals("ann@example.com", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tie_resend_confirmation_email).text.toString())
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    fun inFrenchTheAgreementLinksOpenTheFrenchLicenseAndTerms() {
        val app = startApp()
        app.tap(R.id.btn_create_account)
        // Under fr-rCA the spans carry French phrases. The first opens the license screen and the
        // second opens the terms.
        app.tapLink("Politique de Confidentialité")
        assertEquals(R.id.eULAFragment, app.screen)
        assertTrue(app.shownText(R.id.tv_eula_text).startsWith("Contrat de licence"))
        app.onBackPressedDispatcher.onBackPressed(); idle()
        app.tapLink("Conditions Générales")
        assertEquals(R.id.termsOfServiceFragment, app.screen)
        assertTrue(app.shownText(R.id.tv_terms_of_service_text).startsWith("Conditions d'utilisation"))
    }

    @Test
    fun aHotmailAddressIsWarnedAboutBeforeSigningUp() {
        val app = startApp()
        app.tap(R.id.btn_create_account)
        app.tap(R.id.mb_user_agreement_agree)
        app.fillSignUp("ann@hotmail.com")
        // The hotmail address stops at a dialog on the sign-up screen with nothing mailed. Tapping
        // continue goes ahead and sends the single mail.
        assertEquals(R.id.signUpFragment, app.screen)
        assertTrue(cloud.mailbox().isEmpty())
        listOf(R.id.titleTextView, R.id.messageTextView, R.id.tv_change, R.id.tv_continue)
            .forEach { assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(it).text.isNotBlank()) }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_continue).performClick(); idle(2)
        assertEquals(R.id.verifyEmailFragment, app.screen)
        assertEquals("ann@hotmail.com", cloud.mailbox().single().to)
    }

    @Test
    fun theCodeFromTheMailConfirmsTheAccountAndAResentMailCarriesIt() {
        signedUp("new@example.com", "Secret#3")
        val app = startApp()
        app.tap(R.id.tv_check_here)
        assertEquals(R.id.verifyEmailFragment, app.screen)
        app.tap(R.id.btn_resend_code)
        sendDialog(R.id.tie_resend_confirmation_email, "new@example.com")
        // signedUp mailed one confirmation and the resend adds a second, hence 2.
        assertEquals(2, cloud.mailbox().size)
        // lastToken gives the latest confirmation token, the one carried by the resent mail.
        app.type(R.id.tie_verification_code, cloud.lastToken("new@example.com", "confirmation"))
        app.tap(R.id.btn_complete_verification)
        // A confirmed account returns to login. With no household, signing in then opens household
        // setup.
        assertEquals(R.id.loginFragment, app.screen)
        app.logIn("new@example.com", "Secret#3")
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
    }

    @Test
    fun theConfirmationLinkConfirmsTheAccount() {
        signedUp("new@example.com", "Secret#3")
        val token = cloud.lastToken("new@example.com", "confirmation")
        // The token is wrapped in the nested deep-link form, opened as a browsable VIEW intent
        // like the mail's link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("noma://open?https://noma.example/?noma://user_sign_up_token?confirmation_token=$token"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val running = launch()
        idle(5)
        val app = running.get()
        app.tap(R.id.tv_check_here)
        // The link in the mail is opened while the app waits on the verify email screen.
        running.newIntent(link)
        idle(2)
        assertEquals(R.id.loginFragment, app.screen)
        app.logIn("new@example.com", "Secret#3")
        assertEquals(R.id.createOrJoinHouseholdFragment, app.screen)
    }
}
