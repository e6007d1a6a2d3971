// Stand-in for the analytics SDK's event: a name and its data.
package com.shouhuclean.adsstatebaidupit.temp;

public class TrackEvent<T> {
    private String eventName;
    private T eventData;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public T getEventData() {
        return eventData;
    }

    public void setEventData(T eventData) {
        this.eventData = eventData;
    }
}
