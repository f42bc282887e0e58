/*
 * Bottom-anchored variant of FcCommonDlg: the constructor pins the window to the screen bottom,
 * and each show() then sets the width to the screen and lets the height follow the content.
 */
package com.norrevex.base.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Common dialog that sits at the bottom of the screen, full width.
 */
public class FcCommonBtmDlg extends FcCommonDlg {
    public FcCommonBtmDlg(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            // This runs after super.show() on every showing.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
