package com.github.hiteshsondhi88.libffmpeg;

/**
 * Stand-in for the native CPU check of the ffmpeg-android library, which no registry serves: it
 * answers from the JVM's "os.arch" instead of asking the CPU through JNI.
 */
public class ArmArchHelper {

    /** "armv7" on an ARM CPU (32 or 64 bit, both run ARMv7 code), else os.arch, e.g. "amd64". */
    public String cpuArchFromJNI() {
        String arch = System.getProperty("os.arch", "");
        return arch.startsWith("arm") || arch.startsWith("aarch64") ? "armv7" : arch;
    }

    /** Whether a CPU answer names an ARMv7 CPU. */
    public static boolean a(String cpuArch) {
        return cpuArch != null && cpuArch.contains("v7");
    }
}
