/*
 * Keeps one process-wide map of signal values by SignalKey and turns it into backend requests.
 * sendSignal reads the stored timestamps, chooses fields and a request path by event type, adds
 * the caller's properties and the stored ids, then builds a SignalsRequest from a ParamMap and a
 * JsonParams and sends it. putSignal copies one stored value into a ParamMap under a given name. A
 * signal must be stored before sendSignal runs for its field to appear.
 */
package signal;

import android.text.TextUtils;

import com.greedygame.android.commons.utilities.Logger;

import network.EventType;
import network.JsonParams;
import network.ParamMap;
import network.RequestPath;

import requests.SignalsRequest;

import java.util.concurrent.ConcurrentHashMap;

public class SignalManager{

  /**
   * Shared across threads. ConcurrentHashMap holds no null values, so get returns null only for a
   * key with nothing stored.
   */
  public ConcurrentHashMap<SignalKey, Signal> signals;

  /**
   * Each constant carries its lowercase key, which toString returns, so string use gives
   * "session_id" rather than SESSION_ID.
   */
  public enum SignalKey {
    INIT_TIMESTAMP("init_timestamp"),
    CAMPAIGN_FOUND_TIMESTAMP("campaign_found_timestamp"),
    CAMPAIGN_AVAILABLE_TIMESTAMP("campaign_available_timestamp"),
    CAMPAIGN_ID("campaign_id"),
    SESSION_ID("session_id"),
    PREVIOUS_SESSION_ID("previous_session_id"),
    ADV_ID("adv_id"),
    AI5("ai5"),
    ERROR("error"),
    UNIT_ID("unit_id"),
    GAME_ID("game_id"),
    UII_LOAD_TIMESTAMP("uii_load_timestamp");

    public final String key;

    SignalKey(String key) {
      this.key = key;
    }

    @Override
    public String toString() {
      return key;
    }
  }

  private SignalManager() {
    this.signals = new ConcurrentHashMap<>();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM builds the singleton
   * lazily and exactly once.
   */
  public static class InstanceHolder {
    public static final SignalManager INSTANCE = new SignalManager();
  }

  public static synchronized SignalManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Adds a signal to RequestParams Object.
   * @param requestParams the total request to which @param signalKey should be added with key @param name.
   * @param name name of the param, to be used in jsonParams.
   * @param signalKey SignalKey from which the signal value must be inserted
   */
  public void putSignal(ParamMap requestParams, String name, SignalKey signalKey) {
    // A missing signal or an empty name logs and leaves requestParams unchanged, while a stored
    // signal whose value is null is still put.
    Signal signal = signals.get(signalKey);
    if (signal == null || TextUtils.isEmpty(name))
      Logger.d("SignMgr","Trying to add empty signal to request params");
    else
      requestParams.put(name, signal.value);
  }

  /**
   * Method for sending Signal objects to the backend
   * @param type EventType object to set the status to be sent to backend
   * @param signalProperties List of name/value pairs with custom properties
   * @return always true
   */
  public synchronized boolean sendSignal(EventType type, SignalProperty... signalProperties) {
    // One timestamp serves every elapsed-time field and ts, so they agree with each other.
    long timeStamp = System.currentTimeMillis();
    Logger.d("SignMgr","Sending signal: " + type.value);
    JsonParams jsonParams = new JsonParams();
    ParamMap requestParams = new ParamMap();
    RequestPath path = RequestPath.UII;

    // asLong gives 0 unless the stored signal is a NumericSignal, so a StringSignal init timestamp
    // makes this the current time. For a numeric init of 1000 and a timestamp of 4000 it is 3000.
    // A non-numeric NumericSignal value throws NumberFormatException.
    long timeSinceInit = signals.get(SignalKey.INIT_TIMESTAMP) != null ?
        timeStamp - signals.get(SignalKey.INIT_TIMESTAMP).asLong() : 0;

    long timeSinceAvailable = signals.get(SignalKey.CAMPAIGN_AVAILABLE_TIMESTAMP) != null ?
        timeStamp - signals.get(SignalKey.CAMPAIGN_AVAILABLE_TIMESTAMP).asLong() : 0;

    // This is an absolute time, not elapsed. With a found time of 2000 and a timestamp of 5000,
    // time_to_download is 3000. With no signal it is 0, so time_to_download equals the timestamp.
    long campaignFound = signals.get(SignalKey.CAMPAIGN_FOUND_TIMESTAMP) != null ?
        signals.get(SignalKey.CAMPAIGN_FOUND_TIMESTAMP).asLong() : 0;

    // The path starts as UII, so the UII types keep it. Any type not listed sets it to null.
    switch (type) {
      case CAMPAIGN_AVAILABLE:
        jsonParams.putLong("time_since_init", timeSinceInit);
        jsonParams.putLong("time_to_download", timeStamp - campaignFound);
        putSignal(requestParams, "last_session_id", SignalKey.PREVIOUS_SESSION_ID);
        path = RequestPath.CAMPAIGN;
        break;
      case CAMPAIGN_ERROR:
      case CAMPAIGN_UNAVAILABLE:
      case GG_UNIT_IMPRESSION:
        jsonParams.putLong("time_since_init", timeSinceInit);
        putSignal(requestParams, "last_session_id", SignalKey.PREVIOUS_SESSION_ID);
        path = RequestPath.CAMPAIGN;
        break;
      case UII_CLICK:
      case UII_INIT:
      case UII_OPEN:
        jsonParams.putLong("time_since_available", timeSinceAvailable);
        break;
      case UII_CLOSE:
      case UII_LOADED:
        break;
      case UNIT_CLICK:
        path = RequestPath.UNIT_CLICK;
        jsonParams.putLong("time_since_available", timeSinceAvailable);
        break;
      case GG_CLICK:
      case GG_CLOSED:
      case GG_FAILED:
      case GG_IMPRESSION:
      case GG_LEFTAPP:
      case GG_LOADED:
      case GG_OPENED:
      case GG_PREPARED:
      case UNIT_DOWNLOAD_FAILED:
        path = RequestPath.CAMPAIGN;
        break;
      default:
        path = null;
        break;
    }
    // An empty varargs call gives an empty array, so only an explicit null array skips the loop. A
    // property with a null Signal is skipped, but a Signal with a null value is still put.
    if (signalProperties != null) {
      for (SignalProperty prop : signalProperties) {
        if (prop != null && prop.name != null && prop.value != null) {
          jsonParams.putString(prop.name, prop.value.value);
        } else {
          Logger.d("SignMgr","Trying to add null property or null Signal value to RequestParams");
        }
      }
    }

    // campaign_id goes into the JSON body, not requestParams, and is left out with a log message
    // when no CAMPAIGN_ID is stored.
    Signal campaignId = signals.get(SignalKey.CAMPAIGN_ID);
    if (campaignId == null || TextUtils.isEmpty("campaign_id"))
      Logger.d("SignMgr","[ERROR] Trying to add empty signal to request params");
    else
      jsonParams.putString("campaign_id", campaignId.value);

    jsonParams.putLong("ts", timeStamp);
    jsonParams.putString("status", type.value);

    // The session id is sent twice, under session_id and under random.
    putSignal(requestParams, "session_id", SignalKey.SESSION_ID);
    putSignal(requestParams, "random", SignalKey.SESSION_ID);

    putSignal(requestParams, "advid", SignalKey.ADV_ID);
    putSignal(requestParams, "ai5", SignalKey.AI5);
    putSignal(requestParams, "game_id", SignalKey.GAME_ID);

    // The path chosen by the switch is passed through unchanged, including null for unlisted
    // event types.
    new SignalsRequest(path, requestParams, jsonParams).send();
    Logger.d("SignMgr","Signal sent");
    return true;
  }
}
