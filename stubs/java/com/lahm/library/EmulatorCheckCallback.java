// Stand-in for EasyProtector's emulator-check callback (com.lahm.library, not served); the stand-in never calls it.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
