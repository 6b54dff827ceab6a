package edu.jhu.cvrg.nexus.utilities;

import java.util.HashMap;
import java.util.Map;

public class DictObj {
    private Map<String,String> delegate;
    
    private void init(String instance){
        delegate = new HashMap<String, String>();
        
    }
    public int len() {
        return delegate.size();
    }
    

    /**
     * Returns null both for a missing key and for a key mapped to null.
     */
    public String getItem(String item) {
        return delegate.get(item);
    }
}
