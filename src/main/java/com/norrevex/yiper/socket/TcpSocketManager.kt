/*
 * Keeps one TCP socket with a reader thread, and matches each answer to its request through a
 * sequence-numbered map of waiting subjects. connect opens the socket and loops over incoming
 * frames. onPacket resolves pending requests, or turns pushes into bus events. Requests go out
 * through send, which holds them in SocketSessionManager until startAuth's answer sets
 * authenticated. disconnect and the reader's exit both end in closed, which resets the shared
 * state and errors all waiting requests.
 */
package com.norrevex.yiper.socket

import com.auvchat.proto.club9.Club9Common
import com.auvchat.proto.club9.Club9Common.Packet.BodyCase
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.YiperPreferences
import com.norrevex.yiper.data.ChatCall
import com.norrevex.yiper.data.ChatCallMatchPSH
import com.norrevex.yiper.data.TipNotify
import com.norrevex.yiper.data.event.YiperEventChatCall
import com.norrevex.yiper.data.event.YiperEventRatePsh
import com.norrevex.yiper.socket.model.SocketAuthSuccess
import com.norrevex.yiper.socket.rsp.SocketRsp
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * The TCP connection to the socket server. Frames are length-prefixed Club9Common.Packet messages:
 * a request carries a new sequence number and its answer echoes it; a push has sequence 0 and is
 * posted on the event bus. State changes are posted as SocketEvent.
 */
object TcpSocketManager {
    /**
     * Limit on waiting for an answer, counted from subscription. In send, this includes time spent
     * queued before authentication.
     */
    private const val TIMEOUT_SECONDS = 15L
    /**
     * incrementAndGet makes the first request use 1, keeping 0 free, since onPacket treats
     * sequence 0 as a push.
     */
    private val seq = AtomicLong(0)
    /**
     * Maps each sequence number to its request's subject. An entry leaves when its answer arrives,
     * when its write fails, or when the connection closes.
     */
    private val pending = ConcurrentHashMap<Long, ReplaySubject<SocketRsp>>()
    /**
     * Non-null from connect until closed clears it. Its identity marks the current connection, so
     * a stale reader thread cannot reset a newer one.
     */
    private var socket: Socket? = null

    /**
     * Volatile because it is written on the reader thread and read by SocketSessionManager from
     * the callers' threads.
     */
    @Volatile
    var authenticated = false
        private set

    val isConnected: Boolean
        get() = socket?.isConnected == true && socket?.isClosed == false

    /**
     * Synchronized with closed so a connect cannot interleave with a reset. An existing socket
     * makes the call a no-op, even while still connecting.
     */
    @Synchronized
    fun connect(host: String, port: Int) {
        if (socket != null) return
        val s = Socket()
        socket = s
        post(SocketEvent(SocketEvent.ConnectionState.CONNECTING))
        Thread({
            try {
                // Connecting can block for up to 10 seconds, which is why it runs on this thread
                // and not the caller's.
                s.connect(InetSocketAddress(host, port), 10_000)
                post(SocketEvent(SocketEvent.ConnectionState.CONNECTED))
                val input = s.getInputStream()
                while (true) {
                    // parseDelimitedFrom reads a varint length and then the message, and returns
                    // null at a clean end of stream, which ends the loop.
                    val packet = Club9Common.Packet.parseDelimitedFrom(input) ?: break
                    onPacket(packet)
                }
            } catch (e: Exception) {
                // closed or unreachable: reported as DISCONNECTED below
            }
            // Runs after end of stream or any Exception, so pending requests are failed and
            // DISCONNECTED is posted.
            closed(s)
        }, "yiper-socket").start()
    }

    fun disconnect() {
        // The socket is taken under the lock but closed outside it. Closing makes the reader's
        // blocked read throw, so that thread also calls closed(s).
        val s = synchronized(this) { socket } ?: return
        try {
            s.close()
        } catch (e: Exception) {
        }
        closed(s)
    }

    @Synchronized
    private fun closed(s: Socket) {
        // Makes the second call for the same socket a no-op, whether it comes from disconnect or
        // from the reader thread. It also ignores a socket already replaced by a new connect.
        if (socket !== s) return
        socket = null
        authenticated = false
        // Fails waiting requests at once instead of leaving them to the 15-second timeout.
        pending.values.forEach { it.onError(IllegalStateException("socket disconnected")) }
        pending.clear()
        post(SocketEvent(SocketEvent.ConnectionState.DISCONNECTED))
    }

    /** Sends the stored session; an accepted one posts SocketAuthSuccess. */
    fun startAuth(first: Boolean) {
        val auth = Club9Common.AuthReq.newBuilder()
            .setSession(YiperPreferences.getSession() ?: "")
            .setSecret(YiperPreferences.getSecretKey() ?: "")
        // Uses request rather than send, because send waits for authenticated, which only this
        // answer sets. Errors and rejections are dropped.
        request(Club9Common.Packet.newBuilder().setAuthReq(auth)).subscribe({ rsp ->
            val authRsp = rsp.getRsp(Club9Common.AuthRsp::class.java)
            if (authRsp != null && authRsp.code == 0) {
                // Set before posting, so a whenAuthenticated call made in response to
                // SocketAuthSuccess writes directly instead of queueing.
                authenticated = true
                post(SocketAuthSuccess(authRsp.authType))
            }
        }, {})
    }

    /** Sends a request once the socket is authenticated and answers with its response. */
    fun send(builder: Club9Common.Packet.Builder): Observable<SocketRsp> = Observable.defer {
        // A ReplaySubject keeps an answer or a write error that arrives before the returned chain
        // has subscribed to it.
        val subject = ReplaySubject.create<SocketRsp>()
        SocketSessionManager.whenAuthenticated { write(builder, subject) }
        subject.take(1).timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    private fun request(builder: Club9Common.Packet.Builder): Observable<SocketRsp> = Observable.defer {
        val subject = ReplaySubject.create<SocketRsp>()
        write(builder, subject)
        subject.take(1).timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    private fun write(builder: Club9Common.Packet.Builder, subject: ReplaySubject<SocketRsp>) {
        // The entry is registered before writing, so an answer that races back on the reader
        // thread finds it.
        val id = seq.incrementAndGet()
        pending[id] = subject
        try {
            val out = socket?.getOutputStream() ?: throw IllegalStateException("socket not connected")
            // Locking the stream keeps frames written from different threads from interleaving.
            synchronized(out) {
                builder.setSeq(id).build().writeDelimitedTo(out)
                out.flush()
            }
        } catch (e: Exception) {
            // On failure, nothing will answer this sequence number, so the entry is removed and
            // the caller gets the error.
            pending.remove(id)
            subject.onError(e)
        }
    }

    /**
     * Runs on the reader thread. Answers and bus posts are therefore delivered there unless the
     * subscriber switches threads.
     */
    private fun onPacket(packet: Club9Common.Packet) {
        if (packet.seq != 0L) {
            // An unknown or already-removed sequence number yields null, and the packet is
            // dropped.
            pending.remove(packet.seq)?.let {
                it.onNext(SocketRsp(packet))
                it.onComplete()
            }
            return
        }
        when (packet.bodyCase) {
            // fromProtoObj may return null, which drops the push. A ChatCall is posted twice: once
            // wrapped in YiperEventChatCall and once bare, so subscribers of either type receive
            // it.
            BodyCase.CHAT_CALL -> ChatCall.fromProtoObj(packet.chatCall)?.let {
                post(YiperEventChatCall(it))
                post(it)
            }
            BodyCase.CHAT_CALL_MATCH_PSH -> post(ChatCallMatchPSH.fromProtoObj(packet.chatCallMatchPsh))
            BodyCase.SYS_NOTIFY -> post(packet.sysNotify)
            BodyCase.TIP_NOTIFY -> post(TipNotify.fromProtoObj(packet.tipNotify))
            BodyCase.USER_ONLINE_TIME_PSH -> post(packet.userOnlineTimePsh)
            BodyCase.RATE_PSH -> post(YiperEventRatePsh())
            else -> {}
        }
    }

    /**
     * All state changes and pushes go through the app-wide event bus.
     */
    private fun post(event: Any) = YiperApplication.getEventBus().post(event)
}
