/*
 * Wraps the inflated matching-screen layout in an object that holds typed references to its root
 * and sixteen required child views, so callers read fields instead of repeating lookups. Both
 * inflate overloads turn the layout resource into a view tree and pass it to bind. bind can also
 * be called directly on a tree inflated elsewhere. bind resolves every child once, in a fixed
 * order, and either builds the binding or throws on the first view it cannot find. A constructed
 * instance therefore never holds a null view reference.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.pictureservice.view.FCHeadImageView;
import com.norrevex.yiper.R;

public final class YiperLayoutFragmentMatchingBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, returned by getRoot. It is a different object from
   * the public rootView field, which is a MotionLayout found beneath it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView centerUserName;

  /**
   * head0 through head6 are seven separate fields, each resolved from its own id rather than held
   * in an array, so code that treats them as a group must name each one.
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

  @NonNull
  public final View headCircle;

  @NonNull
  public final View headCircle2;

  @NonNull
  public final View headCircle3;

  @NonNull
  public final View headCircleCenter;

  @NonNull
  public final TextView matchingTitle;

  /**
   * Inner MotionLayout looked up by the id root_view. Calls meant for the MotionLayout have to go
   * through this field, because getRoot() returns the outer ConstraintLayout instead.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView startMatchView;

  @NonNull
  public final ConstraintLayout viewExperienceCard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private YiperLayoutFragmentMatchingBinding(@NonNull ConstraintLayout root,
      @NonNull TextView centerUserName, @NonNull FCHeadImageView head0,
      @NonNull FCHeadImageView head1, @NonNull FCHeadImageView head2,
      @NonNull FCHeadImageView head3, @NonNull FCHeadImageView head4,
      @NonNull FCHeadImageView head5, @NonNull FCHeadImageView head6, @NonNull View headCircle,
      @NonNull View headCircle2, @NonNull View headCircle3, @NonNull View headCircleCenter,
      @NonNull TextView matchingTitle, @NonNull MotionLayout rootView,
      @NonNull TextView startMatchView, @NonNull ConstraintLayout viewExperienceCard) {
    this.root = root;
    this.centerUserName = centerUserName;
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
    this.matchingTitle = matchingTitle;
    this.rootView = rootView;
    this.startMatchView = startMatchView;
    this.viewExperienceCard = viewExperienceCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YiperLayoutFragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params here. With attach set to true, the inflater would return the
    // parent rather than the inflated root, and bind would receive the wrong view. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_matching, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentMatchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the block with id still holding the
    // lookup that failed; the code after the block relies on this to name the missing view. The
    // checks stop at the first failure, and later views are not examined.
    missingId: {
      id = R.id.center_user_name;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none carries the id. Its result is cast to the type of the variable it is assigned
      // to.
      TextView centerUserName = ViewBindings.findChildViewById(rootView, id);
      if (centerUserName == null) {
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

      id = R.id.matching_title;
      TextView matchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchingTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named with a trailing underscore because the parameter rootView already holds the outer
      // view; this is the inner MotionLayout.
      MotionLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.start_match_view;
      TextView startMatchView = ViewBindings.findChildViewById(rootView, id);
      if (startMatchView == null) {
        break missingId;
      }

      id = R.id.view_experience_card;
      ConstraintLayout viewExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (viewExperienceCard == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's outer view is not a ConstraintLayout.
      return new YiperLayoutFragmentMatchingBinding((ConstraintLayout) rootView, centerUserName,
          head0, head1, head2, head3, head4, head5, head6, headCircle, headCircle2, headCircle3,
          headCircleCenter, matchingTitle, rootView_, startMatchView, viewExperienceCard);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // resource name, so a missing head_3, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
