/*
 * Root actor that reads its settings from command-line arguments, finds the MCS host address and
 * starts the Registry child actor with them; it also supplies the Jetty handler chain for static
 * web content. preStart parses the arguments and the eth0 address, then publishes a
 * RequestReflections. The Reflections reply triggers onMessage, which either creates the registry
 * or stops this actor. The argument set passed to the constructor is read in both steps.
 */
package com.welvevia.assist.actor;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.JettyConfig;
import com.welvevia.framework.annotation.RootActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.jetty.HtmlHandler;
import com.welvevia.framework.message.RequestReflections;
import com.welvevia.framework.misc.Java8Missing;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.SystemUtils;
import org.eclipse.jetty.rewrite.handler.RewriteHandler;
import org.eclipse.jetty.rewrite.handler.RewriteRegexRule;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.handler.HandlerCollection;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.server.handler.ResourceHandler;
import org.eclipse.jetty.util.resource.Resource;
import org.reflections.Reflections;

@RootActor
public class Assist extends Actor {

    /**
     * Cache header for static resources: a max-age of 31536000 seconds, which is 365 days.
     */
    private static final String CACHE = "private, max-age=31536000";

    private Set<String> args;

    /**
     * Each stays empty when its argument or address is absent; onMessage supplies defaults for
     * remoteProduction and sessionTimeout.
     */
    private Optional<String> eth0 = Optional.empty();
    private Optional<String> mcs = Optional.empty();
    private Optional<String> remoteProduction = Optional.empty();
    private Optional<String> sessionTimeout = Optional.empty();

    public Assist(Set<String> args) {
        this.args = args;
    }

    /**
     * Handlers are tried in list order: the rewriter maps a bare "/" to "/index.php", then the app
     * resources, the HtmlHandler and the web resources are consulted, so a file in app hides one
     * with the same path in web. Both resource roots come from the classpath folders "app" and
     * "web", and any exception while building the chain is rethrown unchecked.
     */
    @JettyConfig
    public static HandlerCollection jettyConfig() {
        try {
            HandlerCollection handlers = new HandlerList();
            RewriteHandler rewriter = new RewriteHandler();
            ResourceHandler web = new ResourceHandler();
            ResourceHandler app = new ResourceHandler();
            rewriter.addRule(new RewriteRegexRule("^/$","/index.php"));
            web.setBaseResource(Resource.newResource(Assist.class.getClassLoader().getResource("web").toExternalForm()));
            app.setBaseResource(Resource.newResource(Assist.class.getClassLoader().getResource("app").toExternalForm()));
            web.setCacheControl(CACHE);
            app.setCacheControl(CACHE);
            handlers.setHandlers(new Handler[]{rewriter,app,new HtmlHandler(),web});
            return handlers;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void preStart() {
        super.preStart();
        outputStartingMsg();
        mcs = args.stream().filter(s -> s.toLowerCase().startsWith("mcs=")).map(s -> s.substring(4)).findAny();
        remoteProduction = args.stream().filter(s -> s.toLowerCase().startsWith("isremoteproduction=")).map(s -> s
            .substring(19)).findAny();
        sessionTimeout = args.stream().filter(s -> s.toLowerCase().startsWith("mcssessiontimeout=")).map(s -> s
            .substring(18)).findAny();
        try {
            // Picks an IPv4 address on the interface named eth0 whose third byte is 1 or 2 and
            // whose fourth byte is 0; a SocketException leaves eth0 empty.
            eth0 = Java8Missing.stream(NetworkInterface.getNetworkInterfaces()).filter(ni -> ni.getName().equals("eth0")).flatMap
                    (ni -> Java8Missing.stream(ni.getInetAddresses()))
                    .filter(ia -> ia instanceof Inet4Address && (ia.getAddress()[2] == 1 || ia.getAddress()[2] == 2) && ia.getAddress()[3] == 0)
                    .map(InetAddress::getHostAddress).findAny();
        } catch (SocketException ignore) {
        }
        // The Reflections reply arrives at onMessage below, so the registry is only created after
        // the settings above have been read.
        publish(new RequestReflections());
    }

    @SubscribeDirected
    public void onMessage(Reflections reflections) {
        // An explicit MCS= value wins over the eth0 address; remote production defaults to "false"
        // and the session timeout to an empty string. The "-registry" argument suppresses the
        // registry and stops this actor, as does having no address at all.
        if ((mcs.isPresent() || eth0.isPresent()) && !args.contains("-registry")) {
            createActor(Registry.class, "registry", reflections, mcs.isPresent() ? mcs.get() : eth0.get(),remoteProduction.isPresent()?remoteProduction.get():"false",sessionTimeout.isPresent()?sessionTimeout.get():"");
        } else {
            info("no MCS= on command line and eth0 has no MCS address");
            context().stop(self());
        }
    }

    private void outputStartingMsg() {
        // Runs the start-message script only on Linux and does not wait for it to finish; a
        // failure to launch is logged and startup continues.
        if (SystemUtils.IS_OS_LINUX) {
            try {
                java.lang.Runtime.getRuntime().exec(new String[]{"bash", "-c", "/home/MasterControl/WelveviaAssist/assistStartMsg.sh"});
            } catch (IOException e) {
                error(e, "");
            }
        }
    }

}
