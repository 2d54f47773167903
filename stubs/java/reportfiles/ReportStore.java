// Stand-in for Crashlytics' report file store (library not rebuilt; plainest bodies).
package reportfiles;

import java.io.File;
import java.util.List;

public class ReportStore {
    public File reportsDirectory;
    public File priorityReportsDirectory;
    public File nativeReportsDirectory;

    public static List<File> listFiles(File directory, SessionFileFilter filter) {
        return null;
    }

    public static List<File> combineFiles(List<File>... lists) {
        return null;
    }
}
