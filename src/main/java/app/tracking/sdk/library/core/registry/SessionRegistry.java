/*
 * One shared registry: add records a session, start marks it started, and remove takes it out of
 * both lists at once. The lists are plain ArrayLists with no locking and no duplicate check, so
 * adding a session twice lists it twice, and one remove takes out only the first entry in each
 * list.
 */
package app.tracking.sdk.library.core.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.animation.AdSession;

/** All sessions that are not stopped, and those of them that are started. */
public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();

    private final List<AdSession> sessions = new ArrayList<>();
    private final List<AdSession> startedSessions = new ArrayList<>();

    private SessionRegistry() {
    }

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public void add(AdSession session) {
        this.sessions.add(session);
    }

    public void start(AdSession session) {
        this.startedSessions.add(session);
    }

    public void remove(AdSession session) {
        this.sessions.remove(session);
        this.startedSessions.remove(session);
    }

    /**
     * The returned collections are read-only views, so they follow later changes; iterating one
     * while the registry changes throws ConcurrentModificationException.
     */
    public Collection<AdSession> getSessions() {
        return Collections.unmodifiableList(this.sessions);
    }

    public Collection<AdSession> getStartedSessions() {
        return Collections.unmodifiableList(this.startedSessions);
    }
}
