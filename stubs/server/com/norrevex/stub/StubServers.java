// Stand-in for the app's servers as a whole: starts the backend HTTP server and the socket server
// on this machine and points the app's settings (UrlConfig system properties) at them.
package com.norrevex.stub;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class StubServers {
    private static final String[] PAGES = {"agreement", "privacy", "feature"};
    private static BackendServer backend;
    private static SocketServer socket;

    private StubServers() {
    }

    /** Starts both servers once; ports from yiper.stub.http_port / yiper.stub.socket_port (0 = free). */
    public static synchronized void start() {
        if (backend != null) return;
        try {
            backend = new BackendServer(Integer.getInteger("yiper.stub.http_port", 0));
            socket = new SocketServer(Integer.getInteger("yiper.stub.socket_port", 0), backend);
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
        String base = "http://127.0.0.1:" + backend.getPort() + "/";
        System.setProperty("yiper.api_url", base);
        System.setProperty("yiper.socket_host", "127.0.0.1");
        System.setProperty("yiper.socket_port", String.valueOf(socket.getPort()));
        for (String page : PAGES) System.setProperty("yiper." + page + "_url", base + "page/" + page);
    }

    public static synchronized BackendServer backend() {
        return backend;
    }

    public static synchronized SocketServer socket() {
        return socket;
    }

    public static synchronized void stop() {
        if (socket != null) socket.stop();
        if (backend != null) backend.stop();
        socket = null;
        backend = null;
        for (String key : new String[]{"api_url", "socket_host", "socket_port"}) System.clearProperty("yiper." + key);
        for (String page : PAGES) System.clearProperty("yiper." + page + "_url");
    }
}
