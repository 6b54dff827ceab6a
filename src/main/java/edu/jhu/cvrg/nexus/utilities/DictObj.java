/*
 * Copies a JSON object's top-level entries into a string map at construction, then serves size and
 * key lookups.
 */
package edu.jhu.cvrg.nexus.utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DictObj {
    private Map<String,String> delegate;
    
    public DictObj(String instance){
        init(instance);
    }

    private void init(String instance){
        delegate = new HashMap<String, String>();
        JSONObject json = new JSONObject(instance);
        // JSON null is stored as Java null; nested values keep their JSON text.
        for(String key : json.keySet()) delegate.put(key, json.optString(key, null));
    }
    public int len() {
        return delegate.size();
    }
    

    public String getItem(String item) {
        return delegate.get(item);
    }
}
