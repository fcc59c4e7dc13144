/*
 * Carries no data, so only its type tells it apart.
 */
package event

class RefreshEvent
