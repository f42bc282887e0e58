/*
 * Base screen that marks itself as front between onResume and onPause, and collects RxJava
 * subscriptions in one CompositeDisposable that is disposed in onDestroy. It builds a single
 * loading dialog on first use and reuses it after that. Permission results go to PermissionUtil
 * after the framework handles them, and showFragement swaps pages inside a container.
 */
package com.norrevex.base.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norrevex.util.PermissionUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base screen: front state, requests disposed with the screen, and a loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    protected boolean isAcFront;
    /**
     * Once this is disposed in onDestroy, any later add disposes the new subscription at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog loadingDlg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAcFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isAcFront = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every subscription added through addDisposableObserve, so their callbacks stop
        // before the screen is gone.
        disposables.dispose();
        dismissLoadingDlg();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean isAcFront() {
        return isAcFront;
    }

    public void addDisposableObserve(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void setAcTranslucent() {
    }

    public void setStatsBarDarkMode() {
    }

    public void setStatsBarLightMode() {
    }

    public void showLoadingDlg() {
        showLoadingDlg(null);
    }

    public void showLoadingDlg(String text) {
        // Nothing is shown while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once per activity; later calls only change its text.
        if (loadingDlg == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(40, 40, 40, 40);
            layout.addView(new ProgressBar(this));
            TextView textView = new TextView(this);
            textView.setId(android.R.id.message);
            layout.addView(textView);
            loadingDlg = new Dialog(this);
            loadingDlg.setContentView(layout);
            loadingDlg.setCancelable(false);
        }
        ((TextView) loadingDlg.findViewById(android.R.id.message)).setText(text);
        loadingDlg.show();
    }

    public void dismissLoadingDlg() {
        if (loadingDlg != null && loadingDlg.isShowing()) {
            loadingDlg.dismiss();
        }
    }

    /** Shows the page in the container (replacing what is there), tagged for finding it again. */
    public void showFragement(Fragment fragment, int containerId, String tag) {
        // commitAllowingStateLoss lets the swap run even after the state is saved, and the swap
        // may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }
}
