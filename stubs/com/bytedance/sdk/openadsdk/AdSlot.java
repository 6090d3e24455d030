/* Stand-in for GroMore's AdSlot; nothing of it is read. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
}
