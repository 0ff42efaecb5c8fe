// Stand-in for Realm Java (io.realm; the served 10.x needs native code and bytecode
// transformation): the objects a query found.
package io.realm;

import java.util.List;

public class RealmResults<E extends RealmObject> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    public int size() {
        return objects.size();
    }
}
