/*
 * Bridges MCS connections and browser sessions inside an Akka actor tree. On start it creates a
 * delegate manager and two McsClient children, on ports 49153 and 49155 of one host, and the peers
 * that send an Identity become the mcs and dmd targets. KLV messages from registry-started senders
 * are sent out to mcs or dmd. All other KLV messages go to the delegate manager and become keyed
 * browser notifications and cache entries through the browser manager. Browsers that report ready
 * before the MCS identifies are queued and released when the first AudioPack arrives.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;
import akka.actor.OneForOneStrategy;
import akka.actor.Props;
import akka.actor.SupervisorStrategy;
import akka.japi.pf.DeciderBuilder;

import com.welvevia.assist.message.Xstatic;
import com.welvevia.assist.misc.RegistryHelper;
import com.welvevia.assist.misc.ToDmd;
import com.welvevia.assist.misc.Wrap;
import com.welvevia.assist.misc.WrappedSessionSpecificMessage;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.exceptions.McsSessionException;
import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.klv.command.PanelIdentity;
import com.welvevia.framework.klv.command.PanelMapChange;
import com.welvevia.framework.klv.command.RegisterSession;
import com.welvevia.framework.klv.feature.f50audiopack.AudioPack;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.SessionArea;
import com.welvevia.framework.message.AddToCacheMessage;
import com.welvevia.framework.message.BrowserReady;
import com.welvevia.framework.message.DeregisterBrowserSessionMessage;
import com.welvevia.framework.message.GotXstaticMessage;
import com.welvevia.framework.message.NewBrowserSessionMessage;
import com.welvevia.framework.message.NewKlvMessage;
import com.welvevia.framework.message.SendToMCSMessage;
import com.welvevia.framework.message.TellInterestedPartiesMessage;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.NonCacheable;
import com.welvevia.framework.net.klv.KlvCommand;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvSession;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.awt.Color;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.SystemUtils;
import org.reflections.Reflections;

import scala.concurrent.duration.Duration;

public class McsManager extends Actor
{
    /**
     * Senders whose KlvMessages are outbound traffic. It stays empty until a GotXstaticMessage
     * replaces it, so until then every KlvMessage is handled as coming from the MCS.
     */
    private Set<ActorRef> startedByRegistry = new HashSet<>();

    private ActorRef mcs;
    private ActorRef dmd;
    private ActorRef delegateManager;
    private ActorRef browserManager;

    private boolean isTracing = false;
    /**
     * Browsers that sent BrowserReady while mcs was still null. Being a set, a browser that asks
     * twice is told once.
     */
    private Set<ActorRef> mcsQueue = new HashSet<>();
    private boolean gotXstatic = false;
    /**
     * Maps MCS session id to browser UUID and is handed to the delegate manager in each
     * NewKlvMessage.
     */
    private BiMap<Integer, UUID> browserUUIDByMcsSession = HashBiMap.create();
    /**
     * Together with RECONNECT_RETRY_DURATION this bounds the supervisor: a child may restart at
     * most six times within three minutes before Akka stops it.
     */
    private static final Integer RECONNECT_RETRIES = 6;
    private static final Integer RECONNECT_RETRY_DURATION = 3;
    private final boolean isRemoteProduction;

    private static final class StartTrigger
    {
        private Reflections reflections;
        private String mcsAddress;

        public StartTrigger(Reflections reflections, String mcsAddress)
        {
            this.reflections = reflections;
            this.mcsAddress = mcsAddress;
        }

        public Reflections getReflections()
        {
            return reflections;
        }

        public String getMcsAddress()
        {
            return mcsAddress;
        }
    }

    public McsManager(Reflections reflections, String mcsAddress, String remoteProduction)
    {
        // Only the exact string "true" enables it, so "TRUE" or "yes" leave it false.
        isRemoteProduction = remoteProduction.equals("true");
        // Child creation runs as the first message this actor handles, through the private
        // StartTrigger that no other class can build.
        self().tell(new StartTrigger(reflections, mcsAddress), self());
    }

    /**
     * A ConnectException restarts only the failing child. Any other failure resumes that child
     * with its state kept.
     */
    private static SupervisorStrategy strategy = new OneForOneStrategy(RECONNECT_RETRIES,
            Duration.create(RECONNECT_RETRY_DURATION, TimeUnit.MINUTES),
            DeciderBuilder.
                    match(ConnectException.class, e -> SupervisorStrategy.restart()).
                    matchAny(o -> SupervisorStrategy.resume()).
                    build());

    @Override
    public SupervisorStrategy supervisorStrategy()
    {
        return strategy;
    }

    @SubscribeDirected
    public void onMessage(StartTrigger message)
    {
        // delegateManager is assigned before this handler returns, so it is set before any message
        // from the clients is handled.
        Props dmProps = Props.create(DelegateManager.class, message.getReflections());
        delegateManager = getContext().actorOf(dmProps, "delegateManager");
        
        // The returned refs are not kept: mcs and dmd are filled in later from Identity messages.
        Props mcsProps = Props.create(McsClient.class, message.getReflections(), new InetSocketAddress(message.getMcsAddress(), 49153));
        getContext().actorOf(mcsProps, "mcs-client");

        Props dmdProps = Props.create(McsClient.class, message.getReflections(), new InetSocketAddress(message.getMcsAddress(), 49155));
        getContext().actorOf(dmdProps, "dmd-client");
    }

    @SubscribeDirected
    public void onMessage(ActorRef ref)
    {
        // Any ActorRef sent directly here becomes the browser manager. It must arrive before an
        // MCS Identity, which tells it BrowserReady, and before KLV routing, which reports to it.
        browserManager = ref;
    }

    @SubscribeDirected
    public void klvMessage(KlvMessage klvMessage)
    {
        // Registry-started senders produce outbound messages. Everything else is inbound and goes
        // both to the delegate manager, together with the session map, and to browser routing.
        if(startedByRegistry.contains(sender()))
        {
            send(klvMessage);
        }
        else
        {
            delegateManager.forward(new NewKlvMessage(klvMessage, browserUUIDByMcsSession), context());
            klvMessageFromMcs(klvMessage);
        }
    }

    @SubscribeDirected
    public void onMessage(SendToMCSMessage message)
    {
        // The cast expects a KlvMessage payload; any other type fails here with
        // ClassCastException.
        send((KlvMessage) message.getMessage());
    }

    @SubscribeDirected
    public void onMessage(PanelMapChange message)
    {
        // forward keeps the original sender, so mcs sees that sender rather than this actor.
        mcs.forward(message, context());
    }

    @WrappedSessionSpecificMessage
    public void onAudioPack(AudioPack audioPack, KlvSession klvSession)
    {
        // Only the first audio pack builds and announces the Xstatic; later packs are passed
        // straight on. The remote-production flag keeps the start option isRemoteProduction and
        // can only turn it on.
        if(!gotXstatic)
        {
            Xstatic xstatic = new Xstatic(this::error);
            // The match is a case-insensitive substring, so "Summa" and "SUMMA-X" both count.
            xstatic.isSumma = audioPack.name.toLowerCase().contains("summa");
            xstatic.isRemoteProduction = isRemoteProduction || audioPack.name.toLowerCase().contains("rp 1");

            info("system %s a RemoteProduction", xstatic.isRemoteProduction ? "IS" : "is NOT");

            gotXstatic = true;
            // gotXstatic is set before the parent is told and queued browsers are released, so a
            // later pack never builds a second Xstatic.
            context().parent().tell(xstatic, self());
            broadcastToMcsQueue();
        }
        // The session-wrapped form is passed on; klvMessageFromMcs unwraps it itself when it names
        // target sessions.
        klvMessageFromMcs(klvSession);
    }

    @SubscribeDirected
    public void onMessage(NewBrowserSessionMessage message)
    {
        // mcs must already be set by an MCS Identity. It receives only the session object, while
        // the delegate manager gets the whole message.
        mcs.forward(message.getMcsSession(), context());
        delegateManager.forward(message, context());
        // Registering a session id again replaces its UUID. Reusing a UUID under a different
        // session id makes Guava's BiMap put throw.
        browserUUIDByMcsSession.put(message.getMcsSession().mcsSessionId, message.getBrowser());
    }

    @SubscribeDirected
    public void onMessage(DeregisterBrowserSessionMessage message)
    {
        mcs.forward(message.getMcsSession(), context());
        delegateManager.forward(message, context());

        // Removing by session id also frees the UUID for reuse; an unknown id changes nothing.
        browserUUIDByMcsSession.remove(message.getMcsSession().mcsSessionId);
    }

    @SubscribeDirected
    public void onMessage(GotXstaticMessage message)
    {
        // The whole set is replaced, so actors from an earlier set stop counting as outbound.
        startedByRegistry = message.getStartedByRegistry();
    }

    @SubscribeGlobal
    public void onMessage(TracingOn ignore)
    {
        isTracing = true;
    }

    @SubscribeGlobal
    public void onMessage(TracingOff ignore)
    {
        isTracing = false;
    }

    @SubscribeDirected
    public void onMessage(Identity message)
    {
        // Every identifying peer gets this panel identity back, whatever its own type.
        sender().tell(new PanelIdentity(IdentityCommon.DeviceType.ASSIST, 0, IdentityCommon.Layout.ASSIST), self());

        if(message.common.deviceType == IdentityCommon.DeviceType.MCS)
        {
            // The MCS identity runs the ready script, registers session 15, subscribes to
            // AudioPack for that area and tells the browser manager BrowserReady.
            mcs = sender();

            outputReadyMsg();

            mcs.tell(new RegisterSession(15), self());
            mcs.tell(new PanelMapChange(PanelMapChange.Change.ADD_RESEND, new SessionArea(15)).add(AudioPack.class), self());
            browserManager.tell(new BrowserReady(), self());
        }

        if(message.common.deviceType == IdentityCommon.DeviceType.DATA_DAEMON)
        {
            dmd = sender();
        }
    }

    @SubscribeGlobal
    public void onMessage(BrowserReady ignore)
    {
        // A browser that reports after the MCS identified is answered at once. Earlier ones wait
        // in mcsQueue until the first AudioPack.
        if(mcs != null)
        {
            sender().tell(new Json().add("cmd", "registryReady"), self());
        }
        else
        {
            mcsQueue.add(sender());
        }
    }

    private void send(KlvMessage klvMessage)
    {
        if(isTracing)
        {
            trace(Color.YELLOW.darker(), "%s %s", RegistryHelper.mkKey(klvMessage.getClass()), klvMessage.json());
        }

        (klvMessage.getClass().isAnnotationPresent(ToDmd.class) ? dmd : mcs).tell(klvMessage, self());
    }

    private void klvMessageFromMcs(KlvMessage klvMessage)
    {
        // A non-empty target list marks a session-wrapped message, which is unwrapped so its inner
        // class drives the key. An empty list means a broadcast.
        Collection<Integer> targetSessions = RegistryHelper.getTargetSessions(klvMessage);

        klvMessage = targetSessions.size() > 0 ? RegistryHelper.unwrapSessionMessage(klvMessage) : klvMessage;

        try
        {
            // The checks below run in order and only the first match applies. A class that is none
            // of indexed, global, sectioned or pathed is dropped without notice.
            Class<? extends KlvMessage> key = klvMessage.getClass();
            Json json = new Json().add("cmd", klvMessage.key()).add("data", klvMessage.json());

            // indexed messages
            if(RegistryHelper.isIndexed(key))
            {
                // The index is read by reflection. A class lacking a public index field, or
                // holding a non-Integer one, ends in the catch below.
                tellInterestedParties(targetSessions, RegistryHelper.mkKey(key, (Integer)klvMessage.getClass().getField("index").get(klvMessage)), klvMessage);
            }

            // global messages
            else if(RegistryHelper.isGlobal(key) || RegistryHelper.isWrappedCommand(klvMessage))
            {
                // Only commands, plain or wrapped, are cached, and @NonCacheable opts a class out.
                // Caching is requested before the parties are told.
                if((klvMessage instanceof KlvCommand || RegistryHelper.isWrappedCommand(klvMessage)) && !key.isAnnotationPresent(NonCacheable.class))
                {
                    // A @Wrap class sent to specific sessions gets one cache entry per session,
                    // for example two entries for sessions 3 and 5. Otherwise one entry goes under
                    // the plain class key.
                    if(!targetSessions.isEmpty() && key.isAnnotationPresent(Wrap.class))
                    {
                        for(Integer session : targetSessions)
                        {
                            browserManager.tell(new AddToCacheMessage(RegistryHelper.mkKey(key, session), json, klvMessage), self());
                        }
                    }
                    else
                    {
                        browserManager.tell(new AddToCacheMessage(RegistryHelper.mkKey(key), json, klvMessage), self());
                    }
                }

                tellInterestedParties(targetSessions, RegistryHelper.mkKey(key), klvMessage);
            }

            // sectioned messages
            else if(RegistryHelper.isSectioned(key))
            {
                // Sectioned keys combine the public section and index fields, read by reflection
                // as in the indexed case.
                tellInterestedParties(targetSessions, RegistryHelper.mkKey(key, (Integer)klvMessage.getClass().getField("section").get(klvMessage),
                        (Integer)klvMessage.getClass().getField("index").get(klvMessage)), klvMessage);
            }

            // pathed messages
            else if(RegistryHelper.isPathed(key))
            {
                // Each target session gets a key built from path, index and session. With an empty
                // target list nothing is sent.
                for(Integer mcsSession : targetSessions)
                {
                    tellInterestedParties(RegistryHelper.mkKey(key, (PathId)klvMessage.getClass().getField("path").get(klvMessage), (Integer)klvMessage.getClass().getField("index").get(klvMessage),
                            mcsSession), klvMessage, json, mcsSession);
                }
            }
        }
        catch(Exception e)
        {
            // Reflection and key-parsing failures are logged with the message and swallowed, so
            // one bad message does not fail the actor.
            error(e, "klvMessage: " + klvMessage);
        }
    }

    private void tellInterestedParties(Collection<Integer> targetSessions, String key, KlvMessage klvMessage) throws NoSuchFieldException, IllegalAccessException
    {
        Json json = new Json().add("cmd", klvMessage.key()).add("data", klvMessage.json());

        // With no target sessions the base key is used once. Otherwise one notification goes out
        // per session, with the session added to the key, all sharing one Json.
        if(targetSessions.isEmpty())
        {
            tellInterestedParties(key, klvMessage, json);
        }
        else
        {
            for(Integer session : targetSessions)
            {
                tellInterestedParties(RegistryHelper.mkKey(key, session), klvMessage, json);
            }
        }
    }

    private void tellInterestedParties(String key, KlvMessage klvMessage, Json json, int mcsSessionId)
    {
        // A mismatch is only logged. The message is still delivered, with the path removed from
        // the key.
        validateKey(key, mcsSessionId);

        tellInterestedParties(RegistryHelper.removePathFromKey(key), klvMessage, json);
    }

    private void validateKey(String key, int mcsSessionId)
    {
        // The session id is taken as the fourth colon-separated element: "7" with session 7
        // passes, while "8" logs an McsSessionException. A short or non-numeric key throws here,
        // and the catch in klvMessageFromMcs logs it.
        String[] keyElements = key.split(":");
        if(Integer.parseInt(keyElements[3]) != mcsSessionId)
        {
            error(new McsSessionException("MCS session mismatch on return call"));
        }
    }

    private void tellInterestedParties(String key, KlvMessage klvMessage, Json json)
    {
        // Every notification path ends in this single tell to the browser manager.
        browserManager.tell(new TellInterestedPartiesMessage(key, klvMessage, json), self());
    }

    private void outputReadyMsg()
    {
        // Runs only on Linux. The script is started and not waited for, and only a failure to
        // start it is logged.
        if(SystemUtils.IS_OS_LINUX)
        {
            try
            {
                Runtime.getRuntime().exec(new String[] { "bash", "-c", "/home/MasterControl/WelveviaAssist/assistReadyMsg.sh" });
            }
            catch(IOException e)
            {
                this.error(e, "executing assistReadyMsg.sh");
            }
        }
    }

    private void broadcastToMcsQueue()
    {
        // Runs once, after the first AudioPack. Clearing the queue keeps a browser from being told
        // twice.
        mcsQueue.forEach(browser -> browser.tell(new Json().add("cmd", "registryReady"), self()));
        mcsQueue.clear();
    }
}
