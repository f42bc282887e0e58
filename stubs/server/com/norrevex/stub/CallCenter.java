// Stand-in for the socket server's chat calls: pairs a match request with a free seeded anchor
// that the backend reports online and not busy (ChatCallMatchPSH), places a user's call to another
// user (ChatCallReq opt 0), runs the operations on a call as a state machine and pushes each change
// (ChatCall) to both sides. Anchors are not clients here: tests act for them by the hooks.
package com.norrevex.stub;

import com.auvchat.proto.club9.Club9Call;
import com.auvchat.proto.club9.Club9Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CallCenter {
    private final BackendServer backend;
    private final SocketServer socket;
    private final Map<Long, Club9Call.ChatCall.Builder> calls = new LinkedHashMap<>();
    /** The sides of each connecting call that have connected (opt 3). */
    private final Map<Long, Set<Long>> connected = new HashMap<>();
    private final Set<Long> waiting = new LinkedHashSet<>();
    private final List<String> reports = new ArrayList<>();
    private boolean anchorsConnect = true;
    private long nextId = 1;
    private int nextAnchor;

    CallCenter(BackendServer backend, SocketServer socket) {
        this.backend = backend;
        this.socket = socket;
    }

    // ---- Hooks for tests only ----

    /** Forgets every call, waiting user, report and anchor setting. */
    public synchronized void reset() {
        calls.clear();
        connected.clear();
        waiting.clear();
        reports.clear();
        anchorsConnect = true;
        nextAnchor = 0;
    }

    /** An anchor calls a user (an induced call when induce); returns the call's id. */
    public synchronized long anchorCall(long anchor, long uid, boolean induce) {
        Club9Call.ChatCall.Builder c = create(anchor, uid, induce);
        pushBoth(c);
        return c.getId();
    }

    /** The anchor of a call does an operation on it (opt as in ChatCallReq). */
    public synchronized int anchorOperate(long callId, int opt) {
        Club9Call.ChatCall.Builder c = calls.get(callId);
        return operate(backend.isAnchor(c.getFrom()) ? c.getFrom() : c.getTo(), c, opt);
    }

    public synchronized int statusOf(long callId) {
        Club9Call.ChatCall.Builder c = calls.get(callId);
        return c == null ? -1 : c.getStatus();
    }

    /** The newest call of a user, or 0. */
    public synchronized long lastCallOf(long uid) {
        long id = 0;
        for (Club9Call.ChatCall.Builder c : calls.values()) if (c.getFrom() == uid || c.getTo() == uid) id = c.getId();
        return id;
    }

    public synchronized boolean isWaiting(long uid) {
        return waiting.contains(uid);
    }

    /** Whether anchors connect by themselves once a call is picked up (default true). */
    public synchronized void setAnchorsConnect(boolean connect) {
        anchorsConnect = connect;
    }

    /** The reported operations, as "uid:call:opt:reject_reason". */
    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    // ---- Requests ----

    synchronized Club9Common.Packet.Builder match(long uid) {
        Club9Call.ChatCallMatchRsp.Builder rsp = Club9Call.ChatCallMatchRsp.newBuilder();
        if (!backend.canMatch(uid)) {
            rsp.setCode(2).setMsg("Not enough coins: recharge to match");
        } else {
            if (activeCall(uid, 0) == null) waiting.add(uid);
            rsp.setWaitCount(waiting.size());
        }
        return Club9Common.Packet.newBuilder().setChatCallMatchRsp(rsp);
    }

    synchronized void cancelMatch(long uid) {
        waiting.remove(uid);
    }

    synchronized Club9Common.Packet.Builder call(long uid, Club9Call.ChatCallReq req) {
        Club9Call.ChatCallRsp.Builder rsp = Club9Call.ChatCallRsp.newBuilder();
        Club9Call.ChatCall.Builder c = calls.get(req.getId());
        long to = req.getSubscriberId();
        if (req.getId() == 0 && req.getOpt() == 0 && to != uid && backend.userExists(to)) {
            // A new call rings (0), or ends at once as busy (5) when the callee is in another call
            // or the backend reports it busy.
            c = create(uid, to, false).setMedia(req.getMedia());
            if (activeCall(to, c.getId()) != null || backend.onlineOf(to)[1]) c.setStatus(5);
            pushBoth(c);
            rsp.setCall(c.build());
        } else if (c == null || (c.getFrom() != uid && c.getTo() != uid)) {
            rsp.setCode(404).setMsg("No such call");
        } else {
            int code = operate(uid, c, req.getOpt());
            rsp.setCode(code).setMsg(code == 0 ? "" : "Not possible now").setCall(c.build());
        }
        return Club9Common.Packet.newBuilder().setChatCallRsp(rsp);
    }

    synchronized void report(long uid, Club9Call.ChatCallReportReq r) {
        reports.add(uid + ":" + r.getId() + ":" + r.getOpt() + ":" + r.getRejectReason());
    }

    /** Pairs waiting users with free online anchors; the anchor calls the user. */
    synchronized void pairWaiting() {
        for (Iterator<Long> it = waiting.iterator(); it.hasNext(); ) {
            long uid = it.next();
            Long anchor = freeAnchor();
            if (anchor == null) return;
            it.remove();
            Club9Call.ChatCall.Builder c = create(anchor, uid, false);
            socket.push(uid, Club9Common.Packet.newBuilder().setChatCallMatchPsh(
                    Club9Call.ChatCallMatchPSH.newBuilder().setCall(c.build()).setMatchUser(backend.userCard(anchor))));
        }
    }

    // ---- The state machine ----

    /**
     * opt 1 pick up (callee, 0/1 -> 2 connecting); 3 connect (2 -> 3 chatting once both sides
     * connected); 2 reject (callee -> 6, or 5 when busy in another call); 5 cancel (caller -> 7,
     * callee -> 6) or hang up while chatting (9, bye_reason 5 caller / 6 callee, then a rate push to
     * each user side); 9 reads the state.
     * Answers 0, or 1 when the operation does not fit the call's state.
     */
    private int operate(long uid, Club9Call.ChatCall.Builder c, int opt) {
        int s = c.getStatus();
        boolean caller = c.getFrom() == uid;
        if (opt == 9) return 0;
        if (s >= 4) return 1;
        switch (opt) {
            case 1:
                if (caller || s > 1) return 1;
                c.setStatus(2);
                Set<Long> sides = connected.computeIfAbsent(c.getId(), k -> new HashSet<>());
                for (long side : new long[]{c.getFrom(), c.getTo()}) if (anchorsConnect && backend.isAnchor(side)) sides.add(side);
                break;
            case 3:
                if (s != 2) return 1;
                Set<Long> done = connected.get(c.getId());
                done.add(uid);
                if (done.size() < 2) return 0;
                c.setStatus(3);
                break;
            case 2:
                if (caller || s > 2) return 1;
                c.setStatus(activeCall(uid, c.getId()) != null ? 5 : 6);
                break;
            case 5:
                if (s == 3) c.setByeReason(caller ? 5 : 6).setStatus(9);
                else c.setStatus(caller ? 7 : 6);
                break;
            default:
                return 1;
        }
        pushBoth(c);
        // A video chat hung up asks its user sides to rate the app.
        if (c.getStatus() == 9) {
            for (long side : new long[]{c.getFrom(), c.getTo()}) {
                if (!backend.isAnchor(side)) socket.push(side, Club9Common.Packet.newBuilder().setRatePsh(Club9Call.RatePSH.newBuilder()));
            }
        }
        return 0;
    }

    private Club9Call.ChatCall.Builder create(long from, long to, boolean induce) {
        long id = nextId++;
        Club9Call.ChatCall.Builder c = Club9Call.ChatCall.newBuilder().setId(id).setChatId(500000 + id).setMedia(2)
                .setFrom(from).setTo(to).setIsInduce(induce).setSubscriberId(to)
                .setCreateTime(System.currentTimeMillis()).setFromUser(backend.userCard(from));
        calls.put(id, c);
        return c;
    }

    private void pushBoth(Club9Call.ChatCall.Builder c) {
        for (long uid : new long[]{c.getFrom(), c.getTo()}) {
            socket.push(uid, Club9Common.Packet.newBuilder().setChatCall(c.build()));
        }
    }

    /** A call of the user other than the given one that has not ended, or null. */
    private Club9Call.ChatCall.Builder activeCall(long uid, long except) {
        for (Club9Call.ChatCall.Builder c : calls.values()) {
            if (c.getId() != except && c.getStatus() <= 3 && (c.getFrom() == uid || c.getTo() == uid)) return c;
        }
        return null;
    }

    /** The next anchor that is online, not busy and without a call, taken in turn. */
    private Long freeAnchor() {
        List<Long> anchors = backend.anchorIds();
        for (int i = 0; i < anchors.size(); i++) {
            long a = anchors.get((nextAnchor + i) % anchors.size());
            boolean[] state = backend.onlineOf(a);
            if (state[0] && !state[1] && activeCall(a, 0) == null) {
                nextAnchor = (nextAnchor + i + 1) % anchors.size();
                return a;
            }
        }
        return null;
    }
}
