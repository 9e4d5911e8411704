/*
 * @KeyUnknown subclass of LogExtraction, so it inherits logFileSize as well as the header fields,
 * and adds a raw byte tail.
 */
package com.welvevia.framework.klv.feature.f89logextraction;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class LogExtractionIndexUnknown extends LogExtraction {
  @Rest( seq = 1) byte[] rest;
}
