/*
 * Binds the views of the main activity layout into one object of typed, non-null fields, so
 * callers reach them without repeated lookups. inflate inflates the layout resource and hands its
 * root to bind, or callers can run bind on a hierarchy that is already inflated. bind resolves
 * each child by id in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find. Every field is final and points
 * into the same view tree that getRoot returns.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrevex.yiper.R;
import com.norrevex.yiper.ui.lottery.LotteryFloatView;

/**
 * Use the static factory method {@link #inflate(LayoutInflater)} to inflate layout files
 * and {@link #bind(View)} for a one-time binding that looks up the layout using the Android view
 * hierarchy.
 */
public final class YiperLayoutActivityMainBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, kept private and exposed only through getRoot; it is the
     * same object that bind stores in container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomBar;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so container and
     * getRoot() refer to one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout feedBar;

    @NonNull
    public final RelativeLayout homeBar;

    @NonNull
    public final ImageView homeBarIcon;

    @NonNull
    public final LotteryFloatView lotteryLay;

    @NonNull
    public final ViewPager2 mainViewPager;

    @NonNull
    public final RelativeLayout msgBar;

    @NonNull
    public final ImageView msgBarIcon;

    @NonNull
    public final TextView msgTips;

    @NonNull
    public final RelativeLayout profileBar;

    @NonNull
    public final ImageView profileBarIcon;

    @NonNull
    public final TextView profileTips;

    @NonNull
    public final ImageView videoBarIcon;

    /**
     * Only bind calls this, after every lookup has returned a view, which is why each field can be
     * marked non-null without further checks here.
     */
    private YiperLayoutActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout container,
            @NonNull RelativeLayout feedBar, @NonNull RelativeLayout homeBar,
            @NonNull ImageView homeBarIcon, @NonNull LotteryFloatView lotteryLay,
            @NonNull ViewPager2 mainViewPager, @NonNull RelativeLayout msgBar,
            @NonNull ImageView msgBarIcon, @NonNull TextView msgTips,
            @NonNull RelativeLayout profileBar, @NonNull ImageView profileBarIcon,
            @NonNull TextView profileTips, @NonNull ImageView videoBarIcon) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.container = container;
        this.feedBar = feedBar;
        this.homeBar = homeBar;
        this.homeBarIcon = homeBarIcon;
        this.lotteryLay = lotteryLay;
        this.mainViewPager = mainViewPager;
        this.msgBar = msgBar;
        this.msgBarIcon = msgBarIcon;
        this.msgTips = msgTips;
        this.profileBar = profileBar;
        this.profileBarIcon = profileBarIcon;
        this.profileTips = profileTips;
        this.videoBarIcon = videoBarIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout params are not resolved against any
     * container and the view is attached nowhere.
     */
    @NonNull
    public static YiperLayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YiperLayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still lets it build layout
        // params for that parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.yiper_layout_activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so when a lookup returns null and the labeled block is left
     * with break, id still holds the failing resource. Only the first missing view is reported: if
     * msg_bar and profile_tips were both absent, the message would name msg_bar, because it is
     * checked earlier.
     */
    @NonNull
    public static YiperLayoutActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The root is cast here, after bottom_bar is found and before the other lookups, so a
            // root that is not a ConstraintLayout fails with ClassCastException at this point.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.feed_bar;
            RelativeLayout feedBar = ViewBindings.findChildViewById(rootView, id);
            if (feedBar == null) {
                break missingId;
            }

            id = R.id.home_bar;
            RelativeLayout homeBar = ViewBindings.findChildViewById(rootView, id);
            if (homeBar == null) {
                break missingId;
            }

            id = R.id.home_bar_icon;
            ImageView homeBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeBarIcon == null) {
                break missingId;
            }

            id = R.id.lottery_lay;
            LotteryFloatView lotteryLay = ViewBindings.findChildViewById(rootView, id);
            if (lotteryLay == null) {
                break missingId;
            }

            id = R.id.main_view_pager;
            ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mainViewPager == null) {
                break missingId;
            }

            id = R.id.msg_bar;
            RelativeLayout msgBar = ViewBindings.findChildViewById(rootView, id);
            if (msgBar == null) {
                break missingId;
            }

            id = R.id.msg_bar_icon;
            ImageView msgBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (msgBarIcon == null) {
                break missingId;
            }

            id = R.id.msg_tips;
            TextView msgTips = ViewBindings.findChildViewById(rootView, id);
            if (msgTips == null) {
                break missingId;
            }

            id = R.id.profile_bar;
            RelativeLayout profileBar = ViewBindings.findChildViewById(rootView, id);
            if (profileBar == null) {
                break missingId;
            }

            id = R.id.profile_bar_icon;
            ImageView profileBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (profileBarIcon == null) {
                break missingId;
            }

            id = R.id.profile_tips;
            TextView profileTips = ViewBindings.findChildViewById(rootView, id);
            if (profileTips == null) {
                break missingId;
            }

            id = R.id.video_bar_icon;
            ImageView videoBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoBarIcon == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root view is passed twice, once
            // as rootView and once as container.
            return new YiperLayoutActivityMainBinding((ConstraintLayout) rootView, bottomBar,
                    container, feedBar, homeBar, homeBarIcon, lotteryLay, mainViewPager, msgBar,
                    msgBarIcon, msgTips, profileBar, profileBarIcon, profileTips, videoBarIcon);
        }
        // getResourceName returns the full "package:type/entry" form, e.g.
        // "com.norrevex.yiper:id/msg_tips".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException carrying the full resource name, so code
        // that handles this failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
