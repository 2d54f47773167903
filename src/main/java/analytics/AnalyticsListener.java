package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import events.EventReceiver;
import measurement.AnalyticsService;

/**
 * A simple {@link AnalyticsService.MessageListener} that forwards analytics events to an {@link EventReceiver}.
 */
public class AnalyticsListener implements AnalyticsService.MessageListener {

  public EventReceiver primaryHandler;
  public EventReceiver fallbackHandler;

  @Override
  public void onMessage(int id, Bundle bundle) {
    // A null bundle prints as "null" here but then fails on the getString call below.
    String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, bundle);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    String name = bundle.getString("name");
    // If there's no name, ignore.
    if (name == null) return;

    Bundle params = bundle.getBundle("params");
    // Missing params become an empty bundle, so the origin is null and the event goes to the
    // fallback handler.
    if (params == null) {
      params = new Bundle();
    }

    // Events whose `_o` origin is "clx" go to the primary handler.
    final String origin = params.getString("_o");
    EventReceiver handler = "clx".equals(origin) ? primaryHandler : fallbackHandler;
    // Either handler may be left null; the event is then dropped without logging.
    if (handler != null) {
      handler.onEvent(name, params);
    }
  }
}
