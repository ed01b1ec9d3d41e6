package events

/** Provided app-wide by AppModule; no screen reads from it yet. */
class EventTracker
