/*
 * Turns equaliser band settings into biquad coefficients and samples the resulting magnitude
 * response for a graph. One shared instance builds lookup tables once, holding exponentially
 * spaced frequencies from 10 Hz up to 24 kHz with the cosine and sine of each normalised angle.
 * getCoords recomputes the coefficients of the holder's current section from its response type. It
 * then evaluates every section at every table point, combines the switched-in sections and stores
 * the points in the holder as a CoordHolder.
 */
package com.welvevia.assist.eq;

import java.util.ArrayList;
import java.util.List;

class EqCalc implements EQConstants { // involved in computing eq coeffs for the eq graph panel

	/**
	 * The notch case uses these fixed gain and Q values in place of the band's own level and Q.
	 */
	public static final double NOTCH_GAIN = -31.6227766;
	public static final double NOTCH_Q = 6.1;
	private double startHz;

	private static final int MAX_POINTS = 1000;
	
	/**
	 * Each table point multiplies the angular frequency by 10^0.015, about 1.035, so there are
	 * about 66.7 points per decade.
	 */
	private static final double W_PARTIAL_EXPONENT = 0.015;
    
    private static final int SAMPLE_FREQ = 48000;
	private static final double RECIP_SAMPLE_FREQ = (double)1/SAMPLE_FREQ;
    private static final double G_WO_MAX_DB = 18;
    /**
     * Linear gain at 18 dB, about 7.94; parametric uses it as the reference gain when it scales Q.
     */
    private static final double GWOMAX = Math.pow(10,(G_WO_MAX_DB/20));

	private double[] sinTable = new double[MAX_POINTS];
	private double[] cosTable = new double[MAX_POINTS];

    private static final double SQRT_TWO = Math.sqrt(2);
    private static final double LOG_10 = Math.log(10);
	private static final double RECIP_LOG_10 = 1/LOG_10;
    private static final double TWO_PI = 2*Math.PI;
	private static final double RECIP_TWO_PI = 1/TWO_PI;
	
	private double[] fTable = new double[MAX_POINTS];
	
	private double[] wTable = new double[MAX_POINTS];
	
	private int noPoints = MAX_POINTS;
	
	private static final EqCalc instance = new EqCalc();

	private EqCalc() {
		initLookupTables();		
	}
	
	public int getNoOfPoints() {
		return noPoints;
	}
	
	
	public static final EqCalc instance() {
		return instance;
	}
	
	
	// builds exponentially spaced frequency points starting at 10 Hz, with the cos/sin
	// of the angular frequency normalised to the 48 kHz sampling frequency
	private void initLookupTables() {
		double wValue;
		double wPartial;
		double partial1;
		startHz = 10 * TWO_PI;
		wPartial = Math.pow(10,W_PARTIAL_EXPONENT);
		wTable[0] = startHz;
		fTable[0] = 10;
		partial1 = wTable[0] * RECIP_SAMPLE_FREQ;
		cosTable[0] = Math.cos(partial1);
		sinTable[0] = Math.sin(partial1);
		int index;
		//no points used later will be the point up to which f <= 24k
		for (index = 1; index < MAX_POINTS; index++){
			wValue = wTable[index-1] * wPartial;
			wTable[index] = wValue;
			fTable[index] = wTable[index] * RECIP_TWO_PI;
			partial1 = wValue * RECIP_SAMPLE_FREQ;
			cosTable[index] = Math.cos(partial1);
			sinTable[index] = Math.sin(partial1);
			if (fTable[index] > 24000.0) {
				break;
			}
		}
		noPoints = index;
	}

    public CoordHolder getCoords(EQDataHolder eqData, boolean eqDyn) {
    	List ycoords = new ArrayList(noPoints);
    	List xcoords  = new ArrayList(noPoints);
    	
    	// When eqDyn is true, the holder's coefficients are taken as already filled and only the
    	// response is evaluated.
    	if (!eqDyn) { //not inputting dynamic frames of data into eqdataholder
    	   	
    		//calculating b's and a's for the current band's response type
    		final EqualiserBand e = eqData.getEqBand();
    		if (e != null) {
    			EqualiserBand.ResponseType respType = e.getResponseType();	// get the current response type

    			// A band in response mode is drawn with its remembered type; if that type is null,
    			// nothing is recomputed and the previous coefficients stay.
    			if (e.getResponse()) {
    				respType = e.getOldResponseType();
    			}
    			final int ord = eqData.getCurrentEQBand();
    			
    			if (respType != null) {
    				switch (respType) {
    					case LF_FILTER : calcLFFilter(eqData, 
    							eqData.getFilterLevel(ord), eqData.getFilterFreq(ord),
    							eqData.getFilterQ(ord)); break;
    					case LF_SHELF  : calcLFShelf(eqData, 
    							eqData.getFilterLevel(ord), eqData.getFilterFreq(ord),
    							eqData.getFilterQ(ord)); break;
    					case NOTCH_FILTER : parametric(eqData, 
    							NOTCH_GAIN, eqData.getFilterFreq(ord),
    							NOTCH_Q); break;
    					case BELL : parametric(eqData, eqData.getFilterLevel(ord), 
    							eqData.getFilterFreq(ord),
    							eqData.getFilterQ(ord)); break;
    					case HF_FILTER : calcHFFilter(eqData, eqData.getFilterLevel(ord),
    							eqData.getFilterFreq(ord), eqData.getFilterQ(ord)); break;
    					case HF_SHELF  : calcHFShelf(eqData, eqData.getFilterLevel(ord),
    							eqData.getFilterFreq(ord), eqData.getFilterQ(ord));break;
    				}
    			}
    		}
    	}
    	//calculating points for the graph panel according to the data model given by the coefficients
    	double[] a0 = eqData.getA0();

    	double[] a1 = eqData.getA1();

    	double[] a2 = eqData.getA2();

    	double[] b1 = eqData.getB1();

    	double[] b2 = eqData.getB2();
    	
    	double  overallRespDb;
    	double respDb;
    	double mod;
    	
    	EqualiserBand e;
    	
        for (int x = 0; x < noPoints; x++) {
            double value = 0;
            overallRespDb = 1;
            
            // one response per biquad, plus the combined response of the bands switched in
            double[] indiRespDb = new double[eqData.getNoBiquads()+1];
            for (int y = 0; y < eqData.getNoBiquads(); y++) {
                indiRespDb[y] = 0;
                
                // Numerator power |a0 + a1 z^-1 + a2 z^-2|^2 on the unit circle, expanded as
                // ((a0+a2)cos w + a1)^2 + ((a0-a2)sin w)^2.
                mod = (a0[y] + a2[y]) * cosTable[x] + a1[y];
    		    mod *= mod;
        	    respDb = (a0[y] - a2[y]) * sinTable[x];
        	    respDb *= respDb;
        	    value = mod + respDb;

        	    // Denominator power in the same form with the leading coefficient fixed at 1; for
        	    // all-zero coefficients it is cos^2 + sin^2 = 1, so a section that was never
        	    // computed gives a value of 0.
        	    mod = (1 + b2[y]) * cosTable[x] + b1[y];
        	    mod *= mod;
        	    respDb = (1 - b2[y]) * sinTable[x];
        	    respDb *= respDb;
        	    value /= mod + respDb;
                e = eqData.getEqBand(y);
        	    
                // Only sections whose band is switched in multiply into the combined response, and
                // zero or infinite ratios are skipped so they cannot collapse it; with no band
                // switched in the product stays 1, which is 0 dB.
                if ((value != 0) && (!Double.isInfinite(value))) {
                    if ((e != null) && (e.getEqIn()))
                        overallRespDb *= value;
                }

                // The power ratio becomes dB as 10·log10, and a zero ratio gives negative infinity
                // for that section's own curve.
                value = RECIP_LOG_10 * Math.log(value);
                value *= 10;
                indiRespDb[y] = value;
            }
            
            overallRespDb = RECIP_LOG_10 * Math.log(overallRespDb);
            overallRespDb *= 10;
            indiRespDb[eqData.getNoBiquads()] = overallRespDb;
            
            ycoords.add(indiRespDb);
            xcoords.add(fTable[x]);
        } 

		eqData.setA0(a0);

        eqData.setA1(a1);
        
        eqData.setA2(a2);
        
        eqData.setB1(b1);
        
        eqData.setB2(b2);
        eqData.setDataSetCoordHolder(new CoordHolder(xcoords, ycoords));
    	
        return eqData.getDataSetCoordHolder();
    	
        
    }
    
    public CoordHolder getCoords(EQDataHolder eqData) {
    	return getCoords(eqData, false);
    }
    
/**
 * Peaking section built with the bilinear transform and the prewarped omega = tan(pi fo/Fs);
 * because Wo·f0_2pi is 1, the boq and boq2 terms reduce to omega·Qalpha and omega·Qbeta.
 */
private void parametric(final EQDataHolder e, final double gainDb, final double fo, final double Qfactor) {
    	final int i = e.getCurrentEQBand();
    	double[] a0,a1,a2,b1,b2;
    	
    	a0 = e.getA0();

    	a1 = e.getA1();

    	a2 = e.getA2();

    	b1 = e.getB1();

    	b2 = e.getB2();
        double omega, sqomega;
        double beta;
        double alpha;
        double mod;
        double gWo;
        
        gWo = Math.pow(10,(gainDb*0.05));
        double Wo = TWO_PI*fo;
        double F;
        double f0_2pi = 1/(TWO_PI*fo);
        
        // the Q is scaled differently for the numerator and denominator depending on the gain
        alpha = (gWo*GWOMAX - 1)/((1+gWo)*(GWOMAX-1));
        beta = 1 - alpha;
        double Qalpha = (1 + alpha*(GWOMAX - 1))/Qfactor;
        double Qbeta = (1 + beta*(GWOMAX - 1))/Qfactor;
        double boq = Wo * Qalpha;
        double boq2 = Wo * Qbeta;
        F = RECIP_SAMPLE_FREQ/2.0;
        omega = Math.tan(Wo * F);
    	sqomega = omega * omega;
        
        // common denominator
        mod = (1 + boq2 * omega * f0_2pi + sqomega);
        
    	a0[i] = (1 + boq * omega * f0_2pi + sqomega) / mod;
        
    	a1[i] = (2 * (sqomega - 1)) / mod;
        
    	a2[i] = (1 + (-boq) * omega * f0_2pi + sqomega) / mod;
            
    	// The z^-1 terms share 2(omega^2 - 1) over the same denominator, so b1 equals a1.
    	b1[i] = a1[i]; 
        
        b2[i] = (1 + (-boq2) * omega * f0_2pi + sqomega) / (1 + boq2 * omega * f0_2pi + sqomega);
        
        e.setA0(a0[i],i);
        e.setA1(a1[i],i);
        e.setA2(a2[i],i);
        e.setB1(b1[i],i);
        e.setB2(b2[i],i);
    }

/**
 * First-order low shelf with a2 and b2 at zero; tracing z = 1 and z = -1 gives gWo at DC and 1 at
 * Nyquist, and the cut branch is the exact inverse of the boost at the opposite gain, so -6 dB
 * undoes +6 dB.
 */
private void calcLFShelf(final EQDataHolder e, final double gainDb, final double fo, final double Qfactor) {
	int i = e.getCurrentEQBand();
    double k = getK(fo);
    double gWo = getGwo(gainDb);

    if (gainDb >= 0) {                               // gain >= 0db
        e.setA0((1 + gWo*k)/(1+k),i);
        e.setA1((gWo*k - 1)/(1+k),i);
        e.setA2(0,i);
        e.setB1(-(1 - k)/(1+k),i);
        e.setB2(0,i);
    }
    else								// gain < 0db 
    {
    	double recipDen = 1/(gWo + k);
    	e.setA0(gWo*(1+k)*recipDen,i);
    	e.setA1(gWo*(k-1)*recipDen,i);
    	e.setA2(0,i);
    	e.setB1(-(gWo - k)*recipDen,i);
    	e.setB2(0,i);
    }	
}

  /**
   * First-order high shelf with gain 1 at DC and gWo at Nyquist; as with the low shelf, the cut
   * branch is the exact inverse of the boost at the opposite gain.
   */
  private void calcHFShelf(final EQDataHolder e, final double gainDb, final double fo, final double Qfactor) {
	double k = getK(fo);
    double gWo = getGwo(gainDb);
    int i = e.getCurrentEQBand();
    double recipDen;
    if (gainDb >= 0) {               // gain >= 0dB
    	recipDen = 1/(1 + k);
        e.setA0((gWo + k)*recipDen,i);
        e.setA1((k - gWo)*recipDen,i);
        e.setA2(0,i);
        e.setB1(-(1 - k)*recipDen,i);
        e.setB2(0,i);
    }
    else							// gain < 0dB
    {
    	recipDen = 1/(1 + gWo*k);
    	e.setA0(gWo*(1+k)*recipDen,i); 
    	e.setA1(gWo*(k-1)*recipDen,i);
    	e.setA2(0,i); 
    	e.setB1(-(1 - gWo*k)*recipDen,i); 
    	e.setB2(0,i);
    }
  }
  /**
   * Second-order Butterworth section with a double zero at DC, so it removes low frequencies; its
   * gain is 0 at DC and 1 at Nyquist, and it depends only on fo.
   */
  private void calcLFFilter(final EQDataHolder e, final double gainDb, final double fo, final double Qfactor)
    {
	  int i = e.getCurrentEQBand();
      double k;
      k = getK(fo);

      double recipDen = 1/calcStandardDen(k);
      
      e.setA0(1*recipDen,i);
      e.setA1(-2*recipDen,i);
      e.setA2(1*recipDen,i);
      e.setB1(2*(k*k-1)*recipDen,i);
      e.setB2((k*k-SQRT_TWO*k+1)*recipDen,i);
      
    }

  /**
   * Same form as calcLFFilter but with a double zero at Nyquist, so the gain is 1 at DC and falls
   * to 0 at Nyquist.
   */
  private void calcHFFilter(final EQDataHolder e, final double gainDb, final double fo, final double Qfactor)
    {
	  int i = e.getCurrentEQBand();
      double k;
      k = getK(fo);

      double recipDen = 1/calcStandardDen(k);
      double ksq = k*k;
      
      e.setA0(ksq*recipDen,i);
      e.setA1(2*ksq*recipDen,i);
      // a2 is read back from the a0 just stored, so the a0 write has to come first.
      e.setA2(e.getA0()[i],i);
      e.setB1(2*(ksq-1)*recipDen,i);
      e.setB2((ksq-SQRT_TWO*k+1)*recipDen,i);
    
    }
  
  private void clearCoeff(final EQDataHolder e, final int i) {
	  e.setA0(0,i);
      e.setA1(0,i);
      e.setA2(0,i);
      e.setB1(0,i);
      e.setB2(0,i);
  }
  
  /**
   * Prewarped bilinear constant; at 12 kHz the angle is pi/4 and k is 1, and k grows without bound
   * as fo nears 24 kHz.
   */
  private double getK(final double freq)
  {
      return Math.tan(Math.PI*freq*RECIP_SAMPLE_FREQ); // k = tan(pi * fo/Fs)
  }

  /**
   * Converts dB to linear amplitude, so +6 dB gives about 2.0 and -6 dB about 0.5.
   */
  private double getGwo(final double gain)
  {
      return Math.pow(10,(gain/20));
  }

  private double calcStandardDen(final double k)
  {
        return (k*k + SQRT_TWO*k + 1);
  }
 
}
