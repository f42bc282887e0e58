/*
 * Binds the views of the match screen layout into typed, non-null fields. These include seven
 * numbered head images plus an end head image, four circle views, name and status texts, a close
 * icon, a top-up button and nested layouts. inflate inflates the layout resource and passes its
 * root to bind. bind looks up each child by id in a fixed order and either builds the object
 * through the private constructor or throws, naming the first missing id. The private rootView_
 * field is the outer ConstraintLayout returned by getRoot, while the public rootView field is a
 * MotionLayout found by the id root_view inside it.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.pictureservice.view.FCHeadImageView;
import com.norrevex.yiper.R;

/**
 * Use the static factory method {@link #inflate(LayoutInflater)} to inflate layout files
 * and {@link #bind(View)} for a one-time binding that looks up the layout using the Android view
 * hierarchy.
 */
public final class YiperLayoutActivityMatchBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy and the value of getRoot; unlike the public rootView field, it
     * is never looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView centerUserName;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout connectingInfo;

    /**
     * head0 through head6 each come from their own id, head_0 to head_6, so this class holds seven
     * separate fields and no array; any loop over them has to name each one.
     */
    @NonNull
    public final FCHeadImageView head0;

    @NonNull
    public final FCHeadImageView head1;

    @NonNull
    public final FCHeadImageView head2;

    @NonNull
    public final FCHeadImageView head3;

    @NonNull
    public final FCHeadImageView head4;

    @NonNull
    public final FCHeadImageView head5;

    @NonNull
    public final FCHeadImageView head6;

    /**
     * headCircle, headCircle2, headCircle3 and headCircleCenter are typed only as View, so
     * anything beyond plain View methods needs a cast by the caller.
     */
    @NonNull
    public final View headCircle;

    @NonNull
    public final View headCircle2;

    @NonNull
    public final View headCircle3;

    @NonNull
    public final View headCircleCenter;

    @NonNull
    public final FCHeadImageView headEnd;

    @NonNull
    public final ConstraintLayout matchLayout;

    @NonNull
    public final TextView matchState;

    @NonNull
    public final TextView matchUserName;

    @NonNull
    public final TextView matchWaitingText;

    @NonNull
    public final ConstraintLayout phoneRoot;

    /**
     * A nested child with id root_view, not the top of the tree: use getRoot for the top view and
     * this field for MotionLayout calls.
     */
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final Button topUp;

    @NonNull
    public final TextView topUpAccelerate;

    /**
     * Argument order matters: the first parameter is the outer root and the later rootView
     * parameter is the nested MotionLayout, the reverse of how bind names its locals.
     */
    private YiperLayoutActivityMatchBinding(@NonNull ConstraintLayout rootView_,
            @NonNull TextView centerUserName, @NonNull ImageView close,
            @NonNull LinearLayout connectingInfo, @NonNull FCHeadImageView head0,
            @NonNull FCHeadImageView head1, @NonNull FCHeadImageView head2,
            @NonNull FCHeadImageView head3, @NonNull FCHeadImageView head4,
            @NonNull FCHeadImageView head5, @NonNull FCHeadImageView head6,
            @NonNull View headCircle, @NonNull View headCircle2, @NonNull View headCircle3,
            @NonNull View headCircleCenter, @NonNull FCHeadImageView headEnd,
            @NonNull ConstraintLayout matchLayout, @NonNull TextView matchState,
            @NonNull TextView matchUserName, @NonNull TextView matchWaitingText,
            @NonNull ConstraintLayout phoneRoot, @NonNull MotionLayout rootView,
            @NonNull Button topUp, @NonNull TextView topUpAccelerate) {
        this.rootView_ = rootView_;
        this.centerUserName = centerUserName;
        this.close = close;
        this.connectingInfo = connectingInfo;
        this.head0 = head0;
        this.head1 = head1;
        this.head2 = head2;
        this.head3 = head3;
        this.head4 = head4;
        this.head5 = head5;
        this.head6 = head6;
        this.headCircle = headCircle;
        this.headCircle2 = headCircle2;
        this.headCircle3 = headCircle3;
        this.headCircleCenter = headCircleCenter;
        this.headEnd = headEnd;
        this.matchLayout = matchLayout;
        this.matchState = matchState;
        this.matchUserName = matchUserName;
        this.matchWaitingText = matchWaitingText;
        this.phoneRoot = phoneRoot;
        this.rootView = rootView;
        this.topUp = topUp;
        this.topUpAccelerate = topUpAccelerate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout params are not
     * resolved against a container.
     */
    @NonNull
    public static YiperLayoutActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YiperLayoutActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; passing parent only supplies layout params,
        // and the view is added by hand below when requested.
        View root = inflater.inflate(R.layout.yiper_layout_activity_match, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twenty-three ids in the order written; the root is not among them and is only cast at
     * the end.
     */
    @NonNull
    public static YiperLayoutActivityMatchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Leaving this block with break keeps the last assigned id. For example, if head_3 were
        // missing, id would still hold R.id.head_3 when control reaches the exception, and head_4
        // onward would never be searched.
        missingId: {
            id = R.id.center_user_name;
            TextView centerUserName = ViewBindings.findChildViewById(rootView, id);
            if (centerUserName == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.connecting_info;
            LinearLayout connectingInfo = ViewBindings.findChildViewById(rootView, id);
            if (connectingInfo == null) {
                break missingId;
            }

            id = R.id.head_0;
            FCHeadImageView head0 = ViewBindings.findChildViewById(rootView, id);
            if (head0 == null) {
                break missingId;
            }

            id = R.id.head_1;
            FCHeadImageView head1 = ViewBindings.findChildViewById(rootView, id);
            if (head1 == null) {
                break missingId;
            }

            id = R.id.head_2;
            FCHeadImageView head2 = ViewBindings.findChildViewById(rootView, id);
            if (head2 == null) {
                break missingId;
            }

            id = R.id.head_3;
            FCHeadImageView head3 = ViewBindings.findChildViewById(rootView, id);
            if (head3 == null) {
                break missingId;
            }

            id = R.id.head_4;
            FCHeadImageView head4 = ViewBindings.findChildViewById(rootView, id);
            if (head4 == null) {
                break missingId;
            }

            id = R.id.head_5;
            FCHeadImageView head5 = ViewBindings.findChildViewById(rootView, id);
            if (head5 == null) {
                break missingId;
            }

            id = R.id.head_6;
            FCHeadImageView head6 = ViewBindings.findChildViewById(rootView, id);
            if (head6 == null) {
                break missingId;
            }

            id = R.id.head_circle;
            View headCircle = ViewBindings.findChildViewById(rootView, id);
            if (headCircle == null) {
                break missingId;
            }

            id = R.id.head_circle_2;
            View headCircle2 = ViewBindings.findChildViewById(rootView, id);
            if (headCircle2 == null) {
                break missingId;
            }

            id = R.id.head_circle_3;
            View headCircle3 = ViewBindings.findChildViewById(rootView, id);
            if (headCircle3 == null) {
                break missingId;
            }

            id = R.id.head_circle_center;
            View headCircleCenter = ViewBindings.findChildViewById(rootView, id);
            if (headCircleCenter == null) {
                break missingId;
            }

            id = R.id.head_end;
            FCHeadImageView headEnd = ViewBindings.findChildViewById(rootView, id);
            if (headEnd == null) {
                break missingId;
            }

            id = R.id.match_layout;
            ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchLayout == null) {
                break missingId;
            }

            id = R.id.match_state;
            TextView matchState = ViewBindings.findChildViewById(rootView, id);
            if (matchState == null) {
                break missingId;
            }

            id = R.id.match_user_name;
            TextView matchUserName = ViewBindings.findChildViewById(rootView, id);
            if (matchUserName == null) {
                break missingId;
            }

            id = R.id.match_waiting_text;
            TextView matchWaitingText = ViewBindings.findChildViewById(rootView, id);
            if (matchWaitingText == null) {
                break missingId;
            }

            id = R.id.phone_root;
            ConstraintLayout phoneRoot = ViewBindings.findChildViewById(rootView, id);
            if (phoneRoot == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Inside bind the names swap: this local rootView_ is the MotionLayout with id
            // root_view, while the parameter rootView is the top view, and the constructor call
            // stores each in the opposite-named field.
            MotionLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.top_up;
            Button topUp = ViewBindings.findChildViewById(rootView, id);
            if (topUp == null) {
                break missingId;
            }

            id = R.id.top_up_accelerate;
            TextView topUpAccelerate = ViewBindings.findChildViewById(rootView, id);
            if (topUpAccelerate == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a ConstraintLayout shows up as ClassCastException only when all children exist;
            // otherwise the missing-view error comes first.
            return new YiperLayoutActivityMatchBinding((ConstraintLayout) rootView, centerUserName,
                    close, connectingInfo, head0, head1, head2, head3, head4, head5, head6,
                    headCircle, headCircle2, headCircle3, headCircleCenter, headEnd, matchLayout,
                    matchState, matchUserName, matchWaitingText, phoneRoot, rootView_, topUp,
                    topUpAccelerate);
        }
        // getResourceName returns the full "package:type/entry" form, e.g.
        // "com.norrevex.yiper:id/top_up".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException whose message carries the full resource name
        // instead of the numeric id, so callers handling it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
