/*
 * Actor that ties browser sessions to MCS sessions and routes MCS data to the browsers and actors
 * that asked for it. Each browser UUID is given one of the session numbers 0 to 14 on first
 * contact, since 15 belongs to the server, and loses it after a period without commands, checked
 * on a repeating SessionTick. Snapshot requests become PanelMapChange requests to mcsManager plus
 * listener entries keyed by strings built with mkKey. TellInterestedPartiesMessage later fans out
 * to those listeners: KLV objects to actors started by the registry, JSON to browsers. mcsManager
 * arrives as a directed ActorRef message and must be set before session or snapshot traffic.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;

import com.welvevia.assist.jsoncommand.ClientReady;
import com.welvevia.assist.jsoncommand.Deregister;
import com.welvevia.assist.jsoncommand.Register;
import com.welvevia.assist.jsoncommand.Send;
import com.welvevia.assist.jsoncommand.SessionRefresh;
import com.welvevia.assist.jsoncommand.Snapshot;
import com.welvevia.assist.message.SessionTick;
import com.welvevia.assist.message.Xstatic;
import com.welvevia.assist.misc.RegistryHelper;
import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.exceptions.MalformedSnapshotKeyException;
import com.welvevia.framework.exceptions.McsSessionException;
import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.klv.command.DeregisterSession;
import com.welvevia.framework.klv.command.PanelMapChange;
import com.welvevia.framework.klv.command.RegisterSession;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.SessionArea;
import com.welvevia.framework.message.AddToCacheMessage;
import com.welvevia.framework.message.BrowserGone;
import com.welvevia.framework.message.BrowserReady;
import com.welvevia.framework.message.DeregisterBrowserMessage;
import com.welvevia.framework.message.DeregisterBrowserSessionMessage;
import com.welvevia.framework.message.GotXstaticMessage;
import com.welvevia.framework.message.NewBrowserSessionMessage;
import com.welvevia.framework.message.SendToMCSMessage;
import com.welvevia.framework.message.TellBrowserCommandMessage;
import com.welvevia.framework.message.TellInterestedPartiesMessage;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.klv.KlvCommand;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.utils.PathUtils;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.reflections.Reflections;

import static com.welvevia.assist.misc.RegistryHelper.SERVER_UUID;
import static com.welvevia.assist.misc.RegistryHelper.delegateKey;
import static com.welvevia.assist.misc.RegistryHelper.isGlobal;
import static com.welvevia.assist.misc.RegistryHelper.isIndexed;
import static com.welvevia.assist.misc.RegistryHelper.isPathed;
import static com.welvevia.assist.misc.RegistryHelper.isSectioned;
import static com.welvevia.assist.misc.RegistryHelper.isSessionMonitoredCommand;
import static com.welvevia.assist.misc.RegistryHelper.mkKey;
import static com.welvevia.framework.klv.command.PanelMapChange.Change.ADD_RESEND;
import static com.welvevia.framework.utils.PathUtils.isPath;
import static java.awt.Color.GRAY;
import static java.awt.Color.GREEN;
import static java.awt.Color.RED;
import static java.lang.Integer.parseInt;
import static java.util.Optional.ofNullable;
import static java.util.stream.Collectors.toSet;
import static org.joda.time.DateTime.now;

public class BrowserManager extends Actor {

    private boolean isTracing = false;
    /**
     * Listener lists per key: browsersByKey receives JSON and actorsByKey receives KlvMessage
     * objects, and a sender goes to actorsByKey only if it is in startedByRegistry. Both are hash
     * multimaps, so a sender is held at most once per key.
     */
    private Multimap<String, ActorRef> browsersByKey = HashMultimap.create();
    private Multimap<String, ActorRef> actorsByKey = HashMultimap.create();
    /**
     * A browser present here holds an MCS session; its timestamp is refreshed on each of its
     * commands and compared on every SessionTick.
     */
    private Map<UUID, DateTime> lastSeenByBrowser = new HashMap<>();
    private Multimap<UUID, UUID> tabsByBrowser = HashMultimap.create();
    /**
     * The JSON and KLV caches share keys and are filled together by addToCommandCache, then
     * replayed to late subscribers of global commands.
     */
    private Map<String, Json> commandCacheJson = new HashMap<>();
    private BiMap<UUID, Integer> mcsSessionByBrowserUUID = HashBiMap.create(); //Map of MCS session id by Browser session UUID
    /**
     * An inverse view of the map above, not a copy: writes through either side show in both, and
     * Guava rejects binding one session number to two UUIDs.
     */
    private BiMap<Integer,UUID> browserUUIDByMcsSession  = mcsSessionByBrowserUUID.inverse(); //Map of Browser session UUID by MCS session ID
    /**
     * Empty until GotXstaticMessage arrives, so until then every sender is treated as a browser.
     */
    private Set<ActorRef> startedByRegistry = new HashSet<>();
    /**
     * Maps the key text that mkKey builds for each KlvMessage subtype to that class; it is filled
     * once from the classpath scan.
     */
    private Map<String, Class<? extends KlvMessage>> klvClasses;
    private Map<String, KlvMessage> commandCacheKlv = new HashMap<>();
    private Xstatic xstatic;
    private ActorRef mcsManager;
    /**
     * Zero means no timeout was configured, in which case SessionTick uses 60 minutes.
     */
    private Integer sessionTimeoutMins = 0;
    private static  final String  IGNORE_KEY = "ignoreSend";

    public BrowserManager(final Reflections reflections, final String remoteProduction,
        final String sessionTimeout) {
        // Collectors.toMap throws if two subclasses produce the same key.
        klvClasses = reflections.getSubTypesOf(KlvMessage.class).stream()
                .collect(Collectors.toMap(RegistryHelper::mkKey, Function.identity()));
        xstatic = new Xstatic(this::error);
        xstatic.isRemoteProduction = remoteProduction.equals("true");
        // Sessions expire only on this tick, so expiry can lag the configured timeout by up to one
        // tick period.
        scheduleRepeatedlyToSelf(60, new SessionTick());
        // MCS session 15 is reserved for the server itself
        mcsSessionByBrowserUUID.put(SERVER_UUID,15);
        // An empty string keeps the 60-minute default; a non-numeric value throws
        // NumberFormatException and fails construction.
        if ( sessionTimeout.length()>0 ) {
            sessionTimeoutMins = Integer.parseInt(sessionTimeout);
        }
    }

    @SubscribeDirected
    public void onMessage(final ActorRef ref) {
        mcsManager = ref;
    }

    @SubscribeGlobal
    public void onMessage(final Snapshot snapshot) {
        // identifySender also allocates an MCS session on a browser's first command, so the
        // session lookups in snapshot can succeed even for the very first request.
        final UUID session = identifySender(snapshot);
        snapshot(snapshot.key(),session);
    }

    @SubscribeGlobal
    public void snapshot(String snapshotKey) {
        snapshot(snapshotKey,SERVER_UUID);
    }

    /**
     * Resolves the requested key to a KLV class and a listener key, asks mcsManager to resend that
     * data for the session, and registers the sender. The suffixes "-delegate" and "-all" are
     * stripped before parsing, so "Foo:3-all" gives the tokens ["Foo","3"], and the suffixes later
     * steer registerListeners. A request from a browser without an MCS session does nothing,
     * except for xstatic and the shared-cache global-command branch.
     */
    @SubscribeDirected
    public void snapshot(final String snpKey, UUID session) {
        Optional<String> snapshotKeyOptional = ofNullable(snpKey).filter(key -> !key.isEmpty());
        if (!snapshotKeyOptional.isPresent()) {
            error(new MalformedSnapshotKeyException("snapshot key was null or empty"));
            return;
        }
        snapshotKeyOptional.ifPresent(snapshotKey -> {
            String mcsKey = snapshotKey.split("-delegate|-all")[0];
            String[] token = mcsKey.split(":");
            Class<? extends KlvMessage> key = klvClasses.get(token[0]);
            // xstatic is checked before the looked-up class is used: registry actors get the
            // Xstatic object itself, while browsers get a JSON wrapper with cmd "xstatic".
            if (snapshotKey.equals("xstatic")) {
                sender().tell(startedByRegistry.contains(sender()) ? xstatic : new Json().add("cmd", "xstatic").add("data", new Json(xstatic)), self());
                registerListeners(snapshotKey, snapshotKey);
            } else if (isIndexed(key)) {
                // Indexed keys need the form "Name:index"; a non-numeric index throws
                // NumberFormatException from parseInt.
                if (token.length < 2) {
                    error(new MalformedSnapshotKeyException(String.format("attempt to snapshot key[%s] without index", snapshotKey)));
                    return;
                }
                ofNullable(mcsSessionByBrowserUUID.get(session)).ifPresent(mcsSession -> {
                    mcsManager.tell(
                            new PanelMapChange(
                                    ADD_RESEND,
                                    new SessionArea(mcsSession)
                            ).add(key, parseInt(token[1])), self()
                    );
                    registerListeners(snapshotKey, mkKey(key, parseInt(token[1]), mcsSession));
                });
            } else if (isGlobal(key)) {
                if ( KlvCommand.class.isAssignableFrom(key)) {
                    final Optional<Integer> resolvedSession = ofNullable(mcsSessionByBrowserUUID.get(session));
                    // For browsers, wrapped commands are per session: the cached JSON under the
                    // session key is sent at once and the browser is listed under that key.
                    // Otherwise the shared cache under the raw key is replayed, KLV to registry
                    // actors and JSON to browsers, and no session is needed.
                    if ( resolvedSession.isPresent()
                            && !startedByRegistry.contains(sender()) && key.isAnnotationPresent(Wrap.class)) {
                        final String sessionedKey = mkKey(key, resolvedSession.get());
                        ofNullable(commandCacheJson.get(sessionedKey)).ifPresent(json -> sender().tell(json, self()));
                        browsersByKey.put(sessionedKey, sender());
                    } else {
                        ofNullable(commandCacheJson.get(snapshotKey)).ifPresent(json -> sender().tell(startedByRegistry.contains(sender()) ? commandCacheKlv.get(snapshotKey) : json, self()));
                        ( startedByRegistry.contains(sender()) ? actorsByKey : browsersByKey).put(snapshotKey, sender());
                    }
                } else {

                    // Global data that is not a command is requested for the session as a whole
                    // and listened for under the class-and-session key.
                    ofNullable(mcsSessionByBrowserUUID.get(session)).ifPresent(mcsSession -> {
                        mcsManager.tell(
                                new PanelMapChange(
                                        ADD_RESEND,
                                        new SessionArea(mcsSession)
                                ).add(key), self()
                        );
                        registerListeners(snapshotKey, mkKey(key, mcsSession));
                    });
                }
            } else if (isSectioned(key)) {
                 ofNullable(mcsSessionByBrowserUUID.get(session)).ifPresent(mcsSession ->
                {
                        // section numbers are offset from the MCS session id
                        int section = 22 + mcsSession;
                        // With no index token the index is 0. For example, session 3 and "Foo:4"
                        // give section 25 and index 4 in the listener key, while the resend
                        // request carries only the index.
                        int index = token.length == 2 ? parseInt(token[1]) : 0;
                        mcsManager.tell(
                                new PanelMapChange(
                                        ADD_RESEND,
                                        new SessionArea(mcsSession)
                                ).add(key, index), self()
                        );
                        registerListeners(snapshotKey, mkKey(key, section, index, mcsSession));
                    }
                );
            } else if (isPathed(key)) {
                ofNullable(mcsSessionByBrowserUUID.get(session)).ifPresent(mcsSession ->
                {
                    // The second token counts as a path only if PathUtils.isPath accepts it. So
                    // "Foo:<path>:4" gives index 4, "Foo:<path>" gives index 0, "Foo:7" gives
                    // index 7 with an empty path, and "Foo" gives index 0.
                    boolean hasPath = token.length != 1 && PathUtils.isPath(token[1]);
                    PathId path = hasPath ? new PathId(token[1]) : new PathId("");
                    int index = hasPath ? (token.length == 2 ? 0 : parseInt(token[2])) : (token.length == 2 ? parseInt(token[1]) : 0);
                    mcsManager.tell(
                            new PanelMapChange(
                                    ADD_RESEND,
                                    new SessionArea(mcsSession)
                            ).add(key, path, index), self()
                    );
                    // The listener key leaves out the path, so listeners for different paths with
                    // the same index share one key.
                    registerListeners(snapshotKey, mkKey(key, index, mcsSession));
                });
            }
        });
    }

    @SubscribeGlobal
    public void onMessage(final Send send) {
        final UUID browserUUID = identifySender(send);
        // identifySender runs first, so a browser whose first command is a Send gets its session
        // allocated here.
        final Integer mcsSessionId = mcsSessionByBrowserUUID.get(browserUUID);
        boolean ignoreSend = send.data().has(IGNORE_KEY) && send.data().asBoolean(IGNORE_KEY);
        // A true ignoreSend flag drops the send, and so does a browser with no MCS session.
        if (mcsSessionId == null || ignoreSend) {
            info(RED,"Failed to find mcsSessionId for UUID "+browserUUID);
        } else {
            // The session id is written into the JSON before conversion so the KLV object carries
            // it; the command key selects the target class from klvClasses.
            send.data().add("mcsSessionId", mcsSessionId.intValue());
            final KlvMessage sendKlv = send.data().toObject(klvClasses.get(send.key()));
            // Classes marked @Wrap are sent inside a session wrapper built by RegistryHelper; all
            // others go to mcsManager unchanged.
            if (sendKlv.getClass().isAnnotationPresent(Wrap.class)) {
                final KlvMessage sessionWrapper = RegistryHelper.wrapSessionMessage(sendKlv, mcsSessionId);
                mcsManager.tell(new SendToMCSMessage(sessionWrapper), self());
            } else {
                mcsManager.tell(new SendToMCSMessage(sendKlv), self());
            }
        }
    }

    @SubscribeGlobal
    public void onMessage(final Register register) {
        identifySender(register);
        // The raw key is used as given, with no session qualifier, unlike in snapshot.
        browsersByKey.put(register.key(), sender());
    }

    @SubscribeGlobal
    public void onMessage(final ClientReady clientReady) {
        // Used only to refresh the browser's last-seen time and tab list, which keeps its session
        // from timing out.
        identifySender(clientReady);
    }

    @SubscribeGlobal
    public void onMessage(final SessionRefresh sessionRefresh) {
        identifySender(sessionRefresh);
    }

    @SubscribeGlobal
    public void onMessage(final Deregister deregister) {
        Optional<String> snapshotKeyOptional = ofNullable(deregister.key()).filter(key -> !key.isEmpty());
        if (!snapshotKeyOptional.isPresent()) {
            error(new MalformedSnapshotKeyException("deregister call where key was null or empty"));
            return;
        }
        // Removes the sender both from the key snapshot would have built and from the raw key that
        // Register uses, since either may hold it. getBrowserByKey also refreshes the sender's
        // last-seen time. Multimap.get returns a live view, so remove changes the map itself.
        final String key = getBrowserByKey(deregister);
        if ( key != null) {
            browsersByKey.get(key).remove(sender());
        }
        browsersByKey.get(deregister.key()).remove(sender());
    }

    @SubscribeDirected
    public void onMessage(final SessionTick tick) {
        // Expired browsers are first collected into a set because sessionTimeout removes them from
        // lastSeenByBrowser, which must not change while its stream runs. For example, with no
        // configured timeout, a browser last seen 61 minutes ago is expired.
        lastSeenByBrowser.entrySet().stream()
            .filter(es->es.getValue().plusMinutes(sessionTimeoutMins !=0? sessionTimeoutMins :60).isBeforeNow())
            .map(Map.Entry::getKey).collect(toSet())
            .forEach(this::sessionTimeout);
    }

    @SubscribeDirected
    public void tellInterestedParties(final TellInterestedPartiesMessage message) {
        // delegateKey picks the listener key from the message key and the KLV message; trace
        // output is green when a browser listens on that key and grey otherwise.
        String keyWithDelegateSuffix = delegateKey(message.getKey(), message.getKlvMessage());
        if (isTracing) {
            trace(browsersByKey.containsKey(keyWithDelegateSuffix) ? GREEN.darker() : GRAY,"%s",message.getKlvMessage());
        }
        // Registry-started actors get the KlvMessage, while browsers get the JSON built for it.
        actorsByKey.get(keyWithDelegateSuffix).forEach(actor -> actor.tell(message.getKlvMessage(), self()));
        tellBrowsers(keyWithDelegateSuffix, message.getJson());
    }

    @SubscribeDirected
    public void addToCommandCache(final AddToCacheMessage message) {
        // The later snapshot of a global command replays these entries, which is why both caches
        // are written together under one key.
        commandCacheJson.put(message.getKey(), message.getCommandCacheJson());
        commandCacheKlv.put(message.getKey(), message.getCommandCacheKlv());
    }

    @SubscribeGlobal
    public void onMessage(final BrowserGone message) {
        // Only browser listeners are removed; any entries in actorsByKey for the same sender are
        // kept.
        browsersByKey.entries().removeIf(e -> e.getValue().equals(sender()));
    }

    @SubscribeDirected
    public void onMessage(final BrowserReady browserReady) {
        // Notifies the browsers that registered the raw key "registryReady".
        tellBrowsers("registryReady", new Json());
    }

    @SubscribeDirected
    public void onMessage(final GotXstaticMessage message) {
        xstatic = message.getXstatic();
        // From here on, senders in this set are served KLV objects and listed in actorsByKey.
        startedByRegistry = message.getStartedByRegistry();
    }

    @SubscribeDirected
    public void onMessage(final TellBrowserCommandMessage message) {
        final Json json = message.getJson();
        // The JSON's cmd field is used as the listener key.
        browsersByKey.get(json.cmd()).forEach(browser -> browser.tell(json, self()));
    }

    @SubscribeGlobal
    public void onMessage(TracingOn ignore) {
        isTracing = true;
    }

    @SubscribeGlobal
    public void onMessage(TracingOff ignore) {
        isTracing = false;
    }

    /**
     * Records a command's browser and tab and returns the browser UUID. The first command from a
     * browser, detected by put returning no previous time, allocates an MCS session. Commands of
     * session-monitored types also list the sender under "sessionTimeout:<tab>" so it receives the
     * timeout notice. tabsByBrowser.put returns true only for a new browser-tab pair, so each tab
     * is logged once.
     */
    private UUID identifySender(final JsonCommand cmd) {
        UUID browser = cmd.browser();
        UUID tab = cmd.tab();
        if (lastSeenByBrowser.put(browser, now()) == null) {
            info("new browser[%s]", browser);
            registerNewBrowser(browser);
        }
        if (isSessionMonitoredCommand(cmd)) {
            registerSessionTimeout(tab, sender());
        }
        if (tabsByBrowser.put(browser, tab)) {
            info("new tab[%s] for browser[%s]", tab, browser);
        }
        return browser;
    }

    /**
     * Rebuilds the listener key that snapshot uses for the command's key, without the
     * -all/-delegate handling. It falls back to the raw key when the browser has no session, the
     * class is unknown or no branch matches, such as an unwrapped global command.
     */
    private String getBrowserByKey(final JsonCommand command) {
        String snapshotKey = command.key();
        UUID session = identifySender(command);
        Integer mcsSession = mcsSessionByBrowserUUID.get(session);
        String[] token = snapshotKey.split(":");
        Class<? extends KlvMessage> key = klvClasses.get(token[0]);
        if (mcsSession != null && key != null) {
            if (isIndexed(key) && token.length >= 2) {
                return mkKey(key, parseInt(token[1]), mcsSession);
            } else if (isGlobal(key) && (!KlvCommand.class.isAssignableFrom(key) || key.isAnnotationPresent(Wrap.class))) {
                return mkKey(key, mcsSession);
            } else if (isSectioned(key)) {
                int section = 22 + mcsSession;
                int index = token.length == 2 ? parseInt(token[1]) : 0;
                return mkKey(key, section, index, mcsSession);
            } else if (isPathed(key)) {
                boolean hasPath = token.length != 1 && isPath(token[1]);
                PathId path = hasPath ? new PathId(token[1]) : new PathId("");
                int index = hasPath ? (token.length == 2 ? 0 : parseInt(token[2])) : (token.length == 2 ? parseInt(token[1]) : 0);
                // listeners of pathed keys are held without the path, as McsManager dispatches
                return mkKey(key, index, mcsSession);
            }
        }
        return snapshotKey;
    }

    private void registerNewBrowser(final UUID browser) {
        // send RegisterSession to server
        final Integer mcsSession = allocateMcsSession(browser);
        if (mcsSession != -1) {
            // forward passes on the current sender rather than this actor.
            mcsManager.forward(new NewBrowserSessionMessage(browser, new RegisterSession(mcsSession)), context());
        }
    }

    private void deregisterBrowser(final UUID browser) {
        // Other actors are told first; then the session number is taken out of both map views and
        // the DeregisterSession for it is sent to mcsManager.
        publish(new DeregisterBrowserMessage(browser), self());
        final Integer mcsSession = deallocateMcsSession(browser);
        browserUUIDByMcsSession.remove(mcsSession);
        mcsManager.tell(new DeregisterBrowserSessionMessage(new DeregisterSession(mcsSession), browser), self());
    }

    private void registerSessionTimeout(final UUID tab, final ActorRef sender) {
        String key = "sessionTimeout:" + tab;
        if (!browsersByKey.containsEntry(key, sender)) {
            browsersByKey.put(key, sender);
        }
    }

    private Integer deallocateMcsSession(UUID browser) {
        // A missing session is logged and null is returned.
        Integer result = mcsSessionByBrowserUUID.get(browser);
        if (result == null) {
            error(new McsSessionException(String.format("Failed to deallocate mcs session, session [%s] not found", browser)));
        }
        mcsSessionByBrowserUUID.remove(browser);
        return result;
    }

    private Integer allocateMcsSession(UUID browser) {
        // Scans 0 to 15 for the lowest free number; since the server holds 15, browsers get 0 to
        // 14. For example, with 0 and 1 in use, the next browser gets 2. Writing through the
        // inverse view also records the browser-to-number direction.
        Integer result = -1;
        for (int x = 0; x < 16; x++) {
            if (!browserUUIDByMcsSession.containsKey(x)) {
                browserUUIDByMcsSession.put(x, browser);
                result = x;
                break;
            }
        }
        if (result == -1) {
            error(new McsSessionException("Failed to allocate mcs session, all sessions are in use"));
        }
        return result;
    }

    private void sessionTimeout(final UUID browser) {
        // Tabs are told before they are removed, because the tab list is read to build each
        // "sessionTimeout:<tab>" key.
        tabsByBrowser.get(browser).forEach(tab -> tellBrowsers("sessionTimeout:" + tab, new Json().add("cmd", "sessionTimeout")));
        lastSeenByBrowser.remove(browser);
        tabsByBrowser.removeAll(browser).forEach(tab -> info("tab[%s] expired with browser[%s]", tab, browser));
        deregisterBrowser(browser);
    }

    private void tellBrowsers(final String key, final Json json) {
        browsersByKey.get(key).forEach(browser -> browser.tell(json, self()));
    }

    private void registerListeners(final String snapshotKey, final String key) {
        // With a resolved key K, a "-all" request lists the sender under K in its map and under
        // K-delegate in browsersByKey, a "-delegate" request lists it only under K-delegate, and
        // any other request lists it only under K.
        Multimap<String, ActorRef> map = startedByRegistry.contains(sender()) ? actorsByKey : browsersByKey;
        if (snapshotKey.contains("-all")) {
            registerDelegateKey(key);
            map.put(key, sender());
        } else if (snapshotKey.contains("-delegate")) {
            registerDelegateKey(key);
        } else {
            map.put(key, sender());
        }
    }

    private void registerDelegateKey(final String key) {
        // Delegate listeners always go to browsersByKey, even when the sender is a registry actor.
        browsersByKey.put(key + "-delegate", sender());
    }
}
