/*
 * Shares fader selection changes between tabs of the same browser. A FaderSelectionChanged with an
 * action field registers or deregisters the sender under a tab---browser key and gets a
 * faderSelectionChanged acknowledgement. A message without that field is forwarded as a selection
 * message to the registered connections of the same browser on other tabs. BrowserGone clears the
 * departing sender's registrations, and the tracing messages decide whether replies and forwards
 * are traced.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;

import com.welvevia.assist.jsoncommand.FaderSelectionChanged;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.message.BrowserGone;
import com.welvevia.framework.message.Shutdown;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Json;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.awt.Color;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * an Actor to handle faderSellectionChange
 */
@StartedByRegistry
public class FaderSelection extends Actor {
    private boolean isTracing;
    private static final String REGISTER = "register";
    private static final String DEREGISTER = "deregister";
    private static final String CMD = "faderSelectionChanged";
    /**
     * Keys have the form tab---browser, and each holds the senders registered under it.
     */
    private Multimap<String, ActorRef> browsersByKey = HashMultimap.create();

    @Override
    public void preStart() {
        info("Starting FaderSelection Actor");
        super.preStart();
    }

    /**
     * when faderSelectionChanged Json hits here handle it.
     */
    @SubscribeGlobal
    public void onMessage(final FaderSelectionChanged fsc) throws IOException {

        Map<String, Object> map = new HashMap<String, Object>();
        if (fsc.has("action")) {
            // For example, tab t1 and browser b7 give t1---b7, which setCurrentfaderSelection
            // splits back into the tab at index 0 and the browser at index 1.
            String tabAndBrowserKey = fsc.string("tab") + "---" + fsc.string("browser");
            if (fsc.string("action").equals(REGISTER)) {
                // A second register for the same key from another sender is acknowledged but not
                // stored, so the first sender keeps the key.
                if (!browsersByKey.containsKey(tabAndBrowserKey)) {
                    browsersByKey.put(tabAndBrowserKey, sender());
                    info("Register to listen for -faderSelectionChanges -  for browser [%s], Tab [%s]. ", fsc.string("browser"), fsc.string("tab"));
                }
                map.put("Action", REGISTER);
            } else if (fsc.string("action").equals(DEREGISTER)) {
                // Removes only this key and sender pair; a deregister sent by a different sender
                // leaves the entry in place.
                browsersByKey.remove(tabAndBrowserKey, sender());
                map.put("Action", DEREGISTER);
            } else {
                // An unknown action still gets a reply that names it.
                map.put("Action", "This action is not recognised!   " + fsc.string("action"));
            }
            Json result = new Json().add("cmd", CMD);
            result.add("data", new Json(map));
            if (isTracing) {
                trace(Color.CYAN.darker(), "%s %s", CMD, result);
            }
            sender().tell(result, self());
        } else {
            setCurrentfaderSelection(fsc);
        }
    }

    /**
     * switch on tracing
     */
    @SubscribeGlobal
    public void onMessage(TracingOn ignore) {
        isTracing = true;
    }

    /**
     * Switch off tracing.
     */
    @SubscribeGlobal
    public void onMessage(TracingOff ignore) {
        isTracing = false;
    }

    /**
     * send faderSelectionChanged Json
     * to all listening clients
     */
    private void setCurrentfaderSelection(FaderSelectionChanged fsc) {
        String browserId = fsc.string("browser");
        String tabId = fsc.string("tab");
        // Only the selection value is forwarded; browser and tab are used only to choose the
        // recipients.
        Json message = new Json().add("cmd", CMD).add("data", new Json().add("selection", fsc.string("selection").toString()));

        for (Map.Entry<String, ActorRef> entry : browsersByKey.entries()) {
            String key = entry.getKey();
            String[] parts = key.split("---");
            // The recipient must share the browser and differ in tab, e.g. a change from t1---b7
            // reaches t2---b7 but not t1---b7 or t2---b9. The split holds as long as tab and
            // browser ids contain no ---.
            if (browserId.equals(parts[1]) && !tabId.equals(parts[0])) {
                ActorRef sender = entry.getValue();
                sender.tell(message, self());
            }
        }
        if (isTracing) {
            trace(Color.CYAN.darker(), "%s %s", CMD, message);
        }
    }

    private void disconnect() {

    }

    @SubscribeGlobal
    public void onMessage(BrowserGone message) {
        // Removing through the entries view clears the sender's pairs under every key.
        browsersByKey.entries().removeIf(e -> e.getValue().equals(sender()));

    }

    @SubscribeGlobal
    public void onMessage(Shutdown message) throws Exception {
        disconnect();
    }
}
