/*
 * Marked @KeyUnknown instead of a key number, and keeps the remaining payload as raw bytes in
 * rest.
 */
package com.welvevia.framework.klv.panel.f27template;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class TemplateManagementUnknown extends TemplateManagementFeature
{
    @Rest(seq = 1)
    byte[] rest;
}
