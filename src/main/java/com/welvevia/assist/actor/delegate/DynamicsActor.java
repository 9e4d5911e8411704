/*
 * Builds compressor and expander/gate curve drawings for one browser session and attaches their
 * coordinates to outgoing KLV messages. A GetCompSetup or GetExpSetup request first creates the
 * drawables, sized from the request's width and height, and answers with a setup JSON. Until then
 * the drawable fields are null and KLV updates skip them. Console, Compressor and ExpanderGate
 * messages then push their decoded data into each drawable's data holder, and addDelegateData puts
 * path coordinates and points on the message once a holder has enough data. The threshold, ratio,
 * gain, reference level and pathid fields hold the most recently received values.
 */
package com.welvevia.assist.actor.delegate;

import com.welvevia.assist.dynamics.DynCalc;
import com.welvevia.assist.dynamics.DynMeterModel;
import com.welvevia.assist.dynamics.DynamicsPathDrawable;
import com.welvevia.assist.dynamics.DynamicsPaths;
import com.welvevia.assist.dynamics.PointF;
import com.welvevia.assist.dynamics.datatypes.CompressorData;
import com.welvevia.assist.dynamics.datatypes.ConsoleData;
import com.welvevia.assist.dynamics.datatypes.DynControlsData;
import com.welvevia.assist.dynamics.datatypes.DynamicsType;
import com.welvevia.assist.dynamics.datatypes.ExpanderGateData;
import com.welvevia.assist.dynamics.datatypes.PathConfigData;
import com.welvevia.assist.dynamics.datatypes.PathId;
import com.welvevia.assist.jsoncommand.GetCompSetup;
import com.welvevia.assist.jsoncommand.GetExpSetup;
import com.welvevia.assist.misc.WrappedSessionSpecificMessage;
import com.welvevia.framework.actor.SessionActor;
import com.welvevia.framework.annotation.KLVDelegateActor;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.klv.feature.f36studiosetup.Console;
import com.welvevia.framework.klv.pathmemory.f03dynamics.Compressor;
import com.welvevia.framework.klv.pathmemory.f03dynamics.ExpanderGate;
import com.welvevia.framework.klv.pathmemory.f31PathConfig.PathConfig;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvSession;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@KLVDelegateActor(values = {
        Compressor.class,
        Console.class,
        ExpanderGate.class,
        PathConfig.class})
public class DynamicsActor extends SessionActor
{
    // Set from each Compressor or PathConfig message. addDelegateData builds nothing while it is
    // still null.
    private PathId pathid = null;
    // Toggled by the global TracingOn and TracingOff messages. It only decides whether the setup
    // replies are traced.
    private boolean isTracing;
    private int actorId;

    // Last compressor values received, already divided by ten. Both compressor indices share them,
    // so a COMP_2 message overwrites what a COMP_1 message stored.
    private float compressorLimiterThreshold;
    private float compLimitGain;
    private float compLimitRatio;
    // Console line-up level divided by ten, sent in every path payload as referencePointValueDB.
    // It stays 0 until a Console message arrives.
    private float referencePointValueDB;


    // Created only by the setup requests and null before that. Every handler checks for null
    // before using them.
    private DynamicsPathDrawable dynamicsPathExpander = null;
    private DynamicsPathDrawable dynamicsPathCompressor1 = null;
    private DynamicsPathDrawable dynamicsPathCompressor2 = null;

    // Values of the KLV message index that select the first or second compressor. They are also
    // reported to the client as CompressorNumber.
    private static final int COMP_1 = 0;
    private static final int COMP_2 = 1;

    public DynamicsActor(UUID aBrowserUUID, int anMcsSession) {
        super(aBrowserUUID, anMcsSession);

    }

    @SubscribeGlobal
    public void onMessage(GetCompSetup sc)  throws IOException
    {
        // Both compressor drawables are rebuilt on every request, whatever compressorNumber asks
        // for. Data held by the earlier drawables is dropped and must arrive again before any
        // paths are sent.
        dynamicsPathCompressor1 = new DynamicsPathDrawable(DynamicsPathDrawable.Type.LARGE, DynamicsType.COMPRESSOR);
        dynamicsPathCompressor2 = new DynamicsPathDrawable(DynamicsPathDrawable.Type.LARGE, DynamicsType.COMPRESSOR);
        // Integer.parseInt throws NumberFormatException on a missing or non-numeric value, which
        // leaves the handler before any reply. The number is only echoed back as CompressorNumber.
        int processorNumber = Integer.parseInt(sc.data().string("compressorNumber"));
        setDynCalc(new DynCalc(DynControlsData.DynUnit.COMPRESSOR_1,DynCalc.DynamicsType.COMPRESSOR), dynamicsPathCompressor1);
        setDynCalc(new DynCalc(DynControlsData.DynUnit.COMPRESSOR_2,DynCalc.DynamicsType.COMPRESSOR), dynamicsPathCompressor2);
        setDimensionOnDynamicsPath(sc.data(), dynamicsPathCompressor1);
        setDimensionOnDynamicsPath(sc.data(), dynamicsPathCompressor2);
        Map<String, Object> map = new HashMap<>();
        map.put("DynamicsType",DynamicsType.COMPRESSOR);
        map.put("CompressorNumber",processorNumber);

        // The reply has the shape {cmd: compSetup, data: {DynamicsType: COMPRESSOR,
        // CompressorNumber: n}}.
        Json result = new Json().add("cmd",  "compSetup");
        result.add("data", new Json(map));

        if (isTracing)
        {
            trace(Color.CYAN.darker(), "%s %s", "compSetup", result);
        }
        this.sender().tell(result, self());

    }

    @SubscribeGlobal
    public void onMessage(GetExpSetup sc)  throws IOException
    {
        // Rebuilding replaces the previous expander drawable together with the data it held, as
        // the compressor setup does.
        dynamicsPathExpander = new DynamicsPathDrawable(DynamicsPathDrawable.Type.LARGE, DynamicsType.EXPANDER);
        setDynCalc(new DynCalc(DynControlsData.DynUnit.EXPANDER_GATE, DynCalc.DynamicsType.EXPANDER), dynamicsPathExpander);
        setDimensionOnDynamicsPath(sc.data(), dynamicsPathExpander);
        Map<String, Object> map = new HashMap<>();
        map.put("DynamicsType",DynamicsType.EXPANDER);

        Json result = new Json().add("cmd",  "expSetup");
        result.add("data", new Json(map));

        if (isTracing)
        {
            trace(Color.CYAN.darker(), "%s %s", "expSetup", result);
        }
        this.sender().tell(result, self());

    }

     @WrappedSessionSpecificMessage
     public void onMessage(Console klvMessage, KlvSession klvSession)
     {
         try
         {
             ConsoleData consoleData = new ConsoleData(klvMessage);
             // Converts tenths to whole units, so a raw -180 gives -18.0. The field is set before
             // the holders, so any later path payload carries this level.
             referencePointValueDB = consoleData.getLineUpcBFSDigital() /10f;

             // Every existing drawable gets the same console data.
             if (dynamicsPathExpander != null)
             {
                 dynamicsPathExpander.getDynDataHolder().setConsoleData(consoleData);
             }
             if (dynamicsPathCompressor1 != null)
             {
                 dynamicsPathCompressor1.getDynDataHolder().setConsoleData(consoleData);
             }
             if (dynamicsPathCompressor2 != null)
             {
                 dynamicsPathCompressor2.getDynDataHolder().setConsoleData(consoleData);
             }

         }
         catch (Exception e)
         {
             error(e);
         }
     }

     @WrappedSessionSpecificMessage
     public void onMessage(Compressor klvMessage, KlvSession klvSession)
     {
         try
         {
             CompressorData compressorData = new CompressorData(klvMessage);
             pathid = new PathId(klvMessage);

             // All three values arrive in tenths: a threshold of -200 gives -20.0 and a ratio of
             // 40 gives 4.0.
             compressorLimiterThreshold = compressorData.getCompThresholdDSP() / 10f;
             compLimitRatio = compressorData.getCompRatio() / 10f;
             compLimitGain = compressorData.getMakeupGain() / 10f;

             // Index 0 updates only the first compressor drawable and index 1 only the second. Any
             // other index touches neither.
             if (klvMessage.index == COMP_1 && dynamicsPathCompressor1 != null)
             {
                 dynamicsPathCompressor1.setSwitchedIn(compressorData.isCompIn());
                 // The holder is filled only when the drawable's unit matches its slot. The setup
                 // assigns COMPRESSOR_1 here and COMPRESSOR_2 to the second drawable.
                 if (dynamicsPathCompressor1.getDynamicPaths().getDynUnit() == DynControlsData.DynUnit.COMPRESSOR_1)
                 {
                     dynamicsPathCompressor1.getDynDataHolder().setCompressor1Data(compressorData);
                 }
                 dynamicsPathCompressor1.setCompressorValues(compressorLimiterThreshold, compLimitRatio, compLimitGain, compressorData);
             }
             if (klvMessage.index == COMP_2 && dynamicsPathCompressor2 != null)
             {
                 dynamicsPathCompressor2.setSwitchedIn(compressorData.isCompIn());
                 if (dynamicsPathCompressor2.getDynamicPaths().getDynUnit() == DynControlsData.DynUnit.COMPRESSOR_2)
                 {
                    dynamicsPathCompressor2.getDynDataHolder().setCompressor2Data(compressorData);
                 }
                 dynamicsPathCompressor2.setCompressorValues(compressorLimiterThreshold, compLimitRatio, compLimitGain, compressorData);
             }
             // COMP_1 data also reaches the expander drawing's holder, but only while the first
             // compressor drawable exists with unit COMPRESSOR_1. The curve values are set on the
             // expander either way.
             if (klvMessage.index == COMP_1 && dynamicsPathExpander != null)
             {
                 if (dynamicsPathCompressor1 != null && dynamicsPathCompressor1.getDynamicPaths().getDynUnit() == DynControlsData.DynUnit.COMPRESSOR_1)
                 {
                     dynamicsPathExpander.getDynDataHolder().setCompressor1Data(compressorData);
                 }
                 dynamicsPathExpander.setCompressorValues(compressorLimiterThreshold, compLimitRatio, compLimitGain, compressorData);
             }

             // The message index decides which compressor payload can be built.
             addDelegateData(klvMessage, klvMessage.index);
         }
         catch (Exception e)
         {
             error(e);
         }
         finally
         {
            // Runs after both the normal path and a caught error, so the sender gets the session
            // back in either case.
            this.sender().tell(klvSession, self());
         }

     }

     @WrappedSessionSpecificMessage
     public void onMessage(ExpanderGate klvMessage, KlvSession klvSession)
     {
         try
         {
             ExpanderGateData expanderGateData = new ExpanderGateData(klvMessage);

             // the raw value is in tenths of a dB: -455 gives -45.5
             float expGateThreshold = expanderGateData.getExpGateThresholdDSP()/10f;
             // Only the expander drawable takes its switched-in state from this message. The
             // compressor drawables take just the data and the threshold.
             if (dynamicsPathExpander != null)
             {
                 dynamicsPathExpander.getDynDataHolder().setExpanderGateData(expanderGateData);
                 dynamicsPathExpander.setExpanderThreshold(expGateThreshold);
                 dynamicsPathExpander.setSwitchedIn(expanderGateData.isExpIn());
             }
             if (dynamicsPathCompressor1 != null)
             {
                 dynamicsPathCompressor1.getDynDataHolder().setExpanderGateData(expanderGateData);
                 dynamicsPathCompressor1.setExpanderThreshold(expGateThreshold);
             }
             if (dynamicsPathCompressor2!= null)
             {
                 dynamicsPathCompressor2.getDynDataHolder().setExpanderGateData(expanderGateData);
                 dynamicsPathCompressor2.setExpanderThreshold(expGateThreshold);
             }

           // The ExpanderGate index is compared with COMP_1 and COMP_2 as if it were a compressor
           // index, so it also decides which compressor payload may be attached. The expander
           // payload does not depend on it.
           addDelegateData(klvMessage, klvMessage.index);
         }
         catch (Exception e)
         {
             error(e);
         }
         finally
         {
             this.sender().tell(klvSession, self());
         }

     }

    @WrappedSessionSpecificMessage
    public void onMessage(PathConfig klvMessage, KlvSession klvSession)
    {
        try
        {
            PathConfigData pathConfigData = new PathConfigData(klvMessage);
            pathid = new PathId(klvMessage);
            // Updates the meter filter and slots from this path's id and config. The resulting
            // slot list is then copied into a new ArrayList, so the delegate data does not follow
            // later changes to the model's list.
            DynMeterModel dynMeterModel = DynMeterModel.getDynMeterModelInstance();
            dynMeterModel.updateMeterFilterAndSlots(pathid, pathConfigData);
            List<Integer> meterSlots = dynMeterModel.getMeterSlots();
            Map<String, Object> map = new HashMap<>();
            map.put("slots", new ArrayList<>(meterSlots));
            klvMessage.setDelegateData(new Json(map));
            // The message goes back with its slot data and the session follows in finally. After
            // an error only the session is sent.
            this.sender().tell(klvMessage, self());
        }
        catch (Exception e)
        {
            error(e);
        }
        finally
        {
            this.sender().tell(klvSession, self());
        }

    }

     // Builds a message's delegate data from whichever drawings are ready. A compressor payload
     // needs its drawable, a matching index, a complete holder with console data and a pathid; the
     // expander payload needs the same without the index. If any payload is ready, the message
     // gets expander, compressor1 and compressor2 keys, with empty maps for the ones not ready. If
     // none is ready, the message's delegate data is left as it was. Example: index 1 with a
     // complete second compressor and no expander gives compressor2 filled and the other two keys
     // empty.
     private void addDelegateData(KlvMessage message, int compressorNumber)
     {
         Map<String, Object> mapComp1 = new HashMap<>();
         Map<String, Object> mapComp2 = new HashMap<>();
         Map<String, Object> mapExp = new HashMap<>();
         Map<String, Object> mapExpanderAndCompressor = new HashMap<>();

         boolean isComplete = false;

         if (dynamicsPathCompressor1 != null && compressorNumber == COMP_1
                 && dynamicsPathCompressor1.getDynDataHolder().isCompleteForDyn1() && dynamicsPathCompressor1.getDynDataHolder().hasConsoleData() && pathid != null)
         {
             mapComp1.put("DynamicsType",DynamicsType.COMPRESSOR);
             mapComp1.put("CompressorNumber", getCompressorNumber(dynamicsPathCompressor1));

             addDelegateDataForPaths(mapComp1, dynamicsPathCompressor1);
             addDelegateDataPoints(mapComp1, dynamicsPathCompressor1);

            isComplete = true;
         }
         if (dynamicsPathCompressor2 != null && compressorNumber == COMP_2
                 && dynamicsPathCompressor2.getDynDataHolder().isCompleteForDyn2() && dynamicsPathCompressor2.getDynDataHolder().hasConsoleData() && pathid != null)
         {
             mapComp2.put("DynamicsType",DynamicsType.COMPRESSOR);
             mapComp2.put("CompressorNumber", getCompressorNumber(dynamicsPathCompressor2));
             addDelegateDataForPaths(mapComp2, dynamicsPathCompressor2);
             addDelegateDataPoints(mapComp2, dynamicsPathCompressor2);
             isComplete = true;
         }

         // Uses isCompleteForDyn1, the same completeness check as the first compressor.
         if (dynamicsPathExpander != null && dynamicsPathExpander.getDynDataHolder().isCompleteForDyn1() && dynamicsPathExpander.getDynDataHolder().hasConsoleData() && pathid != null)
         {
             mapExp.put("DynamicsType",DynamicsType.EXPANDER);
             addDelegateDataForPaths(mapExp, dynamicsPathExpander);
             addDelegateDataPoints(mapExp, dynamicsPathExpander);
             isComplete = true;
         }
         if (isComplete)
         {
             //only send an update if one of the paths is ready
             //otherwise no need
             mapExpanderAndCompressor.put("expander", mapExp);
             mapExpanderAndCompressor.put("compressor1", mapComp1);
             mapExpanderAndCompressor.put("compressor2", mapComp2);
             message.setDelegateData(new Json(mapExpanderAndCompressor));
         }

     }

     // Maps the drawable's unit to 0 or 1. Any unit other than COMPRESSOR_2 yields COMP_1.
     private int getCompressorNumber(DynamicsPathDrawable dynamicsPathCompressor)
     {
         int compressorNumber = COMP_1;
         if (dynamicsPathCompressor.getDynamicPaths().getDynUnit() == DynControlsData.DynUnit.COMPRESSOR_2)
         {
             compressorNumber = COMP_2;
         }
         else if (dynamicsPathCompressor.getDynamicPaths().getDynUnit() == DynControlsData.DynUnit.COMPRESSOR_1)
         {
             compressorNumber = COMP_1;
         }

         return compressorNumber;
     }

    // Adds the three combined points as separate x and y entries. The same map is returned, and
    // the callers ignore the return value.
    private Map addDelegateDataPoints(Map map, DynamicsPathDrawable dynamicsPath)
    {

        PointF combinedPointComp = dynamicsPath.getCombinedPointCompThreshold();
        PointF combinedPointExp = dynamicsPath.getCombinedPointExpThreshold();
        PointF combinedPointRatio = dynamicsPath.getCombinedPointRatio();

        map.put("combinedPointCompThreshold_x", combinedPointComp.x);
        map.put("combinedPointCompThreshold_y", combinedPointComp.y);

        map.put("combinedPointExpThreshold_x", combinedPointExp.x);
        map.put("combinedPointExpThreshold_y", combinedPointExp.y);

        map.put("combinedPointRatio_x", combinedPointRatio.x);
        map.put("combinedPointRatio_y", combinedPointRatio.y);

        return map;
    }

     // Adds x and y coordinate lists for each of the five paths, plus the latest console reference
     // level and this drawable's gain offset.
     private Map addDelegateDataForPaths(Map map, DynamicsPathDrawable dynamicsPath)
     {

         DynamicsPaths paths = dynamicsPath.getDynamicPaths();

         map.put("coordsXCombinedLinePath", paths.getCombinedLinePath().getXcoords());
         map.put("coordsYCombinedLinePath", paths.getCombinedLinePath().getYcoords());

         map.put("coordsXCompLimitLinePath", paths.getCompLimitLinePath().getXcoords());
         map.put("coordsYCompLimitLinePath", paths.getCompLimitLinePath().getYcoords());

         map.put("coordsXCompLimitShapePath", paths.getCompLimitShapePath().getXcoords());
         map.put("coordsYCompLimitShapePath", paths.getCompLimitShapePath().getYcoords());

         map.put("coordsXExpGateLinePath", paths.getExpGateLinePath().getXcoords());
         map.put("coordsYExpGateLinePath", paths.getExpGateLinePath().getYcoords());

         map.put("coordsXExpGateShapePath", paths.getExpGateShapePath().getXcoords());
         map.put("coordsYExpGateShapePath", paths.getExpGateShapePath().getYcoords());

         map.put("referencePointValueDB", referencePointValueDB);
         map.put("gainYOffset",dynamicsPath.getGainYOffset());

         return map;
     }


    @SubscribeGlobal
    public void onMessage(TracingOn t)
    {
        isTracing = true;
    }

    @SubscribeGlobal
    public void onMessage(TracingOff t)
    {
        isTracing = false;
    }

    private void setDynCalc(DynCalc dynCalc, DynamicsPathDrawable dynamicsPath)
    {
            dynamicsPath.setDynCalc(dynCalc);
    }
    // Reads width and height as strings from the request JSON. A missing or non-numeric value
    // throws NumberFormatException, which ends the setup before any reply.
    private void setDimensionOnDynamicsPath(Json data, DynamicsPathDrawable dynamicsPathDrawable)
    {
        int height = Integer.parseInt(data.string("height"));
        int width = Integer.parseInt(data.string("width"));
        dynamicsPathDrawable.setDimensions(width, height);
    }
}
