/*
 * Keeps a registry of browser connections that have opened a dialog, and relays dialog events to
 * them. A DialogAction with an action field registers or deregisters the sender under a key built
 * from tab, browser and page, and is answered with a dialogAction acknowledgement. A DialogAction
 * without that field is broadcast to every registered connection. BrowserGone drops all
 * registrations of the departing sender, and the tracing messages decide whether replies and
 * broadcasts are traced.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;

import com.welvevia.assist.jsoncommand.DialogAction;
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
 * Dialog Registration
 *
 */
@StartedByRegistry
public class Dialog extends Actor {
    /**
     * Keys have the form tab---browser---page. Each key holds the senders registered under it,
     * though register adds only while the key is absent.
     */
    private Multimap<String, ActorRef> browsersByKey = HashMultimap.create();
    private boolean isTracing;
    private static final String REGISTER = "register";
    private static final String DEREGISTER = "deregister";
    private static final String CMD = "dialogAction";

    @Override
    public void preStart() {
        info("Starting Dialog Actor");
        super.preStart();
    }

    @SubscribeGlobal
    public void onMessage(final DialogAction dialogAction) throws IOException {
        Map<String, Object> map = new HashMap<String, Object>();
        if(dialogAction.has("action")){
            // Tab and browser come from the top level of the command, but page comes from its
            // data, e.g. tab 2, browser b1 and page p give 2---b1---p.
            String tabAndBrowserKey = dialogAction.string("tab") + "---" + dialogAction.string("browser") + "---" + dialogAction.data().string("page");
            if(dialogAction.string("action").equals(REGISTER)){
                // A second register for the same key from another sender is acknowledged but not
                // stored, so the first sender keeps the key.
                if(!browsersByKey.containsKey(tabAndBrowserKey)) {
                    browsersByKey.put(tabAndBrowserKey, sender());
                    info("Register dialog for browser [%s], Tab [%s] and Page [%s]. ", dialogAction.string("browser"), dialogAction.string("tab"), dialogAction.string("page"));
                }
                map.put("Action", REGISTER);
            }else if(dialogAction.string("action").equals(DEREGISTER)){
                // Removes only the pairing of this key with this sender; a deregister sent by a
                // different sender leaves the entry in place.
                browsersByKey.remove(tabAndBrowserKey,sender());
                map.put("Action", DEREGISTER);
            }else{
                // An unknown action still gets a reply that names it, so every command with an
                // action field is answered.
                map.put("Action", "This action is not recognised!   " +dialogAction.string("action"));
            }
            Json result = new Json().add("cmd", CMD);
            result.add("data", new Json(map));
            if (isTracing) {
                trace(Color.GREEN.darker(), "%s %s", CMD, result);
            }
            sender().tell(result, self());
        }else {

            // A command without an action field is treated as an event to fan out.
            notifyAllBrowser(dialogAction);
        }
    }

    private void disconnect() {
    }

    @SubscribeGlobal
    public void onMessage(BrowserGone message) {
        // Removing through the entries view deletes the sender's pairs under every key.
        browsersByKey.entries().removeIf(e -> e.getValue().equals(sender()));
        info("Dialog receive BrowserGone. [%s] Tabs registered. ", browsersByKey.entries().size());
    }
    @SubscribeGlobal
    public void onMessage(Shutdown message) throws Exception {
        disconnect();
    }

    private void notifyAllBrowser(DialogAction dialogAction) {
        String tabAndBrowserKey = dialogAction.string("tab") + "---" + dialogAction.string("browser") + "---" + dialogAction.data().string("page");

        Map<String, Object> map = new HashMap<>();
        // All three fields are read from the command's data object.
        map.put("action", dialogAction.data().string("action").toString());
        map.put("dialog", dialogAction.data().string("dialog").toString());
        map.put("page", dialogAction.data().string("page").toString());

        Json message = new Json()
        		.add("cmd", CMD)
        		.add("data", new Json(map));

        // Every registered connection receives the event, including the sender if it is
        // registered; keys are not compared.
        for(Map.Entry entry : browsersByKey.entries()) {
            ActorRef sender = (ActorRef) entry.getValue();
            sender.tell(message, self());
        }
        if (isTracing) {
            trace(Color.GREEN.darker(), "%s %s", CMD, message);
        }
    }
    @SubscribeGlobal
    public void onMessage(TracingOn ignore) {
        isTracing = true;
    }

    @SubscribeGlobal
    public void onMessage(TracingOff ignore) {
        isTracing = false;
    }

}
