/*
 * Opens the MultiImageSelectorActivity picker from an Activity or a Fragment, but only after
 * PermissionUtil reports that the needed permissions are held. Each open method checks permissions
 * first. If they are granted, it builds an Intent with the picker options and starts it for a
 * result under the caller's request code. Otherwise it asks PermissionUtil to request permissions
 * and passes a callback that checks again and, once granted, reruns the same open logic with the
 * same arguments. The short overloads only fill in defaults, and the photo methods hand off to
 * UserNavigator.
 */
package com.norrevex.yiper.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.norrevex.yiper.UserNavigator;

import com.norrevex.util.PermissionUtil;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ImageSelectorHelper {

    /**
     * Permission callback for the Activity path. It ignores the result arrays and asks
     * PermissionUtil again, so the picker opens only if that check now passes. If permissions are
     * still missing, nothing happens and no new request is made.
     */
    private static void onPermissionGrantedActivity(final Activity activity, final int requestCode,
                                                    int maxSelectCount, boolean showVideo, boolean showGif,
                                                    String[] permissions, int[] grantResults) {
        if (PermissionUtil.hasPermissions(activity)) {
            openActivityImageSelector(activity, requestCode, maxSelectCount, showVideo, showGif);
        }
    }

    private static void onPermissionGrantedFragment(final Fragment fragment, final int requestCode,
                                                    int maxSelectCount, boolean showVideo, boolean showGif,
                                                    boolean multiSelect, String[] permissions, int[] grantResults) {
        if (PermissionUtil.hasPermissions(fragment.getActivity())) {
            openFragmentImageSelectorWithOptions(fragment, requestCode, maxSelectCount, showVideo, showGif,
                    multiSelect);
        }
    }

    /**
     * The Activity path always selects several items; single mode is only reachable through the
     * Fragment variant.
     */
    public static void openActivityImageSelector(final Activity activity, int requestCode, int maxSelectCount,
                                                 boolean showVideo, boolean showGif) {
        // When permissions are granted, the picker launches at once and the method returns, so the
        // permission request below is reached only when this check fails. The same requestCode
        // serves both the permission request and the picker result.
        if (PermissionUtil.hasPermissions(activity)) {
            Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
            intent.putExtra("show_feed_tool", false);
            intent.putExtra("max_select_count", maxSelectCount);
            intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
            intent.putExtra("show_video", showVideo);
            intent.putExtra("show_gif", showGif);
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        PermissionUtil.requestPermissions(activity, requestCode,
                (permissions, grantResults) -> ImageSelectorHelper.onPermissionGrantedActivity(activity,
                        requestCode, maxSelectCount, showVideo, showGif, permissions, grantResults));
    }

    public static void openFragmentImageSelector(final Fragment fragment, int requestCode, int maxSelectCount,
                                                 boolean showVideo) {
        // Defaults used here: GIFs are shown and multi-select is on.
        openFragmentImageSelectorWithOptions(fragment, requestCode, maxSelectCount, showVideo, true, true);
    }

    public static void openFragmentImageSelectorWithOptions(final Fragment fragment, int requestCode,
                                                            int maxSelectCount, boolean showVideo,
                                                            boolean showGif, final boolean multiSelect) {
        if (PermissionUtil.hasPermissions(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), MultiImageSelectorActivity.class);
            intent.putExtra("show_feed_tool", false);
            intent.putExtra("max_select_count", maxSelectCount);
            // multiSelect chooses between MODE_MULTI and MODE_SINGLE. max_select_count is still
            // sent in single mode.
            intent.putExtra("select_count_mode", multiSelect ? MultiImageSelectorActivity.MODE_MULTI : MultiImageSelectorActivity.MODE_SINGLE);
            intent.putExtra("show_video", showVideo);
            intent.putExtra("show_gif", showGif);
            // The picker is started from the fragment, so the result is delivered to the
            // fragment's onActivityResult.
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        // Permissions are requested on the fragment's host activity. The callback captures the
        // fragment and every option so that onPermissionGrantedFragment can retry with identical
        // settings.
        PermissionUtil.requestPermissions(fragment.getActivity(), requestCode,
                (permissions, grantResults) -> ImageSelectorHelper.onPermissionGrantedFragment(fragment,
                        requestCode, maxSelectCount, showVideo, showGif, multiSelect, permissions, grantResults));
    }

    public static void openActivityImageSelectorSimple(Activity activity, int requestCode, int maxSelectCount,
                                                       boolean showVideo) {
        openActivityImageSelector(activity, requestCode, maxSelectCount, showVideo, false);
    }

    public static void takePhotoFragment(Fragment fragment, int selectImageId, Uri imageUri) {
        UserNavigator.takePhotoFromFragment(fragment, selectImageId);
    }

    public static void takePhotoActivity(Activity activity, int selectImageId, Uri imageUri) {
        UserNavigator.takePhotoFromActivity(activity, selectImageId);
    }

    public static void openFragmentGifSelector(Fragment fragment, int selectGifId, boolean showGif) {
        // Single-pick setup: one item, no video, single mode. The request code passed in is the
        // GIF selection id.
        openFragmentImageSelectorWithOptions(fragment, selectGifId, 1, false, showGif, false);
    }

    public static void openActivityImageSelectorDefault(Activity activity, int selectImageId) {
        // Picks one image with no video and no GIFs through the Activity path, which stays in
        // multi mode with a limit of one.
        openActivityImageSelectorSimple(activity, selectImageId, 1, false);
    }
}
