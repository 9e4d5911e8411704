package com.welvevia.assist.misc;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Tells whether Assist runs in a virtual machine rather than on the desk's own hardware: the
 * processor flags in /proc/cpuinfo carry "hypervisor" under a hypervisor.
 */
public class VmDetector {

    public static boolean isVm() {
        try {
            return Files.readAllLines(Paths.get("/proc/cpuinfo")).stream()
                    .anyMatch(line -> line.startsWith("flags") && line.contains(" hypervisor"));
        } catch (IOException e) {
            return false;
        }
    }
}
