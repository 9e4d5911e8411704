/*
 * Names the two dynamics processor kinds: compressor and expander.
 */
package com.welvevia.assist.dynamics.datatypes;

public enum DynamicsType {
    COMPRESSOR,
    EXPANDER
}
