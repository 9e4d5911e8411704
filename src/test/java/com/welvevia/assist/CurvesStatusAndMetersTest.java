package com.welvevia.assist;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvevia.RunningDesk;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** EQ and dynamics curves from the delegate actors, system status and meters, against the MCS stand-in. */
public class CurvesStatusAndMetersTest {

    /** A band's gain sent to the desk comes back with the EQ curve raised above or lowered below zero. */
    @Test
    public void eqCurveFollowsTheBandsGain() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("get-eq-setup", "");
        assertTrue(browser.awaitMessage("\"gainStepsCount\":20"));
        browser.send("snapshot", ",\"key\":\"eqBand:Channel/3/0-delegate\"");
        assertTrue(awaitCurve(browser, 120) > 0);
        assertTrue(awaitCurve(browser, -120) < 0);
        browser.close();
    }

    /** With the compressor set up, the desk's console, compressor and expander values give the curves. */
    @Test
    public void dynamicsCurvesFromTheDesksValues() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("get-comp-setup", ",\"data\":{\"compressorNumber\":\"0\",\"width\":\"200\",\"height\":\"100\"}");
        assertTrue(browser.awaitMessage("\"cmd\":\"compSetup\""));
        browser.send("get-exp-setup", ",\"data\":{\"width\":\"200\",\"height\":\"100\"}");
        assertTrue(browser.awaitMessage("\"cmd\":\"expSetup\""));
        browser.send("snapshot", ",\"key\":\"console\"");
        assertTrue(browser.awaitMessage("\"cmd\":\"console\""));
        browser.send("snapshot", ",\"key\":\"compressor:Channel/3/0:0\"");
        assertTrue(browser.awaitMessage("\"cmd\":\"compressor\""));
        browser.send("snapshot", ",\"key\":\"expanderGate:Channel/3/0-delegate\"");
        assertTrue(browser.awaitMessage("\"compressor1\":{\"coordsXCombinedLinePath\""));
        browser.close();
    }

    /** The desk's system status messages reach a browser as their delegate's copy. */
    @Test
    public void systemStatusReachesTheBrowser() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("snapshot", ",\"key\":\"dmSystemStatusMessages\"");
        assertTrue(browser.awaitMessage("{\"cmd\":\"dmSystemStatusMessages-delegate\",\"data\":{\"messages\":[{\"id\":1"));
        browser.close();
    }

    /** Without packet capture the meter worker's own data reaches the browser that registered, until it deregisters. */
    @Test
    public void metersReachTheBrowserThatAsked() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("meters", ",\"action\":\"register\",\"key\":\"3:all\"");
        assertTrue(browser.awaitMessage("\"cmd\":\"meters\",\"data\":{\"t\":3,\"s\":256"));
        // a path's configuration while the worker runs neither stalls the meter actor nor stops the data
        browser.send("send", ",\"key\":\"pathConfig\",\"data\":{\"path\":\"Channel/3/0\",\"format\":\"MONO\",\"rootFormat\":\"MONO\","
                + "\"masterPathID\":\"Channel/3/0\",\"spillLegs\":[],\"audioTypes\":[],\"monoPathIDs\":[\"Channel/3/0\"],\"dspLegs\":[5],\"dspChip\":2}");
        Thread.sleep(500);
        browser.received.clear();
        assertTrue(browser.awaitMessage("\"cmd\":\"meters\""));
        browser.send("meters", ",\"action\":\"deregister\",\"key\":\"3:all\"");
        Thread.sleep(500);
        browser.received.clear();
        assertTrue(browser.received.poll(1, TimeUnit.SECONDS) == null);
        browser.close();
    }

    /** Sends the band with this level and answers the extreme of the EQ curve that comes back for it. */
    private static double awaitCurve(RunningDesk browser, int level) throws Exception {
        browser.send("send", ",\"key\":\"eqBand\",\"data\":{\"path\":\"Channel/3/0\",\"level\":" + level
                + ",\"frequency\":1000,\"q\":70,\"response\":\"BELL\",\"isIn\":true,\"band\":1}");
        long deadline = System.currentTimeMillis() + 20000;
        for (String message; (message = browser.received.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            if (message.contains("eqBand-delegate") && json.getAsJsonObject("data").get("level").getAsInt() == level) {
                JsonArray curve = json.getAsJsonObject("data").getAsJsonObject("delegateData").getAsJsonObject("data")
                        .getAsJsonArray("combinedYCoords");
                double extreme = 0;
                for (JsonElement y : curve) {
                    extreme = Math.abs(y.getAsDouble()) > Math.abs(extreme) ? y.getAsDouble() : extreme;
                }
                return extreme;
            }
        }
        return Double.NaN;
    }
}
