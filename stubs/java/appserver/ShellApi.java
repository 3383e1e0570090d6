/*
 * Part of the app-server stand-in: the routes of the app's start (splash ads) and the file upload.
 */
package appserver;

import com.google.gson.JsonObject;

class ShellApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("shell.json");
        store.seedFile("users.json");
        server.route("selectFindStar", request -> {
            JsonObject data = new JsonObject();
            data.add("findStart", store.array("findStart"));
            return data;
        });
        server.route("upload", request -> {
            if (request.file == null) {
                throw new AppServer.Fail(400, "没有文件");
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", server.keepFile(request.fileName, request.file));
            return data;
        });
    }
}
