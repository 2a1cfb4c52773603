// Stand-in for the Adjust SDK (com.adjust.sdk): not the real library; written from the app's callers.
package com.adjust.sdk;

import org.json.JSONObject;

/** A session the server did not take. */
public class AdjustSessionFailure {
    public String adid;
    public JSONObject jsonResponse;
}
