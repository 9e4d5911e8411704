package com.welvevia;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;

import static org.junit.Assert.assertTrue;

/** The MCS and SSH stand-ins and the program with the surface proxy, started once per test JVM (isRemoteProduction=true proxy=x,127.0.0,127.1.100,127.2.100), and a browser on /ws. */
public class RunningDesk {
    private static boolean started;

    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    public final String browser;
    public final String browserAndTab;
    private final WebSocketClient client = new WebSocketClient();
    private Session session;

    public static synchronized void start() throws Exception {
        if (!started) {
            started = true;
            new Thread(() -> {
                try {
                    stubs.mcs.McsStandIn.main(new String[]{"stubs/mcs-data.txt"});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            new Thread(() -> {
                try {
                    stubs.ssh.SshStandIn.main(new String[]{"127.0.0.0"});
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            new Main().run(new HashSet<>(Arrays.asList("mcs=127.0.0.1", "isRemoteProduction=true", "proxy=x,127.0.0,127.1.100,127.2.100")));
        }
    }

    /** Opens /ws as a browser and waits until Assist has given it a desk session. */
    public RunningDesk() throws Exception {
        this(UUID.randomUUID().toString());
    }

    /** Opens /ws as a new tab of the given browser. */
    public RunningDesk(String browser) throws Exception {
        this.browser = browser;
        browserAndTab = ",\"browser\":\"" + browser + "\",\"tab\":\"" + UUID.randomUUID() + "\"}";
        start();
        client.start();
        for (int tries = 0; tries < 60 && session == null; tries++) {
            try {
                session = client.connect(new WebSocketAdapter() {
                    @Override
                    public void onWebSocketText(String message) {
                        received.add(message);
                    }
                }, new URI("ws://127.0.0.1/ws")).get(10, TimeUnit.SECONDS);
            } catch (ExecutionException notYet) {
                Thread.sleep(500);
            }
        }
        send("client-ready", "");
        assertTrue(awaitMessage("registryReady"));
    }

    /** Sends the command with the given JSON fields (each starting with a comma) and this browser's ids. */
    public void send(String command, String fields) throws Exception {
        session.getRemote().sendString("{\"cmd\":\"" + command + "\"" + fields + browserAndTab);
    }

    public boolean awaitMessage(String part) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        for (String message; (message = received.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (message.contains(part)) {
                return true;
            }
        }
        return false;
    }

    public void close() throws Exception {
        client.stop();
    }
}
