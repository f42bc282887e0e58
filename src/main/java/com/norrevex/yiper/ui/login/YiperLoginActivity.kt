/*
 * Runs the sign-in screen and turns each chosen login method into a stored session. Button taps
 * pass through doLoginEvent, which requires the terms checkbox before it starts Facebook, Google,
 * device or password sign-in. Facebook and Google return a token through callbackManager or
 * onActivityResult, and that token goes to loginPlatform with a numeric login type. A token
 * carried by a YiperEventYandexLoginInfo event takes the same path, and a password result posted
 * as YiperEventUserLoginSync by YiperUserLoginPageActivity is handled here. A successful response
 * saves user, session and secret key in YiperPreferences, notifies the application, opens the main
 * page and finishes this activity; other outcomes go to doErrorEvent or a toast.
 */
package com.norrevex.yiper.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.norrevex.http.model.CommonLoginData
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.CurrencyFormatter
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.event.YiperEventAppOverdueSession
import com.norrevex.yiper.data.event.YiperEventUserLoginSync
import com.norrevex.yiper.data.event.YiperEventYandexLoginInfo
import com.norrevex.yiper.databinding.YiperLayoutActivityLoginBinding
import com.norrevex.base.dlg.AuthErrorDialog
import com.norrevex.http.ResponseObserver
import com.norrevex.util.DisplayUtils
import com.norrevex.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YiperLoginActivity : YiperActivity() {
    private lateinit var binding: YiperLayoutActivityLoginBinding
    /**
     * Holds at most one auth-error dialog, because showAuthErrorDialog cancels any earlier one
     * before it creates the next.
     */
    private var mAuthDialog: AuthErrorDialog? = null

    /**
     * Built in initData and used only to get the Google sign-in intent; onDestroy signs it out.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Receives Facebook SDK results, which onActivityResult must forward to it so that the
     * FacebookCallback registered in initData sees the outcome.
     */
    private var callbackManager: CallbackManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before initViews, so the Google client and the Facebook callback exist
        // before any button can be tapped.
        initData()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Signing the Google client out means the next Google attempt asks for an account again
        // instead of silently reusing the previous one.
        mGoogleSignInClient?.signOut()
    }

    private fun initData() {
        // Requesting an ID token for the web client id is what gives account.idToken a value in
        // handleSignInResult; email and profile scopes are requested alongside it.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                getString(
                    R.string.default_web_client_id
                )
            )
                .requestEmail().requestProfile().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        callbackManager = CallbackManager.Factory.create()
        // Registered once per activity instance: a non-empty token from onSuccess goes to
        // loginPlatform with type 6, while cancel and error only show a toast.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    if (!TextUtils.isEmpty(loginResult.accessToken.token)) {
                        loginPlatform(loginResult.accessToken.token, FACEBOOK_LOGIN_TYPE)
                    } else {
                        Toast.makeText(
                            this@YiperLoginActivity,
                            "FB get Token is Empty",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onCancel() {
                    Toast.makeText(this@YiperLoginActivity, "Login onCancel", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onError(exception: FacebookException) {
                    exception.printStackTrace()
                    Toast.makeText(this@YiperLoginActivity, "Login onError", Toast.LENGTH_SHORT)
                        .show()
                }
            },
        )
    }

    private fun initViews() {
        // When a navigation bar is present, its height is added to the margin the terms row
        // already has in the layout, so the row sits above the bar.
        if (DisplayUtils.hasNavBar(this)) {
            (binding.termslineLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin +=
                DisplayUtils.getNavBarHeight(this)
        }
        CurrencyFormatter.applyStyle(binding.facebookLoginText)
        CurrencyFormatter.applyStyle(binding.googleLoginText)
        CurrencyFormatter.applyStyle(binding.quickLoginText)
        binding.quickLoginView.setOnClickListener { doLoginEvent(LoginMethod.QuickLogin) }
        binding.facebookLoginView.setOnClickListener { doLoginEvent(LoginMethod.FacebookLogin) }
        binding.googleLoginView.setOnClickListener { doLoginEvent(LoginMethod.GoogleLogin) }
        binding.otherLoginView.setOnClickListener { doLoginEvent(LoginMethod.UserLogin) }
        if (TextUtils.equals("googleplay", "googleplay")) {
            binding.quickLoginView.visibility = View.GONE
        } else {
            binding.quickLoginView.visibility = View.VISIBLE
        }
    }

    private fun doLoginEvent(type: LoginMethod) {
        // Every login method is gated on the terms checkbox; while it is unchecked, a hint is
        // shown and nothing starts.
        if (!binding.termslineLayout.isChecked()) {
            ToastUtils.showToast(R.string.yiper_string_login_tips)
            return
        }
        when (type) {
            LoginMethod.QuickLogin -> loginDevices()
            LoginMethod.UserLogin -> doUserLogin()
            LoginMethod.FacebookLogin ->doFacebookPlatform()
            LoginMethod.GoogleLogin -> doGooglePlatform()
        }
    }

    private fun doUserLogin() {
        startActivity(Intent(this, YiperUserLoginPageActivity::class.java))
    }

    /**
     * Shared by the network callbacks and the YiperEventUserLoginSync handler. Code 9040 opens the
     * auth-error dialog with the server message; any other code shows the message as a toast, and
     * only when it is non-empty.
     */
    private fun doErrorEvent(rsp: CommonRsp<CommonLoginData>) {
        if (rsp.code == 9040) {
            showAuthErrorDialog(rsp.msg)
        } else {
            val msg: String = rsp.msg
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg)
            }
        }
    }

    /**
     * An existing, unexpired Facebook token skips the SDK dialog and goes straight to the server.
     * Otherwise the SDK asks for public_profile and email, and its result reaches the
     * FacebookCallback from initData through callbackManager.
     */
    private fun doFacebookPlatform() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            loginPlatform(accessToken.token, FACEBOOK_LOGIN_TYPE)
            return
        }
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile","email"))
    }

    private fun doGooglePlatform() {
        // The result of this intent comes back to onActivityResult under RC_SIGN_IN.
        val intent = mGoogleSignInClient?.signInIntent
        startActivityForResult(intent, RC_SIGN_IN)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventInfo: YiperEventYandexLoginInfo?) {
        eventInfo?.run {
            when (ack) {
                // For ack 0 the token is used for login with type 8. For ack 2 the access_denied
                // text is shown when there is one.
                0 -> {
                    if (!TextUtils.isEmpty(access_token)) {
                        loginPlatform(this.access_token, YANDEX_LOGIN_TYPE)
                    } else {
                        // ack 0 without a token is treated as a failed login.
                        CurrencyFormatter.toast("Login onError", Toast.LENGTH_SHORT)
                    }
                }
                2 -> {
                    CurrencyFormatter.toast(
                        if (!TextUtils.isEmpty(this.access_denied)) this.access_denied else "Login onError",
                        Toast.LENGTH_SHORT
                    )
                }
                else -> {
                    // Any other ack value, for example 1, falls here and only shows the generic
                    // error toast.
                    CurrencyFormatter.toast("Login onError", Toast.LENGTH_SHORT)
                }
            }
        }
    }

    // Session expiry is not handled on the login screen
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: YiperEventAppOverdueSession) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: YiperEventUserLoginSync?) {
        // Receives the response posted by YiperUserLoginPageActivity; a null event or a null resp
        // returns at once. That screen posts only codes 0 and 9040, so 0 runs the same
        // save-and-open sequence as loginPlatform, and 9040 ends in the auth-error dialog through
        // doErrorEvent.
        val rsp = info?.resp ?: return
        if (rsp.code == 0) {
            val data: CommonLoginData? = rsp.data
            val userInfo = User(data!!.user)
            // User, session and secret key are written to preferences before loadUserInfo and
            // onLogin are called.
            YiperPreferences.saveMyUserInfo(userInfo)
            YiperPreferences.setSession(data.session)
            YiperPreferences.setSecretKey(data.secret)
            YiperApplication.getInstance().loadUserInfo()
            YiperApplication.getInstance().onLogin()
            dismissLoadingDlg()
            sendAdjustTack(userInfo.uid)
            // finish removes the login screen, so pressing back on the main page does not return
            // here.
            UserNavigator.openMainPage(this)
            finish()
        } else {
            doErrorEvent(rsp)
        }
    }

    /**
     * Shared by Facebook, Google and event-token logins, with loginType 5, 6 or 8 from the
     * companion. An empty token or an empty client-info JSON returns with no request and no
     * message.
     */
    private fun loginPlatform(token: String?, loginType: Int) {
        if (!TextUtils.isEmpty(token)) {
            val clientInfo = YiperApplication.getInstance().clientInfo
            val clientInfoJson = clientInfo.toJson()
            if (TextUtils.isEmpty(clientInfoJson)) {
                return
            }
            // The request runs on the io scheduler, and its callbacks run on the main thread,
            // where the views and dialogs are touched.
            addDisposableObserve(YiperApplication.getInstance().profileApi.loginThirdParty(1, loginType, token, clientInfoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseObserver<CommonRsp<CommonLoginData>>() {
                    // onStart shows the loading dialog and onEnd hides it; onSuccess also hides it
                    // before it navigates away.
                    override fun onStart() {
                        super.onStart()
                        showLoadingDlg()
                    }

                    override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                        if (rsp.code == 0) {
                            val data: CommonLoginData = rsp.data!!
                            val userInfo=User(data.user)
                            YiperPreferences.saveMyUserInfo(userInfo)
                            YiperPreferences.setSession(data.session)
                            YiperPreferences.setSecretKey(data.secret)
                            YiperApplication.getInstance().loadUserInfo()
                            YiperApplication.getInstance().onLogin()
                            // Platform logins and the password-sync handler report the uid to
                            // Adjust; loginDevices does not.
                            sendAdjustTack(userInfo.uid)
                            dismissLoadingDlg()
                            UserNavigator.openMainPage(this@YiperLoginActivity)
                            finish()
                        } else {
                            doErrorEvent(rsp)
                        }
                    }

                    // The failure message is shown exactly as the observer delivers it, without an
                    // emptiness check.
                    override fun onFailure(msg: String) {
                        ToastUtils.showToast(msg)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        dismissLoadingDlg()
                    }
                }))
        }
    }

    /**
     * Sends one Adjust event with the user id as a callback parameter, so uid 42 is sent as
     * user_id "42".
     */
    private fun sendAdjustTack(uid: Long) {
        val event = AdjustEvent("ADJUST_EVENT_TOKEN")
        event.addCallbackParameter("user_id", uid.toString())
        Adjust.trackEvent(event)
    }

    /**
     * Replaces any open dialog so that repeated 9040 responses never stack, and its single button
     * only dismisses it.
     */
    private fun showAuthErrorDialog(message: String) {
        if (mAuthDialog != null) {
            mAuthDialog!!.cancel()
            mAuthDialog = null
        }
        mAuthDialog = AuthErrorDialog(this)
        mAuthDialog?.run {
            setMessage(message)
            setButtonText(getString(R.string.yiper_string_got_it))
            build()
            setOnButtonClickListener { dismiss() }
            show()
        }
    }

    /**
     * Signs in with device information alone, without a platform token, and shares the same save,
     * open and finish sequence on code 0.
     */
    private fun loginDevices() {
        val clientInfo = YiperApplication.getApp().clientInfo
        clientInfo.device_id += "_test_yiper"
        val clientInfoJson = clientInfo.toJson()
        addDisposableObserve(YiperApplication.getInstance().profileApi.loginDevice(clientInfoJson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<CommonLoginData>>() {
                override fun onStart() {
                    super.onStart()
                    showLoadingDlg()
                }

                override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                    if (rsp.code == 0) {
                        val data = rsp.data
                        val userInfo=User(data!!.user)
                        YiperPreferences.saveMyUserInfo(userInfo)
                        YiperPreferences.setSession(data.session)
                        YiperPreferences.setSecretKey(data.secret)
                        YiperApplication.getInstance().loadUserInfo()
                        YiperApplication.getInstance().onLogin()
                        dismissLoadingDlg()
                        UserNavigator.openMainPage(this@YiperLoginActivity)
                        finish()
                    } else {
                        doErrorEvent(rsp)
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtils.showToast(msg)
                }

                override fun onEnd() {
                    super.onEnd()
                    dismissLoadingDlg()
                }
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to callbackManager first for Facebook; the Google result is read only
        // when the request code is RC_SIGN_IN.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount?> = GoogleSignIn.getSignedInAccountFromIntent(
                data
            )
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when Google sign-in failed or was cancelled, and the
            // catch turns that into a toast.
            val account = completedTask.getResult(ApiException::class.java)
            // A null account or an empty ID token ends the attempt with no message.
            if(account!=null && !TextUtils.isEmpty(account.idToken)){
                loginPlatform(account.idToken, GOOGLE_LOGIN_TYPE)
            }

        } catch (e: ApiException) {
            Toast.makeText(this, "Login onError", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the password screen.
        YiperApplication.getApp().disconnectSocket()
    }


    companion object {

        /**
         * Login type codes passed to loginThirdParty: 5 for Google, 6 for Facebook and 8 for the
         * event-delivered token.
         */
        const val GOOGLE_LOGIN_TYPE = 5
        /**
         * Request code matched in onActivityResult to recognise the Google sign-in result.
         */
        const val RC_SIGN_IN = 10001
        const val FC_SIGN_IN = 10002
        const val FACEBOOK_LOGIN_TYPE = 6
        const val YANDEX_LOGIN_TYPE = 8

        /**
         * Choices dispatched by doLoginEvent; UserLogin opens the password screen instead of
         * calling the server directly.
         */
        enum class LoginMethod {
            QuickLogin,
            FacebookLogin,
            GoogleLogin,
            UserLogin
        }
    }
}
