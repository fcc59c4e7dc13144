/*
 * Checks that BaseViewModel.execute passes a block's value to onSuccess and a thrown exception to
 * onError, each on the main thread. Each callback records its value paired with whether it ran on
 * the main looper's thread. The local idleUntil pumps the main looper until that record is set.
 */
package com.welsalia.base.arch

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val viewModel = BaseViewModel(RuntimeEnvironment.getApplication())

    /**
     * True only when the current thread's looper is the main looper.
     */
    private fun onMainThread() = Looper.myLooper() == Looper.getMainLooper()

    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 5 s of wall time without failing, and the assertion then sees null.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun executeHandsTheResultToOnSuccessOnTheMainThread() {
        var received: Pair<Int, Boolean>? = null
        // Had onError run instead, the record would read -1.
        viewModel.execute { 42 }
            .onSuccess { received = it to onMainThread() }
            .onError { received = -1 to onMainThread() }
        idleUntil { received != null }
        assertEquals(42 to true, received)
    }

    @Test
    fun executeHandsAThrownErrorToOnErrorOnTheMainThread() {
        var received: Pair<String?, Boolean>? = null
        viewModel.execute<Int> { throw IllegalStateException("no network") }
            .onSuccess { received = "success" to onMainThread() }
            .onError { received = it.message to onMainThread() }
        idleUntil { received != null }
        assertEquals("no network" to true, received)
    }
}
