/*
 * Creates the delegate actors that classpath scanning finds through KLVDelegateActor, and routes
 * KLV messages to them. Unsessioned delegates are created once in the constructor and are kept in
 * one multimap keyed by the KLV message classes they declare. Sessioned delegates are created per
 * browser when a NewBrowserSessionMessage arrives and are kept in a per-browser multimap;
 * deregisterBrowser stops them and drops that map. For each incoming KLV message, tellDelegates
 * looks up its delegates, pairs each with the session it should see, and sends each one a copy
 * built for that session.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;

import com.welvevia.assist.misc.BitSetHelper;
import com.welvevia.assist.misc.RegistryHelper;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.KLVDelegateActor;
import com.welvevia.framework.annotation.SessionedActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.message.DeregisterBrowserSessionMessage;
import com.welvevia.framework.message.NewBrowserSessionMessage;
import com.welvevia.framework.message.NewKlvMessage;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvSession;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

import org.reflections.Reflections;

public class DelegateManager extends Actor {
    private Reflections reflections;
    /**
     * Unsessioned delegates, keyed by each message class they declared; HashMultimap keeps one
     * entry per class and actor pair.
     */
    private Multimap<Class<? extends KlvMessage>, ActorRef> actorDelegatesForKeys = HashMultimap.create();
    /**
     * Browser UUID mapped to that browser's sessioned delegates, which are also keyed by message
     * class.
     */
    private HashMap<UUID, Multimap<Class<? extends KlvMessage>, ActorRef>> actorSessionDelegatesForKeys = new HashMap<>();
    /**
     * Static, so the suffix keeps rising across every instance and every browser, and each
     * sessioned actor gets a distinct name even when the same browser comes back.
     */
    private static int incarnation = 0;

    public DelegateManager(Reflections reflections) {
        this.reflections = reflections;

        // Runs inside the constructor, so the unsessioned delegates exist before any message is
        // handled.
        createNonSessionBasedDelegateActors();
    }

    /**
     * Create non session based delegate actors, as they are always required.
     */
    private void createNonSessionBasedDelegateActors() {
        createDelegateActors(null, null);
    }

    @SubscribeDirected
    public void tellDelegates(NewKlvMessage message) {
        HashMap<ActorRef, Integer> delegates = getKLVDelegates(message.getKlvMessage(), message.getBrowserUUIDByMcsSession());

        // A delegate that sent this message is never echoed back to, which keeps a delegate's own
        // output from looping into it; the other delegates still get it.
        if (delegates.size() > 0) {
            // The parent of this manager is given as the sender, so a delegate that replies to
            // sender() reaches that parent rather than this manager.
            delegates.keySet().stream().filter(klvDelegate -> !klvDelegate.equals(sender())).forEach(klvDelegate -> klvDelegate.tell(createInstanceForSession(message.getKlvMessage(), delegates.get(klvDelegate)), context().parent()));
        }
    }

    @SubscribeDirected
    public void createSessionBasedDelegateActors(NewBrowserSessionMessage message) {
        // The browser UUID keys the new delegates, and both the UUID and the MCS session id are
        // handed to createActor.
        createDelegateActors(message.getBrowser(), message.getMcsSession().mcsSessionId);
    }

    @SubscribeDirected
    public void deregisterBrowser(DeregisterBrowserSessionMessage message){
        UUID browser = message.getBrowser();
        // Every sessioned delegate of the browser is stopped before the map entry is dropped, so a
        // later session for that browser gets freshly created actors.
        actorSessionDelegatesForKeys.get(browser).values().forEach(actorRef -> context().stop(actorRef));
        actorSessionDelegatesForKeys.remove(browser);
    }

    private void createDelegateActors(UUID browser, Integer mcsSession) {
        // Create delegates actors, and store off the references based on type of delegates
        reflections.getTypesAnnotatedWith(KLVDelegateActor.class).stream()
                .filter(Actor.class::isAssignableFrom)
                .filter(c -> (browser == null) == !c.isAnnotationPresent(SessionedActor.class))
                .forEach(aClass -> {
                    boolean isSessioned = aClass.isAnnotationPresent(SessionedActor.class);
                    //noinspection unchecked
                    ActorRef actorRef = isSessioned
                            ? createActor((Class<? extends Actor>) aClass, aClass.getSimpleName() + "-" + browser.toString() + "-" + ++incarnation, browser, mcsSession)
                            : createActor((Class<? extends Actor>) aClass, aClass.getSimpleName());
                    Arrays.asList(aClass.getAnnotation(KLVDelegateActor.class).values()).forEach(klvMessageClass -> {
                        if (isSessioned) {
                            // The per-browser multimap is created on first use and is put back
                            // after each add, which is harmless once it exists.
                            Multimap<Class<? extends KlvMessage>, ActorRef> delegates = actorSessionDelegatesForKeys.get(browser);
                            if (delegates == null) {
                                delegates = HashMultimap.create();
                            }
                            delegates.put(klvMessageClass, actorRef);
                            actorSessionDelegatesForKeys.put(browser, delegates);
                        } else {
                            actorDelegatesForKeys.put(klvMessageClass, actorRef);
                        }
                    });
                });
    }

    /***
     * Get the delegates for the given klvMessage, return a HashMap mapping actor refs to
     * their relevant mcs sessions.
     *
     * @param klvMessage           The message to get the delegates for
     * @param browserUUIDByMcsSession a quick BiMap for browser -> mcs sessions
     * @return a HashMap mapping actor refs to relevant mcs session
     */
    private HashMap<ActorRef, Integer> getKLVDelegates(KlvMessage klvMessage, ImmutableBiMap<Integer, UUID> browserUUIDByMcsSession) {
        HashMap<ActorRef, Integer> delegates = new HashMap<>();

        Collection<Integer> targetSessions = RegistryHelper.getTargetSessions(klvMessage);
        // When the message names target sessions, it is unwrapped, and the sessioned delegates of
        // the browser behind each session are matched on the inner message's class.
        if (!targetSessions.isEmpty()) {
            KlvMessage message = RegistryHelper.unwrapSessionMessage(klvMessage);
            targetSessions.forEach(sessionId-> {
                UUID browser = browserUUIDByMcsSession.get(sessionId);
                if (browser != null && actorSessionDelegatesForKeys.containsKey(browser)) {
                    actorSessionDelegatesForKeys.get(browser).entries().stream()
                            .filter(entry -> message.getClass().equals(entry.getKey()))
                            .forEach(entry-> {
                                // The value stored is the session that this delegate's copy will
                                // be addressed to.
                                Integer previous = delegates.put(entry.getValue(), sessionId);
                            });
                }
            });

            // Unsessioned delegates for the inner class get null, so they receive the original
            // message unchanged. Guava returns an empty collection for an absent key, so no
            // containsKey check is needed here.
            actorDelegatesForKeys.get(message.getClass()).forEach(ref -> {
                Integer previous = delegates.put(ref, null);
            });
        } else if (actorDelegatesForKeys.containsKey(klvMessage.getClass())) {
            actorDelegatesForKeys.get(klvMessage.getClass()).forEach(ref -> {
                Integer previous = delegates.put(ref, null);
            });

        }
        return delegates;
    }

    private KlvMessage createInstanceForSession(KlvMessage klvMessage, Integer targetSession) {
        KlvMessage message = klvMessage;
        // A null target means the message is sent as it is; otherwise a new KlvSession is built
        // that is addressed to that one session only.
        if (targetSession != null) {
            KlvSession klvSession = new KlvSession();
            // Only bit targetSession is set, e.g. session 3 gives bit 3 alone; the 16 is a sizing
            // hint, and a larger index still grows the set.
            BitSet bitSet = new BitSet(16);
            bitSet.set(targetSession);
            klvSession.session = BitSetHelper.convertBitSet(bitSet);

            Gson gson = new Gson();
            // A non-null session is assigned only in the branch of getKLVDelegates that found
            // target sessions.
            KlvMessage wrappedKlvMessage = ((KlvSession) klvMessage).wrappedKlvMessage;
            // A Gson round trip deep-copies the inner message, so each delegate gets its own
            // instance rather than one shared across sessions.
            klvSession.wrappedKlvMessage = gson.fromJson(gson.toJson(wrappedKlvMessage), wrappedKlvMessage.getClass());

            message = klvSession;
        }
        return message;
    }
}
