/*
 * Base class for event beans. Subclass setters store values under their property keys in one
 * insertion-ordered map, which the tracker reads through getProperties.
 */
package com.hudun.sensors.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/** 打点事件的属性集合：各事件 bean 的 setter 都写进这里，按设置顺序保存。 */
public abstract class HdBean {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    /**
     * Setting a key again keeps its first position in the order but takes the new value.
     */
    protected final void put(String key, Object value) {
        properties.put(key, value);
    }

    protected final Object get(String key) {
        return properties.get(key);
    }

    /**
     * Returns the live map itself, not a copy.
     */
    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + properties;
    }
}
