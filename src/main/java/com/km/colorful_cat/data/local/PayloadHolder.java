/*
 * Mutable holder pairing a string-keyed map payload with one key string and one value string. It
 * can be built empty and filled by setters, or built in one constructor call. The map passed in is
 * stored and returned as given.
 */
package com.km.colorful_cat.data.local;

import java.util.Map;

public class PayloadHolder {
    private Map<String, Object> payload;
    private String key;
    private String value;

    public PayloadHolder() {}

    public Map<String, Object> getPayload() {
        return payload;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setPayload(Map<String, Object> payload) {
        this.payload = payload;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PayloadHolder(Map<String, Object> payload, String key, String value) {
        this.payload = payload;
        this.key = key;
        this.value = value;
    }
}
