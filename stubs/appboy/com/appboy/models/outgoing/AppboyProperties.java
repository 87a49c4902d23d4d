// Stand-in for the Braze (Appboy) SDK's event properties (see com/appboy/Appboy.java): a plain map.
package com.appboy.models.outgoing;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores every key and value unchecked, unlike Braze's class, which rejects invalid property keys.
 */
public class AppboyProperties {
    public final Map<String, Object> properties = new HashMap<>();

    public AppboyProperties addProperty(String key, long value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, int value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, double value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, boolean value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, Date value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, String value) { properties.put(key, value); return this; }
}
