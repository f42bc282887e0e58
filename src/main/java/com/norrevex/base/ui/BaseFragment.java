package com.norrevex.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

/**
 * Base page: inflates contentViewId() into contentView and forwards requests and the loading
 * dialog to its BaseActivity.
 */
public class BaseFragment extends Fragment {
    protected View contentView;

    public int contentViewId() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(contentViewId(), container, false);
        return contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentVisibleToUser(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentVisibleToUser(false);
    }

    /** Called when the page comes to or leaves the front. */
    public void onFragmentVisibleToUser(boolean isVisibleToUser) {
    }

    public void addDisposableObserve(Disposable disposable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addDisposableObserve(disposable);
        }
    }

    public void showLoadingDlg() {
        showLoadingDlg(null);
    }

    public void showLoadingDlg(String text) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDlg(text);
        }
    }

    public void dismissLoadingDlg() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadingDlg();
        }
    }

    /** True when the page has no screen or its screen is closing. */
    public boolean isActivityFinishing() {
        return getActivity() == null || getActivity().isFinishing();
    }
}
