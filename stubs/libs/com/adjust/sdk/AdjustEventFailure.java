// Stand-in for the Adjust SDK (com.adjust.sdk): not the real library; written from the app's callers.
package com.adjust.sdk;

import org.json.JSONObject;

/** An event the server did not take. */
public class AdjustEventFailure {
    public String adid;
    public String eventToken;
    public JSONObject jsonResponse;
}
