// Stand-in for Realm Java (io.realm; the served 10.x needs native code and bytecode
// transformation): an in-memory object store. Objects are created inside write transactions,
// and a transaction that throws removes the objects it created.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private List<RealmObject> createdInTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        // Each call builds a new Realm and there is no close(), whereas Realm hands out cached,
        // reference-counted instances per thread that must each be closed.
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Realm cancels the whole transaction on a throw, so field values set on existing objects
     * during it are restored too; this stub leaves those values as they were set.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (configuration) {
            if (createdInTransaction != null) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            createdInTransaction = new ArrayList<>();
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                for (RealmObject object : createdInTransaction) {
                    configuration.table(object.getClass()).remove(object);
                }
                throw e;
            } finally {
                createdInTransaction = null;
            }
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (createdInTransaction == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create an object of " + clazz.getName(), e);
        }
        synchronized (configuration) {
            configuration.table(clazz).add(object);
        }
        createdInTransaction.add(object);
        return object;
    }

    <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> copy = new ArrayList<>();
        synchronized (configuration) {
            for (RealmObject object : configuration.table(clazz)) {
                copy.add(clazz.cast(object));
            }
        }
        return copy;
    }
}
