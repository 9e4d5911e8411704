/*
 * Wraps a PathConfig record as a getter-only view of a path's format, root format, component
 * number, master path, spill legs, audio types, mono path ids and DSP legs. The constructor takes
 * each value straight from the record, and the getters return those same objects with no copying.
 * equals compares every stored field, while hashCode uses the DSP legs alone.
 */
package com.welvevia.assist.dynamics.datatypes;

import com.welvevia.assist.dynamics.util.DeskConstants;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.klv.pathmemory.f31PathConfig.PathConfig;

import java.util.ArrayList;
import java.util.List;

public class PathConfigData {
	
	
	private final static DeskConstants.Format[] FORMAT_VALUES = DeskConstants.Format.values();
	private final static DeskConstants.PathConfigAudioType[] PATH_CONFIG_AUDIO_TYPE_VALUES = DeskConstants.PathConfigAudioType.values();
	private DeskConstants.Format format=DeskConstants.Format.MONO;
	private DeskConstants.Format rootFormat=DeskConstants.Format.MONO;
	private int componentNumber=0;
	/**
	 * This PathId is the framework's nested type, not the PathId class in this package.
	 */
	private com.welvevia.framework.klv.nested.PathId masterPathID = new com.welvevia.framework.klv.nested.PathId();
	private int spillLegNo=0;
	private List<com.welvevia.framework.klv.nested.PathId> spillLegs= new ArrayList<com.welvevia.framework.klv.nested.PathId>();
	private List<UInt8s> audioTypes= new ArrayList<>();
	private List<com.welvevia.framework.klv.nested.PathId> monoPathIDs = new ArrayList<com.welvevia.framework.klv.nested.PathId>();
	private List<UInt32s> dspLegs = new ArrayList<>();
	private int dspChip = 0;

	/**
	 * The fields' initial values are overwritten here. The list fields keep the record's own list
	 * references, so a change made to a list through the record or through a getter shows in both.
	 */
	public PathConfigData(PathConfig pathConfig) {
		format = pathConfig.format;
		rootFormat = pathConfig.rootFormat;
		componentNumber = pathConfig.componentNumber;
		masterPathID = pathConfig.masterPathID;
		spillLegNo = pathConfig.spillLegNo;
		spillLegs = pathConfig.spillLegs;
		audioTypes = pathConfig.audioTypes;
		monoPathIDs = pathConfig.monoPathIDs;
		dspLegs = pathConfig.dspLegs;
		dspChip = pathConfig.dspChip;
	}
	
	public DeskConstants.Format getFormat() {
		return format;
	}
	public DeskConstants.Format getRootFormat() {
		return rootFormat;
	}
	public int getComponentNumber() {
		return componentNumber;
	}
	public com.welvevia.framework.klv.nested.PathId getMasterPathID() {
		return masterPathID;
	}
	public int getSpillLegNo() {
		return spillLegNo;
	}
	public List<com.welvevia.framework.klv.nested.PathId> getSpillLegs() {
		return spillLegs;
	}
	public List<UInt8s> getAudioTypes() {
		return audioTypes;
	}
	public List<com.welvevia.framework.klv.nested.PathId> getMonoPathIDs() {
		return monoPathIDs;
	}
	public List<UInt32s> getDspLegs() {
		return dspLegs;
	}
	public int getDSPChip() {
		return dspChip;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		boolean result=false;
		if (this == obj) {
			result=true;
		}
		else if (obj!=null) {
			if (getClass() == obj.getClass()) {
				PathConfigData another=(PathConfigData)obj;
				// Lists and masterPathID are compared with equals, element by element for the
				// lists; enums and ints are compared with ==.
				if ((format == another.format)&&
			    (rootFormat == another.rootFormat)&&
			    (componentNumber == another.componentNumber)&&
			    (masterPathID.equals(another.masterPathID))&&
			    (spillLegNo == another.spillLegNo)&&
			    (spillLegs.equals(another.spillLegs))&&
			    (audioTypes.equals(another.audioTypes))&&
			    (monoPathIDs.equals(another.monoPathIDs))&&
			    (dspLegs.equals(another.dspLegs))&&
			    (dspChip == another.dspChip)){
					result=true;
				}
			}
		}
		return result;
	}

	
	/**
	 * Uses only dspLegs. Objects that are equal always have equal dspLegs, so this stays
	 * consistent with equals; configs that differ only in other fields share a hash bucket.
	 */
	@Override
	public int hashCode() {
		return dspLegs.hashCode();
	}
}
