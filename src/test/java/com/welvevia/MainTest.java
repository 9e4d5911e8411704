package com.welvevia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class MainTest {
    private static final String CAPTURE = "src/test/resources/mcs-capture.klv";

    /** "Main file capture" prints each KLV frame of a capture that the MCS stand-in wrote. */
    @Test
    public void fileModeDecodesEachFrameOfACapture() throws Exception {
        String text = decode(new File(CAPTURE));
        assertTrue(text, text.contains("C:1000 {\"common\":{\"deviceType\":\"MCS\",\"instance\":0}}\n"
                + "C:20 {\"c\":0,\"d\":0,\"name\":\"Stand-in rack\"}\nC:724 {\"messages\":[{\"id\":1,\"type\":\"WARNING\""));
    }

    /** An undecodable frame is logged and skipped; the frames after it are still printed. */
    @Test
    public void fileModeSkipsAnUndecodableFrame() throws Exception {
        File capture = File.createTempFile("capture", ".klv");
        capture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(capture)) {
            byte[] frames = Files.readAllBytes(Paths.get(CAPTURE));
            // the capture's first key and length, with a device type that no enum holds
            out.write(frames, 0, 8);
            out.write(new byte[]{-1, -1, -1, -1, -1, -1, -1, -1});
            out.write(frames);
        }
        String text = decode(capture);
        assertTrue(text, text.contains("Stand-in rack") && text.contains("Fan speed low"));
    }

    /** File mode ends by itself once the capture is printed. */
    @Test
    public void fileModeEndsAfterPrinting() throws Exception {
        Process decoder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                Main.class.getName(), "file", CAPTURE).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        boolean ended = decoder.waitFor(60, TimeUnit.SECONDS);
        decoder.destroyForcibly();
        assertTrue(ended);
    }

    private String decode(File capture) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[]{"file", capture.getPath()});
        } finally {
            System.setOut(stdout);
        }
        // the frames alone: a program that another test started may log to the same stdout
        return Arrays.stream(printed.toString().split("\n")).filter(line -> line.startsWith("C:")).collect(Collectors.joining("\n", "", "\n"));
    }

    /** The start brings up Jetty, which serves the browser page, and Assist answers a browser from the MCS. */
    @Test
    public void startServesThePageAndTheDeskOverWebSocket() throws Exception {
        RunningDesk.start();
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
        new RunningDesk().close();
    }

    /** The start option isRemoteProduction=true still stands in xstatic after the desk's audio pack, whose name says otherwise. */
    @Test
    public void remoteProductionOptionOutlivesTheDesksAnswer() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("snapshot", ",\"key\":\"audioPack\"");
        assertTrue(browser.awaitMessage("Stand-in desk"));
        browser.send("snapshot", ",\"key\":\"xstatic\"");
        assertTrue(browser.awaitMessage("\"cmd\":\"xstatic\",\"data\":{\"isVm\":true,\"isSumma\":false,\"isRemoteProduction\":true"));
        browser.close();
    }

    /** A value that a browser sends reaches the desk, which confirms it to the browsers listening on its key. */
    @Test
    public void sentValueComesBackFromTheDesk() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("snapshot", ",\"key\":\"eqBand:Channel/3/0\"");
        assertTrue(browser.awaitMessage("\"level\":0"));
        browser.send("send", ",\"key\":\"eqBand\",\"data\":{\"path\":\"Channel/3/0\",\"level\":-60,"
                + "\"frequency\":1000,\"q\":70,\"response\":\"BELL\",\"isIn\":true,\"band\":1}");
        assertTrue(browser.awaitMessage("\"level\":-60"));
        browser.close();
    }

    /** After a deregister, of a pathed key or of a command wrapped for the browser's session, the desk's values no longer reach the browser. */
    @Test
    public void deregisteredKeysGetNoMoreValues() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("snapshot", ",\"key\":\"eqBand:Channel/4/0\"");
        browser.send("snapshot", ",\"key\":\"monitorSelect\"");
        browser.send("send", ",\"key\":\"monitorSelect\",\"data\":{\"page\":1,\"msb\":2}");
        assertTrue(browser.awaitMessage("\"msb\":2"));
        browser.send("deregister", ",\"key\":\"eqBand:Channel/4/0\"");
        browser.send("deregister", ",\"key\":\"monitorSelect\"");
        browser.send("send", ",\"key\":\"eqBand\",\"data\":{\"path\":\"Channel/4/0\",\"level\":-30,"
                + "\"frequency\":1000,\"q\":70,\"response\":\"BELL\",\"isIn\":true,\"band\":1}");
        browser.send("send", ",\"key\":\"monitorSelect\",\"data\":{\"page\":1,\"msb\":3}");
        Thread.sleep(2000);
        assertTrue(browser.received.toString(), browser.received.stream().noneMatch(m -> m.contains("\"level\":-30") || m.contains("\"msb\":3")));
        browser.close();
    }
}
