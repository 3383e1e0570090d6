/*
 * Part of the app-server stand-in: the routes of the app's start (splash ads) and the file upload.
 */
package appserver;

import static appserver.Store.data;

class ShellApi {
    static void register(final AppServer server) {
        final Store store = server.store();
        store.seedFile("shell.json");
        store.seedFile("users.json");
        server.route("selectFindStar", request -> {
            return data("findStart", store.array("findStart"));
        });
        server.route("upload", request -> {
            if (request.file == null) {
                throw new AppServer.Fail(400, "没有文件");
            }
            return data("url", server.keepFile(request.fileName, request.file));
        });
    }
}
