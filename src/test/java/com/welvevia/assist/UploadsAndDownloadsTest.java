package com.welvevia.assist;

import com.welvevia.RunningDesk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.io.IOUtils;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Show and desk package uploads, the show restore and the three downloads, against the MCS stand-in. */
public class UploadsAndDownloadsTest {
    private static final File UPLOADED_SHOW = new File("/home/MasterControl/DataManagerD/Temp Restore/SummaShowBackupTemp.tar");

    /** A show that the desk holds waits for the user: a second upload is refused, force restores it. */
    @Test
    public void uploadOfAShowOnTheDeskAsksBeforeTheRestore() throws Exception {
        RunningDesk browser = new RunningDesk();
        upload(browser, "true", "upload-show-block", "Opening night.csbk", "<show><client>Client</client><project>Tour</project>"
                + "<title>Opening night</title><uuid>a1b2c3</uuid></show>");
        assertTrue(browser.awaitMessage("\"cmd\":\"showToRestoreExists\""));
        browser.send("initialize-file-upload", ",\"isShow\":true,\"name\":\"again\",\"size\":1,\"start\":0");
        assertTrue(browser.awaitMessage("showRestoreFilePresent"));
        browser.send("force-show-restore", "");
        awaitGone(UPLOADED_SHOW);
        browser.close();
    }

    /** Deleting the upload that waits for the user removes it and cancels its restore. */
    @Test
    public void deletedUploadIsNotRestored() throws Exception {
        RunningDesk browser = new RunningDesk();
        upload(browser, "true", "upload-show-block", "Basic.csbk", "<show><client>House</client><project>Templates</project>"
                + "<title>Basic</title><uuid>d4e5f6</uuid><defaultShowTemplate>true</defaultShowTemplate></show>");
        assertTrue(browser.awaitMessage("\"defaultShowTemplate\":true"));
        browser.send("delete-uploaded-show", "");
        awaitGone(UPLOADED_SHOW);
        browser.close();
    }

    /** A new show goes straight to the desk, whose refusal reaches the browsers as showsError. */
    @Test
    public void refusedRestoreReportsShowsError() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("register", ",\"key\":\"showsError\"");
        upload(browser, "true", "upload-show-block", "Broken.csbk", "<show><title>No uuid</title></show>");
        assertTrue(browser.awaitMessage("\"cmd\":\"showsError\""));
        browser.close();
    }

    /** A desk package lands in Assist_Bundles/Incoming and its last block runs (the stand-in) reboot; a name leaving the folder is refused. */
    @Test
    public void deskPackageUploadLandsInIncoming() throws Exception {
        RunningDesk browser = new RunningDesk();
        upload(browser, "false", "upload-desk-package-block", "Desk.WelveviaDeskPackage", "desk");
        File landed = new File("/home/MasterControl/Assist_Bundles/Incoming/Desk.WelveviaDeskPackage");
        for (int tries = 0; tries < 40 && landed.length() < 4; tries++) {
            Thread.sleep(250);
        }
        assertEquals(4, landed.length());
        browser.send("initialize-file-upload", ",\"isShow\":false,\"name\":\"../Escaped\",\"size\":4,\"start\":0");
        assertFalse(browser.awaitMessage("beginTransfer"));
        assertFalse(new File("/home/MasterControl/Assist_Bundles/Escaped").exists());
        browser.close();
    }

    /** The desk writes a show backup, a bundle and a log archive; Jetty serves each once under its name. */
    @Test
    public void downloadsServeWhatTheDeskWrote() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("register", ",\"key\":\"showDownloadComplete\"");
        browser.send("register", ",\"key\":\"logDownloadComplete\"");
        browser.send("snapshot", ",\"key\":\"showBackupNotify\"");
        browser.send("send", ",\"key\":\"backup\",\"data\":{\"type\":\"SHOWS\",\"files\":[\"a1b2c3\"]}");
        assertTrue(browser.awaitMessage("a1b2c3"));
        assertTrue(download("/export-show").contains("Client-Tour-Opening night.WelveviaShow"));
        assertTrue(browser.awaitMessage("\"cmd\":\"showDownloadComplete\""));

        browser.send("snapshot", ",\"key\":\"createBundleDone\"");
        browser.send("send", ",\"key\":\"createBundleBlank\",\"data\":{}");
        assertTrue(browser.awaitMessage("createBundleDone"));
        assertTrue(download("/export-desk").contains("Stand-in rack-Stand-in desk-v"));

        browser.send("snapshot", ",\"key\":\"logExtraction\"");
        browser.send("send", ",\"key\":\"logExtraction\",\"data\":{\"logFileSize\":0}");
        assertTrue(browser.awaitMessage("logFileSize\":1"));
        assertTrue(download("/export-logfile").contains("ConsoleLogs.tar.gz"));
        assertTrue(browser.awaitMessage("\"cmd\":\"logDownloadComplete\""));
        browser.close();
    }

    /** Sends one file in a single block: a tar holding it for a show, the bare content for a package. */
    private static void upload(RunningDesk browser, String isShow, String block, String name, String content) throws Exception {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        if (isShow.equals("true")) {
            ByteArrayOutputStream tar = new ByteArrayOutputStream();
            try (TarArchiveOutputStream out = new TarArchiveOutputStream(tar)) {
                TarArchiveEntry entry = new TarArchiveEntry(name);
                entry.setSize(data.length);
                out.putArchiveEntry(entry);
                out.write(data);
                out.closeArchiveEntry();
            }
            data = tar.toByteArray();
            awaitGone(UPLOADED_SHOW);
        }
        String fields = ",\"isShow\":" + isShow + ",\"name\":\"" + name + "\",\"size\":" + data.length + ",\"start\":0";
        browser.send("initialize-file-upload", fields);
        assertTrue(browser.awaitMessage("beginTransfer"));
        browser.send(block, fields + ",\"dataUrl\":\"" + Base64.getEncoder().encodeToString(data) + "\"");
    }

    /** The file's name and the body's length as "name length", once the file is there. */
    private static String download(String path) throws Exception {
        for (int tries = 0; tries < 40; tries++) {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1" + path).openConnection();
            try {
                byte[] body = IOUtils.toByteArray(connection.getInputStream());
                return connection.getHeaderField("Content-disposition") + " " + body.length;
            } catch (IOException notWrittenYet) {
                Thread.sleep(250);
            }
        }
        return "";
    }

    private static void awaitGone(File file) throws InterruptedException {
        for (int tries = 0; tries < 40 && file.exists(); tries++) {
            Thread.sleep(250);
        }
        assertFalse(file.exists());
    }
}
