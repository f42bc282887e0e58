/*
 * Tests the login screen and each way of signing in, starting from a YiperLoginActivity set up
 * when the test instance is made. Password login goes through a second screen built from the
 * intent the login screen started. Google and Facebook logins are driven by feeding activity
 * results, and Yandex by posting its result event on the app's event bus. waitForMainPage polls
 * the login screen's started intents for the main activity and expects the login screen to finish;
 * the stored user and session are then read back from YiperPreferences.
 */
package com.norrevex.yiper.ui.login

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norrevex.base.dlg.AuthErrorDialog
import com.norrevex.stub.StubServers
import com.norrevex.yiper.AppTestSupport
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperMainActivity
import com.norrevex.yiper.base.H5PageAc
import com.norrevex.yiper.base.UrlConfig
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.event.YiperEventYandexLoginInfo
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.ui.home.view.FreeVideoCardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTestSupport() {
    /**
     * A field initializer runs for each test instance, so every test starts on a new login screen.
     */
    private val login: YiperLoginActivity = Robolectric.buildActivity(YiperLoginActivity::class.java).setup().get()

    /**
     * Each call pops the login screen's next started intent to build the account page, so it can
     * run several times in one test; the page is returned so callers can check whether it
     * finished.
     */
    private fun passwordPage(account: String, password: String): Activity {
        login.findViewById<android.view.View>(R.id.other_login_view)!!.performClick()
        val page = Robolectric.buildActivity(YiperUserLoginPageActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        page.findViewById<EditText>(R.id.account_view)!!.setText(account)
        page.findViewById<EditText>(R.id.password_view)!!.setText(password)
        page.findViewById<android.view.View>(R.id.login_lay)!!.performClick()
        return page
    }

    /**
     * nextStartedActivity pops one intent per call, so the loop keeps the first non-null one; it
     * must be the main activity, and the login screen must be finishing.
     */
    private fun waitForMainPage(): Intent {
        var next: Intent? = null
        waitFor("main page") { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(YiperMainActivity::class.java.name, next!!.component!!.className)
        assertTrue(login.isFinishing)
        return next!!
    }

    /** J02: account and password log in; user, session and secret are stored. */
    @Test
    fun passwordLoginOpensMainPage() {
        passwordPage("15550001", "pass1234")
        waitForMainPage()
        assertEquals(10001L, YiperPreferences.getMyUserInfo().uid)
        // The stored session maps back to user 10001 on the backend.
        assertEquals(10001L, StubServers.backend().userIdOfSession(YiperPreferences.getSession()))
    }

    /** J33: after a login the main screen checks the coupons once: an unused experience card shows its dialog, a used one nothing. */
    @Test
    fun loginBringsFreeVideoCard() {
        // Both accounts run on the same login screen: 15550002 has a used experience card and
        // 15550001 an unused one.
        for ((account, card) in listOf("15550002" to false, "15550001" to true)) {
            passwordPage(account, "pass1234")
            // The main activity is built from the intent the login started, because it is the main
            // activity that checks the coupons.
            Robolectric.buildActivity(YiperMainActivity::class.java, waitForMainPage()).setup()
            // The static flag checkFreeVideoCard goes false once the check has run, so the dialog
            // state is final after it.
            waitFor("coupon check") { !YiperActivity.checkFreeVideoCard }
            assertEquals(card, ShadowDialog.getShownDialogs().any { it is FreeVideoCardDialog && it.isShowing })
        }
    }

    /** J02 errors: empty fields send nothing; a wrong password toasts; a blocked user gets the dialog. */
    @Test
    fun passwordLoginErrors() {
        passwordPage("", "pass1234")
        // An empty account toasts at once with no wait, because nothing goes to the backend.
        assertEquals(login.getString(R.string.yiper_string_login_other_id), ShadowToast.getTextOfLatestToast())
        passwordPage("15550001", "")
        assertEquals(login.getString(R.string.yiper_string_login_other_pwd), ShadowToast.getTextOfLatestToast())

        passwordPage("15550001", "wrong")
        // A wrong password is sent, and the backend's message comes back as a toast.
        waitFor("wrong password toast") { ShadowToast.getTextOfLatestToast() == "Wrong account or password" }

        // 15550009 is the blocked account.
        val page = passwordPage("15550009", "pass1234")
        waitFor("auth error dialog") { ShadowDialog.getLatestDialog() is AuthErrorDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Your account has been blocked", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A blocked login closes the account page and stores no session.
        assertTrue(page.isFinishing)
        assertEquals("", YiperPreferences.getSession())
    }

    /** J03: the Google sign-in result's ID token logs in as type 5. */
    @Test
    fun googleLogin() {
        login.findViewById<android.view.View>(R.id.google_login_view)!!.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The Google sign-in is started for a result with RC_SIGN_IN.
        assertEquals(YiperLoginActivity.RC_SIGN_IN, signIn.requestCode)
        // The same start is also queued as a plain started intent; popping it here lets
        // waitForMainPage see the main activity first.
        shadowOf(login).nextStartedActivity
        val account = GoogleSignInAccount.zaa("""{"id":"g1","tokenId":"google-token-1","email":"a@b.c","expirationTime":4102444800,"obfuscatedIdentifier":"g1","grantedScopes":[]}""")
        // The account goes back under the "googleSignInAccount" extra with RESULT_OK.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitForMainPage()
        // The nickname is expected to be the first 20 characters of the ID token.
        assertEquals("google-token-1".take(20), YiperPreferences.getMyUserInfo().nick_name)
    }

    /** J04: a cached, unexpired Facebook token logs in as type 6; a cancelled sign-in toasts. */
    @Test
    fun facebookLoginAndCancel() {
        login.findViewById<android.view.View>(R.id.facebook_login_view)!!.performClick()
        val started = shadowOf(login).nextStartedActivity
        // A cancelled Facebook result toasts and logs nobody in.
        shadowOf(login).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertEquals("Login onCancel", ShadowToast.getTextOfLatestToast())
        assertEquals("", YiperPreferences.getSession())

        // A current token that expires 3600_000 ms, one hour, from now counts as cached and
        // unexpired.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token-1", "0", "fb-user", null, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3600_000), Date(), Date()))
        // With that token set, the click logs in straight away with no sign-in screen.
        login.findViewById<android.view.View>(R.id.facebook_login_view)!!.performClick()
        waitForMainPage()
        assertEquals("fb-token-1", YiperPreferences.getMyUserInfo().nick_name)
    }

    /** J05: a Yandex token logs in as type 8; a denial shows its reason. */
    @Test
    fun yandexLoginResult() {
        // A result with code 2, no token and a reason only toasts the reason.
        YiperApplication.getEventBus().post(YiperEventYandexLoginInfo(2, null, "Access denied by user"))
        assertEquals("Access denied by user", ShadowToast.getTextOfLatestToast())
        // A result with code 0 and a token logs in and opens the main page.
        YiperApplication.getEventBus().post(YiperEventYandexLoginInfo(0, "yandex-token-1"))
        waitForMainPage()
        assertEquals("yandex-token-1", YiperPreferences.getMyUserInfo().nick_name)
    }

    /** J06: both coloured ranges of the terms line open their pages. */
    @Test
    fun termsLineOpensAgreementAndPrivacy() {
        val text = login.findViewById<TextView>(R.id.termsline_text)!!
        // Exactly two clickable ranges: the first opens the agreement, the second the privacy
        // page.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[0].onClick(text)
        val agreement = shadowOf(login).nextStartedActivity
        assertEquals(H5PageAc::class.java.name, agreement.component!!.className)
        // Both pages open in H5PageAc with the English URL from UrlConfig under KEY_URL.
        assertEquals(UrlConfig.getAgreementEnUrl(), agreement.getStringExtra(H5PageAc.KEY_URL))
        spans[1].onClick(text)
        assertEquals(UrlConfig.getPrivacyEnUrl(), shadowOf(login).nextStartedActivity.getStringExtra(H5PageAc.KEY_URL))
    }
}
