// Stand-in for androidx.media3 (not served on Maven Central): the event type that media3 listener sets dispatch.
package androidx.media3.common.util

class ListenerSet {
    interface Event<T> {
        fun invoke(listener: T)
    }
}
