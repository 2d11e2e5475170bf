package com.hd.trans.framework.tools;

/**
 * An EventBus event of the SDK. eventCode says what happened (EVENT_VOICE_PLAY: speech playing
 * ended, so the screens reset their play keys); fromCls is the class that posted it, if any, so a
 * screen can ignore its own events.
 */
public class HuDunEvent<T> {
    public static final int EVENT_VOICE_PLAY = 110;

    private final int eventCode;
    private final T data;
    private final Class<?> fromCls;

    public HuDunEvent(int eventCode) {
        this(eventCode, null, null);
    }

    public HuDunEvent(int eventCode, T data, Class<?> fromCls) {
        this.eventCode = eventCode;
        this.data = data;
        this.fromCls = fromCls;
    }

    public int getEventCode() { return eventCode; }
    public T getData() { return data; }
    public Class<?> getFromCls() { return fromCls; }
}
