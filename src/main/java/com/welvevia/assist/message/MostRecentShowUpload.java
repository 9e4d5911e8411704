/*
 * Carries no data, so an instance signals its event by its type alone.
 */
package com.welvevia.assist.message;

public class MostRecentShowUpload {


}
