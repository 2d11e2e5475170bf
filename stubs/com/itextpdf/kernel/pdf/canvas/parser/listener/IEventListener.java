package com.itextpdf.kernel.pdf.canvas.parser.listener;

import com.itextpdf.kernel.pdf.canvas.parser.EventType;
import com.itextpdf.kernel.pdf.canvas.parser.data.IEventData;

import java.util.Set;

/** Stand-in for the iText 7 interface: receives the events of a parsed page. */
public interface IEventListener {
    void eventOccurred(IEventData data, EventType type);

    /** The event types wanted; null means all. */
    Set<EventType> getSupportedEvents();
}
