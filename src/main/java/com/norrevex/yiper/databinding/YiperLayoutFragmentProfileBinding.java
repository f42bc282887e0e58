/*
 * Wraps the inflated profile layout in an object exposing its outer ConstraintLayout and thirty
 * typed view fields. Twenty-nine of them are found by id under the root; the thirtieth, rootView,
 * is the root itself. The inflate overloads build the tree from the layout resource and hand it to
 * bind. bind looks up each id in a fixed order and throws on the first one it cannot find. As a
 * result, every field of a constructed binding is non-null.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.base.ui.view.IosSwitchView;
import com.norrevex.pictureservice.view.FCHeadImageView;
import com.norrevex.yiper.R;

public final class YiperLayoutFragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView adsDesc;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final ImageView adsLogo;

  @NonNull
  public final ImageView adsMore;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final ImageView coinView;

  @NonNull
  public final ConstraintLayout disturbLayout;

  /**
   * Declared as a project switch class, so the layout must use that class at disturb_switch; any
   * other view type there makes bind fail with ClassCastException at its lookup.
   */
  @NonNull
  public final IosSwitchView disturbSwitch;

  @NonNull
  public final ImageView disturbView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final ImageView feedbackArrow;

  @NonNull
  public final FCHeadImageView headView;

  /**
   * A NestedScrollView, so the menu content beneath it can scroll independently of the header
   * views.
   */
  @NonNull
  public final NestedScrollView menuLayout;

  @NonNull
  public final ConstraintLayout menuTopLayout;

  @NonNull
  public final TextView name;

  /**
   * Not looked up by id. bind passes the cast outer view for both this field and root, so this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingArrow;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final TextView ucodeView;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final ImageView vipView;

  @NonNull
  public final ConstraintLayout whatsappLayout;

  @NonNull
  public final ImageView whatsappView;

  /**
   * Private, so instances come only from bind. The outer view arrives twice, as root and as
   * rootView; both come from the single cast in bind.
   */
  private YiperLayoutFragmentProfileBinding(@NonNull ConstraintLayout root,
      @NonNull TextView adsDesc, @NonNull ConstraintLayout adsLayout, @NonNull ImageView adsLogo,
      @NonNull ImageView adsMore, @NonNull TextView adsTitle, @NonNull TextView balanceCount,
      @NonNull ConstraintLayout balanceLayout, @NonNull TextView balanceTitle,
      @NonNull ImageView coinView, @NonNull ConstraintLayout disturbLayout,
      @NonNull IosSwitchView disturbSwitch, @NonNull ImageView disturbView,
      @NonNull ImageView editView, @NonNull ImageView feedbackArrow,
      @NonNull FCHeadImageView headView, @NonNull NestedScrollView menuLayout,
      @NonNull ConstraintLayout menuTopLayout, @NonNull TextView name,
      @NonNull ConstraintLayout rootView, @NonNull ImageView settingArrow,
      @NonNull ConstraintLayout settingLayout, @NonNull ImageView settingView,
      @NonNull TextView ucodeView, @NonNull TextView vipDesc, @NonNull ImageView vipIcon,
      @NonNull ConstraintLayout vipLayout, @NonNull TextView vipTitle, @NonNull ImageView vipView,
      @NonNull ConstraintLayout whatsappLayout, @NonNull ImageView whatsappView) {
    this.root = root;
    this.adsDesc = adsDesc;
    this.adsLayout = adsLayout;
    this.adsLogo = adsLogo;
    this.adsMore = adsMore;
    this.adsTitle = adsTitle;
    this.balanceCount = balanceCount;
    this.balanceLayout = balanceLayout;
    this.balanceTitle = balanceTitle;
    this.coinView = coinView;
    this.disturbLayout = disturbLayout;
    this.disturbSwitch = disturbSwitch;
    this.disturbView = disturbView;
    this.editView = editView;
    this.feedbackArrow = feedbackArrow;
    this.headView = headView;
    this.menuLayout = menuLayout;
    this.menuTopLayout = menuTopLayout;
    this.name = name;
    this.rootView = rootView;
    this.settingArrow = settingArrow;
    this.settingLayout = settingLayout;
    this.settingView = settingView;
    this.ucodeView = ucodeView;
    this.vipDesc = vipDesc;
    this.vipIcon = vipIcon;
    this.vipLayout = vipLayout;
    this.vipTitle = vipTitle;
    this.vipView = vipView;
    this.whatsappLayout = whatsappLayout;
    this.whatsappView = whatsappView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YiperLayoutFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the inflater returns the layout's own root rather
    // than the parent; the parent still supplies layout params. When attachToParent is true, the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_profile, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break the code below the block knows which
    // view was missing. Lookups stop at the first failure, and views later in the sequence are not
    // checked.
    missingId: {
      id = R.id.ads_desc;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the id. The result is cast to the declared type of the variable, so a
      // view of the wrong class at an id raises ClassCastException instead of a break.
      TextView adsDesc = ViewBindings.findChildViewById(rootView, id);
      if (adsDesc == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ads_logo;
      ImageView adsLogo = ViewBindings.findChildViewById(rootView, id);
      if (adsLogo == null) {
        break missingId;
      }

      id = R.id.ads_more;
      ImageView adsMore = ViewBindings.findChildViewById(rootView, id);
      if (adsMore == null) {
        break missingId;
      }

      id = R.id.ads_title;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.balance_count;
      TextView balanceCount = ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.coin_view;
      ImageView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.disturb_layout;
      ConstraintLayout disturbLayout = ViewBindings.findChildViewById(rootView, id);
      if (disturbLayout == null) {
        break missingId;
      }

      id = R.id.disturb_switch;
      IosSwitchView disturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disturbSwitch == null) {
        break missingId;
      }

      id = R.id.disturb_view;
      ImageView disturbView = ViewBindings.findChildViewById(rootView, id);
      if (disturbView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.feedback_arrow;
      ImageView feedbackArrow = ViewBindings.findChildViewById(rootView, id);
      if (feedbackArrow == null) {
        break missingId;
      }

      id = R.id.head_view;
      FCHeadImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      NestedScrollView menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_top_layout;
      ConstraintLayout menuTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTopLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is done for rootView here; the outer view itself is cast once and reused.
      // Because this cast comes after the eighteen lookups above, a missing earlier view is
      // reported with a NullPointerException before a wrong root type could raise
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.setting_arrow;
      ImageView settingArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingArrow == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_view;
      ImageView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.ucode_view;
      TextView ucodeView = ViewBindings.findChildViewById(rootView, id);
      if (ucodeView == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vip_view;
      ImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      ConstraintLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_view;
      ImageView whatsappView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappView == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. rootView_ appears twice in the
      // argument list, filling both the root and rootView parameters.
      return new YiperLayoutFragmentProfileBinding(rootView_, adsDesc, adsLayout, adsLogo, adsMore,
          adsTitle, balanceCount, balanceLayout, balanceTitle, coinView, disturbLayout,
          disturbSwitch, disturbView, editView, feedbackArrow, headView, menuLayout, menuTopLayout,
          name, rootView_, settingArrow, settingLayout, settingView, ucodeView, vipDesc, vipIcon,
          vipLayout, vipTitle, vipView, whatsappLayout, whatsappView);
    }
    // Reached only through a break. The failing integer id is turned into its full resource name,
    // so the message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
