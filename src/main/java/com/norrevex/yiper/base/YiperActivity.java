/*
 * Supplies the shared behaviour of the app's screens: window styling, a reusable empty-state view,
 * keyboard hiding, and replies to app-wide EventBus events such as session expiry, incoming calls,
 * payment success, tip notices and rating pushes. Many events act only on the screen marked as in
 * front, so one dialog or navigation happens even though every live screen is registered on the
 * bus. Static fields hold state across screens: the cached pay options, the pending recharge
 * source, the free-card check flag and the kept rate push. Payment checks read pending orders from
 * preferences, confirm them with the server, report revenue and post a pay-success event, which in
 * turn refreshes the pay options.
 */
package com.norrevex.yiper.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.norrevex.base.dlg.FcCommonDlg;
import com.norrevex.base.ui.BaseActivity;
import com.norrevex.http.rsp.CommonRsp;
import com.norrevex.util.CurrencyFormatter;
import com.norrevex.util.StatusBarUtils;
import com.norrevex.yiper.R;
import com.norrevex.yiper.YiperApplication;
import com.norrevex.yiper.base.view.CommonEmptyView;
import com.norrevex.yiper.data.AllPayOptions;
import com.norrevex.yiper.data.BatchPayCheckInfo;
import com.norrevex.yiper.data.BatchPayOrders;
import com.norrevex.yiper.data.ChatCall;
import com.norrevex.yiper.data.ChatCallMatchPSH;
import com.norrevex.yiper.data.Coupon;
import com.norrevex.yiper.data.CouponResp;
import com.norrevex.yiper.data.Gift;
import com.norrevex.yiper.data.GiftType;
import com.norrevex.yiper.data.PayCheckOrder;
import com.norrevex.yiper.data.PayCheckOrders;
import com.norrevex.yiper.data.PayOrderInfo;
import com.norrevex.yiper.data.TipNotify;
import com.norrevex.yiper.data.event.YiperEventAppBackToMainPage;
import com.norrevex.yiper.data.event.YiperEventAppOverdueSession;
import com.norrevex.yiper.data.event.YiperEventAppScreenOrientation;
import com.norrevex.yiper.data.event.YiperEventPayOptionsCacheUpdate;
import com.norrevex.yiper.data.event.YiperEventPaySuccess;
import com.norrevex.yiper.data.event.YiperEventPromptRecharge;
import com.norrevex.yiper.data.event.YiperEventRatePsh;
import com.norrevex.yiper.data.event.YiperEventRestartAc;
import com.norrevex.yiper.databinding.YiperLayoutDialogNotifyBeOpenedBinding;
import com.norrevex.yiper.socket.SocketManager;
import com.norrevex.yiper.ui.call.CallNavigator;
import com.norrevex.yiper.ui.call.GiftPanel;
import com.norrevex.yiper.ui.home.view.FreeVideoCardDialog;
import com.norrevex.yiper.ui.home.view.RatingDialog;
import com.norrevex.yiper.ui.promotion.dialog.PromptRechargeDialog;
import com.opensource.svgaplayer.SVGAParser;

import com.norrevex.base.dlg.AuthErrorDialog;

import io.reactivex.disposables.Disposable;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.norrevex.http.ResponseObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.norrevex.util.DensityUtils;
import com.norrevex.util.NetworkUtils;
import com.norrevex.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.facebook.common.references.CloseableReference;
import com.opensource.svgaplayer.SVGACache;

public class YiperActivity extends BaseActivity {
    /**
     * Source of a recharge prompt that is waiting for pay options to load; -1 means none is
     * waiting. It is static, so all screens share it, and finish and back reset it so a prompt is
     * not replayed after the user leaves.
     */
    public static int rechargeFromType = -1;
    protected CommonEmptyView commonEmptyView;
    /**
     * Image references closed when the screen is destroyed; subclasses register them with
     * addCloseableReference.
     */
    protected List<CloseableReference> closeableReferences = new ArrayList<>();
    /**
     * Panels that are open right now, tracked so dismissAllShowedCommPanels can close them
     * together.
     */
    protected List<CommonPanel> commonPanels = new ArrayList<>();
    private PromptRechargeDialog promptRechargeDialog = null;
    private AuthErrorDialog mAuthDialog = null;
    private boolean isBatchCheckRequest = false;
    private boolean isLoadSVGA = false;
    protected TipNotifier appTipNotify;
    /**
     * Set elsewhere to ask for a free video card check; onResume acts on it and the check clears
     * it when its request ends, whatever the result.
     */
    public static boolean checkFreeVideoCard = false;
    /**
     * Pay options shared by all screens; null until the first successful fetch, and fetched again
     * on resume while it is null.
     */
    public static AllPayOptions payOptions;
    protected List<AcLifeCycleCallBack> ccLifeCircleCallBacks = new ArrayList<>();
    private RatingDialog mRatingDialog = null;
    /**
     * A rate push that reached a closing screen and that no screen in front showed: the next
     * screen that comes to the front shows it.
     */
    private static YiperEventRatePsh keptRatePsh;
    /**
     * Last rate push a front screen showed; a closing screen compares against it so it does not
     * keep a push that was already shown.
     */
    private static YiperEventRatePsh shownRatePsh;
    protected OrientationEventListener orientationEventListener;
    /**
     * Last snapped orientation in degrees (0, 90, 180 or 270); starts at 0, so a first reading
     * near 0 posts no event.
     */
    protected int mOldOriental;
    /**
     * Single slot for a result callback: a newer startActivityForResult call with a callback
     * replaces the older one.
     */
    protected ActivityResultCallBack startAcForResultCallBack;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registered first so the screen receives app events for its whole life; onDestroy
        // unregisters it.
        YiperApplication.getEventBus().register(this);
        setAcTranslucent();
        setStatsBarLightMode();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Only callbacks added before this loop runs, for example while a subclass's fields are
        // initialised, receive onCreate; callbacks added later in a subclass's onCreate miss it.
        for (AcLifeCycleCallBack callBack : this.ccLifeCircleCallBacks) {
            callBack.onCreate();
        }
        this.appTipNotify = new TipNotifier(this);
        // The tip notifier leaves placing its view to this screen: views are added to and removed
        // from the window content root.
        this.appTipNotify.setMarginInitializer((view, params) -> addTipView(view, params));
        this.appTipNotify.setOnDismissed(view -> removeTipView(view));
    }

    /**
     * Turns off clipping on the content root so the tip view can draw beyond its parent's bounds;
     * removeTipView turns clipping back on. Null is returned because the Kotlin function type
     * needs a Unit result.
     */
    private Unit addTipView(View view, ViewGroup.MarginLayoutParams layoutParams) {
        getContentViewGroup().setClipChildren(false);
        getContentViewGroup().addView(view, layoutParams);
        return null;
    }

    private Unit removeTipView(View view) {
        getContentViewGroup().setClipChildren(true);
        getContentViewGroup().removeView(view);
        return null;
    }

    private ViewGroup getContentViewGroup() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public void addAcLifeCircleCallBack(AcLifeCycleCallBack acLifeCycleCallBack) {
        this.ccLifeCircleCallBacks.add(acLifeCycleCallBack);
    }

    public void addCloseableReference(CloseableReference closeableReference) {
        this.closeableReferences.add(closeableReference);
    }

    /**
     * Drops null disposables, so callers can pass the result of subscribeWith without checking it.
     */
    @Override
    public void addDisposableObserve(Disposable disposable) {
        if (disposable != null) {
            super.addDisposableObserve(disposable);
        }
    }

    void clearCloseableReferences() {
        // closeSafely accepts null entries, so a list slot holding null does not throw.
        for (CloseableReference closeableReference : this.closeableReferences) {
            CloseableReference.closeSafely(closeableReference);
        }
    }

    public void showCommonPanel(CommonPanel commonPanel) {
        this.commonPanels.add(commonPanel);
    }

    public void dismissCommonPanel(CommonPanel commonPanel) {
        this.commonPanels.remove(commonPanel);
    }

    public void dismissAllShowedCommPanels() {
        for (CommonPanel commonPanel : this.commonPanels) {
            commonPanel.dismiss();
        }
    }

    @Override
    protected void setAcTranslucent() {
        StatusBarUtils.setTranslucent(this);
    }

    public int dp2px(float dp) {
        return DensityUtils.dp2px(this, dp);
    }

    /**
     * Unlike dp2px, the result is not rounded: at density 2.75, 10 dp gives 27.5 px.
     */
    public float dp2pxFloat(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean isAcFront() {
        return isAcFront;
    }

    @Override
    public void startActivity(Intent intent) {
        // While a call is active, a start that is not allowed is dropped with no error and no
        // feedback.
        if (!canStartNewActivityNow(intent)) {
            return;
        }
        super.startActivity(intent);
        // The keyboard is hidden after the start, and any error from doing so is swallowed so it
        // cannot undo a start that has already happened.
        try {
            ToastUtils.hideKeyboard(this, getWindow().getDecorView());
        } catch (Throwable unused) {
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (!canStartNewActivityNow(intent)) {
            return;
        }
        super.startActivityForResult(intent, requestCode);
        try {
            ToastUtils.hideKeyboard(this, getWindow().getDecorView());
        } catch (Throwable unused) {
        }
    }

    public void startActivityForResult(Intent intent, int requestCode, ActivityResultCallBack startAcForResultCallBack) {
        // The callback is stored after the start request; onActivityResult hands it the result
        // once and then clears it.
        startActivityForResult(intent, requestCode);
        this.startAcForResultCallBack = startAcForResultCallBack;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The stored callback runs before the superclass handler and is cleared, so a later result
        // never reaches it twice.
        if (this.startAcForResultCallBack != null) {
            this.startAcForResultCallBack.onActivityResult(requestCode, resultCode, intent);
            this.startAcForResultCallBack = null;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * If cached options hold a popup, the dialog is shown unless one is already open. Otherwise
     * the source is remembered, a loading dialog is shown and options are fetched; a successful
     * fetch re-posts the prompt, which runs this method again, and the fetch's end (or a logged-out
     * return) closes the loading dialog whatever the outcome.
     */
    public void showRechargeDialog(int fromType) {
        // Example: showRechargeDialog(3) with nothing cached stores 3, shows loading and fetches;
        // on success updatePayOptions posts a prompt with 3 and resets the source to -1, the front
        // screen calls this method again, and this branch now shows the dialog.
        if (payOptions != null && payOptions.getPopup() != null) {
            dismissLoadingDlg();
            // Only one prompt dialog per screen: a dialog that is still showing is left as it is.
            if (this.promptRechargeDialog == null || !this.promptRechargeDialog.isShowing()) {
                this.promptRechargeDialog = new PromptRechargeDialog(this, payOptions.getPopup(), fromType);
                this.promptRechargeDialog.show();
            }
            return;
        }
        rechargeFromType = fromType;
        showLoadingDlg();
        // If the user is logged out, updatePayOptions only closes the loading dialog, so no prompt
        // follows.
        updatePayOptions();
    }

    protected CommonEmptyView showCommonEmptyView(int containerId, int iconRes, CharSequence message) {
        return showCommonEmptyView(findViewById(containerId), iconRes, message);
    }

    protected CommonEmptyView showCommonEmptyView(ViewGroup viewGroup, int iconRes, CharSequence message) {
        return showCommonEmptyView(viewGroup, iconRes, message, null, null);
    }

    protected CommonEmptyView showCommonEmptyView(ViewGroup viewGroup, int iconRes, CharSequence message, String buttonText, View.OnClickListener onClickListener) {
        // One empty view per screen is reused: made the first time, added when it has no parent,
        // moved when it sits in another container, and left in place when it is already in this
        // one.
        if (this.commonEmptyView == null) {
            this.commonEmptyView = new CommonEmptyView(this);
            innerAddCommonEmptyView(viewGroup);
        } else {
            ViewParent parent = this.commonEmptyView.getParent();
            if (parent == null) {
                innerAddCommonEmptyView(viewGroup);
            } else if (parent != viewGroup) {
                ((ViewGroup) parent).removeView(this.commonEmptyView);
                innerAddCommonEmptyView(viewGroup);
            }
        }
        // Passing a null button text and listener, as the shorter overloads do, hands nulls to
        // setButton.
        this.commonEmptyView.setIcon(iconRes).setMessage(message).setButton(buttonText, onClickListener).setVisibility(View.VISIBLE);
        return this.commonEmptyView;
    }

    // While a call is active, only activities the helper accepts may be started
    private boolean canStartNewActivityNow(Intent intent) {
        if (YiperApplication.getAppState().isInCall()) {
            // Implicit intents with no component are refused while in a call, since the helper
            // only checks a class name.
            return intent.getComponent() != null && CallNotificationHelper.isCallActivity(intent.getComponent().getClassName());
        }
        return true;
    }

    protected CommonEmptyView showCommonEmptyView(ViewGroup viewGroup, int iconRes, String message, String buttonText, View.OnClickListener onClickListener, boolean checkNetwork) {
        // When the check is asked for and the network is down, the caller's icon and message are
        // replaced with the network error ones, while the button is kept.
        if (checkNetwork && !NetworkUtils.isNetworkAvailable(this)) {
            iconRes = R.drawable.yiper_drawable_ic_empty_network;
            message = getString(R.string.yiper_string_network_error);
        }
        return showCommonEmptyView(viewGroup, iconRes, message, buttonText, onClickListener);
    }

    private void innerAddCommonEmptyView(ViewGroup viewGroup) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added as the last child with MATCH_PARENT in both directions, so it is drawn above the
        // container's other children and covers them.
        viewGroup.addView(this.commonEmptyView, viewGroup.getChildCount(), layoutParams);
    }

    protected void hideCommonEmptyView() {
        if (this.commonEmptyView != null) {
            // Only hidden; the view stays attached and is shown again by the next
            // showCommonEmptyView.
            this.commonEmptyView.setVisibility(View.GONE);
        }
    }

    protected void removeCommonEmptyView() {
        if (this.commonEmptyView != null) {
            ViewParent parent = this.commonEmptyView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.commonEmptyView);
            }
        }
    }

    protected void removeCommonEmptyView(ViewGroup viewGroup) {
        if (this.commonEmptyView != null) {
            ViewParent parent = this.commonEmptyView.getParent();
            // Removes the view only when it sits in the given container, so one container's
            // cleanup cannot take it out of another.
            if (parent == viewGroup) {
                ((ViewGroup) parent).removeView(this.commonEmptyView);
            }
        }
    }

    @Override
    public void dismissLoadingDlg() {
        super.dismissLoadingDlg();
    }

    @Override
    public void showLoadingDlg() {
        showLoadingDlg(getString(R.string.yiper_string_loading));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
    }

    @Override
    public void finish() {
        // The recharge source is reset before finishing so a pay-options fetch that ends after
        // this screen closes does not post a prompt.
        rechargeFromType = -1;
        try {
            ToastUtils.hideKeyboard(this, getWindow().getDecorView());
        } catch (Throwable unused) {
        }
        super.finish();
    }

    protected void hideKeyboard(IBinder iBinder) {
        if (iBinder != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void showKeyboard(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YiperEventAppOverdueSession yiperEventAppOverdueSession) {
        // Only the front screen shows the re-login dialog; screens behind it close, so after
        // re-login none are left.
        if (isAcFront) {
            showAuthErrorDialog();
        } else {
            finish();
        }
    }

    private void showAuthErrorDialog() {
        // Any earlier auth dialog is cancelled first, so repeated expiry events leave a single
        // dialog.
        if (this.mAuthDialog != null) {
            this.mAuthDialog.cancel();
            this.mAuthDialog = null;
        }
        this.mAuthDialog = new AuthErrorDialog(this);
        this.mAuthDialog.setMessage(getString(R.string.yiper_string_account_ep));
        this.mAuthDialog.setConfirmText(getString(R.string.yiper_string_relogin));
        this.mAuthDialog.setSingleButton();
        this.mAuthDialog.setOnConfirmListener(view -> onReloginClick(view));
        this.mAuthDialog.build();
        this.mAuthDialog.show();
    }

    private void onReloginClick(View view) {
        // Logs out, closes the socket and finishes this screen, in that order.
        YiperApplication.getInstance().logout();
        YiperApplication.getSocketManager().disconnect();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaving with back also drops any pending recharge prompt.
        rechargeFromType = -1;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToastUtils.hideKeyboard(this, getWindow().getDecorView());
        for (AcLifeCycleCallBack callBack : this.ccLifeCircleCallBacks) {
            callBack.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The free card check runs on each resume while the flag is set; the request clears the
        // flag when it ends.
        if (checkFreeVideoCard) {
            checkFreeVideoCardDialog();
        }
        // The kept push is taken and cleared before it is replayed, so the handler sees a clean
        // slot and can keep it again if needed; a push meant for a screen that closed while not in
        // front is shown here.
        YiperEventRatePsh kept = keptRatePsh;
        keptRatePsh = null;
        if (kept != null) {
            onEventMainThread(kept);
        }
        // Pay options are fetched only while none are cached; later refreshes come from payment
        // success.
        if (payOptions == null) {
            updatePayOptions();
        }
        // Gift types are loaded on each resume until one load reports success; onGiftsLoaded then
        // records it.
        if (!this.isLoadSVGA) {
            GiftPanel.Companion.loadGiftTypes(this, loaded -> onGiftsLoaded(loaded));
        }
        // connect is called on every resume.
        SocketManager.getInstance().connect();
    }

    private Unit onGiftsLoaded(Boolean loaded) {
        this.isLoadSVGA = loaded;
        // Caching of SVGA animations starts only after a successful load, when getGiftTypes has
        // data.
        if (loaded) {
            onCacheSVGA();
        }
        return null;
    }

    // Pre-downloads the SVGA animations of all gifts that are not cached yet
    private void onCacheSVGA() {
        ArrayList<GiftType> giftTypes = GiftPanel.Companion.getGiftTypes();
        if (giftTypes == null || giftTypes.isEmpty()) {
            return;
        }
        ArrayList<Gift> gifts = new ArrayList<>();
        for (GiftType giftType : giftTypes) {
            if (giftType.getGifts() != null) {
                for (Gift gift : giftType.getGiftList()) {
                    gifts.add(gift);
                }
            }
        }
        if (gifts.isEmpty()) {
            return;
        }
        SVGACache svgaCache = SVGACache.INSTANCE;
        SVGAParser parser = SVGAParser.Companion.shareParser();
        for (Gift gift : gifts) {
            // Only gifts with a non-empty animation URL that is not yet in the SVGA cache are
            // fetched; nothing is done with the decoded result here.
            if (!TextUtils.isEmpty(gift.getAnimation_url()) && !svgaCache.isCached(svgaCache.buildCacheKey(gift.getAnimation_url()))) {
                try {
                    parser.decodeFromURL(new URL(gift.getAnimation_url()), null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatCall chatCall) {
        // Only the front screen handles an incoming call, so one screen navigates even though all
        // of them receive the event.
        if (isAcFront) {
            CallNavigator.handleIncomingCall(chatCall, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatCallMatchPSH chatCallMatchPSH) {
        if (isAcFront) {
            CallNavigator.handleIncomingCall(chatCallMatchPSH.getCall(), this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YiperEventAppBackToMainPage yiperEventAppBackToMainPage) {
        // Every screen registered on the bus finishes on this event.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YiperEventRestartAc yiperEventRestartAc) {
        if (isAcFront) {
            // The event carries the class to open; only the front screen starts it, so one copy is
            // opened.
            startActivity(new Intent(this, yiperEventRestartAc.getClassName()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YiperEventPaySuccess yiperEventPaySuccess) {
        // Every registered screen refetches pay options and syncs the user quietly after a
        // payment.
        updatePayOptions();
        YiperApplication.getInstance().syncUserInfoQuietly();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TipNotify tipNotify) {
        if (isAcFront) {
            this.appTipNotify.show(tipNotify.getIcon_url(), tipNotify.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YiperEventPromptRecharge yiperEventPromptRecharge) {
        // Screens not in front ignore the prompt; a dialog that is still showing is not replaced.
        if (!isAcFront) {
            return;
        }
        if (this.promptRechargeDialog == null || !this.promptRechargeDialog.isShowing()) {
            showRechargeDialog(yiperEventPromptRecharge.getFromType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YiperEventRatePsh yiperEventRatePsh) {
        // A closing screen keeps the push unless a screen in front has already shown it.
        if (isFinishing()) {
            if (yiperEventRatePsh != shownRatePsh) {
                keptRatePsh = yiperEventRatePsh;
            }
            return;
        }
        // A logged-out user, or a screen not in front that is not finishing, drops the push.
        if (YiperApplication.getInstance().isLoggedIn() && isAcFront) {
            shownRatePsh = yiperEventRatePsh;
            keptRatePsh = null;
            showRateDialog();
        }
    }

    private void showRateDialog() {
        // An open rating dialog is dismissed first, so only one is shown.
        if (this.mRatingDialog != null) {
            this.mRatingDialog.dismiss();
            this.mRatingDialog = null;
        }
        this.mRatingDialog = new RatingDialog(this);
        this.mRatingDialog.setOnRateListener(new Function1<Float, Unit>() {
            @Override
            public Unit invoke(Float score) {
                doRatingRequest(score);
                mRatingDialog.dismiss();
                // Only the top score of exactly 5 sends the user to the market page, after the
                // rating is sent and the dialog closed.
                if (score == 5.0f) {
                    CurrencyFormatter.format.goToMarket(YiperActivity.this);
                }
                return null;
            }
        });
        this.mRatingDialog.show();
    }

    public void doRatingRequest(Float score) {
        // Logged-out users send nothing; success with code 0 shows a thank-you toast and other
        // codes are silent.
        if (!YiperApplication.getInstance().isLoggedIn()) {
            return;
        }
        addDisposableObserve(YiperApplication.getInstance().getProfileApi().rate(score).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new ResponseObserver<CommonRsp>() {
            @Override
            public void onSuccess(CommonRsp commonRsp) {
                if (commonRsp.getCode() == 0) {
                    ToastUtils.showText(getString(R.string.yiper_string_rate_feedback));
                }
            }
        }));
    }

    public void checkFreeVideoCardDialog() {
        if (!YiperApplication.getInstance().isLoggedIn()) {
            return;
        }
        addDisposableObserve(YiperApplication.getInstance().getProfileApi().getCoupons(1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new ResponseObserver<CommonRsp<CouponResp>>() {
            @Override
            public void onSuccess(CommonRsp<CouponResp> commonRsp) {
                // The card dialog appears only if the server returns an available experience card
                // and the flag is still set when the response arrives.
                if (commonRsp != null && commonRsp.getCode() == 0) {
                    Coupon coupon = commonRsp.getData().availableExperienceCard();
                    if (coupon != null && checkFreeVideoCard) {
                        new FreeVideoCardDialog(YiperActivity.this, coupon).show();
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                checkFreeVideoCard = false;
            }
        }));
    }

    public void updatePayOptions() {
        // When logged out, the loading dialog that showRechargeDialog may have opened is closed
        // here, since no request will end to close it.
        if (!YiperApplication.getInstance().isLoggedIn()) {
            dismissLoadingDlg();
            return;
        }
        addDisposableObserve(YiperApplication.getInstance().getProfileApi().getPayOptions().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new ResponseObserver<CommonRsp<AllPayOptions>>() {
            @Override
            public void onSuccess(CommonRsp<AllPayOptions> commonRsp) {
                if (commonRsp.getCode() == 0) {
                    payOptions = commonRsp.getData();
                    // Screens that show pay options are told the shared cache changed.
                    YiperApplication.getEventBus().post(new YiperEventPayOptionsCacheUpdate());
                    // A waiting source above 0 becomes a prompt event and is reset, so the prompt
                    // is posted once; a source of 0 or less posts nothing.
                    if (rechargeFromType > 0) {
                        YiperApplication.getEventBus().post(new YiperEventPromptRecharge(rechargeFromType));
                        rechargeFromType = -1;
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The loading dialog closes when the request ends, whether it succeeded or failed.
                dismissLoadingDlg();
            }
        }));
    }

    public void checkOrderStatus() {
        // Runs on the UI thread, so callers on any thread can ask for a check.
        runOnUiThread(() -> doCheckOrderStatus());
    }

    private void doCheckOrderStatus() {
        // Guards against overlapping checks; the flag is set just before the request and cleared
        // when it ends.
        if (this.isBatchCheckRequest) {
            return;
        }
        PayCheckOrders checkOrders = YiperPreferences.getCheckOrders();
        if (checkOrders != null && checkOrders.getOrders() != null && !checkOrders.getOrders().isEmpty()) {
            Collection<PayCheckOrder> values = checkOrders.getOrders().values();
            if (values.isEmpty()) {
                return;
            }
            // All pending orders go to the server in one request, as a JSON array of their stored
            // values.
            String json = new Gson().toJson(values);
            this.isBatchCheckRequest = true;
            addDisposableObserve(YiperApplication.getInstance().getProfileApi().batchCheckOrders(json).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new ResponseObserver<CommonRsp<BatchPayOrders>>() {
                @Override
                public void onSuccess(CommonRsp<BatchPayOrders> commonRsp) {
                    if (commonRsp.getCode() == 0) {
                        List<BatchPayCheckInfo> orders = commonRsp.getData().getOrders();
                        if (orders != null) {
                            sendPayDetailTrackEvent(orders);
                            // Posted only after a successful check with a non-null order list;
                            // every registered screen then refreshes pay options and user data.
                            YiperApplication.getEventBus().post(new YiperEventPaySuccess());
                        }
                    } else {
                        String msg = commonRsp.getMsg();
                        // A server error without a message falls back to a generic recharge
                        // failure text.
                        if (TextUtils.isEmpty(msg)) {
                            msg = getString(R.string.yiper_string_recharge_fail);
                        }
                        ToastUtils.showText(msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    // A failed request is shown as a payment delay, and the orders stay stored for
                    // the next check.
                    ToastUtils.showText(getString(R.string.yiper_string_recharge_delay));
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    isBatchCheckRequest = false;
                }
            }));
        }
    }

    private void sendPayDetailTrackEvent(List<BatchPayCheckInfo> list) {
        if (list.isEmpty()) {
            return;
        }
        boolean hasSuccess = false;
        for (BatchPayCheckInfo batchPayCheckInfo : list) {
            // A result of 1 marks a paid order. Account type 9 sets the special account flag, and
            // revenue is tracked only when the order was still stored, so an order reported twice
            // is tracked once.
            if (batchPayCheckInfo.getResult() == 1) {
                PayOrderInfo order = batchPayCheckInfo.getOrder();
                if (order != null) {
                    YiperApplication.getAppState().setSpecialAccount(order.getAccount_type() == 9);
                    PayCheckOrder removeCheckOrder = YiperPreferences.removeCheckOrder(order.getId());
                    if (removeCheckOrder != null) {
                        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                        adjustEvent.setRevenue(order.getBase_total_price(), order.getBase_currency());
                        // The order id is attached to the revenue event only when it is above 0.
                        if (order.getId() > 0) {
                            adjustEvent.setOrderId(String.valueOf(order.getId()));
                        }
                        Adjust.trackEvent(adjustEvent);
                    }
                }
                hasSuccess = true;
            }
        }
        // One success toast however many orders were paid.
        if (hasSuccess) {
            ToastUtils.showRes(R.string.yiper_string_recharge_success);
        }
    }

    public void showNoticeDialog(String key) {
        // Skipped when notifications are already enabled or when this key has already been shown
        // today.
        if (CallNotificationHelper.Companion.areNotificationsEnabled() || !YiperPreferences.isFirstTimeToday(key)) {
            return;
        }
        // The dialog body comes from a binding inflated here and handed to the common dialog as
        // its custom view.
        final YiperLayoutDialogNotifyBeOpenedBinding binding = YiperLayoutDialogNotifyBeOpenedBinding.inflate(getLayoutInflater());
        new FcCommonDlg(this).setCustomView(binding.getRoot(), new FcCommonDlg.ViewConverter() {
            @Override
            public void convert(@NonNull final Dialog dialog) {
                CurrencyFormatter.Format format = CurrencyFormatter.format;
                format.apply(binding.title);
                format.apply(binding.okBtn);
                format.apply(binding.cancelBtn);
                binding.okBtn.setOnClickListener(view -> onOkClick(dialog, view));
                binding.cancelBtn.setOnClickListener(view -> onCancelClick(dialog, view));
            }

            private void onOkClick(Dialog dialog, View view) {
                // The dialog is closed before the notification settings screen opens.
                dialog.dismiss();
                CallNotificationHelper.Companion.openNotificationSettings(YiperActivity.this);
            }

            private void onCancelClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onDismiss(@NonNull Dialog dialog) {
            }
        }).build().show();
    }

    public void registerOrientationChagne() {
        // The listener is made at most once and enabled each call; unRegisterOrientationChagne
        // disables it and drops it, so the next register builds a fresh one.
        initOrientationListener();
        this.orientationEventListener.enable();
    }

    public void unRegisterOrientationChagne() {
        if (this.orientationEventListener != null) {
            this.orientationEventListener.disable();
            this.orientationEventListener = null;
        }
    }

    protected void initOrientationListener() {
        if (this.orientationEventListener == null) {
            this.orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // The unknown orientation, as when the device lies flat, is ignored.
                    if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // Snap to the nearest quarter turn; angles between the snap zones are ignored
                    int degree = 0;
                    // Example: 95 snaps to 90 and 5 or 355 to 0, while 45 or 300 fall between
                    // zones and are ignored; 265 snaps to 270.
                    if (orientation > 350 || orientation < 10) {
                        degree = 0;
                    } else if (orientation > 80 && orientation < 100) {
                        degree = 90;
                    } else if (orientation > 170 && orientation < 190) {
                        degree = 180;
                    } else if (orientation <= 260 || orientation >= 280) {
                        return;
                    } else {
                        degree = 270;
                    }
                    // Events are posted only when the snapped angle changes, carrying the old and
                    // new angle, so small wobbles inside a zone post nothing.
                    if (mOldOriental != degree) {
                        YiperApplication.getEventBus().post(new YiperEventAppScreenOrientation(YiperEventAppScreenOrientation.Degree.get(mOldOriental), YiperEventAppScreenOrientation.Degree.get(degree)));
                        mOldOriental = degree;
                    }
                }
            };
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YiperApplication.getEventBus().unregister(this);
        // The orientation listener is disabled so it stops reporting after the screen is gone.
        unRegisterOrientationChagne();
        clearCloseableReferences();
        // Open dialogs are cancelled or dismissed so none outlive their window.
        if (this.mAuthDialog != null) {
            this.mAuthDialog.cancel();
            this.mAuthDialog = null;
        }
        if (this.promptRechargeDialog != null) {
            this.promptRechargeDialog.cancel();
            this.promptRechargeDialog = null;
        }
        if (this.mRatingDialog != null) {
            this.mRatingDialog.dismiss();
            this.mRatingDialog = null;
        }
        for (AcLifeCycleCallBack callBack : this.ccLifeCircleCallBacks) {
            callBack.onDestroy();
        }
        // Callbacks are told of destruction and then dropped, releasing their references.
        this.ccLifeCircleCallBacks.clear();
    }

    @Override
    public void setStatsBarDarkMode() {
        StatusBarUtils.setStatusBarDarkMode(this, true);
    }

    @Override
    public void setStatsBarLightMode() {
        StatusBarUtils.setStatusBarDarkMode(this, false);
    }

    public interface AcLifeCycleCallBack {
        void onCreate();

        void onPause();

        void onDestroy();
    }

    public interface ActivityResultCallBack {
        /**
         * Receives the request code, result code and data of the next result this screen gets.
         */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
