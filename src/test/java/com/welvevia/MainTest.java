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
import java.net.URL;
import java.util.Scanner;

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

        RunningDesk browser = new RunningDesk();
        browser.send("snapshot", ",\"key\":\"xstatic\"");
        assertTrue(browser.awaitMessage("\"cmd\":\"xstatic\""));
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
}
