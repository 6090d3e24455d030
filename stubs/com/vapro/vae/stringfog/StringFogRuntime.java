/*
 * Stand-in for the string-hiding runtime. It decodes nothing: decrypt gives back the bytes it is
 * handed, as they stand, as text.
 */
package com.vapro.vae.stringfog;

import java.nio.charset.StandardCharsets;

public final class StringFogRuntime {
    public static String decrypt(byte[] data, String key, String mode) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
