package com.misazo.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Stand-in for the shop server, which can't be had here: serves the app's calls on 127.0.0.1. */
public final class ShopServer {
    private final HttpServer http;

    private ShopServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on the given port of the loopback address (0 = any free one). */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.start();
        return new ShopServer(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
