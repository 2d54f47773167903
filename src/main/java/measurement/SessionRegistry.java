/*
 * Shared registry keeping one list of all ad sessions and one of active ones. Its getters return
 * unmodifiable views of those lists.
 */
package measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import adsession.AdSession;

public class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();
    public final ArrayList<AdSession> sessions;
    public final ArrayList<AdSession> activeSessions;


    public SessionRegistry() {
        sessions = new ArrayList<>();
        activeSessions = new ArrayList<>();
    }

    /**
     * The returned view reflects later changes to the list but rejects modification through it.
     */
    public Collection<AdSession> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    public Collection<AdSession> getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    /**
     * True as soon as one active session is listed.
     */
    public boolean hasActiveSessions() {
        return activeSessions.size() > 0;
    }
}
