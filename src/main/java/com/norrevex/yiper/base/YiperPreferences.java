/*
 * Stores and reads settings and cached state in two SharedPreferences stores. The application's
 * getAppPrefs store holds install data, session, secret key, flags and the cached own-user
 * profile. The getUserPrefs store holds counters, upload tokens, notification info and pending
 * pay-check orders. Every write goes through apply(), so getters see the new value in memory at
 * once while the disk write happens later. Some entries are JSON that is parsed with JsonUtils,
 * changed and written back whole. Pay orders always pass through getCheckOrders, which prunes old
 * entries before addCheckOrder or removeCheckOrder touch the map.
 */
package com.norrevex.yiper.base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norrevex.base.BaseApplication;
import com.norrevex.yiper.R;
import com.norrevex.yiper.YiperApplication;
import com.norrevex.yiper.data.PayCheckOrder;
import com.norrevex.yiper.data.PayCheckOrders;
import com.norrevex.yiper.data.SysNotifyLatestInfo;
import com.norrevex.yiper.data.User;
import com.norrevex.yiper.data.UserExtend;

import com.norrevex.util.JsonUtils;
import com.norrevex.util.ToastUtils;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

public class YiperPreferences {

    // 系统通知最近一条信息
    public static void clearSysNotifyUnreadCount() {
        // The fallback is the no-notify placeholder string, so a missing entry and a stored
        // placeholder both reach the early return below. Only a real JSON record gets rewritten.
        String sysNotifyLastInfo = YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_sys_notify_last_info",
                        YiperApplication.getInstance().getString(R.string.yiper_string_no_notify));
        if (TextUtils.isEmpty(sysNotifyLastInfo)
                || sysNotifyLastInfo.equals(
                        YiperApplication.getInstance().getString(R.string.yiper_string_no_notify))) {
            return;
        }
        // If parsing yields null, the stored value is left untouched. Otherwise only unread_count
        // is reset to 0, and the whole record is serialized back with its other fields kept.
        SysNotifyLatestInfo item = JsonUtils.fromJson(sysNotifyLastInfo, SysNotifyLatestInfo.class);
        if (item == null) {
            return;
        }
        item.setUnread_count(0);
        setSysNotifyLastInfo(JsonUtils.toJson(item));
    }

    public static boolean isCheckGoldAward() {
        return YiperApplication.getInstance().getUserPrefs()
                .getBoolean("yiper_check_gold_award", false);
    }

    public static boolean isInstantExperienceLaunched() {
        return YiperApplication.getInstance().getAppPrefs().getBoolean("yiper_instant_experience_launched",
                false);
    }

    public static boolean isUploadedAdjustInfo() {
        // Kept in the app-wide store, and clearMyUserInfo does not touch it.
        return YiperApplication.getInstance().getAppPrefs().getBoolean("yiper_uploaded_adjust_info", false);
    }

    public static void setActivityUnreadCount(int count) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putInt("yiper_activity_has_unread_count", count).apply();
    }

    public static void saveAppUpdateInfo(String url, String description) {
        // URL and description are committed by two separate apply() calls. getAppUpdateUrl and
        // getAppUpdateDesc read them back with empty-string defaults.
        SharedPreferences appPrefs = BaseApplication.getInstance().getAppPrefs();
        appPrefs.edit().putString("yiper_app_update_url", url).apply();
        appPrefs.edit().putString("yiper_app_update_desc", description).apply();
    }

    public static void setAppUpdateNeeded(int appUpdateNeeded) {
        BaseApplication.getInstance().getAppPrefs().edit()
                .putInt("yiper_app_update_needed", appUpdateNeeded).apply();
    }

    public static String getAppUpdateDesc() {
        return BaseApplication.getInstance().getAppPrefs().getString("yiper_app_update_desc", "");
    }

    public static int getAppUpdateNeeded() {
        // Returns -1 when setAppUpdateNeeded has never been called, which keeps "never stored"
        // apart from stored values such as 0.
        return BaseApplication.getInstance().getAppPrefs().getInt("yiper_app_update_needed", -1);
    }

    public static String getAppUpdateUrl() {
        return BaseApplication.getInstance().getAppPrefs().getString("yiper_app_update_url", "");
    }

    public static void setCheckGoldAward(boolean isChecked) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putBoolean("yiper_check_gold_award", isChecked).apply();
    }

    public static void setEnterAppTime(long unitDays) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putLong("enter_app_time", unitDays).apply();
    }

    public static void setFeedFollowerUnreadCount(int count) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putInt("yiper_feed_follower_has_unreaad_count", count).apply();
    }

    /**
     * Stores the feed notification as three flat keys rather than as JSON, unlike the system
     * notification record. The argument must be non-null because its getters are called directly.
     */
    public static void saveFeedNotifyInfo(SysNotifyLatestInfo sysNotifyLatestInfo) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putString("yiper_feed_notify_title", sysNotifyLatestInfo.getTitle())
                .putInt("yiper_feed_notify_unread_count", sysNotifyLatestInfo.getUnread_count())
                .putLong("yiper_feed_notify_update_time", sysNotifyLatestInfo.getUpdate_time())
                .apply();
    }

    public static void setFirstChargeFloatEndTime(long firstChargeFloatEndTime) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putLong("yiper_first_charge_float_end_time", firstChargeFloatEndTime).apply();
    }

    public static void setBooleanFlag(String flagName, boolean isEnabled) {
        // Writes to the app-wide store under the caller's raw key, the same store and key that
        // isFlagEnabled reads.
        YiperApplication.getInstance().getAppPrefs().edit().putBoolean(flagName, isEnabled).apply();
    }

    public static void addImFreeSendMessageCount(int count) {
        // Read-modify-write on the counter. With 3 stored, adding 2 stores 5, and a negative count
        // lowers the value.
        int imFreeSendMessageCount = getImFreeSendMessageCount();
        YiperApplication.getInstance().getUserPrefs().edit()
                .putInt("yiper_im_free_send_message_count", imFreeSendMessageCount + count).apply();
    }

    public static void setInstallBeginTimestamp(long installBeginTimestamp) {
        YiperApplication.getInstance().getAppPrefs().edit().putLong("yiper_install_begin_timestamp_seconds",
                installBeginTimestamp).apply();
    }

    public static void setInstallReferrer(String installReferrer) {
        YiperApplication.getInstance().getAppPrefs().edit().putString("yiper_install_referrer",
                installReferrer).apply();
    }

    public static void setInstantExperienceLaunched(boolean isLaunched) {
        YiperApplication.getInstance().getAppPrefs().edit()
                .putBoolean("yiper_instant_experience_launched", isLaunched).apply();
    }

    public static void setLastAuthAppVersion(String appVersion) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putString("yiper_last_auth_app_version", appVersion).apply();
    }

    public static void setLotteryAcShowed(long lpId, boolean isShowed) {
        // The key embeds the id, so each lottery id has its own flag. For example, lpId 12 maps to
        // yiper_lottery_ac_has_showed_12, which isLotteryAcShowed reads back with a false default.
        YiperApplication.getInstance().getUserPrefs().edit()
                .putBoolean("yiper_lottery_ac_has_showed_" + lpId, isShowed).apply();
    }

    public static PayCheckOrder removeCheckOrder(Long payOrderId) {
        // getCheckOrders has already dropped entries past the age limit and may already have saved
        // the pruned set. A null result means nothing is stored, so there is nothing to remove.
        PayCheckOrders checkOrders = getCheckOrders();
        if (checkOrders == null) {
            return null;
        }
        Map<Long, PayCheckOrder> map = checkOrders.getOrders();
        PayCheckOrder removed = map.remove(payOrderId);
        // The JSON is rewritten only when the id was present, so an unknown id causes no write.
        // The removed order, with its stored time and result, goes back to the caller.
        if (removed != null) {
            YiperApplication.getInstance().getUserPrefs().edit().putString(
                    "yiper_pay_order_check_upload_adjust", JsonUtils.toJson(checkOrders)).apply();
        }
        return removed;
    }

    public static long getEnterAppTime() {
        return YiperApplication.getInstance().getUserPrefs().getLong("enter_app_time", 0);
    }

    public static long getFirstChargeFloatEndTime() {
        return YiperApplication.getInstance().getUserPrefs()
                .getLong("yiper_first_charge_float_end_time", 0);
    }

    public static int getImFreeSendMessageCount() {
        return YiperApplication.getInstance().getUserPrefs()
                .getInt("yiper_im_free_send_message_count", 0);
    }

    public static long getInstallBeginTimestamp() {
        return YiperApplication.getInstance().getAppPrefs().getLong("yiper_install_begin_timestamp_seconds", 0);
    }

    public static String getInstallReferrer() {
        // Unlike most string getters here, an unset referrer reads as null rather than an empty
        // string.
        return YiperApplication.getInstance().getAppPrefs().getString("yiper_install_referrer", null);
    }

    public static void setOperationalActivity(String operationalActivity) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putString("yiper_operational_activity", operationalActivity).apply();
    }

    public static String getOperationalActivity() {
        return YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_operational_activity", "");
    }

    public static void setUploadTokenExpireTime(long expireTime) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putLong("yiper_upload_token_expire_time", expireTime).apply();
    }

    /**
     * Generic long accessors on the user store. getLongPref/setLongPref and
     * getLongValue/setLongValue behave identically on the same keys.
     */
    public static long getLongPref(String flagName, long defaultValue) {
        return YiperApplication.getInstance().getUserPrefs().getLong(flagName, defaultValue);
    }

    public static void setLongPref(String flagName, long value) {
        YiperApplication.getInstance().getUserPrefs().edit().putLong(flagName, value).apply();
    }

    public static void addCheckOrder(Long payOrderId, int payRes) {
        // The order is stamped with the current time in milliseconds, which getCheckOrders later
        // compares against its age limit.
        PayCheckOrder checkOrder = new PayCheckOrder(payOrderId, System.currentTimeMillis(), payRes);
        PayCheckOrders checkOrders = getCheckOrders();
        if (checkOrders == null) {
            checkOrders = new PayCheckOrders();
        }
        Map<Long, PayCheckOrder> map = checkOrders.getOrders();
        // The map is keyed by pay order id, so adding the same id twice replaces the earlier entry
        // and resets its timestamp. The whole map is then saved as one JSON string.
        map.put(payOrderId, checkOrder);
        YiperApplication.getInstance().getUserPrefs().edit().putString(
                "yiper_pay_order_check_upload_adjust", JsonUtils.toJson(checkOrders)).apply();
    }

    public static Boolean isLotteryAcShowed(long lpId) {
        return YiperApplication.getInstance().getUserPrefs()
                .getBoolean("yiper_lottery_ac_has_showed_" + lpId, false);
    }

    public static long getUploadTokenExpireTime() {
        return YiperApplication.getInstance().getUserPrefs()
                .getLong("yiper_upload_token_expire_time", 0);
    }

    public static long getReferrerClickTimestamp() {
        return YiperApplication.getInstance().getAppPrefs()
                .getLong("yiper_referrer_click_timestamp_seconds", 0);
    }

    public static void setHasNewMatch(boolean flag) {
        YiperApplication.getInstance().getUserPrefs().edit().putBoolean("yiper_has_new_match",
                flag).apply();
    }

    public static void addPushNotificationId(int notifyId, String type) {
        // Ids for each type are kept as a comma-separated string under
        // push_notification_ids_<type>. With nothing stored, id 7 gives "7", and a later id 9
        // gives "7,9". The empty check keeps a leading comma out.
        if (TextUtils.isEmpty(getPushNotificationIds(type))) {
            YiperApplication.getInstance().getUserPrefs().edit().putString(
                    "push_notification_ids_" + type, "" + notifyId).apply();
        } else {
            YiperApplication.getInstance().getUserPrefs().edit().putString(
                    "push_notification_ids_" + type,
                    getPushNotificationIds(type) + "," + notifyId).apply();
        }
    }

    public static void setReferrerClickTimestamp(long referrerClickTimestamp) {
        YiperApplication.getInstance().getAppPrefs().edit().putLong(
                "yiper_referrer_click_timestamp_seconds", referrerClickTimestamp).apply();
    }

    public static void setUploadedAdjustInfo(boolean uploaded) {
        YiperApplication.getInstance().getAppPrefs().edit()
                .putBoolean("yiper_uploaded_adjust_info", uploaded).apply();
    }

    public static void setLongValue(String key, long value) {
        YiperApplication.getInstance().getUserPrefs().edit().putLong(key, value).apply();
    }

    public static long getLongValue(String key, long defaultVal) {
        return YiperApplication.getInstance().getUserPrefs().getLong(key, defaultVal);
    }

    public static void clearPushNotificationIds(String type) {
        // Writes an empty string instead of removing the key, and getPushNotificationIds returns
        // that just as it returns the default for an unset entry.
        YiperApplication.getInstance().getUserPrefs().edit()
                .putString("push_notification_ids_" + type, "").apply();
    }

    public static boolean isFirstTimeToday(String flagName) {
        // Compares only the day-of-year number and always stores today's value, so the call itself
        // uses up the check. On day 45 with nothing stored (-1), the first call returns true and a
        // second call that day returns false.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int cachedDay = YiperApplication.getInstance().getAppPrefs().getInt(flagName + "_day_of_year", -1);
        YiperApplication.getInstance().getAppPrefs().edit().putInt(flagName + "_day_of_year", today).apply();
        return today != cachedDay;
    }

    public static void setSecretKey(String secretKey) {
        SharedPreferences appPrefs = BaseApplication.getInstance().getAppPrefs();
        appPrefs.edit().putString("yiper_secretKey", secretKey).apply();
    }

    public static void setSession(String session) {
        SharedPreferences appPrefs = BaseApplication.getInstance().getAppPrefs();
        appPrefs.edit().putString("yiper_session", session).apply();
    }

    public static SysNotifyLatestInfo getSysNotifyLastInfo() {
        String sysNotifyLastInfo = YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_sys_notify_last_info", "");
        // An empty entry yields a fresh placeholder record titled with the no-notify string and
        // stamped with the current time. It is not saved, so each such call builds a new one.
        if (TextUtils.isEmpty(sysNotifyLastInfo)) {
            return new SysNotifyLatestInfo(YiperApplication.getInstance().getString(R.string.yiper_string_no_notify),
                    System.currentTimeMillis());
        }
        // The parse result may be null. getSysNotifyUnreadCount covers that case by returning 0.
        return JsonUtils.fromJson(sysNotifyLastInfo, SysNotifyLatestInfo.class);
    }

    public static void setSysNotifyLastInfo(String value) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putString("yiper_sys_notify_last_info", value).apply();
    }

    public static String getPushNotificationIds(String type) {
        return YiperApplication.getInstance().getUserPrefs()
                .getString("push_notification_ids_" + type, "");
    }

    public static String getSecretKey() {
        SharedPreferences appPrefs = BaseApplication.getInstance().getAppPrefs();
        // The UrlConfig app key is the default, and an empty stored value also falls back to it.
        // So after clearMyUserInfo writes "", this returns the app key rather than an empty
        // string.
        String secretKey = appPrefs.getString("yiper_secretKey", UrlConfig.getAppKey());
        if (TextUtils.isEmpty(secretKey)) {
            return UrlConfig.getAppKey();
        }
        return secretKey;
    }

    public static String getSession() {
        SharedPreferences appPrefs = BaseApplication.getInstance().getAppPrefs();
        return appPrefs.getString("yiper_session", "");
    }

    public static void setSystemNotifyImDraft(String draft) {
        YiperApplication.getInstance().getUserPrefs().edit()
                .putString("yiper_system_notify_im_draft", draft).apply();
    }

    public static String getSystemNotifyImDraft() {
        return YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_system_notify_im_draft", "");
    }

    public static String getUploadImgToken() {
        return YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_upload_img_token", "");
    }

    public static String getUploadVideoToken() {
        return YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_upload_video_token", "");
    }

    public static String getUploadVoiceToken() {
        return YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_upload_voice_token", "");
    }

    public static void clearMyUserInfo() {
        // Resets the cached profile to the same sentinels getMyUserInfo uses as defaults: -1 for
        // ids, counts, status and gender, and empty strings or false for the rest. Secret key and
        // session are cleared through their own editors on the app store, applied before this
        // editor's apply().
        SharedPreferences.Editor edit = YiperApplication.getInstance().getAppPrefs().edit();
        edit.putLong("yiper_my_user_info_uid", -1);
        edit.putString("yiper_my_user_info_ucode", "");
        edit.putString("yiper_my_user_info_uname", "");
        edit.putString("yiper_my_user_info_avatarUrl", "");
        edit.putLong("yiper_my_user_info_avatarId", -1);
        edit.putInt("yiper_my_user_info_status", -1);
        edit.putInt("yiper_my_user_info_gender", -1);
        edit.putString("yiper_my_user_info_birthday", "");
        edit.putLong("yiper_my_user_info_topic_count", -1);
        edit.putLong("yiper_my_user_info_circle_count", -1);
        edit.putLong("yiper_my_user_info_follow_count", -1);
        edit.putLong("yiper_my_user_info_follower_count", -1);
        edit.putString("yiper_my_user_info_mobile", "");
        edit.putString("yiper_my_user_info_cover_url", "");
        edit.putString("yiper_my_user_info_signature", "");
        edit.putBoolean("yiper_my_user_info_has_pwd", false);
        edit.putString("yiper_my_user_info_area", "");
        edit.putString("yiper_my_user_info_constellation", "");
        edit.putString("yiper_my_user_info_extend", "");
        setSecretKey("");
        setSession("");
        edit.apply();
    }


    public static void saveMyUserInfo(User user) {
        // A null user is ignored, and the previously cached profile stays in place.
        if (user == null) {
            return;
        }
        SharedPreferences.Editor edit = YiperApplication.getInstance().getAppPrefs().edit();
        edit.putLong("yiper_my_user_info_uid", user.getUid());
        edit.putString("yiper_my_user_info_ucode", user.getUcode());
        // The name stored is the display name or the nickname, and getMyUserInfo restores it into
        // nick_name. A reloaded user may therefore carry the display name in that field.
        edit.putString("yiper_my_user_info_uname", user.getDisplayNameOrNickName());
        edit.putString("yiper_my_user_info_avatarUrl", user.getAvatar_url());
        edit.putLong("yiper_my_user_info_avatarId", user.getAvatar_id());
        edit.putInt("yiper_my_user_info_status", user.getStatus());
        edit.putInt("yiper_my_user_info_gender", user.getGender());
        edit.putString("yiper_my_user_info_birthday", user.getBirthday());
        edit.putLong("yiper_my_user_info_topic_count", user.getTopic_count());
        edit.putLong("yiper_my_user_info_circle_count", user.getCircle_count());
        edit.putLong("yiper_my_user_info_follow_count", user.getFollow_count());
        edit.putLong("yiper_my_user_info_follower_count", user.getFollower_count());
        edit.putString("yiper_my_user_info_mobile", user.getMobile());
        edit.putString("yiper_my_user_info_cover_url", user.getCover_url());
        edit.putString("yiper_my_user_info_signature", user.getSignature());
        edit.putBoolean("yiper_my_user_info_has_pwd", user.isHas_pwd());
        edit.putString("yiper_my_user_info_area", user.getArea());
        edit.putString("yiper_my_user_info_constellation", user.getConstellation());

        // The extend object is nested as JSON within the flat keys, and getMyUserInfo parses it
        // back into UserExtend.
        edit.putString("yiper_my_user_info_extend", JsonUtils.toJson(user.getExtend()));

        edit.apply();
    }

    public static User getMyUserInfo() {
        SharedPreferences appPrefs = YiperApplication.getInstance().getAppPrefs();
        // Builds a new User from the app store on each call. When nothing was saved, uid is -1 and
        // the counts, status and gender are also -1, matching what clearMyUserInfo writes.
        User user = new User();
        long uid = appPrefs.getLong("yiper_my_user_info_uid", -1L);
        String uCode = appPrefs.getString("yiper_my_user_info_ucode", "");
        String uName = appPrefs.getString("yiper_my_user_info_uname", "");
        String avatarUrl = appPrefs.getString("yiper_my_user_info_avatarUrl", "");
        long avatarId = appPrefs.getLong("yiper_my_user_info_avatarId", -1L);
        String birthday = appPrefs.getString("yiper_my_user_info_birthday", "");
        String mobile = appPrefs.getString("yiper_my_user_info_mobile", "");
        String coverUrl = appPrefs.getString("yiper_my_user_info_cover_url", "");
        String signature = appPrefs.getString("yiper_my_user_info_signature", "");
        String area = appPrefs.getString("yiper_my_user_info_area", "");
        int gender = appPrefs.getInt("yiper_my_user_info_gender", -1);
        int status = appPrefs.getInt("yiper_my_user_info_status", -1);

        user.setUid(uid);
        user.setUcode(uCode);
        user.setNick_name(uName);
        user.setAvatar_url(avatarUrl);
        user.setAvatar_id(avatarId);
        user.setBirthday(birthday);
        user.setStatus(status);
        user.setGender(gender);
        user.setMobile(mobile);
        user.setCover_url(coverUrl);
        user.setSignature(signature);
        user.setConstellation(appPrefs.getString("yiper_my_user_info_constellation", ""));
        user.setExtend(JsonUtils.fromJson(appPrefs.getString("yiper_my_user_info_extend", ""), UserExtend.class));
        user.setTopic_count(appPrefs.getLong("yiper_my_user_info_topic_count", -1L));
        user.setCircle_count(appPrefs.getLong("yiper_my_user_info_circle_count", -1L));
        user.setFollow_count(appPrefs.getLong("yiper_my_user_info_follow_count", -1L));
        user.setFollower_count(appPrefs.getLong("yiper_my_user_info_follower_count", -1L));
        user.setHas_pwd(appPrefs.getBoolean("yiper_my_user_info_has_pwd", false));
        user.setArea(area);
        return user;
    }

    public static void incrementEnterAppTime() {
        // Treats the stored value as a counter: an unset value reads as 0, so the first call
        // stores 1 and the next stores 2.
        setEnterAppTime(getEnterAppTime() + 1);
    }

    public static int getSysNotifyUnreadCount() {
        SysNotifyLatestInfo sysNotifyLastInfo = getSysNotifyLastInfo();
        if (sysNotifyLastInfo != null) {
            return sysNotifyLastInfo.getUnread_count();
        }
        return 0;
    }

    public static boolean isFlagEnabled(String flagName) {
        // Flags default to enabled, so a name never written by setBooleanFlag returns true.
        return YiperApplication.getInstance().getAppPrefs().getBoolean(flagName, true);
    }

    public static void setUploadImgToken(String token) {
        // Tokens are stored after ToastUtils.encode. The matching getters return the stored string
        // as it is, without any decode call.
        YiperApplication.getInstance().getUserPrefs().edit().putString("yiper_upload_img_token",
                ToastUtils.encode(token)).apply();
    }

    public static void setUploadVideoToken(String token) {
        YiperApplication.getInstance().getUserPrefs().edit().putString("yiper_upload_video_token",
                ToastUtils.encode(token)).apply();
    }

    public static void setUploadVoiceToken(String token) {
        YiperApplication.getInstance().getUserPrefs().edit().putString("yiper_upload_voice_token",
                ToastUtils.encode(token)).apply();
    }

    // Loads pending pay orders and drops those older than two days.
    public static PayCheckOrders getCheckOrders() {
        String payCheckUploadItems = YiperApplication.getInstance().getUserPrefs()
                .getString("yiper_pay_order_check_upload_adjust", "");
        if (TextUtils.isEmpty(payCheckUploadItems)) {
            return null;
        }
        PayCheckOrders checkOrders = JsonUtils.fromJson(payCheckUploadItems, PayCheckOrders.class);
        boolean resave = false;
        if (checkOrders != null && !checkOrders.getOrders().isEmpty()) {
            Iterator<Map.Entry<Long, PayCheckOrder>> iterator = checkOrders.getOrders().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, PayCheckOrder> entry = iterator.next();
                // Entries whose stamp is more than 172800000 ms behind now are removed through the
                // iterator, which permits removal while walking the map. An order stamped 49 hours
                // ago is dropped, and one stamped 47 hours ago stays.
                if (System.currentTimeMillis() - entry.getValue().getTime() > 172800000L) {
                    resave = true;
                    iterator.remove();
                }
            }
        }
        // The pruned set is written back only when something was removed, so reading orders can
        // itself cause a write. A map emptied by pruning is saved and returned as an empty set,
        // not as null.
        if (resave) {
            YiperApplication.getInstance().getUserPrefs().edit().putString(
                    "yiper_pay_order_check_upload_adjust", JsonUtils.toJson(checkOrders)).apply();
        }
        return checkOrders;
    }
}
