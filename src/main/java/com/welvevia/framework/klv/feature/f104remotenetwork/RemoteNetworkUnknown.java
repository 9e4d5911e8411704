/*
 * @KeyUnknown record for key 104 that keeps the bytes after the inherited header in rest.
 */
package com.welvevia.framework.klv.feature.f104remotenetwork;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class RemoteNetworkUnknown extends RemoteNetworkFeature
{
    @Rest(seq = 1)
    byte[] rest;
}
