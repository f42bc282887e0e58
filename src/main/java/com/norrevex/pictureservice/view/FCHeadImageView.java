package com.norrevex.pictureservice.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An avatar picture that also keeps the name of whose avatar it shows. */
public class FCHeadImageView extends AppCompatImageView {
    private String name;

    public FCHeadImageView(Context context) {
        super(context);
    }

    public FCHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
