// Stand-in for the app's socket server: varint length-delimited Club9Common.Packet frames over
// TCP; a request carries seq > 0 and its answer echoes it, a push has seq 0. A connection
// authenticates with a session of the BackendServer (AuthReq) before anything else is answered.
// It answers online-status requests from the backend's seeded state and its own connections.
// It opens chat boxes between two users and records the messages sent into them (a gift message
// is paid for and counted by the backend, or refused), and pushes a SysNotify when the backend adds
// a system notification.
package com.norrevex.stub;

import com.auvchat.proto.club9.Club9Common;
import com.auvchat.proto.club9.Club9Object;
import com.auvchat.proto.im.AuvChatbox;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SocketServer {
    private final BackendServer backend;
    private final ServerSocket server;
    private final Map<Long, Conn> online = new ConcurrentHashMap<>();
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final CallCenter calls;
    private volatile boolean running = true;
    /** "small uid:big uid" -> chat box id, and each box's two users. */
    private final Map<String, Long> chatboxes = new HashMap<>();
    private final Map<Long, long[]> chatboxUsers = new HashMap<>();
    private final List<SentMessage> messages = new ArrayList<>();

    /** A message a user sent into a chat box. */
    public record SentMessage(long from, long to, long chatboxId, int type, String content, long snapId) {}

    public SocketServer(int port, BackendServer backend) throws IOException {
        this.backend = backend;
        calls = new CallCenter(backend, this);
        backend.setOnlineListener(calls::pairWaiting);
        backend.setSysNotifyListener((uid, n) -> push(uid, Club9Common.Packet.newBuilder().setSysNotify(
                Club9Object.SysNotify.newBuilder().setId(n.get("id").getAsLong()).setTitle(n.get("title").getAsString())
                        .setContent(n.get("content").getAsString()).setCreateTime(n.get("create_time").getAsLong()))));
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "stub-socket-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Sends a push (seq 0) to the user's authenticated connection; false when not connected. */
    public boolean push(long uid, Club9Common.Packet.Builder packet) {
        Conn c = online.get(uid);
        return c != null && c.send(packet.setSeq(0).build());
    }

    /** The messages sent so far, oldest first. */
    public synchronized List<SentMessage> sentMessages() {
        return new ArrayList<>(messages);
    }

    public boolean isConnected(long uid) {
        return online.containsKey(uid);
    }

    /** Matching and chat calls, with their test hooks. */
    public CallCenter calls() {
        return calls;
    }

    public void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
        online.clear();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Conn c = new Conn(server.accept());
                conns.add(c);
                Thread t = new Thread(c::run, "stub-socket-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    /** The answer to one request, without its seq; null for no answer. */
    private Club9Common.Packet.Builder answer(Conn c, Club9Common.Packet p) {
        if (p.getBodyCase() == Club9Common.Packet.BodyCase.AUTH_REQ) {
            Club9Common.AuthReq req = p.getAuthReq();
            long uid = backend.checkSession(req.getSession(), req.getSecret());
            if (uid == 0) {
                return Club9Common.Packet.newBuilder().setAuthRsp(
                        Club9Common.AuthRsp.newBuilder().setCode(401).setMsg("Session expired"));
            }
            if (c.uid != 0 && c.uid != uid) online.remove(c.uid, c);
            c.uid = uid;
            online.put(uid, c);
            return Club9Common.Packet.newBuilder().setAuthRsp(
                    Club9Common.AuthRsp.newBuilder().setCode(0).setUid(uid).setAuthType(2));
        }
        if (c.uid == 0) return common(401, "Not authenticated");
        if (p.getBodyCase() == Club9Common.Packet.BodyCase.GET_USER_ONLINE_TIME_REQ) {
            Club9Common.GetUserOnlineTimeRsp.Builder rsp = Club9Common.GetUserOnlineTimeRsp.newBuilder();
            for (long uid : p.getGetUserOnlineTimeReq().getUidsList()) {
                boolean[] state = backend.onlineOf(uid);
                rsp.addOnlineTimes(Club9Object.UserOnlineTime.newBuilder().setUid(uid)
                        .setOnline(state[0] || online.containsKey(uid)).setBusy(state[1]));
            }
            return Club9Common.Packet.newBuilder().setGetUserOnlineTimeRsp(rsp);
        }

        switch (p.getBodyCase()) {
            case CHAT_CALL_MATCH_REQ:
                return calls.match(c.uid);
            case CANCEL_CHAT_CALL_MATCH_REQ:
                calls.cancelMatch(c.uid);
                return common(0, "");
            case CHAT_CALL_REQ:
                return calls.call(c.uid, p.getChatCallReq());
            case CHAT_CALL_REPORT_REQ:
                calls.report(c.uid, p.getChatCallReportReq());
                return common(0, "");
            case CREATE_CHATBOX_REQ: {
                long to = p.getCreateChatboxReq().getUid();
                if (to == c.uid || !backend.userExists(to)) return common(1, "No such user");
                return Club9Common.Packet.newBuilder().setCreateChatboxRsp(
                        AuvChatbox.CreateChatboxRsp.newBuilder().setChatboxId(chatbox(c.uid, to)).setUid(to));
            }
            case SEND_MSG_REQ:
                return sendMessage(c.uid, p.getSendMsgReq());
            default:
                return common(1, "unsupported");
        }
    }

    private synchronized long chatbox(long a, long b) {
        String key = Math.min(a, b) + ":" + Math.max(a, b);
        return chatboxes.computeIfAbsent(key, k -> {
            long id = chatboxes.size() + 1L;
            chatboxUsers.put(id, new long[]{a, b});
            return id;
        });
    }

    private synchronized Club9Common.Packet.Builder sendMessage(long from, AuvChatbox.SendMsgReq req) {
        long[] users = chatboxUsers.get(req.getChatboxId());
        if (users == null || (users[0] != from && users[1] != from)) return common(1, "No such chat");
        if (req.getContent().isEmpty()) return common(1, "Empty message");
        long to = users[0] == from ? users[1] : users[0];
        String refused = req.getType() == 6 ? backend.sendGift(from, to, req.getContent()) : null;
        if (refused != null) {
            return Club9Common.Packet.newBuilder().setSendMsgRsp(
                    AuvChatbox.SendMsgRsp.newBuilder().setCode(2).setMsg(refused).setSendId(req.getSendId()));
        }
        long snapId = messages.size() + 1L;
        messages.add(new SentMessage(from, to, req.getChatboxId(), req.getType(), req.getContent(), snapId));
        return Club9Common.Packet.newBuilder().setSendMsgRsp(
                AuvChatbox.SendMsgRsp.newBuilder().setSnapId(snapId).setSendId(req.getSendId()));
    }

    private static Club9Common.Packet.Builder common(int code, String msg) {
        return Club9Common.Packet.newBuilder().setCommonRsp(Club9Common.CommonRsp.newBuilder().setCode(code).setMsg(msg));
    }

    private class Conn {
        final Socket socket;
        final OutputStream out;
        volatile long uid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            out = new BufferedOutputStream(socket.getOutputStream());
        }

        void run() {
            try {
                InputStream in = new BufferedInputStream(socket.getInputStream());
                Club9Common.Packet p;
                while ((p = Club9Common.Packet.parseDelimitedFrom(in)) != null) {
                    Club9Common.Packet.Builder a = answer(this, p);
                    if (a != null) send(a.setSeq(p.getSeq()).build());
                    calls.pairWaiting();
                }
            } catch (IOException ignored) {
                // the client went away or sent a broken frame
            } finally {
                close();
            }
        }

        synchronized boolean send(Club9Common.Packet p) {
            try {
                p.writeDelimitedTo(out);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            conns.remove(this);
            if (uid != 0 && online.remove(uid, this)) calls.cancelMatch(uid);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
