// Stand-in for Realm Java (io.realm; the served 10.x needs native code and bytecode
// transformation): the base class of stored model classes. Their fields are read and written
// through the realmGet$<field>/realmSet$<field> accessors of their generated proxy interface.
package io.realm;

public abstract class RealmObject {
}
