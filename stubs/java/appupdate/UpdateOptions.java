// Stand-in for Play Core AppUpdateOptions (not served here).
package appupdate;

public class UpdateOptions {

    UpdateOptions() {
    }

    public static UpdateOptions of(int updateType) {
        return new UpdateOptions();
    }
}
