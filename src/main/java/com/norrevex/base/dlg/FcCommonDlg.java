package com.norrevex.base.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Common centred dialog with a transparent frame. setCustomView(view, converter).build() shows the
 * given view and lets the converter wire it; the converter hears the dismiss too.
 */
public class FcCommonDlg extends Dialog {
    private View customView;
    private ViewConverter viewConverter;

    public FcCommonDlg(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public FcCommonDlg setCustomView(View view, ViewConverter converter) {
        this.customView = view;
        this.viewConverter = converter;
        return this;
    }

    public FcCommonDlg build() {
        if (customView != null) {
            setContentView(customView);
        }
        if (viewConverter != null) {
            viewConverter.convert(this);
            setOnDismissListener(dialog -> viewConverter.onDismiss(FcCommonDlg.this));
        }
        return this;
    }

    public interface ViewConverter {
        void convert(@NonNull Dialog dialog);

        void onDismiss(@NonNull Dialog dialog);
    }
}
