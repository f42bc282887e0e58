/*
 * Holds one user's presence. convertStatus copies a socket UserOnlineTime into a new object and
 * leaves the instance it is called on unchanged.
 */
package com.norrevex.yiper.data;

import com.auvchat.proto.club9.Club9Object;

/** Whether a user is online, busy or in a call, as the socket server reports it. */
public class OnlineStatus {
    private long uid;
    private boolean online;
    private boolean busy;
    private boolean on_call;
    /**
     * Last online time, as the server sent it.
     */
    private long last_online_time;

    public OnlineStatus convertStatus(Club9Object.UserOnlineTime time) {
        OnlineStatus status = new OnlineStatus();
        status.uid = time.getUid();
        status.online = time.getOnline();
        status.busy = time.getBusy();
        status.on_call = time.getOnCall();
        status.last_online_time = time.getLastOnlineTime();
        return status;
    }

    public long getUid() { return uid; }
    public boolean isOnline() { return online; }
    /**
     * A user in a call counts as busy too, so on_call alone makes isBusy true.
     */
    public boolean isBusy() { return busy || on_call; }
    public boolean isOn_call() { return on_call; }
    public long getLast_online_time() { return last_online_time; }
}
