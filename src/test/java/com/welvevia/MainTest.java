package com.welvevia;

import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.codec.KlvMessageEncoder;
import com.welvevia.framework.net.hierarchy.Hierarchy;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.junit.BeforeClass;
import org.junit.Test;
import org.reflections.Reflections;
import org.reflections.scanners.MethodAnnotationsScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;

import static org.junit.Assert.assertTrue;

public class MainTest {

    /** "Main file capture" prints each KLV frame of a capture written with the project's encoder. */
    @Test
    public void fileModeDecodesEachFrameOfACapture() throws Exception {
        EmbeddedChannel channel = new EmbeddedChannel(new KlvMessageEncoder<>(new Hierarchy(new Reflections("com.welvevia",
                new SubTypesScanner(), new TypeAnnotationsScanner(), new MethodAnnotationsScanner()))));
        channel.writeOutbound(new Identity(IdentityCommon.DeviceType.MCS, 3));
        channel.writeOutbound(new Identity(IdentityCommon.DeviceType.DATA_DAEMON, 0));
        File capture = File.createTempFile("capture", ".klv");
        capture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(capture)) {
            for (ByteBuf frame; (frame = channel.readOutbound()) != null; ) {
                frame.readBytes(out, frame.readableBytes());
            }
        }
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[]{"file", capture.getPath()});
        } finally {
            System.setOut(stdout);
        }
        String text = printed.toString();
        assertTrue(text, text.matches("(?s).*MCS.*\"instance\":3.*DATA_DAEMON.*"));
    }

    /** The MCS stand-in and the program, started once for the tests that talk to them. */
    @BeforeClass
    public static void startStandInAndProgram() throws Exception {
        new Thread(() -> {
            try {
                stubs.mcs.McsStandIn.main(new String[]{"stubs/mcs-data.txt"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        new Main().run(new HashSet<>(Arrays.asList("mcs=127.0.0.1")));
    }

    /** The start brings up Jetty, which serves the browser page, and Assist answers a browser from the MCS. */
    @Test
    public void startServesThePageAndTheDeskOverWebSocket() throws Exception {
        String page = "";
        for (int tries = 0; tries < 60 && !page.contains("index.min.js"); tries++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1/").openConnection();
                page = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            } catch (java.io.IOException notYet) {
                Thread.sleep(500);
            }
        }
        assertTrue(page, page.contains("<script src='/index.min.js") && page.contains("id=\"command\""));

        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocketClient client = new WebSocketClient();
        Session session = connectBrowser(client, received);
        session.getRemote().sendString("{\"cmd\":\"snapshot\",\"key\":\"xstatic\"" + browserAndTab);
        assertTrue(awaitMessage(received, "\"cmd\":\"xstatic\""));
        client.stop();
    }

    /** A value that a browser sends reaches the desk, which confirms it to the browsers listening on its key. */
    @Test
    public void sentValueComesBackFromTheDesk() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocketClient client = new WebSocketClient();
        Session session = connectBrowser(client, received);
        session.getRemote().sendString("{\"cmd\":\"snapshot\",\"key\":\"eqBand:Channel/3/0\"" + browserAndTab);
        assertTrue(awaitMessage(received, "\"level\":0"));
        session.getRemote().sendString("{\"cmd\":\"send\",\"key\":\"eqBand\",\"data\":{\"path\":\"Channel/3/0\",\"level\":-60,"
                + "\"frequency\":1000,\"q\":70,\"response\":\"BELL\",\"isIn\":true,\"band\":1}" + browserAndTab);
        assertTrue(awaitMessage(received, "\"level\":-60"));
        client.stop();
    }

    private final String browserAndTab = ",\"browser\":\"" + UUID.randomUUID() + "\",\"tab\":\"" + UUID.randomUUID() + "\"}";

    /** Opens /ws as a browser and waits until Assist has given it a desk session. */
    private Session connectBrowser(WebSocketClient client, BlockingQueue<String> received) throws Exception {
        client.start();
        Session session = null;
        for (int tries = 0; tries < 60 && session == null; tries++) {
            try {
                session = client.connect(new WebSocketAdapter() {
                    @Override
                    public void onWebSocketText(String message) {
                        received.add(message);
                    }
                }, new URI("ws://127.0.0.1/ws")).get(10, TimeUnit.SECONDS);
            } catch (java.util.concurrent.ExecutionException notYet) {
                Thread.sleep(500);
            }
        }
        session.getRemote().sendString("{\"cmd\":\"client-ready\"" + browserAndTab);
        assertTrue(awaitMessage(received, "registryReady"));
        return session;
    }

    private static boolean awaitMessage(BlockingQueue<String> received, String part) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        for (String message; (message = received.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (message.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
