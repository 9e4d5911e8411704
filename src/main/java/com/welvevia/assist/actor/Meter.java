/*
 * Bridges meter packets to browser clients inside an actor. Parsers for each packet type come from
 * the Xstatic message, PathConfig updates go to the shared DynMeterModel instance, and browsers
 * register through Meters commands under keys of the form "type:selection". When meter bytes for a
 * type and slot reach setParserLLCDataAndSendDataToBrowser, the matching parser stores them and
 * the browsers registered for that type get a Gson-built "meters" JSON reply. Each register
 * command also calls activate, which hands this actor to the model, and Shutdown stops the model's
 * worker before cleaning the model up.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;
import akka.dispatch.BoundedMessageQueueSemantics;
import akka.dispatch.RequiresMessageQueue;

import com.welvevia.assist.dynamics.datatypes.PathConfigData;
import com.welvevia.assist.dynamics.datatypes.PathId;
import com.welvevia.assist.jsoncommand.Meters;
import com.welvevia.assist.message.Xstatic;
import com.welvevia.assist.meter.DynMeterModel;
import com.welvevia.assist.meter.MeterFactory;
import com.welvevia.assist.meter.parser.PacketTypeParser;
import com.welvevia.assist.meter.parser.remoteProduction.BussDynamicsParser;
import com.welvevia.assist.meter.parser.remoteProduction.BussFaderInputsParser;
import com.welvevia.assist.meter.parser.remoteProduction.BussUpstandInputsParser;
import com.welvevia.assist.meter.parser.remoteProduction.ChannelDynamicsParser;
import com.welvevia.assist.meter.parser.remoteProduction.ChannelFaderInputsParser;
import com.welvevia.assist.meter.parser.remoteProduction.ChannelUpstandInputsParser;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.klv.pathmemory.f31PathConfig.PathConfig;
import com.welvevia.framework.message.BrowserGone;
import com.welvevia.framework.message.Shutdown;
import com.welvevia.framework.misc.JsonText;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementing RequiresMessageQueue with BoundedMessageQueueSemantics makes Akka place this actor
 * on a bounded mailbox, so the configuration must provide a mailbox that meets that requirement.
 */
@StartedByRegistry
public class Meter extends Actor implements RequiresMessageQueue<BoundedMessageQueueSemantics> {

    private Logger logger = LoggerFactory.getLogger(getClass().getName());
    private static Gson GSON = new GsonBuilder().create();
    /**
     * Gates the per-slot reply path in notifyBrowsersByMeterType: while it is false, browsers
     * registered with a numeric slot receive nothing.
     */
    private static boolean SCHEDULER_ON = false;

    /**
     * Keyed by packet type byte and replaced as a whole by each Xstatic; until the first Xstatic
     * arrives it is empty, so every lookup returns null.
     */
    private HashMap<Byte, PacketTypeParser> parsers = new HashMap<Byte, PacketTypeParser>();

    /**
     * Holds serialized "all" replies per meter type for a single notification round. It is cleared
     * at the start of each notifyBrowsersByMeterType call, so browsers asking for the same type
     * share one Gson call but never get JSON from an earlier packet.
     */
    private Map<Integer, String> rawFullJsonDataCache = new HashMap<>();

    /**
     * Maps a registration key such as "3:all" or "3:12" to browser actors; as a HashMultimap it
     * keeps each key/browser pair at most once, while one browser may appear under several keys.
     */
    private Multimap<String, ActorRef> browsersByKey = HashMultimap.create();

    @Override
    public void preStart() {
        super.preStart();
        // Sends the parent the names of the two inputs this actor handles; replies, if any, arrive
        // at the Xstatic and PathConfig handlers below.
        context().parent().tell("xstatic", self());
        context().parent().tell("pathConfig", self());
    }


    @SubscribeDirected
    public void onMessage(PathConfig klvMessage) {
        logger.info("Meter Actor - PathConfig Message:");
        try {
            // Both the path data and its id are built from the same message before the model is
            // touched, so if either constructor throws, the model is left unchanged and the error
            // goes to error(e).
            PathConfigData pathConfigData = new PathConfigData(klvMessage);
            PathId pathId = new PathId(klvMessage);
            DynMeterModel.getDynMeterModelInstance().updateMeterFilterAndSlots(pathId, pathConfigData);
        } catch (Exception e) {
            error(e);
            return;
        } finally {
            // The finally block runs even after the catch returns, so the sender always gets its
            // PathConfig back, whether or not the update succeeded.
            sender().tell(klvMessage, self());
        }
    }


    /**
     * Called on every register command, so the model may be handed the same actor more than once;
     * the null check skips the call when no model instance exists.
     */
    public void activate() {
        // hand this actor to the dynamics meter model
        if (DynMeterModel.getDynMeterModelInstance() != null) {
            DynMeterModel.getDynMeterModelInstance().activate(this);
        }
    }

    public void cleanup() {
        logger.info("Meter: cleanup");

        if (DynMeterModel.getDynMeterModelInstance() != null) {
            DynMeterModel.getDynMeterModelInstance().cleanup();
        }
    }

    private void disconnect() {
        logger.info("Meter: disconnect");
        if (DynMeterModel.getDynMeterModelInstance() != null) {
            DynMeterModel.getDynMeterModelInstance().stopWorker();
        }
    }

    @SubscribeDirected
    public void onMessage(Xstatic xstatic) {
        parsers = MeterFactory.getMeterParsers(xstatic);
    }

    /**
     * True only when the parser holds raw data and slot is below its length: for a 16-byte array,
     * slot 15 passes and slot 16 fails.
     */
    private boolean isSlotNumberValidForByteArrayLength(int slot, PacketTypeParser parser) {
        if (parser.getRawData() != null) {
            if (slot < parser.getRawData().length) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The check runs after setData, so it judges the slot against the array as the parser left it;
     * browsers are notified only when the slot falls inside it.
     */
    public void setParserLLCDataAndSendDataToBrowser(byte meterDataType, int slot, ByteBuffer metersData) {
        PacketTypeParser parser = parsers.get(meterDataType);
        parser.setData(slot, metersData);

        if (isSlotNumberValidForByteArrayLength(slot, parser)) {
            notifyBrowsersByMeterType(meterDataType, slot);
        }
    }

    @SubscribeGlobal
    public void onMessage(Meters meters) {
        // register adds the sender under the key and activates the model, deregister removes only
        // that key/sender pair, and any other action changes nothing.
        if (meters.string("action").equals("register")) {
            browsersByKey.put(meters.key(), sender());
            activate();
        } else if (meters.string("action").equals("deregister")) {
            browsersByKey.remove(meters.key(), sender());
        }

    }

    @SubscribeDirected
    public void onMessage(MeterFullSnapshot meterFullSnapshot) {
        notifyBrowsersAllTypes();
    }

    @SubscribeGlobal
    public void onMessage(BrowserGone message) {
        // Removing through the multimap's live entry view drops every registration of the
        // departing browser, whatever key it used.
        browsersByKey.entries()
                .removeIf( e -> e.getValue().equals(sender()));
    }
  
    @SubscribeGlobal
    public void onMessage(Shutdown message) throws Exception {
        // disconnect runs first so the model's worker is stopped before cleanup runs on the model.
        disconnect();
        cleanup();
    }

    private void notifyBrowsersAllTypes() {
    }


    /**
     * For each browser registered under this type, the text after the colon in its key picks the
     * reply: "all" sends the parser's whole raw array, and a number asks for one slot.
     */
    private void notifyBrowsersByMeterType(int meterType, int slotIndex) {
        rawFullJsonDataCache.clear();

        for (Map.Entry<String, ActorRef> browserEntry : getBrowsersForType(meterType)) {
            // The cast undoes the widening of the original byte argument, so type -3 arrives as
            // int -3 and looks up the parser under byte -3.
            PacketTypeParser packetTypeParser =  parsers.get((byte)meterType);
            if (packetTypeParser != null) {
                // Retrieve the registered meter type (data) for the browser
                String requestedMeterTypeData = browserEntry.getKey().split(":")[1];
                if (requestedMeterTypeData.equalsIgnoreCase("all")) {
                    // Send all meter slot data rather than index
                    String rawJson = rawFullJsonDataCache.get(meterType);

                    if (rawJson == null) {

                        int gain1 = 0;
                        int gain2 = 0;
                        int reduction1 = 0;
                        int reduction2 = 0;

                        // Add gain & reduction if channel or output dynamics meter
                        if (packetTypeParser instanceof BussDynamicsParser) {
                            gain1 = ((BussDynamicsParser) packetTypeParser).getDynamics1Gain(slotIndex);
                            gain2 = ((BussDynamicsParser) packetTypeParser).getDynamics2Gain(slotIndex);
                            reduction1 = ((BussDynamicsParser) packetTypeParser).getDynamics1Reduction(slotIndex);
                            reduction2 = ((BussDynamicsParser) packetTypeParser).getDynamics2Reduction(slotIndex);
                            rawJson = getJsonRawDataWithGainAndReduction(packetTypeParser, slotIndex, gain1, gain2, reduction1, reduction2);
                        } else if (packetTypeParser instanceof ChannelDynamicsParser) {
                            gain1 = ((ChannelDynamicsParser) packetTypeParser).getDynamics1Gain(slotIndex);
                            gain2 = ((ChannelDynamicsParser) packetTypeParser).getDynamics2Gain(slotIndex);
                            reduction1 = ((ChannelDynamicsParser) packetTypeParser).getDynamics1Reduction(slotIndex);
                            reduction2 = ((ChannelDynamicsParser) packetTypeParser).getDynamics2Reduction(slotIndex);
                            rawJson = getJsonRawDataWithGainAndReduction(packetTypeParser, slotIndex, gain1, gain2, reduction1, reduction2);
                        }
                        else if (packetTypeParser instanceof ChannelUpstandInputsParser) {
                            rawJson = getJsonRawSlotDataFull(packetTypeParser, slotIndex);
                        }
                        else if (packetTypeParser instanceof BussUpstandInputsParser) {
                            rawJson = getJsonRawSlotDataFull(packetTypeParser, slotIndex);
                        }
                        else if (packetTypeParser instanceof BussFaderInputsParser) {
                            rawJson = getJsonRawSlotDataFull(packetTypeParser, slotIndex);
                        }
                        else if (packetTypeParser instanceof ChannelFaderInputsParser) {
                            rawJson = getJsonRawSlotDataFull(packetTypeParser, slotIndex);
                        }
                        rawFullJsonDataCache.put(meterType, rawJson);
                    }

                    browserEntry.getValue()
                            .tell(new JsonText(rawJson), self());

                } else {
                    // Send meter data only for specified index
                    int requestedMeterTypeDataIndex = Integer.parseInt(requestedMeterTypeData);
                    
                    if (SCHEDULER_ON) {
                        sendBrowserSlotData(browserEntry.getValue(), packetTypeParser, requestedMeterTypeDataIndex);
                    }
                }
            }
        }
    }

    private void sendBrowserSlotData(ActorRef browser, PacketTypeParser packetTypeParser, int slot) {
        String jsonRawSlotData = getJsonRawSlotData(packetTypeParser, slot);
        browser.tell(new JsonText(jsonRawSlotData), self());

    }


    /**
     * Produces {"cmd":"meters","data":{"t":id,"s":slot,"raw":[...]}}; Gson writes the byte array
     * as a JSON array of numbers.
     */
    private String getJsonRawSlotData(PacketTypeParser packetTypeParser, Integer slot) {
        return GSON.toJson(new JsonSlotRawResponse(packetTypeParser.getID(), slot.intValue(), packetTypeParser.getRawSlotData(slot)));
    }

    /**
     * Same shape as getJsonRawSlotData, but raw holds the parser's whole array while s still names
     * the slot that triggered the send.
     */
    private String getJsonRawSlotDataFull(PacketTypeParser packetTypeParser, Integer slot) {
        return GSON.toJson(new JsonSlotRawResponse(packetTypeParser.getID(), slot.intValue(), packetTypeParser.getRawData()));
    }

    private String getJsonRawDataWithGainAndReduction(PacketTypeParser packetTypeParser, Integer slot, int gain1, int gain2, int reduction1, int reduction2) {
        return GSON.toJson(new JsonSlotRawResponseWithDynamics(packetTypeParser.getID(), slot.intValue(), packetTypeParser.getRawData(), gain1, gain2, reduction1, reduction2));
    }

    private String getJsonRawData(PacketTypeParser packetTypeParser) {
        return GSON.toJson(new JsonFullRawResponse(packetTypeParser.getID(), packetTypeParser.getRawData()));
    }

    /**
     * Matching on the type plus a colon keeps type 3 from picking up keys such as "13:all"; the
     * result is collected into a list before the caller loops over it.
     */
    private List<Map.Entry<String, ActorRef>> getBrowsersForType(int type){
        return browsersByKey.entries().stream()
                .filter(entry -> entry.getKey().startsWith(type + ":"))
                .collect(Collectors.toList());
    }

    private class JsonFullRawResponse {
        @SerializedName("cmd")
        final String command = "meters";
        @SerializedName("data")
        JsonMeterData data;

        JsonFullRawResponse(int type, byte[] data) {
            this.data = new JsonMeterData(type, data);
        }

        private class JsonMeterData {
            @SerializedName("t")
            int type;
            @SerializedName("raw")
            private byte[] data;

            JsonMeterData(int type, byte[] data) {
                this.type = type;
                this.data = data;
            }

        }
    }

    private class JsonSlotRawResponseWithDynamics {
        @SerializedName("cmd")
        final String command = "meters";
        @SerializedName("data")
        JsonMeterSlotDataWithDynamics data;
        @SerializedName("gain1")
        final int gain1 = 0;
        @SerializedName("gain2")
        final int gain2 = 0;
        @SerializedName("reduction1")
        final int reduction1 = 0;
        @SerializedName("reduction2")
        final int reduction2 = 0;

        JsonSlotRawResponseWithDynamics(int type, int slot, byte[] data, int gain1, int gain2, int reduction1, int reduction2) {
            this.data = new JsonMeterSlotDataWithDynamics(type, slot, data, gain1, gain2, reduction1, reduction2);
        }

        private class JsonMeterSlotDataWithDynamics {
            @SerializedName("t")
            int type;
            @SerializedName("s")
            int slot;
            @SerializedName("raw")
            byte[] data;
            @SerializedName("gain1")
            int gain1;
            @SerializedName("gain2")
            int gain2;
            @SerializedName("reduction1")
            int reduction1;
            @SerializedName("reduction2")
            int reduction2;

            JsonMeterSlotDataWithDynamics(int type, int slot, byte[] data, int gain1, int gain2, int reduction1, int reduction2) {
                this.type = type;
                this.slot = slot;
                this.data = data;
                this.gain1 = gain1;
                this.gain2 = gain2;
                this.reduction1 = reduction1;
                this.reduction2 = reduction2;
            }
        }

        private class JsonMeterSlotData {
            @SerializedName("t")
            int type;
            @SerializedName("s")
            int slot;
            @SerializedName("raw")
            byte[] data;

            JsonMeterSlotData(int type, int slot, byte[] data) {
                this.type = type;
                this.slot = slot;
                this.data = data;
            }
        }
    }

    private class JsonSlotRawResponse {
        @SerializedName("cmd")
        final String command = "meters";
        @SerializedName("data")
        JsonMeterSlotData data;

        JsonSlotRawResponse(int type, int slot, byte[] data) {
            this.data = new JsonMeterSlotData(type, slot, data);
        }

        private class JsonMeterSlotData {
            @SerializedName("t")
            int type;
            @SerializedName("s")
            int slot;
            @SerializedName("raw")
            byte[] data;

            JsonMeterSlotData(int type, int slot, byte[] data) {
                this.type = type;
                this.slot = slot;
                this.data = data;
            }
        }
    }

    private class MeterSnapshot {
        private byte type;
        public MeterSnapshot(byte type) {
            this.type = type;
        }
    }

    private class MeterFullSnapshot {
        public MeterFullSnapshot() {
        }
    }
}
