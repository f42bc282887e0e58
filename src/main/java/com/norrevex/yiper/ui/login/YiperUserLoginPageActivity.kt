/*
 * Collects an account and a password, sends them to loginWithPassword and passes the server
 * response back to the login screen instead of storing it here. Both fields must be non-blank, and
 * the account is sent with a leading plus sign. Codes 0 and 9040 are posted as a
 * YiperEventUserLoginSync event, which YiperLoginActivity turns into a saved session or an
 * auth-error dialog, and this screen then finishes; other codes and failures show a toast.
 */
package com.norrevex.yiper.ui.login

import android.os.Bundle
import android.text.TextUtils
import com.norrevex.http.model.CommonLoginData
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.event.YiperEventUserLoginSync
import com.norrevex.yiper.databinding.YiperLayoutActivityOtherLoginPageBinding
import com.norrevex.base.dlg.AuthErrorDialog
import com.norrevex.http.ResponseObserver
import com.norrevex.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YiperUserLoginPageActivity : YiperActivity() {
    private lateinit var binding: YiperLayoutActivityOtherLoginPageBinding
    private var mAuthDialog: AuthErrorDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YiperLayoutActivityOtherLoginPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViews()
    }

    private fun initData() {
    }

    private fun initViews() {
        binding.loginBack.setOnClickListener { finish() }
        binding.loginLay.setOnClickListener { doLogin() }
    }

    private fun doLogin() {
        val account = binding.accountView.text.toString()
        // Input made only of spaces is rejected, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(account.trim())) {
            ToastUtils.showToast(getString(R.string.yiper_string_login_other_id))
            return
        }
        val password = binding.passwordView.text.toString()
        if (TextUtils.isEmpty(password.trim())) {
            ToastUtils.showToast(getString(R.string.yiper_string_login_other_pwd))
            return
        }
        val clientInfo = YiperApplication.getInstance().clientInfo
        val clientInfoJson = clientInfo.toJson()
        // An empty client-info JSON stops the login silently, with no toast.
        if (TextUtils.isEmpty(clientInfoJson)) {
            return
        }
        // The account gets a plus prefix, so an entry of 79001234567 is sent as +79001234567.
        addDisposableObserve(YiperApplication.getInstance().profileApi.loginWithPassword("+$account", password, clientInfoJson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<CommonLoginData>>() {
                override fun onStart() {
                    super.onStart()
                    showLoadingDlg()
                }

                override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                    // dismissLoadingDlg runs here and again in onEnd.
                    dismissLoadingDlg()
                    if (rsp.code == 0 || rsp.code == 9040) {
                        // Posting 9040 as well as 0 lets the login screen show its auth-error
                        // dialog; finish then returns the user to that screen.
                        YiperApplication.getEventBus().post(YiperEventUserLoginSync(rsp))
                        finish()
                    } else {
                        val message: String? = rsp.msg
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(message)
                        }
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
}
