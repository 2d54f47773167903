// Stand-in for the GreedyGame SDK's file download request (not served here).
package androidx.fragment.app;

import java.util.List;

import downloads.Request;

public class FileReq {
    public final List<String> urls;
    public final String directory;
    public final Request.Priority priority;

    public FileReq(List<String> urls, String directory, Request.Priority priority) {
        this.urls = urls;
        this.directory = directory;
        this.priority = priority;
    }
}
