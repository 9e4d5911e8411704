package com.welvevia.assist.misc;

import com.google.common.base.CaseFormat;
import com.welvevia.assist.jsoncommand.ClientReady;
import com.welvevia.assist.jsoncommand.SessionRefresh;
import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.klv.KlvCommand;
import com.welvevia.framework.net.klv.KlvFaderSection;
import com.welvevia.framework.net.klv.KlvFeatured;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvPathMemory;
import com.welvevia.framework.net.klv.KlvSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Keys under which the registry files KLV messages and their listeners, and the rules that sort
 * message classes into indexed, global, sectioned and pathed ones.
 * A key is the lower-camel class name (as {@link KlvMessage#key()}) followed by ':'-separated
 * parts, e.g. "chEqIn:Channel/3/0:0:2" for path, index and MCS session.
 */
public class RegistryHelper {

    /** the browser UUID under which the server itself holds MCS session 15 */
    public static final UUID SERVER_UUID = new UUID(0L, 15L);

    public static String mkKey(Class<?> type) {
        return CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_CAMEL, type.getSimpleName());
    }

    public static String mkKey(Class<?> type, Object... parts) {
        return mkKey(mkKey(type), parts);
    }

    public static String mkKey(String key, Object... parts) {
        return key + Arrays.stream(parts).map(part -> ":" + part).collect(Collectors.joining());
    }

    /** "key:path:index:session" becomes "key:index:session" */
    public static String removePathFromKey(String key) {
        List<String> elements = new ArrayList<>(Arrays.asList(key.split(":")));
        elements.remove(1);
        return String.join(":", elements);
    }

    /** features marked {@link Indexed}: one value per index */
    public static boolean isIndexed(Class<?> type) {
        return type != null && KlvFeatured.class.isAssignableFrom(type) && type.isAnnotationPresent(Indexed.class);
    }

    public static boolean isSectioned(Class<?> type) {
        return type != null && KlvFaderSection.class.isAssignableFrom(type);
    }

    public static boolean isPathed(Class<?> type) {
        return type != null && KlvPathMemory.class.isAssignableFrom(type);
    }

    /** everything else: commands, features without index, panel events */
    public static boolean isGlobal(Class<?> type) {
        return type != null && !isIndexed(type) && !isSectioned(type) && !isPathed(type);
    }

    /** a command of a class that travels wrapped for a session, seen after unwrapping */
    public static boolean isWrappedCommand(KlvMessage klvMessage) {
        return klvMessage instanceof KlvCommand && klvMessage.getClass().isAnnotationPresent(Wrap.class);
    }

    /** the MCS sessions whose bits are set in a KlvSession; empty for any other message */
    public static Collection<Integer> getTargetSessions(KlvMessage klvMessage) {
        List<Integer> sessions = new ArrayList<>();
        if (klvMessage instanceof KlvSession) {
            for (int session = 0; session < 16; session++) {
                if ((((KlvSession) klvMessage).session & (1 << session)) != 0) {
                    sessions.add(session);
                }
            }
        }
        return sessions;
    }

    public static KlvMessage unwrapSessionMessage(KlvMessage klvMessage) {
        return ((KlvSession) klvMessage).wrappedKlvMessage;
    }

    public static KlvMessage wrapSessionMessage(KlvMessage klvMessage, int session) {
        KlvSession klvSession = new KlvSession();
        klvSession.klvType = KlvMessage.KlvType.SE;
        klvSession.session = 1 << session;
        klvSession.wrappedKlvMessage = klvMessage;
        return klvSession;
    }

    public static String delegateKey(String key, KlvMessage klvMessage) {
        return klvMessage.getDelegateData() == null ? key : key + "-delegate";
    }

    /** the commands by which a browser tab shows that it is still there */
    public static boolean isSessionMonitoredCommand(JsonCommand command) {
        return command instanceof ClientReady || command instanceof SessionRefresh;
    }
}
