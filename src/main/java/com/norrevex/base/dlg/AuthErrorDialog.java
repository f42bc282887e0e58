package com.norrevex.base.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog for an account or session problem: a message and one confirm button. The button runs
 * the listener set before or after build(). With a cancel listener it also has a cancel button
 * (android.R.id.button2); show() builds it if build() was not called.
 */
public class AuthErrorDialog extends Dialog {
    private String message = "";
    private String buttonText = "OK";
    private View.OnClickListener listener;
    private View.OnClickListener cancelListener;
    private boolean built;

    public AuthErrorDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirmText(String text) {
        this.buttonText = text;
    }

    public void setButtonText(String text) {
        setConfirmText(text);
    }

    /** The dialog has one button only; kept for callers that ask for it. */
    public void setSingleButton() {
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void show() {
        if (!built) {
            build();
        }
        super.show();
    }

    public AuthErrorDialog build() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(48, 48, 48, 32);
        TextView text = new TextView(getContext());
        text.setId(android.R.id.message);
        text.setText(message);
        layout.addView(text);
        Button button = new Button(getContext());
        button.setId(android.R.id.button1);
        button.setText(buttonText);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        });
        layout.addView(button);
        if (cancelListener != null) {
            Button cancel = new Button(getContext());
            cancel.setId(android.R.id.button2);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(cancelListener);
            layout.addView(cancel);
        }
        setContentView(layout);
        built = true;
        return this;
    }
}
