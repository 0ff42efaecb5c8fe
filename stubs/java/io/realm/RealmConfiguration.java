// Stand-in for Realm Java (io.realm; the served 10.x needs native code and bytecode
// transformation): a Realm's configuration, which here also holds that Realm's objects, kept in
// memory for the life of the process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmConfiguration {
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    private RealmConfiguration() {
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    public static class Builder {
        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
