package org.kie.kogito.index.storage;

import org.bson.Document;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoCollection;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.generated.Config;

/**
 * The Mongo collections of the index, one per kind, in the database that {@code quarkus.mongodb.database}
 * names, through the MongoClient synthetic bean of the current start.
 */
public final class IndexStorage {

    public static final String JOBS = "jobs";
    public static final String PROCESS_INSTANCES = "processinstances";
    public static final String USER_TASK_INSTANCES = "usertaskinstances";

    /**
     * Key of the MongoClient synthetic bean in ArcRecorder.supplierMap; it must equal the key the
     * bean is registered under.
     */
    private static final String MONGO_CLIENT_BEAN = "com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb";

    private IndexStorage() {
    }

    public static MongoCollection<Document> collection(String kind) {
        // Looked up on every call rather than kept, so after a restart the client of the new start
        // is used.
        MongoClient client = (MongoClient) ArcRecorder.supplierMap.get(MONGO_CLIENT_BEAN).get();
        // The database name is read on each call from the root that the latest readConfig set.
        return client.getDatabase(Config.MongodbConfig.database).getCollection(kind);
    }
}
