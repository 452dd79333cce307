// Stand-in for Play Billing Purchase: the original JSON (c) and its product ids (a()).
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String b;
    public final JSONObject c;

    /**
     * Takes only the JSON; Play Billing's public constructor also takes the purchase signature.
     */
    public Purchase(String json) throws JSONException {
        this.b = json;
        this.c = new JSONObject(json);
    }

    /** The product ids: "productIds" when present, else the single "productId". */
    public ArrayList a() {
        ArrayList ids = new ArrayList();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                ids.add(array.optString(index));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
