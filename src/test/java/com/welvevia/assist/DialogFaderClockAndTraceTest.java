package com.welvevia.assist;

import com.welvevia.RunningDesk;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The /ws jobs of Dialog, FaderSelection, ClockGuardian and Tracer, through the running program. */
public class DialogFaderClockAndTraceTest {

    /** A registered tab receives the dialog events of another tab; an unknown action is answered as such. */
    @Test
    public void dialogEventsReachRegisteredTabs() throws Exception {
        RunningDesk tabA = new RunningDesk();
        RunningDesk tabB = new RunningDesk(tabA.browser);
        tabB.send("dialog-action", ",\"action\":\"register\",\"data\":{\"page\":\"eq\"}");
        assertTrue(tabB.awaitMessage("{\"cmd\":\"dialogAction\",\"data\":{\"Action\":\"register\"}}"));
        tabA.send("dialog-action", ",\"data\":{\"action\":\"open\",\"dialog\":\"showLoad\",\"page\":\"eq\"}");
        assertTrue(tabB.awaitMessage("\"dialog\":\"showLoad\""));
        tabA.send("dialog-action", ",\"action\":\"close-all\",\"data\":{\"page\":\"eq\"}");
        assertTrue(tabA.awaitMessage("This action is not recognised!   close-all"));
        tabA.close();
        tabB.close();
    }

    /** A fader selection goes to the browser's other registered tabs, not back to the tab that made it. */
    @Test
    public void faderSelectionReachesTheOtherTabsOnly() throws Exception {
        RunningDesk tabA = new RunningDesk();
        RunningDesk tabB = new RunningDesk(tabA.browser);
        tabA.send("fader-selection-changed", ",\"action\":\"register\"");
        assertTrue(tabA.awaitMessage("{\"Action\":\"register\"}"));
        tabB.send("fader-selection-changed", ",\"action\":\"register\"");
        assertTrue(tabB.awaitMessage("{\"Action\":\"register\"}"));
        tabA.send("fader-selection-changed", ",\"selection\":\"Channel/5\"");
        assertTrue(tabB.awaitMessage("{\"cmd\":\"faderSelectionChanged\",\"data\":{\"selection\":\"Channel/5\"}}"));
        Thread.sleep(500);
        assertFalse(tabA.received.stream().anyMatch(message -> message.contains("Channel/5")));
        tabA.close();
        tabB.close();
    }

    /** get-clock answers this host's time in milliseconds; set-clock with a time in milliseconds is confirmed. */
    @Test
    public void clockIsReadAndSet() throws Exception {
        RunningDesk browser = new RunningDesk();
        long before = System.currentTimeMillis();
        browser.send("get-clock", "");
        String answer = "";
        for (String message; !answer.startsWith("{\"cmd\":\"currentTime\"") && (message = browser.received.poll(20, TimeUnit.SECONDS)) != null; ) {
            answer = message;
        }
        long time = Long.parseLong(answer.replaceAll(".*\"time\":\"([0-9]+)\".*", "$1"));
        assertTrue(answer, time >= before && time <= System.currentTimeMillis());
        browser.send("set-clock", ",\"data\":{\"time\":\"" + time + "\"}");
        assertTrue(browser.awaitMessage("{\"cmd\":\"clockSet\",\"data\":{\"result\":\"true\"}}"));
        browser.close();
    }

    /** After trace, the browser gets the trace of its own get-clock (the answer, quoted in a trace text). */
    @Test
    public void traceShowsTheBrowsersCommands() throws Exception {
        RunningDesk browser = new RunningDesk();
        browser.send("trace", "");
        Thread.sleep(500);
        browser.send("get-clock", "");
        assertTrue(browser.awaitMessage("\"text\":\"currentTime {\\\"cmd\\\":\\\"currentTime\\\""));
        browser.close();
    }
}
