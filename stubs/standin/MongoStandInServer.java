/*
 * Stand-in for a MongoDB server, which no package serves: mongo-java-server with its in-memory backend,
 * speaking the MongoDB wire protocol on localhost:27017 (or the port given as the first argument).
 */
package standin;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandInServer {

    public static void main(String[] args) {
        // Data is lost on exit, unlike MongoDB.
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("localhost", args.length > 0 ? Integer.parseInt(args[0]) : 27017);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
        System.out.println("Mongo stand-in listening on " + server.getLocalAddress());
    }
}
