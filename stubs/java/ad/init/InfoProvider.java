// Stand-in for the GreedyGame SDK's crash report field provider (not served here).
package ad.init;

import com.greedygame.core.reporting.crash.ReportField;

public abstract class InfoProvider {
    public final ReportField[] fields;

    public InfoProvider(ReportField... fields) {
        this.fields = fields;
    }

    public abstract InfoValue resolve(ReportField field);
}
