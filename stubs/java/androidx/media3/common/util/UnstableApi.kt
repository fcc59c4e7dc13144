// Stand-in for androidx.media3 (not served on Maven Central): the opt-in marker the app puts on its player code.
package androidx.media3.common.util

annotation class UnstableApi
