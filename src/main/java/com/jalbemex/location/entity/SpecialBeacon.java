/*
 * Decodes a beacon advertisement into a BeaconInfo record. When the packet is long enough, it
 * recovers a six-byte MAC by XOR-ing bytes 19 to 24 with bytes 17 and 18. It then stores the MAC
 * as hex with the given RSSI and the X_BEACON channel.
 */
package com.jalbemex.location.entity;

import android.bluetooth.BluetoothDevice;

import com.jalbemex.common.utils.RMStringUtils;

/** 
 * special Beacon
 */
public class SpecialBeacon {
    public static  BeaconInfo decodeXbeacon(BluetoothDevice device, int rssi, byte[] data){
        String mac = "";
        BeaconInfo beacon = null;
        try {
            // Packets of 26 bytes or fewer return null, and so does any packet whose decoding
            // throws.
            if (data.length > 26) {
                byte temp = data[17];
                byte random = data[18];
                byte[] macData = new byte[6];
                // the MAC bytes are masked with the two preceding bytes
                for(int i = 0; i < 6; i++){
                    // The cast keeps the low eight bits of the int XOR result.
                    macData[i] = (byte) (data[i + 19] ^ temp ^ random);
                }
                mac = RMStringUtils.bytesToHexString(macData);
                beacon = new BeaconInfo();
                beacon.mac = mac;
                beacon.rssi = rssi;
                beacon.chennal = Type.X_BEACON;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return beacon;
    }
}
