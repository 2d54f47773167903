// Stand-in for Crashlytics' session reporting coordinator (library not rebuilt).
package reporting;

import reportfiles.ReportStore;

public class ReportingCoordinator {
    public ReportStore reportStore;
}
