// Stand-in for the Firebase Realtime Database client: reads the JSON file named by the
// system property "firebase.database" into plain Java values (String, Long, Double,
// Boolean, Map<String,Object>, List<Object>). Not part of the real library.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * readRoot reads the named file as UTF-8, parses one value with JSONTokener and converts it
 * recursively. Null members, empty objects and empty arrays become null, while null array elements
 * stay. Whole numbers below 9e18 in magnitude become Long, and other numbers become Double.
 */
final class LocalJsonFile {
    static final String PROPERTY = "firebase.database";

    private LocalJsonFile() {
    }

    /** The whole database, or null when the property is unset (an empty database). */
    static Object readRoot() throws IOException, JSONException {
        String file = System.getProperty(PROPERTY);
        if (file == null || file.isEmpty()) {
            return null;
        }
        return convert(new JSONTokener(readText(file)).nextValue());
    }

    private static String readText(String file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static Object convert(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = convert(object.get(key));
                if (value != null) { // a null node does not exist
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i)));
            }
            return list.isEmpty() ? null : list;
        }
        if (json instanceof Number) {
            Number number = (Number) json;
            double d = number.doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E18) {
                return number.longValue();
            }
            return d;
        }
        if (json instanceof String || json instanceof Boolean) {
            return json;
        }
        throw new JSONException("Unsupported JSON value: " + json);
    }
}
