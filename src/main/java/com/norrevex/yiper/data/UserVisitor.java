package com.norrevex.yiper.data;

/** A user who looked at my profile, with the time of the last visit (ms). */
public class UserVisitor extends User {
    private long visit_time;

    public long getVisit_time() { return visit_time; }
}
