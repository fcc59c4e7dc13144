/*
 * Only declares Event, an action run against one listener instance of type T.
 */
package util

class ListenerQueue {
    interface Event<T> {
        fun invoke(instance: T)
    }
}
