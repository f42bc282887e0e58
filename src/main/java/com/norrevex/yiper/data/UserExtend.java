package com.norrevex.yiper.data;

/** Extra profile data of a user: VIP state, region and last known online status. */
public class UserExtend {
    private int vip;
    private long vip_expire_time;
    private String region_code = "";
    private OnlineStatus online_status;

    public int getVip() { return vip; }
    public long getVip_expire_time() { return vip_expire_time; }
    public String getRegion_code() { return region_code; }
    public OnlineStatus getOnline_status() { return online_status; }
}
