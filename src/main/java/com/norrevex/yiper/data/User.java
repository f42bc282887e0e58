/*
 * Models a backend user with plain getters and setters over underscore-named fields. extend is
 * created on first use, so the VIP, region and expiry helpers never see null. The copy constructor
 * copies every non-static field by reflection and shares references such as extend and the lists
 * rather than cloning them.
 */
package com.norrevex.yiper.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrevex.util.JsonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A user as the backend sends it and as YiperPreferences stores the logged-in one. Parcelled as
 * its JSON form.
 */
public class User implements Parcelable {
    private long uid;
    private String ucode = "";
    private String nick_name = "";
    private String avatar_url = "";
    private long avatar_id;
    private int status;
    private int gender;
    private String birthday = "";
    private long topic_count;
    private long circle_count;
    private long follow_count;
    private long follower_count;
    private String mobile = "";
    private String cover_url = "";
    private String signature = "";
    private boolean has_pwd;
    private String area = "";
    private String constellation = "";
    /**
     * Read through getExtend, which creates an empty UserExtend when none is set.
     */
    private UserExtend extend;
    private float balance;
    private int chat_price;
    private boolean no_disturb;
    private Country country;
    /**
     * If set to null, getGifts and getMedias return a new empty list on each call, so changes made
     * to that list are not kept.
     */
    private List<UserGift> gifts = new ArrayList<>();
    private int age;
    private List<UserProfileMedia> medias = new ArrayList<>();
    /**
     * Runtime state set through setOnlineStatus, marked transient so it is not part of the
     * serialised user.
     */
    private transient OnlineStatus onlineStatus;

    public User() {
    }

    /** A copy of another user, as a login answer hands it over. */
    public User(User other) {
        try {
            // Walks the declared fields, so new fields are copied without editing this
            // constructor; static ones such as CREATOR are skipped.
            for (Field field : User.class.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // setAccessible lets reflection read and write the private fields.
                    field.setAccessible(true);
                    // Copies references, not contents: both users then share the same extend,
                    // country, lists and onlineStatus.
                    field.set(this, field.get(other));
                }
            }
        } catch (IllegalAccessException e) {
            // Wraps the checked exception so callers need not handle it; a null other fails
            // earlier with NullPointerException.
            throw new IllegalStateException(e);
        }
    }

    public String getDisplayNameOrNickName() {
        // Returns nick_name as it is; no other display name is consulted.
        return nick_name;
    }

    /** VIP while the extend data says so. */
    public boolean isVip() {
        // Only vip == 1 counts; a missing extend is replaced by a new UserExtend before it is
        // read.
        return getExtend().getVip() == 1;
    }

    /** The region the user belongs to. */
    public String getRegionCode() {
        String code = getExtend().getRegion_code();
        // Falls back to area when the extend's region code is null or empty; for example,
        // region_code "" and area "IN" give "IN".
        return code == null || code.isEmpty() ? area : code;
    }

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getUcode() { return ucode; }
    public void setUcode(String ucode) { this.ucode = ucode; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getAvatar_url() { return avatar_url; }
    public void setAvatar_url(String avatar_url) { this.avatar_url = avatar_url; }
    public long getAvatar_id() { return avatar_id; }
    public void setAvatar_id(long avatar_id) { this.avatar_id = avatar_id; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public long getTopic_count() { return topic_count; }
    public void setTopic_count(long topic_count) { this.topic_count = topic_count; }
    public long getCircle_count() { return circle_count; }
    public void setCircle_count(long circle_count) { this.circle_count = circle_count; }
    public long getFollow_count() { return follow_count; }
    public void setFollow_count(long follow_count) { this.follow_count = follow_count; }
    public long getFollower_count() { return follower_count; }
    public void setFollower_count(long follower_count) { this.follower_count = follower_count; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getCover_url() { return cover_url; }
    public void setCover_url(String cover_url) { this.cover_url = cover_url; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public boolean isHas_pwd() { return has_pwd; }
    public void setHas_pwd(boolean has_pwd) { this.has_pwd = has_pwd; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getConstellation() { return constellation; }
    public void setConstellation(String constellation) { this.constellation = constellation; }
    public float getBalance() { return balance; }
    public void setBalance(float balance) { this.balance = balance; }
    /**
     * chat_price, country, gifts, age and medias have no setter, so within this class they change
     * only through the copy constructor.
     */
    public int getChatPrice() { return chat_price; }
    public boolean isNoDisturb() { return no_disturb; }
    public void setNoDisturb(boolean noDisturb) { this.no_disturb = noDisturb; }
    /** 1 turns do-not-disturb on, anything else off. */
    public void setNoDisturb(int state) { this.no_disturb = state == 1; }
    /** When VIP ends (ms). */
    public long getVipExpireTime() { return getExtend().getVip_expire_time(); }
    public Country getCountry() { return country; }
    public List<UserGift> getGifts() { return gifts == null ? new ArrayList<>() : gifts; }
    public int getAge() { return age; }
    /**
     * gender 1 is male; every other value, 0 included, reads as not male.
     */
    public boolean isMale() { return gender == 1; }
    public List<UserProfileMedia> getMedias() { return medias == null ? new ArrayList<>() : medias; }
    public OnlineStatus getOnlineStatus() { return onlineStatus; }
    public void setOnlineStatus(OnlineStatus onlineStatus) { this.onlineStatus = onlineStatus; }

    /**
     * Lazily creates and stores the extend, so after the first call this user holds a non-null
     * extend, and a later setExtend(null) is undone on the next read.
     */
    public UserExtend getExtend() {
        if (extend == null) {
            extend = new UserExtend();
        }
        return extend;
    }

    public void setExtend(UserExtend extend) {
        this.extend = extend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonUtils.toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must be a public static field named CREATOR for Android to rebuild users from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return JsonUtils.fromJson(source.readString(), User.class);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
