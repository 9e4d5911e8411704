/*
 * Holds per-section state for a fixed number of biquads: the band assigned to each section, its
 * scaled frequency, level and Q, and five coefficient arrays indexed by section. setEqBand picks
 * the current section. EqCalc then reads that index, writes the section's coefficients through the
 * per-index setters and stores the computed graph back here, so setEqBand must come before a
 * recompute.
 */
package com.welvevia.assist.eq;

class EQDataHolder {

	private final EqualiserBand[] eqBand;
	private final double[] filterLevel;
	private final double[] filterFreq;
	private final double[] filterQ;
	
	private double[] a0;
	private double[] a1;
	private double[] a2;
	private double[] b1;
	private double[] b2;
	/**
	 * Index last passed to setEqBand, and 0 until then; EqCalc's coefficient routines write into
	 * this slot.
	 */
	private int currentBiquad;
	
	private final int noBiquads;
	private CoordHolder dataSetCoordHolder;
	
	/**
	 * Every array gets noOfBiquads slots, and the coefficients stay at zero until they are
	 * computed.
	 */
	EQDataHolder(int noOfBiquads) {
		noBiquads = noOfBiquads;
		eqBand = new EqualiserBand[noBiquads];
		filterLevel = new double[noBiquads];
		filterFreq = new double[noBiquads];
		filterQ = new double[noBiquads];
		a0 = new double[noBiquads];
		a1 = new double[noBiquads];
		a2 = new double[noBiquads];
		b1 = new double[noBiquads];
		b2 = new double[noBiquads];
	}

	void setEqBand(final EqualiserBand e, final int band) {
		currentBiquad = band;
		// a band in response mode keeps the response type remembered by the band it replaces
		if (e.getResponse() && eqBand[currentBiquad] != null) {
			e.setOldResponseType(eqBand[currentBiquad].getOldResponseType());
		}
		eqBand[currentBiquad] = e;
		filterFreq[currentBiquad] = e.getFrequency();
		// Q and level are stored as a tenth of the control value, so q 14 becomes 1.4 and level
		// -60 becomes -6.0, which EqCalc uses as dB; frequency is kept as given.
		filterQ[currentBiquad] = e.getQControl() / 10.0;
		filterLevel[currentBiquad] = e.getLevel() / 10.0;
	}
	
	int getNoBiquads() {
		return noBiquads;
	}

	EqualiserBand getEqBand() {
		return eqBand[currentBiquad];
	}
	
	int getCurrentEQBand() {
		return currentBiquad;
	}

	/**
	 * Returns null for an index past the end or for a slot never assigned; a negative index
	 * throws.
	 */
	EqualiserBand getEqBand(int coeff) {
		return (coeff < eqBand.length) ? eqBand[coeff] : null;
	}

	double getFilterLevel(int coeff) {
		return filterLevel[coeff];
	}
	

	public void setFilterLevel(double filterLevel, int coeffType) {
		this.filterLevel[coeffType] = filterLevel;
	}

	double getFilterFreq(int coeff) {
		return filterFreq[coeff];
	}
	
	public void setFilterFreq(double filterFreq, int coeffType) {
		this.filterFreq[coeffType] = filterFreq;
	}
	
	double getFilterQ(int coeffType) {
		return filterQ[coeffType];
	}
	
	public void setFilterQ(short filterQ, int coeffType) {
		this.filterQ[coeffType] = filterQ;
	}

	double[] getA0() {
		return a0;
	}
	
	/**
	 * Replaces the array reference, so later per-index writes go into the array passed here.
	 */
	void setA0(double[] a0) {
		this.a0 = a0;
	}
	
	void setA0(double a0, int currentBiquad) {
		this.a0[currentBiquad] = a0;
	}
	
	double[] getA1() {
		return a1;
	}
	
	void setA1(double[] a1) {
		this.a1 = a1;
	}
	
	void setA1(double a1, int currentBiquad) {
		this.a1[currentBiquad] = a1;
	}
	double[] getA2() {
		return a2;
	}
	
	void setA2(double[] a2) {
		this.a2 = a2;
	}
	
	void setA2(double a2, int currentBiquad) {
		this.a2[currentBiquad] = a2;
	}
	double[] getB1() {
		return b1;
	}
	
	void setB1(double[] b1) {
		this.b1 = b1;
	}
	
	void setB1(double b1, int currentBiquad) {
		this.b1[currentBiquad] = b1;
	}
	double[] getB2() {
		return b2;
	}
	
	void setB2(double [] b2) {
		this.b2 = b2;
	}
	
	void setB2(double b2,int currentBiquad) {
		this.b2[currentBiquad] = b2;
	}

	CoordHolder getDataSetCoordHolder() {
		return dataSetCoordHolder;
	}

	void setDataSetCoordHolder(CoordHolder dataSetCoordHolder) {
		this.dataSetCoordHolder = dataSetCoordHolder;
	}
}
