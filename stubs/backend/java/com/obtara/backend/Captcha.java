// Stand-in for the app's backend: draws image captchas (digits) and placeholder pictures as small grey PNGs, without AWT.
package com.obtara.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Captcha {

    /** 3x5 digit glyphs, one row per string, '#' = ink. */
    private static final String[][] DIGITS = {
            {"###", "#.#", "#.#", "#.#", "###"}, {".#.", "##.", ".#.", ".#.", "###"},
            {"###", "..#", "###", "#..", "###"}, {"###", "..#", "###", "..#", "###"},
            {"#.#", "#.#", "###", "..#", "..#"}, {"###", "#..", "###", "..#", "###"},
            {"###", "#..", "###", "#.#", "###"}, {"###", "..#", ".#.", ".#.", ".#."},
            {"###", "#.#", "###", "#.#", "###"}, {"###", "#.#", "###", "..#", "###"}
    };
    private static final int SCALE = 6;

    private Captcha() {
    }

    static byte[] png(String digits) {
        int cell = 4 * SCALE;
        int width = digits.length() * cell + SCALE * 2;
        int height = 5 * SCALE + SCALE * 4;
        byte[][] px = new byte[height][width];
        for (byte[] row : px) java.util.Arrays.fill(row, (byte) 0xF0);
        for (int d = 0; d < digits.length(); d++) {
            String[] glyph = DIGITS[digits.charAt(d) - '0'];
            int x0 = SCALE * 2 + d * cell;
            int y0 = SCALE * 2 + (d % 2 == 0 ? -SCALE / 2 : SCALE / 2);
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if (glyph[gy].charAt(gx) != '#') continue;
                    for (int y = 0; y < SCALE; y++) {
                        for (int x = 0; x < SCALE; x++) {
                            px[y0 + gy * SCALE + y][x0 + gx * SCALE + x] = (byte) 0x30;
                        }
                    }
                }
            }
        }
        return encode(px, width, height);
    }

    /** A plain grey picture (the images the seed data names), its shade taken from the name. */
    static byte[] placeholder(String name) {
        int width = 120;
        int height = 90;
        byte shade = (byte) (0x80 + (name.hashCode() & 0x3F));
        byte[][] px = new byte[height][width];
        for (byte[] row : px) java.util.Arrays.fill(row, shade);
        return encode(px, width, height);
    }

    private static byte[] encode(byte[][] px, int width, int height) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (byte[] row : px) {
                    z.write(0);
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 0, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
