// Stand-in for the Firebase Realtime Database client: the value of one node at read time.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value; // String, Long, Double, Boolean, Map, List or null

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The node's value as Firebase types, or null for a missing node. */
    public Object getValue() {
        return value;
    }

    /** A child node; the path may hold '/' segments. Missing nodes have a null value. */
    public DataSnapshot child(String path) {
        DataSnapshot node = this;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                node = new DataSnapshot(childValue(node.value, segment));
            }
        }
        return node;
    }

    /** The children ordered by key: integer keys first (numerically), then the rest. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        if (value instanceof Map) {
            List<String> keys = new ArrayList<String>(((Map<?, ?>) value).keySet().size());
            for (Object k : ((Map<?, ?>) value).keySet()) {
                keys.add((String) k);
            }
            Collections.sort(keys, KEY_ORDER);
            for (String k : keys) {
                children.add(new DataSnapshot(((Map<?, ?>) value).get(k)));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    children.add(new DataSnapshot(list.get(i)));
                }
            }
        }
        return children;
    }

    private static Object childValue(Object parent, String segment) {
        if (parent instanceof Map) {
            return ((Map<?, ?>) parent).get(segment);
        }
        if (parent instanceof List) {
            Integer index = asInt(segment);
            List<?> list = (List<?>) parent;
            if (index != null && index >= 0 && index < list.size()) {
                return list.get(index);
            }
        }
        return null;
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]*)")) {
            return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null; // does not fit in 32 bits
        }
    }

    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };
}
