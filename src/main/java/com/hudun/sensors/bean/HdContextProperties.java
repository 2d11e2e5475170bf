/*
 * Keeps context properties together with the event kinds each one applies to. forEvent picks out
 * the matching properties and renames their keys to the hd_ form.
 */
package com.hudun.sensors.bean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/** 附加在事件上的上下文属性，每个属性只对列出的事件生效。 */
public class HdContextProperties {
    private final Map<ContextProperty, Object> values = new LinkedHashMap<>();
    private final Map<ContextProperty, List<HdEvent>> events = new LinkedHashMap<>();

    /**
     * Setting a property again replaces both its value and its event list. The list is copied, so
     * later changes to the caller's Vector have no effect; forEvents must not be null.
     */
    public void setProperty(ContextProperty property, Vector<HdEvent> forEvents, Object value) {
        values.put(property, value);
        events.put(property, new Vector<>(forEvents));
    }

    /** 对 event 生效的属性 */
    public Map<String, Object> forEvent(HdEvent event) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<ContextProperty, Object> e : values.entrySet()) {
            List<HdEvent> list = events.get(e.getKey());
            // A null event, as passed for events outside HdEvent, receives every property. A
            // property with no stored list also applies everywhere.
            if (event == null || list == null || list.contains(event)) {
                out.put("hd_" + e.getKey().name().toLowerCase(), e.getValue());
            }
        }
        return out;
    }
}
