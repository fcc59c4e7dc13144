/*
 * Carries a single flag, whether managing is on, and nothing else.
 */
package events

class ManageStateEvent(val isManaging: Boolean)
